// Stand-in for the app's backend server (not available here): in-memory state (users, tokens, SMS codes,
// platform bindings and ledgers, hotels, member stores, mall goods/orders/addresses, stored files) and the
// small data set seeded at start.
package standin.server;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.*;
import javax.imageio.ImageIO;

class State {
    static class User {
        int id, userType = 1;
        long points = 10000;
        String mobile, userName, password, hmCode, img;
        /** Profile (promoter/getUser keys): real_name, gender, birth, mobile, email, bank_*, id_card. */
        final Map<String, String> profile = new LinkedHashMap<>();
    }
    static class Platform { int id; String name, icon, brief; List<String[]> business = new ArrayList<>(); }
    static class Binding { int userId, platId, platUsersId; }
    /** A platform promoter account (check_qm_user_is_exits); ckCode is its push code. */
    static class Account {
        final int userId; final String mobile, ckCode;
        Account(int userId, String mobile, String ckCode) { this.userId = userId; this.mobile = mobile; this.ckCode = ckCode; }
    }
    static class Entry { int platUsersId; String date; double money; }
    static class Code { String code; long until; }
    static class Supplier { int id; String name, address, relName, status; }
    static class Goods {
        int id; String classifyId, name, img, brief; double price, freight; List<String> imgs = new ArrayList<>();
        List<String> specNames = new ArrayList<>(); List<List<Integer>> specVals = new ArrayList<>();
        Map<Integer, String> valueText = new LinkedHashMap<>(); List<Sku> skus = new ArrayList<>();
    }
    static class Sku { int id, spuId, stock; List<Integer> valueIds = new ArrayList<>(); double price; long integral; String img; }
    static class Address {
        int id, userId, isDefault;
        String realName, mobile, email, province, city, district, street, address, postalCode, longitude, latitude;
        String line() { return province + (city.equals(province) ? "" : city) + district + street + address; }
    }
    static class Order {
        int id, userId, num, status = 2; long unitIntegral, freight, total; double unitPrice;
        String orderSn, name, img, speces, memo, createTime, company = "", no = "";
        String[] addr; List<String[]> trace = new ArrayList<>(); // [remark, datetime], newest first
    }
    static class Place { String title, address, province, city, district, street, adcode; double lat, lng; }

    final String base;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();      // token -> user id
    final Map<String, String> loginKeys = new HashMap<>();    // login_key -> token
    final Map<String, Code> codes = new HashMap<>();          // purpose:mobile -> code
    final Map<String, String> lastCode = new HashMap<>();     // mobile -> last code sent
    final Map<Integer, Platform> platforms = new LinkedHashMap<>();
    final List<Binding> bindings = new ArrayList<>();
    final List<Account> accounts = new ArrayList<>();
    final List<Entry> ledger = new ArrayList<>();
    final Map<Integer, JsonObject> hotels = new LinkedHashMap<>();
    final Map<Integer, Supplier> suppliers = new LinkedHashMap<>();
    final Map<Integer, JsonObject> stores = new LinkedHashMap<>(); // member-store applications
    final Map<Integer, Goods> goods = new LinkedHashMap<>();
    final Map<Integer, Sku> skus = new HashMap<>();
    final Map<Integer, Address> addresses = new LinkedHashMap<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final List<Place> places = new ArrayList<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, Long> upTokens = new HashMap<>();        // issued Qiniu token -> deadline (s)
    final List<String> banners = new ArrayList<>();
    final String[][] classify = {{"1", "数码电器"}, {"2", "生活家居"}, {"3", "食品饮料"}};
    final int version;
    int nextId = 1000;

    State(String base, int version) {
        this.base = base;
        this.version = version;
        seed();
    }

    int id() { return ++nextId; }

