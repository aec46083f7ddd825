package com.melretia.onlinelibrary.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import com.melretia.onlinelibrary.chatmanager.ChatManager

/** The feedback entry of the app ("意见反馈"): the customer-service chat. */
class FeedChatActivity : MessageChatActivity() {

    companion object {
        /**
         * Opens the chat; [feedbackContent], when not empty, is sent first. The flag is the
         * caller's mode; this screen has one.
         */
        @JvmStatic
        fun actionStart(context: Context, feedbackContent: String?, avatarUrl: String?, wxServer: String?, isFeedback: Boolean) {
            // The chat talks to the app's own server: no other base URL, no extra headers.
            ChatManager.instance.initSdk(context.applicationContext as Application, null, null)
            val intent = Intent(context, FeedChatActivity::class.java)
            intent.putExtra("message_feedback_content", feedbackContent)
            intent.putExtra("user_avatar_url", avatarUrl)
            intent.putExtra("user_wx_server", wxServer)
            context.startActivity(intent)
        }
    }
}
