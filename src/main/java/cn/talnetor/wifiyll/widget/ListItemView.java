package cn.talnetor.wifiyll.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Progress bar (horizontal when the layout gives it the horizontal style).
 */
public class ListItemView extends ProgressBar {
    public ListItemView(Context context) {
        super(context);
    }

    public ListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
