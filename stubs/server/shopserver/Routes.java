// Stands in for the shop's backend (which cannot be had): the app's endpoints and their rules, grouped by area.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import shopserver.ShopServer.Refusal;
import shopserver.ShopServer.Req;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static shopserver.Store.in;
import static shopserver.Store.num;
import static shopserver.Store.s;

class Routes {
    interface Handler {
        Object handle(Req r);
    }

    private final ShopServer server;
    private final Map<String, Handler> open = new HashMap<>();
    private final Map<String, Handler> withToken = new HashMap<>();

    Routes(ShopServer server) {
        this.server = server;
        account();
        catalog();
        cart();
        orders();
        my();
    }

    private Store st() {
        return server.store;
    }

    Object call(String path, Req r) {
        Handler h = open.get(path);
        if (h == null && (h = withToken.get(path)) != null) {
            r.user = r.token == null ? null : st().user(st().tokens.get(r.token));
            if (r.user == null) throw new Refusal(401, "登录已失效，请重新登录");
        }
        if (h == null) throw new Refusal(404, "接口不存在");
        return h.handle(r);
    }

    static Refusal no(String msg) {
        return new Refusal(500, msg);
    }

    private JsonObject userOf(Req r) {
        JsonObject u = st().user(r.need("userid", "缺少用户信息"));
        if (u == null) throw no("用户不存在");
        return u;
    }

