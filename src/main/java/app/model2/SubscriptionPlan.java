/*
 * Plan data mapped from JSON keys through Gson's @SerializedName and passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must write and read fields
 * in the same order. The id uses a leading flag byte so that null survives the trip.
 * razorpayPlanId and the other fields keep their JSON string values, but razorpayPlanId is not
 * part of the parcel and comes back null after a round trip.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class SubscriptionPlan implements Parcelable {
    /**
     * Android looks up this field by name to rebuild instances, and it simply delegates to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<SubscriptionPlan> CREATOR = new Parcelable.Creator<SubscriptionPlan>() {
        @Override
        public final SubscriptionPlan createFromParcel(Parcel parcel) {
            return new SubscriptionPlan(parcel);
        }

        @Override
        public final SubscriptionPlan[] newArray(int size) {
            return new SubscriptionPlan[size];
        }
    };
    /**
     * Dates, price and duration stay as the strings received; nothing here parses or validates
     * them.
     */
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("currency_plan_app")
    private String currencyPlanApp;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("pack_duration")
    private String packDuration;
    @Expose
    @SerializedName("price")
    private String price;
    @Expose
    @SerializedName("razorpay_plan_id")
    private String razorpayPlanId;
    @Expose
    @SerializedName("stripe_plan_id")
    private String stripePlanId;
    @Expose
    @SerializedName("stripe_price_id")
    private String stripePriceId;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * Reads in exactly the order writeToParcel writes: a flag byte, an int only when the flag is
     * nonzero, then nine strings. For example, a null id wrote byte 0 and no int, so the next read
     * is the name; adding a field in only one of the two methods shifts every later value.
     */
    public SubscriptionPlan(Parcel in) {
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readInt();
        }
        this.name = in.readString();
        this.description = in.readString();
        this.price = in.readString();
        this.stripePlanId = in.readString();
        this.stripePriceId = in.readString();
        this.currencyPlanApp = in.readString();
        this.packDuration = in.readString();
        this.createdAt = in.readString();
        this.updatedAt = in.readString();
    }

    public final String getCurrencyPlanApp() {
        return this.currencyPlanApp;
    }

    public final Integer getId() {
        return this.id;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPackDuration() {
        return this.packDuration;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getStripePriceId() {
        return this.stripePriceId;
    }

    public final String getStripePlanId() {
        return this.stripePlanId;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // A parcel int cannot carry null, so byte 0 marks a missing id and byte 1 is followed by
        // the value; id 42 writes 1 then 42.
        if (this.id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.id.intValue());
        }
        parcel.writeString(this.name);
        parcel.writeString(this.description);
        parcel.writeString(this.price);
        parcel.writeString(this.stripePlanId);
        parcel.writeString(this.stripePriceId);
        parcel.writeString(this.currencyPlanApp);
        parcel.writeString(this.packDuration);
        parcel.writeString(this.createdAt);
        parcel.writeString(this.updatedAt);
    }
}
