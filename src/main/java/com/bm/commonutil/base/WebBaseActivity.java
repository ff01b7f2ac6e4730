/*
 * ARouter-routed activity that shows one web page under a title bar with a load-progress bar.
 * initData has ARouter inject the URL and title extras, and initView reads both, so injection must
 * already have happened. initView then configures the WebView, feeds its progress into the bar and
 * loads the URL. Back presses walk the WebView history before leaving, and the WebView is
 * destroyed before the activity's own teardown.
 */
package com.bm.commonutil.base;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.databinding.ActivityCmWebpageBinding;
import com.bm.commonutil.util.WebViewHelper;

/**
 * 通用网页：标题取 webTitle，地址取 URL
 */
@Route(path = "/common/webBaseAct")
public class WebBaseActivity extends BaseActivity {

    @Autowired(name = "URL")
    public String url;
    @Autowired(name = "webTitle")
    public String webTitle;

    public ActivityCmWebpageBinding binding;

    @Override
    public ViewBinding getViewBinding() {
        // Inflated once, so later calls and the callbacks below all share the same views.
        if (binding == null) {
            binding = ActivityCmWebpageBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    @Override
    public void initData() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {
        binding.titleView.setTitle(webTitle);
        WebViewHelper.initBaseWebView(binding.webView);
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.webPb.setProgress(newProgress);
                // The bar hides at 100 and shows again when a later load reports lower progress.
                binding.webPb.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        // Links open inside this page rather than in an outside browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        binding.webView.destroy();
        super.onDestroy();
    }
}
