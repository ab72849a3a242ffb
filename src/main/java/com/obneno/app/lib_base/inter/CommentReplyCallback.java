/*
 * Single-method callback reporting a comment position and a reply position.
 */
package com.obneno.app.lib_base.inter;

//点击某条评论的"回复"按钮后，回调点击的第几条回复
public interface CommentReplyCallback {
    void onCommentReply(int position, int replyPos);
}
