// Stand-in for the app's backend on this machine: its own user, SMS and photo services, the
// courier-tracking service (Kdniao), the ad switch and the stats counters. Routes on path alone;
// keeps all data in memory per instance; the photo catalogue starts from specs.json.
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.regex.*;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static java.nio.charset.StandardCharsets.*;

public final class BackendServer {
    /** AES key of the SMS request body; the same constant is in the app's EncryptUtils. */
    static final String SMS_KEY = "VeldatoIdPhoto16";
    /** Courier-service key, the literal the app's LogisticsPresenter signs with. */
    static final String KDNIAO_KEY = "YOUR_API_KEY";
    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)"), FILE = Pattern.compile("filename=\"([^\"]*)\"");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom rnd = new SecureRandom();
    private final HttpServer http;
    private final JsonObject seed;
    private final Map<String, JsonObject> users = new HashMap<>(), shipments = new HashMap<>();
    private final List<JsonObject> addresses = new ArrayList<>(), orders = new ArrayList<>();
    private final Map<String, String> lastLogin = new HashMap<>(), payRefs = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Integer> counters = new HashMap<>();
    private String adStatus = "0";
    private int seq;

    private BackendServer(int port) throws IOException {
        try (Reader r = new InputStreamReader(BackendServer.class.getResourceAsStream("specs.json"), UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String url() { return "http://127.0.0.1:" + port(); }

    public void stop() { http.stop(0); }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8090).url());
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        URI uri = ex.getRequestURI(); // "//API/..." parses as an authority, so read the raw text
        String path = (uri.getScheme() != null ? uri.getRawPath() : uri.toString()).replaceAll("[?#].*", "").replaceAll("/{2,}", "/");
        Object out;
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
            out = route(path, query(uri.getRawQuery()), buf.toByteArray(),
                    ex.getRequestHeaders().getFirst("Content-Type"));
        } catch (Exception e) {
            e.printStackTrace();
            out = resp(0, "服务器错误");
        }
        byte[] data = out instanceof byte[] ? (byte[]) out
                : gson.toJson(out == null ? resp(0, "接口不存在") : (JsonElement) out).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", out instanceof byte[]
                ? (path.endsWith(".png") ? "image/png" : "image/jpeg") : "application/json; charset=utf-8");
        ex.sendResponseHeaders(out == null ? 404 : 200, data.length == 0 ? -1 : data.length);
        ex.getResponseBody().write(data);
        ex.close();
    }

    private Object route(String path, Map<String, String> q, byte[] body, String type) throws Exception {
        if (path.startsWith("/files/")) return files.get(path.substring(7));
        JsonObject b = path.equals("/MobileRing/IDPhotoSendmsg") ? smsBody(body) : json(new String(body, UTF_8));
        switch (path) {
            case "/UserLogin/Login.aspx": return login(b);
            case "/UserCreate/Create.aspx": return createUser(b);
            case "/UpdatePwd/EditPwd.aspx": return editPwd(b);
            case "/LogOffUser/LogOff.aspx": return logOff(b);
            case "/UserLogin/lasttime.aspx": return lastTime(q.getOrDefault("acount", ""));
            case "/MobileRing/IDPhotoSendmsg": return sendCode(stringOf(b, "mobile"));
            case "/IDPhoto/GetTypeList": return list("0", seed.getAsJsonArray("types"));
            case "/IDPhoto/GetPhotoList": return photoList(q.getOrDefault("typeid", ""));
            case "/IDPhoto/GetPhotoDetail": return photoDetail(q.getOrDefault("id", ""));
            case "/IDPhoto/GetphotoBykeyword": return search(q.getOrDefault("keyword", "").trim());
            case "/IDPhoto/GetStandardPrice": return obj("code", "0", "erromsg", "", "data", seed.get("prices"));
            case "/OtherNew/GetPostPrice": return obj("code", 1, "msg", "", "list", seed.get("postage"));
            case "/API/Other/GetAddressList": return addressList(stringOf(b, "user_name"));
            case "/API/Other/AddAddress": return saveAddress(b, null);
            case "/API/Other/EditAddress": return editAddress(b);
            case "/API/Other/GetAddress": return getAddress(b);
            case "/API/Other/DefaultAddress": return defaultAddress(b);
            case "/API/Other/DeleteAddress": return deleteAddress(b);
            case "/API/Order/OrderList": return orderList(stringOf(b, "user_name"));
            case "/API/Order/OrderDetail": return orderDetail(q);
            case "/API/Order/SureReceipt": return sureReceipt(q);
            case "/StandardPhoto_AliPay/CreateOrder": return createOrder(b, true, false);
            case "/StandardPhoto_WeChat/CreateOrder": return createOrder(b, true, true);
            case "/StandardPhoto_UploadAliPay/CreateOrder": return createOrder(b, false, false);
            case "/StandardPhoto_UploadWeChat/CreateOrder": return createOrder(b, false, true);
            case "/UploadImg/Upload": return upload(type, body);
            case "/Ebusiness/EbusinessOrderHandle.aspx": return courier(q);
            case "/api/adv/GetAdvControll.aspx": return obj("code", 1, "msg", "", "status", adStatus);
            case "/API/DownLoad_Open.aspx": return count("open:" + q.get("AppName"), 1);
            case "/API/Insert_Activation.aspx": return count("activation:" + q.get("APPName"), 1);
            case "/API/GetAPPCount.aspx": return count("activation:" + q.get("appname"), 0);
            case "/PayNotify/WeChat": return payNotify(text(body), "WeChat");
            case "/PayNotify/AliPay": return payNotify(text(body), "AliPay");
            case "/Admin/Ship": return ship(arg(q, body, "id", "order_no"));
            case "/Admin/AdSwitch": return adSwitch(arg(q, body, "status"));
            default: return null;
        }
    }

    // ---- users ----

    private JsonObject login(JsonObject b) {
        JsonObject u = users.get(stringOf(b, "User_Phone"));
        String st = u == null ? "Account does not exist"
                : stringOf(u, "pwd").equalsIgnoreCase(stringOf(b, "User_Pwd")) ? "SUCCESS" : "Password Error";
        if (u != null) lastLogin.put(stringOf(b, "User_Phone"), now());
        return obj("UploadState", st.equals("SUCCESS") ? "1" : "0", "CreateState", st,
                "Message", st.equals("SUCCESS") ? "登录成功" : "用户名或密码错误");
    }

    private JsonObject createUser(JsonObject b) {
        String phone = stringOf(b, "User_Phone"), pwd = stringOf(b, "User_Pwd");
        if (phone.isEmpty() || pwd.isEmpty()) return obj("code", 0, "msg", "参数错误", "CreateState", "Parameter Error");
        if (users.containsKey(phone)) return obj("code", 0, "msg", "账号已存在", "CreateState", "Account Exist");
        users.put(phone, obj("name", stringOf(b, "User_Name"), "pwd", pwd.toUpperCase(),
                "type", stringOf(b, "type").isEmpty() ? "0" : stringOf(b, "type"), "created", now()));
        return obj("code", 1, "msg", "注册成功", "CreateState", "SUCCESS");
    }

    private JsonObject editPwd(JsonObject b) throws Exception {
        JsonObject u = users.get(stringOf(b, "User_Phone"));
        if (u == null) return obj("code", 0, "msg", "账号不存在", "CreateState", "Account does not exist");
        if (stringOf(b, "User_Pwd").isEmpty()) return obj("code", 0, "msg", "密码不能为空", "CreateState", "Parameter Error");
        u.addProperty("pwd", md5(stringOf(b, "User_Pwd")).toUpperCase());
        return obj("code", 1, "msg", "修改成功", "CreateState", "SUCCESS");
    }

    private JsonObject logOff(JsonObject b) {
        String phone = stringOf(b, "User_Phone");
        addresses.removeIf(a -> stringOf(a, "user_name").equals(phone));
        lastLogin.remove(phone);
        if (users.remove(phone) == null) return obj("code", 0, "msg", "账号不存在", "CreateState", "Account does not exist");
        return obj("code", 1, "msg", "注销成功", "CreateState", "SUCCESS");
    }

    private JsonObject lastTime(String account) {
        if (account.isEmpty()) return resp(0, "参数错误");
        String prev = lastLogin.put(account, now());
        return obj("code", 1, "msg", "", "result", prev == null ? now() : prev);
    }

    private JsonObject sendCode(String mobile) {
        if (!mobile.matches("1\\d{10}")) return obj("code", "1", "msg", "手机号格式错误", "CreateState", "Error");
        String code = String.format("%06d", rnd.nextInt(1000000));
        // Unlike a real SMS service, no message is sent: the code is only printed to standard
        // output and returned in the answer's yzm field.
        System.out.println("[短信] " + mobile + " 验证码 " + code);
        return obj("UploadState", "1", "CreateState", "SUCCESS", "Id", String.valueOf(++seq),
                "msg", "发送成功", "code", "0", "yzm", code);
    }

    /** The SMS body is Base64(AES(json)) from the app's EncryptUtils; plain or Base64 JSON is also read. */
    private static JsonObject smsBody(byte[] body) {
        String t = new String(body, UTF_8).trim();
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(SMS_KEY.getBytes(UTF_8), "AES"));
            return json(new String(c.doFinal(Base64.getDecoder().decode(t)), UTF_8));
        } catch (Exception e) {
            if (t.startsWith("{")) return json(t);
            try {
                return json(new String(Base64.getDecoder().decode(t), UTF_8));
            } catch (IllegalArgumentException e2) {
                return new JsonObject();
            }
        }
    }

    // ---- catalogue ----

    private List<JsonObject> specs() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("specs")) l.add(e.getAsJsonObject());
        return l;
    }

    private static JsonObject brief(JsonObject sp) {
        return obj("id", sp.get("id"), "title", sp.get("title"), "size", sp.get("size"),
                "pixel", sp.get("pixel"), "typeid", sp.get("typeid"));
    }

    private JsonObject spec(String id) {
        for (JsonObject sp : specs()) if (num(stringOf(sp, "id")) == num(id)) return sp;
        return null;
    }

    private JsonObject photoList(String typeId) {
        JsonArray a = new JsonArray();
        for (JsonObject sp : specs()) if (num(stringOf(sp, "typeid")) == num(typeId)) a.add(brief(sp));
        return list("0", a);
    }

    private JsonObject photoDetail(String id) {
        JsonObject sp = spec(id);
        JsonArray a = new JsonArray();
        if (sp != null) a.add(sp);
        return obj("code", sp == null ? "1" : "0", "erromsg", sp == null ? "规格不存在" : "", "data", a);
    }

    private JsonObject search(String kw) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject sp : specs()) if (!kw.isEmpty() && stringOf(sp, "title").contains(kw)) hits.add(sp);
        hits.sort(Comparator.comparingInt(sp -> stringOf(sp, "title").equals(kw) ? 0 : stringOf(sp, "title").startsWith(kw) ? 1 : 2));
        JsonArray a = new JsonArray();
        for (JsonObject sp : hits) a.add(brief(sp));
        return list("0", a);
    }

    private JsonObject list(String code, JsonArray data) {
        return obj("code", code, "erromsg", "", "data", data);
    }

    // ---- addresses ----

    private JsonObject address(String user, String id) {
        for (JsonObject a : addresses) if (stringOf(a, "user_name").equals(user) && num(stringOf(a, "id")) == num(id)) return a;
        return null;
    }

    private JsonArray addressList(String user) {
        JsonArray l = new JsonArray();
        for (JsonObject a : addresses) if (stringOf(a, "user_name").equals(user)) l.add(a);
        return l;
    }

    private JsonObject saveAddress(JsonObject b, JsonObject a) {
        String user = stringOf(b, "user_name");
        if (user.isEmpty() || stringOf(b, "consignee").isEmpty() || stringOf(b, "phone").isEmpty() || stringOf(b, "address").isEmpty())
            return resp(0, "请填写完整的地址信息");
        if (a == null) {
            addresses.add(a = obj("id", ++seq, "user_name", user, "state", 0));
        }
        for (String k : new String[]{"consignee", "phone", "address_city", "address"}) a.add(k, b.has(k) ? b.get(k) : new JsonPrimitive(""));
        return obj("code", 1, "msg", "保存地址成功", "id", a.get("id"));
    }

    private JsonObject editAddress(JsonObject b) {
        JsonObject a = address(stringOf(b, "user_name"), stringOf(b, "id"));
        return a == null ? resp(0, "地址不存在") : saveAddress(b, a);
    }

    private JsonObject getAddress(JsonObject b) {
        JsonObject a = address(stringOf(b, "user_name"), stringOf(b, "id"));
        return a != null ? a : obj("id", 0, "user_name", stringOf(b, "user_name"), "consignee", "", "phone", "",
                "address", "", "address_city", "", "state", 0);
    }

    private JsonObject defaultAddress(JsonObject b) {
        String user = stringOf(b, "user_name");
        JsonObject a = address(user, stringOf(b, "address_id"));
        if (a == null) return resp(0, "地址不存在");
        for (JsonObject x : addresses) if (stringOf(x, "user_name").equals(user)) x.addProperty("state", x == a ? 1 : 0);
        return resp(1, "默认地址已更改");
    }

    private JsonObject deleteAddress(JsonObject b) {
        JsonObject a = address(stringOf(b, "user_name"), stringOf(b, "id"));
        if (a == null) return resp(0, "地址不存在");
        addresses.remove(a);
        return resp(1, "删除地址成功");
    }

    // ---- orders and payment ----

    private JsonObject order(String user, String ref) {
        for (JsonObject o : orders)
            if ((user == null || stringOf(o, "user_name").equals(user)) && (stringOf(o, "order_no").equals(ref) || stringOf(o, "id").equals(ref)))
                return o;
        return null;
    }

    private JsonObject createOrder(JsonObject b, boolean print, boolean weChat) {
        String user = stringOf(b, "user_name");
        JsonObject sp = spec(stringOf(b, "commodity_id")), pr = seed.getAsJsonObject("prices");
        if (user.isEmpty() || sp == null) return resp(0, "参数错误");
        String title = stringOf(sp, "title"), describe;
        double price, post = 0, unit;
        int count = 1;
        JsonObject addr = obj();
        if (print) {
            count = num(stringOf(b, "count"));
            int sheets = num(stringOf(sp, "Number"));
            addr = address(user, stringOf(b, "address_id"));
            if (sheets <= 0) return resp(0, "该规格不支持冲印");
            if (count < 1 || count > 10) return resp(0, "冲印数量错误");
            if (addr == null) return resp(0, "请选择收货地址");
            Double fee = postage(stringOf(addr, "address_city").trim().split("\\s+")[0]);
            if (fee == null) fee = postage(stringOf(b, "province"));
            if (fee == null) return resp(0, "该地区暂不支持配送");
            post = fee;
            unit = doubleOf(pr, "PrintingPrice");
            price = unit + unit / 2 * (count - 1);
            describe = title + " 冲印" + count + "份，每份" + sheets + "张";
        } else {
            int color = num(stringOf(b, "color"));
            if (color < 0 || color > 2) return resp(0, "参数错误");
            unit = doubleOf(pr, "MakePrice");
            price = unit + (color == 1 ? doubleOf(pr, "BGColorPrice") : color == 2 ? doubleOf(pr, "AllBGColorPrice") : 0);
            describe = title + " 电子版（" + new String[]{"当前底色", "白蓝红三色", "全部五种底色"}[color] + "）";
        }
        if ("1.1".equals(stringOf(b, "version"))) {
            price += doubleOf(pr, "ClothingPrice");
            describe += "，含换装";
        }
        int id = ++seq;
        String no = "ID" + ZonedDateTime.now(ZONE).format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", id);
        JsonObject type = null;
        for (JsonElement t : seed.getAsJsonArray("types"))
            if (num(stringOf(t.getAsJsonObject(), "id")) == num(stringOf(sp, "typeid"))) type = t.getAsJsonObject();
        orders.add(obj("id", id, "order_no", no, "type_id", sp.get("typeid"), "type_name", type == null ? "" : stringOf(type, "typename"),
                "commodity_id", sp.get("id"), "commodity_name", title, "describe", describe, "user_name", user,
                "client_id", stringOf(b, "client_id"), "phone_type", stringOf(b, "phone_type"), "state", 0, "delete_state", 0,
                "with_state", 0, "create_date", now(), "logistics_name", "", "logistics_no", "", "logistics_state", 0,
                "consignee", stringOf(addr, "consignee"), "address", stringOf(addr, "address"), "phone", stringOf(addr, "phone"),
                "address_city", stringOf(addr, "address_city"), "count", count, "commodity_price", unit, "price", round(price),
                "pay_type", "", "pay_price", 0, "post_price", post, "app_name", stringOf(b, "app_name"),
                "commodity_img", stringOf(b, "url"), "commodity_img_all", ""));
        if (weChat) {
            String prepay = "wx" + no + hex(8);
            payRefs.put(prepay, no);
            return obj("code", 1, "msg", "ok", "order_no", no, "prepay_id", prepay);
        }
        // Unlike a real Alipay order string, the sign is random hex rather than an RSA2 signature
        // and there is no biz_content, so Alipay would not accept it; only payNotify here marks
        // the order paid.
        String info = "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + no
                + "&total_amount=" + round(price + post) + "&subject=" + enc(title) + "&sign_type=RSA2&sign=" + hex(32);
        payRefs.put(info, no);
        return obj("code", 1, "msg", "ok", "order_no", no, "body", info);
    }

    private Double postage(String province) {
        for (JsonElement e : seed.getAsJsonArray("postage")) {
            JsonObject p = e.getAsJsonObject();
            if (!province.isEmpty() && province.startsWith(stringOf(p, "province"))) return doubleOf(p, "price");
        }
        return null;
    }

    /** What a payment provider's asynchronous notify does: marks the order it issued paid. */
    private JsonObject payNotify(String ref, String payType) {
        JsonObject o = payRefs.containsKey(ref) ? order(null, payRefs.get(ref)) : null;
        if (o == null) return resp(0, "订单不存在");
        if (o.get("state").getAsInt() == 0) {
            o.addProperty("state", 1);
            o.addProperty("pay_type", payType);
            o.addProperty("pay_price", round(o.get("price").getAsDouble() + o.get("post_price").getAsDouble()));
        }
        return obj("code", 1, "msg", "SUCCESS", "order_no", o.get("order_no"));
    }

    private JsonArray orderList(String user) {
        JsonArray l = new JsonArray();
        for (int i = orders.size() - 1; i >= 0; i--) if (stringOf(orders.get(i), "user_name").equals(user)) l.add(orders.get(i));
        return l;
    }

    private JsonObject orderDetail(Map<String, String> q) {
        JsonObject o = order(q.getOrDefault("user_name", ""), q.getOrDefault("id", ""));
        return o != null ? o : obj("id", 0, "order_no", "", "create_date", "", "address", "", "state", 0);
    }

    private JsonObject sureReceipt(Map<String, String> q) {
        JsonObject o = order(q.getOrDefault("user_name", ""), q.getOrDefault("id", ""));
        if (o == null) return resp(0, "订单不存在");
        if (o.get("logistics_state").getAsInt() != 1) return resp(0, "该订单不能确认收货");
        o.addProperty("logistics_state", 2);
        o.addProperty("success_date", now());
        return resp(1, "确认收货成功");
    }

    // ---- admin: shipping and the ad switch ----

    private JsonObject ship(String ref) {
        JsonObject o = order(null, ref);
        if (o == null) return resp(0, "订单不存在");
        if (o.get("state").getAsInt() != 1) return resp(0, "订单未支付");
        if (stringOf(o, "address").isEmpty()) return resp(0, "电子版订单无需发货");
        if (o.get("logistics_state").getAsInt() != 0) return resp(0, "订单已发货");
        String no = "SF1" + String.format("%05d%06d", o.get("id").getAsInt(), rnd.nextInt(1000000));
        String dest = stringOf(o, "address_city").trim().split("\\s+")[0];
        ZonedDateTime t = ZonedDateTime.now(ZONE).withNano(0);
        JsonArray traces = new JsonArray();
        traces.add(obj("AcceptTime", iso(t.minusHours(1)), "AcceptStation", "【广州市】顺丰速运 已收取快件", "Remark", ""));
        traces.add(obj("AcceptTime", iso(t), "AcceptStation",
                "快件已从【广州】发出，正发往【" + (dest.isEmpty() ? "目的地" : dest) + "】", "Remark", ""));
        shipments.put(no, obj("order", o, "ShipperCode", "SF", "ShipperName", "顺丰速运", "Traces", traces));
        o.addProperty("logistics_name", "顺丰速运");
        o.addProperty("logistics_no", no);
        o.addProperty("logistics_state", 1);
        return obj("code", 1, "msg", "已发货", "order_no", o.get("order_no"), "logistics_name", "顺丰速运", "logistics_no", no);
    }

    private JsonObject adSwitch(String status) {
        if (!status.equals("0") && !status.equals("1")) return resp(0, "status 只能是 0 或 1");
        adStatus = status;
        return obj("code", 1, "msg", "ok", "status", adStatus);
    }

    private JsonObject count(String key, int add) {
        int n = counters.getOrDefault(key, 0) + add;
        counters.put(key, n);
        return obj("code", 1, "msg", "", "result", String.valueOf(n));
    }

    // ---- courier tracking (Kdniao API: 2002 identify carrier, 1002 traces) ----

    private JsonObject courier(Map<String, String> q) throws Exception {
        String data = q.getOrDefault("RequestData", ""), type = q.getOrDefault("RequestType", "");
        JsonObject r = obj("EBusinessID", q.getOrDefault("EBusinessID", ""), "Success", false);
        String sign;
        try {
            sign = new String(Base64.getDecoder().decode(q.getOrDefault("DataSign", "").replace(' ', '+')), UTF_8);
        } catch (IllegalArgumentException e) {
            sign = "";
        }
        if (!md5(data + KDNIAO_KEY).equalsIgnoreCase(sign)) {
            r.addProperty("Reason", "数据签名验证失败");
            return r;
        }
        JsonObject d = json(data);
        String no = stringOf(d, "LogisticCode");
        JsonObject sh = shipments.get(no);
        r.addProperty("LogisticCode", no);
        if (type.equals("2002")) {
            JsonArray a = new JsonArray();
            if (sh != null) a.add(obj("ShipperCode", sh.get("ShipperCode"), "ShipperName", sh.get("ShipperName")));
            r.addProperty("Success", true);
            r.add("Shippers", a);
            if (sh == null) r.addProperty("Reason", "未能识别该单号");
        } else if (type.equals("1002")) {
            String code = stringOf(d, "shipperCode").isEmpty() ? stringOf(d, "ShipperCode") : stringOf(d, "shipperCode");
            boolean ok = sh != null && stringOf(sh, "ShipperCode").equalsIgnoreCase(code);
            r.addProperty("OrderCode", stringOf(d, "OrderCode"));
            r.addProperty("ShipperCode", code);
            r.addProperty("Success", true);
            r.addProperty("State", !ok ? 0 : sh.getAsJsonObject("order").get("logistics_state").getAsInt() == 2 ? 3 : 2);
            r.add("Traces", ok ? sh.get("Traces") : new JsonArray());
            if (!ok) r.addProperty("Reason", "暂无轨迹信息");
        } else {
            r.addProperty("Reason", "不支持的请求类型");
        }
        return r;
    }

    // ---- upload (multipart, lenient about the app's run-together Content-Disposition) ----

    private JsonObject upload(String contentType, byte[] body) {
        Matcher m = BOUNDARY.matcher(contentType == null ? "" : contentType);
        if (!m.find()) return resp(0, "请求格式错误");
        String img = null;
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + m.group(1)))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), data = part.substring(h + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            Matcher f = FILE.matcher(head);
            String file = f.find() ? f.group(1).replaceAll("[^A-Za-z0-9._-]", "_") : null;
            if (file == null && !head.toLowerCase().contains("content-type: image/")) continue;
            String name = ++seq + "_" + (file == null || file.isEmpty() ? "photo.jpg" : file);
            files.put(name, data.getBytes(ISO_8859_1));
            if (img == null) img = url() + "/files/" + name;
        }
        return img == null ? resp(0, "没有收到图片") : obj("code", 1, "msg", "上传成功", "img", img);
    }

    // ---- helpers ----

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else o.addProperty((String) kv[i], String.valueOf(v));
        }
        return o;
    }

    static JsonObject resp(int code, String msg) { return obj("code", code, "msg", msg); }

    static JsonObject json(String text) {
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (JsonParseException e) {
            return new JsonObject();
        }
    }

    static String stringOf(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString().trim();
    }

    static int num(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static double doubleOf(JsonObject o, String k) { return Double.parseDouble(stringOf(o, k)); }

    static double round(double v) { return Math.round(v * 100) / 100.0; }

    static String text(byte[] body) { return new String(body, UTF_8).trim(); }

    /** An admin argument: from the query, a JSON body's key, or the whole plain-text body. */
    static String arg(Map<String, String> q, byte[] body, String... keys) {
        JsonObject b = json(text(body));
        for (String k : keys) if (q.containsKey(k)) return q.get(k).trim(); else if (!stringOf(b, k).isEmpty()) return stringOf(b, k);
        return text(body).startsWith("{") ? "" : text(body);
    }

    static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String p : raw.split("&")) {
            int i = p.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(p.substring(0, i), "UTF-8"), URLDecoder.decode(p.substring(i + 1), "UTF-8"));
        }
        return q;
    }

    static String md5(String s) throws Exception {
        StringBuilder h = new StringBuilder();
        for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(UTF_8))) h.append(String.format("%02x", x));
        return h.toString();
    }

    private String hex(int bytes) {
        StringBuilder h = new StringBuilder();
        for (int i = 0; i < bytes; i++) h.append(String.format("%02x", rnd.nextInt(256)));
        return h.toString();
    }

    static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    static String now() { return ZonedDateTime.now(ZONE).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }

    static String iso(ZonedDateTime t) { return t.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME); }
}
