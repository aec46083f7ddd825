// Part of the RxHttp stand-in (not served): a form request (its FormParam in field param);
// toObservable(parser) sends it when subscribed, on an IO thread.
package rxhttp.wrapper.param

import io.reactivex.rxjava3.core.Observable
import rxhttp.observableCall
import rxhttp.wrapper.parse.Parser

class RxHttpFormParam(@JvmField val param: FormParam) {
    fun <T : Any> toObservable(parser: Parser<T>): Observable<T> = observableCall({ param.buildRequest() }, parser)
}
