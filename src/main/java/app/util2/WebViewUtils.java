/*
 * Sets up a WebView: zoom, JavaScript, storage, file access and no-cache loading, plus forced dark
 * mode that follows the app's default night mode where the WebView supports it. matchZoomLevel
 * picks an initial scale from the display width in pixels.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import timber.log.Timber;

public class WebViewUtils {
    /**
     * 初始化基础的网页配置
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void initWebSettings(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setDisplayZoomControls(false);
        // Pinch zoom stays on while setDisplayZoomControls(false) above hides the on-screen zoom
        // buttons.
        webSettings.setBuiltInZoomControls(true);//支持缩放
        webSettings.setJavaScriptEnabled(true);// 支持js
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//允许js自动打开窗口
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setPluginState(WebSettings.PluginState.ON);// 支持插件
        // LOAD_NO_CACHE makes every page load go to the network instead of the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true); //开启 DOM storage API 功能
        webSettings.setDatabaseEnabled(true);   //开启 database storage API 功能
        webSettings.setAppCacheEnabled(true);//开启 Application Caches 功能
        webSettings.setAllowFileAccess(true);//允许访问本地文件

        // WebView 夜间模式
        boolean supportForceDark = WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK);
        Timber.d("initBaseWebView dark support = " + supportForceDark);

        // Only MODE_NIGHT_YES forces dark content. Every other night mode, including
        // follow-system, turns it off. On WebViews without FORCE_DARK support nothing is set.
        if (supportForceDark) {
            switch (AppCompatDelegate.getDefaultNightMode()) {
                case AppCompatDelegate.MODE_NIGHT_YES:
                    WebSettingsCompat.setForceDark(webSettings, WebSettingsCompat.FORCE_DARK_ON);
                    break;
                default:
                    WebSettingsCompat.setForceDark(webSettings, WebSettingsCompat.FORCE_DARK_OFF);
                    break;
            }
        }
    }


    /**
     * 自适配WebView缩放
     */
    public static void matchZoomLevel(Context context, WebView webView) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Width is in pixels of the default display. For example, 720 gives scale 190, 480 gives
        // 140 and 300 falls through to 100, where each value is a percentage passed to
        // setInitialScale.
        int width = wm.getDefaultDisplay().getWidth();
        Timber.d("matchWebViewZoomLevel device width = " + width);
        if (width > 650) {
            webView.setInitialScale(190);
        } else if (width > 520) {
            webView.setInitialScale(160);
        } else if (width > 450) {
            webView.setInitialScale(140);
        } else if (width > 300) {
            webView.setInitialScale(120);
        } else {
            webView.setInitialScale(100);
        }
    }
}
