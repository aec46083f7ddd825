/*
 * Custom View with the three constructor overloads that JvmOverloads generates, so XML inflation
 * works; drawing goes straight to the default View.onDraw.
 */
package cn.talnetor.wifiyll.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class ParticleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 粒子列表
    private val particles = mutableListOf<Any>()
    private val paint = Paint().apply {
        isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }
}
