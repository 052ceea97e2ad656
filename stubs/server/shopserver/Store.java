// Stands in for the shop's backend (which cannot be had): its in-memory state, loaded from seed.json, and the answer shapes.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Parses the seed file into one JSON tree, adds empty checkouts, feedback, contracts and
 * withdrawals collections, and fills in each seeded order's missing line unit prices (from its
 * SKU), shop owner (from the first line's goods) and address copy (when the address exists).
 * Lookups scan a named array and compare string fields. nextId remembers the highest id used per
 * collection, so removed ids are not handed out again. The builder methods read these records into
 * new response objects keyed as the app expects, turning bare file names into links under base
 * plus /files/.
 */
class Store {
    final JsonObject root;
    final String base;
    private int seq = 1000;
    /** 忘记密码：已通过验证码校验、可以重设密码的手机号 */
    final Set<String> verifiedPhones = new HashSet<>();
    private final Map<String, Integer> lastIds = new HashMap<>();
    /** 登录发出的令牌 → 用户 id（用户的 token 字段是最近一次登录的令牌） */
    final Map<String, String> tokens = new HashMap<>();

    Store(Path seed, String base) throws IOException {
        this.root = JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject();
        this.base = base;
        root.add("checkouts", new JsonObject());
        root.add("feedback", new JsonArray());
        root.add("contracts", new JsonArray());
        root.add("withdrawals", new JsonArray());
        // 订单里记下下单时的单价、店铺和收货信息
        for (JsonObject o : list("orders")) {
            for (JsonElement l : o.getAsJsonArray("lines")) {
                JsonObject line = l.getAsJsonObject();
                if (!line.has("money")) line.addProperty("money", num(sku(line), "money"));
            }
            JsonObject g = goods(s(o.getAsJsonArray("lines").get(0).getAsJsonObject(), "goodsid"));
            if (!o.has("shop_user_id")) o.addProperty("shop_user_id", s(g, "userid"));
            JsonObject addr = find("addresses", "id", s(o, "addressid"));
            if (addr != null && !o.has("name")) setAddress(o, addr);
        }
    }

    // ---- 通用取值 ----
    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static double num(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static int in(JsonObject o, String k) {
        return (int) num(o, k);
    }

    static double money(double m) {
        return Math.round(m * 100) / 100.0;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : root.getAsJsonArray(name)) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject find(String name, String key, String value) {
        if (value == null) return null;
        for (JsonObject o : list(name)) if (value.equals(s(o, key))) return o;
        return null;
    }

    /** 新记录的 id：比这类记录用过的最大 id 大 1（删除的 id 不再用） */
    String nextId(String name) {
        int max = lastIds.getOrDefault(name, 0);
        for (JsonObject o : list(name)) max = Math.max(max, Integer.parseInt(s(o, "id")));
        lastIds.put(name, max + 1);
        return String.valueOf(max + 1);
    }

    String newOrdercode() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (++seq);
    }

    String url(String name) {
        if (name == null || name.isEmpty() || name.startsWith("http")) return name == null ? "" : name;
        return base + "/files/" + name;
    }

    String urls(String commaList) {
        if (commaList == null || commaList.isEmpty()) return "";
        StringBuilder b = new StringBuilder();
        for (String n : commaList.split(",")) if (!n.isEmpty()) b.append(b.length() > 0 ? "," : "").append(url(n));
        return b.toString();
    }

    static String join(JsonArray a) {
        StringBuilder b = new StringBuilder();
        for (JsonElement e : a) b.append(b.length() > 0 ? "," : "").append(e.getAsString());
        return b.toString();
    }

    // ---- 查找 ----
    JsonObject user(String id) {
        return find("users", "id", id);
    }

    JsonObject goods(String id) {
        return find("goods", "id", id);
    }

    /** 二级分类所属的一级分类 id */
    String parentType(String secondId) {
        for (JsonObject c : list("categories"))
            for (JsonElement e : c.getAsJsonArray("secondList"))
                if (s(e.getAsJsonObject(), "id").equals(secondId)) return s(c, "id");
        return null;
    }

    JsonObject sku(JsonObject line) {
        JsonObject g = goods(s(line, "goodsid"));
        for (JsonElement e : g.getAsJsonArray("skus"))
            if (s(e.getAsJsonObject(), "id").equals(s(line, "skuid"))) return e.getAsJsonObject();
        return null;
    }

    JsonObject color(JsonObject sku, String colorid) {
        for (JsonElement e : sku.getAsJsonArray("colorList"))
            if (s(e.getAsJsonObject(), "id").equals(colorid)) return e.getAsJsonObject();
        return null;
    }

    int userCouponStatus(String userid, String couponid) {
        for (JsonObject uc : list("userCoupons"))
            if (s(uc, "userid").equals(userid) && s(uc, "couponid").equals(couponid)) return in(uc, "status");
        return 0;
    }

    List<JsonObject> ordersOf(String userid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list("orders")) if (s(o, "userid").equals(userid)) out.add(o);
        out.sort((a, b) -> s(b, "ctime").compareTo(s(a, "ctime")));
        return out;
    }

    static void setAddress(JsonObject o, JsonObject addr) {
        o.addProperty("addressid", s(addr, "id"));
        o.addProperty("name", s(addr, "name"));
        o.addProperty("phone", s(addr, "phone"));
        o.addProperty("address", s(addr, "proCityArea") + s(addr, "address"));
    }

    // ---- 应答的形状（键名即 App 实体类的字段名） ----
    JsonObject userBean(JsonObject u) {
        JsonObject b = new JsonObject();
        for (String k : new String[]{"id", "token", "rongyunToken", "nickname", "userphone", "sex", "pid", "shopName", "wechatNickname"})
            b.addProperty(k, s(u, k) == null ? "" : s(u, k));
        b.addProperty("headImg", url(s(u, "headImg")));
        b.addProperty("wechatHeadimg", url(s(u, "wechatHeadimg")));
        b.addProperty("type", in(u, "type"));
        b.addProperty("isSales", in(u, "isSales"));
        b.addProperty("score", in(u, "score"));
        b.addProperty("umoney", money(num(u, "umoney")));
        int coupons = 0;
        for (JsonObject uc : list("userCoupons")) if (s(uc, "userid").equals(s(u, "id")) && in(uc, "status") == 1) coupons++;
        b.addProperty("conpousNum", coupons);
        int[] counts = new int[6];
        for (JsonObject o : ordersOf(s(u, "id"))) counts[in(o, "status")]++;
        b.addProperty("daiOrderNum", counts[1]);
        b.addProperty("daiSendNum", counts[2]);
        b.addProperty("daiShouNum", counts[3]);
        b.addProperty("daiPinNum", counts[4]);
        return b;
    }

    JsonObject commodity(JsonObject g) {
        JsonObject c = new JsonObject();
        c.addProperty("id", s(g, "id"));
        c.addProperty("shopImg", url(g.getAsJsonArray("imgs").get(0).getAsString()));
        c.addProperty("shopName", s(g, "name"));
        c.addProperty("shopMoney", num(g, "price"));
        c.addProperty("sellMoney", num(g, "sellPrice"));
        return c;
    }

    JsonObject recommendation(JsonObject owner) {
        JsonObject r = new JsonObject();
        r.addProperty("id", s(owner, "id"));
        r.addProperty("goodsImg", url(s(owner, "storeImg")));
        r.addProperty("goodsName", s(owner, "shopName"));
        r.addProperty("goodsTitle", s(owner, "title"));
        return r;
    }

    JsonObject evaluation(JsonObject e) {
        JsonObject u = user(s(e, "userid"));
        JsonObject r = new JsonObject();
        r.addProperty("nickname", s(u, "nickname"));
        r.addProperty("head_img", url(s(u, "headImg")));
        r.addProperty("content", s(e, "content"));
        r.addProperty("img_urls", urls(s(e, "img_urls")));
        r.addProperty("ctime", s(e, "ctime"));
        return r;
    }

    List<JsonObject> evaluationsOf(String goodsid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : list("evaluations")) if (s(e, "goodsid").equals(goodsid)) out.add(0, evaluation(e));
        return out;
    }

    JsonObject goodsDetail(JsonObject g) {
        JsonObject owner = user(s(g, "userid"));
        JsonObject d = new JsonObject();
        d.addProperty("shopid", s(g, "id"));
        d.addProperty("shopName", s(g, "name"));
        d.addProperty("saleNum", in(g, "sales"));
        d.addProperty("realPrice", num(g, "price"));
        d.addProperty("sellPrice", num(g, "sellPrice"));
        d.addProperty("store_name", s(owner, "shopName"));
        d.addProperty("address", s(owner, "address"));
        d.addProperty("shop_userid", s(owner, "id"));
        d.addProperty("email", s(owner, "email"));
        d.addProperty("shopImg", url(g.getAsJsonArray("imgs").get(0).getAsString()));
        d.addProperty("imgUrls", urls(join(g.getAsJsonArray("imgs"))));
        d.addProperty("detilas", urls(join(g.getAsJsonArray("detilas"))));
        d.addProperty("video", url(s(g, "video")));
        d.addProperty("videoImg", url(s(g, "videoImg")));
        List<JsonObject> evas = evaluationsOf(s(g, "id"));
        d.add("shopEva", evas.isEmpty() ? new JsonObject() : evas.get(0));
        JsonArray skus = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("skus")) {
            JsonObject sku = e.getAsJsonObject().deepCopy();
            for (JsonElement c : sku.getAsJsonArray("colorList")) {
                JsonObject color = c.getAsJsonObject();
                color.addProperty("skuid", s(sku, "id"));
                color.addProperty("img", url(s(color, "img") != null ? s(color, "img") : g.getAsJsonArray("imgs").get(0).getAsString()));
            }
            skus.add(sku);
        }
        d.add("skuList", skus);
        return d;
    }

    /** 购物车行与订单行共用：商品、规格、颜色、单价、数量 */
    JsonObject line(JsonObject line) {
        JsonObject g = goods(s(line, "goodsid"));
        JsonObject sku = sku(line);
        JsonObject r = new JsonObject();
        if (s(line, "id") != null) r.addProperty("id", s(line, "id"));
        r.addProperty("shopid", s(g, "id"));
        r.addProperty("shop_img", url(g.getAsJsonArray("imgs").get(0).getAsString()));
        r.addProperty("shop_name", s(g, "name"));
        r.addProperty("sku_name", s(sku, "name"));
        r.addProperty("color_name", s(color(sku, s(line, "colorid")), "name"));
        r.addProperty("sku_money", line.has("money") ? num(line, "money") : num(sku, "money"));
        r.addProperty("shop_num", in(line, "num"));
        return r;
    }

    double total(JsonObject order) {
        double t = 0;
        for (JsonElement l : order.getAsJsonArray("lines")) t += num(l.getAsJsonObject(), "money") * in(l.getAsJsonObject(), "num");
        return money(t);
    }

    JsonObject order(JsonObject o) {
        JsonObject owner = user(s(o, "shop_user_id"));
        JsonObject r = new JsonObject();
        r.addProperty("ordercode", s(o, "ordercode"));
        r.addProperty("status", in(o, "status"));
        r.addProperty("store_name", s(owner, "shopName"));
        r.addProperty("head_img", url(s(owner, "storeImg")));
        r.addProperty("shop_user_id", s(owner, "id"));
        r.addProperty("email", s(owner, "email"));
        JsonArray lines = new JsonArray();
        int count = 0;
        for (JsonElement l : o.getAsJsonArray("lines")) {
            lines.add(line(l.getAsJsonObject()));
            count += in(l.getAsJsonObject(), "num");
        }
        r.addProperty("total_shop_num", count);
        r.addProperty("total_shop_money", total(o));
        r.addProperty("pay_money", o.has("pay_money") ? num(o, "pay_money") : total(o));
        for (String k : new String[]{"name", "phone", "address", "pay_time", "ctime"}) r.addProperty(k, s(o, k) == null ? "" : s(o, k));
        r.add("shopList", lines);
        return r;
    }

    /** 结算页（BuyShop）：一次结算可含多个店铺的订单 */
    JsonObject buyShop(String code, List<JsonObject> orders, String userid) {
        JsonObject b = new JsonObject();
        b.addProperty("ordercode", code);
        JsonObject first = orders.get(0);
        JsonObject addr = find("addresses", "id", s(first, "addressid"));
        if (addr == null) {
            for (JsonObject a : list("addresses")) if (s(a, "userid").equals(userid)) { addr = a; break; }
        }
        b.addProperty("addressid", addr == null ? "" : s(addr, "id"));
        b.addProperty("address_name", addr == null ? "" : s(addr, "name"));
        b.addProperty("address_phone", addr == null ? "" : s(addr, "phone"));
        b.addProperty("address", addr == null ? "" : s(addr, "proCityArea") + s(addr, "address"));
        JsonArray coupons = new JsonArray();
        for (JsonObject uc : list("userCoupons")) {
            if (!s(uc, "userid").equals(userid) || in(uc, "status") != 1) continue;
            JsonObject c = find("coupons", "id", s(uc, "couponid"));
            JsonObject cb = new JsonObject();
            cb.addProperty("id", s(c, "id"));
            cb.addProperty("money", num(c, "money"));
            cb.addProperty("use_money", num(c, "use_money"));
            coupons.add(cb);
        }
        double total = 0;
        JsonArray shops = new JsonArray();
        for (JsonObject o : orders) {
            JsonObject owner = user(s(o, "shop_user_id"));
            JsonObject shop = new JsonObject();
            shop.addProperty("storname", s(owner, "shopName"));
            shop.addProperty("head_img", url(s(owner, "storeImg")));
            shop.addProperty("shop_userid", s(owner, "id"));
            if (s(o, "message") != null) shop.addProperty("message", s(o, "message"));
            shop.add("conpousList", coupons);
            JsonArray lines = new JsonArray();
            for (JsonElement l : o.getAsJsonArray("lines")) lines.add(line(l.getAsJsonObject()));
            shop.add("shopList", lines);
            shops.add(shop);
            total += total(o);
        }
        b.addProperty("total_money", money(total));
        b.add("shop", shops);
        return b;
    }
}
