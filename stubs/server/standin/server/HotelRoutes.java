// Stand-in for the app's backend server (not available here): promoter routes (hotel dictionaries, hotel
// create / edit / list / detail, contact-phone SMS check, home banner, about and FAQ) and the hotel audit staff route.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.*;

import static standin.server.StandInServer.*;

class HotelRoutes {
    static final Object[][] CATE = {{1, 1, "经济型酒店"}, {2, 1, "商务酒店"}, {3, 1, "度假酒店"}, {4, 1, "民宿"},
            {11, 2, "内宾"}, {12, 2, "内外宾"}, {13, 2, "外宾"},
            {21, 3, "微信"}, {22, 3, "支付宝"}, {23, 3, "国内银联卡"}, {24, 3, "银行卡"}};
    static final String[] BANKS = {"中国工商银行", "中国建设银行", "中国农业银行", "中国银行", "招商银行", "交通银行"};
    static final String[] REQUIRED = {"name", "hotelType1", "receptionType", "province", "city", "address", "contactName",
            "contactPhone", "licenseName"};
    static final String[] FIELDS = {"hotelType1", "name", "extensionId", "country", "province", "city", "district", "street",
            "adcode", "longitude", "latitude", "address", "receptionType", "totalRoom", "decorationTime", "openTime", "checInTime",
            "checkOutTime", "hasBreakfast", "allowChildren", "allowAddBed", "uderEighteenAlone", "allowPet", "supportPayType", "phone",
            "contactName", "contactPhone", "contactEmail", "bankName", "openBank", "bankCardNumber", "bankAccountName", "bankCardImg",
            "licenseName", "licensePic", "frontPic", "backPic", "bankId", "merchantType", "authorizePic", "protocolPic"};
    static final String[] INTS = {"totalRoom", "hasBreakfast", "allowChildren", "allowAddBed", "uderEighteenAlone", "allowPet",
            "merchantType"};

    static void register(StandInServer s) {
        State st = s.st;
        String proxy = st.base + "/share/hotel?id=";    // the share link: data of hotel / updateHotel, proxy of hotelList

        s.route("promoter/hotelCate", r -> {
            List<JsonElement> l = new ArrayList<>();
            for (Object[] c : CATE) if ((int) c[1] == r.num("cate", 1)) l.add(obj("id", c[0], "dictValue", c[2]));
            return put(ok(), "data", arr(l));
        });
        s.route("promoter/getBank", r -> {
            List<JsonElement> l = new ArrayList<>();
            for (int i = 0; i < BANKS.length; i++) l.add(obj("id", i + 1, "name", BANKS[i], "icon_url", st.img("bank" + (i + 1), 0xAA3333 + i * 0x001822)));
            return put(ok(), "list", arr(l));
        });
        s.route("promoter/getProxy", r -> put(ok(""), "data",
                "<h3>酒店推广协议</h3><p>推广人应如实填写酒店资料，资料经审核通过后方可展示。</p>"));
        s.route("promoter/check", r -> {
            String field = r.get("type").equals("2") ? "contactPhone" : "licenseName";
            boolean used = st.hotels.values().stream().anyMatch(h -> h.get(field).getAsString().equals(r.get("value")));
            return put(ok(), "data", used);
        });
        s.route("promoter/msg", r -> {
            String phone = r.get("phone");
            if (!phone.matches(UserRoutes.MOBILE)) return fail("手机号格式不正确");
            if (r.get("type").equals("1")) { st.sendCode("hotel", phone); return ok("验证码已发送"); }
            return st.checkCode("hotel", phone, r.get("code"), true) ? ok("验证成功") : fail("验证码错误或已过期");
        });
        s.route("promoter/hotel", r -> {
            for (String k : REQUIRED) if (r.get(k).isEmpty()) return fail("请填写完整的酒店信息(" + k + ")");
            if (licenseUsed(st, r.get("licenseName"), -1)) return fail("该营业执照已被使用");
            JsonObject h = new JsonObject();
            int id = st.id();
            copy(r, h);
            h.addProperty("id", String.valueOf(id));
            h.addProperty("ownerId", r.user.id);
            h.addProperty("hotelCode", "H" + id);
            h.addProperty("createTime", State.now());
            h.addProperty("auditStatus", 1);
            h.addProperty("auditRemark", "");
            h.addProperty("refuseReason", 0);
            h.addProperty("hotelQualificationId", String.valueOf(st.id()));
            h.addProperty("hotelPhoneId", String.valueOf(st.id()));
            h.add("hotelImgs", imgs(r.get("hotelImgs")));
            st.hotels.put(id, h);
            return put(ok("提交成功"), "data", proxy + id);
        });
        s.route("promoter/updateHotel", r -> {
            JsonObject h = st.hotels.get(r.num("id", -1));
            if (h == null || h.get("ownerId").getAsInt() != r.user.id) return fail(404, "酒店不存在");
            for (String k : REQUIRED) if (r.p.containsKey(k) && r.get(k).isEmpty()) return fail("请填写完整的酒店信息(" + k + ")");
            if (licenseUsed(st, r.get("licenseName"), r.num("id", -1))) return fail("该营业执照已被使用");
            copy(r, h);
            JsonArray imgs = imgs(r.get("hotelImgs"));
            if (imgs.size() > 0) h.add("hotelImgs", imgs);
            h.addProperty("auditStatus", 4);
            return put(ok("修改成功"), "data", proxy + h.get("id").getAsString());
        });
        s.route("promoter/hotelList", r -> {
            Set<Integer> want = switch (r.get("type")) { case "1" -> Set.of(2, 5); case "3" -> Set.of(3); default -> Set.of(1, 4); };
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject h : st.hotels.values())
                if (h.get("ownerId").getAsInt() == r.user.id && h.get("extensionId").getAsString().equals(r.get("id"))
                        && want.contains(h.get("auditStatus").getAsInt())) l.add(h);
            Collections.reverse(l);
            int size = Math.max(1, r.num("size", 10)), page = Math.max(1, r.num("page", 1));
            List<JsonElement> rec = new ArrayList<>();
            for (JsonObject h : l.subList(Math.min(l.size(), (page - 1) * size), Math.min(l.size(), page * size))) {
                JsonArray im = h.getAsJsonArray("hotelImgs");
                rec.add(obj("id", h.get("id"), "name", h.get("name"), "contactPhone", h.get("contactPhone"),
                        "createTime", h.get("createTime"), "auditRemark", h.get("auditRemark"), "hotelCode", h.get("hotelCode"),
                        "hotelImg", im.size() > 0 ? im.get(0).getAsJsonObject().get("imgUrl") : "",
                        "auditStatus", h.get("auditStatus"), "refuseReason", h.get("refuseReason")));
            }
            // the tabs show data.size as their count, so it carries the total, not the page size
            return put(put(ok(), "proxy", proxy), "data", obj("records", arr(rec), "size", l.size()));
        });
        s.route("promoter/getHotel", r -> {
            JsonObject h = st.hotels.get(r.num("id", -1));
            if (h == null || h.get("ownerId").getAsInt() != r.user.id) return fail(404, "酒店不存在");
            JsonObject d = h.deepCopy();
            d.remove("ownerId");
            for (String k : INTS) d.addProperty(k, num(d, k));
            d.addProperty("hotelTypeDesc", dict(num(d, "hotelType1")));
            d.addProperty("receptionTypeDesc", dict(num(d, "receptionType")));
            return put(ok(), "data", d);
        });
        s.route("promoter/day", r -> {
            double today = 0, yesterday = 0;
            for (State.Binding b : st.bindingsOf(r.user.id)) {
                today += UserRoutes.sum(st, b.platUsersId, State.day(0));
                yesterday += UserRoutes.sum(st, b.platUsersId, State.day(-1));
            }
            return put(ok(), "info", obj("images", arr(st.banners.stream().map(u -> obj("images_url", u)).toList()),
                    "today", Math.round(today * 100) / 100.0, "yesterday", Math.round(yesterday * 100) / 100.0));
        });
        s.route("promoter/about", r -> put(ok(), "info", arr(List.of(
                obj("title", "公司简介", "content", "<p>我们为推广人提供酒店、会员店与积分商城等推广服务。</p>"),
                obj("title", "联系我们", "content", "<p>客服电话：400-000-0000（工作日 9:00-18:00）</p>")))));
        s.route("promoter/aboutQuestion", r -> put(ok(), "info", arr(List.of(
                obj("title", "账号问题", "son", arr(List.of(
                        obj("m", 1, "question", "忘记密码怎么办？", "answer", "<p>在登录页点击“忘记密码”，通过短信验证码重置。</p>"),
                        obj("m", 2, "question", "如何绑定推广平台？", "answer", "<p>首页选择平台，填写推广码与手机验证码完成绑定。</p>")))),
                obj("title", "酒店推广", "son", arr(List.of(
                        obj("m", 1, "question", "酒店审核需要多久？", "answer", "<p>一般 1-3 个工作日内完成审核。</p>"),
                        obj("m", 2, "question", "审核未通过怎么办？", "answer", "<p>按审核备注修改资料后重新提交。</p>"))))))));

