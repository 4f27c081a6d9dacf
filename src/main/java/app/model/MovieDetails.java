package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import streams.StreamSource;

import java.util.List;

/**
 * A movie's access level and streams as the movie detail dialogs read them.
 */
public final class MovieDetails implements Parcelable {
    private Integer premium;
    private List<StreamSource> videos;

    public final Integer getPremium() {
        return this.premium;
    }

    public final List<StreamSource> getVideos() {
        return this.videos;
    }

    /** The parcel carries the whole object as its JSON, so nested lists travel too. */
    public static final Creator<MovieDetails> CREATOR = new Creator<MovieDetails>() {
        @Override
        public MovieDetails createFromParcel(Parcel parcel) {
            return new Gson().fromJson(parcel.readString(), MovieDetails.class);
        }

        @Override
        public MovieDetails[] newArray(int size) {
            return new MovieDetails[size];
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
