// Stand-in for com.just.agentweb:agentweb's WebChromeClient (the library is not served by any registry), over
// the platform android.webkit.WebChromeClient. AgentWeb's own client drives the page-load progress bar of the
// AgentWeb stand-in; an app's subclass set on the WebView keeps that work and adds its own (BaseWebViewActivity
// puts the page title into its nav bar).
package com.just.agentweb;

import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.ProgressBar;

public class WebChromeClient extends android.webkit.WebChromeClient {

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        ViewParent parent = view != null ? view.getParent() : null;
        if (parent instanceof AgentWeb.WebParentLayout) {
            ProgressBar indicator = ((AgentWeb.WebParentLayout) parent).indicator;
            if (indicator != null) {
                indicator.setProgress(newProgress);
                indicator.setVisibility(newProgress >= 100 ? ProgressBar.GONE : ProgressBar.VISIBLE);
            }
        }
    }
}
