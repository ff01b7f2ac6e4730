/*
 * Keeps the app's login, identity and settings state in one private SharedPreferences file named
 * BASE_INFO, reached through a lazily created singleton that init must set up before any read or
 * write. Most methods are thin setters and getters over fixed keys, while structured values such
 * as the job address, the file résumé list and the search history are stored as JSON strings
 * through GsonUtils. The stored user type (1 or 2) decides which of the parallel personal and HR
 * token, IM id and IM signature keys getToken, getImId and getImUserSig return. The logout methods
 * blank or remove those keys and then decide whether realLogin must be reset.
 */
package com.bm.commonutil.util;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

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
 *
 * 辅助处理SharePerference（存的基本信息都存这里）
 */
public class PreferenceHelper {


    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static PreferenceHelper preferenceHelper;

    /**
     * Null until init runs; every other method dereferences it, so calling any of them before init
     * throws NullPointerException.
     */
    private SharedPreferences sharedPreferences;


    public static PreferenceHelper getInstance() {
        if (null == preferenceHelper) {
            preferenceHelper = new PreferenceHelper();
        }

        return preferenceHelper;
    }

    private PreferenceHelper() {
    }

    public void init(Application application) {
        // Must run before any other method; passing the Application context keeps the stored
        // preferences valid for the whole process.
        sharedPreferences = application.getSharedPreferences("BASE_INFO", Activity.MODE_PRIVATE);
    }



    public boolean isChatWithHr(){
        // False until setChatObject stores a value; the logout methods reset it to false.
        return get("chatObject", false);
    }

    public void setChatObject(boolean isHr){
        sharedPreferences.edit().putBoolean("chatObject", isHr).apply();
    }


    public void replaceJobAddress(PoiBean poiBean){
        String loginMobile = getLoginMobile();
        // The address is stored per login mobile, so mobile "m" writes key "m_jobAddress", and
        // with no mobile stored the key is just "_jobAddress". Call this after the mobile is saved
        // so the value lands under the right account.
        sharedPreferences.edit().putString(loginMobile + "_jobAddress", GsonUtils.toJson(poiBean)).apply();
    }

    public PoiBean getJobAddress(){
        // Reads the same per-mobile key; an empty string means nothing was stored and yields null
        // without a parse attempt.
        String poiBeanStr = get(getLoginMobile() + "_jobAddress", "");
        if (!"".equals(poiBeanStr)){
            return GsonUtils.parseJsonObject(poiBeanStr, PoiBean.class);
        }
        return null;
    }

    public void setRecommendJobOnOff(boolean isOn){
        sharedPreferences.edit().putBoolean("recommendJob", isOn).apply();
    }

    public boolean isRecommendJobOn(){
        // Defaults to on, and the logout methods set it back to on.
        return get("recommendJob", true);
    }




    public void saveLatLon(String lat, String lon) {
        // Latitude and longitude go in one edit so they are stored together; the logout methods
        // remove both keys.
        sharedPreferences.edit().putString("lastLat", lat).putString("lastLon", lon).apply();
    }

    public String[] readLatLon() {
        String lat = get("lastLat", "");
        String lon = get("lastLon", "");
        // Index 0 is latitude and index 1 is longitude; each is "" when not saved.
        return new String[]{lat, lon};
    }

    public void setShowModeLight(boolean isLight){
        sharedPreferences.edit().putBoolean("showMode", isLight).apply();
    }

    public boolean getShowMode(){
        // True means light mode, which is also the default when nothing is stored.
        return get("showMode", true);
    }


    public void setBaseInfoWriteTime() {
        // Stores the current epoch milliseconds; readBaseInfoWriteTime returns 0 when it was never
        // set, so a caller comparing against now sees it as very old.
        sharedPreferences.edit().putLong("lastBaseInfoTime", System.currentTimeMillis()).apply();
    }

    public long readBaseInfoWriteTime() {
        return get("lastBaseInfoTime", 0L);
    }

    public void setProtocolOk() {
        // Only ever writes true; clearAll reads and restores this flag so the agreement survives a
        // full clear.
        sharedPreferences.edit().putBoolean("protocolAgree", true).apply();
    }

    public void setRealLogin(boolean isReal) {
        sharedPreferences.edit().putBoolean("realLogin", isReal).apply();
    }

    public boolean isRealLogin() {
        return get("realLogin", false);
    }


    /**
     * Set true only by saveHrInfo and removed by doWhenLogout and doWhenHrLogout, so it defaults
     * to false.
     */
    public boolean finishCertification() {
        return get("allCertification", false);
    }


