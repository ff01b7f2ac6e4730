/*
 * Keeps the signed-in user's session and app settings in one private SharedPreferences file named
 * BASE_INFO, reached through a lazily created shared instance that init must bind to the
 * Application before any other call. Two account kinds share the file: userIdentity 1 uses the
 * personal token, IM id and signature, and 2 uses the HR ones, and getToken, getImId and getImSig
 * choose between them by that value. The logout methods blank or remove session keys, then drop
 * realLogin when the current account is left incomplete, and finish by clearing AppConfigCache.
 * Search keywords, the job address and file CVs are stored as JSON strings.
 */
package app.util2;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.bm.commonutil.bean.PoiBean;
import com.bm.commonutil.bean.Sts;
import com.bm.commonutil.entity.resp.company.RespHrInfo;
import com.bm.commonutil.entity.resp.personal.RespFileCv;
import com.bm.commonutil.entity.resp.personal.RespUserInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * app基本用户信息配置
 */
public class AppPrefs {

    /**
     * Created on the first getInstance call; creating it does not open the preferences file, init
     * does.
     */
    public static AppPrefs instance;
    /**
     * Null until init runs; every accessor below dereferences it, so any call before init throws
     * NullPointerException.
     */
    public SharedPreferences prefs;
    public static AppPrefs getInstance() {
        if (instance == null) {
            instance = new AppPrefs();
        }
        return instance;
    }
    /**
     * MODE_PRIVATE keeps the file readable only by this app; calling init again simply rebinds the
     * same file.
     */
    public void init(Application application) {
        prefs = application.getSharedPreferences("BASE_INFO", Application.MODE_PRIVATE);
    }

    public void setShortToken(String shortToken) {
        // apply() writes to disk in the background, but the new value is visible to the getters at
        // once.
        prefs.edit().putString("shortToken", shortToken).apply();
    }
    public String getShortToken(){
        return  prefs.getString("shortToken","");
    }

    public boolean isShowMode() {
        // Defaults to true when never set.
        return getBoolean("showMode", true);
    }

    public boolean isDayMode() {
        // Reads the same showMode key, so day mode and show mode can never disagree.
        return isShowMode();
    }

    public void setShowMode(boolean showMode) {
        prefs.edit().putBoolean("showMode", showMode).apply();
    }
    /**
     * Combines onPersonalLogout and onHrLogout: blanks both accounts' tokens, IM ids, signatures
     * and ids, while userIdentity, needChoiceRole, protocolAgree and the STS keys stay in place.
     */
    public void clearAllSession() {
        remove("jobSearchKey");
        remove("userWxId");
        // Must run before saveLoginMobile("") below, because the address key is prefixed with the
        // current mobile; once the mobile is blanked this would target "_jobAddress" instead.
        remove(getLoginMobile() + "_jobAddress");
        setChatObject(false);
        setPersonalToken("");
        setPersonalImSig("");
        setPersonalImid("");
        setPersonalId("");
        setEpertUrl("");
        // recommendJob is reset to its default of true rather than removed.
        setRecommendJob(true);

        setHrToken("");
        setHrImSig("");
        setHrImid("");
        setHrId("");
        setHrName("");


        saveLoginMobile("");
        setUserWx("");
        remove("allCertification");
        remove("lastLon");
        remove("lastLat");
        // The personal token was blanked above, so an identity-1 account is checked against an
        // empty token here; identity 2 is checked against allCertification, which was removed just
        // above.
        if (getUserIdentity() == 1) {
            if (StringUtils.isBlank(getPersonalToken())) {
                Timber.d("personal not finish login");
                setRealLogin(false);
            }
        }
        if (getUserIdentity() == 2) {
            if (!isCompanyCertified()) {
                Timber.d("company not finish certification");
                setRealLogin(false);
            }
        }
        AppConfigCache.getInstance().clearCache();
    }

