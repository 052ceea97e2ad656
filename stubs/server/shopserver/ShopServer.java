// Stands in for the shop's backend (which cannot be had): a small HTTP server on 127.0.0.1 over in-memory state from seed.json.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class ShopServer {
    static final Path DIR = Paths.get("stubs/server");
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static ShopServer instance;

    private final HttpServer http;
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** 上传的文件和生成的二维码图片（只在内存里） */
    final Map<String, byte[]> generated = new ConcurrentHashMap<>();
    /** 微信登录替身发出的 access_token → openid */
    final Map<String, String> wechatTokens = new ConcurrentHashMap<>();
    final Random random = new Random();
    /** 测试用：这些路径的请求一律答失败，reset 时清空 */
    public final Set<String> failing = ConcurrentHashMap.newKeySet();
    Store store;
    private final Routes routes = new Routes(this);

    private ShopServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "shop-server");
            t.setDaemon(true);
            return t;
        }));
        reset();
    }

    public static synchronized ShopServer startOnce() {
        if (instance == null) {
            try {
                instance = new ShopServer(0);
                // 从守护线程启动，服务线程随之为守护线程，不拖住测试的 JVM
                Thread starter = new Thread(instance.http::start);
                starter.setDaemon(true);
                starter.start();
                starter.join();
            } catch (IOException | InterruptedException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("melvono.server", instance.baseUrl());
        }
        return instance;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** 短信网关替身：该手机号最后一次收到的验证码 */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** 重新载入初始数据 */
    public synchronized void reset() {
        try {
            Store fresh = new Store(DIR.resolve("seed.json"), baseUrl());
            synchronized (routes) {
                store = fresh;
                smsCodes.clear();
                generated.clear();
                wechatTokens.clear();
                failing.clear();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        instance = new ShopServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        instance.http.start();
        System.setProperty("melvono.server", instance.baseUrl());
        System.out.println(instance.baseUrl());
    }

    String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[SMS] " + phone + " 验证码 " + code);
        return code;
    }

    // ---- 请求 ----
    static class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static class Req {
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        String token;
        JsonObject user;

        String get(String k) {
            return p.get(k);
        }

        String need(String k, String msg) {
            String v = p.get(k);
            if (v == null || v.trim().isEmpty()) throw new Refusal(500, msg);
            return v.trim();
        }

        int integer(String k, int def) {
            try {
                return Integer.parseInt(p.get(k).trim());
            } catch (RuntimeException e) {
                return def;
            }
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Req req = parse(ex);
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring(7));
            } else if (path.equals("/agreent.html") || path.equals("/privacy.html")) {
                send(ex, 200, "text/html; charset=utf-8", Store.s(store.root, path.startsWith("/agree") ? "agreement" : "privacy"));
            } else if (path.equals("/sns/oauth2/access_token") || path.equals("/sns/userinfo")) {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(wechat(path, req)));
            } else {
                JsonObject env = new JsonObject();
                try {
                    Object data;
                    if (failing.contains(path)) throw new Refusal(500, "服务器繁忙，请稍后重试");
                    synchronized (routes) {
                        data = routes.call(path, req);
                    }
                    env.addProperty("code", 200);
                    env.addProperty("msg", "操作成功");
                    env.add("data", data == null ? GSON.toJsonTree("") : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
                } catch (Refusal r) {
                    env.addProperty("code", r.code);
                    env.addProperty("msg", r.getMessage());
                }
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 200, "application/json; charset=utf-8", "{\"code\":500,\"msg\":\"服务器繁忙，请稍后重试\"}");
        }
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req req = new Req();
        req.token = ex.getRequestHeaders().getFirst("authorization");
        form(ex.getRequestURI().getRawQuery(), req);
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), req);
        } else if (type.startsWith("application/json") && body.length > 0) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().entrySet())
                req.p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        } else {
            form(new String(body, StandardCharsets.UTF_8), req);
        }
        return req;
    }

    private static void form(String text, Req req) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) req.p.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** multipart/form-data：普通字段进 p，文件进 files */
    private static void multipart(byte[] body, String boundary, Req req) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) {
                req.files.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
                req.fileNames.put(name.group(1), file.group(1));
            } else {
                req.p.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] data = generated.get(name);
        Path file = DIR.resolve("files").resolve(name).normalize();
        if (data == null && !name.contains("..") && Files.isRegularFile(file)) data = Files.readAllBytes(file);
        if (data == null) {
            send(ex, 404, "text/plain; charset=utf-8", "not found");
            return;
        }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".mp4") ? "video/mp4"
                : name.matches(".*\\.jpe?g") ? "image/jpeg" : "application/octet-stream";
        send(ex, 200, type, data);
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    // ---- 微信开放平台登录接口的替身（微信自己的 JSON，没有信封） ----
    private JsonObject wechat(String path, Req req) {
        JsonObject r = new JsonObject();
        if (path.endsWith("access_token")) {
            String code = req.get("code");
            // Only the code and appid are checked here; the secret, which WeChat's access_token
            // endpoint also validates, is ignored. A code may also be exchanged any number of
            // times, each time for a fresh token, whereas WeChat accepts each code only once.
            if (code == null || code.isEmpty() || req.get("appid") == null) {
                r.addProperty("errcode", 40029);
                r.addProperty("errmsg", "invalid code");
                return r;
            }
            // 授权码点号前是微信用户，同一微信用户每次得到同一 openid
            String openid = "o_" + code.split("\\.")[0];
            String token = "wxat_" + Long.toHexString(random.nextLong());
            // Tokens here never expire and stay valid until reset clears the map. The reply still
            // reports expires_in as 7200 seconds, which WeChat enforces by rejecting the token
            // after that time.
            wechatTokens.put(token, openid);
            r.addProperty("access_token", token);
            r.addProperty("expires_in", 7200);
            r.addProperty("refresh_token", "wxrt_" + Long.toHexString(random.nextLong()));
            r.addProperty("openid", openid);
            r.addProperty("scope", "snsapi_userinfo");
            r.addProperty("unionid", "u" + openid);
            return r;
        }
        String openid = wechatTokens.get(String.valueOf(req.get("access_token")));
        if (openid == null || !openid.equals(req.get("openid"))) {
            r.addProperty("errcode", 40001);
            r.addProperty("errmsg", "invalid credential, access_token is invalid or not latest");
            return r;
        }
        r.addProperty("openid", openid);
        r.addProperty("nickname", "微信用户" + openid.substring(Math.max(2, openid.length() - 4)));
        // The sex, province, city and country values are fixed for every user here, unlike WeChat,
        // which returns the profile of the actual account.
        r.addProperty("sex", 1);
        r.addProperty("province", "广东");
        r.addProperty("city", "广州");
        r.addProperty("country", "中国");
        r.addProperty("headimgurl", store.url("u1.png"));
        r.add("privilege", new com.google.gson.JsonArray());
        r.addProperty("unionid", "u" + openid);
        return r;
    }

    /** 分享二维码：邀请链接编成的二维码（PNG） */
    String qrImage(String userid) {
        String name = "qr_" + userid + ".png";
        try {
            BitMatrix matrix = new QRCodeWriter().encode(baseUrl() + "/invite?pid=" + userid, BarcodeFormat.QR_CODE, 23 * 6, 23 * 6);
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(matrix.getWidth(), matrix.getHeight(), java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    img.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            generated.put(name, out.toByteArray());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return store.url(name);
    }
}
