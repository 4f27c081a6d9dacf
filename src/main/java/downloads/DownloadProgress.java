package downloads;

/**
 * A stored position or download count of one item for one user and device: the resume
 * routes return it, and the download lists read their counts from it.
 */
public final class DownloadProgress {
    private String accountId;
    private String deviceId;
    private Integer downloaded;
    private Integer duration;
    private String episodeId;
    private String id;
    private String mediaId;
    private Integer position;
    private Integer progress;
    private String tag;
    private Integer total;
    private Integer userId;
    private String userKey;

    public final String getAccountId() {
        return this.accountId;
    }

    /** The watched position, under the name the remaining-time helper reads. */
    public final Integer getCount() {
        return this.position;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final Integer getDownloaded() {
        return this.downloaded;
    }

    public final Integer getDuration() {
        return this.duration;
    }

    public final String getEpisodeId() {
        return this.episodeId;
    }

    public final String getId() {
        return this.id;
    }

    public final String getMediaId() {
        return this.mediaId;
    }

    public final Integer getPosition() {
        return this.position;
    }

    public final Integer getProgress() {
        return this.progress;
    }

    public final String getTag() {
        return this.tag;
    }

    public final Integer getTotal() {
        return this.total;
    }

    public final Integer getUserId() {
        return this.userId;
    }

    public final String getUserKey() {
        return this.userKey;
    }
}
