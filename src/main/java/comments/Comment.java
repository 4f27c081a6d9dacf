/*
 * Holds one comment, with no setters, so it is read-only through its getters. The ids are boxed
 * and can be null. CommentAdapter compares getUserId with the signed-in user's id to decide
 * whether a row shows its options menu.
 */
package comments;

/**
 * A user comment on a movie, series, anime or episode.
 */
public final class Comment {
    private Integer id;
    private String message;
    private Integer userId;
    private String userName;
    private String userAvatar;
    private String createdAt;

    public final Integer getId() {
        return this.id;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Integer getUserId() {
        return this.userId;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final String getUserAvatar() {
        return this.userAvatar;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }
}
