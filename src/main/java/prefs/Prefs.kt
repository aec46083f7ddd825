package prefs

import com.blankj.utilcode.util.SPUtils

/** The app's saved preferences (SharedPreferences). */
object Prefs {
    fun put(key: String, value: String) {
        SPUtils.getInstance().put(key, value)
    }
}
