/*
 * Attaches one throwable to another as suppressed, by reflection. AddSuppressedHolder scans
 * Throwable's public methods once, when first used, for addSuppressed(Throwable), and
 * addSuppressed invokes the method when it was found. On a runtime without that method, the call
 * does nothing.
 */
package errors.suppress

import java.lang.reflect.Method

open class ThrowableSuppressor {
    /**
     * 通过反射，拿到 addSuppressed 方法
     */
    object AddSuppressedHolder {
        @JvmField
        val addSuppressedMethod: Method?

        init {
            val methods = Throwable::class.java.methods
            var tempAddSuppressedMethod: Method? = null
            for (method in methods) {
                if (method.name == "addSuppressed") {
                    val parameterTypes = method.parameterTypes
                    // Only the overload taking one Throwable is accepted, and the first match ends
                    // the scan.
                    if (parameterTypes.size == 1 && parameterTypes[0] == Throwable::class.java) {
                        tempAddSuppressedMethod = method
                        break
                    }
                }
            }
            this.addSuppressedMethod = tempAddSuppressedMethod

            //getSuppressed 只查找，结果不保存
            for (method in methods) {
                if (method.name == "getSuppressed") {
                    break
                }
            }
        }
    }

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        val addSuppressedMethod = AddSuppressedHolder.addSuppressedMethod
        if (addSuppressedMethod != null) {
            // Anything thrown by addSuppressed, such as for passing the cause itself, arrives
            // wrapped in InvocationTargetException.
            addSuppressedMethod.invoke(cause, exception)
        }
    }
}
