/*
 * Describes one post, comment or reply as a tree: replies and comments are themselves ConfressPost
 * lists, so nesting can go to any depth. The constructor sets every field except isDetail, and
 * rejects null for each String, user and list argument through Kotlin's null checks before
 * assigning anything. Only likeCount, replyCount, likeFlag and isDetail can change after
 * construction, through their setters. All other fields are final, so any other change means
 * building a new ConfressPost.
 */
package com.evroro.basedata.http.model.res.square.confress;

import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class ConfressPost {
    private final int commentCount;
    private final int commentEnable;
    private final String content;
    private final String specialEffectsUrl;
    private final String targetReplyNickname;
    private final long createTime;
    private final int id;
    private final int postId;
    /**
     * Unlike the final counters above, this can be overwritten; setLikeCount stores any int, so
     * incrementing or decrementing is the caller's job.
     */
    private int likeCount;
    private int replyCount;
    private final int commentId;
    private boolean likeFlag;
    private final String stickerBackgroundUrl;
    private final ConfressTargetUser targetUser;
    private final ConfressUser user;
    private final List<ConfressUser> mentionUsers;
    private final List<ConfressPost> replies;
    private final List<ConfressPost> comments;
    /**
     * Not a constructor argument, so it starts false; only setDetail changes it.
     */
    private boolean isDetail;

    /**
     * Each checkNotNullParameter throws on a null argument before any field is written, so no
     * partly built object escapes; the int and long arguments such as createTime and the counts
     * take any value, including zero or negative.
     */
    public ConfressPost(int commentCount, int commentEnable, String content, String specialEffectsUrl, String targetReplyNickname, long createTime, int id, int postId, int likeCount, int replyCount, int commentId, boolean likeFlag, String stickerBackgroundUrl, ConfressTargetUser targetUser, ConfressUser user, List<ConfressUser> mentionUsers, List<ConfressPost> replies, List<ConfressPost> comments) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(specialEffectsUrl, "specialEffectsUrl");
        Intrinsics.checkNotNullParameter(targetReplyNickname, "targetReplyNickname");
        Intrinsics.checkNotNullParameter(stickerBackgroundUrl, "stickerBackgroundUrl");
        Intrinsics.checkNotNullParameter(targetUser, "targetUser");
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(mentionUsers, "mentionUsers");
        Intrinsics.checkNotNullParameter(replies, "replies");
        Intrinsics.checkNotNullParameter(comments, "comments");
        this.commentCount = commentCount;
        this.commentEnable = commentEnable;
        this.content = content;
        this.specialEffectsUrl = specialEffectsUrl;
        this.targetReplyNickname = targetReplyNickname;
        this.createTime = createTime;
        this.id = id;
        this.postId = postId;
        this.likeCount = likeCount;
        this.replyCount = replyCount;
        this.commentId = commentId;
        this.likeFlag = likeFlag;
        this.stickerBackgroundUrl = stickerBackgroundUrl;
        this.targetUser = targetUser;
        this.user = user;
        // The lists are stored as given, with no copy, so later changes to the caller's list show
        // through getMentionUsers, getReplies and getComments.
        this.mentionUsers = mentionUsers;
        this.replies = replies;
        this.comments = comments;
    }

    public final int getCommentCount() {
        return commentCount;
    }

    public final int getCommentEnable() {
        return commentEnable;
    }

    public final String getContent() {
        return content;
    }

    public final String getSpecialEffectsUrl() {
        return specialEffectsUrl;
    }

    public final String getTargetReplyNickname() {
        return targetReplyNickname;
    }

    public final long getCreateTime() {
        return createTime;
    }

    public final int getId() {
        return id;
    }

    public final int getPostId() {
        return postId;
    }

    public final int getLikeCount() {
        return likeCount;
    }

    /**
     * Does not touch likeFlag, and setLikeFlag does not touch likeCount; callers must update both
     * to keep them in step.
     */
    public final void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public final int getReplyCount() {
        return replyCount;
    }

    public final void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public final int getCommentId() {
        return commentId;
    }

    public final boolean getLikeFlag() {
        return likeFlag;
    }

    public final void setLikeFlag(boolean likeFlag) {
        this.likeFlag = likeFlag;
    }

    public final String getStickerBackgroundUrl() {
        return stickerBackgroundUrl;
    }

    public final ConfressTargetUser getTargetUser() {
        return targetUser;
    }

    public final ConfressUser getUser() {
        return user;
    }

    public final List<ConfressUser> getMentionUsers() {
        return mentionUsers;
    }

    public final List<ConfressPost> getReplies() {
        return replies;
    }

    public final List<ConfressPost> getComments() {
        return comments;
    }

    public final boolean isDetail() {
        return isDetail;
    }

    /**
     * The only writer of isDetail; nothing else in the class reads or changes it.
     */
    public final void setDetail(boolean isDetail) {
        this.isDetail = isDetail;
    }
}
