/*
 * Updates ScanAnimActivity's percent label and status text as the seek bar moves; touch start and
 * stop do nothing.
 */
package app.ui.listeners

import android.annotation.SuppressLint
import android.widget.SeekBar
import cn.talnetor.wifiyll.ui.ScanAnimActivity
import cn.talnetor.wifiyll.model.WifiStyleViewModel

/**
 * Shows progress as a percent and picks one of WifiStyleViewModel's three messages.
 */
class ProgressTextListener(private val activity: ScanAnimActivity) :
    SeekBar.OnSeekBarChangeListener {
    @SuppressLint("SetTextI18n")
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Scales progress to 0–100 against max: for example, 30 of 60 gives 50.0, shown as "50%"
        // with message 1. With max 0 and progress 0 the result is NaN, which shows "0%" and
        // message 2.
        val percent = (progress / seekBar.max.toFloat()) * 100
        activity.binding.tvPercent.setText((percent.toInt()).toString() + "%")
        // Below 50 picks message 0, from 50 up to but not including 100 picks message 1, and 100
        // picks message 2.
        activity.binding.tvStatus.setText(
            if (percent < 50) (activity.mViewModel as WifiStyleViewModel).getMessages()[0] else if (percent < 100) (activity.mViewModel as WifiStyleViewModel).getMessages()[1] else (activity.mViewModel as WifiStyleViewModel).getMessages()[2]
        )
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
