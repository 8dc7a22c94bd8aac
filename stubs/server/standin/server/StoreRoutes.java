// Stand-in for the app's backend server (not available here): memberstore routes (quota, supplier search,
// applications and their state machine, contract signing, reform images, Qiniu token) and the store staff route.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.*;

import static standin.server.StandInServer.*;

class StoreRoutes {
    static final int QUOTA = 3;
    static final Set<Integer> ACTIVE = Set.of(0, 1, 3, 5, 7);
    static final String[] MUST = {"会员积分", "会员折扣"}, OPTIONAL = {"免费停车", "生日礼包", "专属客服"};

    static void register(StandInServer s) {
        State st = s.st;

        s.route("memberstore/show_add", r -> {
            long active = mine(st, r.user.id).stream().filter(a -> ACTIVE.contains(status(a))).count();
            int count = (int) Math.max(0, QUOTA - active);
            return put(put(put(ok(), "count", count), "type", count == 0 ? 1 : 0), "data", typeData());
        });
        s.route("memberstore/lists", r -> {
            List<JsonElement> l = new ArrayList<>();
            for (State.Supplier x : st.suppliers.values())
                if (x.name.contains(r.get("name")) || x.address.contains(r.get("name")))
                    l.add(obj("id", x.id, "name", x.name, "address", x.address, "status", x.status, "rel_name", x.relName));
            int page = Math.max(1, r.num("page", 1));
            return put(ok(), "list", arr(l.subList(Math.min(l.size(), page * 10 - 10), Math.min(l.size(), page * 10))));
        });
        s.route("memberstore/store_add", r -> {
            State.Supplier x = st.suppliers.get(r.num("supplier_id", -1));
            if (x == null) return fail(404, "店铺不存在");
            if (!x.status.equals("10") && !x.status.equals("11")) return fail("该店铺当前不可申请");
            if (mine(st, r.user.id).stream().filter(a -> ACTIVE.contains(status(a))).count() >= QUOTA) return fail("申请名额已满");
            String[][] maps = {{"environment_map", "2"}, {"signs_map", "2"}, {"common_map", "6"}};
            for (String[] m : maps) if (paths(r.get(m[0])).size() < Integer.parseInt(m[1])) return fail("请上传足够的图片(" + m[0] + ")");
            int id = st.id();
            List<State.Binding> bs = st.bindingsOf(r.user.id);
            JsonObject a = new JsonObject();
            r.p.forEach((k, v) -> a.addProperty(k, v.trim().equals("null") ? "" : v.trim()));   // the app may send the text "null"
            put(a, "id", id); put(a, "uid", r.user.id); put(a, "user_id", bs.isEmpty() ? r.user.id : bs.get(0).platUsersId);
            put(a, "supplier_id", x.id); put(a, "name", x.name); put(a, "shop_code", "");
            put(a, "user_name", r.user.userName); put(a, "real_name", x.relName); put(a, "status", 0); put(a, "proxy", 0);
            put(a, "ask_num", 1); put(a, "reject_num", 0); put(a, "edit_num", 0); put(a, "level", 1); put(a, "cause", "");
            put(a, "create_time", State.secs()); put(a, "renovation", new JsonArray());
            st.stores.put(id, a);
            x.status = "0";
            return ok("提交成功");
        });
        s.route("memberstore/store_list", r -> {
            String type = r.get("store_type"), step = r.get("step");
            Set<Integer> want = type.equals("2") ? Set.of(4, 8, 9) : type.equals("3") ? Set.of(2, 6)
                    : step.equals("2") ? Set.of(3, 5) : Set.of(0, 1, 7);
            List<JsonElement> l = new ArrayList<>();
            for (JsonObject a : mine(st, r.user.id)) {
                if (!want.contains(status(a))) continue;
                JsonObject o = obj("id", a.get("id"), "supplier_id", a.get("supplier_id"), "name", a.get("name"),
                        "img_url", first(a.get("environment_map").getAsString()), "create_time", a.get("create_time"),
                        "status", a.get("status"), "ask_num", a.get("ask_num"), "proxy", a.get("proxy"), "shop_code", a.get("shop_code"),
                        "cause", a.get("cause"), "reject_num", a.get("reject_num"), "level", a.get("level"));
                if (a.has("raise_time")) put(o, "raise_time", a.get("raise_time").getAsString());
                if (a.has("update_time")) put(o, "update_time", a.get("update_time").getAsString());
                l.add(0, o);
            }
            return put(ok(), "list", arr(l));
        });
        Route show = r -> {
            JsonObject a = app(st, r);
            if (a == null) return fail(404, "申请不存在");
            JsonObject d = typeData();
            put(d, "is_effect", 1); put(d, "equity_group", 1);
            put(d, "auditing_time", a.has("auditing_time") ? a.get("auditing_time") : 0);
            for (String k : new String[]{"id", "user_id", "uid", "supplier_id", "name", "shop_code", "cause", "user_name", "real_name",
                    "charg_code", "proxy", "level", "status", "ask_num", "reject_num", "edit_num", "create_time", "shop_area", "rent",
                    "per_consume", "monthly_expenditure", "month_income"})
                d.add(k, a.has(k) ? a.get(k) : GSON.toJsonTree(""));
            for (String k : new String[]{"capacity", "park_num", "worker_num", "shareholders_num", "opening_time", "update_time", "raise_time"})
                put(d, k, a.has(k) ? num(a.get(k).getAsString()) : 0);
            for (String k : new String[]{"environment_map", "signs_map", "common_map"})
                put(d, k, arr(paths(a.get(k).getAsString()).stream().map(p -> obj("path", p)).toList()));
            put(d, "cate", paths(a.has("cate") ? a.get("cate").getAsString() : ""));
            put(d, "equity", paths(a.has("equity") ? a.get("equity").getAsString() : ""));
            put(d, "shareholder", shareholders(a.has("shareholder") ? a.get("shareholder").getAsString() : ""));
            return put(ok(), "info", d);
        };
        s.route("memberstore/store_show_edit", show);
        s.route("memberstore/store_details", r -> {          // read as ModifyDataModel: flat text/number fields
            JsonObject a = app(st, r);
            if (a == null) return fail(404, "申请不存在");
            JsonObject d = typeData();
            d.remove("category");
            for (String k : new String[]{"name", "shop_code", "user_name", "charg_code", "environment_map", "signs_map", "common_map"})
                put(d, k, a.has(k) ? a.get(k).getAsString() : "");
            for (String k : new String[]{"level", "supplier_id", "capacity", "park_num", "worker_num", "shareholders_num"})
                put(d, k, a.has(k) ? num(a.get(k).getAsString()) : 0);
            for (String k : new String[]{"shop_area", "rent", "per_consume", "monthly_expenditure", "month_income"})
                put(d, k, a.has(k) ? dec(a.get(k).getAsString()) : 0);
            put(d, "category", cateNames(a.has("cate") ? a.get("cate").getAsString() : ""));
            long open = a.has("opening_time") ? num(a.get("opening_time").getAsString()) : 0;
            put(d, "opening_time", open == 0 ? "" : new java.text.SimpleDateFormat("yyyy-MM-dd").format(new Date(open * 1000)));
            put(d, "shareholder", shareholders(a.has("shareholder") ? a.get("shareholder").getAsString() : ""));
            put(d, "status", a.get("status").getAsString());
            return put(ok(), "info", d);
        });
        s.route("memberstore/protocol_proxy", r -> put(ok(""), "data",
                "<h3>会员店合作协议</h3><p>双方就会员店权益、装修标准与结算方式达成如下约定……</p>"));
        s.route("memberstore/verdify_code", r -> {
            String phone = r.get("code");
            if (!phone.matches(UserRoutes.MOBILE)) return fail("手机号格式不正确");
            st.sendCode("store", phone);
            return ok("验证码已发送");
        });
        s.route("memberstore/protocol_update", r -> {
            JsonObject a = app(st, r);
            if (a == null) return fail(404, "申请不存在");
            if (status(a) != 1) return fail("资料审核通过后才能签约");
            if (r.get("url").isEmpty()) return fail("请先签名");
            put(a, "proxy", 1); put(a, "sign_url", r.get("url"));
            return ok("签约成功");
        });
        s.route("memberstore/renovation_add", r -> {
            JsonObject a = app(st, r);
            if (a == null) return fail(404, "申请不存在");
            if (status(a) != 1 || a.get("proxy").getAsInt() != 1) return fail("请先完成签约");
            return reform(a, r, false);
        });
        s.route("memberstore/renovation_edit", r -> {
            JsonObject a = app(st, r);
            if (a == null) return fail(404, "申请不存在");
            if (status(a) != 5 && status(a) != 3) return fail("当前状态不能修改装修图");
            return reform(a, r, status(a) == 5);
        });
        s.route("memberstore/renovation_show", r -> {
            JsonObject a = app(st, r);
            if (a == null) return fail(404, "申请不存在");
            return put(ok(), "list", a.get("renovation"));
        });
        s.route("memberstore/qiniu_token", r -> put(put(ok(), "token", s.upToken()), "path", st.base + "/files/"));

        s.staff("store", r -> {
            JsonObject a = st.stores.get(r.num("id", -1));
            if (a == null) return fail(404, "申请不存在");
            State.Supplier x = st.suppliers.get(a.get("supplier_id").getAsInt());
            int from = status(a), to;
            String act = r.get("action");
            if (act.equals("approve") && from == 0) { to = 1; put(a, "shop_code", "QM" + a.get("id").getAsInt()); put(a, "auditing_time", State.secs()); }
            else if (act.equals("approve") && from == 3) { to = 4; x.status = "4"; st.credit(a.get("uid").getAsInt(), 100); }
            else if (act.equals("reject") && from == 0) { to = 2; x.status = "10"; put(a, "update_time", State.secs()); }
            else if (act.equals("reject") && from == 3) { to = 5; put(a, "raise_time", State.secs()); }
            else if (act.equals("draft") && from == 0) { to = 7; }   // sent back to the promoter as a draft
            else if (act.equals("ban")) { to = 6; x.status = "6"; put(a, "update_time", State.secs()); }
            else if (act.equals("rectify") && from == 4) { to = 8; put(a, "raise_time", State.secs() + 7 * 86400); }
            else if (act.equals("close") && (from == 4 || from == 8)) { to = 9; x.status = "10"; }
            else return fail("不能从状态 " + from + " 执行 " + act + " (approve|reject|draft|ban|rectify|close)");
            if (to == 2 || to == 5) put(a, "reject_num", a.get("reject_num").getAsInt() + 1);
            put(a, "status", to);
            put(a, "cause", r.get("cause"));
            return put(ok(), "data", a);
        });
    }

