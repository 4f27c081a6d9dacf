/*
 * Gson model for one profile entry, the element type of a user's "profiles" list. Id, name and
 * avatar have getters and setters, while user_id is parsed into a field that nothing here reads.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Profile {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("avatar")
    @Expose
    private String avatar;

    public final String getAvatar() {
        return this.avatar;
    }

    public final Integer getId() {
        return this.id;
    }

    /** The profile's id under the name some callers read it by. */
    public final Integer getProfileId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * getId and getProfileId both read this field, so setting it changes what both return.
     */
    public final void setId(Integer num) {
        this.id = num;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
