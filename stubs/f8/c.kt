// Part of the MvvmHelper stand-in: f8.c is the name under which the code calls its LoadSir.
package f8

typealias c = me.hgj.mvvmhelper.loadsir.core.LoadSir
