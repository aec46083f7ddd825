/*
 * On each click, launches WebViewActivity through its companion start method on the fixed privacy
 * policy page, regardless of which view was clicked.
 */
package app.ui.listeners;

import android.view.View;

import cn.talnetor.wifiyll.ui.PrivacyPolicyPopup;

import com.daldero.library.ads.widget.WebViewActivity;

public final class PrivacyLinkListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int state = PrivacyPolicyPopup.state;
        WebViewActivity.Companion companion = WebViewActivity.Companion;
        WebViewActivity.Companion.start("http://www.vendor.example/html/privacy_wifi.html");
    }
}
