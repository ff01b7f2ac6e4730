/*
 * Starts the app on the consent dialog and clicks the first link span in its text. That opens the
 * shared web screen with the agreement title and loads its address. After agreeing, each licence
 * text on the login screen opens the page it names.
 */
package com.bm.employworker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.webkit.WebView;
import android.widget.TextView;

import com.bm.employworker.support.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.text.LinkSpan;

/** An agreement link opens the shared web page with its title and address; a licence link its licence. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    @Test
    public void agreementLinkOpensTheWebPage() {
        AppHost host = AppHost.start();
        TextView content = (TextView) host.byId("tv_content");
        // The links are LinkSpan spans in the text, so the test calls onClick on the first one
        // instead of tapping a position.
        LinkSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), LinkSpan.class);
        links[0].onClick(content);
        host.settle();

        assertEquals("/common/webBaseAct", host.screen());
        assertTrue(host.textsOf(host.top().getWindow().getDecorView()).contains("用户协议"));
        // The WebView is looked up on the top activity by the id of the view the host found, so
        // its shadow reports what that page loaded.
        WebView page = (WebView) host.top().findViewById(host.byId("web_view").getId());
        assertEquals("https://app.example/agreement.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void licenceLinksOfTheLoginScreenOpenThePagesTheyName() {
        AppHost host = AppHost.start();
        host.tap(host.byId("tv_agree"));
        host.waitMs(1500);
        host.tap(host.byText("营业执照"));
        assertEquals("/company/licence", host.screen());
        assertTrue(host.texts().contains("营业执照"));
        host.back();
        host.tap(host.byText("许可证"));
        assertEquals("/company/license", host.screen());
        assertTrue(host.texts().contains("人力资源服务许可证"));
    }
}
