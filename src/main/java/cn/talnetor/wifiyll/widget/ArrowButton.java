package cn.talnetor.wifiyll.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text with a click: the small entries of the card panels.
 */
public class ArrowButton extends TextView {
    public ArrowButton(Context context) {
        super(context);
    }

    public ArrowButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
