package com.bm.employworker;

import static org.junit.Assert.assertTrue;

import com.bm.employworker.support.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/** Entry point E4: an uncaught exception in the app is written to the crash log before the app ends. */
@RunWith(RobolectricTestRunner.class)
public class CrashTest {

    @Test
    public void uncaughtExceptionIsWrittenToTheCrashLog() throws Exception {
        AppHost host = AppHost.start();
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("crash-test-marker");
        });
        worker.start();
        worker.join();
        File[] logs = host.app.getExternalFilesDir("crashLog").listFiles();
        assertTrue(logs != null && logs.length == 1);
        assertTrue(new String(Files.readAllBytes(logs[0].toPath())).contains("crash-test-marker"));
        // the handler's toast thread ends the activities 2 s later: within this test, not the next
        Thread.sleep(2500);
    }
}
