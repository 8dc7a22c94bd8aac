// Stand-in for the app's backend server (not available here): common/user routes (login, register, SMS codes,
// passwords, profile, version check) and the ad-platform binding / performance routes.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.*;

import static standin.server.StandInServer.*;

class UserRoutes {
    static final String MOBILE = "1\\d{10}";

    static void register(StandInServer s) {
        State st = s.st;
        s.postOnly("common/login", "common/register", "common/forget_password", "common/edit_hm_password");

        s.open("common/login", r -> {
            State.User u = st.byMobile(r.get("mobile"));
            if (u == null || !u.password.equalsIgnoreCase(r.get("password"))) return fail("账号或密码错误");
            JsonObject env = session(st, u, "登录成功");
            List<State.Binding> bs = st.bindingsOf(u.id);
            if (!bs.isEmpty()) env.add("plat", arr(bs.stream().map(UserRoutes::plat).toList()));
            return env;
        });
        s.open("common/register", r -> {
            String mobile = r.get("mobile");
            if (r.get("user_name").isEmpty()) return fail("请输入用户名");
            if (!mobile.matches(MOBILE)) return fail("手机号格式不正确");
            if (st.byMobile(mobile) != null) return fail("该手机号已注册");
            if (r.get("password").isEmpty() || !r.get("password").equals(r.get("confirm_password"))) return fail("两次密码不一致");
            if (!st.checkCode("register", mobile, r.get("mobile_code"), true)) return fail("验证码错误或已过期");
            State.User u = st.addUser(mobile, r.get("user_name"), r.get("password"), String.format("HM%06d", st.users.size() + 1));
            return session(st, u, "注册成功");
        });
        s.open("common/hm_register_proxy", r -> {
            return put(ok(""), "data", "<h3>用户注册协议</h3><p>欢迎注册。请妥善保管账号与密码，遵守平台推广规则。</p>");
        });
        s.open("common/verdify_code", r -> {
            if (!r.get("mobile").matches(MOBILE)) return fail("手机号格式不正确");
            if (st.byMobile(r.get("mobile")) != null) return fail("该手机号已注册");
            st.sendCode("register", r.get("mobile"));
            return ok("验证码已发送");
        });
        s.open("common/verdify_forget_password", r -> {
            if (st.byMobile(r.get("mobile")) == null) return fail("该手机号未注册");
            st.sendCode("forget", r.get("mobile"));
            return ok("验证码已发送");
        });
        s.open("common/forget_password", r -> {
            State.User u = st.byMobile(r.get("mobile"));
            if (u == null) return fail("该手机号未注册");
            if (r.get("password").isEmpty() || !r.get("password").equals(r.get("confirm_password"))) return fail("两次密码不一致");
            if (!st.checkCode("forget", u.mobile, r.get("code"), true)) return fail("验证码错误或已过期");
            u.password = r.get("password");
            st.revokeUser(u.id);
            return ok("密码重置成功");
        });
        s.route("common/edit_hm_password", r -> {
            State.User u = r.user;
            if (!u.password.equalsIgnoreCase(r.get("old_password"))) return fail("原密码错误");
            if (r.get("password").isEmpty() || !r.get("password").equals(r.get("confirm_password"))) return fail("两次密码不一致");
            u.password = r.get("password");
            return ok("修改成功");
        });
        s.route("common/loginout", r -> {
            String t = st.loginKeys.remove(r.get("login_key"));
            if (t != null) st.tokens.remove(t);
            st.tokens.remove(r.token);
            st.loginKeys.values().remove(r.token);
            return ok("退出成功");
        });
        s.open("common/hm_version_updates", r -> {
            JsonObject v = obj("is_update", st.version > r.num("num", 0) ? 1 : 0, "num", st.version, "vision", "1.0." + st.version,
                    "notice", "<p>版本 1.0." + st.version + "：优化体验，修复已知问题。</p>",
                    "url", st.base + "/files/apk/app-" + st.version + ".apk");
            return put(ok(), "data", v);
        });
        s.route("promoter/getUser", r -> {
            JsonObject info = obj("img", r.user.img, "hm_code", r.user.hmCode, "user_type", r.user.userType);
            r.user.profile.forEach((k, v) -> put(info, k, k.equals("gender") ? (Object) Integer.parseInt(v) : v));
            return put(ok(), "info", info);
        });
        s.route("promoter/info", r -> {
            if (!r.get("mobile").isEmpty() && !r.get("mobile").matches(MOBILE)) return fail("手机号格式不正确");
            if (!r.get("gender").isEmpty() && !r.get("gender").matches("[012]")) return fail("性别参数错误");
            for (String k : r.user.profile.keySet()) {
                String from = k.equals("real_name") ? "name" : k;   // the app sends the real name as "name"
                if (r.p.containsKey(from)) r.user.profile.put(k, r.get(from));
            }
            if (!r.get("img").isEmpty()) r.user.img = r.get("img");
            return ok("保存成功");
        });

        // ---- ad platforms, binding, performance ----
        s.route("common/advert_platform_list", r -> put(ok(), "list", platforms(st)));
        s.route("common/manage_list", r -> put(ok(), "list", obj("users",
                arr(st.bindingsOf(r.user.id).stream().map(UserRoutes::plat).toList()), "list", platforms(st))));
        s.route("common/all_achievement", r -> put(ok(), "list", arr(st.bindingsOf(r.user.id).stream().map(b -> obj(
                "plat_id", b.platId, "plat_users_id", b.platUsersId, "plat_name", st.platforms.get(b.platId).name,
                "money", sum(st, b.platUsersId, null))).toList())));
        s.route("common/select_achievement", r -> {
            State.Binding b = st.bindingByPlatUser(r.num("plat_users_id", -1));
            if (b == null || b.userId != r.user.id) return fail("未绑定该平台");
            String time = r.get("time");
            Set<String> days = new TreeSet<>(Comparator.reverseOrder());
            if (time.isEmpty()) for (int i = 0; i < 7; i++) days.add(State.day(-i));
            else {
                String[] ymd = time.split("-");
                if (ymd.length != 3) return fail("日期格式不正确");
                days.add(String.format("%s-%02d-%02d", ymd[0], Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2])));
            }
            return put(ok(), "list", arr(days.stream().map(d -> obj("date", d, "money", sum(st, b.platUsersId, d))).toList()));
        });
        s.route("common/platform_details", r -> {
            State.Platform p = st.platforms.get(r.num("plat_id", -1));
            if (p == null) return fail(404, "平台不存在");
            return put(ok(), "info", obj("brief", p.brief, "plat_icon", p.icon, "plat_name", p.name, "business_list",
                    arr(p.business.stream().map(x -> obj("business_name", x[0], "brief", x[1], "business_icon", x[2])).toList())));
        });
        s.route("common/check_bind_platform", r -> {
            State.Binding b = st.binding(r.user.id, r.num("plat_id", -1));
            return b == null ? ok("未绑定") : put(ok(), "plat_form", plat(b));
        });
        s.route("common/check_qm_user_is_exits", r -> put(ok(), "data", obj("is_exits", account(st, r.user.id, r.user.mobile) == null ? 0 : 1)));
        s.route("common/apply_promoter", r -> {
            String mobile = r.get("mobile");
            if (!mobile.matches(MOBILE)) return fail("手机号格式不正确");
            if (r.get("user_name").isEmpty() || r.get("birth").isEmpty()) return fail("请填写姓名和生日");
            if (r.get("ck_code").isEmpty()) return fail("请输入推广码");
            if (account(st, r.user.id, mobile) != null) return fail("该手机号已申请过推广账号");
            st.accounts.add(new State.Account(r.user.id, mobile, r.get("ck_code")));   // the push code used to bind
            return ok("申请成功");
        });
        s.route("common/verdify_pro_code", r -> {
            String mobile = r.get("mobile");
            if (!mobile.matches(MOBILE)) return fail("手机号格式不正确");
            if (r.get("ck_code").isEmpty()) return fail("请输入推广码");
            State.Account a = account(st, -1, mobile);
            if (a != null && !a.ckCode.equalsIgnoreCase(r.get("ck_code"))) return fail("推广码与手机号不匹配");
            st.sendCode("bind", mobile);
            return ok("验证码已发送");
        });
        s.route("common/bind_platform", r -> {
            int platId = r.num("plat_id", -1);
            String mobile = r.get("mobile");
            if (!st.platforms.containsKey(platId)) return fail("平台不存在");
            if (st.binding(r.user.id, platId) != null) return fail("已绑定该平台");
            if (r.get("user_name").isEmpty()) return fail("请输入姓名");
            State.Account a = account(st, -1, mobile);
            if (a != null && !a.ckCode.equalsIgnoreCase(r.get("ck_code"))) return fail("推广码与手机号不匹配");
            if (!st.checkCode("bind", mobile, r.get("mobile_code"), true)) return fail("验证码错误或已过期");
            if (a == null) st.accounts.add(new State.Account(r.user.id, mobile, r.get("ck_code")));
            st.bind(r.user, platId);
            return ok("绑定成功");
        });

        s.staff("sms", r -> {
            String c = st.lastCode.get(r.get("mobile"));
            return c == null ? fail(404, "没有发给该号码的验证码") : put(ok(), "data", c);
        });
    }

    static JsonObject session(State st, State.User u, String msg) {
        String[] tk = st.issueToken(u).split("\\|");
        return put(put(ok(msg), "token", tk[0]), "login_key", tk[1]);
    }

    static JsonObject plat(State.Binding b) {
        return obj("plat_id", String.valueOf(b.platId), "plat_users_id", String.valueOf(b.platUsersId));
    }

    static JsonElement platforms(State st) {
        return arr(st.platforms.values().stream().map(p -> obj("plat_id", p.id, "plat_icon", p.icon, "plat_name", p.name)).toList());
    }

    static State.Account account(State st, int userId, String mobile) {
        for (State.Account a : st.accounts) if (a.userId == userId || a.mobile.equals(mobile)) return a;
        return null;
    }

    /** Ledger sum for one binding, for one day (yyyy-MM-dd) or all days (null). */
    static double sum(State st, int platUsersId, String day) {
        double t = 0;
        for (State.Entry e : st.ledger) if (e.platUsersId == platUsersId && (day == null || day.equals(e.date))) t += e.money;
        return Math.round(t * 100) / 100.0;
    }
}
