package com.melretia.onlinelibrary.Entities

/**
 * What every item of the chat list has: the record id and its time ("local" for an item shown
 * before the server holds it). The binders' Differs compare items by these two.
 */
interface ChatItem {
    val id: Int
    val createTime: String
}
