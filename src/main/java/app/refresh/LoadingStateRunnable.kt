/*
 * Runnable that passes RefreshState.Loading to the layout's p, only when the layout's state is
 * None; any other state is left as it is.
 */
package app.refresh

import com.drake.brv.PageRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

class LoadingStateRunnable(
    val refreshLayout: PageRefreshLayout
) : Runnable {
    override fun run() {
        if (refreshLayout.state == RefreshState.None) {
            refreshLayout.p(RefreshState.Loading)
        }
    }
}
