package playback;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * What the player is asked to play: the stream and the item it belongs to, in the 28 values that
 * every caller passes to {@link #create} (or {@link #createMovie}) in the same order. The player
 * reads the public fields; it travels in Intents as the "easyplex_media_key" Parcelable extra.
 * The slot names follow what most callers pass in each position.
 */
public final class PlaybackRequest implements Parcelable {
    public final String mediaId;
    public final String subtitleId;
    public final String label;
    public final String type;
    public final String title;
    public final String url;
    public final String posterPath;
    public final String subtitlePath;
    public final Integer episodeNumber;
    public final String seasonNumber;
    public final String sourceId;
    public final String episodeIndex;
    public final String episodeName;
    public final String seasonName;
    public final Integer index;
    public final String episodeId;
    public final Integer trackIndex;
    public final int sourceIndex;
    public final String releaseYear;
    public final String coverUrl;
    public final int startPosition;
    public final int endPosition;
    public final String subtitleLanguage;
    public final String episodeTitle;
    public final float rating;
    public final String serverName;
    public final String sourceTitle;
    public final int streamMode;

    private PlaybackRequest(
            String mediaId, String subtitleId, String label, String type, String title, String url,
            String posterPath, String subtitlePath, Integer episodeNumber, String seasonNumber,
            String sourceId, String episodeIndex, String episodeName, String seasonName,
            Integer index, String episodeId, Integer trackIndex, int sourceIndex,
            String releaseYear, String coverUrl, int startPosition, int endPosition,
            String subtitleLanguage, String episodeTitle, float rating, String serverName,
            String sourceTitle, int streamMode) {
        this.mediaId = mediaId;
        this.subtitleId = subtitleId;
        this.label = label;
        this.type = type;
        this.title = title;
        this.url = url;
        this.posterPath = posterPath;
        this.subtitlePath = subtitlePath;
        this.episodeNumber = episodeNumber;
        this.seasonNumber = seasonNumber;
        this.sourceId = sourceId;
        this.episodeIndex = episodeIndex;
        this.episodeName = episodeName;
        this.seasonName = seasonName;
        this.index = index;
        this.episodeId = episodeId;
        this.trackIndex = trackIndex;
        this.sourceIndex = sourceIndex;
        this.releaseYear = releaseYear;
        this.coverUrl = coverUrl;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.subtitleLanguage = subtitleLanguage;
        this.episodeTitle = episodeTitle;
        this.rating = rating;
        this.serverName = serverName;
        this.sourceTitle = sourceTitle;
        this.streamMode = streamMode;
    }

    /**
     * Slots 9 and 17-28 hold different kinds of value at different callers (a premium flag or a
     * category in slot 17, a genre name or a rating in slot 25, a DRM licence URL or a mode in slot
     * 28 ...): they take any value and are converted here to the type of the field the player reads.
     */
    public static PlaybackRequest create(
            String mediaId, String subtitleId, String label, String type, String title, String url,
            String posterPath, String subtitlePath, Object episodeNumber, String seasonNumber,
            String sourceId, String episodeIndex, String episodeName, String seasonName,
            Integer index, String episodeId, Object trackIndex, Object sourceIndex,
            Object releaseYear, Object coverUrl, Object startPosition, Object endPosition,
            Object subtitleLanguage, Object episodeTitle, Object rating, Object serverName,
            Object sourceTitle, Object streamMode) {
        return new PlaybackRequest(mediaId, subtitleId, label, type, title, url, posterPath,
                subtitlePath, integerOf(episodeNumber), seasonNumber, sourceId, episodeIndex, episodeName,
                seasonName, index, episodeId, integerOf(trackIndex), intOf(sourceIndex), textOf(releaseYear),
                textOf(coverUrl), intOf(startPosition), intOf(endPosition), textOf(subtitleLanguage),
                textOf(episodeTitle), floatOf(rating), textOf(serverName), textOf(sourceTitle), intOf(streamMode));
    }

    /** A number as a whole number, decimal text parsed, anything else (or unparsable) null. */
    private static Integer integerOf(Object value) {
        if (value instanceof Number) return ((Number) value).intValue();
        if (value instanceof String) {
            try {
                return Integer.valueOf(((String) value).trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    private static int intOf(Object value) {
        Integer number = integerOf(value);
        return number == null ? 0 : number;
    }

    private static float floatOf(Object value) {
        if (value instanceof Number) return ((Number) value).floatValue();
        if (value instanceof String) {
            try {
                return Float.parseFloat(((String) value).trim());
            } catch (NumberFormatException e) {
                return 0f;
            }
        }
        return 0f;
    }

    private static String textOf(Object value) {
        return value == null ? null : String.valueOf(value);
    }

    /**
     * The same request for callers that hold the season and episode numbers of slots 14 and 16 as
     * text; both must be decimal numbers.
     */
    public static PlaybackRequest createMovie(
            String mediaId, String subtitleId, String label, String type, String title, String url,
            String posterPath, String subtitlePath, Integer episodeNumber, String seasonNumber,
            String sourceId, String episodeIndex, String episodeName, String seasonName,
            String index, String episodeId, String trackIndex, int sourceIndex, String releaseYear,
            String coverUrl, int startPosition, int endPosition, String subtitleLanguage,
            String episodeTitle, float rating, String serverName, String sourceTitle,
            int streamMode) {
        return new PlaybackRequest(mediaId, subtitleId, label, type, title, url, posterPath,
                subtitlePath, episodeNumber, seasonNumber, sourceId, episodeIndex, episodeName,
                seasonName, Integer.valueOf(index), episodeId, Integer.valueOf(trackIndex),
                sourceIndex, releaseYear, coverUrl, startPosition, endPosition, subtitleLanguage,
                episodeTitle, rating, serverName, sourceTitle, streamMode);
    }

    /** The parcel carries the whole request as its JSON. */
    public static final Creator<PlaybackRequest> CREATOR = new Creator<PlaybackRequest>() {
        @Override
        public PlaybackRequest createFromParcel(Parcel parcel) {
            return new Gson().fromJson(parcel.readString(), PlaybackRequest.class);
        }

        @Override
        public PlaybackRequest[] newArray(int size) {
            return new PlaybackRequest[size];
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
