package com.bm.employworker.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.employworker.support.AppHost;
import com.bm.employworker.support.BackendRule;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.util2.AppPrefs;

/** Jobs P15 (the News tab's list) and P16 (read, like and share an article) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NewsJobsTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    private String token;

    /** A job seeker's stored session, as the login screens leave it. */
    private void session() {
        token = backend.login("13800000001", false);
        AppPrefs prefs = AppPrefs.getInstance();
        prefs.agreeProtocol();
        prefs.setRealLogin(true);
        prefs.setUserIdentity(true);
        prefs.saveLoginMobile("13800000001");
        prefs.setPersonalToken(token);
    }

    private AppHost openArticle(String articleId) {
        session();
        AppHost host = AppHost.start();
        ARouter.getInstance().build("/personal/newsDetail").withString("articleId", articleId).navigation();
        host.settle();
        assertEquals("/personal/newsDetail", host.screen());
        return host;
    }

    private int likeCount(String articleId) {
        return backend.post("personal-api/information/info", token, "{\"articleId\":\"" + articleId + "\"}")
                .getAsJsonObject().get("likeCount").getAsInt();
    }

    @Test
    public void likingAnArticleCountsOnTheServerAndTappingAgainTakesItBack() {
        AppHost host = openArticle("11");
        System.out.println("DBG " + host.describe() + host.texts());
        for (org.robolectric.shadows.ShadowLog.LogItem i : org.robolectric.shadows.ShadowLog.getLogs()) System.out.println("LOG " + i.tag + " " + i.msg);
        assertTrue(host.texts().contains("0"));

        host.tap(host.byId("img_zan"));
        host.waitMs(1000);
        assertEquals(1, likeCount("11"));
        assertTrue(host.texts().contains("1"));

        host.waitMs(1000);
        host.tap(host.byId("img_zan"));
        assertEquals(0, likeCount("11"));
        assertTrue(host.texts().contains("0"));
    }

    @Test
    public void sharingCopiesTheArticleLinkAndNeedsTheOtherApps() {
        AppHost host = openArticle("12");
        host.tap(host.byId("img_share"));
        host.tap(host.byId("img_share_copy"));
        ClipboardManager clipboard = (ClipboardManager) host.app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://app.example/mobile/#/packageInformation/informationDetail/index?id=12",
                String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));

        host.tap(host.byId("img_share"));
        host.tap(host.byId("img_share_qq"));
        assertEquals("手机中未安装QQ，无法进行分享", ShadowToast.getTextOfLatestToast());
        host.tap(host.byId("img_share"));
        host.tap(host.byId("img_share_weibo"));
        assertEquals("手机中未安装新浪微博，无法进行分享", ShadowToast.getTextOfLatestToast());
    }
}
