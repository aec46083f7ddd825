// Part of the RxHttp stand-in: n9.p_2 is the name under which the code uses RxHttpFormParam.
package n9

typealias p_2 = rxhttp.wrapper.param.RxHttpFormParam
