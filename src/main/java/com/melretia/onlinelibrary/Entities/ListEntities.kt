package com.melretia.onlinelibrary.Entities

/** A text the user sent. */
data class UserRequestEntity(
    override val id: Int, val content: String, override val createTime: String, val avatar: String?
) : ChatItem

/** A text answer of the service side (userType 2 or 3). */
data class ServerAnswerEntity(
    override val id: Int, val content: String, override val createTime: String, val userType: Int
) : ChatItem

/** The welcome card: a greeting, a line of text and the WeChat service entry. */
data class DefaultChatEntity(
    override val id: Int, val part1: String, val part2: String, val part3: String,
    override val createTime: String
) : ChatItem

/** Common questions, joined with "&"; tapping one asks it. */
data class CommonAnswerEntity(override val id: Int, val content: String, override val createTime: String) : ChatItem

/** An automatic answer, with "resolved" and "human service" choices. */
data class AutoAnswerEntity(
    override val id: Int, val content: String, override val createTime: String, val appProblemReplyId: String?
) : ChatItem

/** The robot found no answer; offers human service. */
data class RobotUnknowAnswerEntity(override val id: Int, val content: String, override val createTime: String) : ChatItem

/** A state line (e.g. the agent joined). */
data class StateChatEntity(override val id: Int, val content: String, override val createTime: String) : ChatItem

/** Questions that match what the user typed, joined with "&", and a "human service" choice. */
data class SearchAnswerEntity(override val id: Int, val content: String, override val createTime: String) : ChatItem

/** A photo the user sent (a local path until the server holds it). */
data class UserChatPhotoEntity(
    override val id: Int, val path: String, override val createTime: String, val avatar: String?
) : ChatItem

/** A photo of the service side. */
data class ServerChatPhotoEntity(
    override val id: Int, val url: String, override val createTime: String, val userType: Int
) : ChatItem

/** A video the user sent (a local path until the server holds it). */
data class UserChatVideoEntity(
    override val id: Int, val path: String, override val createTime: String, val avatar: String?
) : ChatItem

/** A video of the service side. */
data class ServerChatVideoEntity(
    override val id: Int, val url: String, override val createTime: String, val userType: Int
) : ChatItem
