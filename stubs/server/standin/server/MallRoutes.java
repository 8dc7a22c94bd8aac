// Stand-in for the app's backend server (not available here): integralmall routes (home, goods and specs,
// stock lookup, order build / place / list / detail / confirm, logistics, addresses) and the ship staff route.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.*;

import static standin.server.StandInServer.*;

class MallRoutes {
    static void register(StandInServer s) {
        State st = s.st;

        s.route("integralmall/index", r -> {
            List<State.Goods> l = st.goods.values().stream()
                    .filter(g -> r.get("classify_id").isEmpty() || g.classifyId.equals(r.get("classify_id"))).toList();
            int page = Math.max(1, r.num("page", 1));
            l = l.subList(Math.min(l.size(), page * 10 - 10), Math.min(l.size(), page * 10));
            List<JsonElement> cls = new ArrayList<>();
            for (String[] c : st.classify) cls.add(obj("id", c[0], "name", c[1], "icon", st.img("classify" + c[0], 0x22AA88)));
            return put(ok(), "data", obj("info", obj("points", r.user.points,
                    "swiper", arr(st.banners.stream().map(u -> obj("img_path", u)).toList()), "goods_classify", arr(cls),
                    "goods_lists", arr(l.stream().map(g -> obj("id", g.id, "name", g.name, "img", g.img, "price", g.price)).toList()))));
        });
        s.route("integralmall/goods", r -> {
            State.Goods g = st.goods.get(r.num("id", -1));
            if (g == null) return fail(404, "商品不存在");
            State.Sku sku = g.skus.stream().filter(x -> x.stock > 0).findFirst().orElse(g.skus.get(0));
            return put(ok(), "data", obj("baseInfo", obj("name", g.name, "img", g.img),
                    "img", arr(g.imgs.stream().map(u -> obj("img_path", u)).toList()),
                    "specs", specs(g, sku), "default", obj("id", sku.id, "spu_id", g.id, "integral", sku.integral, "price", sku.price,
                            "stock", sku.stock, "freight", Math.round(g.freight), "speces", st.speces(sku), "num", 1, "brief", g.brief)));
        });
        s.route("integralmall/stock", r -> {
            State.Goods g = st.goods.get(r.num("spu_id", -1));
            if (g == null) return fail(404, "商品不存在");
            List<Integer> chosen = new ArrayList<>();
            for (String v : r.get("id").split(",")) if (v.trim().matches("\\d+")) chosen.add(Integer.parseInt(v.trim()));
            State.Sku best = null;
            int bestScore = -1;
            for (State.Sku x : g.skus) {        // exact match first, else the sku sharing most chosen values (in stock preferred)
                int score = (int) x.valueIds.stream().filter(chosen::contains).count() * 2 + (x.stock > 0 ? 1 : 0);
                if (new HashSet<>(x.valueIds).equals(new HashSet<>(chosen))) score = 1000;
                if (score > bestScore) { best = x; bestScore = score; }
            }
            return put(ok(), "data", obj("default", obj("id", best.id, "img", best.img, "integral", best.integral, "stock", best.stock),
                    "specs", specs(g, best)));
        });
        s.route("integralmall/buildOrder", r -> {
            State.Sku sku = st.skus.get(r.num("id", -1));
            int num = r.num("num", 1);
            if (sku == null) return fail(404, "商品不存在");
            if (num < 1 || sku.stock < num) return fail("库存不足");
            State.Goods g = st.goods.get(sku.spuId);
            State.Address a = defaultAddress(st, r.user.id);
            long integral = sku.integral * num, freight = Math.round(g.freight);
            return put(ok(), "data", obj("address", a == null ? obj("address", "")
                            : obj("id", a.id, "real_name", a.realName, "mobile", a.mobile, "address", a.line()),
                    "goods", obj("id", sku.id, "num", num, "img", sku.img, "name", g.name, "speces", st.speces(sku),
                            "integral", integral, "freight", freight, "totalPrice", integral + freight)));
        });
        s.route("integralmall/addresses", r -> {
            if (r.num("type", 0) == 1) {
                State.Address a = st.addresses.get(r.num("id", -1));
                if (a == null || a.userId != r.user.id) return fail(404, "地址不存在");
                return put(ok(), "data", obj("address", obj("real_name", a.realName, "mobile", a.mobile, "email", a.email,
                        "province", a.province, "city", a.city, "district", a.district, "street", a.street, "longitude", a.longitude,
                        "latitude", a.latitude, "address", a.address, "postal_code", a.postalCode, "is_default", a.isDefault)));
            }
            return put(ok(), "data", obj("list", list(st, r.user.id)));
        });
        s.route("integralmall/insertAdd", r -> {
            State.Address a;
            if (!r.get("id").isEmpty()) {
                a = st.addresses.get(r.num("id", -1));
                if (a == null || a.userId != r.user.id) return fail(404, "地址不存在");
            } else {
                a = new State.Address();
                a.id = st.id(); a.userId = r.user.id;
            }
            if (r.get("real_name").isEmpty()) return fail("请填写收货人");
            if (!r.get("mobile").matches(UserRoutes.MOBILE)) return fail("手机号格式不正确");
            if (r.get("province").isEmpty() || r.get("address").isEmpty()) return fail("请填写完整地址");
            a.realName = r.get("real_name"); a.mobile = r.get("mobile"); a.email = r.get("email"); a.province = r.get("province");
            a.city = r.get("city"); a.district = r.get("district"); a.street = r.get("street"); a.address = r.get("address");
            a.postalCode = r.get("postal_code"); a.longitude = r.get("longitude"); a.latitude = r.get("latitude");
            State.Address cur = a;
            boolean first = st.addresses.values().stream().noneMatch(x -> x.userId == r.user.id && x != cur);
            st.addresses.put(a.id, a);
            if (first || r.get("is_default").equals("1")) setDefault(st, a);
            else if (a.isDefault == 1 && r.get("is_default").equals("0")) promote(st, r.user.id, a);
            return ok("保存成功");
        });
        s.route("integralmall/editAdd", r -> {
            State.Address a = st.addresses.get(r.num("id", -1));
            if (a == null || a.userId != r.user.id) return fail(404, "地址不存在");
            if (r.get("is_delete").equals("1")) {
                st.addresses.remove(a.id);
                if (a.isDefault == 1) promote(st, r.user.id, null);
                return ok("删除成功");
            }
            if (r.get("is_default").equals("1")) { setDefault(st, a); return ok("设置成功"); }
            return fail("参数错误");
        });
        s.route("integralmall/insertOrder", r -> {
            State.Sku sku = st.skus.get(r.num("id", -1));
            int num = r.num("num", 1);
            State.Address a = st.addresses.get(r.num("address", -1));
            if (sku == null) return fail(404, "商品不存在");
            if (a == null || a.userId != r.user.id) return fail("请选择收货地址");
            if (num < 1 || sku.stock < num) return fail("库存不足");
            State.Goods g = st.goods.get(sku.spuId);
            long total = sku.integral * num + Math.round(g.freight);
            if (r.user.points < total) return fail("积分不足");
            r.user.points -= total;
            sku.stock -= num;
            State.Order o = new State.Order();
            o.id = st.id(); o.userId = r.user.id; o.num = num; o.unitIntegral = sku.integral;
            o.unitPrice = sku.price; o.freight = Math.round(g.freight); o.total = total; o.name = g.name; o.img = sku.img;
            o.speces = st.speces(sku); o.memo = r.get("memo"); o.createTime = State.now();
            o.orderSn = State.fmt("yyyyMMddHHmmss", System.currentTimeMillis()) + o.id;
            o.addr = new String[]{a.realName, a.mobile, a.line()};
            o.trace.add(0, new String[]{"订单已提交，等待发货", o.createTime});
            st.orders.put(o.id, o);
            return ok("兑换成功");
        });
        s.route("integralmall/orders", r -> {
            int type = r.num("type", 1), size = Math.max(1, r.num("size", 10)), page = Math.max(1, r.num("page", 1));
            List<State.Order> l = new ArrayList<>();
            for (State.Order o : st.orders.values()) if (o.userId == r.user.id && (type == 1 || o.status == type)) l.add(0, o);
            l = l.subList(Math.min(l.size(), (page - 1) * size), Math.min(l.size(), page * size));
            return put(ok(), "data", obj("list", arr(l.stream().map(o -> obj("id", o.id, "img", o.img, "name", o.name,
                    "create_time", o.createTime, "num", o.num, "price", o.unitIntegral, "unit_price", o.unitPrice,
                    "total_price", (double) o.total, "order_status", o.status)).toList())));
        });
        s.route("integralmall/order", r -> {
            State.Order o = st.orders.get(r.num("id", -1));
            if (o == null || o.userId != r.user.id) return fail(404, "订单不存在");
            return put(ok(), "data", obj("base", obj("order_sn", o.orderSn, "memo", o.memo, "freight", o.freight, "total_price", o.total),
                    "item", arr(List.of(obj("img", o.img, "name", o.name, "speces", o.speces, "integral", o.unitIntegral * o.num,
                            "num", o.num, "total_price", o.unitIntegral * o.num))),
                    "address", obj("real_name", o.addr[0], "mobile", o.addr[1], "all", o.addr[2])));
        });
        s.route("integralmall/confirm", r -> {
            State.Order o = st.orders.get(r.num("order_id", -1));
            if (o == null || o.userId != r.user.id) return fail(404, "订单不存在");
            if (o.status != 3) return fail("订单未发货或已完成");
            o.status = 4;
            o.trace.add(0, new String[]{"已签收，感谢使用", State.now()});
            return ok("确认收货成功");
        });
        s.route("integralmall/logisticsNew", r -> {
            State.Order o = st.orders.get(r.num("order_id", -1));
            if (o == null || o.userId != r.user.id) return fail(404, "订单不存在");
            JsonObject order = obj("img", o.img, "sku_name", o.name, "order_sn", o.orderSn);
            if (o.status == 2) return put(ok("暂无物流信息"), "data", obj("company", "", "order", order));
            return put(ok(), "data", obj("company", o.company, "no", o.no, "img", o.img, "memo", o.status == 4 ? "已签收" : "运输中",
                    "list", arr(o.trace.stream().map(t -> obj("remark", t[0], "datetime", t[1])).toList()), "order", order));
        });

        s.staff("ship", r -> {
            State.Order o = st.orders.get(r.num("order_id", -1));
            if (o == null) return fail(404, "订单不存在");
            if (o.status != 2) return fail("订单不是待发货状态");
            o.status = 3;
            o.company = "顺丰速运";
            o.no = "SF" + (1000000000L + o.id);
            o.trace.add(0, new String[]{"商家已发货，" + o.company + " 已揽收", State.now()});
            return ok();
        });
    }

