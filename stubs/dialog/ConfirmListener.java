// Part of the XPopup stand-in (not served): the confirm-button listener of a confirm popup, under
// the name its callers implement.
package dialog;

public interface ConfirmListener {
    void onConfirm();
}