    public void saveUserType(boolean isPersonal) {
        // Personal maps to 1 and anything else to 2; getToken, getImId and getImUserSig branch on
        // this value.
        int userType = isPersonal ? 1 : 2;
        sharedPreferences.edit().putInt("userIdentity", userType).apply();
    }

    public int getUserType() {
        // Falls back to 1 (personal) when no role was saved; use hasRole to tell a stored 1 from
        // this default.
        return get("userIdentity", 1);
    }

    public void putUserWx(String userWx) {
        sharedPreferences.edit().putString("userWx", userWx).apply();
    }

    public String getUserWx() {
        return sharedPreferences.getString("userWx", "");
    }


    //是否是新用户的第一次登录
    public boolean isFirstNewLoginStep() {
        // True only until a login mobile is first saved, because putLoginMobile, savePersonalInfo
        // and saveHrInfo all write false here and nothing in this class writes true, so it stays
        // false even after logout.
        return sharedPreferences.getBoolean("newLoginStep", true);
    }

    public void putLoginMobile(String loginMobile) {
        sharedPreferences.edit().putString("loginMobile", loginMobile).putBoolean("newLoginStep", false).apply();

    }

    public String getLoginMobile() {
        return sharedPreferences.getString("loginMobile", "");
    }

    public void saveShortToken(String shortToken) {
        sharedPreferences.edit().putString("shortToken", shortToken).apply();
    }

    public String getShortToken() {
        return sharedPreferences.getString("shortToken", "");
    }

    public void putPersonalToken(String personalToken) {
        sharedPreferences.edit().putString("personalToken", personalToken).apply();
    }

    public String getPersonalToken() {
        return sharedPreferences.getString("personalToken", "");
    }

    public void putHrToken(String hrToken) {
        sharedPreferences.edit().putString("hrToken", hrToken).apply();
    }

    public String getHrToken() {
        return sharedPreferences.getString("hrToken", "");
    }

    public String getToken() {
        // Type 1 returns the personal token; any other stored value, including 2, returns the HR
        // token.
        int userType = getUserType();
        if (userType == 1) {
            return getPersonalToken();
        } else {
            return getHrToken();
        }
    }

    public void putHrId(String hrId) {
        sharedPreferences.edit().putString("hrId", hrId).apply();
    }

    public String getHrId() {
        return sharedPreferences.getString("hrId", "");
    }


    public void putHrName(String hrName) {
        sharedPreferences.edit().putString("hrName", hrName).apply();
    }

    public String getHrName() {
        return sharedPreferences.getString("hrName", "");
    }

    public void putPersonalId(String personalId) {
        sharedPreferences.edit().putString("personalId", personalId).apply();
    }

    public String getPersonalId() {
        return sharedPreferences.getString("personalId", "");
    }

    public void putHrImId(String imId) {
        sharedPreferences.edit().putString("hrImid", imId).apply();
    }

    public String getHrImId() {
        return sharedPreferences.getString("hrImid", "");
    }

    public void putPersonalImId(String imId) {
        sharedPreferences.edit().putString("personalImid", imId).apply();
    }

    public String getPersonalImId() {
        return sharedPreferences.getString("personalImid", "");
    }

    public String getImId() {
        // Same branching as getToken: 1 selects the personal IM id, any other value the HR one.
        int userType = getUserType();
        if (userType == 1) {
            return getPersonalImId();
        } else {
            return getHrImId();
        }
    }

    public void putPersonalImUserSig(String userSig) {
        sharedPreferences.edit().putString("personalImSig", userSig).apply();
    }

    public String getPersonalImUserSig() {
        return sharedPreferences.getString("personalImSig", "");
    }

    public void putHrImUserSig(String userSig) {
        sharedPreferences.edit().putString("hrImSig", userSig).apply();
    }

    public String getHrImUserSig() {
        return sharedPreferences.getString("hrImSig", "");
    }

    public String getImUserSig() {
        // Same branching as getToken, applied to the IM user signature.
        int userType = getUserType();
        if (userType == 1) {
            return getPersonalImUserSig();
        } else {
            return getHrImUserSig();
        }
    }

    public void putUserWxId(String userWxId) {
        sharedPreferences.edit().putString("userWxId", userWxId).apply();
    }

    public boolean userHasBindWx() {
        // Bound means a non-empty userWxId; doWhenLogout and doWhenPersonalLogout remove that key.
        return !StringUtils.isEmptyString(sharedPreferences.getString("userWxId", ""));
    }

    public void putExpertUrl(String expertUrl) {
        sharedPreferences.edit().putString("epertUrl", expertUrl).apply();
    }

