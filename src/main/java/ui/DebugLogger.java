/*
 * Posts a non-empty message to ToastUtils' strategy handler as message 1, delayed 200 ms; null or
 * empty messages are ignored. It lazily installs a log interceptor and resolves debug mode from
 * the application's debuggable flag, which needs ToastUtils to hold an application first.
 */
package ui;

import com.hjq.toast.ToastLogInterceptor;
import com.hjq.toast.ToastStrategy;
import com.hjq.toast.ToastUtils;

import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Message;

import java.lang.reflect.Modifier;

import org.jetbrains.annotations.Nullable;

public final class DebugLogger {
    public static final void log(@Nullable String msg) {
        if (msg == null || msg.length() == 0) return;

        if (ToastUtils.sToastInterceptor == null) {
            ToastUtils.sToastInterceptor = new ToastLogInterceptor();
        }
        if (ToastUtils.sDebugMode == null) {
            ToastUtils.sDebugMode = (ToastUtils.sApplication.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
        if (ToastUtils.sDebugMode) {
            // 在调用栈中查找第一个具体的调用方类
            for (StackTraceElement element : new Throwable().getStackTrace()) {
                if (element.getLineNumber() > 0) {
                    String className = element.getClassName();
                    try {
                        Class<?> cls = Class.forName(className);
                        if (!ToastLogInterceptor.class.equals(cls) && !ToastUtils.class.equals(cls) && !cls.isInterface()
                                && !Modifier.isAbstract(cls.getModifiers())) {
                            element.getFileName();
                            break;
                        }
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        Handler handler = (ToastStrategy) ToastUtils.sToastStrategy;
        // Removing any pending message 1 before posting means calls less than 200 ms apart replace
        // each other, so only the last one is delivered. sToastStrategy must be a ToastStrategy,
        // which is itself a Handler.
        handler.removeMessages(1);
        Message message = Message.obtain();
        message.what = 1;
        message.obj = msg;
        handler.sendMessageDelayed(message, 200L);
    }
}
