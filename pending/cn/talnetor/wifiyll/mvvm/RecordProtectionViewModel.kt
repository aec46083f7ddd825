package cn.talnetor.wifiyll.mvvm

import com.blankj.utilcode.util.r_2
import java.io.File
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.core.livedata.BooleanLiveData
import me.hgj.mvvmhelper.core.livedata.StringLiveData
import recorder.AudioRecordConfig
import recorder.AudioRecorder
import recorder.AudioSource

class RecordProtectionViewModel : BaseViewModel() {

    val elapsedText: StringLiveData = StringLiveData()
    val stateLiveData: BooleanLiveData = BooleanLiveData()
    /**
     * RecordTimer increments this on each tick and formats it into elapsedText.
     */
    var elapsedSeconds = 0
    /**
     * The file name is fixed, so each recording in this model writes to the same temp.wav.
     */
    val filePath: String = "${r_2.a().dataDir?.absolutePath ?: ""}/temp.wav"

    // Records into a temporary wav file in the app's data directory.
    val recorder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val file = File(filePath)
        val cSettings = AudioRecordConfig()
        val eSettings = AudioSource.Options().apply {
            dataListener = com.bytedance.msdk.c.wc.a_2()
            stateListener = com.bytedance.msdk.core.cn.b()
        }
        AudioRecorder(file, cSettings, eSettings)
    }

    /**
     * Built on first access; the timer writes back into this model's fields.
     */
    val timer by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RecordTimer(this)
    }
}
