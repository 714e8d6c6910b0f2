/*
 * Shows the privacy policy page in a WebView when the device reports an active network.
 * WebPageClient drives the progress bar and link handling, and WebBackKeyListener handles back
 * navigation. Both helpers read the public webView and progressBar fields, which onCreateView sets
 * before creating them.
 */
package app.content;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.ronie.rashi2017.R;

import java.util.Objects;

public class WebViewFragment extends androidx.fragment.app.Fragment {
    public static final int defaultIndex = 0;
    public WebView webView;
    public ProgressBar progressBar;

    public WebViewFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(
                R.layout.web_view,
                container,
                false);

        this.webView = rootView.findViewById(R.id.webView);
        this.progressBar = rootView.findViewById(R.id.progress);

        ConnectivityManager cm =
                (ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService can return null; requireNonNull turns that into an immediate
        // NullPointerException instead of a later one.
        Objects.requireNonNull(cm);

        boolean isConnected = false;
        final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // A null active network means there is no connection; a network that is still connecting
        // counts as connected.
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            isConnected = true;
        }

        // Offline, the layout is returned with nothing loaded and with no client or key listener
        // attached.
        if (isConnected) {
            this.webView.loadUrl(getString(R.string.privacy_policy_url));

            this.webView.setWebViewClient(new WebPageClient(this));

            this.webView.canGoBack();

            this.webView.setOnKeyListener(new WebBackKeyListener(this));

        }

        return rootView;
    }
}
