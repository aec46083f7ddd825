// Stand-in for RingProgressBar (io.netopen.hotbitmapgg.library.view, not served): a plain progress bar.
package io.netopen.hotbitmapgg.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class RingProgressBar extends ProgressBar {
    public RingProgressBar(Context context) {
        super(context);
    }

    public RingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
