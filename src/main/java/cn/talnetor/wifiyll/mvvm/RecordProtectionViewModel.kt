/*
 * Runs a recording screen that holds the microphone. A lazily built AudioRecorder writes to
 * temp.wav in the app's data directory. A RecordTimer counts elapsedSeconds on this model and
 * publishes the result in elapsedText. Each time the recorder reports a state change, addRecordLog
 * appends one entry to the JSON log kept in AppRepository, and RecordListLogViewModel reads that
 * log back.
 */
package cn.talnetor.wifiyll.mvvm

import cn.talnetor.wifiyll.core.utils.AppRepository
import cn.talnetor.wifiyll.data.RecordListData
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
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
    var elapsedSeconds = 0
    val filePath: String = "${Utils.getApp().dataDir?.absolutePath ?: ""}/temp.wav"

    // Records into a temporary wav file in the app's data directory.
    val recorder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val file = File(filePath)
        val cSettings = AudioRecordConfig()
        val eSettings = AudioSource.Options().apply {
            // Incoming audio buffers are ignored by this listener; only the state callbacks lead
            // to further work here.
            dataListener = AudioSource.DataListener { _, _ -> }
            // The callback's flag maps true to state 1 and false to 0, and each callback adds
            // exactly one log entry.
            stateListener = AudioSource.StateListener { addRecordLog(if (it) 1 else 0) }
        }
        AudioRecorder(file, cSettings, eSettings)
    }

    /**
     * The timer gets this model and writes elapsedSeconds and elapsedText on it directly; nothing
     * in this class resets elapsedSeconds.
     */
    val timer by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RecordTimer(this)
    }

    /**
     * One entry of the record log ("疑似有APP监听"): state 1 (已阻止) when the recorder takes the
     * microphone, 0 (已取消) when it gives it back.
     */
    private fun addRecordLog(state: Int) {
        val gson = Gson()
        // This is a read-modify-write of the whole log. A null or empty stored value starts a
        // fresh list, and anything else is parsed as a JSON array. One entry is then added and the
        // entire array is written back, so a stored array with two entries becomes three.
        val log: MutableList<RecordListData> = AppRepository.appRecordLog.takeUnless { it.isNullOrEmpty() }
            ?.let { gson.fromJson(it, object : TypeToken<MutableList<RecordListData>>() {}.type) } ?: mutableListOf()
        // The date is stored as epoch milliseconds in string form, because RecordListAdapter turns
        // it back into a number with toLong; the second field is always 1 here.
        log.add(RecordListData(System.currentTimeMillis().toString(), 1, state))
        AppRepository.appRecordLog = gson.toJson(log)
    }
}
