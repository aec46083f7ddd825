/*
 * Speed test tab: a tap on the header starts a scan, and each resume reapplies the status bar
 * setup and copies the last results stored in AppRepository onto the buttons.
 * AppRepository.getScanType2() decides which scan screen opens. The companion holds one lazily
 * created instance, so the same fragment object is handed out every time.
 */
package cn.talnetor.wifiyll.ui

import android.view.View
import cn.talnetor.wifiyll.core.utils.AppRepository
import cn.talnetor.wifiyll.data.MoreWifiStyleData
import cn.talnetor.wifiyll.databinding.OptionsPanelBinding as FragmentSpeedTestBinding
import cn.talnetor.wifiyll.model.PlaceholderViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import me.hgj.mvvmhelper.ext.setOnclick

class SpeedTestFragment : BindingFragment<PlaceholderViewModel, FragmentSpeedTestBinding>() {
    override fun initImmersionBar() {
        val instance: ImmersionBar = ImmersionBar.with(this)
        instance.titleBar(mBind!!.titleBar)
        instance.init()
    }

    override fun onBindViewClick() {
        val binding = mBind!!
        // Only headerView is registered, so the check below always matches; both paths launch from
        // ActivityUtils' top activity.
        setOnclick(arrayOf<View>(binding.headerView)) { it: View ->
            if (it == binding.headerView) {
                // Scan type 0 opens NetworkBoostActivity; any other value opens ScanAnimActivity.
                if (AppRepository.getScanType2() == 0) {
                    NetworkBoostActivity.startActivity(
                        ActivityUtils.getTopActivity(),
                        3,
                        0
                    )
                } else {
                    ScanAnimActivity.startActivity(
                        ActivityUtils.getTopActivity(),
                        MoreWifiStyleData(3, 2, false)
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This setup repeats on every resume, not only in initImmersionBar(), so the title bar setup is reapplied
        // each time the fragment comes back.
        val instance: ImmersionBar = ImmersionBar.with(this)
        instance.statusBarDarkFont(true)
        instance.titleBar(mBind!!.titleBar)
        instance.init()
        // With an empty latencySpeed, the buttons keep whatever text they already show.
        if (AppRepository.latencySpeed.length > 0) {
            val binding = mBind!!
            // For example, latencySpeed "23" and speedLatency "48.5" give "23Ms" and "48.5Mbps";
            // thirdButton then shows the bare "48.5", with the unit on fourthButton.
            binding.firstButton.setText(
                String.format(
                    "%sMs",
                    AppRepository.latencySpeed
                )
            )
            binding.secondButton.setText(
                String.format(
                    "%sMbps",
                    AppRepository.speedLatency
                )
            )
            binding.fifthButton.setText(
                String.format(
                    "%sMbps",
                    AppRepository.uploadSpeed
                )
            )
            binding.thirdButton.setText(AppRepository.speedLatency)
            binding.fourthButton.setText("Mbps")
        }
    }

    companion object {
        val instance: SpeedTestFragment by lazy { SpeedTestFragment() }
    }
}
