/*
 * Shows one news article. The page loads in a WebView while a detail request fills in the title,
 * summary and like count. A like button toggles the like on the server and records it in a JSON
 * map kept in app preferences. articleId must be injected by handleIntent before initView runs,
 * because initView builds both the page URL and the detail request from it. After each page
 * finishes, the page HTML is passed back through a JavaScript bridge that records the first video
 * src, which onShowCustomView then opens in a separate player route. A share dialog sends the
 * article link to WeChat, QQ, Weibo or the clipboard, and onActivityResult hands the QQ and Weibo
 * results back to their callbacks.
 */
package com.bm.personal.page.activity.news;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.bean.ArticleBean;
import com.bm.commonutil.entity.req.personal.ReqMarkNews;
import com.bm.commonutil.entity.req.personal.ReqNewsDetail;
import com.bm.commonutil.view.dialog.AlertDialog;
import com.bm.personal.R;
import com.bm.personal.databinding.ActPersonalNewsDetailBinding;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import app.api.PersonalRepository;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.rx.ThrottleUtil;
import app.util2.AppPrefs;
import app.util2.AppUtil;
import app.util2.AppUtils;
import app.util2.JsonUtils;
import app.util2.ResourceHelper;
import app.util2.ScreenUtils;
import app.util2.StringUtils;
import app.util2.WebViewUtils;
import app.util2.WeChatUtils;

import com.hjq.toast.ToastUtils;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import timber.log.Timber;

@Route(path = "/personal/newsDetail")
public class NewsDetailAct extends BaseActivity {

    /**
     * Filled from the "articleId" extra by the generated injector; if no extra is given, the empty
     * default is used for the URL, the requests and the like map key.
     */
    @Autowired(name = "articleId")
    public String articleId = "";

    /**
     * 微博api
     */
    public IWBAPI weiboApi;
    /**
     * Created once in initView and passed to doResultIntent in onActivityResult when a Weibo share
     * returns.
     */
    public WbShareCallback weiboCallback;
    /**
     * Set just before a Weibo share starts and cleared once the result is forwarded, so results
     * from other activities are not handed to the Weibo API.
     */
    public boolean weiboSharePending;
    /**
     * qq api
     */
    public Tencent tencent;
    /**
     * The same listener receives the outcome of shareToQQ and of handleResultData in
     * onActivityResult.
     */
    public IUiListener qqShareListener;

    /**
     * The article id is appended to this prefix for the page load (with "&isApp=1" added) and,
     * without that suffix, for every shared or copied link.
     */
    public final String detailUrlPrefix = "https://app.example/mobile/#/packageInformation/informationDetail/index?id=";

    public ActPersonalNewsDetailBinding binding;
    public AlertDialog shareDialog;
    /**
     * -1 means not yet measured; showShareDialog reads the status bar height once and reuses it as
     * the dialog's top offset.
     */
    public int statusBarHeight = -1;
    /**
     * Both values are set from the detail response; a share made before that response arrives
     * sends empty text.
     */
    public String title = "", summary = "";

    /**
     * Saved in onShowCustomView so that onResume, after returning from the video player, can tell
     * the WebView its full-screen view has closed.
     */
    public WebChromeClient.CustomViewCallback customViewCallback;
    public boolean customViewShowing;
    /**
     * True only after the reflective WebView onPause call succeeds, so onResume only resumes a
     * view that was actually paused.
     */
    public boolean webViewPaused;
    /**
     * Holds the first video src found in the page HTML by VideoSourceBridge; it is reset to empty
     * at every page start.
     */
    public String videoUrl;

    /**
     * Preferences key under which the map of article id to like flag is stored as JSON.
     */
    private final static String ARTICLE_LIKE_STATUS = "articleLikeStatus";
    /**
     * like status
     */
    public ArrayMap<String, Boolean> likeStatusMap;
    /**
     * Current like state; it decides whether toggleLike sends 1 (like) or 0 (unlike).
     */
    public boolean liked;

