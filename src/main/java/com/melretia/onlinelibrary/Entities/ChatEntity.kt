package com.melretia.onlinelibrary.Entities

/**
 * One chat record of api/customer/getUserChatList. contentType: 1 text, 2 photo, 3 video.
 * userType: 1 the user, 2 a human agent, 3 the robot. type: what the record is (1 welcome,
 * 2 common questions, 3 agent answer, 6 state, 7 robot does not know, 8 automatic answer,
 * 10 search results; 4, 5 and 9 are shown as answers).
 */
data class ChatEntity(
    override val id: Int,
    val content: String,
    override val createTime: String,
    val contentType: Int,
    val userType: Int,
    val type: Int,
    val appProblemReplyId: String?
) : ChatItem
