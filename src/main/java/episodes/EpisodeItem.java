/*
 * Carries one stream of an episode together with the episode's display fields, as private values
 * read only through getters. Many fields have several getters that return the very same value
 * under different names, so removing one getter leaves the others unchanged. Fields that look
 * alike are often distinct: height and height2, width and width2, and quality and qualityValue are
 * separate fields with separate getters. Integer fields can be null, while int and float fields
 * read 0 when no value was given.
 */
package episodes;

import app.model.link.StreamLink;
import streams.StreamSource;

import java.util.List;

/**
 * One stream of an episode (server, link, quality and headers), also carrying the episode
 * fields that the episode lists show next to it.
 */
public final class EpisodeItem {
    private Integer accessLevel;
    private String region;
    private int action;
    /**
     * Read by both getAdFlag and isAd. isAd returns this int, not a boolean, so callers compare it
     * with a number.
     */
    private int ad;
    private String backdropPath;
    private Integer duration;
    /**
     * Returned by getEmbed and getEmbedFlag alike.
     */
    private int embed;
    private int engine;
    private int engineKey;
    private String engineName;
    private String engineStorageKey;
    /**
     * A plain int here, so unlike Episode's Integer episodeId it cannot be null.
     */
    private int episodeId;
    private int episodeIndex;
    private String episodeName;
    private int episodeNumber;
    private String fileName;
    private String header;
    /**
     * Boxed and nullable. height2 below is a separate int field that defaults to 0 and is not a
     * copy of this value.
     */
    private Integer height;
    private int height2;
    private int hosted;
    private Integer id;
    /**
     * Behind both getImage and getImagePath.
     */
    private String imagePath;
    private int isExternal;
    private int kind;
    /**
     * Behind both getLanguage and getLanguageCode.
     */
    private String language;
    /**
     * The stream link; getLink, getUrl and getUrl4 all return it.
     */
    private String link;
    private int linkType;
    /**
     * Boxed and may be null, unlike the int ids episodeId and sourceId.
     */
    private Integer mediaId;
    /** "anime" or "serie" for an episode of the latest-episodes feed. */
    private String mediaType;
    private String mediaKey;
    private String name;
    /**
     * Three getters read it: getNeedsResolve, getNeedsResolver and getResolvable.
     */
    private int needsResolver;
    private int number;
    private String overview;
    private int playerType;
    private String posterUrl;
    /**
     * The text label behind getQuality, getQualityLabel and getQualityName. The numeric
     * qualityValue is kept apart and is not derived from it.
     */
    private String quality;
    private String qualitySize;
    private int qualityValue;
    /**
     * A float here, while Episode keeps its rating as a String.
     */
    private float rating;
    /**
     * Behind both spellings, getReferer and getReferrer.
     */
    private String referer;
    private String releaseDate;
    /**
     * An int like episodeNumber, so a missing value reads as 0 rather than null.
     */
    private int seasonNumber;
    private String selectedName;
    private String server;
    private String serverId;
    private String source;
    private int sourceId;
    private int sourceKind;
    private String sourceType;
    /**
     * sources and streamLinks are two separate lists, each with its own getter, and neither is
     * built from the other.
     */
    private List<StreamSource> sources;
    private List<StreamLink> streamLinks;
    private int streamType;
    /**
     * Returned by both getSubtitle and getSubtitleUrl.
     */
    private String subtitleUrl;
    private int subtitleFormat;
    private String subtitleName;
    /**
     * Returned by both getSupported and getSupportedHosts.
     */
    private int supportedHosts;
    private String thumbnailUrl;
    private String title;
    private int type;
    private String userAgent;
    /**
     * Nullable like height; width2 is a separate int field.
     */
    private Integer width;
    private int width2;
    private Integer year;
    /**
     * Behind isDirect and getDirectFlag, which both return this int, not a boolean.
     */
    private int direct;

    public final Integer getAccessLevel() {
        return this.accessLevel;
    }

    public final int getAction() {
        return this.action;
    }

    public final int getAdFlag() {
        return this.ad;
    }

    public final String getBackdropPath() {
        return this.backdropPath;
    }

    public final Integer getDuration() {
        return this.duration;
    }

