// Stand-in for the Cast SDK's MediaTrack (a device, not rebuilt).
package com.google.android.gms.cast;

/** A text track (subtitles) of a cast stream. */
public final class MediaTrack {

    public static final int TYPE_TEXT = 1;
    public static final int SUBTYPE_SUBTITLES = 1;

    private final long id;
    private final int type;
    private final int subtype;
    private final String name;
    private final String contentId;
    private final String contentType;
    private final String language;

    MediaTrack(long id, int type, int subtype, String name, String contentId, String contentType, String language) {
        this.id = id;
        this.type = type;
        this.subtype = subtype;
        this.name = name;
        this.contentId = contentId;
        this.contentType = contentType;
        this.language = language;
    }

    public String getName() {
        return name;
    }

    public String getContentId() {
        return contentId;
    }

    /** Collects a track's details. */
    public static final class Builder {

        private final long id;
        private final int type;
        private int subtype;
        private String name;
        private String contentId;
        private String contentType;
        private String language;

        public Builder(long id, int type) {
            this.id = id;
            this.type = type;
        }

        /**
         * Any subtype is stored for any track type here, whereas the Cast SDK throws
         * IllegalArgumentException for a subtype that is invalid or does not fit the track's type.
         */
        public Builder setSubtype(int subtype) {
            this.subtype = subtype;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setContentId(String contentId) {
            this.contentId = contentId;
            return this;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setLanguage(String language) {
            this.language = language;
            return this;
        }

        public MediaTrack build() {
            return new MediaTrack(id, type, subtype, name, contentId, contentType, language);
        }
    }
}
