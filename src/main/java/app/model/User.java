/*
 * Account model filled by Gson from JSON and passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor form one pair that must visit the same fields in the
 * same order. Strings are written directly, nullable Integers as a presence byte followed by the
 * value, and the four favorites lists as typed lists of MediaItem2. Only some JSON fields travel
 * through a Parcel: profiles, devices, verified and phone are skipped, so a copy rebuilt from a
 * Parcel returns null for them. The list getters hand out the stored lists themselves, so callers
 * share them with this object.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.stream.DeviceInfo2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import media.MediaItem2;

public final class User implements Parcelable {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("role")
    @Expose
    private String role;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("avatar")
    @Expose
    private String avatar;
    @SerializedName("provider_name")
    @Expose
    private String providerName;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("pack_name")
    @Expose
    private String packName;
    @SerializedName("pack_id")
    @Expose
    private String packId;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("transaction_id")
    @Expose
    private String transactionId;
    @SerializedName("start_at")
    @Expose
    private String startAt;
    @SerializedName("expired_in")
    @Expose
    private String expiredIn;
    @SerializedName("premuim")
    @Expose
    private Integer premium;
    @SerializedName("manual_premuim")
    @Expose
    private Integer manualPremium;
    @SerializedName("email_verified_at")
    @Expose
    private String emailVerifiedAt;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stays null, not empty, when the JSON has no "profiles" key, so callers of getProfiles must
     * check for null.
     */
    @SerializedName("profiles")
    @Expose
    private List<Profile> profiles = null;
    @SerializedName("devices")
    @Expose
    private List<DeviceInfo2> devices = null;
    @SerializedName("favoritesAnimes")
    @Expose
    private List<MediaItem2> favoritesAnimes = null;
    @SerializedName("favoritesSeries")
    @Expose
    private List<MediaItem2> favoritesSeries = null;
    @SerializedName("favoritesStreaming")
    @Expose
    private List<MediaItem2> favoritesStreaming = null;
    @SerializedName("favoritesMovies")
    @Expose
    private List<MediaItem2> favoritesMovies = null;

    @SerializedName("verified")
    @Expose
    private Integer verified;
    @SerializedName("phone")
    @Expose
    private String phone;

    /**
     * Gson builds through this no-argument constructor, so the field initializers run and any key
     * missing from the JSON leaves its field null.
     */
    public User() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Adding, removing or reordering a field in
     * one method without the other shifts every later read onto the wrong bytes.
     */
    public User(Parcel parcel) {
        // A zero presence byte means writeToParcel saw a null id and wrote no int after it, so no
        // readInt may follow in that case.
        if (parcel.readByte() == 0) {
            this.id = null;
        } else {
            this.id = Integer.valueOf(parcel.readInt());
        }
        this.role = parcel.readString();
        this.name = parcel.readString();
        this.email = parcel.readString();
        this.avatar = parcel.readString();
        this.providerName = parcel.readString();
        this.type = parcel.readString();
        this.packName = parcel.readString();
        this.packId = parcel.readString();
        this.image = parcel.readString();
        this.transactionId = parcel.readString();
        this.startAt = parcel.readString();
        this.expiredIn = parcel.readString();
        // Uses the same presence-byte scheme as id: byte 1 then 3 restores premium as 3, and byte
        // 0 restores null.
        this.premium = parcel.readByte() == 0 ? null : Integer.valueOf(parcel.readInt());
        // When the byte is zero the field keeps its default null, matching the null that
        // writeToParcel recorded.
        if (parcel.readByte() != 0) {
            this.manualPremium = Integer.valueOf(parcel.readInt());
        }
        this.emailVerifiedAt = parcel.readString();
        this.createdAt = parcel.readString();
        this.updatedAt = parcel.readString();
        this.message = parcel.readString();
        // Each list was written by writeTypedList. A null list was recorded as length -1, which
        // createTypedArrayList turns back into null rather than an empty list.
        this.favoritesAnimes = parcel.createTypedArrayList(MediaItem2.CREATOR);
        this.favoritesSeries = parcel.createTypedArrayList(MediaItem2.CREATOR);
        this.favoritesStreaming = parcel.createTypedArrayList(MediaItem2.CREATOR);
        this.favoritesMovies = parcel.createTypedArrayList(MediaItem2.CREATOR);
    }

    /**
     * Android rebuilds Users from a Parcel through this field, which the Parcelable contract
     * requires to be a public static CREATOR.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel parcel) {
            return new User(parcel);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    public final void setId(Integer num) {
        this.id = num;
    }

    public final void setManualPremium(Integer num) {
        this.manualPremium = num;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPremium(Integer num) {
        this.premium = num;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final List<DeviceInfo2> getDevices() {
        return this.devices;
    }

    /**
     * Returns zero because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getEmailVerifiedAt() {
        return this.emailVerifiedAt;
    }

    public final String getExpiredIn() {
        return this.expiredIn;
    }

    public final List<MediaItem2> getFavoritesAnimes() {
        return this.favoritesAnimes;
    }

    public final List<MediaItem2> getFavoritesMovies() {
        return this.favoritesMovies;
    }

    public final List<MediaItem2> getFavoritesSeries() {
        return this.favoritesSeries;
    }

    public final List<MediaItem2> getFavoritesStreaming() {
        return this.favoritesStreaming;
    }

    public final Integer getId() {
        return this.id;
    }

    /** The user's id under the name some callers read it by. */
    public final Integer getUserId() {
        return this.id;
    }

    /** The user's id as the history records of the player's episode list read it. */
    public final Integer getLanguageId() {
        return this.id;
    }

    public final Integer getManualPremium() {
        return this.manualPremium;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPackName() {
        return this.packName;
    }

    public final Integer getPremium() {
        return this.premium;
    }

    public final List<Profile> getProfiles() {
        return this.profiles;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * Take a user with id 7, premium null and manualPremium 1. The Parcel starts with byte 1 and
     * int 7, then the twelve strings, then byte 0 for premium, then byte 1 and int 1 for
     * manualPremium.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (this.id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.id.intValue());
        }
        parcel.writeString(this.role);
        parcel.writeString(this.name);
        parcel.writeString(this.email);
        parcel.writeString(this.avatar);
        parcel.writeString(this.providerName);
        parcel.writeString(this.type);
        parcel.writeString(this.packName);
        parcel.writeString(this.packId);
        parcel.writeString(this.image);
        parcel.writeString(this.transactionId);
        parcel.writeString(this.startAt);
        parcel.writeString(this.expiredIn);
        if (this.premium == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.premium.intValue());
        }
        if (this.manualPremium == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.manualPremium.intValue());
        }
        parcel.writeString(this.emailVerifiedAt);
        parcel.writeString(this.createdAt);
        parcel.writeString(this.updatedAt);
        parcel.writeString(this.message);
        // writeTypedList writes -1 for a null list; otherwise it writes the size followed by each
        // MediaItem2 in its own parcel form.
        parcel.writeTypedList(this.favoritesAnimes);
        parcel.writeTypedList(this.favoritesSeries);
        parcel.writeTypedList(this.favoritesStreaming);
        parcel.writeTypedList(this.favoritesMovies);
    }

    public final Integer getVerified() {
        return this.verified;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setExpiredIn(String str) {
        this.expiredIn = str;
    }
}
