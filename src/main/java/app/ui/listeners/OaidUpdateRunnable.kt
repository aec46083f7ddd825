/*
 * On the main thread, saves the OAID under "oaid", or the device id when the OAID is null, and
 * saves the device id under "adrid". It then clears AppRepository.firstLaunch and starts the ads
 * SDK with the app's channel.
 */
package app.ui.listeners

import cn.talnetor.wifiyll.ui.SplashActivity
import cn.talnetor.wifiyll.app.BB
import cn.talnetor.wifiyll.core.utils.AppRepository
import com.daldero.library.ads.AdsManager
import prefs.Prefs
import util.HtmlTextUtil

class OaidUpdateRunnable(
    private val oaid: String?,
    private val adrId: String?,
    private val activity: SplashActivity,
) : Runnable {

    override fun run() {
        // The !! throws when both oaid and adrId are null, and the next line throws whenever adrId
        // is null.
        Prefs.put("oaid", (if (oaid != null) oaid else adrId)!!)
        Prefs.put("adrid", adrId!!)
        AppRepository.firstLaunch = false
        AdsManager.initTTAd(BB.instance, HtmlTextUtil.channel(), "YOUR_TT_APP_ID", true, 0L)
    }
}
