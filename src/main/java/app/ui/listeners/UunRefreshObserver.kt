package app.ui.listeners

import androidx.lifecycle.Observer
import cn.talnetor.wifiyll.ui.WifiHomeFragment as UUN

/**
 * UUN 数据变化时刷新页面
 */
class UunRefreshObserver(
    private val uun: UUN,
) : Observer<Any?> {

    /**
     * The emitted value is ignored; any change refreshes the whole page.
     */
    override fun onChanged(t: Any?) {
        uun.bindCardContent()
    }
}