    /**
     * Clears only the personal side plus the shared mobile, WeChat and location keys; the HR
     * token, ids and certification flag remain.
     */
    public void onPersonalLogout() {
        Timber.d("doWhenPersonalLogout");
        remove("jobSearchKey");
        remove("userWxId");
        // Removed before saveLoginMobile("") for the same key-prefix reason as in clearAllSession.
        remove(getLoginMobile() + "_jobAddress");
        setChatObject(false);
        setPersonalToken("");
        saveLoginMobile("");
        setPersonalImSig("");
        setPersonalImid("");
        setPersonalId("");
        setEpertUrl("");
        setUserWx("");
        setRecommendJob(true);
        // Runs after setPersonalToken(""), so the token checked here is the blank one just
        // written.
        if (getUserIdentity() == 1) {
            if (StringUtils.isBlank(getPersonalToken())) {
                Timber.d("personal not finish login");
                setRealLogin(false);
            }
        }
        remove("lastLon");
        remove("lastLat");
        AppConfigCache.getInstance().clearCache();
    }

    /**
     * HR counterpart of onPersonalLogout; the personal token and ids stay in place.
     */
    public void onHrLogout() {
        Timber.d("doWhenHrLogout");
        setHrToken("");
        saveLoginMobile("");
        setHrImSig("");
        setHrImid("");
        setHrId("");
        setHrName("");
        setUserWx("");
        // Removing the flag makes isCompanyCertified false, so identity 2 always drops realLogin
        // here.
        remove("allCertification");
        if (getUserIdentity() == 2) {
            if (!isCompanyCertified()) {
                Timber.d("company not finish certification");
                setRealLogin(false);
            }
        }
        remove("lastLon");
        remove("lastLat");
        AppConfigCache.getInstance().clearCache();
    }

    public void markNeedChoiceRole() {
        prefs.edit()
                .putBoolean("needChoiceRole", true)
                .apply();
    }

    public void clearNeedChoiceRole() {
        prefs.edit()
                .putBoolean("needChoiceRole", false)
                .apply();
    }

    public boolean isNeedChoiceRole() {
        // False when never set; only markNeedChoiceRole turns it on.
        return getBoolean("needChoiceRole", false);
    }

    /**
     * Wipes every key, including userIdentity, tokens and STS values, but carries protocolAgree
     * over.
     */
    public void clearAll() {
        // Read before clearing, since after clear() the stored value would be gone.
        boolean protocolAgree = getBoolean("protocolAgree", false);
        prefs.edit().clear().apply();
        // Written by a second editor applied after the clearing one, so the clear cannot remove
        // it.
        prefs.edit().putBoolean("protocolAgree", protocolAgree).apply();
    }

    public void agreeProtocol() {
        prefs.edit().putBoolean("protocolAgree", true).apply();
    }

    public boolean isLoginValid() {
        // False when never set and after any logout that finds the account incomplete; true only
        // after setRealLogin(true).
        return getBoolean("realLogin", false);
    }

    public void setRealLogin(boolean realLogin) {
        prefs.edit().putBoolean("realLogin", realLogin).apply();
    }

    public void saveLoginMobile(String loginMobile) {
        // Saving any mobile, even "", sets newLoginStep to false. needClearAll stays true until
        // the first save.
        prefs.edit().putString("loginMobile", loginMobile).putBoolean("newLoginStep", false).apply();
    }

    public String getLoginMobile() {
        return prefs.getString("loginMobile", "");
    }
    public boolean needClearAll() {
        // Reads newLoginStep with a default of true; saveLoginMobile, saveUserInfo and saveHrInfo
        // set it false, and clearAll brings back the default by wiping it.
        return prefs.getBoolean("newLoginStep", true);
    }

    public boolean isInfoComplete() {
        return !needClearAll();
    }

    public void setRecommendJob(boolean hasRecommendJob) {
        prefs.edit().putBoolean("recommendJob", hasRecommendJob).apply();
    }

