// Stand-in for com.just.agentweb:agentweb's AgentWeb (the library is not served by any registry), as
// BaseWebViewActivity calls it: AgentWeb.with(activity).setAgentWebParent(parent, params)
// .useDefaultIndicator().createAgentWeb().ready().go(url), then getWebCreator().getWebView(). It does the work
// on the platform android.webkit.WebView: a WebView with JavaScript and DOM storage on, links kept inside it,
// a thin progress bar on top driven by AgentWeb's chrome client, both placed in the given parent; go(url)
// loads the page.
package com.just.agentweb;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public final class AgentWeb {

    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return new WebCreator() {
            @Override
            public WebView getWebView() {
                return webView;
            }
        };
    }

    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            return new IndicatorBuilder(activity, parent, params);
        }
    }

    public static final class IndicatorBuilder {
        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams params;

        IndicatorBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams params) {
            this.activity = activity;
            this.parent = parent;
            this.params = params;
        }

        public CommonBuilder useDefaultIndicator() {
            return new CommonBuilder(activity, parent, params);
        }
    }

    public static final class CommonBuilder {
        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams params;

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams params) {
            this.activity = activity;
            this.parent = parent;
            this.params = params;
        }

        /** Builds the WebView with its indicator inside the parent. */
        public PreAgentWeb createAgentWeb() {
            WebParentLayout frame = new WebParentLayout(activity);
            WebView webView = new WebView(activity);
            frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
            ProgressBar indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            indicator.setVisibility(ProgressBar.GONE);
            int height = (int) (3 * activity.getResources().getDisplayMetrics().density);
            frame.addView(indicator, new FrameLayout.LayoutParams(-1, Math.max(height, 1), Gravity.TOP));
            frame.indicator = indicator;
            if (parent != null) {
                if (params != null) {
                    parent.addView(frame, params);
                } else {
                    parent.addView(frame);
                }
            }
            webView.setWebViewClient(new WebViewClient());
            webView.setWebChromeClient(new WebChromeClient());
            return new PreAgentWeb(webView);
        }
    }

    /** The built web view, to be readied and pointed at a page. */
    public static final class PreAgentWeb {
        private final WebView webView;
        private boolean ready;

        PreAgentWeb(WebView webView) {
            this.webView = webView;
        }

        /** Applies the default settings. */
        public PreAgentWeb ready() {
            if (!ready) {
                WebSettings settings = webView.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setLoadWithOverviewMode(true);
                settings.setUseWideViewPort(true);
                ready = true;
            }
            return this;
        }

        /** Loads the page (nothing when no address is given). */
        public AgentWeb go(String url) {
            ready();
            if (url != null && url.length() != 0) {
                webView.loadUrl(url);
            }
            return new AgentWeb(webView);
        }
    }

    /** The frame AgentWeb puts into the parent: the WebView with its progress indicator on top. */
    static final class WebParentLayout extends FrameLayout {
        ProgressBar indicator;

        WebParentLayout(Context context) {
            super(context);
        }
    }
}
