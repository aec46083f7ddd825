// Stand-in for MvvmHelper's BaseVBActivity (library not served): inflates the view binding named
// by the type argument and makes its root the content view.
package me.hgj.mvvmhelper.base

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding

abstract class BaseVBActivity<VM : BaseViewModel?, VB : ViewBinding?> : BaseVmActivity<VM>() {

    private var mBindValue: Any? = null

    @Suppress("UNCHECKED_CAST")
    var mBind: VB
        get() = mBindValue as VB
        private set(value) {
            mBindValue = value
        }

    override fun initViewDataBind(): View? {
        val inflate = ViewBindingTypes.binding(javaClass).getMethod("inflate", LayoutInflater::class.java)
        @Suppress("UNCHECKED_CAST")
        mBind = inflate.invoke(null, layoutInflater) as VB
        return mBind!!.root
    }
}
