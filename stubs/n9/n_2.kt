// Part of the RxHttp stand-in: n9.n_2 is the name under which the code calls RxHttp's generated class.
package n9

typealias n_2 = rxhttp.wrapper.param.RxHttp
