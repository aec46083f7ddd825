// Stand-in for MvvmHelper's LoadSir (library not served): the default set of state pages,
// a() = getDefault(), its builder (a) holding the error callback (c).
package me.hgj.mvvmhelper.loadsir.core

import me.hgj.mvvmhelper.loadsir.callback.Callback
import me.hgj.mvvmhelper.loadsir.callback.ErrorCallback

class LoadSir private constructor() {
    @JvmField
    val a = Builder()

    class Builder {
        /** The page shown when a request fails. */
        @JvmField
        val c: Callback = ErrorCallback()
    }

    companion object {
        private val default = LoadSir()

        @JvmStatic
        fun a(): LoadSir = default
    }
}
