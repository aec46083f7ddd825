// Stand-in for MvvmHelper's BaseVbFragment (library not served): inflates the view binding named
// by the type argument as the fragment's view and drops it with the view.
package me.hgj.mvvmhelper.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseVbFragment<VM : BaseViewModel?, VB : ViewBinding?> : BaseVmFragment<VM>() {

    /** The binding while the view exists. */
    var mBind: VB? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflate = ViewBindingTypes.binding(javaClass).getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        @Suppress("UNCHECKED_CAST")
        val binding = inflate.invoke(null, inflater, container, false) as VB
        mBind = binding
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBind = null
    }
}
