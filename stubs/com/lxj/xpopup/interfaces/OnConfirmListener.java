// Part of the XPopup stand-in (not served): the confirm-button listener of a confirm popup.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
