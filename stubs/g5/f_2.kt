// Part of the XPopup stand-in: g5.f_2 is the name under which the code uses PopupInfo.
package g5

typealias f_2 = com.lxj.xpopup.core.PopupInfo
