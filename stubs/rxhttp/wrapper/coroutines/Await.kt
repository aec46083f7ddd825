// Part of the RxHttp stand-in (not served): a request waiting to be sent; await() sends it on
// OkHttp's threads and parses the answer, and a cancelled caller cancels the call.
package rxhttp.wrapper.coroutines

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser
import java.io.IOException
import kotlin.coroutines.resumeWithException

interface Await<T> {
    suspend fun await(): T
}

class AwaitImpl<T>(private val request: RxHttp, private val parser: Parser<T>) : Await<T> {
    override suspend fun await(): T = suspendCancellableCoroutine { continuation ->
        val call = request.newCall()
        continuation.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = continuation.resumeWithException(e)

            override fun onResponse(call: Call, response: Response) =
                continuation.resumeWith(runCatching { response.use { parser.onParse(it) } })
        })
    }
}