    public String getExpertUrl() {
        return sharedPreferences.getString("epertUrl", "");
    }


    /************************************************************************
     * *********************************** Save Person/Hr info 特殊
     ************************************************************************/

    public void savePersonalInfo(RespUserInfo respUserInfo) {
        //存入手机号、新用户标识、微信、im相关、导职专家
        Timber.d("savePersonalInfo");
        // Writes every field in one editor so they are applied together; like putLoginMobile it
        // also marks the first-login step as done, and the IM values go under the personal keys.
        sharedPreferences.edit().putString("loginMobile", respUserInfo.getMobile())
                .putBoolean("newLoginStep", false)
                .putString("userWx", respUserInfo.getWx())
                .putString("personalImid", respUserInfo.getImUserId())
                .putString("personalImSig", respUserInfo.getImUserSig())
                .putString("epertUrl", respUserInfo.getVideoUrl())
                .apply();
    }

    public void saveHrInfo(RespHrInfo respHrInfo) {
        /**
         *  保存手机号、微信、im，并标记认证完成
         */
        Timber.d("saveHrInfo");
        // Mirrors savePersonalInfo for the HR side, writing the HR IM keys and also setting
        // allCertification to true so finishCertification reports done.
        sharedPreferences.edit().putString("loginMobile", respHrInfo.getMobile())
                .putBoolean("newLoginStep", false)
                .putString("userWx", respHrInfo.getVx())
                .putString("hrImid", respHrInfo.getImUserId())
                .putString("hrImSig", respHrInfo.getImUserSig())
                .putBoolean("allCertification", true)
                .apply();
    }


    public void clearFileCvCache() {
        //清除本地简历数据
        sharedPreferences.edit().remove("fileCv").apply();
    }

    public void putUserFileCv(List<RespFileCv> respFileCvList) {
        // The whole list is replaced as one JSON string; clearFileCvCache removes it.
        String smallListStr = GsonUtils.toJson(respFileCvList);
        sharedPreferences.edit().putString("fileCv", smallListStr).apply();
    }

    public List<RespFileCv> getUserFileCv() {
        String str = get("fileCv", "");
        // Returns null, not an empty list, when nothing is cached.
        if ("".equals(str)) {
            return null;
        } else {
            return GsonUtils.parseJsonToList(str, new TypeToken<List<RespFileCv>>() {
            }.getType());
        }
    }


    /************************************************************************
     * *********************************** 存取基本数据
     * <p>
     * ************************************************************************/


    /**
     * 获取int型参数
     *
     * @param key          key
     * @param defaultValue 默认值
     * @return defaultValue的时候代表没有赋值
     */
    public int get(String key, int defaultValue) {
        // Each overload reads straight from SharedPreferences; reading a key that was stored under
        // another type throws ClassCastException, so callers must use the overload that matches
        // how the key was written.
        return sharedPreferences.getInt(key, defaultValue);
    }

    public float get(String key, float defaultValue) {
        return sharedPreferences.getFloat(key, defaultValue);
    }