        s.staff("hotel", r -> {
            JsonObject h = st.hotels.get(r.num("id", -1));
            if (h == null) return fail(404, "酒店不存在");
            int status = h.get("auditStatus").getAsInt();
            if (status != 1 && status != 4) return fail("该酒店不在待审核状态: " + status);
            h.addProperty("refuseReason", 0);
            switch (r.get("action")) {
                case "approve" -> {
                    h.addProperty("auditStatus", 2);
                    st.credit(h.get("ownerId").getAsInt(), 50);
                }
                case "supplement" -> h.addProperty("auditStatus", 5);
                case "reject" -> {
                    h.addProperty("auditStatus", 3);
                    h.addProperty("refuseReason", Math.max(1, Math.min(4, r.num("reason", 1))));
                }
                default -> { return fail("action 须为 approve|supplement|reject"); }
            }
            h.addProperty("auditRemark", r.get("remark"));
            return put(ok(), "data", h);
        });
    }

    /** Copies the fields the app sends ("" for those never sent); "checInTime" (as the app spells it) is kept as checkInTime. */
    static void copy(StandInServer.Req r, JsonObject h) {
        for (String k : FIELDS) {
            String to = k.equals("checInTime") ? "checkInTime" : k;
            if (r.p.containsKey(k)) h.addProperty(to, r.get(k));
            else if (!h.has(to)) h.addProperty(to, "");
        }
    }

    static boolean licenseUsed(State st, String license, int exceptId) {
        for (Map.Entry<Integer, JsonObject> e : st.hotels.entrySet())
            if (e.getKey() != exceptId && e.getValue().get("licenseName").getAsString().equals(license)) return true;
        return false;
    }

    static JsonArray imgs(String json) {
        JsonArray out = new JsonArray();
        try {
            for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                if (o.has("imgUrl")) out.add(obj("imgType", o.get("imgType").getAsInt(), "imgUrl", o.get("imgUrl").getAsString()));
            }
        } catch (RuntimeException ignored) { }
        return out;
    }

    static int num(JsonObject h, String k) {
        try { return (int) Double.parseDouble(h.get(k).getAsString()); } catch (RuntimeException e) { return 0; }
    }

    static String dict(int id) {
        for (Object[] c : CATE) if ((int) c[0] == id) return (String) c[2];
        return "";
    }
}
