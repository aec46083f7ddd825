// Part of the XPopup stand-in: popup.PopupSettings is the name under which the code uses PopupInfo.
package popup

typealias PopupSettings = com.lxj.xpopup.core.PopupInfo
