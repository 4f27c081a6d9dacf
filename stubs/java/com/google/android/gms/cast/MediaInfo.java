// Stand-in for the Cast SDK's MediaInfo (a device, not rebuilt).
package com.google.android.gms.cast;

import java.util.List;

/** A stream to cast: its URL, stream type, metadata and text tracks. */
public final class MediaInfo {

    public static final int STREAM_TYPE_INVALID = -1;
    public static final int STREAM_TYPE_BUFFERED = 1;

    private final String contentId;
    private final int streamType;
    private final MediaMetadata metadata;
    private final List<MediaTrack> mediaTracks;

    MediaInfo(String contentId, int streamType, MediaMetadata metadata, List<MediaTrack> mediaTracks) {
        this.contentId = contentId;
        this.streamType = streamType;
        this.metadata = metadata;
        this.mediaTracks = mediaTracks;
    }

    public String getContentId() {
        return contentId;
    }

    public int getStreamType() {
        return streamType;
    }

    public MediaMetadata getMetadata() {
        return metadata;
    }

    public List<MediaTrack> getMediaTracks() {
        return mediaTracks;
    }

    /** Collects a stream's details. */
    public static final class Builder {

        private final String contentId;
        private int streamType = STREAM_TYPE_BUFFERED;
        private MediaMetadata metadata;
        private List<MediaTrack> mediaTracks;

        public Builder(String contentId) {
            this.contentId = contentId;
        }

        /**
         * Any int is stored here, whereas the Cast SDK's builder throws IllegalArgumentException
         * for a stream type outside its defined constants.
         */
        public Builder setStreamType(int streamType) {
            this.streamType = streamType;
            return this;
        }

        public Builder setMetadata(MediaMetadata metadata) {
            this.metadata = metadata;
            return this;
        }

        public Builder setMediaTracks(List<MediaTrack> mediaTracks) {
            this.mediaTracks = mediaTracks;
            return this;
        }

        public MediaInfo build() {
            return new MediaInfo(contentId, streamType, metadata, mediaTracks);
        }
    }
}