    /**
     * The three animators are built lazily on the first like animation and reused, so
     * translationAnimator keeps the offset it was created with.
     */
    public ObjectAnimator scaleXAnimator;
    public ObjectAnimator scaleYAnimator;
    public ObjectAnimator translationAnimator;

    /**
     * Zero means not yet computed. playLikeAnimation sets it once to twice dp_10 plus the red
     * icon's height, for example 20 + 20 + 48 = 88 px when dp_10 is 20 px and the icon is 48 px
     * tall.
     */
    public int likeIconOffset = 0;
    public int likeCount = 0;

    /**
     * 获取点赞状态
     */
    public final void loadLikeStatus() {
        String articleLikeStatusString = AppPrefs.getInstance().getString(ARTICLE_LIKE_STATUS, "");
        if (!StringUtils.isBlank(articleLikeStatusString)) {
            // The parsed map is kept in the field so that saveLikeMap adds to it instead of
            // dropping other articles' entries.
            likeStatusMap = JsonUtils.fromJsonMap(articleLikeStatusString);

            for (Map.Entry<String, Boolean> entry : likeStatusMap.entrySet()) {
                if (entry.getKey().equals(articleId) && entry.getValue()) {
                    liked = true;
                    break;
                }
            }
            binding.imgZan.setImageResource(liked ? R.mipmap.p_ic_zan_red : R.mipmap.p_ic_zan_gray);
            return;
        }

        binding.imgZan.setImageResource(R.mipmap.p_ic_zan_gray);
    }

    /**
     * 保存文章状态
     */
    public final void saveLikeMap() {
        if (likeStatusMap == null || likeStatusMap.isEmpty()) {
            likeStatusMap = new ArrayMap<>();
        }
        likeStatusMap.put(articleId, liked);

        AppPrefs.getInstance().putString(ARTICLE_LIKE_STATUS, JsonUtils.toJson(likeStatusMap));
    }

    @Override
    public ViewBinding getViewBinding() {
        // The binding is kept in a field because every other method reaches its views through it.
        binding = ActPersonalNewsDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        weiboApi = WBAPIFactory.createWBAPI(this);
        if (null == weiboCallback) {
            weiboCallback = new WbShareCallback() {
                @Override
                public void onComplete() {
                    Timber.d("share wb onComplete");
                    ToastUtils.show("分享成功");
                }

                @Override
                public void onError(UiError uiError) {
                    Timber.d("share wb onError");
                }

                @Override
                public void onCancel() {
                    Timber.d("share wb onCancel");
                    ToastUtils.show("分享已取消");
                }
            };
        }

        Tencent.setIsPermissionGranted(true, Build.MODEL);
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID",
                this.getApplicationContext(), getPackageName() + ".fileprovider");
        if (null == qqShareListener) {
            qqShareListener = new IUiListener() {
                @Override
                public void onComplete(Object response) {
                    Timber.d("share qq onComplete");
                    ToastUtils.show("分享成功");
                }

                @Override
                public void onError(com.tencent.tauth.UiError qqUiError) {
                    Timber.d("share qq onError");
                }

                @Override
                public void onCancel() {
                    Timber.d("share qq onCancel");
                    ToastUtils.show("分享已取消");
                }

                @Override
                public void onWarning(int code) {
                    Timber.d("share qq onWarning");
                }
            };
        }

        // The page starts loading before the detail request returns; the loading dialog shown next
        // is closed after onPageFinished or in the request error handler.
        binding.webView.loadUrl(detailUrlPrefix + articleId + "&isApp=1");
        showLoading("");

