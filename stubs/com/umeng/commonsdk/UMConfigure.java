/*
 * Stand-in for the analytics SDK's device-id call (a service that is not rebuilt here): there is
 * no vendor OAID service on this machine, so the listener gets null, as the SDK answers then.
 */
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public final class UMConfigure {
    public static void getOaid(Context context, OnGetOaidListener listener) {
        listener.onGetOaid(null);
    }
}
