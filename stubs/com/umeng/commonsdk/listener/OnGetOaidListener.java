/*
 * Stand-in for the analytics SDK's device-id callback (a service that is not rebuilt here).
 */
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
