package com.bm.employworker.support;

import android.os.Process;

import java.util.concurrent.locks.LockSupport;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowProcess;

/**
 * The app's crash handler ends its process (killProcess, then System.exit). Here the process is the
 * test JVM: the thread that asks for its own process to die stops for good instead, as it would
 * on a device, and the tests go on.
 */
@Implements(Process.class)
public class ShadowProcessKill extends ShadowProcess {

    @Implementation
    protected static void killProcess(int pid) {
        ShadowProcess.killProcess(pid);
        if (pid == Process.myPid()) {
            while (true) {
                LockSupport.park();
            }
        }
    }
}
