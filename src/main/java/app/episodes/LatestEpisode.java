/*
 * An entry in the home screen's latest-episodes rows: the episode's ids, number, name, overview
 * and images, its season and series, and how to play it. Playback details include the link or
 * embed, source, headers, user agent, subtitle, DRM type, UUID and licence URI, and a list of
 * alternative videos. The class has only private fields and getters, so values reach it only
 * through reflection. Readers get back exactly what was stored, with no defaults or checks.
 */
package app.episodes;

import episodes.EpisodeItem;

import java.util.List;

/**
 * An entry of the home screen's latest-episodes rows: the episode, its season and series, and
 * the stream to play.
 */
public final class LatestEpisode {
    private String backdropPath;
    private String drmLicenseUri;
    private String drmType;
    private String drmUuid;
    private String embed;
    /**
     * enableAds, enableSkip and premium are boxed Integers, so a missing value reads as null.
     * Comparing one directly with an int unboxes it and throws.
     */
    private Integer enableAds;
    private Integer enableSkip;
    private Integer episodeId;
    /**
     * episodeNumber, seasonId, seasonNumber and supportedHosts are primitives. When never filled
     * they read 0, which cannot be told apart from a real 0.
     */
    private int episodeNumber;
    private String externalId;
    private String header;
    private String link;
    private String name;
    private String overview;
    private String posterPath;
    private Integer premium;
    private int seasonId;
    private String seasonName;
    private int seasonNumber;
    private Integer serieId;
    private String serieName;
    private String source;
    private String stillPath;
    private String subtitleUrl;
    private int supportedHosts;
    private String userAgent;
    /**
     * getVideos returns this list itself, not a copy, so a caller that changes it changes the
     * entry. It may also be null.
     */
    private List<EpisodeItem> videos;
    private float voteAverage;

    public final String getBackdropPath() {
        return this.backdropPath;
    }

    public final String getDrmLicenseUri() {
        return this.drmLicenseUri;
    }

    public final String getDrmType() {
        return this.drmType;
    }

    public final String getDrmUuid() {
        return this.drmUuid;
    }

    public final String getEmbed() {
        return this.embed;
    }

    public final Integer getEnableAds() {
        return this.enableAds;
    }

    public final Integer getEnableSkip() {
        return this.enableSkip;
    }

    public final Integer getEpisodeId() {
        return this.episodeId;
    }

    /**
     * Returns episodeId, the same value as getEpisodeId, so code that asks any item for its id
     * gets the episode id.
     */
    public final Integer getId() {
        return this.episodeId;
    }

    public final int getEpisodeNumber() {
        return this.episodeNumber;
    }

    public final String getExternalId() {
        return this.externalId;
    }

    public final String getHeader() {
        return this.header;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOverview() {
        return this.overview;
    }

    public final String getPosterPath() {
        return this.posterPath;
    }

    public final Integer getPremium() {
        return this.premium;
    }

    public final int getSeasonId() {
        return this.seasonId;
    }

    public final String getSeasonName() {
        return this.seasonName;
    }

    public final int getSeasonNumber() {
        return this.seasonNumber;
    }

    public final Integer getSerieId() {
        return this.serieId;
    }

    public final String getSerieName() {
        return this.serieName;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getStillPath() {
        return this.stillPath;
    }

    public final String getSubtitleUrl() {
        return this.subtitleUrl;
    }

    public final int getSupportedHosts() {
        return this.supportedHosts;
    }

    public final String getUserAgent() {
        return this.userAgent;
    }

    public final List<EpisodeItem> getVideos() {
        return this.videos;
    }

    public final float getVoteAverage() {
        return this.voteAverage;
    }
}
