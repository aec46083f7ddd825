package imageloader

import android.widget.ImageView
import com.bumptech.glide.request.target.DrawableImageViewTarget

/**
 * The image view that an image loaded from [url] goes into.
 */
class UrlImageViewTarget(view: ImageView, val url: String) : DrawableImageViewTarget(view)
