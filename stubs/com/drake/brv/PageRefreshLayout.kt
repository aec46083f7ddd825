// Stand-in for BRV's PageRefreshLayout (com.drake.brv, not served): a SmartRefreshLayout whose list
// starts loading the next page when a row near its end is bound (onBindViewHolderListener), with
// p(state) = notifyStateChanged.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import app.refresh.LoadingStateRunnable
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {

    /** Rows before the end whose binding starts the next page (preloadIndex). */
    var preloadIndex = 3

    /** onBindViewHolderListener: binding one of the last preloadIndex rows loads the next page. */
    @JvmField
    val onBindViewHolderListener = BindingAdapter.OnBindViewHolderListener { _, adapter, _, position ->
        if (mEnableLoadMore && !mFooterNoMoreData && position >= adapter.itemCount - preloadIndex) {
            post(LoadingStateRunnable(this))
        }
    }

    /** notifyStateChanged under the name the callers use. */
    fun p(state: RefreshState) = notifyStateChanged(state)
}
