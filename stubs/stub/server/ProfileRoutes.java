/*
 * Stand-in for the app's backend server (see BackendServer): the job seeker's profile and CV
 * (basic info, work / education / project experience, file CVs, invites, IM briefs).
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static stub.server.Backend.Account;
import static stub.server.Backend.Fail;
import static stub.server.Backend.num;
import static stub.server.Backend.obj;
import static stub.server.Backend.str;

final class ProfileRoutes {
    /** Experience kinds: experienceType, table, own id field, CV list field, detail field. */
    static final String[][] KINDS = {
            {"1", "jobExperience", "userPersonalJobExperienceId", "jobExperienceVoList", "jobExperienceVo"},
            {"3", "eduExperience", "userPersonalEduExperienceId", "eduExperienceVoList", "eduExperienceVo"},
            {"2", "projectExperience", "userPersonalProjectExperienceId", "projectExperienceVoList", "projectExperienceVo"}};

    private ProfileRoutes() {
    }

    static void register(Backend b) {
        // basic info; fields left out keep their value
        b.on("personal-api/resume/edit", c -> {
            JsonObject me = Backend.merge(c.me(), c.body);
            Routes.names(b, me);
            me.addProperty("isPerfect", str(me, "name") != null && !str(me, "name").isEmpty() ? 1 : 0);
            me.addProperty("updateTime", String.valueOf(System.currentTimeMillis()));
            return "保存成功";
        });
        b.on("personal-api/resume/info", c -> {
            c.account();
            Account owner = c.s("userPersonalId") == null || c.s("userPersonalId").isEmpty() ? c.account() : byPersonalId(b, c.i("userPersonalId"));
            if (owner == null || owner.personal == null) {
                throw new Fail(404, "简历不存在");
            }
            JsonObject cv = obj("userPersonalVo", owner.personal.deepCopy());
            cv.getAsJsonObject("userPersonalVo").remove("token");
            for (String[] k : KINDS) {
                JsonArray list = new JsonArray();
                for (JsonObject e : b.select(k[1], e -> num(e, "userPersonalId") == owner.id)) {
                    JsonObject item = e.deepCopy();
                    item.addProperty("experienceId", num(e, "id"));
                    list.add(item);
                }
                cv.add(k[3], list);
            }
            return cv;
        });
        b.on("personal-api/resume/get/jpd/experience", c -> {
            c.me();
            for (String[] k : KINDS) {
                if (k[0].equals(c.s("experienceType"))) {
                    return obj(k[4], own(b, c, k[1], c.i("experienceId")));
                }
            }
            throw new Fail(400, "参数错误");
        });
        for (String[] k : KINDS) {
            String path = k[1].replace("Experience", "");
            b.on("personal-api/resume/save/" + path + "/experience", c -> {
                JsonObject me = c.me();
                JsonObject e = c.i(k[2]) != 0 ? own(b, c, k[1], c.i(k[2]))
                        : b.insert(k[1], k[2], obj("userPersonalId", num(me, "userPersonalId")));
                Backend.merge(e, c.body);
                e.addProperty(k[2], num(e, "id"));
                e.addProperty("updateTime", System.currentTimeMillis());
                Routes.names(b, e);
                return "保存成功";
            });
            b.on("personal-api/resume/del/" + path + "/experience", c -> {
                c.me();
                b.table(k[1]).remove(num(own(b, c, k[1], c.i(path + "ExperienceId")), "id"));
                return "删除成功";
            });
        }
        // file CVs (uploaded to OSS by the app)
        b.on("personal-api/user/personal/resume/query/list", c -> {
            int me = num(c.me(), "userPersonalId");
            return b.select("fileCv", f -> num(f, "userPersonalId") == me);
        });
        b.on("personal-api/user/personal/resume/add/or/update", c -> {
            JsonObject me = c.me();
            JsonObject f = c.i("userPersonalResumeId") != 0 ? own(b, c, "fileCv", c.i("userPersonalResumeId"))
                    : b.insert("fileCv", "userPersonalResumeId", obj("userPersonalId", num(me, "userPersonalId")));
            Backend.merge(f, c.body);
            f.addProperty("userPersonalResumeId", num(f, "id"));
            f.addProperty("userPersonalId", num(me, "userPersonalId"));
            return "保存成功";
        });
        b.on("personal-api/user/personal/resume/delete", c -> {
            c.me();
            b.table("fileCv").remove(num(own(b, c, "fileCv", c.i("userPersonalResumeId")), "id"));
            return "删除成功";
        });
        b.on("personal-api/resume/download", c -> {
            List<JsonObject> files = b.select("fileCv", f -> num(f, "userPersonalId") == num(c.me(), "userPersonalId"));
            if (files.isEmpty()) {
                throw new Fail(404, "暂无简历文件");
            }
            return str(files.get(files.size() - 1), "fileUrl");
        });
        // people the caller invited (friends registered by the caller; a recruiter's invitees, inviterType 30)
        b.on("personal-api/user/personal/invite/list", c -> {
            boolean hr = c.account() != null && c.session.hr;
            int me = hr ? num(c.hr(), "userCompanyHrId") : num(c.me(), "userPersonalId");
            return Backend.page(b.select("invite", i -> num(i, "inviterId") == me && num(i, "inviterType") == (hr ? 30 : 0)
                    && (c.i("type") == 0 || num(i, "type") == c.i("type"))), c.body);
        });
        // name, id and duty by IM id, for the chat title
        b.on("user-api/user/briefly/list", c -> {
            c.account();
            JsonObject out = new JsonObject();
            JsonArray ids = c.body.has("imIds") ? c.body.getAsJsonArray("imIds") : new JsonArray();
            for (JsonElement id : ids) {
                for (Account a : b.accounts.values()) {
                    if (a.hr != null && id.getAsString().equals(str(a.hr, "imUserId"))) {
                        JsonObject co = b.table("company").get(num(a.hr, "userCompanyId"));
                        out.add(id.getAsString(), obj("userName", str(a.hr, "name"), "userId", a.id, "duty", str(a.hr, "duty"),
                                "headUrl", str(a.hr, "headUrl"), "abbreviation", co == null ? null : str(co, "abbreviation")));
                    } else if (a.personal != null && id.getAsString().equals(str(a.personal, "imUserId"))) {
                        out.add(id.getAsString(), obj("userName", str(a.personal, "name"), "userId", a.id,
                                "headUrl", str(a.personal, "headUrl")));
                    }
                }
            }
            return out;
        });
    }

    static Account byPersonalId(Backend b, int id) {
        for (Account a : b.accounts.values()) {
            if (a.personal != null && num(a.personal, "userPersonalId") == id) {
                return a;
            }
        }
        return null;
    }

    /** A record of the caller's own. */
    static JsonObject own(Backend b, Backend.Call c, String kind, int id) {
        JsonObject o = b.get(kind, id);
        if (num(o, "userPersonalId") != num(c.me(), "userPersonalId")) {
            throw new Fail(403, "无权操作");
        }
        return o;
    }
}
