/*
 * Stand-in for the app's backend server (see BackendServer): friends (relatives), reports, news,
 * and the city circles with their government information, recruit meetings and companies.
 */
package stub.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stub.server.Backend.Account;
import static stub.server.Backend.Fail;
import static stub.server.Backend.num;
import static stub.server.Backend.obj;
import static stub.server.Backend.str;

final class SocialRoutes {
    /** Friend list types: friends the caller added, people who added the caller. */
    static final int ADDED = 1, ADDED_ME = 2;

    private SocialRoutes() {
    }

    static boolean isFriend(Backend b, JsonObject owner, JsonObject friend) {
        return link(b, num(owner, "userPersonalId"), num(friend, "userPersonalId")) != null;
    }

    static JsonObject link(Backend b, int owner, int friend) {
        List<JsonObject> l = b.select("friend", f -> num(f, "ownerId") == owner && num(f, "friendId") == friend);
        return l.isEmpty() ? null : l.get(0);
    }

    static void addFriend(Backend b, JsonObject me, Account friend) {
        if (num(friend.personal, "userPersonalId") == num(me, "userPersonalId")) {
            throw new Fail(400, "不能添加自己");
        }
        if (link(b, num(me, "userPersonalId"), num(friend.personal, "userPersonalId")) != null) {
            throw new Fail(400, "已是好友");
        }
        b.insert("friend", "friendLinkId", obj("ownerId", num(me, "userPersonalId"), "friendId", num(friend.personal, "userPersonalId")));
    }

