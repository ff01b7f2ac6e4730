/*
 * Stand-in for the app's backend server (see BackendServer): recruiter paths (HR identity,
 * company certification and members, addresses, photos, audits, customers, recommendations,
 * orders, bills, recruit meetings, posters, business registry look-up).
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

import static stub.server.Backend.Account;
import static stub.server.Backend.Fail;
import static stub.server.Backend.num;
import static stub.server.Backend.obj;
import static stub.server.Backend.str;

final class CompanyRoutes {
    /** HR status / joinCompanyStatus: none, in review, passed, failed. */
    static final int NONE = 10, REVIEW = 20, PASSED = 30, FAILED = 40;
    /** Company status: in review, certified, rejected. */
    static final int COMPANY_REVIEW = 10, COMPANY_OK = 20;
    static final int ADMIN = 1, MEMBER = 2;
    /** joinType: created the company, applied to join it. */
    static final int CREATED = 10, APPLIED = 30;

    private CompanyRoutes() {
    }

    static void register(Backend b) {
        hr(b);
        company(b);
        business(b);
    }

    /** An 18-character resident ID number whose last character is its ISO 7064 check digit. */
    static boolean validIdCard(String id) {
        if (id == null || !id.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    static JsonObject hrView(Backend b, JsonObject hr) {
        JsonObject view = hr.deepCopy();
        JsonObject company = b.table("company").get(num(hr, "userCompanyId"));
        if (company != null) {
            view.addProperty("companyName", str(company, "companyName"));
            view.addProperty("abbreviation", str(company, "abbreviation"));
            view.addProperty("companyStatus", num(company, "status"));
            for (JsonObject m : members(b, num(company, "id"))) {
                if (num(m, "userRoleId") == ADMIN) {
                    view.addProperty("companyAdminName", str(m, "name"));
                    view.addProperty("companyAdminMobile", str(m, "mobile"));
                }
            }
        }
        return view;
    }

    /** The caller's HR record, which must have joined a company. */
    static JsonObject joinedHr(Backend.Call c) {
        JsonObject hr = c.hr();
        if (num(hr, "joinCompanyStatus") != PASSED) {
            throw new Fail(5001, "企业认证审核中");
        }
        return hr;
    }

    static JsonObject admin(Backend.Call c) {
        JsonObject hr = joinedHr(c);
        if (num(hr, "userRoleId") != ADMIN) {
            throw new Fail(403, "仅管理员可操作");
        }
        return hr;
    }

    /** HR records of a company, joined or applying. */
    static List<JsonObject> members(Backend b, int companyId) {
        List<JsonObject> out = new ArrayList<>();
        for (Account a : b.accounts.values()) {
            if (a.hr != null && companyId != 0 && num(a.hr, "userCompanyId") == companyId) {
                out.add(a.hr);
            }
        }
        return out;
    }

    static JsonObject hrById(Backend b, int id) {
        for (Account a : b.accounts.values()) {
            if (a.hr != null && num(a.hr, "userCompanyHrId") == id) {
                return a.hr;
            }
        }
        throw new Fail(404, "HR不存在");
    }

    static void role(JsonObject hr, int role) {
        hr.addProperty("userRoleId", role);
        hr.add("userRole", obj("roleTag", role == ADMIN ? "ADMIN" : "HR", "roleName", role == ADMIN ? "管理员" : "招聘者"));
        hr.addProperty("userFunctionMenu", role == ADMIN ? "ADMIN" : "COMMON");
    }

    static void leave(Backend b, JsonObject hr) {
        for (String k : new String[]{"userCompanyId", "companyName", "userRole", "userRoleId", "userFunctionMenu", "joinType", "joinCompanyTime"}) {
            hr.remove(k);
        }
        hr.addProperty("joinCompanyStatus", NONE);
    }

    static void hr(Backend b) {
        // identity steps: status "20" submits the identity for review; a face check passes it
        b.on("company-api/company/hr/update", c -> {
            JsonObject hr = c.hr();
            JsonObject fields = c.body.deepCopy();
            fields.remove("base64Str");
            fields.remove("status");
            Backend.merge(hr, fields);
            if (c.s("base64Str") != null) {
                // the face check stand-in: a face photo with a well-formed ID number (check digit) passes
                if (c.s("base64Str").isEmpty() || !validIdCard(c.s("idCard")) || c.s("name") == null) {
                    hr.addProperty("status", FAILED);
                    hr.addProperty("sysUserFailRemark", "身份信息核验未通过");
                    throw new Fail(400, "身份信息核验未通过");
                }
                hr.addProperty("status", PASSED);
            } else if ("20".equals(c.s("status"))) {
                hr.addProperty("status", b.autoApprove ? PASSED : REVIEW);
            }
            return "修改成功";
        });
        b.on("company-api/company/list", c -> {
            c.hr();
            String name = c.s("companyName");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject co : b.select("company", co -> name == null || str(co, "companyName").equals(name))) {
                JsonObject view = co.deepCopy();
                JsonObject mine = null;
                for (JsonObject m : members(b, num(co, "id"))) {
                    if (m == c.account().hr) {
                        mine = m;
                    }
                    if (num(m, "userRoleId") == ADMIN) {
                        view.addProperty("companyAdminName", str(m, "name"));
                        view.addProperty("companyAdminMobile", str(m, "mobile"));
                    }
                }
                view.addProperty("userCompanyHrId", mine == null ? 0 : num(mine, "userCompanyHrId"));
                view.addProperty("joinType", mine == null ? 0 : num(mine, "joinType"));
                out.add(view);
            }
            return obj("total", out.size(), "list", Backend.array(out));
        });
        // a new company: the HR becomes its admin once the back office certifies it
        b.on("company-api/add/company", c -> {
            JsonObject hr = c.hr();
            if (num(hr, "joinCompanyStatus") == REVIEW || num(hr, "joinCompanyStatus") == PASSED) {
                throw new Fail(400, "已有企业认证");
            }
            for (JsonObject co : b.select("company", co -> str(co, "companyName").equals(c.s("companyName")))) {
                throw new Fail(5001, "企业已被注册");
            }
            JsonObject company = Backend.merge(new JsonObject(), c.body);
            company.remove("duty");
            company.remove("authProveUrl");
            company.addProperty("license", c.s("licenseUrl"));
            Routes.names(b, company);
            // what the business registry holds about it
            for (JsonObject q : registry(b)) {
                if (str(q, "name").equals(c.s("companyName"))) {
                    company.addProperty("legalRepresentative", str(q, "legalPersonName"));
                    company.addProperty("registeredCapital", str(q, "regCapital"));
                    company.addProperty("registrationStatus", str(q, "regStatus"));
                    company.addProperty("companyAddress", str(q, "regLocation"));
                    company.addProperty("enterpriseId", str(q, "creditCode"));
                    company.addProperty("establishedTime", java.time.Instant.ofEpochMilli(q.get("estiblishTime").getAsLong())
                            .atZone(java.time.ZoneId.of("Asia/Shanghai")).toLocalDate().toString());
                }
            }
            b.insert("company", "userCompanyId", company);
            company.addProperty("status", b.autoApprove ? COMPANY_OK : COMPANY_REVIEW);
            company.addProperty("userCompanyHrId", num(hr, "userCompanyHrId"));
            hr.addProperty("userCompanyId", num(company, "id"));
            hr.addProperty("duty", c.s("duty"));
            hr.addProperty("authProveUrl", c.s("authProveUrl"));
            hr.addProperty("joinType", CREATED);
            role(hr, ADMIN);
            hr.addProperty("joinCompanyApplyTime", System.currentTimeMillis());
            hr.addProperty("joinCompanyStatus", b.autoApprove ? PASSED : REVIEW);
            if (b.autoApprove) {
                hr.addProperty("joinCompanyTime", System.currentTimeMillis());
            }
            return "提交成功";
        });
        // a join request to an existing company, audited by its admin
        b.on("company-api/bind/company", c -> {
            JsonObject hr = c.hr();
            JsonObject company = b.get("company", c.i("userCompanyId"));
            if (num(company, "status") != COMPANY_OK) {
                throw new Fail(5001, "企业不可用");
            }
            hr.addProperty("userCompanyId", num(company, "id"));
            hr.addProperty("duty", c.s("duty"));
            hr.addProperty("authProveUrl", c.s("authProveUrl"));
            hr.addProperty("joinType", APPLIED);
            role(hr, MEMBER);
            hr.addProperty("joinCompanyApplyTime", System.currentTimeMillis());
            hr.addProperty("joinCompanyStatus", REVIEW);
            return "提交成功";
        });
        b.on("company-api/undo/add/company", c -> {
            JsonObject hr = c.hr();
            if (num(hr, "joinCompanyStatus") != REVIEW) {
                throw new Fail(400, "当前状态不能撤回");
            }
            int companyId = num(hr, "userCompanyId");
            if (num(hr, "joinType") == CREATED) {
                b.table("company").remove(companyId);
            }
            leave(b, hr);
            return "撤回成功";
        });
        b.on("company-api/company/hr/list", c -> {
            JsonObject me = joinedHr(c);
            // no status: the join requests waiting for review
            int status = c.i("joinCompanyStatus") == 0 ? REVIEW : c.i("joinCompanyStatus");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : members(b, num(me, "userCompanyId"))) {
                if (num(m, "joinCompanyStatus") == status) {
                    out.add(m);
                }
            }
            return Backend.page(out, c.body);
        });
        b.on("company-api/company/hr/join/audit", c -> {
            JsonObject me = admin(c);
            JsonObject hr = hrById(b, c.i("userCompanyHrId"));
            if (num(hr, "userCompanyId") != num(me, "userCompanyId") || num(hr, "joinCompanyStatus") != REVIEW) {
                throw new Fail(400, "申请不存在");
            }
            hr.addProperty("joinCompanyStatus", c.i("joinCompanyStatus"));
            if (c.i("joinCompanyStatus") == PASSED) {
                hr.addProperty("joinCompanyTime", System.currentTimeMillis());
            } else {
                hr.addProperty("joinCompanyFailRemark", c.s("remark"));
            }
            return "审核成功";
        });
        b.on("company-api/company/user/secede/company", c -> {
            JsonObject me = joinedHr(c);
            for (JsonElement id : c.body.getAsJsonArray("userCompanyHrId")) {
                JsonObject hr = hrById(b, id.getAsInt());
                if (num(hr, "userCompanyId") != num(me, "userCompanyId") || hr != me && num(me, "userRoleId") != ADMIN) {
                    throw new Fail(403, "无权操作");
                }
                if (num(hr, "userRoleId") == ADMIN && members(b, num(me, "userCompanyId")).size() > 1) {
                    throw new Fail(400, "请先转让管理员");
                }
                leave(b, hr);
            }
            return "操作成功";
        });
        b.on("company-api/company/user/transfer/admin", c -> {
            JsonObject me = admin(c);
            b.checkOwnSms(c, c.s("code"));
            JsonObject hr = hrById(b, c.i("userCompanyHrId"));
            if (num(hr, "userCompanyId") != num(me, "userCompanyId") || num(hr, "joinCompanyStatus") != PASSED) {
                throw new Fail(400, "该HR不在本企业");
            }
            role(hr, ADMIN);
            role(me, MEMBER);
            return "转让成功";
        });
    }

    static void company(Backend b) {
        b.on("company-api/company/info", c -> {
            c.account();
            int id = c.i("companyId") != 0 ? c.i("companyId") : num(c.hr(), "userCompanyId");
            JsonObject company = b.get("company", id).deepCopy();
            List<String> album = new ArrayList<>();
            for (JsonObject p : b.select("photo", p -> num(p, "userCompanyId") == id && num(p, "status") == COMPANY_OK)) {
                album.add(str(p, "url"));
            }
            company.addProperty("albumUrl", String.join(",", album));
            if (c.i("isResultAlbumUrlList") == 1) {
                JsonArray urls = new JsonArray();
                album.forEach(urls::add);
                company.add("albumUrlList", urls);
            }
            return company;
        });
        // logo (10), introduce (20) and video (40) changes pass a review, the rest apply at once
        b.on("company-api/company/update", c -> {
            JsonObject company = b.get("company", num(admin(c), "userCompanyId"));
            JsonObject fields = c.body.deepCopy();
            String[][] reviewed = {{"logo", "10"}, {"introduce", "20"}, {"videoUrl", "40"}};
            for (String[] r : reviewed) {
                if (str(fields, r[0]) != null && !str(fields, r[0]).isEmpty()) {
                    b.insert("audit", "auditId", obj("userCompanyId", num(company, "id"), "type", Integer.parseInt(r[1]),
                            "content", str(fields, r[0]), "status", b.autoApprove ? COMPANY_OK : COMPANY_REVIEW));
                    if (!b.autoApprove) {
                        fields.remove(r[0]);
                    }
                }
            }
            Backend.merge(company, fields);
            Routes.names(b, company);
            return "修改成功";
        });
        b.on("company-api/company/audit/list", c -> {
            int company = num(joinedHr(c), "userCompanyId");
            List<JsonObject> out = b.select("audit", a -> num(a, "userCompanyId") == company && num(a, "type") == c.i("type"));
            java.util.Collections.reverse(out);
            return obj("list", Backend.array(out));
        });
        // the template picture of the proof an HR uploads with a company certification
        b.on("company-api/company/download/certificate", c -> {
            c.hr();
            return obj("url", b.url + "/templates/certificate-template.png");
        });
        // addresses
        b.on("company-api/company/address/list", c -> {
            int company = num(joinedHr(c), "userCompanyId");
            String key = c.s("addressKey");
            List<JsonObject> out = b.select("address", a -> num(a, "userCompanyId") == company
                    && (key == null || (str(a, "workPlace") + str(a, "address")).contains(key)));
            return Backend.page(out, c.body);
        });
        b.on("company-api/company/address/save", c -> {
            saveAddress(b, joinedHr(c), c.body);
            return "保存成功";
        });
        b.on("company-api/company/address/batch/save", c -> {
            JsonObject hr = joinedHr(c);
            JsonArray list = c.raw.isJsonArray() ? c.raw.getAsJsonArray() : c.body.getAsJsonArray("list");
            for (JsonElement e : list) {
                saveAddress(b, hr, e.getAsJsonObject());
            }
            return "保存成功";
        });
        b.on("company-api/company/address/del", c -> {
            JsonObject a = b.get("address", c.i("userCompanyAddressId"));
            if (num(a, "userCompanyId") != num(joinedHr(c), "userCompanyId")) {
                throw new Fail(403, "无权操作");
            }
            b.table("address").remove(num(a, "id"));
            return "删除成功";
        });
        // photos: body is a JSON list of urls (save) or ids (del, sort)
        b.on("company-api/company/photos/save", c -> {
            int company = num(admin(c), "userCompanyId");
            for (JsonElement e : c.raw.isJsonArray() ? c.raw.getAsJsonArray() : c.body.getAsJsonArray("urlList")) {
                String url = e.isJsonObject() ? str(e.getAsJsonObject(), "url") : e.getAsString();
                b.insert("photo", "photoId", obj("userCompanyId", company, "url", url,
                        "status", b.autoApprove ? COMPANY_OK : COMPANY_REVIEW));
            }
            return "上传成功";
        });
        b.on("company-api/company/photos/list", c -> {
            c.account();
            int company = c.i("companyId") != 0 ? c.i("companyId") : num(c.hr(), "userCompanyId");
            JsonArray statuses = c.body.has("statusList") ? c.body.getAsJsonArray("statusList") : null;
            return b.select("photo", p -> num(p, "userCompanyId") == company
                    && (c.i("status") == 0 || num(p, "status") == c.i("status"))
                    && (statuses == null || statuses.size() == 0 || statuses.contains(p.get("status"))
                    || statuses.contains(new com.google.gson.JsonPrimitive(str(p, "status")))));
        });
        b.on("company-api/company/photos/del", c -> {
            int company = num(admin(c), "userCompanyId");
            for (JsonElement e : c.raw.getAsJsonArray()) {
                JsonObject p = b.get("photo", e.getAsInt());
                if (num(p, "userCompanyId") == company) {
                    b.table("photo").remove(num(p, "id"));
                }
            }
            return "删除成功";
        });
        b.on("company-api/company/photos/sort", c -> {
            int company = num(admin(c), "userCompanyId");
            JsonArray ids = c.raw.isJsonArray() ? c.raw.getAsJsonArray() : c.body.getAsJsonArray("photoIdList");
            List<JsonObject> sorted = new ArrayList<>();
            for (JsonElement e : ids) {
                JsonElement id = e.isJsonObject() ? e.getAsJsonObject().get("photoId") : e;
                sorted.add(b.table("photo").remove(id.getAsInt()));
            }
            for (JsonObject p : sorted) {
                if (p != null && num(p, "userCompanyId") == company) {
                    b.table("photo").put(num(p, "id"), p);
                }
            }
            return "排序成功";
        });
        // the business registry: registered companies and the registry entries of the data file
        b.on("extra-api/company/list", c -> {
            String word = c.s("word") == null ? "" : c.s("word");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject q : registry(b)) {
                if (str(q, "name").contains(word)) {
                    out.add(q);
                }
            }
            return out;
        });
        b.on("extra-api/company/info", c -> {
            for (JsonObject q : registry(b)) {
                if (str(q, "name").equals(c.s("name"))) {
                    return q;
                }
            }
            throw new Fail(404, "未查询到企业信息");
        });
    }

    static List<JsonObject> registry(Backend b) {
        List<JsonObject> out = new ArrayList<>();
        b.data.getAsJsonArray("registry").forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    static void saveAddress(Backend b, JsonObject hr, JsonObject req) {
        int company = num(hr, "userCompanyId");
        JsonObject a = num(req, "userCompanyAddressId") != 0 ? b.get("address", num(req, "userCompanyAddressId"))
                : b.insert("address", "userCompanyAddressId", obj("userCompanyId", company));
        if (num(a, "userCompanyId") != company) {
            throw new Fail(403, "无权操作");
        }
        Backend.merge(a, req);
        a.addProperty("userCompanyId", company);
        a.addProperty("userCompanyAddressId", num(a, "id"));
        // the province, city and district of the point, from the area dictionary
        JsonObject city = nearestCity(b, Double.parseDouble(str(a, "latitude")), Double.parseDouble(str(a, "longitude")));
        for (String k : new String[]{"province", "provinceCode", "city", "cityCode", "area", "areaCode"}) {
            a.add(k, city.get(k));
        }
        a.addProperty("updateTime", System.currentTimeMillis());
    }

    static JsonObject nearestCity(Backend b, double lat, double lon) {
        JsonObject best = null;
        double bestD = Double.MAX_VALUE;
        for (JsonObject province : Routes.areas(b, 1)) {
            for (JsonElement e : province.getAsJsonArray("areaListVos")) {
                JsonObject city = e.getAsJsonObject();
                double d = JobRoutes.distanceKm(lat, lon, city.get("lat").getAsDouble(), city.get("lon").getAsDouble());
                if (d < bestD) {
                    bestD = d;
                    best = obj("province", str(province, "areaName"), "provinceCode", num(province, "areaId"),
                            "city", str(city, "areaName"), "cityCode", num(city, "areaId"));
                    double districtD = Double.MAX_VALUE;
                    for (JsonElement de : city.getAsJsonArray("areaListVos")) {
                        JsonObject district = de.getAsJsonObject();
                        double dd = JobRoutes.distanceKm(lat, lon, district.get("lat").getAsDouble(), district.get("lon").getAsDouble());
                        if (dd < districtD) {
                            districtD = dd;
                            best.addProperty("area", str(district, "areaName"));
                            best.addProperty("areaCode", num(district, "areaId"));
                        }
                    }
                }
            }
        }
        return best;
    }

    static List<Integer> meetingCompanies(Backend b, int meetingId) {
        List<Integer> out = new ArrayList<>();
        for (JsonObject j : b.select("meetingJoin", j -> num(j, "recruitMeetingId") == meetingId)) {
            out.add(num(j, "companyId"));
        }
        return out;
    }

    static void business(Backend b) {
        b.on("company-api/company/service/save", c -> {
            JsonObject hr = c.hr();
            b.insert("service", "serviceId", Backend.merge(obj("userCompanyHrId", num(hr, "userCompanyHrId")), c.body));
            return "提交成功";
        });
        // customer relationships (in review 10, passed 20)
        b.on("company-api/company/customer/relationship/check/customer/company", c -> {
            int company = num(joinedHr(c), "userCompanyId");
            if (!b.select("customer", s -> num(s, "userCompanyId") == company
                    && str(s, "companyCustomerName").equals(c.s("companyCustomerName"))).isEmpty()) {
                throw new Fail(400, "该客户企业已存在");
            }
            return "可以添加";
        });
        b.on("company-api/company/customer/relationship/add/or/update", c -> {
            JsonObject hr = joinedHr(c);
            JsonObject ship = c.i("companyCustomerRelationshipId") != 0 ? b.get("customer", c.i("companyCustomerRelationshipId"))
                    : b.insert("customer", "companyCustomerRelationshipId", obj("userCompanyId", num(hr, "userCompanyId")));
            if (num(ship, "userCompanyId") != num(hr, "userCompanyId")) {
                throw new Fail(403, "无权操作");
            }
            Backend.merge(ship, c.body);
            ship.addProperty("companyCustomerRelationshipId", num(ship, "id"));
            ship.addProperty("userCompanyHrId", num(hr, "userCompanyHrId"));
            ship.addProperty("userCompanyHrName", str(hr, "name"));
            ship.addProperty("userCompanyHrMobile", str(hr, "mobile"));
            ship.addProperty("userCompanyName", str(b.get("company", num(hr, "userCompanyId")), "companyName"));
            ship.addProperty("status", b.autoApprove ? 20 : 10);
            ship.addProperty("updateTime", System.currentTimeMillis());
            return "提交成功";
        });
        b.on("company-api/company/customer/relationship/query/page/list", c -> {
            int company = num(joinedHr(c), "userCompanyId");
            // the app posts its statuses as a list (["10"]); ["0"] or none asks for all
            JsonArray statuses = c.body.has("status") ? c.body.getAsJsonArray("status") : new JsonArray();
            return Backend.page(b.select("customer", s -> num(s, "userCompanyId") == company && (statuses.size() == 0
                    || statuses.contains(new JsonPrimitive("0")) || statuses.contains(new JsonPrimitive(str(s, "status"))))), c.body);
        });
        // recommendations of new business and their follow-ups
        b.on("recommend-api/recommend/save", c -> {
            JsonObject hr = c.hr();
            JsonObject r = b.insert("recommend", "serviceRecommendId", Backend.merge(obj("userCompanyHrId", num(hr, "userCompanyHrId"),
                    "status", 10, "brokerageAmount", "0"), c.body));
            b.insert("follow", "followId", obj("serviceRecommendId", num(r, "id"), "creatorName", str(hr, "name"), "content", "提交推荐"));
            return "提交成功";
        });
        b.on("recommend-api/recommend/list", c -> {
            JsonObject hr = c.hr();
            List<JsonObject> out = b.select("recommend", r -> num(r, "userCompanyHrId") == num(hr, "userCompanyHrId"));
            java.util.Collections.reverse(out);
            return Backend.page(out, c.body);
        });
        b.on("recommend-api/recommend/follow/list", c -> {
            c.hr();
            return obj("list", Backend.array(b.select("follow", f -> num(f, "serviceRecommendId") == c.i("serviceRecommendId"))));
        });
        // orders come from job seekers signing up for part-time jobs
        b.on("order-api/order/list", c -> {
            int company = num(joinedHr(c), "userCompanyId");
            String name = c.s("hrName");
            List<JsonObject> out = b.select("order", o -> num(o, "userCompanyId") == company
                    && (name == null || name.isEmpty() || String.valueOf(str(o, "hrName")).contains(name)
                    || String.valueOf(str(o, "entrantName")).contains(name)));
            java.util.Collections.reverse(out);
            return Backend.page(out, c.body);
        });
        // setting the settlement time settles the order into a bill
        b.on("order-api/order/update/settlement/time", c -> {
            JsonObject order = b.get("order", c.i("orderId"));
            if (num(order, "userCompanyId") != num(joinedHr(c), "userCompanyId")) {
                throw new Fail(403, "无权操作");
            }
            order.addProperty("companySettlementTime", c.body.get("settlementTime").getAsLong());
            order.addProperty("status", 20);
            b.insert("bill", "billId", obj("userCompanyId", num(order, "userCompanyId"), "companyName", str(order, "companyName"),
                    "wage", str(order, "wage"), "billAmount", str(order, "wage"), "settlementMethod", num(order, "settlementMethod"),
                    "userPersonalInfo", str(order, "entrantName") + " " + str(order, "entrantMobile"), "remark", str(order, "jobName")));
            return "设置成功";
        });
        b.on("job-api/odd/job/bill/list", c -> {
            int company = num(joinedHr(c), "userCompanyId");
            List<JsonObject> out = b.select("bill", o -> num(o, "userCompanyId") == company);
            java.util.Collections.reverse(out);
            return Backend.page(out, c.body);
        });
        // recruit meetings of the data file; joined per company
        b.on("recommend-api/recruit/meeting/list", c -> {
            JsonObject hr = c.account().hr; // a job seeker's session lists the fairs too
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : b.table("recruitMeetings").values()) {
                out.add(recruitView(b, m, num(hr, "userCompanyId")));
            }
            return Backend.page(out, c.body);
        });
        b.on("recommend-api/recruit/meeting/info", c -> recruitView(b, b.get("recruitMeetings", c.i("recruitMeetingId")), num(c.account().hr, "userCompanyId")));
        b.on("recommend-api/recruit/meeting/join", c -> {
            int company = num(joinedHr(c), "userCompanyId");
            int meeting = num(b.get("recruitMeetings", c.i("recruitMeetingId")), "id");
            if (meetingCompanies(b, meeting).contains(company)) {
                throw new Fail(400, "已报名");
            }
            b.insert("meetingJoin", "meetingJoinId", obj("recruitMeetingId", meeting, "companyId", company));
            return "报名成功";
        });
        b.on("recommend-api/recruit/meeting/join/list", c -> {
            c.account();
            List<JsonObject> out = new ArrayList<>();
            for (int id : meetingCompanies(b, c.i("recruitMeetingId"))) {
                JsonObject co = b.get("company", id);
                out.add(obj("companyId", id, "companyName", str(co, "companyName"), "logo", str(co, "logo"),
                        "abbreviation", str(co, "abbreviation")));
            }
            return Backend.page(out, c.body);
        });
        // the invite posters: one per poster template of the data file, with the caller's invite link
        b.on("extra-api/poster/list", c -> {
            c.account();
            JsonElement req = c.raw;
            JsonArray out = new JsonArray();
            JsonArray posters = b.data.getAsJsonArray("posters");
            for (JsonElement e : req != null && req.isJsonArray() ? req.getAsJsonArray() : JsonParser.parseString("[{}]").getAsJsonArray()) {
                JsonObject item = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                String poster = posters.get(Math.floorMod(num(item, "id") - 1, posters.size())).getAsString();
                out.add(b.url + poster + "?qrcode=" + java.net.URLEncoder.encode(String.valueOf(str(item, "qrcodeUrl")), java.nio.charset.StandardCharsets.UTF_8)
                        + "&text=" + java.net.URLEncoder.encode(String.valueOf(str(item, "text")), java.nio.charset.StandardCharsets.UTF_8));
            }
            return out;
        });
    }

    static JsonObject recruitView(Backend b, JsonObject meeting, int companyId) {
        JsonObject view = meeting.deepCopy();
        // the app's codes: 10 applied, 20 admitted (at once unless reviews are held back)
        view.addProperty("joinStatus", meetingCompanies(b, num(meeting, "id")).contains(companyId) ? (b.autoApprove ? 20 : 10) : 0);
        long now = System.currentTimeMillis(), start = view.get("holdingStartTime").getAsLong(), end = view.get("holdingEndTime").getAsLong();
        // the app's codes: 10 ended, 20 not held yet, 30 in progress
        view.addProperty("holdingStatus", now < start ? 20 : now <= end ? 30 : 10);
        return view;
    }
}