    static JsonObject reform(JsonObject a, StandInServer.Req r, boolean again) {
        List<String> urls = paths(r.get("url"));
        if (urls.isEmpty()) return fail("请上传装修图片");
        if (urls.size() > 6) return fail("最多上传6张图片");
        put(a, "renovation", arr(urls.stream().map(p -> obj("path", p)).toList()));
        if (again) { put(a, "ask_num", a.get("ask_num").getAsInt() + 1); put(a, "edit_num", a.get("edit_num").getAsInt() + 1); }
        put(a, "status", 3);
        return ok("上传成功，等待审核");
    }

    /** The token user's application named by info_id, or null. */
    static JsonObject app(State st, StandInServer.Req r) {
        JsonObject a = st.stores.get(r.num("info_id", -1));
        return a != null && a.get("uid").getAsInt() == r.user.id ? a : null;
    }

    static List<JsonObject> mine(State st, int userId) {
        return st.stores.values().stream().filter(a -> a.get("uid").getAsInt() == userId).toList();
    }

    static int status(JsonObject a) { return a.get("status").getAsInt(); }

    static List<String> paths(String s) {
        List<String> l = new ArrayList<>();
        for (String p : s.replaceAll("[\\[\\]\\s]", "").split(",")) if (!p.isEmpty() && !p.equals("null")) l.add(p);
        return l;
    }

