/*
 * Models one title as a plain holder of the API's fields: mostly strings and ints, plus nested
 * lists of cast, genres, streams, seasons and subtitles. Nothing is computed, since each getter
 * returns one field as stored. There are no setters, so values come in by reflection, as the Gson
 * read in CREATOR does. Many getters share one field, so a value's meaning follows the field, not
 * the getter name, and the field comments list which getters share each one.
 */
package media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import credits.CastItem;
import genres.Genre;
import seasons.SeasonGroup;
import streams.StreamSource;
import subtitles.Subtitle;

import java.util.List;

/**
 * A movie, series, anime or live channel as the API's detail, list and search routes return it.
 * Screens pass it between them as a Parcelable extra. Getters that callers use under several
 * names for one value (poster, streams, seasons ...) read the same field.
 */
public final class MediaItem2 implements Parcelable {
    private String accessLevel;
    /**
     * Read by getBackdrop and getBackdropPath.
     */
    private String backdropPath;
    /**
     * A string, separate from the int infoBadge.
     */
    private String badge;
    private List<CastItem> cast;
    /**
     * Read only by getCategory; getCategories reads subtitles instead.
     */
    private String category;
    private String country;
    /**
     * Backs seven getters, getCover, getCoverUrl, getImage, getImageUrl, getPoster, getPosterPath
     * and getPosterUrl, and all of them return this same value.
     */
    private String posterPath;
    /**
     * Read by getDescription and getOverview.
     */
    private String overview;
    /**
     * Read by getDownloads and getDownloadLinks, and kept apart from the videos list.
     */
    private List<StreamSource> downloads;
    private int duration;
    private String embed;
    /**
     * Read by getEmbedded and getExtract; embed is a separate string.
     */
    private int embedded;
    private int enableAdsUnlock;
    private int enableDownload;
    private String episodeName;
    /**
     * episodeName and episodeTitle are two fields, each with its own getter.
     */
    private String episodeTitle;
    private String externalId;
    private int featured;
    private String firstAirDate;
    /**
     * A single name read by getGenre and getGenreName; the genres list is separate.
     */
    private String genreName;
    private List<Genre> genres;
    private String header;
    private int highlight;
    private String id;
    /**
     * Read by getImdbExternalId and getImdbId.
     */
    private String imdbExternalId;
    private int infoBadge;
    private int infoFlag;
    private String label;
    private String language;
    /**
     * The single link, read by five getters: getLink, getPlayUrl, getStreamUrl, getUrl and
     * getVideoUrl. It is not the videos list that getLinks returns.
     */
    private String link;
    /**
     * The stream list, read by five getters: getLinks, getSources, getStreamSources, getStreams
     * and getVideos.
     */
    private List<StreamSource> videos;
    /**
     * mediaKind and mediaType are two ints read by their own getters, and type is a third, textual
     * field.
     */
    private int mediaKind;
    private int mediaType;
    private int mode;
    /**
     * getName reads this and getTitle reads title, so an item may carry one and not the other. The
     * favourites grid shows name when title is null.
     */
    private String name;
    private String networkName;
    private int newEpisodes;
    private int newFlag;
    /**
     * originalName and originalTitle are separate, as name and title are.
     */
    private String originalName;
    private String originalTitle;
    private String playbackInfo;
    /**
     * Read by getPremium and getPremiumFlag. The live TV row shows its subtitle line only when
     * this is 1. premiumLabel and premiumText are separate.
     */
    private int premium;
    private String premiumLabel;
    private String premiumText;
    private String quality;
    private float rating;
    private int recapEnd;
    private int recapStart;
    private String region;
    private String releaseDate;
    private String releaseYear;
    private String runtime;
    /**
     * Read by getSeasons and getSeasonGroups; seasonNumber is a separate boxed number.
     */
    private List<SeasonGroup> seasons;
    /**
     * Boxed, so it is null when never set, and unboxing it then throws NullPointerException.
     */
    private Integer seasonNumber;
    private int showInfo;
    private String showName;
    private String slug;
    private String sourceKey;
    private int startPosition;
    private int streamDisabled;
    private String streamName;
    private int streamType;
    private String subtitle;
    /**
     * subtitleFlag and subtitled are separate ints with their own getters.
     */
    private int subtitleFlag;
    /**
     * Read by getCategories, getSubtitleTracks and getSubtitles; subtitle and subtitleUrl are
     * separate strings.
     */
    private List<Subtitle> subtitles;
    private String subtitleUrl;
    private int subtitled;
    private String thumbnail;
    private String title;
    /**
     * A string read only by getTmdbId, apart from id.
     */
    private String tmdbId;
    /**
     * An int here, so unset reads as 0, while EpisodeInfo keeps its track index as a nullable
     * Integer.
     */
    private int trackIndex;
    /**
     * Read by getTrailer, getTrailerLink and getTrailerUrl.
     */
    private String trailerUrl;
    /**
     * Read by getTrailerId and getTrailerKey, apart from trailerUrl.
     */
    private String trailerId;
    /**
     * The textual type, read only by getType.
     */
    private String type;
    private int unavailable;
    private String userAgent;
    private String views;
    /**
     * Separate from rating; each float defaults to 0 when unset.
     */
    private float voteAverage;
    /**
     * voteCount and year are boxed and may be null, unlike the float and int fields, which default
     * to 0.
     */
    private Integer voteCount;
    private Integer year;

