package com.cybevo.lovejinan.ui.friendcircle;

/**
 * 增加评论  局部刷新载体
 */
public class FriendCommentAddPayload {
}
