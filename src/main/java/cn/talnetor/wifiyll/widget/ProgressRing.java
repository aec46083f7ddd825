package cn.talnetor.wifiyll.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List of cards (a RecyclerView: its users give it a layout manager and an adapter).
 */
public class ProgressRing extends RecyclerView {
    public ProgressRing(Context context) {
        super(context);
    }

    public ProgressRing(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
