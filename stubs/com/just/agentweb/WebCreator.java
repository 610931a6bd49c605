// Stand-in for com.just.agentweb:agentweb's WebCreator (the library is not served by any registry): gives the
// platform WebView that the AgentWeb stand-in made.
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {

    WebView getWebView();
}
