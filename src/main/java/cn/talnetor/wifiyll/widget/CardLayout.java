package cn.talnetor.wifiyll.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Vertical container of a screen under its title bar.
 */
public class CardLayout extends LinearLayout {
    public CardLayout(Context context) {
        super(context);
    }

    public CardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
