package app.ui.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.animation.DecelerateInterpolator;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnimatorUtil {

    /**
     * 使用减速插值器播放动画，没有起始延迟，不重复播放
     * 动画结束时执行action
     */
    public static void startAnimation(final ObjectAnimator animation, long duration, final Function0<Unit> action) {
        DecelerateInterpolator interpolator = new DecelerateInterpolator();
        animation.setStartDelay(0);
        animation.setDuration(duration);
        // The repeat mode has no effect while the repeat count is 0.
        animation.setRepeatMode(ObjectAnimator.RESTART);
        animation.setRepeatCount(0);
        animation.setInterpolator(interpolator);
        // Listeners accumulate: calling this again on the same animator runs every earlier action
        // too.
        animation.addListener(new AnimatorEndAction(action));
        animation.start();
    }

    /**
     * When owner is destroyed, drops progress's end actions and cancels it and the others, so no
     * animator outlives the screen and no end action runs for it.
     */
    public static void cancelOnDestroy(LifecycleOwner owner, final Animator progress, final Animator... others) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event != Lifecycle.Event.ON_DESTROY) return;
            progress.removeAllListeners();
            progress.cancel();
            for (Animator animator : others) animator.cancel();
        });
    }
}
