/*
 * Holds one stream link's fields read-only. The class has getters but no setters and no
 * constructor, so code that receives a link can read it but never change it. Two pairs of getters
 * are aliases of each other: both members of a pair read the same field.
 */
package app.model.link;

/**
 * One stream link of an episode: server, link, language, format and request headers.
 */
public final class StreamLink {
    private int embed;
    private int external;
    private String extraId;
    private String format;
    private String header;
    private String image;
    private String lang;
    private String link;
    private int linkType;
    private String referer;
    private int resolvable;
    private String server;
    private int streamType;
    private String title;
    private String userAgent;

    public final int getEmbed() {
        return this.embed;
    }

    public final int getExternal() {
        return this.external;
    }

    public final String getExtraId() {
        return this.extraId;
    }

    public final String getFormat() {
        return this.format;
    }

    public final String getHeader() {
        return this.header;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getLang() {
        return this.lang;
    }

    public final String getLink() {
        return this.link;
    }

    public final int getLinkType() {
        return this.linkType;
    }

    public final String getReferer() {
        return this.referer;
    }

    public final int getResolvable() {
        return this.resolvable;
    }

    /**
     * Same value as getResolvable; both read the resolvable field, so either name can be used.
     */
    public final int getResolve() {
        return this.resolvable;
    }

    public final String getServer() {
        return this.server;
    }

    public final int getStreamType() {
        return this.streamType;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Same value as getLink; both read the link field, so changing one changes what both return.
     */
    public final String getUrl() {
        return this.link;
    }

    public final String getUserAgent() {
        return this.userAgent;
    }
}
