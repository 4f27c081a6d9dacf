/*
 * Gson data holder for one device record: each exposed field is filled from the JSON key named in
 * its annotation, and the five getters return the parsed values unchanged.
 */
package app.model.stream;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class DeviceInfo2 {
   @Expose
   @SerializedName("id")
   private Integer id;
   @Expose
   @SerializedName("name")
   private String name;
   @Expose
   @SerializedName("model")
   private String model;
   @Expose
   @SerializedName("created_at")
   private String createdAt;
   @Expose
   @SerializedName("serial_number")
   private String serialNumber;
   @Expose
   @SerializedName("message")
   private String message;
   /**
    * Holds nested records of this same type, so one parsed object can carry a list of devices; it
    * stays null when the JSON has no "devices" key.
    */
   @Expose
   @SerializedName("devices")
   private List<DeviceInfo2> devices = null;

   public final String getCreatedAt() {
      return this.createdAt;
   }

   public final Integer getId() {
      return this.id;
   }

   public final String getModel() {
      return this.model;
   }

   public final String getName() {
      return this.name;
   }

   public final String getSerialNumber() {
      return this.serialNumber;
   }
}
