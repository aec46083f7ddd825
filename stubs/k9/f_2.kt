// Part of the RxHttp stand-in: k9.f_2 is the name under which the code uses UpFile.
package k9

typealias f_2 = rxhttp.wrapper.entity.UpFile
