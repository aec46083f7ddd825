/*
 * Implements the picture selector's ImageEngine with Glide, exposed as one lazily created
 * instance. Every load method first checks the context with
 * ActivityCompatHelper.assertValidRequest and returns without loading when the check fails. Pause
 * and resume skip that check and act directly on the context's request manager.
 */
package com.melretia.onlinelibrary.glide

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper
import kotlin.LazyThreadSafetyMode

/**
 * GlideEngine 加载封装
 */
class GlideEngine private constructor() : ImageEngine {

    companion object {
        /**
         * LazyThreadSafetyMode.NONE builds the instance on first read of instance without any
         * locking.
         */
        val instance: GlideEngine by lazy(mode = LazyThreadSafetyMode.NONE) { GlideEngine() }
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // Album covers decode as bitmaps at 180×180, then sizeMultiplier 0.5 scales the request to
        // about 90×90 before a centre crop and 8 px rounded corners.
        Glide
            .with(context)
            .asBitmap()
            .load(url)
            .override(180, 180)
            .sizeMultiplier(0.5f)
            .transform(CenterCrop(), RoundedCorners(8))
            .into(imageView)
    }

    override fun loadGridImage(context: Context, url: String?, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // Grid thumbnails are requested at 200×200 and centre-cropped to fill the cell.
        Glide
            .with(context)
            .load(url)
            .override(200, 200)
            .centerCrop()
            .into(imageView)
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // Full images load at the target view's own size with no transformation.
        Glide
            .with(context)
            .load(url)
            .into(imageView)
    }

    override fun pauseRequests(context: Context) {
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        Glide.with(context).resumeRequests()
    }

    override fun loadImage(
        context: Context, imageView: ImageView, url: String?, maxWidth: Int, maxHeight: Int
    ) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // Here the decode size comes from the caller's maxWidth and maxHeight instead of a fixed
        // value.
        Glide
            .with(context)
            .load(url)
            .override(maxWidth, maxHeight)
            .into(imageView)
    }
}
