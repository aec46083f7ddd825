// Stand-in for BRV's BindingAdapter (com.drake.brv, not served): a RecyclerView adapter over a
// list of models, one layout per model class (addType), with onBind and onClick(ids) blocks.
package com.drake.brv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Binds each model to the layout registered for its class, then runs the onBind block and the
 * onClick blocks for the listed view ids. Unlike BRV, whose adapters can add header and footer
 * rows, this stub has neither, so headerCount stays 0 and modelPosition always equals
 * layoutPosition.
 */
open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Layout of each model class. */
    val typePool = LinkedHashMap<Class<*>, Int>()

    private var onBind: (BindingViewHolder.() -> Unit)? = null

    /** Listeners told of every row bound. */
    @JvmField
    val onBindViewHolders = ArrayList<OnBindViewHolderListener>()

    fun interface OnBindViewHolderListener {
        fun onBindViewHolder(rv: RecyclerView, adapter: BindingAdapter, holder: BindingViewHolder, position: Int)
    }

    private var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(rv: RecyclerView) {
        recyclerView = rv
    }

    private val clickListeners = LinkedHashMap<Int, BindingViewHolder.(Int) -> Unit>()

    /** Rows before the models; this adapter has none. */
    val headerCount: Int
        get() = 0

    var models: List<Any?>? = null
        set(value) {
            field = value?.toList()
            notifyDataSetChanged()
        }

    /** Sets the models (models =). */
    fun j(list: List<Any?>?): BindingAdapter = apply { models = list }

    inline fun <reified M> addType(layout: Int) {
        typePool[M::class.java] = layout
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onClick(vararg ids: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        ids.forEach { clickListeners[it] = block }
    }

    override fun getItemCount(): Int = models?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model = models!![position] ?: throw IllegalStateException("null model at $position")
        return typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw IllegalStateException("no addType for ${model.javaClass.name}")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        clickListeners.forEach { (id, block) ->
            holder.itemView.findViewById<View>(id)?.setOnClickListener { holder.block(id) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder._data = models!![position]
        onBind?.invoke(holder)
        recyclerView?.let { rv -> onBindViewHolders.forEach { it.onBindViewHolder(rv, this, holder, position) } }
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /** The model of this row. */
        var _data: Any? = null
            internal set

        private var binding: ViewBinding? = null

        /** The adapter. */
        val adapter: BindingAdapter
            get() = this@BindingAdapter

        val modelPosition: Int
            get() = layoutPosition - headerCount

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        /** The row's view binding of class VB, made once with VB.bind(itemView). */
        inline fun <reified VB : ViewBinding> getBinding(): VB = bindingOf(VB::class.java)

        @Suppress("UNCHECKED_CAST")
        fun <VB : ViewBinding> bindingOf(type: Class<VB>): VB {
            val current = binding
            if (type.isInstance(current)) return current as VB
            val made = type.getMethod("bind", View::class.java).invoke(null, itemView) as VB
            binding = made
            return made
        }
    }
}
