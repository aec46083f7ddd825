// Part of the RxHttp stand-in (not served): THE one setting that points the code's hosts at this
// machine. System property "rxhttp.hosts" = "host=127.0.0.1:port,host2=127.0.0.1:port2"; relative
// URLs resolve against "rxhttp.baseUrl" (default http://app.service.example/). A request to a host
// that is neither mapped nor loopback fails, so nothing leaves the machine. The client sends
// store.HeaderStore's headers and http.HttpUtil's user agent, and keeps cookies in cookieJar.
package rxhttp

import http.HttpUtil
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import store.HeaderStore
import java.io.IOException

object RxHttpHosts {
    const val HOSTS_PROPERTY = "rxhttp.hosts"
    const val BASE_URL_PROPERTY = "rxhttp.baseUrl"

    /** Host name to "address:port", read from the system property at each request. */
    fun hosts(): Map<String, String> =
        (System.getProperty(HOSTS_PROPERTY) ?: "").split(',').map { it.trim() }.filter { '=' in it }
            .associate { it.substringBefore('=').trim() to it.substringAfter('=').trim() }

    fun baseUrl(): String = System.getProperty(BASE_URL_PROPERTY) ?: "http://app.service.example/"

    /** An absolute URL for what the code wrote (absolute, or relative to the base URL). */
    fun resolve(url: String): HttpUrl =
        if (url.startsWith("http://") || url.startsWith("https://")) url.toHttpUrl()
        else baseUrl().toHttpUrl().resolve(url) ?: throw IllegalArgumentException("bad url $url")

    /** The URL with its host replaced by the mapped loopback address (plain http). */
    fun map(url: HttpUrl): HttpUrl {
        val target = hosts()[url.host]
        if (target == null) {
            if (url.host == "127.0.0.1" || url.host == "localhost") return url
            throw IOException("host ${url.host} is not mapped in -D$HOSTS_PROPERTY")
        }
        val host = target.substringBefore(':')
        if (host != "127.0.0.1" && host != "localhost") throw IOException("$target is not loopback")
        val port = target.substringAfter(':', "80").toInt()
        return url.newBuilder().scheme("http").host(host).port(port).build()
    }

    /** The cookie jar of the app's requests; the Application hands one over at start. */
    @Volatile
    var cookieJar: CookieJar = CookieJar.NO_COOKIES

    val client: OkHttpClient by lazy {
        OkHttpClient.Builder().addInterceptor(Interceptor { chain -> mapped(chain) }).build()
    }

    private fun mapped(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder().url(map(request.url)).header("User-Agent", HttpUtil.getUserAgent())
        HeaderStore.getHeaders().forEach { (key, value) -> builder.header(key, value) }
        // Cookies are kept under the host the code wrote, not the loopback address it is mapped to.
        val cookies = cookieJar.loadForRequest(request.url)
        if (cookies.isNotEmpty()) builder.header("Cookie", cookies.joinToString("; ") { "${it.name}=${it.value}" })
        val response = chain.proceed(builder.build())
        val received = Cookie.parseAll(request.url, response.headers)
        if (received.isNotEmpty()) cookieJar.saveFromResponse(request.url, received)
        return response
    }
}
