package ui;

import a4.h_2;
import a4.i_2;
import a4.j_2;

import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Message;

import java.lang.reflect.Modifier;

import org.jetbrains.annotations.Nullable;

public final class DebugLogger {
    public static final void log(@Nullable String msg) {
        // Null or empty messages are dropped before any setup runs.
        if (msg == null || msg.length() == 0) return;

        if (j_2.d == null) {
            j_2.d = new h_2();
        }
        // The debuggable flag is read once and then cached.
        if (j_2.e == null) {
            j_2.e = (j_2.a.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
        if (j_2.e) {
            // 在调用栈中查找第一个具体的调用方类
            for (StackTraceElement element : new Throwable().getStackTrace()) {
                // Frames without line information are skipped.
                if (element.getLineNumber() > 0) {
                    String className = element.getClassName();
                    try {
                        Class<?> cls = Class.forName(className);
                        if (!h_2.class.equals(cls) && !j_2.class.equals(cls) && !cls.isInterface()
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

        Handler handler = (i_2) j_2.b;
        // Pending what=1 messages are removed first, so a burst of calls within 200 ms delivers
        // only the last message.
        handler.removeMessages(1);
        Message message = Message.obtain();
        message.what = 1;
        message.obj = msg;
        handler.sendMessageDelayed(message, 200L);
    }
}
