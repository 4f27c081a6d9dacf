/*
 * Gson model holding the integer parsed from a JSON "active" field, null when that key is absent.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ActiveStatus {

    @SerializedName("active")
    @Expose
    private Integer active;

    public final Integer getActive() {
        return this.active;
    }
}