    private JsonArray page(List<? extends JsonElement> all, Req r) {
        int page = Math.max(1, r.integer("page", 1)), rows = Math.max(1, r.integer("rows", 10));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * rows; i < Math.min(all.size(), page * rows); i++) out.add(all.get(i));
        return out;
    }

    private static void sort(List<JsonObject> goods, Req r) {
        String type = r.get("sortType");
        if (type == null || type.isEmpty()) return;
        Comparator<JsonObject> c = Comparator.comparingDouble(g -> "1".equals(type) ? num(g, "price") : num(g, "sales"));
        goods.sort("desc".equalsIgnoreCase(r.get("sortMode")) ? c.reversed() : c);
    }

    private List<JsonElement> commodities(List<JsonObject> goods) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject g : goods) out.add(st().commodity(g));
        return out;
    }

    private void checkSms(String phone, Req r) {
        String code = r.need("smscode", "请输入验证码");
        if (!code.equals(server.smsCode(phone))) throw no("验证码错误");
    }

    private static String phone(Req r, String key) {
        String phone = r.need(key, "请输入手机号");
        if (!phone.matches("1\\d{10}")) throw no("手机号格式不正确");
        return phone;
    }

    private JsonObject login(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        u.addProperty("token", token);
        st().tokens.put(token, s(u, "id"));
        return st().userBean(u);
    }

    private JsonObject newUser(String phone, String pid) {
        if (pid != null && !pid.trim().isEmpty() && st().user(pid.trim()) == null) throw no("邀请码不存在");
        JsonObject u = new JsonObject();
        u.addProperty("id", st().nextId("users"));
        u.addProperty("userphone", phone);
        u.addProperty("password", "");
        u.addProperty("nickname", "用户" + phone.substring(7));
        u.addProperty("headImg", "u1.png");
        u.addProperty("sex", "");
        u.addProperty("type", 1);
        u.addProperty("isSales", 1);
        u.addProperty("pid", pid == null ? "" : pid.trim());
        u.addProperty("rongyunToken", "rong-" + phone);
        st().root.getAsJsonArray("users").add(u);
        return u;
    }

    // ================= 账号、登录、个人资料 =================
    private void account() {
        open.put("/app/login/sendSms", r -> {
            server.sendSms(phone(r, "loginName"));
            return "发送成功";
        });
        open.put("/app/login/register", r -> {
            String phone = phone(r, "userphone");
            String password = r.need("password", "请输入密码");
            checkSms(phone, r);
            if (st().find("users", "userphone", phone) != null) throw no("该手机号已注册");
            if (password.length() < 6) throw no("密码最低不能小于6位");
            JsonObject u = newUser(phone, r.get("pid"));
            u.addProperty("password", password);
            server.smsCodes.remove(phone);
            return login(u);
        });
        open.put("/app/login/login", r -> {
            JsonObject u = st().find("users", "userphone", r.need("userphone", "请输入手机号"));
            if (u == null) throw no("该手机号未注册");
            if (!r.need("password", "请输入密码").equals(s(u, "password"))) throw no("密码错误");
            return login(u);
        });
        open.put("/app/user/judgeUserphone", r -> {
            String phone = r.need("userphone", "请输入手机号");
            if (st().find("users", "userphone", phone) == null) throw no("该手机号未注册");
            checkSms(phone, r);
            server.smsCodes.remove(phone);
            st().verifiedPhones.add(phone);
            return "验证成功";
        });
        open.put("/app/user/forgetPassword", r -> {
            String phone = r.need("userphone", "请输入手机号");
            String password = r.need("new_password", "请输入新密码");
            JsonObject u = st().find("users", "userphone", phone);
            if (u == null) throw no("该手机号未注册");
            if (!st().verifiedPhones.remove(phone)) throw no("请先验证手机号");
            if (password.length() < 6) throw no("密码最低不能小于6位");
            u.addProperty("password", password);
            return "修改成功";
        });
        withToken.put("/app/user/updatePassword", r -> {
            if (!r.need("old_password", "请输入旧密码").equals(s(r.user, "password"))) throw no("旧密码错误");
            String password = r.need("new_password", "请输入新密码");
            if (password.length() < 6) throw no("密码最低不能小于6位");
            r.user.addProperty("password", password);
            r.user.remove("token");
            st().tokens.values().removeIf(s(r.user, "id")::equals);
            return "修改成功";
        });
        open.put("/app/login/wechatLogin", r -> {
            JsonObject u = st().find("users", "openid", r.need("openid", "微信授权失败"));
            if (u == null) throw no("该微信尚未绑定手机号");
            return login(u);
        });
        // 微信首次登录绑定手机：此时还没有登录，不查令牌
        open.put("/app/login/bangdingPhone", r -> {
            String openid = r.need("openid", "微信授权失败");
            String phone = phone(r, "userphone");
            checkSms(phone, r);
            if (st().find("users", "openid", openid) != null) throw no("该微信已绑定手机号");
            JsonObject u = st().find("users", "userphone", phone);
            if (u != null && s(u, "openid") != null) throw no("该手机号已绑定其他微信");
            if (u == null) {
                u = newUser(phone, r.get("pid"));
                u.addProperty("type", 2);
                if (r.get("wechat_name") != null) u.addProperty("nickname", r.get("wechat_name"));
            }
            u.addProperty("openid", openid);
            u.addProperty("wechatNickname", r.get("wechat_name"));
            u.addProperty("wechatHeadimg", r.get("wechat_headimg"));
            server.smsCodes.remove(phone);
            return login(u);
        });
        open.put("/app/user/upload", r -> {
            byte[] file = r.files.get("file");
            if (file == null || file.length == 0) throw no("请选择要上传的文件");
            String original = String.valueOf(r.fileNames.get("file")).toLowerCase();
            String ext = original.matches(".*\\.(png|jpe?g|gif|webp|mp4)") ? original.substring(original.lastIndexOf('.')) : ".jpg";
            String name = "up_" + UUID.randomUUID().toString().substring(0, 8) + ext;
            server.generated.put(name, file);
            return st().url(name);
        });
        withToken.put("/app/user/updateHeadImg", r -> set(r, "headImg", r.need("head_img", "请先上传头像")));
        withToken.put("/app/user/updateSex", r -> {
            String sex = r.need("sex", "请选择性别");
            if (!sex.equals("男") && !sex.equals("女")) throw no("性别有误");
            return set(r, "sex", sex);
        });
        withToken.put("/app/user/updateNickname", r -> set(r, "nickname", r.need("nickname", "请输入昵称")));
        // 收款账号：type 为账号种类（页面上的行名），account 为账号，name 为户名
        withToken.put("/app/user/updateAccount", r -> {
            JsonObject accounts = r.user.has("payAccounts") ? r.user.getAsJsonObject("payAccounts") : new JsonObject();
            JsonObject a = new JsonObject();
            a.addProperty("account", r.need("account", "请输入账号"));
            a.addProperty("name", r.get("name"));
            accounts.add(r.need("type", "请选择账号类型"), a);
            r.user.add("payAccounts", accounts);
            return "绑定成功";
        });
        withToken.put("/app/login/updatePid", r -> {
            String pid = r.need("pid", "请输入邀请码");
            if (st().user(pid) == null || pid.equals(s(r.user, "id"))) throw no("邀请码不存在");
            return set(r, "pid", pid);
        });
        open.put("/app/user/selectAppUserByUserid", r -> st().userBean(userOf(r)));
        withToken.put("/app/user/addContract", r -> {
            JsonObject c = new JsonObject();
            c.addProperty("userid", s(r.user, "id"));
            c.addProperty("type", r.need("type", "请选择合作类型"));
            c.addProperty("username", r.need("username", "请输入名字"));
            c.addProperty("phone", r.need("phone", "请输入电话号码"));
            c.addProperty("content", r.need("content", "请输入留言"));
            c.addProperty("ctime", Store.now());
            st().root.getAsJsonArray("contracts").add(c);
            return "提交成功";
        });
        withToken.put("/app/user/addFeedBack", r -> {
            JsonObject f = new JsonObject();
            f.addProperty("userid", s(r.user, "id"));
            f.addProperty("content", r.need("content", "请输入反馈内容"));
            f.addProperty("ctime", Store.now());
            st().root.getAsJsonArray("feedback").add(f);
            return "提交成功";
        });
        open.put("/app/user/selectOneCustomer", r -> {
            userOf(r);
            return s(st().root, "customer");
        });
        open.put("/app/user/createQrcode", r -> server.qrImage(s(userOf(r), "id")));
    }

    private Object set(Req r, String key, String value) {
        r.user.addProperty(key, value);
        return "修改成功";
    }

    // ================= 首页、分类、商品 =================
    private void catalog() {
        open.put("/app/home/selectHomeData", r -> {
            JsonObject d = new JsonObject();
            JsonArray types = new JsonArray();
            for (JsonObject c : st().list("categories")) {
                JsonObject t = new JsonObject();
                t.addProperty("id", s(c, "id"));
                t.addProperty("name", s(c, "name"));
                t.addProperty("img", st().url(s(c, "img")));
                types.add(t);
            }
            JsonArray banners = new JsonArray();
            for (JsonObject b : st().list("banners")) {
                JsonObject t = new JsonObject();
                t.addProperty("id", s(b, "id"));
                t.addProperty("img", st().url(s(b, "img")));
                banners.add(t);
            }
            d.add("typeList", types);
            d.add("shufflingList", banners);
            return d;
        });
        open.put("/app/home/selectShufflingById", r -> {
            JsonObject b = st().find("banners", "id", r.need("id", "缺少轮播id"));
            if (b == null) throw no("活动不存在");
            JsonObject d = b.deepCopy();
            d.addProperty("img", st().url(s(b, "img")));
            return d;
        });
        // type 1 品牌（店铺）, 2 品质, 3 实惠
        open.put("/app/home/selectHomeListByPage", r -> {
            int type = r.integer("type", 1);
            if (type == 1) {
                List<JsonElement> stores = new ArrayList<>();
                for (JsonObject u : st().list("users")) if (s(u, "shopName") != null) stores.add(st().recommendation(u));
                return page(stores, r);
            }
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject g : st().list("goods"))
                if (g.getAsJsonArray("home").contains(new com.google.gson.JsonPrimitive(type))) goods.add(g);
            sort(goods, r);
            return page(commodities(goods), r);
        });
        open.put("/app/home/selectTwoShopType", r -> st().root.getAsJsonArray("categories").deepCopy().asList().stream()
                .map(e -> images(e.getAsJsonObject())).collect(JsonArray::new, JsonArray::add, JsonArray::addAll));
        // 一级或二级分类 id 都可以
        open.put("/app/home/selectShopListByTypeId", r -> {
            String typeId = r.need("typeId", "缺少分类");
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject g : st().list("goods"))
                if (typeId.equals(s(g, "typeId")) || typeId.equals(st().parentType(s(g, "typeId")))) goods.add(g);
            sort(goods, r);
            return page(commodities(goods), r);
        });
        open.put("/app/home/selectShopListBySearch", r -> {
            String word = r.get("search") == null ? "" : r.get("search").trim().toLowerCase();
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject g : st().list("goods"))
                if ((s(g, "name") + s(g, "title")).toLowerCase().contains(word)) goods.add(g);
            sort(goods, r);
            return page(commodities(goods), r);
        });
        open.put("/app/home/selectShopListByUserid", r -> {
            String owner = s(userOf(r), "id");
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject g : st().list("goods")) if (owner.equals(s(g, "userid"))) goods.add(g);
            sort(goods, r);
            return page(commodities(goods), r);
        });
        open.put("/app/shop/selectShopByid", r -> {
            JsonObject g = st().goods(r.need("shopid", "缺少商品id"));
            if (g == null) throw no("商品不存在或已下架");
            return st().goodsDetail(g);
        });
        open.put("/app/shop/selectShopEvaByUserid", r -> {
            String id = r.need("shopid", "缺少商品id");
            if (st().goods(id) == null) throw no("商品不存在或已下架");
            return page(st().evaluationsOf(id), r);
        });
        withToken.put("/app/shop/buyOrderShop", r -> {
            JsonObject line = chosenLine(r);
            JsonObject order = newOrder(r.user, List.of(line));
            return st().buyShop(s(order, "ordercode"), List.of(order), s(r.user, "id"));
        });
        withToken.put("/app/shop/addOrderShop", r -> {
            JsonObject line = chosenLine(r);
            for (JsonObject c : st().list("cart")) {
                if (s(c, "userid").equals(s(r.user, "id")) && s(c, "skuid").equals(s(line, "skuid")) && s(c, "colorid").equals(s(line, "colorid"))
                        && s(c, "goodsid").equals(s(line, "goodsid"))) {
                    c.addProperty("num", in(c, "num") + in(line, "num"));
                    return "添加成功";
                }
            }
            line.addProperty("id", st().nextId("cart"));
            line.addProperty("userid", s(r.user, "id"));
            st().root.getAsJsonArray("cart").add(line);
            return "添加成功";
        });
    }

    private JsonObject images(JsonObject c) {
        c.addProperty("img", st().url(s(c, "img")));
        for (JsonElement e : c.getAsJsonArray("secondList")) e.getAsJsonObject().addProperty("img", st().url(s(e.getAsJsonObject(), "img")));
        return c;
    }

    /** 商品详情里选好的规格、颜色、数量 */
    private JsonObject chosenLine(Req r) {
        JsonObject g = st().goods(r.need("shopid", "缺少商品id"));
        if (g == null) throw no("商品不存在或已下架");
        JsonObject line = new JsonObject();
        line.addProperty("goodsid", s(g, "id"));
        line.addProperty("skuid", r.need("skuid", "请选择规格"));
        JsonObject sku = st().sku(line);
        if (sku == null) throw no("请选择规格");
        if (st().color(sku, r.need("colorid", "请选择颜色")) == null) throw no("请选择颜色");
        line.addProperty("colorid", r.get("colorid").trim());
        int num = r.integer("num", 0);
        if (num < 1) throw no("最少选择一个");
        line.addProperty("num", num);
        return line;
    }

    /** 新订单（待付款，状态 1），按下单时的价格记下每一行 */
    private JsonObject newOrder(JsonObject user, List<JsonObject> lines) {
        JsonObject o = new JsonObject();
        o.addProperty("ordercode", st().newOrdercode());
        o.addProperty("userid", s(user, "id"));
        o.addProperty("shop_user_id", s(st().goods(s(lines.get(0), "goodsid")), "userid"));
        o.addProperty("status", 1);
        JsonArray arr = new JsonArray();
        for (JsonObject l : lines) {
            JsonObject c = new JsonObject();
            for (String k : new String[]{"goodsid", "skuid", "colorid"}) c.addProperty(k, s(l, k));
            c.addProperty("num", in(l, "num"));
            c.addProperty("money", num(st().sku(l), "money"));
            arr.add(c);
        }
        o.add("lines", arr);
        o.addProperty("ctime", Store.now());
        o.addProperty("pay_time", "");
        st().root.getAsJsonArray("orders").add(o);
        return o;
    }

    // ================= 购物车、结算 =================
    private List<JsonObject> cartOf(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st().list("cart")) if (s(c, "userid").equals(s(user, "id"))) out.add(c);
        return out;
    }

    private List<JsonObject> cartLines(Req r, String emptyMsg) {
        String ids = r.need("ids", emptyMsg);
        Set<String> wanted = new LinkedHashSet<>();
        try {
            for (JsonElement e : JsonParser.parseString(ids).getAsJsonArray()) wanted.add(e.getAsString());
        } catch (RuntimeException e) {
            throw no(emptyMsg);
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : cartOf(r.user)) if (wanted.contains(s(c, "id"))) out.add(c);
        if (out.isEmpty()) throw no(emptyMsg);
        return out;
    }

    private void removeCart(List<JsonObject> lines) {
        JsonArray cart = st().root.getAsJsonArray("cart");
        for (JsonObject l : lines) cart.remove(l);
    }

    private void cart() {
        open.put("/app/shop/selectOrderShopsByUserid", r -> {
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject c : cartOf(userOf(r))) {
                String owner = s(st().goods(s(c, "goodsid")), "userid");
                JsonObject group = groups.computeIfAbsent(owner, k -> {
                    JsonObject g = new JsonObject();
                    g.addProperty("store_name", s(st().user(k), "shopName"));
                    g.addProperty("shop_userid", k);
                    g.add("shopList", new JsonArray());
                    return g;
                });
                group.getAsJsonArray("shopList").add(st().line(c));
            }
            return page(new ArrayList<>(groups.values()), r);
        });
        open.put("/app/shop/selectShopData", r -> {
            JsonObject u = userOf(r);
            int count = 0;
            for (JsonObject c : cartOf(u)) count += in(c, "num");
            String address = "";
            for (JsonObject a : st().list("addresses"))
                if (s(a, "userid").equals(s(u, "id"))) { address = s(a, "proCityArea") + s(a, "address"); break; }
            JsonObject d = new JsonObject();
            d.addProperty("count", count);
            d.addProperty("address", address);
            return d;
        });
        withToken.put("/app/shop/updateOrderShopNum", r -> {
            JsonObject line = null;
            for (JsonObject c : cartOf(r.user)) if (s(c, "id").equals(r.get("id"))) line = c;
            if (line == null) throw no("购物车中没有该商品");
            int num = r.integer("num", 0);
            if (num < 1) throw no("最少选择一个");
            line.addProperty("num", num);
            return "修改成功";
        });
        withToken.put("/app/shop/deleteOrderShop", r -> {
            removeCart(cartLines(r, "请选择要删除的商品"));
            return "删除成功";
        });
        withToken.put("/app/shop/deleteAllOrderShop", r -> {
            removeCart(cartOf(r.user));
            return "已清空";
        });
        // 购物车结算：每个店铺一张待付款订单，同一次结算用一个结算号
        withToken.put("/app/shop/sureOrderShop", r -> {
            List<JsonObject> lines = cartLines(r, "请选择要结算的商品");
            Map<String, List<JsonObject>> byStore = new LinkedHashMap<>();
            for (JsonObject l : lines) byStore.computeIfAbsent(s(st().goods(s(l, "goodsid")), "userid"), k -> new ArrayList<>()).add(l);
            List<JsonObject> orders = new ArrayList<>();
            for (List<JsonObject> group : byStore.values()) orders.add(newOrder(r.user, group));
            removeCart(lines);
            String code = s(orders.get(0), "ordercode");
            if (orders.size() > 1) {
                code = "P" + st().newOrdercode();
                JsonArray codes = new JsonArray();
                for (JsonObject o : orders) codes.add(s(o, "ordercode"));
                st().root.getAsJsonObject("checkouts").add(code, codes);
            }
            return st().buyShop(code, orders, s(r.user, "id"));
        });
        // 待付款订单重新进入结算页
        withToken.put("/app/shop/tofuMoney", r -> {
            List<JsonObject> orders = unpaid(r);
            return st().buyShop(r.get("ordercode").trim(), orders, s(r.user, "id"));
        });
        // 记下地址、优惠券和留言，给出支付参数；订单仍待付款，付款由支付方确认
        withToken.put("/pay/infopay", r -> {
            List<JsonObject> orders = unpaid(r);
            int type = r.integer("type", 0);
            if (type != 1 && type != 2) throw no("请选择支付方式");
            JsonObject addr = st().find("addresses", "id", r.need("addressid", "请选择地址"));
            if (addr == null || !s(addr, "userid").equals(s(r.user, "id"))) throw no("请选择地址");
            double total = 0;
            for (JsonObject o : orders) total += st().total(o);
            double discount = 0;
            Set<String> couponIds = new LinkedHashSet<>();
            for (JsonElement e : jsonArray(r.get("conpousids"))) couponIds.add(e.getAsString());
            for (String id : couponIds) {
                JsonObject c = st().find("coupons", "id", id);
                if (c == null || st().userCouponStatus(s(r.user, "id"), id) != 1) throw no("优惠券不可用");
                if (total < num(c, "use_money")) throw no("满" + Store.money(num(c, "use_money")) + "才能优惠");
                discount += num(c, "money");
            }
            for (JsonElement e : jsonArray(r.get("messages"))) {
                JsonObject m = e.getAsJsonObject();
                for (JsonObject o : orders)
                    if (s(o, "shop_user_id").equals(s(m, "shop_userid"))) o.addProperty("message", s(m, "message") == null ? "" : s(m, "message"));
            }
            double pay = 0;
            for (JsonObject o : orders) {
                Store.setAddress(o, addr);
                JsonArray ids = new JsonArray();
                couponIds.forEach(ids::add);
                o.add("conpousids", ids);
                double off = Math.min(discount, st().total(o));
                discount -= off;
                o.addProperty("pay_money", Store.money(st().total(o) - off));
                o.addProperty("pay_type", type);
                pay += num(o, "pay_money");
            }
            String code = r.get("ordercode").trim();
            // This Alipay order string is built from fixed fields and carries no signature, which
            // Alipay requires on app-pay orders, so only its shape matches what the app parses.
            if (type == 2)
                return "app_id=2021000000000000&method=alipay.trade.app.pay&out_trade_no=" + code + "&total_amount=" + String.format("%.2f", pay) + "&subject=商城订单";
            JsonObject p = new JsonObject();
            p.addProperty("appid", "YOUR_WECHAT_APP_ID");
            p.addProperty("partnerid", "1900000109");
            p.addProperty("prepayid", "wx" + code);
            p.addProperty("package", "Sign=WXPay");
            p.addProperty("noncestr", Long.toHexString(server.random.nextLong()));
            p.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // This sign is a Java string hash of the code and the amount, not a signature made
            // with a WeChat Pay merchant key, so only LocalWXAPI, which checks nothing, will take
            // these parameters.
            p.addProperty("sign", Integer.toHexString((code + pay).hashCode()).toUpperCase());
            p.addProperty("ordercode", code);
            p.addProperty("total_money", Store.money(pay));
            return p;
        });
    }

    private static JsonArray jsonArray(String text) {
        if (text == null || text.trim().isEmpty()) return new JsonArray();
        try {
            return JsonParser.parseString(text).getAsJsonArray();
        } catch (RuntimeException e) {
            throw no("参数格式有误");
        }
    }

    /** 结算号或订单号对应的本人待付款订单 */
    private List<JsonObject> unpaid(Req r) {
        String code = r.need("ordercode", "订单不存在");
        List<String> codes = new ArrayList<>();
        JsonElement group = st().root.getAsJsonObject("checkouts").get(code);
        if (group != null) for (JsonElement e : group.getAsJsonArray()) codes.add(e.getAsString());
        else codes.add(code);
        List<JsonObject> orders = new ArrayList<>();
        for (String c : codes) {
            JsonObject o = st().find("orders", "ordercode", c);
            if (o == null || !s(o, "userid").equals(s(r.user, "id"))) throw no("订单不存在");
            if (in(o, "status") != 1) throw no("订单不是待付款状态");
            orders.add(o);
        }
        return orders;
    }

    // ================= 订单、评价、地址 =================
    private JsonObject myOrder(Req r) {
        JsonObject o = st().find("orders", "ordercode", r.need("ordercode", "订单不存在"));
        if (o == null || !s(o, "userid").equals(s(r.user, "id"))) throw no("订单不存在");
        return o;
    }

    private JsonObject myAddress(Req r) {
        JsonObject a = st().find("addresses", "id", r.need("id", "地址不存在"));
        if (a == null || !s(a, "userid").equals(s(r.user, "id"))) throw no("地址不存在");
        return a;
    }

    private void fillAddress(JsonObject a, Req r) {
        a.addProperty("name", r.need("name", "请输入收货人"));
        a.addProperty("phone", phone(r, "phone"));
        a.addProperty("proCityArea", r.need("proCityArea", "请选择所在地区"));
        a.addProperty("address", r.need("address", "请输入详细地址"));
    }

    private void orders() {
        open.put("/app/order/selectOrderListByStatus", r -> {
            String status = r.get("status") == null ? "" : r.get("status").trim();
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject o : st().ordersOf(s(userOf(r), "id")))
                if (status.isEmpty() || status.equals(String.valueOf(in(o, "status")))) out.add(st().order(o));
            return page(out, r);
        });
        // 订单只按订单号找（App 在 userid 里放的是卖家 id）
        withToken.put("/app/order/surePickOrder", r -> {
            JsonObject o = myOrder(r);
            if (in(o, "status") != 3) throw no("订单未发货，不能确认收货");
            o.addProperty("status", 4);
            return "确认收货成功";
        });
        withToken.put("/app/order/addShopEva", r -> {
            JsonObject o = myOrder(r);
            if (in(o, "status") != 4) throw no("该订单暂不能评价");
            String content = r.need("content", "您对宝贝满意吗？留下您的描述吧");
            String imgs = r.get("img_urls") == null ? "" : r.get("img_urls").replaceAll("^,+|,+$", "").replace(st().base + "/files/", "");
            String shopid = r.get("shopid");
            for (JsonElement l : o.getAsJsonArray("lines")) {
                String goodsid = s(l.getAsJsonObject(), "goodsid");
                if (shopid != null && !shopid.isEmpty() && !shopid.equals(goodsid)) continue;
                JsonObject e = new JsonObject();
                e.addProperty("goodsid", goodsid);
                e.addProperty("userid", s(r.user, "id"));
                e.addProperty("content", content);
                e.addProperty("img_urls", imgs);
                e.addProperty("ctime", Store.now());
                st().root.getAsJsonArray("evaluations").add(e);
            }
            o.addProperty("status", 5);
            return "评价成功";
        });
        open.put("/app/address/selectAddressByUserid", r -> {
            String id = s(userOf(r), "id");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject a : st().list("addresses")) {
                if (!s(a, "userid").equals(id)) continue;
                JsonObject c = a.deepCopy();
                c.remove("userid");
                out.add(c);
            }
            return page(out, r);
        });
        withToken.put("/app/address/addAddress", r -> {
            JsonObject a = new JsonObject();
            a.addProperty("id", st().nextId("addresses"));
            a.addProperty("userid", s(r.user, "id"));
            fillAddress(a, r);
            st().root.getAsJsonArray("addresses").add(a);
            return a;
        });
        withToken.put("/app/address/updateAddress", r -> {
            JsonObject a = myAddress(r);
            fillAddress(a, r);
            return a;
        });
        withToken.put("/app/address/deleteAddress", r -> {
            st().root.getAsJsonArray("addresses").remove(myAddress(r));
            return "删除成功";
        });
    }

    // ================= 我的：钱包、账单、优惠券、积分商城 =================
    private void my() {
        withToken.put("/app/user/addAccountByUserid", r -> {
            double amount;
            try {
                amount = Double.parseDouble(r.need("money", "请输入提现的金额"));
            } catch (NumberFormatException e) {
                throw no("提现金额有误");
            }
            if (!(amount > 0)) throw no("提现金额有误");
            if (amount > num(r.user, "umoney")) throw no("余额不足");
            r.user.addProperty("umoney", Store.money(num(r.user, "umoney") - amount));
            JsonObject w = new JsonObject();
            w.addProperty("userid", s(r.user, "id"));
            w.addProperty("type", r.get("type"));
            w.addProperty("money", amount);
            w.addProperty("status", 0);
            w.addProperty("ctime", Store.now());
            st().root.getAsJsonArray("withdrawals").add(w);
            return "提现成功，请等待审核";
        });
        open.put("/app/user/selectAccountByUserid", r -> {
            String id = s(userOf(r), "id");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject a : st().list("accounts")) {
                if (!s(a, "userid").equals(id)) continue;
                JsonObject c = a.deepCopy();
                c.remove("userid");
                out.add(c);
            }
            out.sort((a, b) -> s(b.getAsJsonObject(), "ctime").compareTo(s(a.getAsJsonObject(), "ctime")));
            return page(out, r);
        });
        // status：0 可领取，1 已领取未使用，2 已使用
        open.put("/app/user/selectConpousListByUserid", r -> {
            String id = s(userOf(r), "id");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject c : st().list("coupons")) {
                JsonObject b = c.deepCopy();
                b.addProperty("status", st().userCouponStatus(id, s(c, "id")));
                out.add(b);
            }
            return page(out, r);
        });
        withToken.put("/app/user/addConpousUser", r -> {
            JsonObject c = st().find("coupons", "id", r.need("id", "优惠券不存在"));
            if (c == null) throw no("优惠券不存在");
            if (st().userCouponStatus(s(r.user, "id"), s(c, "id")) != 0) throw no("该优惠券已领取");
            JsonObject uc = new JsonObject();
            uc.addProperty("userid", s(r.user, "id"));
            uc.addProperty("couponid", s(c, "id"));
            uc.addProperty("status", 1);
            st().root.getAsJsonArray("userCoupons").add(uc);
            return "领取成功";
        });
        open.put("/app/exchange/selectExchangShopList", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject x : st().list("exchange")) {
                JsonObject b = new JsonObject();
                b.addProperty("id", s(x, "id"));
                b.addProperty("shopImg", st().url(s(x, "shopImg")));
                b.addProperty("shopName", s(x, "shopName"));
                b.addProperty("score", in(x, "score"));
                b.addProperty("isFinish", in(x, "stock") > 0 ? 0 : 1);
                out.add(b);
            }
            return page(out, r);
        });
        withToken.put("/app/exchange/addExchangShop", r -> {
            JsonObject x = st().find("exchange", "id", r.need("shopid", "商品不存在"));
            if (x == null) throw no("商品不存在");
            int num = r.integer("num", 0);
            if (num < 1) throw no("最少选择一个");
            JsonObject addr = st().find("addresses", "id", r.need("addressid", "请先添加地址"));
            if (addr == null || !s(addr, "userid").equals(s(r.user, "id"))) throw no("请先添加地址");
            if (in(x, "stock") < num) throw no(in(x, "stock") == 0 ? "该商品已兑完" : "库存不足");
            int cost = in(x, "score") * num;
            if (in(r.user, "score") < cost) throw no("积分不足");
            r.user.addProperty("score", in(r.user, "score") - cost);
            x.addProperty("stock", in(x, "stock") - num);
            JsonObject rec = new JsonObject();
            rec.addProperty("userid", s(r.user, "id"));
            rec.addProperty("shop_img", s(x, "shopImg"));
            rec.addProperty("shop_name", s(x, "shopName"));
            rec.addProperty("shop_num", num);
            rec.addProperty("shop_score", cost);
            rec.addProperty("status", 1);
            rec.addProperty("addressid", s(addr, "id"));
            rec.addProperty("ctime", Store.now());
            st().root.getAsJsonArray("records").add(rec);
            return "兑换成功";
        });
        open.put("/app/exchange/selectExchangRecordList", r -> {
            String id = s(userOf(r), "id");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject rec : st().list("records")) {
                if (!s(rec, "userid").equals(id)) continue;
                JsonObject c = rec.deepCopy();
                c.addProperty("shop_img", st().url(s(rec, "shop_img")));
                c.remove("userid");
                c.remove("addressid");
                out.add(0, c);
            }
            return page(out, r);
        });
    }
}
