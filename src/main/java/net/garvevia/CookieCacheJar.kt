/*
 * OkHttp CookieJar whose default methods keep cookies per host in two tiers: the in-memory
 * cookieStore map and a DiskLruCache entry keyed by the MD5 hex of the host. Loading checks memory
 * first, then reads the disk entry and copies it into memory. Saving merges the response cookies
 * into the host's map and writes the whole map to disk. Both methods cast this to
 * PersistentCookieJar, so any other implementer gets ClassCastException.
 */
package net.garvevia

import http.HttpUtil
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.internal.cache.DiskLruCache
import okio.ByteString.Companion.encodeUtf8
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

interface CookieCacheJar : CookieJar {
    /**
     * 根据请求 url 从存储中获取对应的 cookie
     */
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val instance = this as PersistentCookieJar
        val host = url.host
        val client= instance.cookieStore
        // A map stored for the host, even an empty one, is used without reading disk.
        val cacheCookies = client?.get(host)
        if (cacheCookies != null) {
            //当网络请求时,cookie 从缓存中获取
            return PersistentCookieJar.loadCookies(url, cacheCookies)
        }
        val cookies = ConcurrentHashMap<String, Cookie>()
        val cache = instance.diskCache()
        if (cache != null) {
            var snapshot: DiskLruCache.Snapshot? = null
            try {
                snapshot = cache.get(host.encodeUtf8().md5().hex())
                if (snapshot == null) {
                    // With no disk entry, an empty list is returned and memory is left unfilled.
                    return Collections.emptyList()
                }
                val cookieList = PersistentCookieJar.readCookies(url, snapshot.getSource(0))
                for (cookie in cookieList) {
                    val cookieKey = PersistentCookieJar.cookieKey(cookie)
                    cookies[cookieKey] = cookie
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                HttpUtil.closeQuietly(snapshot)
            }
        }
        // Only a non-empty result is kept in memory, so a host with no stored cookies is read from
        // disk again on its next request.
        if (client != null && !cookies.isEmpty()) {
            //cookie 写入内存
            client[host] = cookies
        }
        return PersistentCookieJar.loadCookies(url, cookies)
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val instance = this as PersistentCookieJar
        val host = url.host
        val client = instance.cookieStore
        val cacheCookies = if (client != null) {
            // Creates and stores the host's map on the first save, so later loads find it in
            // memory.
            client[host] ?: ConcurrentHashMap<String, Cookie>().also { client[host] = it }
        } else {
            ConcurrentHashMap<String, Cookie>()
        }
        for (cookie in cookies) {
            // Keyed by cookieKey, so a new cookie with the same key replaces the old one.
            cacheCookies[PersistentCookieJar.cookieKey(cookie)] = cookie
        }
        val cache = instance.diskCache()
        if (cache != null) {
            var contentValues: DiskLruCache.Editor? = null
            try {
                contentValues =
                    cache.edit(host.encodeUtf8().md5().hex(), -1L)
                // edit gives null while another edit of this entry is open, and the write is then
                // skipped.
                if (contentValues != null) {
                    PersistentCookieJar.writeCookies(contentValues, cacheCookies)
                    contentValues.commit()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                PersistentCookieJar.abortQuietly(contentValues)
            }
        }
    }
}
