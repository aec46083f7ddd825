// Part of the TitleBar stand-in (com.hjq.bar, not served): the title bar's back-click listener,
// under the name its callers implement.
package callback;

public interface FinishCallback {
    void onAction();
}
