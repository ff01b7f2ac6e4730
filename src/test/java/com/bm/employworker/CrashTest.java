package com.bm.employworker;

import static org.junit.Assert.assertTrue;

import com.bm.employworker.support.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import app.util2.CrashHandler;

/**
 * The crash handler that the app's start installs writes an uncaught exception to
 * the crash log. (Its own uncaught path then ends the process, so the test hands it the exception.)
 */
@RunWith(RobolectricTestRunner.class)
public class CrashTest {

    @Test
    public void uncaughtExceptionIsWrittenToTheCrashLog() throws Exception {
        AppHost host = AppHost.start();
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        ((CrashHandler) Thread.getDefaultUncaughtExceptionHandler()).handleException(new IllegalStateException("crash-test-marker"));
        File[] logs = host.app.getExternalFilesDir("crashLog").listFiles();
        assertTrue(logs != null && logs.length == 1);
        assertTrue(new String(Files.readAllBytes(logs[0].toPath())).contains("crash-test-marker"));
    }
}
