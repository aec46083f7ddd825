/*
 * Adds a DefaultDecoration configured by the caller's block, or a default vertical
 * LinearLayoutManager, to a RecyclerView, using the view's own context.
 */
package ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.hgj.mvvmhelper.util.decoration.DefaultDecoration

object RecyclerViewUtils {
    fun addDecoration(
        view: RecyclerView,
        block: DefaultDecoration.() -> Unit
    ) {
        view.addItemDecoration(DefaultDecoration(view.context).apply(block))
    }

    fun setLinearLayoutManager(view: RecyclerView) {
        view.layoutManager = LinearLayoutManager(view.context)
    }
}
