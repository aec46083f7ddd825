// Part of the MvvmHelper stand-in (library not served): the application context as a property.
package me.hgj.mvvmhelper.base

import android.app.Application

val appContext: Application
    get() = MvvmHelperKt.a()
