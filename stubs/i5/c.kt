// Part of the XPopup stand-in: i5.c is the name under which the code implements the confirm listener.
package i5

typealias c = dialog.ConfirmListener
