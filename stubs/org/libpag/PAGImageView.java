// Stand-in for libpag's PAGImageView (org.libpag; its renderer is native): a plain image view.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PAGImageView extends ImageView {
    public PAGImageView(Context context) {
        super(context);
    }

    public PAGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the animation at path: with no renderer here no file ever loads, so the listener is not called. */
    public void setPathAsync(String path, PAGFile.LoadListener listener) {
    }
}
