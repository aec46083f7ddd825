package netsdk

import android.app.Application
import rxhttp.RxHttpHosts

/**
 * The maker's HTTP SDK set-up: remembers the application, and makes [baseUrl] (when given) the
 * address that relative request URLs resolve against.
 */
object HttpManager {
    var application: Application? = null
        private set

    @JvmStatic
    fun initHttpSDK(app: Application, baseUrl: String?, client: okhttp3.OkHttpClient?, debug: Boolean) {
        application = app
        if (!baseUrl.isNullOrEmpty()) System.setProperty(RxHttpHosts.BASE_URL_PROPERTY, baseUrl)
    }
}
