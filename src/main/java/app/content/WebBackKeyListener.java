/*
 * Key listener for WebViewFragment's WebView that turns a released back key into in-page back
 * navigation while the WebView still has history.
 */
package app.content;

import android.view.KeyEvent;
import android.view.View;

public final class WebBackKeyListener implements View.OnKeyListener {
    public final WebViewFragment webFragment;

    public WebBackKeyListener(WebViewFragment webFragment) {
        this.webFragment = webFragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {

        // Only ACTION_UP counts, so one press navigates once. Returning false in every other case
        // lets the back key reach its default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (webFragment.webView.canGoBack()) {
                webFragment.webView.goBack();

                return true;
            }
        }

        return false;
    }
}
