package cn.talnetor.wifiyll.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Container of a screen or a clickable card.
 */
public class BackRootLayout extends RelativeLayout {
    public BackRootLayout(Context context) {
        super(context);
    }

    public BackRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
