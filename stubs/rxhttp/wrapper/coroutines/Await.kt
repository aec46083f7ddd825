// Part of the RxHttp stand-in (not served): a request waiting to be sent; await() sends it on the
// IO dispatcher and parses the answer.
package rxhttp.wrapper.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser

interface Await<T> {
    suspend fun await(): T
}

class AwaitImpl<T>(private val request: RxHttp, private val parser: Parser<T>) : Await<T> {
    override suspend fun await(): T = withContext(Dispatchers.IO) {
        request.newCall().execute().use { parser.onParse(it) }
    }
}
