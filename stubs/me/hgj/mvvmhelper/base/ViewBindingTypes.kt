// Part of the MvvmHelper stand-in (library not served): finds the view model and view binding
// classes that a screen names as type arguments of its base class.
package me.hgj.mvvmhelper.base

import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

internal object ViewBindingTypes {

    /** The first class argument below [wanted] met while walking up from [start]. */
    fun <T> find(start: Class<*>, wanted: Class<T>): Class<out T> {
        var cls: Class<*>? = start
        while (cls != null && cls != Any::class.java) {
            val type = cls.genericSuperclass
            if (type is ParameterizedType) {
                for (arg in type.actualTypeArguments) {
                    if (arg is Class<*> && wanted.isAssignableFrom(arg)) {
                        @Suppress("UNCHECKED_CAST")
                        return arg as Class<out T>
                    }
                }
            }
            cls = cls.superclass
        }
        throw IllegalStateException("${start.name} names no ${wanted.simpleName} type argument")
    }

    fun viewModel(start: Class<*>): Class<out ViewModel> = find(start, ViewModel::class.java)

    fun binding(start: Class<*>): Class<out ViewBinding> = find(start, ViewBinding::class.java)
}
