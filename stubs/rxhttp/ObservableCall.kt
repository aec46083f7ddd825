// Part of the RxHttp stand-in (not served): a request as an Observable, sent when subscribed, on an
// IO thread, through the client of RxHttpHosts; its answer read by a parser.
package rxhttp

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.Request
import rxhttp.wrapper.parse.Parser

internal fun <T : Any> observableCall(request: () -> Request, parser: Parser<T>): Observable<T> =
    Observable.fromCallable { RxHttpHosts.client.newCall(request()).execute().use { parser.onParse(it) } }
        .subscribeOn(Schedulers.io())