    public final String getAccessLevel() {
        return this.accessLevel;
    }

    public final String getBackdrop() {
        return this.backdropPath;
    }

    public final String getBackdropPath() {
        return this.backdropPath;
    }

    public final String getBadge() {
        return this.badge;
    }

    public final List<CastItem> getCast() {
        return this.cast;
    }

    /** The subtitles, as the player's subtitle list (its categories list) reads them. */
    public final List<Subtitle> getCategories() {
        return this.subtitles;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getCover() {
        return this.posterPath;
    }

    public final String getCoverUrl() {
        return this.posterPath;
    }

    public final String getDescription() {
        return this.overview;
    }

    public final List<StreamSource> getDownloadLinks() {
        return this.downloads;
    }

    public final List<StreamSource> getDownloads() {
        return this.downloads;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final String getEmbed() {
        return this.embed;
    }

    public final int getEmbedded() {
        return this.embedded;
    }

    public final int getEnableAdsUnlock() {
        return this.enableAdsUnlock;
    }

    public final int getEnableDownload() {
        return this.enableDownload;
    }

    public final String getEpisodeName() {
        return this.episodeName;
    }

    public final String getEpisodeTitle() {
        return this.episodeTitle;
    }

    public final String getExternalId() {
        return this.externalId;
    }

    public final int getExtract() {
        return this.embedded;
    }

    public final int getFeatured() {
        return this.featured;
    }

    public final String getFirstAirDate() {
        return this.firstAirDate;
    }

    public final String getGenre() {
        return this.genreName;
    }

    public final String getGenreName() {
        return this.genreName;
    }

    public final List<Genre> getGenres() {
        return this.genres;
    }

    public final String getHeader() {
        return this.header;
    }

    public final int getHighlight() {
        return this.highlight;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImage() {
        return this.posterPath;
    }

    public final String getImageUrl() {
        return this.posterPath;
    }

    public final String getImdbExternalId() {
        return this.imdbExternalId;
    }

    public final String getImdbId() {
        return this.imdbExternalId;
    }

    public final int getInfoBadge() {
        return this.infoBadge;
    }

    public final int getInfoFlag() {
        return this.infoFlag;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getLink() {
        return this.link;
    }

    public final List<StreamSource> getLinks() {
        // Returns the stream list, not the link string getLink gives.
        return this.videos;
    }

    public final int getMediaKind() {
        return this.mediaKind;
    }

    public final int getMediaType() {
        return this.mediaType;
    }

    public final int getMode() {
        return this.mode;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNetworkName() {
        return this.networkName;
    }

    public final int getNewEpisodes() {
        return this.newEpisodes;
    }

    public final int getNewFlag() {
        return this.newFlag;
    }

    public final String getOriginalName() {
        return this.originalName;
    }

    public final String getOriginalTitle() {
        return this.originalTitle;
    }

    public final String getOverview() {
        return this.overview;
    }

    public final String getPlayUrl() {
        return this.link;
    }

    public final String getPlaybackInfo() {
        return this.playbackInfo;
    }

    public final String getPoster() {
        return this.posterPath;
    }

    public final String getPosterPath() {
        return this.posterPath;
    }

    public final String getPosterUrl() {
        return this.posterPath;
    }

    public final int getPremium() {
        return this.premium;
    }

    public final int getPremiumFlag() {
        return this.premium;
    }

    public final String getPremiumLabel() {
        return this.premiumLabel;
    }

    public final String getPremiumText() {
        return this.premiumText;
    }

    public final String getQuality() {
        return this.quality;
    }

    public final float getRating() {
        return this.rating;
    }

    public final int getRecapEnd() {
        return this.recapEnd;
    }

    public final int getRecapStart() {
        return this.recapStart;
    }

    public final String getRegion() {
        return this.region;
    }

    public final String getReleaseDate() {
        return this.releaseDate;
    }

    public final String getReleaseYear() {
        return this.releaseYear;
    }

    public final String getRuntime() {
        return this.runtime;
    }

    public final List<SeasonGroup> getSeasonGroups() {
        return this.seasons;
    }

    public final Integer getSeasonNumber() {
        return this.seasonNumber;
    }

    public final List<SeasonGroup> getSeasons() {
        return this.seasons;
    }

    public final int getShowInfo() {
        return this.showInfo;
    }

    public final String getShowName() {
        return this.showName;
    }

    public final String getSlug() {
        return this.slug;
    }

    public final String getSourceKey() {
        return this.sourceKey;
    }

    public final List<StreamSource> getSources() {
        return this.videos;
    }

    public final int getStartPosition() {
        return this.startPosition;
    }

    public final int getStreamDisabled() {
        return this.streamDisabled;
    }

    public final String getStreamName() {
        return this.streamName;
    }

    public final List<StreamSource> getStreamSources() {
        return this.videos;
    }

    public final int getStreamType() {
        return this.streamType;
    }

    public final String getStreamUrl() {
        return this.link;
    }

    public final List<StreamSource> getStreams() {
        return this.videos;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final int getSubtitleFlag() {
        return this.subtitleFlag;
    }

    public final List<Subtitle> getSubtitleTracks() {
        return this.subtitles;
    }

    public final String getSubtitleUrl() {
        return this.subtitleUrl;
    }

    public final int getSubtitled() {
        return this.subtitled;
    }

    public final List<Subtitle> getSubtitles() {
        return this.subtitles;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTmdbId() {
        return this.tmdbId;
    }

    public final int getTrackIndex() {
        return this.trackIndex;
    }

    public final String getTrailer() {
        return this.trailerUrl;
    }

    public final String getTrailerId() {
        return this.trailerId;
    }

    public final String getTrailerKey() {
        return this.trailerId;
    }

    public final String getTrailerLink() {
        return this.trailerUrl;
    }

    public final String getTrailerUrl() {
        return this.trailerUrl;
    }

    public final String getType() {
        return this.type;
    }

    public final int getUnavailable() {
        return this.unavailable;
    }

    public final String getUrl() {
        return this.link;
    }

    public final String getUserAgent() {
        return this.userAgent;
    }

    public final String getVideoUrl() {
        return this.link;
    }

    public final List<StreamSource> getVideos() {
        return this.videos;
    }

    public final String getViews() {
        return this.views;
    }

    public final float getVoteAverage() {
        return this.voteAverage;
    }

    public final Integer getVoteCount() {
        return this.voteCount;
    }

    public final Integer getYear() {
        return this.year;
    }

    /** The parcel carries the whole object as its JSON, so nested lists travel too. */
    public static final Creator<MediaItem2> CREATOR = new Creator<MediaItem2>() {
        @Override
        public MediaItem2 createFromParcel(Parcel parcel) {
            // Reads back the one string writeToParcel wrote. A Parcel is read in write order, so a
            // second write there needs a matching read here.
            return new Gson().fromJson(parcel.readString(), MediaItem2.class);
        }

        @Override
        public MediaItem2[] newArray(int size) {
            // An array of nulls, sized for the framework to fill.
            return new MediaItem2[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors in the parcel, so no content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Gson writes every non-transient field, nested lists included, with nulls left out. The
        // parcel therefore grows with the cast, streams, seasons and subtitles it holds.
        parcel.writeString(new Gson().toJson(this));
    }
}
