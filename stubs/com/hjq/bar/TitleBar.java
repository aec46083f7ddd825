// Stand-in for TitleBar (com.hjq.bar, not served): a bar with a back button on the left (the word
// 返回 once it has a listener, with an icon once one is set) and a title: setTitle(title),
// setOnTitleBarListener(back-click listener), setLeftIcon(res).
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import callback.FinishCallback;

public class TitleBar extends FrameLayout {
    private final TextView leftView;
    private final TextView titleView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        leftView = new TextView(context);
        leftView.setGravity(Gravity.CENTER_VERTICAL);
        leftView.setPadding(24, 0, 24, 0);
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));
        titleView = new TextView(context);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        if (attrs != null) {
            CharSequence title = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "title");
            if (title != null) {
                titleView.setText(title);
            }
        }
    }

    /** Sets the title. */
    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    /** The title text. */
    public CharSequence getTitle() {
        return titleView.getText();
    }

    /** Sets the listener of the back button. */
    public TitleBar setOnTitleBarListener(FinishCallback listener) {
        leftView.setText("返回");
        leftView.setOnClickListener(v -> listener.onAction());
        return this;
    }

    public TitleBar setLeftIcon(int drawableId) {
        leftView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableId, 0, 0, 0);
        return this;
    }

    /** The back button. */
    public TextView getLeftView() {
        return leftView;
    }
}
