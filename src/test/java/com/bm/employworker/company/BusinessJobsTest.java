package com.bm.employworker.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.entity.resp.company.RespHrInfo;
import com.bm.employworker.support.AppHost;
import com.bm.employworker.support.BackendRule;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util2.AppPrefs;

/** Jobs C18-C25: a recruiter's customers, business leads, orders, services, job fairs, invites and bills. */
@RunWith(RobolectricTestRunner.class)
public class BusinessJobsTest {
    @Rule
    public final BackendRule backend = new BackendRule();
    private String token;

    /** The admin recruiter of a certified company, logged in on the app. */
    @Before
    public void certifiedRecruiter() {
        token = backend.login("13800000009", true);
        backend.post("company-api/company/hr/update", token, "{\"name\":\"王经理\"}");
        backend.post("company-api/add/company", token, "{\"companyName\":\"百米科技\",\"abbreviation\":\"百米\",\"duty\":\"人事\"}");
        JsonObject me = backend.post("company-api/company/hr/info", token, "{}").getAsJsonObject();
        AppPrefs prefs = AppPrefs.getInstance();
        prefs.agreeProtocol();
        prefs.setRealLogin(true);
        prefs.setUserIdentity(false);
        prefs.setHrToken(token);
        prefs.saveHrInfo(new Gson().fromJson(me, RespHrInfo.class));
    }

    /** The app started with the stored session, then the screen the Mine tab's tile routes to. */
    private AppHost open(String route) {
        AppHost host = AppHost.start();
        host.waitMs(1500);
        ARouter.getInstance().build(route).navigation();
        host.settle();
        assertEquals(route, host.screen());
        return host;
    }

    private JsonArray list(String path, String json) {
        return backend.post(path, token, json).getAsJsonObject().getAsJsonArray("list");
    }

    @Test
    public void c21RecruiterSetsTheSettlementTimeOfAnOrder() {
        backend.post("job-api/odd/job/save", token, "{\"jobName\":\"仓库分拣\",\"maxPay\":200,\"payType\":20,\"settlementMethod\":10}");
        int jobId = list("job-api/job/of-company/list", "{\"page\":1,\"limit\":10}").get(0).getAsJsonObject().get("jobId").getAsInt();
        String seeker = backend.login("13900000001", false);
        backend.post("job-api/odd/job/registration/save", seeker, "{\"jobId\":" + jobId + "}");

        AppHost host = open("/company/orderCenter");
        host.byText("仓库分拣");
        host.byText("待结算");
        host.tap(host.byId("csl_settlement_time"));
        host.tap(host.byId("tv_finish"));
        host.tap(host.byId("tv_ok"));

        JsonObject order = list("order-api/order/list", "{\"page\":1,\"limit\":20}").get(0).getAsJsonObject();
        assertTrue(order.get("companySettlementTime").getAsLong() > 0);
        host.byText("已结算");
    }
}
