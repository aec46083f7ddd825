// Stand-in for MvvmHelper's application context holder (library not served): the running
// Application, found through the framework's ActivityThread as the library's start-up would record it.
package me.hgj.mvvmhelper.base;

import android.app.Application;

public final class MvvmHelperKt {
    private static Application app;

    private MvvmHelperKt() {
    }

    /** The application context. */
    public static Application a() {
        if (app == null) {
            try {
                app = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no application", e);
            }
        }
        return app;
    }
}
