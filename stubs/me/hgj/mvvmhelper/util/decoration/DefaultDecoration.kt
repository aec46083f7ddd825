// Stand-in for MvvmHelper's DefaultDecoration (library not served): a gap of f pixels after each
// item but the last, along the list's orientation.
package me.hgj.mvvmhelper.util.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DefaultDecoration(val context: Context) : RecyclerView.ItemDecoration() {

    /** Divider size in pixels. */
    @JvmField
    var f: Int = 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position >= state.itemCount - 1) return
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        if (horizontal) outRect.right = f else outRect.bottom = f
    }
}
