/*
 * Null-tolerant visibility helpers; hiding uses GONE, so the view also gives up its layout space,
 * and null views are ignored.
 */
package ui;

import android.view.View;

import org.jetbrains.annotations.Nullable;

public final class ViewVisibilityUtil {
    public static final void setVisible(@Nullable View v, boolean visible) {
        if (visible) show(v);
        else hide(v);
    }

    public static final void hide(@Nullable View v) {
        if (v != null) v.setVisibility(View.GONE);
    }

    public static final void show(@Nullable View v) {
        if (v != null) v.setVisibility(View.VISIBLE);
    }
}
