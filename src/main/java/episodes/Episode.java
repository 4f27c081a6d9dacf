/*
 * Holds one episode's values in private fields that are read only through getters. Several getters
 * are aliases that return the same field, so callers using different names always see one value.
 * Boxed Integer fields can be null, while the int fields read 0 when no value was given.
 */
package episodes;

import app.model.link.StreamLink;

import java.util.List;

/**
 * One episode of a season: number, name, still image, rating and its stream links.
 */
public class Episode {
    private int directFlag;
    private int downloadAvailable;
    private Integer episodeId;
    /**
     * The one list behind getEpisodeItems, getStreams and getVideos. All three return this
     * reference itself, so a change made through one is seen through the others.
     */
    private List<EpisodeItem> videos;
    private int episodeNumber;
    private Integer id;
    /**
     * Returned by both getLinks and getStreamLinks.
     */
    private List<StreamLink> streamLinks;
    private String name;
    private String overview;
    /**
     * Returned by both getPoster and getStillPath.
     */
    private String stillPath;
    private Integer quality;
    /**
     * Kept as a String rather than a number; getRating and getVoteAverage both return it.
     */
    private String voteAverage;
    private String region;
    private int streamStatus;
    private String streamType;
    private Integer year;

    public final int getDirectFlag() {
        return this.directFlag;
    }

    public final int getDownloadAvailable() {
        return this.downloadAvailable;
    }

    public final Integer getEpisodeId() {
        return this.episodeId;
    }

    public final List<EpisodeItem> getEpisodeItems() {
        return this.videos;
    }

    public final int getEpisodeNumber() {
        return this.episodeNumber;
    }

    public final Integer getId() {
        return this.id;
    }

    public final List<StreamLink> getLinks() {
        return this.streamLinks;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOverview() {
        return this.overview;
    }

    public final String getPoster() {
        return this.stillPath;
    }

    public final Integer getQuality() {
        return this.quality;
    }

    public final String getRating() {
        return this.voteAverage;
    }

    public final String getRegion() {
        return this.region;
    }

    public final String getStillPath() {
        return this.stillPath;
    }

    public final List<StreamLink> getStreamLinks() {
        return this.streamLinks;
    }

    public final int getStreamStatus() {
        return this.streamStatus;
    }

    public final String getStreamType() {
        return this.streamType;
    }

    public final List<EpisodeItem> getStreams() {
        return this.videos;
    }

    public final List<EpisodeItem> getVideos() {
        return this.videos;
    }

    public final String getVoteAverage() {
        return this.voteAverage;
    }

    public final Integer getYear() {
        return this.year;
    }
}
