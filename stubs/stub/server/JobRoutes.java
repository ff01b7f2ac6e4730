/*
 * Stand-in for the app's backend server (see BackendServer): job paths (full-time jobs, part-time
 * "odd" jobs, favourites, browse/apply records, chat about a job).
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stub.server.Backend.Account;
import static stub.server.Backend.Fail;
import static stub.server.Backend.num;
import static stub.server.Backend.obj;
import static stub.server.Backend.str;

final class JobRoutes {
    static final int PENDING = 10, OPEN = 20, REJECTED = 30, STOPPED = 40;
    static final int FULL_TIME = 10, PART_TIME = 20;
    /** Part-time pay types: monthly (a range); daily 20 and hourly 30 are one value. */
    static final int MONTHLY = 10;
    /** Operate record types, the app's codes (ReqOperateRecordList): applied (communicated), collected, browsed. */
    static final int TALK = 10, COLLECT = 20, BROWSE = 30;
    static final long DAY = 24L * 3600 * 1000;

    private JobRoutes() {
    }

    static void register(Backend b) {
        b.on("job-api/job/save", c -> {
            JsonObject hr = CompanyRoutes.joinedHr(c);
            String description = c.s("description") + " " + c.s("jobName");
            for (JsonElement w : JsonParser.parseString(new String(Backend.resource("sensitive-word.json"), StandardCharsets.UTF_8)).getAsJsonArray()) {
                if (description.contains(w.getAsString())) {
                    throw new Fail(50000001, "职位信息包含敏感词：" + w.getAsString());
                }
            }
            // the work addresses are checked before anything is stored, so a refused save changes nothing
            List<JsonObject> places = new ArrayList<>();
            if (c.body.has("userCompanyAddressIdList")) {
                for (JsonElement id : c.body.getAsJsonArray("userCompanyAddressIdList")) {
                    JsonObject a = b.table("address").get(id.getAsInt());
                    if (a == null || num(a, "userCompanyId") != num(hr, "userCompanyId")) {
                        throw new Fail(4400101, "工作地点无效");
                    }
                    places.add(a);
                }
            }
            JsonObject job = c.s("jobId") == null || c.s("jobId").isEmpty() ? newJob(b, hr, FULL_TIME) : ownJob(b, c, c.i("jobId"));
            Backend.merge(job, c.body);
            job.addProperty("jobId", num(job, "id"));
            JsonArray addresses = new JsonArray();
            if (c.body.has("userCompanyAddressIdList")) {
                for (JsonObject a : places) {
                    addresses.add(jobAddress(a, num(job, "id")));
                }
                job.add("jobAddressList", addresses);
                if (addresses.size() > 0) {
                    job.addProperty("userCompanyAddressId", num(addresses.get(0).getAsJsonObject(), "userCompanyAddressId"));
                }
            }
            if (c.body.has("welfareLabelList")) {
                List<String> labels = new ArrayList<>();
                c.body.getAsJsonArray("welfareLabelList").forEach(e -> labels.add(e.getAsString()));
                job.addProperty("welfareLabel", String.join(",", labels));
                job.remove("welfareLabelList");
            }
            if (num(job, "companyCustomerRelationshipId") != 0) {
                JsonObject ship = b.table("customer").get(num(job, "companyCustomerRelationshipId"));
                job.add("customerRelationshipInfo", ship);
                job.addProperty("companyCustomerName", str(ship, "companyCustomerName"));
            }
            Routes.names(b, job);
            submitted(b, job, c.i("validDays"));
            return "保存成功";
        });
        b.on("job-api/odd/job/save", c -> {
            JsonObject hr = CompanyRoutes.joinedHr(c);
            JsonObject job = c.s("jobId") == null || c.s("jobId").isEmpty() ? newJob(b, hr, PART_TIME) : ownJob(b, c, c.i("jobId"));
            Backend.merge(job, c.body);
            job.addProperty("jobId", num(job, "id"));
            if (num(job, "payType") != MONTHLY && job.has("minPay")) {
                // an hourly or daily pay is one value: both bounds hold it
                job.add("maxPay", job.get("minPay"));
            }
            submitted(b, job, 30);
            return "保存成功";
        });
        b.on("job-api/job/of-company/list", c -> {
            // the caller HR's own jobs, or a company's jobs (its introduce page, also seen by job seekers)
            int company = c.i("companyId") != 0 ? c.i("companyId") : num(c.hr(), "userCompanyId");
            int hrId = c.i("companyId") != 0 ? 0 : num(c.hr(), "userCompanyHrId");
            int status = c.i("status");
            List<JsonObject> jobs = b.select("job", j -> num(j, "userCompanyId") == company
                    && (hrId == 0 || num(j, "userCompanyHrId") == hrId) && (c.i("jobType") == 0 || num(j, "jobType") == c.i("jobType"))
                    && (status <= 0 || num(j, "status") == status || status == PENDING && num(j, "status") == 15));
            jobs.sort(Comparator.comparingLong((JsonObject j) -> j.get("updateTime").getAsLong()).reversed());
            return Backend.page(jobs, c.body);
        });
        b.on("job-api/job/of-company/info", c -> {
            c.hr();
            return b.get("job", c.i("jobId"));
        });
        b.on("job-api/job/operate/status", c -> {
            JsonObject job = ownJob(b, c, c.i("jobId"));
            job.addProperty("status", c.i("status"));
            job.addProperty("updateTime", System.currentTimeMillis());
            return "操作成功";
        });
        b.on("job-api/job/open", c -> {
            JsonObject job = ownJob(b, c, c.i("jobId"));
            if (num(job, "status") != STOPPED || job.get("expirationTime").getAsLong() < System.currentTimeMillis()) {
                throw new Fail(7000102, "职位当前状态不能打开");
            }
            job.addProperty("status", OPEN);
            job.addProperty("updateTime", System.currentTimeMillis());
            return "操作成功";
        });
        b.on("job-api/job/refresh", c -> {
            JsonObject job = ownJob(b, c, c.i("jobId"));
            if (num(job, "status") != OPEN) {
                throw new Fail(7000102, "职位当前状态不能刷新");
            }
            long now = System.currentTimeMillis();
            job.addProperty("releaseTime", now);
            job.addProperty("updateTime", now);
            return "刷新成功";
        });

        // ---- job seeker side ----
        b.on("job-api/job/of-personal/list", c -> {
            JsonObject me = c.me();
            String key = c.s("keyWord");
            JsonArray companies = c.body.has("companyIdList") ? c.body.getAsJsonArray("companyIdList") : null;
            List<Integer> meetingCompanies = c.i("recruitMeetingId") != 0
                    ? CompanyRoutes.meetingCompanies(b, c.i("recruitMeetingId")) : null;
            List<JsonObject> jobs = new ArrayList<>();
            for (JsonObject j : b.select("job", j -> num(j, "status") == OPEN && num(j, "jobType") == FULL_TIME)) {
                if (matches(j, c.body, "jobCategory", "jobNature", "jobYear", "edu", "cityCode", "companyId:userCompanyId")
                        && (key == null || key.isEmpty() || str(j, "jobName").contains(key) || String.valueOf(str(j, "companyName")).contains(key))
                        && (companies == null || companies.size() == 0 || companies.contains(j.get("userCompanyId")))
                        && (meetingCompanies == null || meetingCompanies.contains(num(j, "userCompanyId")))
                        && (c.i("minPay") == 0 || num(j, "maxPay") >= c.i("minPay"))
                        && (c.i("maxPay") == 0 || num(j, "minPay") <= c.i("maxPay"))) {
                    JsonObject view = personalView(b, c.account(), j);
                    double lat = latLon(c.body, "lat", "latitude"), lon = latLon(c.body, "lon", "longitude");
                    if (lat != 0 && j.has("jobAddressList") && j.getAsJsonArray("jobAddressList").size() > 0) {
                        JsonObject a = j.getAsJsonArray("jobAddressList").get(0).getAsJsonObject();
                        double km = distanceKm(lat, lon, Double.parseDouble(str(a, "latitude")), Double.parseDouble(str(a, "longitude")));
                        view.addProperty("distance", String.valueOf(Math.round(km * 1000)));
                        view.addProperty("km", km);
                    }
                    jobs.add(view);
                }
            }
            // 10 hot: most browsed; 20 nearby: nearest; 30 (and default) newest
            Comparator<JsonObject> order = c.i("queryType") == 10 ? Comparator.comparingInt((JsonObject j) -> -num(j, "browseCount"))
                    : c.i("queryType") == 20 ? Comparator.comparingDouble((JsonObject j) -> j.has("km") ? j.get("km").getAsDouble() : Double.MAX_VALUE)
                    : Comparator.comparingLong((JsonObject j) -> -j.get("releaseTime").getAsLong());
            jobs.sort(order);
            return Backend.page(jobs, c.body);
        });
        b.on("job-api/job/of-personal/info", c -> {
            JsonObject job = b.get("job", c.i("jobId"));
            Account a = c.account();
            if (num(job, "status") != OPEN) {
                throw new Fail(7000102, "该职位已关闭");
            }
            job.addProperty("browseCount", num(job, "browseCount") + 1);
            if (a.personal != null) {
                a.personal.addProperty("browseCount", count(b, a, BROWSE) + (record(b, a, job, BROWSE) ? 1 : 0));
            }
            return personalView(b, a, job);
        });
        b.on("job-api/job/of-personal/collect", c -> {
            JsonObject job = b.get("job", c.i("jobId"));
            Account a = c.account();
            c.me();
            JsonObject existing = findRecord(b, a, num(job, "id"), COLLECT);
            if (existing != null) {
                b.table("record").remove(num(existing, "id"));
                job.addProperty("collectCount", num(job, "collectCount") - 1);
            } else {
                record(b, a, job, COLLECT);
                job.addProperty("collectCount", num(job, "collectCount") + 1);
            }
            a.personal.addProperty("collectCount", count(b, a, COLLECT));
            return existing != null ? "取消收藏" : "收藏成功";
        });
        b.on("job-api/job-operate-record/of-personal/list", c -> {
            Account a = c.account();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : b.select("record", r -> num(r, "accountId") == a.id && (c.i("operateType") == 0 || num(r, "operateType") == c.i("operateType")))) {
                JsonObject view = personalView(b, a, b.get("job", num(r, "jobId")));
                view.addProperty("jobOperateRecordId", num(r, "id"));
                view.addProperty("updateTime", r.get("updateTime").getAsLong());
                out.add(0, view);
            }
            return Backend.page(out, c.body);
        });
        b.on("job-api/job-operate-record/of-personal/del", c -> {
            JsonObject r = b.get("record", c.i("jobOperateRecordId"));
            if (num(r, "accountId") != c.account().id) {
                throw new Fail(403, "无权操作");
            }
            b.table("record").remove(num(r, "id"));
            if (num(r, "operateType") == COLLECT) {
                c.me().addProperty("collectCount", count(b, c.account(), COLLECT));
            }
            return "删除成功";
        });
        // start talking about a job: the HR's IM id; counts as applied
        b.on("job-api/chat/chat", c -> {
            JsonObject job = b.get("job", c.i("jobId"));
            Account a = c.account();
            JsonObject me = c.me();
            if (num(job, "status") != OPEN) {
                throw new Fail(7000102, "该职位已关闭");
            }
            if (record(b, a, job, TALK)) {
                job.addProperty("applyCount", num(job, "applyCount") + 1);
            }
            me.addProperty("applyCount", count(b, a, TALK));
            JsonObject hr = hrOf(b, job);
            talk(b, str(me, "imUserId"), str(hr, "imUserId"), num(job, "id"));
            JsonObject out = personalView(b, a, job);
            out.addProperty("userImImId", str(hr, "imUserId"));
            return out;
        });
        b.on("job-api/chat/chat/helper", c -> {
            JsonObject job = b.get("job", c.i("jobId"));
            return obj("userImImId", str(hrOf(b, job), "imUserId"), "jobId", num(job, "id"));
        });
        b.on("job-api/job/communication/job", c -> {
            JsonObject t = talkOf(b, c.s("fromImId"), c.s("toImId"));
            if (t == null) {
                return null;
            }
            JsonObject job = b.get("job", num(t, "jobId"));
            JsonObject hr = hrOf(b, job);
            Account seeker = byIm(b, c.s("fromImId"), c.s("toImId"));
            return obj("jobId", num(job, "id"), "jobName", str(job, "jobName"), "jobStatus", num(job, "status"), "companyName", str(job, "companyName"),
                    "hrName", str(hr, "name"), "hrDuty", str(hr, "duty"), "userCompanyHrId", num(hr, "userCompanyHrId"),
                    "userCompanyHrImId", str(hr, "imUserId"), "userCompanyHrMobile", str(hr, "mobile"),
                    "isExistSysUser", 0, "userPersonalId", seeker == null ? 0 : seeker.id,
                    "userPersonalName", seeker == null ? null : str(seeker.personal, "name"));
        });
        b.on("job-api/job/communication/job/list", c -> {
            Account hrAccount = byImHr(b, c.s("fromImId"), c.s("toImId"));
            List<JsonObject> out = new ArrayList<>();
            if (hrAccount != null) {
                for (JsonObject j : b.select("job", j -> num(j, "userCompanyHrId") == hrAccount.id && num(j, "status") == OPEN)) {
                    out.add(obj("jobId", num(j, "id"), "jobName", str(j, "jobName"), "jobStatus", num(j, "status"), "isExistSysUser", 0));
                }
            }
            return Backend.page(out, c.body);
        });
        b.on("job-api/job/change/job", c -> {
            JsonObject job = b.get("job", c.i("jobId"));
            talk(b, c.s("fromImId"), c.s("toImId"), num(job, "id"));
            return "切换成功";
        });

        // ---- part-time jobs ----
        b.on("job-api/odd/job/list", c -> {
            String name = c.s("jobName");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject j : b.select("job", j -> num(j, "status") == OPEN && num(j, "jobType") == PART_TIME
                    && (name == null || str(j, "jobName").contains(name)))) {
                out.add(0, personalView(b, c.account(), j));
            }
            return Backend.page(out, c.body);
        });
        b.on("job-api/odd/job/info", c -> personalView(b, c.account(), b.get("job", c.i("jobId"))));
        // signing up makes an order of the company
        b.on("job-api/odd/job/registration/save", c -> {
            JsonObject job = b.get("job", c.i("jobId"));
            JsonObject me = c.me();
            if (num(job, "status") != OPEN) {
                throw new Fail(7000102, "该职位已关闭");
            }
            if (!record(b, c.account(), job, TALK)) {
                throw new Fail(400, "已报名");
            }
            job.addProperty("applyCount", num(job, "applyCount") + 1);
            JsonObject hr = hrOf(b, job);
            b.insert("order", "orderId", obj("jobId", num(job, "id"), "jobName", str(job, "jobName"),
                    "userCompanyId", num(job, "userCompanyId"), "companyName", str(job, "companyName"),
                    "hrName", str(hr, "name"), "entrantName", str(me, "name"), "entrantMobile", str(me, "mobile"),
                    "userPersonalId", num(me, "userPersonalId"), "wage", str(job, "maxPay"), "payAmount", num(job, "maxPay"),
                    "payType", num(job, "payType"), "hrMobile", str(hr, "mobile"), "hireTime", System.currentTimeMillis(),
                    "jobCategory", num(job, "jobCategory"), "jobNature", num(job, "jobNature"),
                    "settlementMethod", num(job, "settlementMethod"), "status", 10));
            JsonObject order = b.select("order", o -> true).get(b.table("order").size() - 1);
            if (job.has("jobAddress") && job.get("jobAddress").isJsonObject()) {
                for (String k : new String[]{"address", "area", "city", "workPlace"}) {
                    order.add(k, job.getAsJsonObject("jobAddress").get(k));
                }
            }
            return "报名成功";
        });
    }

    static JsonObject newJob(Backend b, JsonObject hr, int jobType) {
        JsonObject company = b.get("company", num(hr, "userCompanyId"));
        JsonObject job = obj("jobType", jobType, "userCompanyId", num(company, "id"), "userCompanyHrId", num(hr, "userCompanyHrId"),
                "companyName", str(company, "companyName"), "hrName", str(hr, "name"), "hrMobile", str(hr, "mobile"),
                "hrDuty", str(hr, "duty"), "isTop", 0, "topSort", 0, "isExistSysUser", 0,
                "applyCount", 0, "browseCount", 0, "collectCount", 0);
        return b.insert("job", "jobId", job);
    }

    /** Pending review, or open at once when the back office passes reviews. */
    static void submitted(Backend b, JsonObject job, int validDays) {
        long now = System.currentTimeMillis();
        job.addProperty("status", b.autoApprove ? OPEN : PENDING);
        job.addProperty("releaseTime", now);
        job.addProperty("updateTime", now);
        job.addProperty("validDays", validDays > 0 ? validDays : 30);
        job.addProperty("expirationTime", now + (validDays > 0 ? validDays : 30) * DAY);
        if (b.autoApprove) {
            job.addProperty("sysUserAuditTime", now);
        }
    }

    static JsonObject ownJob(Backend b, Backend.Call c, int jobId) {
        JsonObject job = b.get("job", jobId);
        if (num(job, "userCompanyId") != num(c.hr(), "userCompanyId")) {
            throw new Fail(403, "无权操作该职位");
        }
        return job;
    }

    static JsonObject hrOf(Backend b, JsonObject job) {
        for (Account a : b.accounts.values()) {
            if (a.hr != null && a.id == num(job, "userCompanyHrId")) {
                return a.hr;
            }
        }
        return obj("userCompanyHrId", num(job, "userCompanyHrId"), "name", str(job, "hrName"));
    }

    /** The job as the job seeker sees it: with the company block, the HR and the seeker's marks. */
    static JsonObject personalView(Backend b, Account a, JsonObject job) {
        JsonObject view = job.deepCopy();
        JsonObject company = b.table("company").get(num(job, "userCompanyId"));
        if (company != null) {
            for (String k : new String[]{"companyName", "abbreviation", "logo", "staffSize", "industryTypeId", "industryTypeName", "financing"}) {
                if (company.has(k)) {
                    view.add(k, company.get(k));
                }
            }
        }
        JsonObject hr = hrOf(b, job);
        view.addProperty("hrName", str(hr, "name"));
        view.addProperty("hrHeadUrl", str(hr, "headUrl"));
        view.addProperty("hrDuty", str(hr, "duty"));
        view.addProperty("hrMobile", str(hr, "mobile"));
        view.addProperty("isCollect", findRecord(b, a, num(job, "id"), COLLECT) != null);
        view.addProperty("isSend", findRecord(b, a, num(job, "id"), TALK) != null);
        view.addProperty("isBrowse", findRecord(b, a, num(job, "id"), BROWSE) != null ? 1 : 0);
        return view;
    }

    static JsonObject jobAddress(JsonObject address, int jobId) {
        JsonObject o = address.deepCopy();
        o.addProperty("jobAddressId", num(address, "id"));
        o.addProperty("jobId", jobId);
        return o;
    }

    static JsonObject findRecord(Backend b, Account a, int jobId, int type) {
        List<JsonObject> r = b.select("record", o -> num(o, "accountId") == a.id && num(o, "jobId") == jobId && num(o, "operateType") == type);
        return r.isEmpty() ? null : r.get(0);
    }

    /** Records the operation once (a repeated browse only moves it to the top); true when new. */
    static boolean record(Backend b, Account a, JsonObject job, int type) {
        JsonObject r = findRecord(b, a, num(job, "id"), type);
        if (r != null) {
            b.table("record").remove(num(r, "id"));
            r.addProperty("updateTime", System.currentTimeMillis());
            b.table("record").put(num(r, "id"), r);
            return false;
        }
        b.insert("record", "jobOperateRecordId", obj("accountId", a.id, "jobId", num(job, "id"), "operateType", type));
        return true;
    }

    static int count(Backend b, Account a, int type) {
        return b.select("record", o -> num(o, "accountId") == a.id && num(o, "operateType") == type).size();
    }

    static void talk(Backend b, String imA, String imB, int jobId) {
        JsonObject t = talkOf(b, imA, imB);
        if (t == null) {
            b.insert("talk", "talkId", obj("imA", imA, "imB", imB, "jobId", jobId));
        } else {
            t.addProperty("jobId", jobId);
        }
    }

    static JsonObject talkOf(Backend b, String imA, String imB) {
        List<JsonObject> t = b.select("talk", o -> str(o, "imA").equals(imA) && str(o, "imB").equals(imB)
                || str(o, "imA").equals(imB) && str(o, "imB").equals(imA));
        return t.isEmpty() ? null : t.get(0);
    }

    static Account byIm(Backend b, String... ims) {
        for (Account a : b.accounts.values()) {
            for (String im : ims) {
                if (a.personal != null && im != null && im.equals(str(a.personal, "imUserId"))) {
                    return a;
                }
            }
        }
        return null;
    }

    static Account byImHr(Backend b, String... ims) {
        for (Account a : b.accounts.values()) {
            for (String im : ims) {
                if (a.hr != null && im != null && im.equals(str(a.hr, "imUserId"))) {
                    return a;
                }
            }
        }
        return null;
    }

    /** Each filter field given must equal the job's; 0 or -1 is any, and so is 1 for nature, experience and education. */
    static boolean matches(JsonObject job, JsonObject req, String... fields) {
        for (String f : fields) {
            String[] names = f.split(":");
            String reqField = names[0], jobField = names.length > 1 ? names[1] : names[0];
            int want = num(req, reqField);
            boolean any = want <= 0 || want == 1 && ("jobNature".equals(reqField) || "jobYear".equals(reqField) || "edu".equals(reqField));
            if (!any && num(job, jobField) != want && !("cityCode".equals(reqField) && inCity(job, want))) {
                return false;
            }
        }
        return true;
    }

    static boolean inCity(JsonObject job, int cityCode) {
        if (job.has("jobAddressList")) {
            for (JsonElement e : job.getAsJsonArray("jobAddressList")) {
                if (num(e.getAsJsonObject(), "cityCode") == cityCode) {
                    return true;
                }
            }
        }
        return job.has("jobAddress") && num(job.getAsJsonObject("jobAddress"), "cityCode") == cityCode;
    }

    static double latLon(JsonObject req, String... keys) {
        for (String k : keys) {
            String v = str(req, k);
            if (v != null && !v.isEmpty()) {
                return Double.parseDouble(v);
            }
        }
        return 0;
    }

    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }
}
