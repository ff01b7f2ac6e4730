package com.bm.employworker.mine;

import static org.junit.Assert.assertEquals;

import com.bm.employworker.support.AppHost;
import com.bm.employworker.support.BackendRule;

import app.util2.AppPrefs;

/** The job seeker's side as a user reaches it: a stored session, the app started from its launcher, then the Mine tab. */
final class Seeker {
    private Seeker() {
    }

    /** Logs the mobile in on the backend with the given name and stores the session as the login screens leave it. */
    static String session(BackendRule backend, String mobile, String name) {
        String token = backend.login(mobile, false);
        backend.post("personal-api/resume/edit", token, "{\"name\":\"" + name + "\"}");
        BackendRule.storeSeeker(mobile, token);
        AppPrefs.getInstance().setPersonalId(backend.post("personal-api/user/personal/info", token, "{}").getAsJsonObject().get("userPersonalId").getAsString());
        return token;
    }

    /** Starts the app; on the home screen declines the location prompt of the Jobs tab, if it shows, and opens the Mine tab. */
    static AppHost mineTab() {
        AppHost host = AppHost.start();
        host.waitMs(2000);
        assertEquals("/personal/entranceAct", host.screen());
        if (host.texts().contains("取消")) {
            host.tap(host.byText("取消"));
        }
        host.tap(host.byId("ll_tab_mine"));
        return host;
    }

    /** The Mine tab, then the entry of the given id. */
    static AppHost open(String entryId, String route) {
        AppHost host = mineTab();
        host.tap(host.byId(entryId));
        assertEquals(route, host.screen());
        return host;
    }
}