    public void setPersonalImid(String imid) {
        prefs.edit().putString("personalImid", imid).apply();
    }

    public void setPersonalId(String personalId) {
        prefs.edit().putString("personalId", personalId).apply();
    }

    public void setEpertUrl(String epertUrl) {
        prefs.edit().putString("epertUrl", epertUrl).apply();
    }

    public void setUserWx(String userWx) {
        prefs.edit().putString("userWx", userWx).apply();
    }

    public void setUserWxId(String userWxId) {
        prefs.edit().putString("userWxId", userWxId).apply();
    }

    public String getUserWx() {
        return prefs.getString("userWx", "");
    }

    public boolean hasUserWxId() {
        return !StringUtils.isBlank(prefs.getString("userWxId", ""));
    }

    public String getEpertUrl() {
        return prefs.getString("epertUrl", "");
    }

    public boolean isRecommendJob() {
        // Defaults to true, matching the value the logout methods reset it to.
        return getBoolean("recommendJob", true);
    }

    /**
     * Identity 1 gets the personal token and any other value gets the HR token; an unset identity
     * reads as 1, so it falls on the personal side.
     */
    public String getToken() {
        if (getUserIdentity() == 1) {
            return getPersonalToken();
        } else {
            return getHrToken();
        }
    }

    public String getPersonalToken() {
        return prefs.getString("personalToken", "");
    }

    public void setPersonalToken(String token) {
        prefs.edit().putString("personalToken", token).apply();
    }

    public String getHrToken() {
        return prefs.getString("hrToken", "");
    }

    public void setHrToken(String token) {
        prefs.edit().putString("hrToken", token).apply();
    }

    public void setUserIdentity(boolean isPersonal) {
        // Stored as 1 for personal and 2 for HR, the only two values this setter writes.
        prefs.edit().putInt("userIdentity", isPersonal ? 1 : 2).apply();
    }

    public int getUserIdentity() {
        // Falls back to 1 when unset; hasUserIdentity tells an unset value apart from a stored 1.
        return getInt("userIdentity", 1);
    }

    public int getUserType() {
        return getUserIdentity();
    }

    public boolean hasUserIdentity() {
        return prefs.contains("userIdentity");
    }

    public String getImId() {
        // Same identity rule as getToken: 1 picks the personal IM id, anything else the HR one.
        return getUserIdentity() == 1 ? getPersonalImid() : getHrImid();
    }

    public String getImSig() {
        return getUserIdentity() == 1 ? getPersonalImSig() : getHrImSig();
    }

    public String getPersonalImid() {
        return prefs.getString("personalImid", "");
    }

    public String getPersonalImSig() {
        return prefs.getString("personalImSig", "");
    }

    public void setPersonalImSig(String personalImSig) {
        prefs.edit().putString("personalImSig", personalImSig).apply();
    }

    public String getPersonalId() {
        return prefs.getString("personalId", "");
    }

    public String getHrImid() {
        return prefs.getString("hrImid", "");
    }

    public void setHrImid(String hrImid) {
        prefs.edit().putString("hrImid", hrImid).apply();
    }

    public String getHrImSig() {
        return prefs.getString("hrImSig", "");
    }

    public void setHrImSig(String hrImSig) {
        prefs.edit().putString("hrImSig", hrImSig).apply();
    }

    public String getHrName(){
        return prefs.getString("hrName","");
    }

    public String getHrId() {
        return prefs.getString("hrId", "");
    }

    public void setHrId(String hrId) {
        prefs.edit().putString("hrId", hrId).apply();
    }

    public void setHrName(String hrName) {
        prefs.edit().putString("hrName", hrName).apply();
    }

    public boolean isCompanyCertified() {
        // Only saveHrInfo sets it true; clearAllSession, onHrLogout and clearAll remove it, after
        // which this reads false.
        return getBoolean("allCertification", false);
    }

    public boolean isChatObject() {
        return getBoolean("chatObject", false);
    }

