/*
 * Stand-in for the app's backend server (see BackendServer): the login, account, dictionary and
 * OSS paths. The other areas are in the *Routes classes beside it.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stub.server.Backend.Account;
import static stub.server.Backend.Fail;
import static stub.server.Backend.num;
import static stub.server.Backend.obj;
import static stub.server.Backend.str;

final class Routes {
    private Routes() {
    }

    static void register(Backend b) {
        login(b);
        account(b);
        dictionaries(b);
        ProfileRoutes.register(b);
        JobRoutes.register(b);
        CompanyRoutes.register(b);
        SocialRoutes.register(b);
    }

    static void login(Backend b) {
        b.open("personal-api/sms/send", c -> {
            b.issueSms(c.s("mobile"));
            return "发送成功";
        });
        b.open("personal-api/sms/check", c -> obj("isCheckRight", b.smsOk(c.s("mobile"), c.s("smsCode")) ? 1 : 0));
        b.open("company-api/sms/check", c -> obj("isCheckRight", b.smsOk(c.s("mobile"), c.s("smsCode")) ? 1 : 0));
        b.open("user-api/user/login/temporary", c -> {
            b.checkSms(c.s("mobile"), c.s("smsCode"));
            return b.shortLogin(b.account(c.s("mobile")));
        });
        // mobile + SMS code, or WeChat (type 3: the code alone; type 4: bind it to a mobile)
        b.open("personal-api/user/personal/login", c -> {
            String wx = c.s("wxCode");
            Account a = null;
            if (c.s("mobile") != null) {
                b.checkSms(c.s("mobile"), c.s("smsCode"));
                a = b.account(c.s("mobile"));
                if (wx != null) {
                    a.wxCode = wx;
                }
            } else if (wx != null) {
                for (Account x : b.accounts.values()) {
                    if (wx.equals(x.wxCode)) {
                        a = x;
                    }
                }
                if (a == null) {
                    return obj("appWxLogonId", wx);
                }
            } else {
                throw new Fail(400, "参数错误");
            }
            return personalLogin(b, a, obj());
        });
        b.open("personal-api/user/personal/login/token", c -> personalLogin(b, b.tokenLoginAccount(c), obj()));
        b.open("company-api/company/hr/login/token", c -> hrLogin(b, b.tokenLoginAccount(c), obj()));
        b.on("user-api/user/personal/change/hr/login", c -> hrLogin(b, c.account(), obj("userPersonalId", c.account().id)));
        b.on("user-api/user/hr/change/personal/login", c -> personalLogin(b, c.account(), obj("userCompanyHrId", c.account().id)));
        // a friend's account, logged in from the job seeker's friend list
        b.on("user-api/relatives/friend/token", c -> {
            JsonObject me = c.me();
            for (Account a : b.accounts.values()) {
                if (a.personal != null && num(a.personal, "userPersonalId") == c.i("userId")
                        && SocialRoutes.isFriend(b, me, a.personal)) {
                    return personalLogin(b, a, obj());
                }
            }
            throw new Fail(400, "好友不存在");
        });
        b.on("personal-api/user/personal/info", c -> c.me());
        b.on("company-api/company/hr/info", c -> CompanyRoutes.hrView(b, c.hr()));
    }

    static JsonObject personalLogin(Backend b, Account a, JsonObject out) {
        b.personal(a);
        out.addProperty("userPersonalId", a.id);
        if (a.banReason != null) {
            out.add("userBanInfo", banInfo(a));
        } else {
            out.addProperty("token", b.openSession(a, false));
        }
        return out;
    }

    static JsonObject hrLogin(Backend b, Account a, JsonObject out) {
        b.hr(a);
        out.addProperty("userCompanyHrId", a.id);
        if (a.banReason != null) {
            out.add("userBanInfo", banInfo(a));
        } else {
            out.addProperty("token", b.openSession(a, true));
        }
        return out;
    }

    static JsonObject banInfo(Account a) {
        return obj("banReason", a.banReason, "unbanTime", a.unbanTime);
    }

    static void account(Backend b) {
        b.on("personal-api/user/personal/modify/mobile", c -> {
            b.checkOwnSms(c, c.s("oldSmsCode"));
            b.checkSms(c.s("newMobile"), c.s("newSmsCode"));
            changeMobile(b, c.account(), c.s("newMobile"));
            return "修改成功";
        });
        b.on("company-api/company/hr/update/mobile", c -> {
            b.checkOwnSms(c, c.s("oldCode"));
            b.checkSms(c.s("newMobile"), c.s("newCode"));
            changeMobile(b, c.account(), c.s("newMobile"));
            return "修改成功";
        });
        b.on("personal-api/user/personal/log/off/account", c -> {
            b.checkOwnSms(c, c.s("smsCode"));
            c.me();
            Account a = c.account();
            b.closeSessions(a, false);
            a.personal = null;
            a.wxCode = null;
            return "注销成功";
        });
        b.on("company-api/company/hr/log/off/account", c -> {
            b.checkOwnSms(c, c.s("smsCode"));
            JsonObject hr = c.hr();
            if (num(hr, "userRole") == CompanyRoutes.ADMIN && CompanyRoutes.members(b, num(hr, "userCompanyId")).size() > 1) {
                throw new Fail(400, "请先转让管理员");
            }
            Account a = c.account();
            CompanyRoutes.leave(b, a.hr);
            b.closeSessions(a, true);
            a.hr = null;
            return "注销成功";
        });
        b.on("personal-api/user/personal/binding/wx", c -> {
            c.me();
            c.account().wxCode = c.s("wxCode");
            c.me().addProperty("openid", c.s("wxCode"));
            return "绑定成功";
        });
        b.on("personal-api/user/personal/relieve/binding/wx", c -> {
            c.me();
            c.account().wxCode = null;
            c.me().remove("openid");
            return "解绑成功";
        });
        // the web page's QR code: 20 scanned, 30 confirmed, 40 cancelled / invalid, 50 expired
        b.on("user-api/user/scan/qrcode/login", c -> {
            c.account();
            String code = c.s("scanCode");
            if (code == null || code.isEmpty()) {
                return obj("scanCode", code, "scanStatus", 40);
            }
            JsonObject qr = b.table("qrcode").computeIfAbsent(code.hashCode(),
                    k -> obj("scanCode", code, "scanStatus", 10, "createTime", System.currentTimeMillis()));
            int status = num(qr, "scanStatus");
            if (System.currentTimeMillis() - Long.parseLong(str(qr, "createTime")) > 5 * 60 * 1000) {
                qr.addProperty("scanStatus", 50);
            } else if (status == 10 || status == 20) {
                qr.addProperty("scanStatus", c.i("scanStatus"));
            } else {
                return obj("scanCode", code, "scanStatus", 40);
            }
            return qr;
        });
        // appeals of a banned account (no session needed: the account can't log in)
        b.open("user-api/user/appeal/add", c -> {
            JsonObject appeal = b.insert("appeal", "userAppealId", Backend.merge(new JsonObject(), c.body));
            appeal.addProperty("createId", c.s("userId"));
            appeal.addProperty("userAppealStatus", 10);
            return "提交成功";
        });
        b.open("user-api/user/appeal/info", c -> {
            JsonObject last = null;
            for (JsonObject o : b.select("appeal", o -> o.get("userId") != null
                    && str(o, "userId").equals(c.s("userId")) && num(o, "userType") == c.i("userType"))) {
                last = o;
            }
            return last;
        });
        b.open("extra-api/oss/configInfo", c -> obj("bucket", b.bucket, "endpoint", b.url + "/"));
        // temporary upload credentials (also for a banned account's appeal pictures)
        b.open("extra-api/oss/upload/sts/info", c -> {
            String key = java.util.UUID.randomUUID().toString().replace("-", "");
            return obj("credentials", obj("accessKeyId", "STS." + key.substring(0, 16), "accessKeySecret", key.substring(16),
                    "securityToken", key, "expiration", java.time.Instant.now().plusSeconds(3600).toString()));
        });
    }

    static void changeMobile(Backend b, Account a, String mobile) {
        if (b.accounts.containsKey(mobile)) {
            throw new Fail(400, "该手机号已注册");
        }
        b.accounts.remove(a.mobile);
        a.mobile = mobile;
        b.accounts.put(mobile, a);
        for (JsonObject o : new JsonObject[]{a.personal, a.hr}) {
            if (o != null) {
                o.addProperty("mobile", mobile);
            }
        }
        b.closeSessions(a, false);
        b.closeSessions(a, true);
    }

    static void dictionaries(Backend b) {
        b.open("personal-api/area/all/list", c -> b.data.get("areas"));
        b.open("personal-api/industry/type/list", c -> b.data.get("industries"));
        b.open("job-api/job/type/list/all", c -> b.data.get("jobTypes"));
        b.open("extra-api/version/info", c -> b.data.get("version"));
        b.open("company-api/global/config/odd/job", c -> b.data.get("oddJobConfig"));
        // cities (level 2) or provinces (level 1), hot ones or those under the given letters
        b.open("company-api/area/child/list", c -> {
            JsonArray letters = c.body.has("letter") ? c.body.getAsJsonArray("letter") : new JsonArray();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject area : areas(b, c.i("level") == 1 ? 1 : 2)) {
                boolean letterOk = letters.size() == 0 || letters.contains(area.get("letter"));
                if ((c.i("isHot") != 1 || num(area, "isHot") == 1) && letterOk) {
                    out.add(obj("areaId", num(area, "areaId"), "areaName", str(area, "areaName"),
                            "letter", str(area, "letter"), "cityCode", num(area, "areaId")));
                }
            }
            return out;
        });
        // the nearest city of the dictionary
        b.open("extra-api/gdmap/geocode/regeo", c -> {
            double lat = Double.parseDouble(c.s("latitude")), lon = Double.parseDouble(c.s("longitude"));
            JsonObject best = null, bestProvince = null;
            double bestD = Double.MAX_VALUE;
            for (JsonObject province : areas(b, 1)) {
                for (JsonElement e : province.getAsJsonArray("areaListVos")) {
                    JsonObject city = e.getAsJsonObject();
                    double d = Math.pow(city.get("lat").getAsDouble() - lat, 2) + Math.pow(city.get("lon").getAsDouble() - lon, 2);
                    if (d < bestD) {
                        bestD = d;
                        best = city;
                        bestProvince = province;
                    }
                }
            }
            return obj("province", str(bestProvince, "areaName"), "provinceCode", num(bestProvince, "areaId"),
                    "city", str(best, "areaName"), "cityCode", num(best, "areaId"));
        });
    }

    /** Provinces (level 1) or cities (level 2) of the area dictionary. */
    static List<JsonObject> areas(Backend b, int level) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement p : b.data.getAsJsonArray("areas")) {
            if (level == 1) {
                out.add(p.getAsJsonObject());
            } else {
                p.getAsJsonObject().getAsJsonArray("areaListVos").forEach(e -> out.add(e.getAsJsonObject()));
            }
        }
        return out;
    }

    /** The name of an area (province, city or district) by its id, or null. */
    static String areaName(Backend b, int id) {
        for (JsonElement p : b.data.getAsJsonArray("areas")) {
            String n = findName(p.getAsJsonObject(), "areaId", "areaName", "areaListVos", id);
            if (n != null) {
                return n;
            }
        }
        return null;
    }

    /** The name of a job type (any level) by its id, or null. */
    static String jobTypeName(Backend b, int id) {
        for (JsonElement t : b.data.getAsJsonArray("jobTypes")) {
            String n = findName(t.getAsJsonObject(), "jobTypeId", "name", "listVos", id);
            if (n != null) {
                return n;
            }
        }
        return null;
    }

    static String industryName(Backend b, int id) {
        for (JsonElement t : b.data.getAsJsonArray("industries")) {
            if (num(t.getAsJsonObject(), "industryTypeId") == id) {
                return str(t.getAsJsonObject(), "name");
            }
        }
        return null;
    }

    private static String findName(JsonObject node, String idKey, String nameKey, String childKey, int id) {
        if (num(node, idKey) == id) {
            return str(node, nameKey);
        }
        if (node.has(childKey)) {
            for (JsonElement e : node.getAsJsonArray(childKey)) {
                String n = findName(e.getAsJsonObject(), idKey, nameKey, childKey, id);
                if (n != null) {
                    return n;
                }
            }
        }
        return null;
    }

    /** Writes the name field for each id field given in the record (e.g. cityCode -> city). */
    static void names(Backend b, JsonObject o) {
        String[][] areaFields = {{"provinceCode", "province"}, {"cityCode", "city"}, {"areaCode", "area"},
                {"expectProvinceCode", "expectProvince"}, {"expectCityCode", "expectCity"}, {"expectAreaCode", "expectArea"}};
        for (String[] f : areaFields) {
            if (num(o, f[0]) != 0) {
                o.addProperty(f[1], areaName(b, num(o, f[0])));
            }
        }
        for (String level : new String[]{"One", "Two", "Three"}) {
            int id = num(o, "jobType" + level + "Id");
            if (id != 0) {
                o.addProperty("jobType" + level + "Name", jobTypeName(b, id));
            }
        }
        if (num(o, "industryTypeId") != 0) {
            o.addProperty("industryTypeName", industryName(b, num(o, "industryTypeId")));
        }
    }
}
