/*
 * Writes each observed value, cast to a nullable String, into thirdText of
 * RecordProtectionActivity's binding; a null value leaves the text empty.
 */
package app.ui.listeners

import androidx.lifecycle.Observer
import cn.talnetor.wifiyll.ui.RecordProtectionActivity
import cn.talnetor.wifiyll.databinding.ActivityRecordProtectionBinding

class RecordProtectionObserver(
    private val activity: RecordProtectionActivity,
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        val time = t as String?
        (activity.mBind as ActivityRecordProtectionBinding)
            .thirdText.text = time
    }
}
