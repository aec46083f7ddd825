// Part of the RxHttp stand-in (not served): the request-to-Await calls and the Await operators
// that the code uses.
package rxhttp

import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import parser.ResponseParser
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.coroutines.AwaitImpl
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser

/** The whole body read as T. */
inline fun <reified T> RxHttp.toAwait(): Await<T> = AwaitImpl(this, SmartParser(object : TypeToken<T>() {}.type))

inline fun <reified T> RxHttp.toClass(): Await<T> = toAwait()

inline fun <reified T> RxHttp.toAwaitList(): Await<List<T>> =
    AwaitImpl(this, SmartParser(object : TypeToken<List<T>>() {}.type))

/** The data of the server's envelope read as T. */
inline fun <reified T> RxHttp.toAwaitResponse(): Await<T> =
    AwaitImpl(this, ResponseParser(object : TypeToken<T>() {}.type))

fun <T> Await<T>.startDelay(millis: Long): Await<T> = object : Await<T> {
    override suspend fun await(): T {
        delay(millis)
        return this@startDelay.await()
    }
}

/** Tries again up to [times] more times after a failure. */
fun <T> Await<T>.retry(times: Long = 3L, period: Long = 0L): Await<T> = object : Await<T> {
    override suspend fun await(): T {
        var left = times
        while (true) {
            try {
                return this@retry.await()
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                if (left-- <= 0) throw e
                delay(period)
            }
        }
    }
}

fun <T> Await<T>.onErrorReturnItem(item: T): Await<T> = object : Await<T> {
    override suspend fun await(): T = try {
        this@onErrorReturnItem.await()
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        item
    }
}

fun <T> Await<T>.async(scope: CoroutineScope): Deferred<T> {
    val source = this
    return scope.async { source.await() }
}
