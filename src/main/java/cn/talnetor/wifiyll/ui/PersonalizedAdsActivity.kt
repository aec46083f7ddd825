/*
 * Shows a settings screen with one switch that turns personalized ad recommendations on or off,
 * plus explanatory text and a title bar whose back action closes the screen. The switch's starting
 * state is read from AppRepository.adsHint, and changes go to SettingToggleListener. Other screens
 * open it through the static launcher.
 */
package cn.talnetor.wifiyll.ui

import android.app.Activity
import android.content.Intent
import cn.talnetor.wifiyll.core.utils.AppRepository
import cn.talnetor.wifiyll.databinding.SwitchSettingBinding
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import app.ui.listeners.PersonalizedAdsFinisher as BackFinishListener
import app.ui.listeners.SettingToggleListener
import me.hgj.mvvmhelper.base.BaseViewModel

class PersonalizedAdsActivity : ImmersiveVbActivity<BaseViewModel,SwitchSettingBinding>(true) {
    override fun initImmersionBar() {
        ImmersionBar.with(this).titleBar(vb.titleBar)
            .init()
    }
    override fun observeViewModel() = vb.switchView.run {
        // Because the listener is attached first, assigning isChecked on the next line also calls
        // it whenever the stored value differs from the switch's current state.
        setOnCheckedChangeListener(SettingToggleListener())
        // Only a stored value of 1 shows the switch as on; 0 or any other value leaves it off.
        isChecked = AppRepository.adsHint == 1
    }
    override fun initView() {
        vb.apply {
            titleBar.setOnTitleBarListener(
                BackFinishListener(
                    this@PersonalizedAdsActivity
                ))
            titleBar.setTitle("个性化")
            secondText.text = "个性化广告推荐"
            firstText.text = "个性化广告推荐服务致力于为您提供一个更加精准和贴心的广告体验。我们利用先进的智能分析技术，洞察您的兴趣和偏好，从而为您精心挑选出最符合您口味的广告内容。这不仅让您在浏览产品时享受到更加优质的广告服务，也确保了广告内容与您的兴趣高度相关。\n" +
                    "\n" +
                    "我们非常重视您的隐私保护，承诺以最高标准来保护您的隐私。我们不会收集或使用您在产品内的行为数据或个人隐私信息，确保您的个人信息安全。\n" +
                    "\n" +
                    "此外，我们还提供了个性化广告推荐功能的开关选项，让您可以根据自己的喜好选择开启或关闭。即便您选择关闭此功能，您仍然会看到数量相同的广告，但这些广告的个性化程度可能会有所降低。\n" +
                    "\n" +
                    "我们始终致力于在尊重和保护您的隐私的同时，为您提供最佳的广告体验。感谢您对我们的信任和支持，我们期待能够为您带来更加愉悦和满意的产品使用体验。"
            }
    }

    class Launcher {
        /**
         * The activity argument is not used here; ActivityUtils starts the screen from the current
         * top activity.
         */
        fun startActivity(activity: Activity) {
            ActivityUtils.startActivity(
                Intent(activity, PersonalizedAdsActivity::class.java)
            )
        }
    }

    companion object {
        @JvmField
        val launcher = Launcher()
    }

}
