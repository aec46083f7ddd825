package pag

import org.libpag.PAGFile
import org.libpag.PAGImageView

/**
 * Redraws the banner's animation view once its file has loaded.
 */
class PagLoadListener(private val view: PAGImageView) : PAGFile.LoadListener {
    override fun onLoad(file: PAGFile?) {
        view.postInvalidate()
    }
}