    /** Spec groups with is_choose (values of the current sku) and is_effect (swapping to it reaches stock). */
    static JsonElement specs(State.Goods g, State.Sku cur) {
        List<JsonElement> groups = new ArrayList<>();
        for (int gi = 0; gi < g.specVals.size(); gi++) {
            List<JsonElement> vals = new ArrayList<>();
            for (int v : g.specVals.get(gi)) {
                List<Integer> want = new ArrayList<>(cur.valueIds);
                want.set(gi, v);
                boolean effect = g.skus.stream().anyMatch(x -> x.valueIds.equals(want) && x.stock > 0);
                vals.add(obj("id", v, "value", g.valueText.get(v), "is_choose", cur.valueIds.contains(v) ? 1 : 0, "is_effect", effect ? 1 : 0));
            }
            groups.add(obj("name", g.specNames.get(gi), "value", arr(vals)));
        }
        return arr(groups);
    }

    static State.Address defaultAddress(State st, int userId) {
        for (State.Address a : st.addresses.values()) if (a.userId == userId && a.isDefault == 1) return a;
        return null;
    }

    static void setDefault(State st, State.Address a) {
        for (State.Address x : st.addresses.values()) if (x.userId == a.userId) x.isDefault = x == a ? 1 : 0;
    }

    /** Makes another address of the user the default (after the old default was deleted or unset). */
    static void promote(State st, int userId, State.Address except) {
        for (State.Address x : st.addresses.values())
            if (x.userId == userId && x != except) { setDefault(st, x); return; }
    }

    static JsonElement list(State st, int userId) {
        List<JsonElement> l = new ArrayList<>();
        for (State.Address a : st.addresses.values())
            if (a.userId == userId) l.add(obj("id", a.id, "is_default", a.isDefault, "real_name", a.realName, "mobile", a.mobile, "address", a.line()));
        return arr(l);
    }
}
