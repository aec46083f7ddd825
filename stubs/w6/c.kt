// Part of the RxHttp stand-in: w6.c is a second name under which the code calls parser.ResponseParser
// (with a class, for the chat's upload answers).
package w6

typealias c<T> = parser.ResponseParser<T>
