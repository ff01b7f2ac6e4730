/*
 * Checks the job seeker home's update check against the version the backend publishes, with the
 * installed app at 1.0.0. The home helper stores a session, names the resume, starts the app and
 * dismisses the location prompt. The update dialog is then found by its fragment tag. A newer
 * optional version can be skipped, and the dialog survives recreation exactly once with its notes.
 * A forced one hides skip and close and outlasts back, an equal version shows nothing, and tapping
 * update downloads the file and sends an install intent.
 */
package com.bm.employworker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.bm.commonutil.view.dialogfragment.AppUpdateDialogFg;
import com.bm.employworker.support.AppHost;
import com.bm.employworker.support.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;

import app.util2.AppPrefs;
import app.util2.FileUtils2;

/** The automatic update check of the job seeker's home (app version 1.0.0). */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void newerVersionShowsTheUpdateWhichTheUserMaySkip() {
        backend.backend().publishVersion("1.0.1", "修复已知问题", false);
        AppHost host = home();
        assertTrue(update(host).isVisible());
        assertTrue(host.texts().contains("修复已知问题"));
        host.tap(host.byId("tv_skip"));
        // Skipping removes the fragment, so the tag lookup returns null.
        assertNull(update(host));
    }

    @Test
    public void afterTheHomeIsRotatedItShowsItsOneUpdateStillWithItsNotes() {
        backend.backend().publishVersion("1.0.1", "修复已知问题", false);
        AppHost host = home();
        // After recreation, the restored fragment and any new check together must leave a single
        // dialog.
        host.recreate();
        host.tap(host.byText("取消")); // the Jobs tab asks for the location again
        assertEquals(1, ((FragmentActivity) host.top()).getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AppUpdateDialogFg).count());
        assertTrue(host.texts().contains("修复已知问题"));
    }

    @Test
    public void aForcedUpdateCannotBeSkippedAndTheSameVersionShowsNothing() {
        backend.backend().publishVersion("1.1.0", "重要更新", true);
        AppHost host = home();
        assertFalse(host.byId("tv_skip").isShown());
        assertFalse(host.byId("img_close").isShown());
        // Back leaves a forced update on screen.
        host.back();
        assertTrue(host.texts().contains("重要更新"));

        // Publishing the installed version itself must show no dialog at all.
        backend.backend().publishVersion("1.0.0", "当前为最新版本", false);
        host = home();
        assertNull(host.dialog());
        assertNull(update(host));
    }

    @Test
    public void theUpdateIsDownloadedAndHandedToTheInstaller() throws Exception {
        backend.backend().publishVersion("1.0.1", "修复已知问题", false);
        // The package manager is told the app may request installs, so the update tap can go
        // straight to the installer.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        AppHost host = home();
        host.tap(host.byId("tv_update"));
        assertNull(update(host));
        Intent install = host.outside.get(host.outside.size() - 1);
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The bytes the test server serves at the apk path must match, byte for byte, the file
        // written to the app's apk store path.
        byte[] served = new java.net.URL(System.getProperty("bm.server") + "/apk/bmzp.apk").openStream().readAllBytes();
        assertArrayEquals(served, Files.readAllBytes(Paths.get(FileUtils2.getApkStorePath(host.app))));
    }

    /** Starts the app with a stored job-seeker session and returns it on the home screen, location declined. */
    private AppHost home() {
        AccountTest.storeSession(backend, "13800000009", false);
        backend.post("personal-api/resume/edit", AppPrefs.getInstance().getToken(), "{\"name\":\"李明\"}");
        AppHost host = AppHost.start();
        host.waitMs(2000);
        assertEquals("/personal/entranceAct", host.screen());
        // The tap happens only when the cancel text is on screen, so the helper works whether or
        // not the prompt appears.
        if (host.texts().contains("取消")) {
            host.tap(host.byText("取消")); // the Jobs tab's location prompt, over the update dialog
        }
        return host;
    }

    /**
     * The dialog is looked up by its tag on the top activity's fragment manager; null means it is
     * not showing.
     */
    private static AppUpdateDialogFg update(AppHost host) {
        return (AppUpdateDialogFg) ((FragmentActivity) host.top()).getSupportFragmentManager().findFragmentByTag("appUpdate");
    }
}