    static String first(String s) { List<String> l = paths(s); return l.isEmpty() ? "" : l.get(0); }

    static int num(String s) {
        try { return (int) Double.parseDouble(s); } catch (NumberFormatException e) { return 0; }
    }

    static double dec(String s) {
        try { return Double.parseDouble(s); } catch (NumberFormatException e) { return 0; }
    }

    /** The chosen category ids ("1,101,1011") as their names, "餐饮 / 中餐 / 中餐(标准店)". */
    static String cateNames(String ids) {
        List<String> names = new ArrayList<>();
        JsonArray level = typeData().getAsJsonArray("category");
        for (String id : paths(ids)) {
            JsonObject found = null;
            for (JsonElement e : level) if (e.getAsJsonObject().get("id").getAsString().equals(id)) found = e.getAsJsonObject();
            if (found == null) break;
            names.add(found.get("category").getAsString());
            level = found.has("child") ? found.getAsJsonArray("child") : new JsonArray();
        }
        return String.join(" / ", names);
    }

    static JsonElement shareholders(String s) {
        try {
            JsonElement e = JsonParser.parseString(s);
            if (e.isJsonArray()) return e;
        } catch (RuntimeException ignored) { }
        return new JsonArray();
    }

    /** Apply-form dictionaries: category tree and equity lists. */
    static JsonObject typeData() {
        String[][] tree = {{"餐饮", "中餐", "火锅", "快餐"}, {"零售", "便利店", "超市", "水果"}, {"生活服务", "美发", "洗衣", "药房"}};
        List<JsonElement> cats = new ArrayList<>();
        for (int i = 0; i < tree.length; i++) {
            List<JsonElement> kids = new ArrayList<>();
            for (int j = 1; j < tree[i].length; j++) {
                int id = (i + 1) * 100 + j;
                kids.add(obj("id", id, "category", tree[i][j], "child",
                        arr(List.of(obj("id", id * 10 + 1, "category", tree[i][j] + "(标准店)"), obj("id", id * 10 + 2, "category", tree[i][j] + "(旗舰店)")))));
            }
            cats.add(obj("id", i + 1, "category", tree[i][0], "child", arr(kids)));
        }
        List<JsonElement> must = new ArrayList<>(), opt = new ArrayList<>();
        for (int i = 0; i < MUST.length; i++) must.add(obj("id", i + 1, "equity", MUST[i]));
        for (int i = 0; i < OPTIONAL.length; i++) opt.add(obj("id", i + 11, "equity", OPTIONAL[i]));
        return obj("category", arr(cats), "must_equity", arr(must), "optional_equity", arr(opt));
    }
}
