package com.daldero.library.net.util

import androidx.annotation.RequiresApi
import com.lxj.xpopup.core.CenterPopupView
import com.daldero.library.net.R
import com.daldero.library.net.databinding.LayoutDevPopupBinding
import java.util.ArrayList
import model.ParamItem
import netsdk.HeaderStore

/**
 * Centered popup whose content comes from the layout_dev_popup layout.
 */
class DevPopup protected constructor() : CenterPopupView(null) {

    companion object {

        const val DEFAULT_CODE: Int = 0
    }

    fun getMap(): Map<String, Any> = TODO()

    // Map.forEach(BiConsumer) needs API 24
    @RequiresApi(24)
    override fun k() {
        val list = ArrayList<ParamItem>()
        // Every stored header becomes one ParamItem with its key unchanged and its value as text;
        // an empty header map leaves the list empty.
        HeaderStore.getHeadMap().forEach { key, value ->
            list.add(ParamItem(key, value.toString()))
            value.toString()
        }
        TODO()
    }

    private fun getMBind(): LayoutDevPopupBinding {
        TODO()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_dev_popup
    }
}
