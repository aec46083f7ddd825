// Stand-in for Toaster's ToastUtils (com.hjq.toast, not served), under the name the code calls it by:
// a = the application, b = the toast strategy, d = the log interceptor, e = the debug flag (null: unread).
package a4;

import android.app.Application;

import me.hgj.mvvmhelper.base.MvvmHelperKt;

public final class j_2 {
    public static Application a = MvvmHelperKt.a();
    public static Object b = new i_2();
    public static h_2 d;
    public static Boolean e;

    private j_2() {
    }
}
