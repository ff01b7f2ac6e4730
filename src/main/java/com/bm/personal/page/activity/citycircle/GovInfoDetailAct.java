/*
 * Shows one government briefing: title, author, formatted time and an HTML body in a WebView. The
 * content comes either from a whole list item passed as "govDetail", rendered at once, or from the
 * "govId" extra, fetched through PersonalRepository with a dialog subscriber; with neither, the
 * page stays empty. The WebView is paused and resumed with the activity and destroyed with it.
 */
package com.bm.personal.page.activity.citycircle;

import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.entity.req.personal.ReqGovDetail;
import com.bm.commonutil.entity.resp.personal.RespGovDetail;
import com.bm.commonutil.entity.resp.personal.RespGovList;
import com.bm.personal.databinding.ActPersonalGovDetailBinding;

import app.api.PersonalRepository;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.util2.DateUtils;
import app.util2.WebViewUtils;

import java.lang.reflect.Method;

@Route(path = "/personal/cityCircleGovDetail")
public class GovInfoDetailAct extends BaseActivity {

  public ActPersonalGovDetailBinding binding;
  //通过传递bean展示详情
  @Autowired(name = "govDetail")
  public RespGovList.ListBean govDetail;
  //只根据id获取详情
  @Autowired(name = "govId")
  public int govId = -1;

  /**
   * Set only after a successful pause, so onResume resumes the WebView only when it was paused.
   */
  public boolean webViewPaused;

  @Override
  public void initView() {
    // With neither a list item nor an id there is nothing to load.
    if (govDetail == null && govId == -1) {
      return;
    }
    if (govDetail != null) {
      showGovInfo(govDetail);
    } else {
      ReqGovDetail req = new ReqGovDetail();
      req.setGovernmentInformationId(govId);
      addSubscription(
          PersonalRepository.getInstance()
              .getGovDetail(req)
              .subscribeWith(
                  new DialogSubscriber<RespGovDetail>(this, true) {
                    @Override
                    public void showError(ApiException ex) {
                      super.showError(ex);
                      GovInfoDetailAct.this.finish();
                    }

                    @Override
                    public void onNext(RespGovDetail info) {
                      showGovDetail(info);
                    }
                  }));
    }
  }

  @Override
  public ViewBinding getViewBinding() {
    binding = ActPersonalGovDetailBinding.inflate(getLayoutInflater());
    return binding;
  }

  @Override
  public void handleIntent(Intent intent) {
    ARouter.getInstance().inject(this);
  }

  @Override
  public void initData() {
    WebViewUtils.initWebSettings(binding.webView);
    WebViewUtils.matchZoomLevel(this, binding.webView);
    binding.webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
      }

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
      }

      @Override
      public void onReceivedError(WebView webView, int errorCode, String description,
          String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
      }

      // Loads every clicked link inside this WebView; returning true marks the navigation as
      // handled here.
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
      }
    });
  }

  /**
   * Detail fetched by id shows its updateTime, while showGovInfo shows the list item's createTime.
   */
  public final void showGovDetail(RespGovDetail detail) {
    binding.tvTitle.setText(detail.getTitle());
    binding.tvAuthor.setText(detail.getAuthor());
    binding.tvTime.setText(DateUtils.formatTime(detail.getUpdateTime(), "yyyy-MM-dd HH:mm:ss"));
    // The HTML string is loaded with an about:blank base URL and UTF-8 encoding.
    binding.webView.loadDataWithBaseURL("about:blank", detail.getContent(), "text/html", "utf-8", null);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Child views are removed before destroy so the WebView is torn down empty.
    binding.webView.removeAllViews();
    binding.webView.destroy();
    webViewPaused = false;
  }

  @Override
  public void onPause() {
    super.onPause();
    try {
      // Looks up the public onPause by name and calls it with no arguments; any exception is only
      // printed and webViewPaused stays false, so onResume then skips the resume call.
      Method onPause = binding.webView.getClass().getMethod("onPause");
      onPause.invoke(binding.webView, (Object[]) null);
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
        Method onResume = binding.webView.getClass().getMethod("onResume");
        onResume.invoke(binding.webView, (Object[]) null);
        webViewPaused = false;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public final void showGovInfo(RespGovList.ListBean bean) {
    binding.tvTitle.setText(bean.getTitle());
    binding.tvAuthor.setText(bean.getAuthor());
    binding.tvTime.setText(DateUtils.formatTime(bean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
    binding.webView.loadDataWithBaseURL("about:blank", bean.getContent(), "text/html", "utf-8", null);
  }
}
