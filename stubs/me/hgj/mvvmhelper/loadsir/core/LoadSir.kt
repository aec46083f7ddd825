// Stand-in for MvvmHelper's LoadSir (library not served): the default set of state pages,
// getDefault(), its builder holding the error callback.
package me.hgj.mvvmhelper.loadsir.core

import me.hgj.mvvmhelper.loadsir.callback.Callback
import me.hgj.mvvmhelper.loadsir.callback.ErrorCallback

class LoadSir private constructor() {
    @JvmField
    val builder = Builder()

    class Builder {
        /** The page shown when a request fails. */
        @JvmField
        val errorCallback: Callback = ErrorCallback()
    }

    companion object {
        private val default = LoadSir()

        @JvmStatic
        fun getDefault(): LoadSir = default
    }
}
