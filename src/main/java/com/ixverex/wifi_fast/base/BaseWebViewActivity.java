/*
 * An activity, reached by its route path, that loads a URL into an embedded AgentWeb browser and
 * keeps the navigation bar's title in step with the page's title. The url field is filled by route
 * injection or, if it is still empty at creation, from the launching Intent. onCreate then builds
 * the browser inside the layout's container, starts loading and hooks a chrome client that reports
 * titles. Status bar styling is set separately in onStart.
 */
package com.ixverex.wifi_fast.base;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.ads.nativead.Preconditions;
import com.ads.nativead.StatusBar;
import com.ads.nativead.StatusBarConfig;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebCreator;
import com.organdroids.iconcts.wifi.R;
import com.ixverex.wifi_fast.StringDecoder;

@Route(
      path = "/main/activity/BaseWebViewActivity"
)
public final class BaseWebViewActivity extends BaseActivity {
   @Autowired(
         name = "KEY_URL"
   )
   public String url = "";
   @Autowired(
         name = "KEY_PAGE_TITLE"
   )
   public String title = "";

   @Override
   protected void onStart() {

      super.onStart();

      // This runs on every start, so the styling is applied again after the user returns from
      // another screen.
      StatusBarConfig statusBar = StatusBar.with(this);

      statusBar.transparent();
      statusBar.setFullScreen(false);
      statusBar.setLightStatusBar(true);

      statusBar.apply();
   }


   @Override
   protected void onCreate( Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.p);

      CharSequence currentUrl = (CharSequence)this.url;
      // Fallback for when injection left url null or empty, for example because the extra was
      // absent. url can still be null after this.
      if (currentUrl == null || currentUrl.length() == 0) {
         Intent intent = this.getIntent();
         this.url = intent != null
               ? intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}))
               : null;
      }

      // -1 is MATCH_PARENT, so the browser fills the container both horizontally and vertically.
      AgentWeb.PreAgentWeb preparedWeb = AgentWeb.with(this)
            .setAgentWebParent((LinearLayout)this.findViewById(R.id.super_layout),
                  new LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .createAgentWeb();
      preparedWeb.ready();
      AgentWeb agentWeb = preparedWeb.go(this.url);
      Preconditions.checkNotNullExpressionValue(agentWeb,
            StringDecoder.decode(new byte[]{}, new byte[]{}));
      WebCreator webCreator = agentWeb.getWebCreator();
      Preconditions.checkNotNullExpressionValue(webCreator,
            StringDecoder.decode(new byte[]{}, new byte[]{}));
      WebView webView = webCreator.getWebView();
      Preconditions.checkNotNullExpressionValue(webView,
            StringDecoder.decode(new byte[]{}, new byte[]{}));
      // Mirror the page title into the navigation bar
      webView.setWebChromeClient(new WebChromeClient() {
         @Override
         public void onReceivedTitle(WebView view, String receivedTitle) {
            super.onReceivedTitle(view, receivedTitle);
            // Null titles are skipped because setTitle checks its argument against null.
            if (receivedTitle != null) {
               ((BaseNavicationBar)BaseWebViewActivity.this.findViewById(R.id.nav_bar)).setTitle(receivedTitle);
            }
         }
      });
   }

  
}
