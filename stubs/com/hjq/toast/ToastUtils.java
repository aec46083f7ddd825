// Stand-in for Toaster's ToastUtils (com.hjq.toast, not served): the application, the toast
// strategy, the log interceptor and the debug flag (null: unread).
package com.hjq.toast;

import android.app.Application;

import me.hgj.mvvmhelper.base.MvvmHelperKt;

public final class ToastUtils {
    public static Application sApplication = MvvmHelperKt.getAppContext();
    public static Object sToastStrategy = new ToastStrategy();
    public static ToastLogInterceptor sToastInterceptor;
    public static Boolean sDebugMode;

    private ToastUtils() {
    }
}
