// Stand-in for RxLife (com.rxjava.rxlife, not served): toMain(owner) turns an Observable into an
// ObservableLife that hands its values to the main thread and is disposed when the owner is
// destroyed.
package com.rxjava.rxlife

import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.ObservableConverter

object RxLife {
    @JvmStatic
    fun <T : Any> toMain(owner: LifecycleOwner): ObservableConverter<T, ObservableLife<T>> =
        ObservableConverter { upstream -> ObservableLife(upstream, owner) }
}
