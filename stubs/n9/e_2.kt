// Part of the RxHttp stand-in: n9.e_2 is the name under which the code uses FormParam.
package n9

typealias e_2 = rxhttp.wrapper.param.FormParam
