/*
 * Holds an item's playback record as one mutable object. The constructor sets six fields, and
 * everything else stays null or zero until callers write the public fields or call the setters.
 * Several setters write one shared field, and some setter names differ from the field they fill,
 * so check the body before relying on a name. It crosses screens as a Parcelable whose parcel is a
 * single JSON string, so private fields come back as well.
 */
package media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * What the app remembers of an item it plays or downloads: ids, names, images and the chosen
 * stream. Adapters fill the public fields and setters before the player starts; the local history
 * keeps it by its id.
 */
public final class EpisodeInfo implements Parcelable {
    /**
     * Callers write these public fields directly, with no setter in between.
     */
    public String apiKey;
    public String backdropPath;
    public String currentEpisodeId;
    /**
     * An int, unlike the string seasonId.
     */
    public int currentSeasonId;
    public String episodeId;
    public String episodeName;
    public String episodeNumber;
    public String imdbExternalId;
    public int index;
    public int kind;
    public String language;
    public String link;
    public String mediaId;
    public int position;
    public String posterPath;
    public String quality;
    public String seasonId;
    public String seasonLabel;
    public String seasonName;
    public String seasonNumber;
    public String selectedName;
    public String serieName;
    public String showTitle;
    public String source;
    public String sourceId;
    public String subtitleUrl;
    public String tvFlag;
    public String tvId;
    public String type;
    public String url;
    public String userId;
    public String videoId;
    private String id;
    private String title;
    /**
     * No setter writes status, so it stays 0 unless a parcel's JSON carries another value.
     */
    private int status;
    private String category;
    private String imagePath;
    private String languageCode;
    private int premium;
    private Integer profileId;
    private float rating;
    private String releaseYear;
    private String runtime;
    private String serieId;
    private String sizeText;
    private String stillPath;
    private String thumbnail;
    private Integer trackIndex;
    private float voteAverage;
    private Integer voteCount;
    private Integer year;

    /**
     * Only these six fields are set here; for example kind and position start at 0 and
     * seasonNumber at null.
     */
    public EpisodeInfo(String mediaId, String id, String posterPath, String title, String type,
            String category) {
        this.mediaId = mediaId;
        this.id = id;
        this.posterPath = posterPath;
        this.title = title;
        this.type = type;
        this.category = category;
    }

    public final String getEpisodeNumber() {
        return this.episodeNumber;
    }

    /** The episode's id as a number, null when the entry has none. */
    public final Integer getEpisodeId() {
        // Parses the stored string: "12" gives 12, and a string that is not a whole number throws
        // NumberFormatException.
        return episodeId == null ? null : Integer.valueOf(episodeId);
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Reads title, as getTitle does. setEpisodeTitle and setTitle both write it, so an episode
     * title replaces the item's.
     */
    public final String getName() {
        return this.title;
    }

    public final String getPoster() {
        return this.posterPath;
    }

    public final String getSeasonId() {
        return this.seasonId;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * setBackdrop and setBackdropPath write the same field.
     */
    public final void setBackdrop(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public final void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    /**
     * Writes videoId; there is no separate download field.
     */
    public final void setDownloadId(String videoId) {
        this.videoId = videoId;
    }

    public final void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public final void setEpisodeName(String episodeName) {
        this.episodeName = episodeName;
    }

    public final void setEpisodeTitle(String title) {
        this.title = title;
    }

    public final void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public final void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public final void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public final void setMediaType(String type) {
        this.type = type;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    /**
     * setPoster, setPosterPath and setPosterUrl all write posterPath, which getPoster reads.
     */
    public final void setPoster(String posterPath) {
        this.posterPath = posterPath;
    }

    public final void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    public final void setPosterUrl(String posterPath) {
        this.posterPath = posterPath;
    }

    public final void setPremium(int premium) {
        this.premium = premium;
    }

    public final void setProfileId(Integer profileId) {
        this.profileId = profileId;
    }

    /**
     * rating and voteAverage are separate fields; setting one leaves the other as it was.
     */
    public final void setRating(float rating) {
        this.rating = rating;
    }

    public final void setReleaseYear(String releaseYear) {
        this.releaseYear = releaseYear;
    }

    public final void setRuntime(String runtime) {
        this.runtime = runtime;
    }

    /**
     * Writes seasonName; seasonId and seasonNumber are separate.
     */
    public final void setSeason(String seasonName) {
        this.seasonName = seasonName;
    }

    /**
     * Stored as text, so 3 becomes "3".
     */
    public final void setSeasonNumber(int seasonNumber) {
        this.seasonNumber = String.valueOf(seasonNumber);
    }

    public final void setSerieId(String serieId) {
        this.serieId = serieId;
    }

    public final void setSizeText(String sizeText) {
        this.sizeText = sizeText;
    }

    public final void setStillPath(String stillPath) {
        this.stillPath = stillPath;
    }

    /**
     * The stream id goes to sourceId, and setStreamUrl puts the stream url in url.
     */
    public final void setStreamId(String sourceId) {
        this.sourceId = sourceId;
    }

    public final void setStreamUrl(String url) {
        this.url = url;
    }

    public final void setSubtitleUrl(String subtitleUrl) {
        this.subtitleUrl = subtitleUrl;
    }

    public final void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * Writes id, the value getId returns.
     */
    public final void setTmdbId(String id) {
        this.id = id;
    }

    public final void setTrackIndex(Integer trackIndex) {
        this.trackIndex = trackIndex;
    }

    public final void setVoteAverage(float voteAverage) {
        this.voteAverage = voteAverage;
    }

    public final void setVoteCount(Integer voteCount) {
        this.voteCount = voteCount;
    }

    /**
     * Boxed, so year can be null, unlike the int and float fields, which default to 0.
     */
    public final void setYear(Integer year) {
        this.year = year;
    }

    /** The parcel carries the whole object as its JSON, so nested lists travel too. */
    public static final Creator<EpisodeInfo> CREATOR = new Creator<EpisodeInfo>() {
        @Override
        public EpisodeInfo createFromParcel(Parcel parcel) {
            // Reads back the one string writeToParcel wrote. Gson fills fields from it, and fields
            // missing from the JSON stay null or zero.
            return new Gson().fromJson(parcel.readString(), EpisodeInfo.class);
        }

        @Override
        public EpisodeInfo[] newArray(int size) {
            return new EpisodeInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are carried, so no content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Gson writes every non-transient field, public or private, and leaves null fields out by
        // default.
        parcel.writeString(new Gson().toJson(this));
    }
}