    static void register(Backend b) {
        b.on("user-api/relatives/friend/send/sms", c -> {
            c.me();
            b.issueSms(c.s("mobile"));
            return "发送成功";
        });
        b.on("user-api/relatives/friend/search/personal", c -> {
            c.me();
            Account a = b.accounts.get(c.s("mobile"));
            return a == null || a.personal == null ? new JsonObject()
                    : obj("mobile", a.mobile, "name", str(a.personal, "name"), "userPersonalId", a.id);
        });
        // the friend's SMS code authorizes the link
        b.on("user-api/relatives/friend/add", c -> {
            JsonObject me = c.me();
            b.checkSms(c.s("mobile"), c.s("smsCode"));
            Account friend = b.accounts.get(c.s("mobile"));
            if (friend == null || friend.personal == null) {
                throw new Fail(400, "该用户未注册");
            }
            addFriend(b, me, friend);
            return "添加成功";
        });
        b.on("user-api/relatives/friend/registered", c -> {
            JsonObject me = c.me();
            b.checkSms(c.s("mobile"), c.s("smsCode"));
            Account existing = b.accounts.get(c.s("mobile"));
            if (existing != null && existing.personal != null) {
                throw new Fail(400, "该手机号已注册");
            }
            Account friend = b.account(c.s("mobile"));
            JsonObject p = b.personal(friend);
            JsonObject fields = c.body.deepCopy();
            fields.remove("smsCode");
            Backend.merge(p, fields);
            Routes.names(b, p);
            p.addProperty("isPerfect", 1);
            addFriend(b, me, friend);
            b.insert("invite", "userPersonalInviteId", obj("inviterId", num(me, "userPersonalId"), "userPersonalId", friend.id,
                    "userPersonalName", str(p, "name"), "userPersonalMobile", friend.mobile, "type", 10, "status", 10, "bonusAmount", 0));
            return "注册成功";
        });
        b.on("user-api/relatives/friend/list", c -> {
            int me = num(c.me(), "userPersonalId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : b.select("friend", l -> c.i("type") == ADDED_ME ? num(l, "friendId") == me : num(l, "ownerId") == me)) {
                Account other = ProfileRoutes.byPersonalId(b, num(l, c.i("type") == ADDED_ME ? "ownerId" : "friendId"));
                JsonObject view = other == null ? obj("userPersonalId", num(l, "friendId"), "logoutTime", l.get("updateTime").getAsLong())
                        : other.personal.deepCopy();
                view.addProperty("createTime", l.get("createTime").getAsLong());
                if (!view.has("logoutTime")) {
                    view.addProperty("logoutTime", 0);
                }
                view.remove("token");
                for (String k : new String[]{"birthDate", "joinJobTime"}) {
                    view.addProperty(k, millis(str(view, k)));
                }
                out.add(view);
            }
            return out;
        });
        b.on("user-api/relatives/friend/delete", c -> {
            int me = num(c.me(), "userPersonalId");
            JsonObject l = c.i("type") == ADDED_ME ? link(b, c.i("userPersonId"), me) : link(b, me, c.i("userPersonId"));
            if (l == null) {
                throw new Fail(404, "好友不存在");
            }
            b.table("friend").remove(num(l, "id"));
            return "删除成功";
        });

        // reports
        b.on("user-api/report/complaint/get/report/content/list", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : b.table("reportContents").values()) {
                if ((c.i("targetUserType") == 0 || num(r, "targetUserType") == c.i("targetUserType"))
                        && (c.i("currentUserType") == 0 || num(r, "currentUserType") == c.i("currentUserType"))) {
                    out.add(r);
                }
            }
            return out;
        });
        b.on("user-api/report/complaint/add", c -> {
            Account a = c.account();
            b.insert("report", "complaintId", Backend.merge(obj("reporterId", a.id, "status", 10), c.body));
            return "举报成功";
        });

        // news
        b.on("personal-api/information/list", c -> {
            Account a = c.account();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : b.table("news").values()) {
                out.add(0, newsView(b, a, n));
            }
            return Backend.page(out, c.body);
        });
        b.on("personal-api/information/info", c -> newsView(b, c.account(), news(b, c.s("articleId"))));
        b.on("personal-api/information/like", c -> {
            Account a = c.account();
            JsonObject n = news(b, c.s("articleId"));
            List<JsonObject> mine = b.select("like", l -> num(l, "accountId") == a.id && str(l, "articleId").equals(str(n, "articleId")));
            if (c.i("isLike") == 1 && mine.isEmpty()) {
                b.insert("like", "likeId", obj("accountId", a.id, "articleId", str(n, "articleId")));
                n.addProperty("likeCount", num(n, "likeCount") + 1);
            } else if (c.i("isLike") != 1 && !mine.isEmpty()) {
                b.table("like").remove(num(mine.get(0), "id"));
                n.addProperty("likeCount", num(n, "likeCount") - 1);
            }
            return c.i("isLike") == 1 ? "点赞成功" : "已取消";
        });

        // city circles
        b.on("government-api/city/circle/list", c -> {
            Account a = c.account();
            String name = c.s("name");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject circle : b.table("cityCircles").values()) {
                if (name == null || name.isEmpty() || str(circle, "name").contains(name)) {
                    JsonObject view = circle.deepCopy();
                    view.addProperty("banner", str(circle, "banner").replace("\"/", "\"" + b.url + "/")); // its pictures, served here
                    view.addProperty("isJoin", joined(b, a, num(circle, "id")) ? 1 : 0);
                    out.add(view);
                }
            }
            return Backend.page(out, c.body);
        });
        b.on("government-api/city/circle/join/city/circle", c -> {
            Account a = c.account();
            int circle = num(b.get("cityCircles", c.i("cityCircleId")), "id");
            b.table("circleJoin").values().removeIf(j -> num(j, "accountId") == a.id && num(j, "cityCircleId") == circle);
            if (c.i("status") != 0) {
                b.insert("circleJoin", "circleJoinId", obj("accountId", a.id, "cityCircleId", circle));
            }
            return c.i("status") != 0 ? "加入成功" : "已退出";
        });
        b.on("government-api/company/list", c -> {
            c.account();
            return obj("list", Backend.array(b.select("cityCompanies", o -> num(o, "cityCircleId") == c.i("cityCircleId"))));
        });
        b.on("government-api/government/information/list", c -> {
            c.account();
            return Backend.page(b.select("government", o -> c.i("cityCircleId") == 0 || num(o, "cityCircleId") == c.i("cityCircleId")), c.body);
        });
        b.on("government-api/government/information/info", c -> {
            c.account();
            return b.get("government", c.i("governmentInformationId"));
        });
        b.on("government-api/recruit/meeting/list", c -> {
            c.account();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : b.select("meetings", o -> c.i("cityCircleId") == 0 || num(o, "cityCircleId") == c.i("cityCircleId"))) {
                out.add(CompanyRoutes.recruitView(b, m, 0));
            }
            return Backend.page(out, c.body);
        });
        b.on("government-api/recruit/meeting/info", c -> {
            c.account();
            return CompanyRoutes.recruitView(b, b.get("meetings", c.i("recruitMeetingId")), 0);
        });
    }

    /** A date the profile holds as millis or as yyyy-MM[-dd] text, in millis (0 when absent). */
    static long millis(String date) {
        if (date == null || date.isEmpty()) {
            return 0;
        }
        if (date.matches("-?\\d+")) {
            return Long.parseLong(date);
        }
        String[] p = (date + "-01-01").split("\\D+");
        return java.time.LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]))
                .atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static boolean joined(Backend b, Account a, int circle) {
        return !b.select("circleJoin", j -> num(j, "accountId") == a.id && num(j, "cityCircleId") == circle).isEmpty();
    }

    static JsonObject news(Backend b, String articleId) {
        for (JsonObject n : b.table("news").values()) {
            if (str(n, "articleId").equals(articleId)) {
                return n;
            }
        }
        throw new Fail(404, "资讯不存在");
    }

    static JsonObject newsView(Backend b, Account a, JsonObject n) {
        JsonObject view = n.deepCopy();
        view.addProperty("isLike", b.select("like", l -> num(l, "accountId") == a.id && str(l, "articleId").equals(str(n, "articleId"))).isEmpty() ? 0 : 1);
        return view;
    }
}
