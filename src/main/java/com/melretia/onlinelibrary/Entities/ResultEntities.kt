package com.melretia.onlinelibrary.Entities

/** api/customer/getIsArtificial: 1 while a human agent serves the user. */
data class ArtificialEntity(val isArtificial: Int)

/** api/customer/getNoReadCount: the number of service messages the user has not loaded, in decimal. */
data class MsgEntity(val msgCount: String)

/** api/customer/getVideoFileUrl: where the server keeps the uploaded video. */
data class VideoFileEntity(val videoFileUrl: String)
