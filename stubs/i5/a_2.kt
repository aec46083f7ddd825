// Part of the XPopup stand-in: i5.a_2 is the name under which the code implements OnCancelListener.
package i5

typealias a_2 = com.lxj.xpopup.interfaces.OnCancelListener
