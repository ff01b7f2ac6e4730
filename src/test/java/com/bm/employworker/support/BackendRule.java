package com.bm.employworker.support;

import com.bm.commonutil.entity.resp.company.RespHrInfo;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.net.BindException;

import stub.server.Backend;
import stub.server.BackendServer;

import app.util2.AppPrefs;

/**
 * Starts the backend stand-in (stub.server.BackendServer) in-process on a loopback port before each
 * test, points the app's hosts at it (system property bm.server) and stops it after. The port is
 * kept from one test to the next, so the clients the app builds once stay valid; each test starts
 * with an empty store. Use: {@code @Rule public final BackendRule backend = new BackendRule();}
 */
public final class BackendRule extends ExternalResource {
    private BackendServer server;

    /** Starts a server on the port of the last one (a free port the first time) and sets bm.server. */
    public static BackendServer start() throws IOException {
        String last = System.getProperty(BackendServer.PROPERTY);
        BackendServer server;
        try {
            server = BackendServer.start(last == null ? 0 : Integer.parseInt(last.substring(last.lastIndexOf(':') + 1)));
        } catch (BindException e) {
            server = BackendServer.start(0);
        }
        System.setProperty(BackendServer.PROPERTY, server.url());
        return server;
    }

    @Override
    protected void before() throws IOException {
        server = start();
    }

    @Override
    protected void after() {
        server.stop();
    }

    public Backend backend() {
        return server.backend;
    }

    /** POSTs to /bmzp-PATH as the app does (token may be null) and returns the envelope's data. */
    public JsonElement post(String path, String token, String json) {
        return post(server.backend, path, token, json);
    }

    static JsonElement post(Backend backend, String path, String token, String json) {
        JsonObject envelope = JsonParser.parseString(backend.post(path, token, null, json)).getAsJsonObject();
        if (envelope.get("code").getAsInt() != 0) {
            throw new IllegalStateException(path + ": " + envelope);
        }
        return envelope.get("data");
    }

    /** Logs the mobile in by SMS code, as a job seeker or a recruiter, and returns its session token. */
    public String login(String mobile, boolean hr) {
        return login(server.backend, mobile, hr);
    }

    static String login(Backend backend, String mobile, boolean hr) {
        post(backend, "personal-api/sms/send", null, "{\"mobile\":\"" + mobile + "\"}");
        String body = "{\"mobile\":\"" + mobile + "\",\"smsCode\":\"" + backend.smsCode(mobile) + "\"}";
        String shortToken = post(backend, "user-api/user/login/temporary", null, body).getAsString();
        String path = hr ? "company-api/company/hr/login/token" : "personal-api/user/personal/login/token";
        return post(backend, path, null, "{\"token\":\"" + shortToken + "\"}").getAsJsonObject().get("token").getAsString();
    }

    /** Stores a job seeker's session (consent given, token, mobile) as the login does. */
    public static void storeSeeker(String mobile, String token) {
        AppPrefs prefs = AppPrefs.getInstance();
        prefs.agreeProtocol();
        prefs.setRealLogin(true);
        prefs.setUserIdentity(true);
        prefs.saveLoginMobile(mobile);
        prefs.setPersonalToken(token);
    }

    /** Stores the recruiter's session of token (consent given, token, HR info) as the login does; returns the HR info. */
    public JsonObject storeRecruiter(String token) {
        JsonObject me = post("company-api/company/hr/info", token, "{}").getAsJsonObject();
        AppPrefs prefs = AppPrefs.getInstance();
        prefs.agreeProtocol();
        prefs.setRealLogin(true);
        prefs.setUserIdentity(false);
        prefs.setHrToken(token);
        prefs.saveHrInfo(new Gson().fromJson(me, RespHrInfo.class));
        return me;
    }
}
