/*
 * Checks that a job seeker's first start of the home downloads the dictionaries. With a stored
 * session and no recorded load time, the app reaches the job seeker's home. Shortly after, it has
 * stamped the load time and written non-empty city and job files.
 */
package com.bm.employworker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bm.employworker.support.AppHost;
import com.bm.employworker.support.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util2.AppPrefs;
import app.util2.FileUtils2;

/** The home's first start loads the day's dictionaries from the backend into local files. */
@RunWith(RobolectricTestRunner.class)
public class BootstrapTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void homeStartLoadsTheDayDictionaries() {
        AccountTest.storeSession(backend, "13800000008", false);
        // Zero means no load has been recorded yet, so the home's start has to fetch.
        assertEquals(0L, AppPrefs.getInstance().getLastBaseInfoTime());
        AppHost host = AppHost.start();
        host.waitMs(1500);
        assertEquals("/personal/entranceAct", host.screen());
        host.waitMs(1000);
        assertTrue(AppPrefs.getInstance().getLastBaseInfoTime() > 0);
        assertFalse(FileUtils2.readCityData().isEmpty());
        assertFalse(FileUtils2.readJobData().isEmpty());
    }
}