    public boolean get(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    /**
     * The primitive long is boxed into a Long on return.
     */
    public Long get(String key, long defaultValue) {
        return sharedPreferences.getLong(key, defaultValue);
    }

    public String get(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    public void saveOssKey(Sts sts) {
        // The three credential values are written in one edit so they are applied together.
        sharedPreferences.edit().putString("accessKeyId", sts.getAccessKeyId())
                .putString("accessKeySecret", sts.getAccessKeySecret())
                .putString("securityToken", sts.getSecurityToken())
                .apply();
    }


    /************************************************************************
     * ***********************************  登出时清除登录信息
     ************************************************************************/

    public void doWhenLogout() {
        //清除搜索关键字
        clearSpecialKey("jobSearchKey");
        //清除扫码储存
        clearSpecialKey("userWxId");
        //求职地址
        clearSpecialKey(getLoginMobile() + "_jobAddress");

        // 聊天中的对象是HR还是个人
        setChatObject(false);
        /**清除登录信息*/
        putPersonalToken("");
        // Blanking writes "" rather than removing the keys, so the getters return "" either way;
        // the user type and protocol agreement are left untouched.
        putPersonalImUserSig("");
        putPersonalImId("");
        putPersonalId("");
        putExpertUrl("");
        // Recommendation goes back to its default of on.
        setRecommendJobOnOff(true);

        putHrToken("");
        putHrImUserSig("");
        putHrImId("");
        putHrId("");
        putHrName("");

        //去掉扫二维码来登录的微信信息
        putLoginMobile("");
        // The login mobile was blanked just above only after the per-mobile job address key had
        // been removed, because that key name is built from the current mobile; reversing the
        // order would leave the old address behind.
        putUserWx("");

        // Removing allCertification here means the later finishCertification check reads its
        // default false.
        clearSpecialKey("allCertification");
        //存储的位置信息清除
        clearSpecialKey("lastLon");
        clearSpecialKey("lastLat");

        //逻辑依次，根据假登录状态、用户身份判断是否还需要保留假登录状态
        if (getUserType() == 1) {
            // This check runs after the tokens and certification were cleared above, so type 1
            // tests the blanked personal token and type 2 the removed flag; realLogin is only ever
            // set to false here, never true.
            if (StringUtils.isEmptyString(getPersonalToken())) {
                Timber.d("personal not finish login");
                setRealLogin(false);
            }
        } else if (getUserType() == 2) {
            // This branch runs only for a stored type of 2; any other value besides 1 leaves
            // realLogin unchanged.
            if (!finishCertification()) {
                Timber.d("company not finish certification");
                setRealLogin(false);
            }
        }
    }

    public void doWhenPersonalLogout() {
        // Personal-only counterpart of doWhenLogout: HR keys and allCertification are kept, while
        // search history, WeChat id, job address, chat flag and location are cleared.
        Timber.d("doWhenPersonalLogout");

        //清除搜索关键字
        clearSpecialKey("jobSearchKey");
        clearSpecialKey("userWxId");
        // Must run before putLoginMobile("") below, since the key name is built from the current
        // login mobile.
        clearSpecialKey(getLoginMobile() + "_jobAddress");
        setChatObject(false);

        putPersonalToken("");
        //去掉扫二维码来登录的微信信息
        putLoginMobile("");

        putPersonalImUserSig("");
        putPersonalImId("");
        putPersonalId("");
        putExpertUrl("");
        putUserWx("");
        setRecommendJobOnOff(true);

        // As in doWhenLogout, the check runs after the personal token was blanked; when the stored
        // type is 2, realLogin is left alone.
        if (getUserType() == 1) {
            if (StringUtils.isEmptyString(getPersonalToken())) {
                Timber.d("personal not finish login");
                setRealLogin(false);
            }
        }

        //存储的位置信息清除
        clearSpecialKey("lastLon");
        clearSpecialKey("lastLat");
    }

    public void doWhenHrLogout() {
        // HR-only counterpart of doWhenLogout: personal keys, search history, WeChat id, chat flag
        // and job address are kept, and allCertification is removed before the check below reads
        // it.
        Timber.d("doWhenHrLogout");
        putHrToken("");
        putLoginMobile("");
        putHrImUserSig("");
        putHrImId("");
        putHrId("");
        putHrName("");
        //去掉扫二维码来登录的微信信息
        putUserWx("");
        clearSpecialKey("allCertification");

        if (getUserType() == 2) {
            if (!finishCertification()) {
                Timber.d("company not finish certification");
                setRealLogin(false);
            }
        }

        //存储的位置信息清除
        clearSpecialKey("lastLon");
        clearSpecialKey("lastLat");
    }

    /************************************************************************
     * *********************************** 个人职位关键字搜索
     ************************************************************************/

    public void saveJobSearchKey(String searchKey) {
        //保存时不需要判重，本方法会判重
        Timber.d("saveJobSearchKey start");
        // History is a JSON map from keyword to the time it was last saved, capped at 10 entries;
        // saving a keyword that already exists only refreshes its time.
        String lastKeyStr = sharedPreferences.getString("jobSearchKey", "");
        if ("".equals(lastKeyStr)) {
            //第一次存
            Timber.d("saveJobSearchKey case1");
            Map<String, Long> keyMap = new HashMap<>();
            keyMap.put(searchKey, System.currentTimeMillis());
            sharedPreferences.edit().putString("jobSearchKey", GsonUtils.toJson(keyMap)).apply();
            return;
        }

        Timber.d("saveJobSearchKey lastKeyStr = " + lastKeyStr);
        Map<String, Long> existKeyMap = GsonUtils.parseJsonToList(lastKeyStr, new TypeToken<Map<String, Long>>() {
        }.getType());
        if (!existKeyMap.containsKey(searchKey)) {
            //老数据不存在，从10条中去掉一条时间最久的
            Timber.d("saveJobSearchKey case2");

            //已经超过10条了，要去掉时间最早的一条
            if (existKeyMap.size() >= 10) {
                // A new keyword arriving with 10 or more stored evicts the oldest first, so the
                // size stays at 10: with ten keywords saved at t1..t10, saving "x" removes the t1
                // keyword and adds "x" at the current time.
                Timber.d("saveJobSearchKey case3");
                List<Long> saveNewKeyList = new ArrayList<>();
                for (Map.Entry<String, Long> entry : existKeyMap.entrySet()) {
                    saveNewKeyList.add(entry.getValue());
                }
                // Ascending order puts the oldest time at index 0.
                Collections.sort(saveNewKeyList, (o1, o2) -> Long.compare(o1, o2));
                Timber.d("saveJobSearchKey first time:" + DateUtil.formatTime(saveNewKeyList.get(0)));
                String theKey = "";
                // Removes the first entry in map iteration order whose time equals the minimum; if
                // two keywords share that time, only one of them goes.
                for (Map.Entry<String, Long> entry : existKeyMap.entrySet()) {
                    if (entry.getValue().equals(saveNewKeyList.get(0))) {
                        theKey = entry.getKey();
                        break;
                    }
                }
                existKeyMap.remove(theKey);
            }
        }

        //保存新key
        existKeyMap.put(searchKey, System.currentTimeMillis());
        // Both cases reach this write: a known keyword with its refreshed time, or a new one added
        // after any eviction.
        sharedPreferences.edit().putString("jobSearchKey", GsonUtils.toJson(existKeyMap)).apply();
        Timber.d("saveJobSearchKey finish");
    }

    public List<String> getJobSearchKey() {
        Timber.d("getJobSearchKey start");
        // Returns keywords newest first, or an empty list (not null) when no history exists.
        String lastKeyStr = sharedPreferences.getString("jobSearchKey", "");
        if ("".equals(lastKeyStr)) {
            //还没有保存过
            Timber.d("getJobSearchKey case1");
            return new ArrayList<>();
        } else {
            Timber.d("getJobSearchKey lastKeyStr = " + lastKeyStr);
            Map<String, Long> existKeyMap = GsonUtils.parseJsonToList(lastKeyStr, new TypeToken<Map<String, Long>>() {
            }.getType());
            List<Long> saveNewKeyList = new ArrayList<>();
            for (Map.Entry<String, Long> entry : existKeyMap.entrySet()) {
                saveNewKeyList.add(entry.getValue());
            }
            //晚的在前
            Collections.sort(saveNewKeyList, (o1, o2) -> Long.compare(o2, o1));

            // Each sorted time is mapped back to the first keyword carrying that value in map
            // iteration order; with a at 100, b at 300 and c at 200 the result is [b, c, a].
            List<String> finalStringList = new ArrayList<>();
            for (Long aLong : saveNewKeyList) {
                for (Map.Entry<String, Long> entry : existKeyMap.entrySet()) {
                    if (entry.getValue().equals(aLong)) {
                        finalStringList.add(entry.getKey());
                        break;
                    }
                }
            }

            Timber.d("getJobSearchKey finish");
            return finalStringList;
        }
    }


    /************************************************************************
     * ***********************************  清除
     ************************************************************************/


    public void clearAll() {
        // The agreement flag is read before the clear and written back in a second edit, so every
        // other key, including user type and tokens, is wiped while protocol agreement is kept.
        boolean isProtocalAgree = get("protocolAgree", false);

        //清除所有参数
        sharedPreferences.edit().clear().apply();

        //恢复协议同意信息
        sharedPreferences.edit().putBoolean("protocolAgree", isProtocalAgree).apply();
    }

    public void clearSpecialKey(String key) {
        // Removing a key that is not present changes nothing.
        sharedPreferences.edit().remove(key).apply();
    }


    public void clearJobSearchKey() {
        // Uses the same key that the logout methods remove through
        // clearSpecialKey("jobSearchKey").
        sharedPreferences.edit().remove("jobSearchKey").apply();
    }


    /************************************************************************
     * ***********************************  判断或保存身份选择
     ************************************************************************/


    public boolean hasRole() {
        // Checks whether the key is present rather than its value, so it is false after clearAll
        // even though getUserType then returns its default of 1.
        return sharedPreferences.contains("userIdentity");
    }

    public void markNeedChoice() {
        sharedPreferences.edit().putBoolean("needChoiceRole", true).apply();

    }

    public void markNotNeedChoice() {
        sharedPreferences.edit().putBoolean("needChoiceRole", false).apply();

    }

    public boolean needChoice() {
        // Defaults to false when neither markNeedChoice nor markNotNeedChoice has run.
        return get("needChoiceRole", false);

    }
}
