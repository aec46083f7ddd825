// Stand-in for AndroidAutoSize's AutoSizeCompat (not served): scales the resources' density so
// that the screen is designSize dp wide (or high), and xdpi so that the "in" subunit
// (AutoSizeUtils.in2px) is one design unit too.
package me.jessyan.autosize

import android.content.res.Resources
import android.util.DisplayMetrics

object AutoSizeCompat {
    @JvmStatic
    fun autoConvertDensity(resources: Resources, designSize: Float, isBaseOnWidth: Boolean) {
        val metrics: DisplayMetrics = resources.displayMetrics
        val pixels = if (isBaseOnWidth) metrics.widthPixels else metrics.heightPixels
        if (pixels <= 0 || designSize <= 0f) return
        val density = pixels / designSize
        val scaledDensity = density * (metrics.scaledDensity / metrics.density)
        metrics.density = density
        metrics.densityDpi = (density * DisplayMetrics.DENSITY_DEFAULT).toInt()
        metrics.scaledDensity = scaledDensity
        metrics.xdpi = density
    }
}
