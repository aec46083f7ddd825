/*
 * Layout-change listener that, on each layout pass of the given view, adds the refresh layout's
 * onBindViewHolderListener to the RecyclerView's adapter, but only if that adapter is a
 * BindingAdapter.
 */
package app.refresh

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout

class RefreshLayoutChangeListener(
    val view: View,
    val refreshLayout: PageRefreshLayout
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        //只有 BindingAdapter 才注册刷新布局的监听
        val adapter = (view as RecyclerView).adapter
        // The cast above throws ClassCastException for a view that is not a RecyclerView; a null
        // adapter or an adapter of another type is skipped.
        if (adapter is BindingAdapter) {
            adapter.onBindViewHolders.add(refreshLayout.onBindViewHolderListener)
        }
    }
}