    static String now() { return fmt("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()); }
    static String day(int offset) { return fmt("yyyy-MM-dd", System.currentTimeMillis() + offset * 86400000L); }
    static long secs() { return System.currentTimeMillis() / 1000; }
    static String fmt(String p, long ms) { return new SimpleDateFormat(p, Locale.CHINA).format(new Date(ms)); }

    User byMobile(String mobile) {
        for (User u : users.values()) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    List<Binding> bindingsOf(int userId) {
        List<Binding> r = new ArrayList<>();
        for (Binding b : bindings) if (b.userId == userId) r.add(b);
        return r;
    }

    Binding binding(int userId, int platId) {
        for (Binding b : bindingsOf(userId)) if (b.platId == platId) return b;
        return null;
    }

    Binding bindingByPlatUser(int platUsersId) {
        for (Binding b : bindings) if (b.platUsersId == platUsersId) return b;
        return null;
    }

    Binding bind(User u, int platId) {
        Binding b = new Binding();
        b.userId = u.id; b.platId = platId;
        b.platUsersId = 100001 + bindings.size();
        bindings.add(b);
        return b;
    }

    /** Credits the user's first platform binding (hotel / store approvals earn performance). */
    void credit(int userId, double money) {
        List<Binding> bs = bindingsOf(userId);
        if (bs.isEmpty()) return;
        Entry e = new Entry();
        e.platUsersId = bs.get(0).platUsersId; e.date = day(0); e.money = money;
        ledger.add(e);
    }

    String issueToken(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        String key = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        tokens.put(token, u.id);
        loginKeys.put(key, token);
        return token + "|" + key;
    }

    void revokeUser(int userId) {
        tokens.values().removeIf(v -> v == userId);
        loginKeys.values().removeIf(t -> !tokens.containsKey(t));
    }

    String sendCode(String purpose, String mobile) {
        Code c = new Code();
        c.code = String.format("%06d", new Random().nextInt(1000000));
        c.until = System.currentTimeMillis() + 5 * 60 * 1000;
        codes.put(purpose + ":" + mobile, c);
        lastCode.put(mobile, c.code);
        System.out.println("[standin] SMS " + purpose + " code for " + mobile + ": " + c.code);
        return c.code;
    }

    boolean checkCode(String purpose, String mobile, String code, boolean consume) {
        Code c = codes.get(purpose + ":" + mobile);
        boolean ok = c != null && c.until > System.currentTimeMillis() && c.code.equals(code);
        if (ok && consume) codes.remove(purpose + ":" + mobile);
        return ok;
    }

    /** Stores a small solid PNG under files/seed/name.png and returns its URL. */
    String img(String name, int rgb) {
        if (files.containsKey("seed/" + name + ".png")) return base + "/files/seed/" + name + ".png";
        try {
            BufferedImage im = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) im.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(im, "png", out);
            files.put("seed/" + name + ".png", out.toByteArray());
        } catch (Exception e) {
            files.put("seed/" + name + ".png", new byte[0]);
        }
        return base + "/files/seed/" + name + ".png";
    }

    private void seed() {
        String[][] plats = {{"星推", "扫码推广，按有效用户结算"}, {"惠享", "本地生活商户推广"}, {"优选", "精选商品分销"}};
        for (int i = 0; i < plats.length; i++) {
            Platform p = new Platform();
            p.id = i + 1; p.name = plats[i][0]; p.brief = plats[i][1]; p.icon = img("plat" + p.id, 0x3366CC + i * 0x202000);
            p.business.add(new String[]{"酒店推广", "推广酒店入驻，审核通过后计入业绩", img("biz" + p.id + "a", 0xCC6633)});
            p.business.add(new String[]{"会员店", "发展会员店，装修验收后计入业绩", img("biz" + p.id + "b", 0x33AA66)});
            platforms.put(p.id, p);
        }
        for (int i = 1; i <= 3; i++) banners.add(img("banner" + i, 0xE0A030 + i * 0x101010));

        User u = addUser("13800000000", "推广达人", "e10adc3949ba59abbe56e057f20f883e", "HM000001");
        u.profile.putAll(Map.of("real_name", "张三", "gender", "1", "birth", "1990-01-01"));
        Binding b = bind(u, 1);
        accounts.add(new Account(u.id, u.mobile, u.hmCode));
        double[] days = {120.5, 88, 66.6, 150, 42.3, 99.9, 70};
        for (int i = 0; i < days.length; i++) {
            Entry e = new Entry();
            e.platUsersId = b.platUsersId; e.date = day(-i); e.money = days[i];
            ledger.add(e);
        }
        addUser("13900000000", "新用户", "e10adc3949ba59abbe56e057f20f883e", "HM000002");

        String[][] sup = {{"悦来便利店", "北京市东城区王府井大街1号", "李四", "10"}, {"好邻居超市", "北京市西城区西单北大街8号", "王五", "11"},
                {"鲜丰水果", "上海市黄浦区南京东路100号", "赵六", "10"}, {"街角咖啡", "上海市浦东新区陆家嘴环路9号", "钱七", "4"},
                {"老街面馆", "广州市海珠区阅江西路22号", "孙八", "6"}, {"阳光药房", "广州市天河区林和中路5号", "周九", "11"}};
        for (String[] s : sup) {
            Supplier x = new Supplier();
            x.id = suppliers.size() + 1; x.name = s[0]; x.address = s[1]; x.relName = s[2]; x.status = s[3];
            suppliers.put(x.id, x);
        }

        String[][] g = {{"1", "蓝牙耳机", "199"}, {"1", "充电宝", "89"}, {"1", "智能手环", "159"}, {"1", "数据线", "19.9"},
                {"2", "纯棉T恤", "59"}, {"2", "保温杯", "69"}, {"2", "收纳盒", "29.9"}, {"2", "毛巾套装", "39"},
                {"3", "坚果礼盒", "99"}, {"3", "绿茶", "49"}, {"3", "蜂蜜", "79"}, {"3", "咖啡豆", "88"}};
        for (String[] x : g) {
            Goods gd = new Goods();
            gd.id = goods.size() + 1; gd.classifyId = x[0]; gd.name = x[1]; gd.price = Double.parseDouble(x[2]);
            gd.freight = gd.id % 3 == 0 ? 10 : 0;
            gd.img = img("goods" + gd.id, 0x808080 + gd.id * 0x0A0F05);
            gd.imgs.add(gd.img); gd.imgs.add(img("goods" + gd.id + "b", 0x606060 + gd.id * 0x050A0F));
            gd.brief = "<p>" + gd.name + "，正品保障，积分兑换。</p>";
            if (gd.id == 1 || gd.id == 5) {
                addSpec(gd, "颜色", gd.id == 1 ? new String[]{"黑色", "白色"} : new String[]{"红色", "蓝色", "白色"});
                if (gd.id == 5) addSpec(gd, "尺码", new String[]{"M", "L", "XL"});
            }
            buildSkus(gd);
            goods.put(gd.id, gd);
        }

        String[][] pl = {
                {"天安门", "北京市东城区东长安街", "北京市", "北京市", "东城区", "东长安街", "110101", "39.908700", "116.397500"},
                {"故宫博物院", "北京市东城区景山前街4号", "北京市", "北京市", "东城区", "景山前街", "110101", "39.916300", "116.397200"},
                {"王府井百货", "北京市东城区王府井大街255号", "北京市", "北京市", "东城区", "王府井大街", "110101", "39.913900", "116.410500"},
                {"北京站", "北京市东城区毛家湾胡同甲13号", "北京市", "北京市", "东城区", "毛家湾胡同", "110101", "39.902900", "116.427000"},
                {"国家大剧院", "北京市西城区西长安街2号", "北京市", "北京市", "西城区", "西长安街", "110102", "39.903700", "116.389000"},
                {"东方明珠", "上海市浦东新区世纪大道1号", "上海市", "上海市", "浦东新区", "世纪大道", "310115", "31.239700", "121.499800"},
                {"外滩", "上海市黄浦区中山东一路", "上海市", "上海市", "黄浦区", "中山东一路", "310101", "31.240000", "121.490000"},
                {"人民广场", "上海市黄浦区人民大道", "上海市", "上海市", "黄浦区", "人民大道", "310101", "31.231700", "121.473700"},
                {"上海站", "上海市静安区秣陵路303号", "上海市", "上海市", "静安区", "秣陵路", "310106", "31.249500", "121.455800"},
                {"广州塔", "广东省广州市海珠区阅江西路222号", "广东省", "广州市", "海珠区", "阅江西路", "440105", "23.106400", "113.324500"},
                {"广州东站", "广东省广州市天河区林和中路", "广东省", "广州市", "天河区", "林和中路", "440106", "23.150300", "113.324500"}};
        for (String[] x : pl) {
            Place p = new Place();
            p.title = x[0]; p.address = x[1]; p.province = x[2]; p.city = x[3];
            p.district = x[4]; p.street = x[5]; p.adcode = x[6]; p.lat = Double.parseDouble(x[7]); p.lng = Double.parseDouble(x[8]);
            places.add(p);
        }
        files.put("apk/app-" + version + ".apk", ("stand-in apk " + version).getBytes());
    }

    User addUser(String mobile, String name, String md5, String hmCode) {
        User u = new User();
        u.id = users.size() + 1; u.mobile = mobile; u.userName = name; u.password = md5; u.hmCode = hmCode;
        u.img = img("avatar" + u.id, 0x4488CC);
        for (String k : new String[]{"real_name", "gender", "birth", "mobile", "email", "bank_name", "bank_num", "bank_owner",
                "bank_mobile", "id_card"}) u.profile.put(k, k.equals("mobile") ? mobile : k.equals("gender") ? "0" : "");
        users.put(u.id, u);
        return u;
    }

    private void addSpec(Goods gd, String name, String[] values) {
        List<Integer> ids = new ArrayList<>();
        for (String v : values) {
            int vid = gd.id * 100 + gd.valueText.size() + 1;
            gd.valueText.put(vid, v);
            ids.add(vid);
        }
        gd.specNames.add(name);
        gd.specVals.add(ids);
    }

    /** One sku per combination of spec values (a single sku when the goods has no specs). */
    private void buildSkus(Goods gd) {
        List<List<Integer>> combos = new ArrayList<>();
        combos.add(new ArrayList<>());
        for (List<Integer> group : gd.specVals) {
            List<List<Integer>> next = new ArrayList<>();
            for (List<Integer> c : combos) for (int v : group) { List<Integer> n = new ArrayList<>(c); n.add(v); next.add(n); }
            combos = next;
        }
        for (List<Integer> c : combos) {
            Sku s = new Sku();
            s.id = gd.id * 1000 + gd.skus.size() + 1; s.spuId = gd.id; s.valueIds = c; s.price = gd.price;
            s.integral = Math.round(gd.price * 10); s.img = gd.img;
            s.stock = (s.id % 7 == 3) ? 0 : 20 + s.id % 30;   // a few sold-out combinations
            gd.skus.add(s);
            skus.put(s.id, s);
        }
    }

    String speces(Sku s) {
        Goods gd = goods.get(s.spuId);
        StringBuilder sb = new StringBuilder();
        for (int v : s.valueIds) sb.append(sb.length() > 0 ? "," : "").append(gd.valueText.get(v));
        return sb.toString();
    }
}
