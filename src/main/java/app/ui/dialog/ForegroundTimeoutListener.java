/*
 * Relaunches the loading screen when the app returns to the foreground after staying in the
 * background longer than timeoutMs. onBackground stamps the shared BackgroundTimer, but only when
 * the config's useLockPicture is 1, and onForeground compares that stamp with the current time.
 */
package app.ui.dialog;

import android.app.Activity;

import cn.talnetor.wifiyll.core.utils.AppRepository;
import cn.talnetor.wifiyll.data.AppConfigData;
import cn.talnetor.wifiyll.ui.LoadingActivity;

import com.blankj.utilcode.util.Utils;

import org.jetbrains.annotations.Nullable;

public final class ForegroundTimeoutListener implements Utils.OnAppStatusChangedListener {
    public final int timeoutMs;
    public final BackgroundTimer timer;

    public ForegroundTimeoutListener(int timeoutMs, BackgroundTimer timer) {
        this.timeoutMs = timeoutMs;
        this.timer = timer;
    }

    @Override
    public final void onForeground(@Nullable Activity activity) {
        int time = timeoutMs;
        // A zero timeout disables relaunching. Example: timeoutMs 30000, backgrounded at T and
        // foregrounded at T+45000 gives 45000 > 30000, so the activity is started.
        if (time == 0) return;

        // 回到前台时距进入后台的时间超过间隔时间，重新打开LoadingActivity
        long now = System.currentTimeMillis();
        // With no background time recorded (still 0) nothing is relaunched.
        if (timer.lastBackgroundTime != 0 && now - timer.lastBackgroundTime > time) {
            if (activity != null) {
                LoadingActivity.Companion.startActivity(activity);
            }
        }
    }

    @Override
    public final void onBackground(Activity activity) {
        AppConfigData data = AppRepository.instance.getConfig2();
        if (data == null || data.useLockPicture != 1) return;

        timer.lastBackgroundTime = System.currentTimeMillis();
    }
}
