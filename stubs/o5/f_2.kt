// Part of the RxLife stand-in: o5.f_2 is the name under which the code calls RxLife.
package o5

typealias f_2 = com.rxjava.rxlife.RxLife
