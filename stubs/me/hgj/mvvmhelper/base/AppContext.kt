// Part of the MvvmHelper stand-in (library not served): the application context as a property,
// the running Application found through the framework's ActivityThread as the library's start-up
// would record it (looked up at each call, so a new application is seen).
@file:JvmName("MvvmHelperKt")
package me.hgj.mvvmhelper.base

import android.app.Application

val appContext: Application
    get() = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
