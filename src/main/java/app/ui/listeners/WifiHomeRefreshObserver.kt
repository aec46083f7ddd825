/*
 * Ignores the observed value and calls WifiHomeFragment.bindCardContent on every change, so any
 * emission rebinds the cards.
 */
package app.ui.listeners

import androidx.lifecycle.Observer
import cn.talnetor.wifiyll.ui.WifiHomeFragment

/**
 * WifiHomeFragment 数据变化时刷新页面
 */
class WifiHomeRefreshObserver(
    private val fragment: WifiHomeFragment,
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        fragment.bindCardContent()
    }
}
