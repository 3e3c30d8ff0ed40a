package com.cybevo.lovejinan.ui.friendcircle;

/**
 * 删除评论  局部刷新载体
 */
public class FriendCommentRemovePayload {
    /**
     * 删除评论
     */
    public int index;
}
