/*
 * Shows a web page inside a WebView, using the "title" and "url" extras from the launching intent,
 * under a header with a back button. initWebView sets up JavaScript, DOM storage, zoom, image
 * loading and a cache-first mode, then installs a client that decides where each navigation goes.
 * Links with the http or https prefix stay in this view and update the header from the page title.
 * Any other scheme is handed to an external ACTION_VIEW activity, and this screen then closes.
 */
package co.landabex.hudson.activity.item;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import co.landabex.hudson.databinding.ActivityWebBinding;

import com.base.baseClass.BaseActivity;

public class WebActivity extends BaseActivity<ActivityWebBinding> {

    @Override
    protected void initView() {
        setImmersion(true);
        // getStringExtra returns null when the launching intent has no extra under that key.
        String title = getIntent().getStringExtra("title");
        final String url = getIntent().getStringExtra("url");
        Log.e("url",url);
        // The back arrow calls finishAnim; it does not step back through the WebView's history.
        binding.imgBack.setOnClickListener(v -> finishAnim());
        binding.appTit.setText(title);
        // initWebView loads the url only as its last step, after every setting and client is in
        // place.
        initWebView(url);
    }

    private void initWebView(String url) {
        // setMixedContentMode only exists from API 21, hence the version check; compatibility mode
        // lets some plain-http subresources load inside an https page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Clearing the cache, including disk files, means the cache-first mode set below starts
        // empty for this screen.
        binding.webView.clearCache(true);
        //支持缩放
        binding.webView.getSettings().setSupportZoom(true);
        // A text zoom of 200 draws text at twice the default of 100 percent.
        binding.webView.getSettings().setTextZoom(200);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //自适应屏幕
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //缩放操作
        binding.webView.getSettings().setDisplayZoomControls(false);
        //webView的WebSettings的JavaScriptEnabled设置为true
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setAllowFileAccess(true);
        // Built-in zoom stays on while setDisplayZoomControls(false) above hides the on-screen
        // buttons, so pinch zoom works with no controls shown.
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setDatabaseEnabled(true);
        binding.webView.getSettings().setUseWideViewPort(true);//设定支持viewport
        binding.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        binding.webView.getSettings().setBlockNetworkImage(false);
        binding.webView.getSettings().setGeolocationEnabled(true);
        binding.webView.getSettings().supportMultipleWindows();
        binding.webView.getSettings().setNeedInitialFocus(true);
        binding.webView.getSettings().setLoadsImagesAutomatically(true); //支持自动加载图片
        // A cached copy is used even when stale; the network is used only when no copy exists.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//优先使用缓存
        binding.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        binding.webView.getSettings().setAppCacheEnabled(true);
        // Pages loaded from file URLs may not read other origins or other files, although
        // setAllowFileAccess above still lets file URLs load.
        binding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        binding.webView.getSettings().setAllowFileAccessFromFileURLs(false);
        binding.webView.canGoBack();
        WebViewClient wvc = new WebViewClient() {
            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest,
                                        WebResourceError webResourceError) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                binding.webView.loadUrl(url);
                return true;
            }

        };
        binding.webView.setWebViewClient(wvc);
        // Schemes such as tel: or mailto: go to an external activity, and this screen finishes;
        // http and https links load in place.
        binding.webView.setWebViewClient(new WebViewClient() { //设置Web视图
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                                .parse(url));
                        startActivity(intent);
                        finishAnim();
                        return true;
                    } else {
                        // getTitle returns the title of the page being left, not the target's; a
                        // title containing "http" or an empty one leaves the header unchanged.
                        String title = view.getTitle();
                        if (title != null && !title.contains("http") && !title.isEmpty()) {
                            binding.appTit.setText(title);
                        }
                    }
                } catch (Exception e) {
                    // If startActivity throws, for example when no app handles the scheme,
                    // returning false lets the WebView try the url itself.
                    return false;
                }
                // The url is loaded explicitly, and returning true stops the WebView from also
                // handling this navigation itself.
                binding.webView.loadUrl(url);
                return true;
            }
        });
        binding.webView.loadUrl(url);
    }

}
