package util

import android.content.Context
import android.content.pm.PackageManager

/** The channel the app was published on: the manifest's CHANNEL meta-data, else the default. */
object ChannelHelper {
    fun getChannel(context: Context, default: String): String? {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.getString("CHANNEL") ?: default
    }
}
