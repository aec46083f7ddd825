// Part of the RxLife stand-in (not served): subscribe(onNext, onError) subscribes, hands values and
// errors to the main thread, and disposes when the owner is destroyed.
package com.rxjava.rxlife

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

class ObservableLife<T : Any>(private val upstream: Observable<T>, private val owner: LifecycleOwner) {

    fun subscribe(onNext: Consumer<in T>, onError: Consumer<in Throwable>): Disposable {
        val main = Handler(Looper.getMainLooper())
        val disposable = upstream.observeOn(Schedulers.from { main.post(it) }).subscribe(onNext, onError)
        // The lifecycle is watched from the main thread, as it requires.
        val watch = Runnable {
            if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                disposable.dispose()
            } else {
                owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) disposable.dispose()
                })
            }
        }
        if (Looper.myLooper() == Looper.getMainLooper()) watch.run() else main.post(watch)
        return disposable
    }
}
