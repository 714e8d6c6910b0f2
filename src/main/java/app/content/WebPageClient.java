/*
 * WebViewClient for WebViewFragment that shows the fragment's progress bar while a page loads and
 * hides it when loading finishes or fails. Links starting with the website_url string stay inside
 * the WebView, and any other link is handed to the system as an ACTION_VIEW intent.
 */
package app.content;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ronie.rashi2017.R;

public final class WebPageClient extends WebViewClient {
    public final WebViewFragment webFragment;

    public WebPageClient(WebViewFragment webFragment) {

        this.webFragment = webFragment;}

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // progressBar is read from the fragment on each callback, so onCreateView must have set it
        // before the first page starts.
        this.webFragment.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        this.webFragment.progressBar.setVisibility(View.GONE);
    }

    /**
     * This overload is also reported for failed sub-resources such as images or iframes, so the
     * bar can disappear while the main page is still loading.
     */
    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        this.webFragment.progressBar.setVisibility(View.GONE);
    }

    /**
     * The default request-based overload of shouldOverrideUrlLoading delegates to this string
     * form, so link handling on newer platforms also passes through here.
     */
    @Override
    @SuppressWarnings("deprecation")
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load the URL itself; the test is a plain string prefix
        // match.
        if (url.startsWith(this.webFragment.getString(R.string.website_url))) {
            return false;
        }
        try {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // no app takes this link; the page stays as it is
        }
        // Returning true tells the WebView not to load the URL, whether or not an external app
        // took it.
        return true;
    }
}
