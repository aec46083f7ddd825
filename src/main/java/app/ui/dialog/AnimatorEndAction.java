/*
 * Adapts a Kotlin no-argument function into an Animator listener that calls it from
 * onAnimationEnd; Android also fires that callback after cancel(), so the function runs on
 * cancellation too.
 */
package app.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * 动画结束时执行传入的函数
 */
public final class AnimatorEndAction extends AnimatorListenerAdapter {
    public final Function0<Unit> onEnd;

    public AnimatorEndAction(Function0<Unit> endAction) {
        this.onEnd = endAction;
    }

    @Override
    public final void onAnimationEnd(@Nullable Animator animation) {
        super.onAnimationEnd(animation);
        onEnd.invoke();
    }
}
