/*
 * Stand-in for the ad SDK (a service that is not rebuilt here): it starts, loads no ad, and
 * reports "no fill" through the listener that the caller gives it.
 */
package com.bytedance.sdk.openadsdk;

public final class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
