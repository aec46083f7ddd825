package cn.talnetor.wifiyll.mvvm

import cn.talnetor.wifiyll.core.utils.AppRepository
import com.google.gson.Gson
import me.hgj.mvvmhelper.base.BaseViewModel

/**
 * Reads the stored record log for the record list.
 */
class RecordListLogViewModel : BaseViewModel() {
    val gson = Gson()

    /** The record log, a JSON array of RecordListData; empty when nothing was recorded. */
    fun getAppRecordLog(): String? = AppRepository.appRecordLog
}