    public final int getEmbed() {
        return this.embed;
    }

    public final int getEmbedFlag() {
        return this.embed;
    }

    public final int getEngine() {
        return this.engine;
    }

    public final int getEngineKey() {
        return this.engineKey;
    }

    public final String getEngineName() {
        return this.engineName;
    }

    public final String getEngineStorageKey() {
        return this.engineStorageKey;
    }

    public final int getEpisodeId() {
        return this.episodeId;
    }

    public final int getEpisodeIndex() {
        return this.episodeIndex;
    }

    public final String getEpisodeName() {
        return this.episodeName;
    }

    public final int getEpisodeNumber() {
        return this.episodeNumber;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getHeader() {
        return this.header;
    }

    public final Integer getHeight() {
        return this.height;
    }

    public final int getHeight2() {
        return this.height2;
    }

    public final int getHosted() {
        return this.hosted;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getImage() {
        return this.imagePath;
    }

    public final String getImagePath() {
        return this.imagePath;
    }

    public final int getIsExternal() {
        return this.isExternal;
    }

    public final int getKind() {
        return this.kind;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getLanguageCode() {
        return this.language;
    }

    public final String getLink() {
        return this.link;
    }

    public final int getLinkType() {
        return this.linkType;
    }

    public final String getMediaType() {
        return this.mediaType;
    }

    public final Integer getMediaId() {
        return this.mediaId;
    }

    public final String getMediaKey() {
        return this.mediaKey;
    }

    public final String getName() {
        return this.name;
    }

    public final int getNeedsResolve() {
        return this.needsResolver;
    }

    public final int getNeedsResolver() {
        return this.needsResolver;
    }

    public final int getNumber() {
        return this.number;
    }

    public final String getOverview() {
        return this.overview;
    }

    public final int getPlayerType() {
        return this.playerType;
    }

    public final String getPosterUrl() {
        return this.posterUrl;
    }

    public final String getQuality() {
        return this.quality;
    }

    public final String getQualityLabel() {
        return this.quality;
    }

    public final String getQualityName() {
        return this.quality;
    }

    public final String getQualitySize() {
        return this.qualitySize;
    }

    public final int getQualityValue() {
        return this.qualityValue;
    }

    public final float getRating() {
        return this.rating;
    }

    public final String getReferer() {
        return this.referer;
    }

    public final String getReferrer() {
        return this.referer;
    }

    public final String getReleaseDate() {
        return this.releaseDate;
    }

    public final int getResolvable() {
        return this.needsResolver;
    }

    public final int getSeasonNumber() {
        return this.seasonNumber;
    }

    public final String getSelectedName() {
        return this.selectedName;
    }

    public final String getServer() {
        return this.server;
    }

    public final String getServerId() {
        return this.serverId;
    }

    public final String getSource() {
        return this.source;
    }

    public final int getSourceId() {
        return this.sourceId;
    }

    public final int getSourceKind() {
        return this.sourceKind;
    }

    public final String getSourceType() {
        return this.sourceType;
    }

    public final List<StreamSource> getSources() {
        return this.sources;
    }

    public final List<StreamLink> getStreamLinks() {
        return this.streamLinks;
    }

    public final int getStreamType() {
        return this.streamType;
    }

    public final String getSubtitle() {
        return this.subtitleUrl;
    }

    public final int getSubtitleFormat() {
        return this.subtitleFormat;
    }

    public final String getSubtitleName() {
        return this.subtitleName;
    }

    public final String getSubtitleUrl() {
        return this.subtitleUrl;
    }

    public final int getSupported() {
        return this.supportedHosts;
    }

    public final int getSupportedHosts() {
        return this.supportedHosts;
    }

    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.link;
    }

    public final String getUrl4() {
        return this.link;
    }

    public final String getUserAgent() {
        return this.userAgent;
    }

    public final Integer getWidth() {
        return this.width;
    }

    public final int getWidth2() {
        return this.width2;
    }

    public final Integer getYear() {
        return this.year;
    }

    public final int isAd() {
        return this.ad;
    }

    public final int isDirect() {
        return this.direct;
    }

    public final int getDirectFlag() {
        return this.direct;
    }

    public final String getRegion() {
        return this.region;
    }
}
