// Part of the XPopup stand-in: i5.e_2 is the name under which the code uses XPopupCallback.
package i5

typealias e_2 = com.lxj.xpopup.interfaces.XPopupCallback
