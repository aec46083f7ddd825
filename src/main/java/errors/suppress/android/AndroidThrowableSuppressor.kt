/*
 * Android form of the suppressor. It reads SDK_INT by reflection once. Below KitKat (API 19) it
 * uses the reflective path of ThrowableSuppressor; otherwise it calls Throwable.addSuppressed
 * directly.
 */
package errors.suppress.android

import android.os.Build
import errors.suppress.ThrowableSuppressor

open class AndroidThrowableSuppressor : ThrowableSuppressor() {
    /**
     * 查询 Android 的 SDK_INT 值
     */
    object SdkVersionHolder {
        @JvmField
        val sdkVersion: Int? = kotlin.run{
            val res = kotlin.runCatching {
                val clazz = Class.forName("android.os.Build\$VERSION")
                val field = clazz.getField("SDK_INT")
                field.get(null)
            }.getOrNull()
            // A failed lookup or a value of zero or less gives null, which the check in
            // addSuppressed sends to the direct call.
            if (res is Int && res > 0) res else null
        }
    }

    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        //SDK 低于 19 时走反射实现
        if (SdkVersionHolder.sdkVersion != null && SdkVersionHolder.sdkVersion!! < Build.VERSION_CODES.KITKAT) {
            //走一遍 super 即可

            super.addSuppressed(cause, exception)
        } else {
            cause.addSuppressed(exception)
        }
    }

}
