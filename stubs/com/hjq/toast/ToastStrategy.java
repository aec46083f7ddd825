// Stand-in for Toaster's ToastStrategy (com.hjq.toast, not served): a main-thread Handler that
// shows the text of a what=1 message as a toast.
package com.hjq.toast;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

public final class ToastStrategy extends Handler {
    public ToastStrategy() {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            Toast.makeText(ToastUtils.sApplication, String.valueOf(msg.obj), Toast.LENGTH_SHORT).show();
        }
    }
}
