package app.ui.listeners

import androidx.lifecycle.Observer
import cn.talnetor.wifiyll.ui.HomeFragment as U

class ViewModelRefreshObserver(private val viewModel: U) : Observer<Int?> {
    /**
     * Any change, null included, refills the banner cards; the value itself is unused.
     */
    override fun onChanged(integer: Int?) {
        viewModel.fillBannerCards()
    }
}
