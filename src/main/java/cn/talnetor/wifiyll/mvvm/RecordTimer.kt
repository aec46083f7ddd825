package cn.talnetor.wifiyll.mvvm

import android.os.CountDownTimer
import java.util.Locale

/**
 * A duration of Int.MAX_VALUE ms is about 24.8 days, so this works as an open-ended one-second
 * ticker.
 */
class RecordTimer(val model: RecordProtectionViewModel) : CountDownTimer(
    Int.MAX_VALUE.toLong(),
    1_000,
) {
    // Counts up one second per tick and publishes the elapsed time as mm:ss, or hh:mm:ss from the
    // first hour on.
    override fun onTick(millisUntilFinished: Long) {
        // Pre-increment, so the first tick already shows 00:01.
        val seconds = ++model.elapsedSeconds
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        val secs = seconds % 60
        model.elapsedText.value = if (hours > 0) String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs)
            else String.format(Locale.CHINA, "%02d:%02d", minutes, secs)
    }

    override fun onFinish() {
    }
}
