package com.melretia.onlinelibrary.glide

import android.content.Context
import android.widget.ImageView
import n0.i_2
import n0.u_2
import r4.a_2
import kotlin.LazyThreadSafetyMode

/**
 * GlideEngine 加载封装
 */
class GlideEngine private constructor() : a_2 {

    companion object {
        /**
         * Built on first access without locking, so first access should come from one thread; two
         * concurrent first reads may create two instances.
         */
        val instance: GlideEngine by lazy(mode = LazyThreadSafetyMode.NONE) { GlideEngine() }
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        // When the context check fails, nothing is requested and the ImageView keeps its current
        // content.
        if (!c5.a_2.a(context)) {
            return
        }
        com.bumptech.glide.c.b(context)
            .c(context)
            .j()
            .N(url)
            .p(180, 180)
            .w()
            .D(i_2(), u_2())
            .J(imageView)
    }

    /**
     * url may be null here, unlike loadAlbumCover and the three-argument loadImage.
     */
    override fun loadGridImage(context: Context, url: String?, imageView: ImageView) {
        if (!c5.a_2.a(context)) {
            return
        }
        com.bumptech.glide.c.b(context)
            .c(context)
            .n(url)
            .p(200, 200)
            .c()
            .J(imageView)
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!c5.a_2.a(context)) {
            return
        }
        com.bumptech.glide.c.b(context)
            .c(context)
            .n(url)
            .J(imageView)
    }

    /**
     * Requests stay paused until resumeRequests is called with the same context.
     */
    override fun pauseRequests(context: Context) {
        com.bumptech.glide.c.b(context).c(context).o()
    }

    override fun resumeRequests(context: Context) {
        com.bumptech.glide.c.b(context).c(context).p()
    }

    override fun loadImage(
        context: Context, imageView: ImageView, url: String?, maxWidth: Int, maxHeight: Int
    ) {
        if (!c5.a_2.a(context)) {
            return
        }
        com.bumptech.glide.c.b(context)
            .c(context)
            .n(url)
            .p(maxWidth, maxHeight)
            .J(imageView)
    }
}
