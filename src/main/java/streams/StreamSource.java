/*
 * Stream fields arrive only by field-level mapping, since the class has no setters and no
 * constructor besides the default one. Once filled, it is read-only. Several getters are aliases
 * that read the same field under different names, so readers asking for the cookie, licence URL,
 * embed flag, extraction flag, headers, supported hosts or link see one value. Primitive int flags
 * read 0 when absent. The Integer ids can be null.
 */
package streams;

import java.util.List;

/**
 * One playable stream of a movie or channel: server, link, language and the request headers,
 * DRM and resolver settings the player needs for it.
 */
public final class StreamSource {
    private String audio;
    /**
     * Read by both getCookie and getStreamCookie.
     */
    private String streamCookie;
    private String drm;
    /**
     * Read by getDrmLicense, getDrmLicenseUri and getDrmLicenseUrl, and by getProtectionUrl
     * through getDrmLicenseUri.
     */
    private String drmLicenseUri;
    private String drmType;
    /**
     * Also served as getProtection, which delegates to getDrmUuid.
     */
    private String drmUuid;
    private int duration;
    /**
     * getEmbed and getEmbedded both return this value.
     */
    private int embed;
    private int engine;
    private String engineKey;
    private String engineName;
    private String engineStorageKey;
    private int external;
    private String extraData;
    private String extraInfo;
    private int extraMode;
    /**
     * Read by both getExtract and getNeedsExtraction.
     */
    private int needsExtraction;
    /**
     * Read by both getHeader and getHeaders.
     */
    private String header;
    private int hls;
    /**
     * Nested sources of the same type, so a stream can carry child streams. It is null when none
     * were given.
     */
    private List<StreamSource> items;
    private String label;
    private String lang;
    /**
     * Returned by both getLink and getUrl.
     */
    private String link;
    private int mode;
    private int position;
    private int premium;
    private int priority;
    private String quality;
    private String referer;
    private String server;
    private int serverId;
    private String size;
    /**
     * A boxed Integer, so it is null when unset. Unboxing it to int without a check throws
     * NullPointerException.
     */
    private Integer sourceId;
    private int sourceKind;
    private String streamType;
    private String subtitleUrl;
    private String subtitles;
    /**
     * Read by both getSupported and getSupportedHosts.
     */
    private int supportedHosts;
    private String title;
    private int type;
    private String userAgent;
    /**
     * Like sourceId, this can be null, and unboxing a null throws.
     */
    private Integer videoId;

    public final String getAudio() {
        return this.audio;
    }

    public final String getCookie() {
        return this.streamCookie;
    }

    public final String getDrm() {
        return this.drm;
    }

    public final String getDrmLicense() {
        return this.drmLicenseUri;
    }

    public final String getDrmLicenseUri() {
        return this.drmLicenseUri;
    }

    public final String getDrmLicenseUrl() {
        return this.drmLicenseUri;
    }

    public final String getDrmType() {
        return this.drmType;
    }

    public final String getDrmUuid() {
        return this.drmUuid;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final int getEmbed() {
        return this.embed;
    }

    public final int getEmbedded() {
        return this.embed;
    }

    public final int getEngine() {
        return this.engine;
    }

    public final String getEngineKey() {
        return this.engineKey;
    }

    public final String getEngineName() {
        return this.engineName;
    }

    public final String getEngineStorageKey() {
        return this.engineStorageKey;
    }

    public final int getExternal() {
        return this.external;
    }

    public final String getExtraData() {
        return this.extraData;
    }

    public final String getExtraInfo() {
        return this.extraInfo;
    }

    public final int getExtraMode() {
        return this.extraMode;
    }

    public final int getExtract() {
        return this.needsExtraction;
    }

    /** The request headers, DRM scheme and licence URL under the names the quality picker reads. */
    public final String getHeaders() {
        return getHeader();
    }

    /**
     * Goes through getDrmUuid rather than the field, so it always agrees with that getter.
     */
    public final String getProtection() {
        return getDrmUuid();
    }

    public final String getProtectionUrl() {
        return getDrmLicenseUri();
    }

    public final String getHeader() {
        return this.header;
    }

    public final int getHls() {
        return this.hls;
    }

    public final List<StreamSource> getItems() {
        return this.items;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getLang() {
        return this.lang;
    }

    public final String getLink() {
        return this.link;
    }

    public final int getMode() {
        return this.mode;
    }

    public final int getNeedsExtraction() {
        return this.needsExtraction;
    }

    public final int getPosition() {
        return this.position;
    }

    public final int getPremium() {
        return this.premium;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final String getQuality() {
        return this.quality;
    }

    public final String getReferer() {
        return this.referer;
    }

    public final String getServer() {
        return this.server;
    }

    public final int getServerId() {
        return this.serverId;
    }

    public final String getSize() {
        return this.size;
    }

    public final Integer getSourceId() {
        return this.sourceId;
    }

    public final int getSourceKind() {
        return this.sourceKind;
    }

    public final String getStreamCookie() {
        return this.streamCookie;
    }

    public final String getStreamType() {
        return this.streamType;
    }

    public final String getSubtitleUrl() {
        return this.subtitleUrl;
    }

    public final String getSubtitles() {
        return this.subtitles;
    }

    public final int getSupported() {
        return this.supportedHosts;
    }

    public final int getSupportedHosts() {
        return this.supportedHosts;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getType() {
        return this.type;
    }

    /**
     * Same field as getLink.
     */
    public final String getUrl() {
        return this.link;
    }

    public final String getUserAgent() {
        return this.userAgent;
    }

    public final Integer getVideoId() {
        return this.videoId;
    }
}
