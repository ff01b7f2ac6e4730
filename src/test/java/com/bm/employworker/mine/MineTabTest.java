/*
 * Starts the app with a stored seeker session, opens the Mine tab and checks its profile name, its
 * job-seeking status picker and its night-mode switch.
 */
package com.bm.employworker.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.bm.employworker.support.AppHost;
import com.bm.employworker.support.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** The Mine tab (profile, counters, job-seeking status) from the app's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void theMineTabShowsTheProfileAndSavesANewJobSeekingStatus() {
        String token = Seeker.session(backend, "13800000001", "张三");
        // jobStatus 30 is expected to read 在职-考虑机会 on the tab.
        backend.post("personal-api/resume/edit", token, "{\"jobStatus\":\"30\"}");
        AppHost host = Seeker.mineTab();
        assertEquals("张三", ((TextView) host.byId("tv_user_name")).getText().toString());
        assertEquals("在职-考虑机会", ((TextView) host.byId("tv_job_idea")).getText().toString());
        host.tap(host.byId("tv_job_idea"));
        // Confirming the picker at its initial item is expected to show 離职-随时入职 and to save
        // jobStatus 10.
        host.tap(host.byText("确定"));
        assertEquals("离职-随时入职", ((TextView) host.byId("tv_job_idea")).getText().toString());
        assertEquals("10", backend.post("personal-api/user/personal/info", token, "{}").getAsJsonObject().get("jobStatus").getAsString());
    }

    @Test
    public void theModeIconSwitchesTheAppToNightMode() {
        Seeker.session(backend, "13800000001", "张三");
        AppHost host = Seeker.mineTab();
        host.tap(host.byId("img_show_mode"));
        host.waitMs(500);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The default night mode is static process state, so it is set back to MODE_NIGHT_NO after
        // the check. Otherwise later tests in the same JVM would start in night mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }
}
