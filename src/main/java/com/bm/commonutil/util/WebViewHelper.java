/*
 * Two independent static setup steps for a WebView, and neither one loads content. initBaseWebView
 * turns on scripting, storage, file access and pinch zoom, disables cache reads, and copies the
 * app's AppCompat night mode into the page's forced-dark setting. matchWebViewZoomLevel picks an
 * initial zoom percentage from the display width.
 */
package com.bm.commonutil.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import timber.log.Timber;

public class WebViewHelper {


    /**
     * 初始化WebView的基础配置
     *
     * @param webView Web视图
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void initBaseWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        // Pinch zoom stays available through built-in zoom, while the on-screen zoom buttons are
        // hidden.
        settings.setDisplayZoomControls(false);
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setPluginState(WebSettings.PluginState.ON);
        // LOAD_NO_CACHE skips the HTTP cache on every load, so pages always come from the network
        // even with DOM and database storage enabled.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setAllowFileAccess(true);

        // 设置暗黑模式
        boolean darkFlag = WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK);
        Timber.d("initBaseWebView dark support = " + darkFlag);
        if (darkFlag) {
            // Only MODE_NIGHT_YES turns forced dark on; follow-system and every other mode turn it
            // off.
            if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
                WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_ON);
            } else {
                WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_OFF);
            }
        }
    }

    /**
     * 匹配WebView缩放刻度，按照屏幕宽度适配
     *
     * @param context
     * @param webView
     */
    @SuppressWarnings("deprecation")
    public static void matchWebViewZoomLevel(Context context, WebView webView) {
        // The width is in pixels of the default display, not in dp.
        int screenWidth = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();

        Timber.d("matchWebViewZoomLevel device width = " + screenWidth);

        // The first threshold that matches wins. A 1080 px display gets 190 percent, a 480 px
        // display gets 140, and anything at 300 px or below gets 100.
        if (screenWidth > 650) {
            webView.setInitialScale(190);
        } else if (screenWidth > 520) {
            webView.setInitialScale(160);
        } else if (screenWidth > 450) {
            webView.setInitialScale(140);
        } else if (screenWidth > 300) {
            webView.setInitialScale(120);
        } else {
            webView.setInitialScale(100);
        }
    }

}
