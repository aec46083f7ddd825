/*
 * Sets S's percent label and status text from a seek bar and picks payment or WiFi wording from
 * activity.type.
 */
package app.ui.listeners

import android.annotation.SuppressLint
import android.widget.SeekBar
import cn.talnetor.wifiyll.ui.S

class SafetySeekBarListener(private val activity: S) :
    SeekBar.OnSeekBarChangeListener {

    @SuppressLint("SetTextI18n")
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        val txts: List<String>
        // type 7 uses the payment wording, every other type the WiFi wording
        if (activity.type == 7) {
            txts = listOf("支付风险体检准备中", "支付漏洞修复中", "漏洞已修复完成√")
        } else {
            txts = listOf("WiFi安全模式准备中", "WiFi安全模式正在开启", "安全模式开启完成√")
        }
        // For example, progress 49 of max 100 gives 49.0, shown as "49%" with the second text,
        // because the cutoff here is 49, not 50.
        val percent = progress.toFloat() / seekBar.max * 100
        // toInt truncates, so 99.6 shows as "99%" while still using the second text.
        activity.binding.tvPercent.setText((percent.toInt()).toString() + "%")
        activity.binding.tvStatus.setText(if (percent < 49f) txts.get(0) else if (percent < 100) txts.get(1) else txts.get(2))
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