    public void setChatObject(boolean chatObject) {
        prefs.edit().putBoolean("chatObject", chatObject).apply();
    }

    /**
     * Writes the personal profile fields in one editor so they change together, and like
     * saveLoginMobile sets newLoginStep false; the personal token and id are not touched.
     */
    public void saveUserInfo(RespUserInfo info) {
        prefs.edit()
                .putString("loginMobile", info.getMobile())
                .putBoolean("newLoginStep", false)
                .putString("userWx", info.getWx())
                .putString("personalImid", info.getImUserId())
                .putString("personalImSig", info.getImUserSig())
                .putString("epertUrl", info.getVideoUrl())
                .apply();
    }

    /**
     * HR counterpart of saveUserInfo; it also sets allCertification, so identity-2 realLogin
     * checks pass until a logout removes the flag.
     */
    public void saveHrInfo(RespHrInfo info) {
        prefs.edit()
                .putString("loginMobile", info.getMobile())
                .putBoolean("newLoginStep", false)
                .putString("userWx", info.getWx())
                .putString("hrImid", info.getImUserId())
                .putString("hrImSig", info.getImUserSig())
                .putBoolean("allCertification", true) // 企业端登录 永远是证件审核通过的
                .apply();
    }

    /**
     * The key is the current login mobile plus "_jobAddress", so each account keeps its own
     * address; with no mobile saved the key is just "_jobAddress".
     */
    public void saveJobAddress(PoiBean poiBean) {
        String loginMobile = getLoginMobile();
        prefs.edit().putString(loginMobile + "_jobAddress", JsonUtils.toJson(poiBean)).apply();
    }

    @Nullable
    public PoiBean getJobAddress() {
        String jobAdress = getString(getLoginMobile() + "_jobAddress", "");
        if (!"".equals(jobAdress)) {
            return JsonUtils.fromJson(jobAdress, PoiBean.class);
        }
        return null;
    }

    /**
     * Stores the three STS fields together; no logout method removes them, only clearAll does.
     */
    public void saveSts(Sts sts) {
        prefs.edit().putString("accessKeyId", sts.getAccessKeyId()).putString("accessKeySecret", sts.getAccessKeySecret())
                .putString("securityToken", sts.getSecurityToken())
                .apply();
    }

    /**
     * Keeps up to ten keywords as a JSON map from keyword to last-use time in milliseconds. A
     * repeated keyword only has its time refreshed; a new one, when ten are already stored, first
     * evicts the entry with the smallest time, so the map stays at ten.
     */
    public void saveJobSearchKey(String keyword) {
        Timber.d("saveJobSearchKey start");
        String lastKeyStr = prefs.getString("jobSearchKey", "");
        // First save: there is nothing to merge, so a one-entry map is written and the method
        // returns.
        if ("".equals(lastKeyStr)) {
            Timber.d("saveJobSearchKey case1");
            Map<String, Long> keysMap = new HashMap<>();
            keysMap.put(keyword, System.currentTimeMillis());
            prefs.edit().putString("jobSearchKey", JsonUtils.toJson(keysMap)).apply();
            return;
        }

        Timber.d("saveJobSearchKey lastKeyStr = " + lastKeyStr);
        Map<String, Long> lastKeysMap = JsonUtils.fromJsonType(lastKeyStr, new TypeToken<Map<String, Long>>() {
        }.getType());
        if (!lastKeysMap.containsKey(keyword)) {
            Timber.d("saveJobSearchKey case2");
            int size = lastKeysMap.size();
            // Eviction happens only for a new keyword, so refreshing an existing one never shrinks
            // the map.
            if (size >= 10) {
                Timber.d("saveJobSearchKey case3");
                List<Long> times = new ArrayList<>();
                for (Map.Entry<String, Long> entry : lastKeysMap.entrySet()) {
                    times.add(entry.getValue());
                }

                // Ascending order, so index 0 holds the oldest time.
                Collections.sort(times, (lhs, rhs) -> Long.compare(lhs, rhs));

                Timber.d("saveJobSearchKey first time:" + DateUtils.formatDateTime(times.get(0)));
                String oldName = "";
                // Takes the first key carrying that oldest time; if several keys share it, only
                // the first found in iteration order is removed.
                for (Map.Entry<String, Long> entry : lastKeysMap.entrySet()) {
                    if (entry.getValue().equals(times.get(0))) {
                        oldName = entry.getKey();
                        break;
                    }
                }

                lastKeysMap.remove(oldName);
            }
        }
        // Covers both paths: adds the new keyword or overwrites the time of an existing one.
        lastKeysMap.put(keyword, System.currentTimeMillis());
        prefs.edit().putString("jobSearchKey", JsonUtils.toJson(lastKeysMap)).apply();
        Timber.d("saveJobSearchKey finish");
    }

