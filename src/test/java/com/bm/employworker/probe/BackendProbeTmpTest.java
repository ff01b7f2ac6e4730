package com.bm.employworker.probe;

import com.bm.employworker.support.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.SecureRandom;

import javax.net.ssl.SSLContext;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
public class BackendProbeTmpTest {
    @Rule public final BackendRule backend = new BackendRule();

    @Test
    public void probe() throws Exception {
        String token = backend.login("13800000009", false);
        System.out.println("PROBE token " + token);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(null, null, new SecureRandom());
        OkHttpClient.Builder b = new OkHttpClient.Builder();
        try {
            b.sslSocketFactory(ctx.getSocketFactory());
            System.out.println("PROBE sslSocketFactory ok");
        } catch (Throwable t) {
            System.out.println("PROBE sslSocketFactory FAILS " + t);
        }
        OkHttpClient c = new OkHttpClient.Builder().build();
        String r = c.newCall(new Request.Builder().url(System.getProperty("bm.server") + "/bmzp-personal-api/user/personal/info")
                .header("token", token).post(RequestBody.create(MediaType.parse("application/json"), "{}")).build()).execute().body().string();
        System.out.println("PROBE " + r);
    }
}
