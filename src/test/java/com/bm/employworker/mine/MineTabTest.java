package com.bm.employworker.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.bm.employworker.support.AppHost;
import com.bm.employworker.support.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util2.AppPrefs;

/** Job P17 (the Mine tab: profile, counters, job-seeking status) from the app's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void theMineTabShowsTheProfileAndSavesANewJobSeekingStatus() {
        String token = backend.login("13800000001", false);
        backend.post("personal-api/resume/edit", token, "{\"name\":\"张三\",\"jobStatus\":\"3\"}");
        AppPrefs prefs = AppPrefs.getInstance();
        prefs.agreeProtocol();
        prefs.setRealLogin(true);
        prefs.setUserIdentity(true);
        prefs.saveLoginMobile("13800000001");
        prefs.setPersonalToken(token);
        AppHost host = AppHost.start();
        host.waitMs(2000);
        assertEquals("/personal/entranceAct", host.screen());
        host.tap(host.byText("取消"));
        host.tap(host.byId("ll_tab_mine"));
        assertEquals("张三", ((TextView) host.byId("tv_user_name")).getText().toString());
        assertEquals("在职-考虑机会", ((TextView) host.byId("tv_job_idea")).getText().toString());
        host.tap(host.byId("tv_job_idea"));
        host.tap(host.byText("确定"));
        assertEquals("离职-随时到岗", ((TextView) host.byId("tv_job_idea")).getText().toString());
        assertEquals("1", backend.post("personal-api/user/personal/info", token, "{}").getAsJsonObject().get("jobStatus").getAsString());
    }
}