    /**
     * Returns keywords newest first, and an empty list rather than null when nothing is stored.
     */
    public List<String> getJobSearchKeys() {
        Timber.d("getJobSearchKey start");
        String lastKeyStr = prefs.getString("jobSearchKey", "");
        if ("".equals(lastKeyStr)) {
            Timber.d("getJobSearchKey case1");
            return new ArrayList<>();
        }
        Timber.d("getJobSearchKey lastKeyStr = " + lastKeyStr);
        Map<String, Long> lastKeysMap = JsonUtils.fromJsonType(lastKeyStr, new TypeToken<Map<String, Long>>() {
        }.getType());
        List<Long> times = new ArrayList<>();
        for (Map.Entry<String, Long> entry : lastKeysMap.entrySet()) {
            times.add(entry.getValue());
        }

        // Descending, unlike the save path, so the most recent time comes first.
        Collections.sort(times, (lhs, rhs) -> Long.compare(rhs, lhs));

        List<String> keywords = new ArrayList<>();
        for (Long time : times) {
            // Maps each time back to a keyword by taking the first entry holding that value.
            for (Map.Entry<String, Long> entry : lastKeysMap.entrySet()) {
                if (entry.getValue().equals(time)) {
                    keywords.add(entry.getKey());
                    break;
                }
            }
        }
        Timber.d("getJobSearchKey finish");
        return keywords;
    }

    public void clearJobSearchKey() {
        prefs.edit().remove("jobSearchKey").apply();
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    /**
     * Returns a boxed Long built from the primitive read.
     */
    public Long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }

    public String[] getLastLatLon() {
        // Index 0 is latitude and 1 longitude, each "" when unset; setLastLocation writes the pair
        // in one editor.
        return new String[]{getString("lastLat", ""), getString("lastLon", "")};
    }

    public void setLastLocation(String lat, String lon) {
        prefs.edit().putString("lastLat", lat).putString("lastLon", lon).apply();
    }

    public void saveFileCvList(List<RespFileCv> list) {
        String jsonStr = JsonUtils.toJson(list);
        prefs.edit().putString("fileCv",jsonStr).apply();
    }

    public List<RespFileCv> getFileCvList() {
        // Returns null rather than an empty list when nothing has been saved.
        String jsonCvs = getString("fileCv", "");
        if ("".equals(jsonCvs)) {
            return null;
        }
        List<RespFileCv> list = JsonUtils.fromJsonType(jsonCvs, new TypeToken<List<RespFileCv>>() {
        }.getType());
        return list;
    }

    public void clearFileCv() {
        prefs.edit().remove("fileCv").apply();
    }

    /**
     * 上次更新基本信息的时间
     */
    public void markBaseInfoTime() {
        prefs.edit().putLong("lastBaseInfoTime", System.currentTimeMillis()).apply();
    }

    public long getLastBaseInfoTime() {
        // Reads 0 when markBaseInfoTime has never run.
        return getLong("lastBaseInfoTime", 0);
    }

}
