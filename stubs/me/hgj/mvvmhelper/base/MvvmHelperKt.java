// Stand-in for MvvmHelper's application context holder (library not served): the running
// Application, found through the framework's ActivityThread as the library's start-up would record it.
package me.hgj.mvvmhelper.base;

import android.app.Application;

public final class MvvmHelperKt {
    private MvvmHelperKt() {
    }

    /** The application context (looked up at each call, so a new application is seen). */
    public static Application a() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }
}
