package cn.talnetor.wifiyll.ui

import android.graphics.Color
import cn.talnetor.wifiyll.databinding.ActivityRecordProtectionBinding
import cn.talnetor.wifiyll.mvvm.RecordProtectionViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.gyf.immersionbar.ImmersionBar
import app.ui.listeners.RecordProtectionFinisher
import app.ui.listeners.RecordProtectionObserver
import me.hgj.mvvmhelper.ext.setOnclick

class RecordProtectionActivity : ImmersiveVbActivity<RecordProtectionViewModel,ActivityRecordProtectionBinding>(true) {

    companion object {
        private const val ZERO: Int = 0

        fun launch(activity: android.app.Activity) {
            ActivityUtils.startActivity(activity, RecordProtectionActivity::class.java)
        }
    }

    override fun initView() {
        // Recording and the timer start as soon as the view is built; true in stateLiveData marks
        // the session as running. A screen rebuilt for a configuration change goes on with it.
        with(vm) {
            if (stateLiveData.value) return@with
            recorder.start()
            timer.start()
            stateLiveData.value = true
        }

        with(binding) {
            titleBar.setOnTitleBarListener(RecordProtectionFinisher(this@RecordProtectionActivity))
            setOnclick(secondText, firstText) {
                when (it) {
                    // Ending discards the recording, because resetState deletes the file at
                    // filePath before the screen closes.
                    secondText -> {
                        resetState()
                        finish()
                    }
                    firstText -> {
                        ActivityUtils.startActivity(this@RecordProtectionActivity, RecordListLogActivity::class.java)
                    }
                }
            }
        }
    }

    override fun initObserver() {
        with(vm) {
            elapsedText.observe(this@RecordProtectionActivity, RecordProtectionObserver(this@RecordProtectionActivity))
            stateLiveData.observe(this@RecordProtectionActivity) {
                // Any false state closes the screen, including the one resetState sets.
                if (!it) finish()
            }
        }
    }

    override fun initImmersionBar() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.titleBar(binding.titleBar)
        immersionBar.statusBarColorInt(Color.parseColor("#0FA16C"))
        immersionBar.init()
    }

    /**
     * Runs from the end button and again from onDestroy (not when the screen is only rebuilt for a
     * configuration change), so it may run twice per session.
     */
    fun resetState() {
        with(vm) {
            recorder.reset()
            FileUtils.delete(filePath)
            timer.cancel()
            elapsedSeconds = ZERO
            stateLiveData.value = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!isChangingConfigurations) resetState()
    }
}
