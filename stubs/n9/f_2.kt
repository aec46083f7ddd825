// Part of the RxHttp stand-in: n9.f_2 is the name under which the code uses IFile.
package n9

typealias f_2 = rxhttp.wrapper.param.IFile
