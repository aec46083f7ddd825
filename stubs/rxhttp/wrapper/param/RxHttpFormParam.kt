// Part of the RxHttp stand-in (not served; the code calls it as n9.p_2): a form request (its param
// in field e); d(parser) sends it when subscribed, on an IO thread.
package rxhttp.wrapper.param

import io.reactivex.rxjava3.core.Observable
import rxhttp.observableCall
import rxhttp.wrapper.parse.Parser

class RxHttpFormParam(@JvmField val e: FormParam) {
    fun <T : Any> d(parser: Parser<T>): Observable<T> = observableCall({ e.buildRequest() }, parser)
}
