/*
 * Centered popup that lists every header in HeaderStore as a TextView reading "key: value", added
 * to the root view of its layout binding.
 */
package com.daldero.library.net.util

import android.content.Context
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.lxj.xpopup.core.CenterPopupView
import com.daldero.library.net.R
import com.daldero.library.net.databinding.LayoutDevPopupBinding
import java.util.ArrayList
import model.ParamItem
import store.HeaderStore

class DevPopup(context: Context) : CenterPopupView(context) {

    companion object {

        const val DEFAULT_CODE: Int = 0
    }

    fun getMap(): Map<String, Any> = HeaderStore.getHeaders()

    // Map.forEach(BiConsumer) needs API 24
    @RequiresApi(24)
    override fun onCreate() {
        val list = ArrayList<ParamItem>()
        // Values become text through toString, and rows follow the map's iteration order; an empty
        // map leaves the popup with no rows.
        HeaderStore.getHeaders().forEach { key, value ->
            list.add(ParamItem(key, value.toString()))
        }
        list.forEach { getMBind().rootView.addView(TextView(context).apply { text = "${it.key}: ${it.value}" }) }
    }

    private fun getMBind(): LayoutDevPopupBinding {
        return LayoutDevPopupBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_dev_popup
    }
}
