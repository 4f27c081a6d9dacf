/*
 * Holds one cast member as Gson fills it from JSON, exposed through getters only; nothing in the
 * class sets a field. To cross a Parcel the whole object becomes one JSON string: writeToParcel
 * serializes it and CREATOR parses that string back, so a field added to the class travels without
 * touching either method.
 */
package credits;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * A cast member: the credits lists show name and picture, the cast detail route adds the person's
 * details and social links.
 */
public final class CastItem implements Parcelable {
    private String birthday;
    private int gender;
    /**
     * Boxed, so it stays null when the JSON has no id, while the int fields personId, gender and
     * views fall back to 0.
     */
    private Integer id;
    private String profilePath;
    private String instagram;
    private String instagramName;
    private String name;
    private int personId;
    private String placeOfBirth;
    private String twitter;
    private int views;

    public final String getBirthday() {
        return this.birthday;
    }

    public final int getGender() {
        return this.gender;
    }

    public final Integer getId() {
        return this.id;
    }

    /**
     * getImage, getImageUrl and getProfilePath all return profilePath, so the three can never
     * differ.
     */
    public final String getImage() {
        return this.profilePath;
    }

    public final String getImageUrl() {
        return this.profilePath;
    }

    public final String getInstagram() {
        return this.instagram;
    }

    public final String getInstagramName() {
        return this.instagramName;
    }

    public final String getName() {
        return this.name;
    }

    public final int getPersonId() {
        return this.personId;
    }

    public final String getPlaceOfBirth() {
        return this.placeOfBirth;
    }

    public final String getProfilePath() {
        return this.profilePath;
    }

    public final String getTwitter() {
        return this.twitter;
    }

    public final int getViews() {
        return this.views;
    }

    /** The parcel carries the whole object as its JSON, so nested lists travel too. */
    public static final Creator<CastItem> CREATOR = new Creator<CastItem>() {
        @Override
        public CastItem createFromParcel(Parcel parcel) {
            // Expects the parcel to hold the single JSON string that writeToParcel writes, and
            // nothing else before it.
            return new Gson().fromJson(parcel.readString(), CastItem.class);
        }

        @Override
        public CastItem[] newArray(int size) {
            return new CastItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(new Gson().toJson(this));
    }
}