        ReqNewsDetail reqNewsDetail = new ReqNewsDetail();
        reqNewsDetail.setArticleId(articleId);
        addSubscription(PersonalRepository.getInstance().getNewsDetail(reqNewsDetail)
                .subscribeWith(new DialogSubscriber<ArticleBean>() {
                    @Override
                    public void showError(ApiException e) {
                        super.showError(e);
                        dismissLoadingDialog();
                        finish();
                    }

                    @Override
                    public void onNext(ArticleBean articleBean) {
                        title = articleBean.getTitle();
                        summary = StringUtils.stripHtml(articleBean.getContent());
                        likeCount = articleBean.getLikeCount();
                        binding.tvZanCount.setText("" + likeCount);
                        binding.imgZan.setEnabled(true);

                        // Runs after the count is set, so the icon reflects the stored like state
                        // for this article.
                        loadLikeStatus();
                    }
                }));
    }

    @Override
    public void initData() {
        binding.imgZan.setEnabled(false);

        WebViewUtils.initWebSettings(binding.webView);

        // js调用方法
        // html中 document.getElementsByTagName('html')[0].outerHTML: html源码
        binding.webView.addJavascriptInterface(new VideoSourceBridge(), "local_android_obj");
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                Timber.d("onHideCustomView");
            }

            // Instead of showing the full-screen view in place, the video src found in the page is
            // opened in the "/common/videoPlay" route; the callback is stored so onResume can end
            // the custom view afterwards.
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                Timber.d("onShowCustomView");

                // With no src known, nothing is tracked, so onResume will not call
                // onCustomViewHidden for this view.
                if (StringUtils.isBlank(videoUrl)) {
                    Timber.d("onShowCustomView video not found");
                    return;
                }

                customViewCallback = callback;
                customViewShowing = true;

                ARouter.getInstance().build("/common/videoPlay")
                        .withString("url", videoUrl)
                        .navigation();
            }
        });
        binding.webView.setWebViewClient(new WebViewClient() {

            private void dismissLoading() {
                dismissLoadingDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Timber.d("onPageFinished");

                /**
                 * 延迟取消loading
                 */
                if (isLoadingShowing()) {
                    // Random delay of 500 to 999 ms, since nextInt(500) returns 0 to 499 and 500
                    // is added.
                    binding.webView.postDelayed(this::dismissLoading, new Random().nextInt(500) + 500);
                }

                // Runs one second after the page finishes so the WebView's measured height
                // reflects the loaded content.
                binding.webView.postDelayed(() -> {
                    int webHeight = binding.webView.getHeight();
                    Timber.d("onPageFinished webHeight = " + webHeight + " scrollHeight = " + binding.scrollView.getHeight());

                    // For example, a 3000 px WebView inside an 1800 px scroll view gives 1200, so
                    // the container cslWeb is set to 3000 px tall; when the WebView is not taller,
                    // the layout is left unchanged.
                    int mWebViewTotalHeight = binding.webView.getHeight() - binding.scrollView.getHeight();
                    Timber.d("onPageFinished mWebViewTotalHeight = " + mWebViewTotalHeight);
                    if (mWebViewTotalHeight > 0) {
                        //调整webView高度以显示完整
                        binding.cslWeb.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, webHeight));
                    }

                    if (binding.tvZanCount.getVisibility() == View.GONE || binding.imgZan.getVisibility() == View.GONE) {
                        binding.tvZanCount.setVisibility(View.VISIBLE);
                        binding.imgZan.setVisibility(View.VISIBLE);
                    }

                    // Asks the page to pass its full HTML to VideoSourceBridge.showSource only
                    // while no src is known. Because onPageStarted clears videoUrl, each newly
                    // loaded page is scanned once.
                    if (StringUtils.isBlank(videoUrl)) {
                        view.loadUrl("javascript:window.local_android_obj.showSource(document.getElementsByTagName('html')[0].outerHTML);");
                    }
                }, 1000);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Timber.d("onPageStarted");
                // Clearing the src keeps a video from the previous page from being opened for this
                // one.
                videoUrl = "";
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Timber.d("onReceivedError errorCode = " + errorCode);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        // Taps on the like icon pass through ThrottleUtil with a window of 1, so rapid repeats
        // send a single request.
        binding.imgShare.setOnClickListener(this::showShareDialog);

        ThrottleUtil.throttleClick(binding.imgZan, 1, aVoid ->
                toggleLike(aVoid));
    }

    /**
     * Sends the opposite of liked to the server. The local flag, count, icon and stored map change
     * only in onNext, after the request succeeds.
     */
    private void toggleLike(Object aVoid) throws Exception {
        ReqMarkNews req = new ReqMarkNews();
        req.setArticleId(articleId);
        req.setIsLike(liked ? 0 : 1);
        addSubscription(PersonalRepository.getInstance().markNews(req)
                .subscribeWith(new DialogSubscriber<String>() {
                    @Override
                    public void onNext(String ignored) {
                        // Unliking turns the icon gray at once, while liking leaves the red icon
                        // to be set at the end of the animation.
                        if (liked) {
                            likeCount--;
                            binding.imgZan.setImageResource(R.mipmap.p_ic_zan_gray);
                            showHint("已取消点赞");
                            liked = false;
                        } else {
                            likeCount++;
                            playLikeAnimation();
                            liked = true;
                        }

                        // Saved after liked has flipped, so the stored map holds the new state.
                        saveLikeMap();

                        binding.tvZanCount.setText("" + likeCount);
                    }
                }));
    }

    /**
     * Shows imgReplacement, scales it 1.5 to 2 to 1.5 on both axes while moving it down by
     * likeIconOffset over 800 ms, then hides it and turns the like icon red.
     */
    public final void playLikeAnimation() {
        if (likeIconOffset == 0) {
            // The bitmap is decoded only to read its height, and only on the first call.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.p_ic_zan_red);
            likeIconOffset = ResourceHelper.getDimensionPixelOffset(this, R.dimen.dp_10) * 2 + bitmap.getHeight();
        }

        binding.imgReplacement.setVisibility(View.VISIBLE);
        if (scaleXAnimator == null) {
            scaleXAnimator = ObjectAnimator.ofFloat(binding.imgReplacement, "scaleX", 1.5f, 2f, 1.5f);
        }

        if (scaleYAnimator == null) {
            scaleYAnimator = ObjectAnimator.ofFloat(binding.imgReplacement, "scaleY", 1.5f, 2f, 1.5f);
        }

        if (translationAnimator == null) {
            translationAnimator = ObjectAnimator.ofFloat(binding.imgReplacement, "translationY", 0, likeIconOffset);
        }

        // A new set is built on each call, but it plays the shared animators.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.setDuration(800);
        animatorSet.play(scaleXAnimator).with(scaleYAnimator).with(translationAnimator);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.imgReplacement.setVisibility(View.GONE);
                binding.imgZan.setImageResource(R.mipmap.p_ic_zan_red);
            }
        });
        animatorSet.start();
    }

    @Override
    public void handleIntent(Intent intent) {
        // Fills articleId from the intent through the generated Autowired injector.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Timber.d("onActivityResult requestCode = " + requestCode + " resultCode = " + resultCode);
        dismissLoadingDialog();

        if (requestCode == 10103) {
            Tencent.handleResultData(intent, qqShareListener);
        }

        // The pending flag makes doResultIntent run at most once per Weibo share.
        if (weiboApi != null && weiboSharePending) {
            weiboApi.doResultIntent(intent, weiboCallback);
            weiboSharePending = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Child views are removed before the WebView is destroyed.
        binding.webView.removeAllViews();
        binding.webView.destroy();
        webViewPaused = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // pause the WebView through reflection
            Method method = binding.webView.getClass().getMethod("onPause");
            method.invoke(binding.webView);
            // The flag is set only when the reflective call succeeds.
            webViewPaused = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (webViewPaused) {
                Method method = binding.webView.getClass().getMethod("onResume");
                method.invoke(binding.webView);
                webViewPaused = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // On returning from the video player, this tells the WebView its custom view has closed
        // and clears the flag so it happens only once.
        if (customViewShowing && customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
            customViewShowing = false;
        }
    }

    @Override
    public boolean isWeChatEnabled() {
        return true;
    }

    /**
     * share dialog
     */
    private void showShareDialog(View view) {
        if (statusBarHeight == -1) {
            statusBarHeight = ScreenUtils.getStatusBarHeight(this);
        }
        // The dialog is built once and reused. The six view ids are matched by position to the six
        // handlers, so both arrays must stay in the same order.
        if (shareDialog == null) {
            shareDialog = new AlertDialog.Builder(this)
                    .setLayoutRes(R.layout.cm_news_share_dialog)
                    .setTopOffset(statusBarHeight)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(false)
                    .setOnClickListeners(new int[]{R.id.tv_cancel, R.id.img_share, R.id.img_share_circle,
                                    R.id.img_share_qq, R.id.img_share_weibo, R.id.img_share_copy},
                            new View.OnClickListener[]{
                                    this::onShareCancelClick,
                                    this::onShareWechatClick,
                                    this::onShareCircleClick,
                                    this::onShareQqClick,
                                    this::onShareWeiboClick,
                                    this::onCopyLinkClick})
                    .create();
        }
        shareDialog.show();
    }

    private void onShareCancelClick(View view) {
        shareDialog.dismiss();
    }

    /**
     * 微信分享 -> 朋友
     */
    private void onShareWechatClick(View view) {
        shareDialog.dismiss();

        // This differs from the Moments handler only in the fifth argument, 0 here and 1 there;
        // the link omits "&isApp=1".
        WeChatUtils.shareWebPage(this, wxApi, detailUrlPrefix + articleId, title, summary, 0, -1);
    }

    /**
     * 微信分享 -> 朋友圈
     */
    private void onShareCircleClick(View view) {
        shareDialog.dismiss();

        WeChatUtils.shareWebPage(this, wxApi, detailUrlPrefix + articleId, title, summary, 1, -1);
    }

    private void onShareQqClick(View view) {
        shareDialog.dismiss();

        shareToQq();
    }

    private void onShareWeiboClick(View view) {
        shareDialog.dismiss();

        shareToWeibo();
    }

    /**
     * 复制文章链接
     */
    private void onCopyLinkClick(View view) {
        shareDialog.dismiss();

        // Copies the same link used for sharing, without the "&isApp=1" suffix.
        AppUtils.copyToClipboard(this, detailUrlPrefix + articleId);
        ToastUtils.show("复制成功");
    }

    /**
     * 微博分享
     * full the content that will be shared
     */
    public final void shareToWeibo() {
        // Returns early with a toast when the Weibo app is not installed, before any pending flag
        // or loading dialog is set.
        if (!AppUtil.isAppInstalled("com.sina.weibo")) {
            ToastUtils.show("手机中未安装新浪微博，无法进行分享");
            return;
        }

        WeiboMultiMessage weiboMultiMessage = new WeiboMultiMessage();

        // 分享文字
        TextObject textObject = new TextObject();
        // A fresh random identify value is used for every share.
        textObject.identify = UUID.randomUUID().toString();
        textObject.text = "我正在使用微博客户端发博。" + '\n' + title + '\n' + detailUrlPrefix + articleId;
        weiboMultiMessage.textObject = textObject;

        // Set before shareMessage so that onActivityResult forwards the returned intent to
        // weiboApi.
        weiboSharePending = true;

        showLoading("");
        weiboApi.shareMessage(this, weiboMultiMessage, true);
    }

    /**
     * QQ分享
     * full the content that will be shared
     */
    public final void shareToQq() {
        // Returns early with a toast when QQ is not installed, so no loading dialog is left open.
        if (!AppUtil.isAppInstalled("com.tencent.mobileqq")) {
            ToastUtils.show("手机中未安装QQ，无法进行分享");
            return;
        }

        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", summary);
        params.putString("targetUrl", detailUrlPrefix + articleId);
        params.putString("imageUrl", "https://static.example/app_logo.png");

        params.putString("appName", getResources().getString(R.string.app_name));

        // The loading dialog is closed in onActivityResult.
        showLoading("");
        tencent.shareToQQ(this, params, qqShareListener);
    }

    /**
     * video src
     */
    public class VideoSourceBridge {
        @JavascriptInterface
        public void showSource(String html) {
            Document document = Jsoup.parse(html);
            Elements videoElements = document.getElementsByTag("video");
            if (videoElements != null) {
                Timber.d("video size = " + videoElements.size());

                for (Element htmlElement : videoElements) {
                    String src = htmlElement.attr("src");
                    Timber.d("showSource: src:" + src);
                    videoUrl = src;
                    // Stops after the first video element, so only its src is kept.
                    break;
                }
            }
        }
    }
}
