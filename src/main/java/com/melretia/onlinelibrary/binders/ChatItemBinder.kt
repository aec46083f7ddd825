package com.melretia.onlinelibrary.binders

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melretia.onlinelibrary.Entities.ChatItem
import com.melretia.onlinelibrary.R

/**
 * What the chat's item binders share: the item layout (avatar, bubble with text, picture and
 * action entries), the user's items on the right, the service's on the left.
 */
abstract class ChatItemBinder<T : ChatItem> : QuickItemBinder<T>() {

    override fun getLayoutId(): Int = R.layout.item_chat_message

    /** Fills the text bubble; clears what an earlier item left in the recycled view. */
    protected fun showText(holder: BaseViewHolder, text: CharSequence?, fromUser: Boolean, avatar: String? = null) {
        val row = holder.getView<LinearLayout>(R.id.chat_row)
        row.layoutDirection = if (fromUser) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        row.gravity = Gravity.START
        val avatarView = holder.getView<ImageView>(R.id.chat_avatar)
        avatarView.visibility = View.VISIBLE
        if (!avatar.isNullOrEmpty()) Glide.with(context).load(avatar).into(avatarView)
        val textView = holder.getView<TextView>(R.id.chat_text)
        textView.text = text
        textView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.getView<ImageView>(R.id.chat_image).visibility = View.GONE
        holder.getView<LinearLayout>(R.id.chat_actions).removeAllViews()
    }

    /** A line in the middle, without avatar. */
    protected fun showState(holder: BaseViewHolder, text: CharSequence?) {
        showText(holder, text, false)
        holder.getView<ImageView>(R.id.chat_avatar).visibility = View.GONE
        holder.getView<LinearLayout>(R.id.chat_row).gravity = Gravity.CENTER_HORIZONTAL
    }

    /** A photo or a video's first frame, from a local path or a URL. */
    protected fun showMedia(holder: BaseViewHolder, url: String, label: String?, fromUser: Boolean, avatar: String? = null) {
        showText(holder, label, fromUser, avatar)
        val imageView = holder.getView<ImageView>(R.id.chat_image)
        imageView.visibility = View.VISIBLE
        Glide.with(context).load(url).into(imageView)
    }

    /** An entry under the text; a tap runs [onClick]. */
    protected fun addAction(holder: BaseViewHolder, text: String, onClick: () -> Unit) {
        val actionView = TextView(context)
        actionView.text = text
        actionView.setTextColor(0xFF2B48E4.toInt())
        val pad = (6 * context.resources.displayMetrics.density).toInt()
        actionView.setPadding(0, pad, 0, pad)
        actionView.setOnClickListener { onClick() }
        holder.getView<LinearLayout>(R.id.chat_actions).addView(actionView)
    }
}

/** Items are the same record when id and time agree; the same content when they are equal. */
open class ChatDiffer<T : ChatItem> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
        oldItem.id == newItem.id && oldItem.createTime == newItem.createTime

    @android.annotation.SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
