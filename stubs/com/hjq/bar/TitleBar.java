// Stand-in for TitleBar (com.hjq.bar, not served): a title bar with a back entry on the left and a title.
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBar extends LinearLayout {
    private final TextView leftView;
    private final TextView titleView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        leftView = new TextView(context);
        leftView.setText("返回");
        leftView.setPadding(pad, pad, pad, pad);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(18);
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    /** Sets the title. */
    public TitleBar c(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    /** Shows the drawable instead of the word on the left entry. */
    public TitleBar setLeftIcon(int resId) {
        leftView.setText(null);
        leftView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        return this;
    }
}
