// Part of the RxHttp stand-in: w6.b is the name under which the code calls parser.ResponseParser.
package w6

typealias b<T> = parser.ResponseParser<T>
