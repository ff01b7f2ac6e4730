/*
 * Drives the SMS login from a start with consent given but no session. A helper types the mobile
 * and shows that next does nothing until the consent box is ticked. It then enters the code the
 * backend issued and lands on the role choice. The tests pick a role and check the identity and
 * token stored in AppPrefs, check that the delete button disables next, and take a banned user
 * through an appeal and a second login.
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

/** Log in with mobile and SMS code, choose the role; a banned user appeals. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String MOBILE = "13800000001";

    @Rule
    public final BackendRule backend = new BackendRule();
    private final AppPrefs prefs = AppPrefs.getInstance();

    /** From the start without a session to the login screens: mobile, consent, SMS code. */
    private AppHost smsLogin() {
        prefs.agreeProtocol();
        AppHost host = AppHost.start();
        host.waitMs(1500);
        assertEquals("/common/globalLoginOne", host.screen());
        host.type(host.byId("et_phonenumber"), MOBILE);
        host.tap(host.byId("tv_next"));
        // Without the consent box ticked, next keeps the user on the first screen.
        assertEquals("/common/globalLoginOne", host.screen());
        host.tap(host.byId("cb_agree"));
        host.tap(host.byId("tv_next"));
        assertEquals("/common/globalLoginTwo", host.screen());
        // Typing the full code moves on without a tap; the code is read from the backend for this
        // mobile.
        host.type(host.byId("et_code"), backend.backend().smsCode(MOBILE));
        assertEquals("/common/loginTypeChoice", host.screen());
        return host;
    }

    @Test
    public void newUserLogsInBySmsAndChoosesJobSeeker() {
        AppHost host = smsLogin();
        host.tap(host.byId("tv_to_personal"));
        assertEquals("/personal/entranceAct", host.screen());
        // Identity 1 is the job seeker and 2 the recruiter, as the two role tests show.
        assertEquals(1, prefs.getUserIdentity());
        assertFalse(prefs.getPersonalToken().isEmpty());
        assertEquals(MOBILE, prefs.getLoginMobile());
    }

    @Test
    public void clearingTheMobileDisablesNext() {
        prefs.agreeProtocol();
        AppHost host = AppHost.start();
        host.waitMs(1500);
        host.type(host.byId("et_phonenumber"), MOBILE);
        host.tap(host.byId("img_number_del"));
        assertFalse(host.byId("tv_next").isEnabled());
    }

    @Test
    public void newUserChoosesRecruiterAndIsSentToCertification() {
        AppHost host = smsLogin();
        host.tap(host.byId("tv_to_company"));
        assertEquals("/company/personalCertificationHint", host.screen());
        assertEquals(2, prefs.getUserIdentity());
        assertFalse(prefs.getHrToken().isEmpty());
    }

    @Test
    public void bannedUserAppealsAndSeesTheAppealOnTheNextLogin() {
        // The ban ends a day from now (86,400,000 ms), so it is active throughout the test.
        backend.backend().ban(MOBILE, "发布违规信息", System.currentTimeMillis() + 86_400_000L);
        AppHost host = smsLogin();
        host.tap(host.byId("tv_to_personal"));
        assertTrue(host.texts().toString(), host.texts().toString().contains("发布违规信息"));
        host.tap(host.byId("tv_appeal"));
        assertEquals("/common/userAppeal", host.screen());
        host.type(host.byId("et_introduce"), "账号被盗用，请解封");
        host.tap(host.byId("tv_submit"));
        assertTrue(host.texts().contains("提交成功"));

        // Leaving and logging in again checks that a later login reports the appeal as submitted.
        host.back();
        host = smsLogin();
        host.tap(host.byId("tv_to_personal"));
        assertTrue(host.texts().contains("申诉已提交"));
    }
}
