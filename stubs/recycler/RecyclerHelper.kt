// Part of the BRV stand-in: RecyclerHelper.bind(list, models) is the name under which the code
// sets a list's models.
package recycler

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models

object RecyclerHelper {
    @JvmStatic
    fun bind(list: RecyclerView, models: List<Any?>?) {
        list.models = models
    }
}
