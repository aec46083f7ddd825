/*
 * Calls HomeFragment's fillBannerCards on every change and ignores the Int that was emitted.
 */
package app.ui.listeners

import androidx.lifecycle.Observer
import cn.talnetor.wifiyll.ui.HomeFragment

class HomeRefreshObserver(private val fragment: HomeFragment) : Observer<Int?> {
    override fun onChanged(integer: Int?) {
        fragment.fillBannerCards()
    }
}
