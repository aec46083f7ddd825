// Stand-in for Toaster's ToastLogInterceptor (com.hjq.toast, not served): the marker that the
// caller's stack walk skips.
package com.hjq.toast;

public final class ToastLogInterceptor {
}
