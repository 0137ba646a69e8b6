/*
 * Stand-in for the app's backend (the server behind v1/ of net/api/RetrofitService): handlers for
 * accounts, profile, travellers, contacts, invoice titles and invoices, cars, meals, meetings,
 * points and feedback.
 */
package backend;

import static backend.BackendStandIn.arr;
import static backend.BackendStandIn.bool;
import static backend.BackendStandIn.num;
import static backend.BackendStandIn.obj;
import static backend.BackendStandIn.page;
import static backend.BackendStandIn.str;

import backend.BackendStandIn.ApiException;
import backend.BackendStandIn.Call;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(BackendStandIn s) {
        // ---- login and account ----
        s.route("POST", "common/register", true, c -> {
            JsonObject b = c.obj();
            String phone = str(b, "phone");
            String password = str(b, "password");
            if (empty(phone) || empty(password)) throw new ApiException(500, "手机号码和密码不能为空");
            if (c.store.accounts.containsKey(phone)) throw new ApiException(500, "该手机号码已注册");
            Store.Account a = new Store.Account();
            a.phone = phone;
            a.password = password;
            a.name = str(b, "name");
            a.idcNo = str(b, "idcNo");
            a.city = str(b, "city");
            a.workUnit = str(b, "workUnit");
            a.depositBank = str(b, "depositBank");
            a.gov = !empty(a.depositBank);
            a.integral = c.store.registerIntegral;
            c.store.accounts.put(phone, a);
            int pid = c.store.ids();
            a.table("passengers").put(pid, obj("id", pid, "type", 2, "name", a.name, "idcard", a.idcNo, "phone", phone,
                    "depositBank", a.depositBank, "gov", a.gov, "userPassenger", true));
            if (a.integral > 0) {
                int rid = c.store.ids();
                a.table("integralRecords").put(rid, obj("id", rid, "bizId", 0, "bizType", "REGISTER",
                        "recordTime", BackendStandIn.now(), "summary", "注册赠送积分", "integral", a.integral));
            }
            return profile(a);
        });
        s.route("POST", "common/pwd-login", true, c -> {
            Store.Account a = c.store.accounts.get(c.q("phone"));
            if (a == null || !a.password.equals(c.q("password"))) throw new ApiException(401, "手机号码或密码错误");
            return obj("token", c.server.issueToken(a));
        });
        s.route("POST", "common/verify-code", true, c -> sendCode(c, c.q("phone")));
        s.route("GET", "JwWorkAppApi/GetLoginCode", true, c -> sendCode(c, c.q("phoneNo") != null ? c.q("phoneNo") : c.q("phone")));
        s.route("POST", "common/code-login", true, c -> {
            String phone = c.need("phone");
            String code = c.store.smsCodes.get(phone);
            Long until = c.store.smsExpiry.get(phone);
            if (code == null || until == null || until < System.currentTimeMillis() || !code.equals(c.q("verifyCode"))) {
                throw new ApiException(401, "验证码错误或已过期");
            }
            c.store.smsCodes.remove(phone);
            c.store.smsExpiry.remove(phone);
            return obj("token", c.server.issueToken(c.store.accounts.get(phone)));
        });
        s.route("GET", "common/app-version/latest", true, c -> {
            JsonObject latest = c.store.latest;
            if (compareVersions(c.q("versionNo"), str(latest, "versionNo")) < 0) return latest.deepCopy();
            return obj("versionNo", c.q("versionNo"), "versionCode", 0, "remark", "已是最新版本", "forceUpgrade", false);
        });
        s.route("GET", "api/me", false, c -> profile(c.account));
        s.route("PATCH", "api/me", false, c -> {
            String pwd = c.need("newPwd");
            if (pwd.length() < 6) throw new ApiException(500, "密码设置不能少于6位");
            c.account.password = pwd;
            return profile(c.account);
        });
        s.route("GET", "api/user/pay-ways", false, c -> BackendStandIn.GSON.toJsonTree(c.store.payWays));
        s.route("POST", "api/me/feedbacks", false, c -> {
            String content = str(c.obj(), "content");
            if (empty(content)) throw new ApiException(500, "请输入反馈内容");
            int id = c.store.ids();
            JsonObject f = obj("id", id, "content", content, "phone", c.account.phone, "createTime", BackendStandIn.now());
            c.store.feedbacks.add(f);
            c.account.table("feedbacks").put(id, f);
            return obj("id", id, "content", content, "createTime", str(f, "createTime"));
        });

        // ---- travellers, contacts, invoice titles: list, add, edit, delete ----
        crud(s, "api/passengers", "passengers", new String[]{"name", "idcard", "phone", "depositBank"}, "name", "idcard");
        crud(s, "api/me/contacts", "contacts", new String[]{"address", "contactName", "contactPhone", "email"}, "contactName", "contactPhone");
        crud(s, "api/me/invoice-titles", "invoiceTitles",
                new String[]{"title", "taxNo", "telephone", "depositBank", "bankAccount", "address"}, "title", "taxNo");

        // ---- invoices ----
        s.route("GET", "api/invoices/fee", false, c -> obj("price", c.store.invoiceFee));
        s.route("POST", "api/invoices", false, c -> {
            String bizType = c.need("bizType");
            int bizOrderId = c.qi("bizOrderId", 0);
            JsonObject order = Store.order(c.account, bizType, bizOrderId);
            if (order == null) throw new ApiException(500, "订单不存在");
            String status = str(order, "orderStatus");
            if (!bool(order, "canInvoice") || Store.WAIT_PAY.equals(status) || Store.CHANGE_WAIT_PAY.equals(status)
                    || Store.CANCELED.equals(status)) throw new ApiException(500, "该订单不可开票");
            if (bool(order, "invoiced")) throw new ApiException(500, "该订单已开票");
            String type = c.need("invoiceType");
            if (!type.equals("ELECTRONIC") && !type.equals("PAPER")) throw new ApiException(500, "发票类型错误");
            JsonObject title = c.account.table("invoiceTitles").get(c.qi("invoiceTitleId", 0));
            if (title == null) throw new ApiException(500, "请选择发票抬头");
            JsonObject contact = c.account.table("contacts").get(c.qi("contactAddressId", 0));
            if (contact == null) throw new ApiException(500, "请选择收件人信息");
            int id = c.store.ids();
            JsonObject invoice = obj("id", id, "bizType", bizType, "bizOrderId", bizOrderId, "invoiceType", type,
                    "title", str(title, "title"), "taxNo", str(title, "taxNo"), "amount", num(order, "orderAmount"),
                    "contactName", str(contact, "contactName"), "contactPhone", str(contact, "contactPhone"),
                    "address", str(contact, "address"), "email", str(contact, "email"),
                    "status", "APPLIED", "createTime", BackendStandIn.now());
            c.account.table("invoices").put(id, invoice);
            order.addProperty("invoiced", true);
            if (type.equals("PAPER") && c.store.invoiceFee > 0) {
                JsonObject pay = TravelRoutes.newPayOrder(c, c.need("payWay"), c.store.invoiceFee, "INVOICE", id);
                invoice.addProperty("payOrderNo", str(pay, "payOrderNo"));
                return Store.pub(pay);
            }
            return obj("id", id, "payAmount", 0, "payWay", c.q("payWay"), "payStatus", "NONE");
        });

        // ---- cars, meals, meetings ----
        booking(s, "api/cars", "cars", "CAR", new String[]{"carUsage", "carType", "contactName", "contactPhone", "depTime",
                "carNum", "remark", "containDriver", "tripInfo", "passengerNum"}, "carType", "depTime");
        booking(s, "api/meals", "meals", "MEAL", new String[]{"mealPrefer", "address", "contactName", "contactPhone", "cityName",
                "mealTime", "remark", "mealNum", "avgBudget"}, "cityName", "mealTime");
        booking(s, "api/meetings", "meetings", "MEET", new String[]{"budgetAmount", "address", "contactName", "contactPhone",
                "cityName", "startTime", "remark", "membersDesc"}, "cityName", "startTime");

        // ---- points ----
        s.route("GET", "api/integral/integral-count", false, c -> new JsonPrimitive(c.account.integral));
        s.route("GET", "api/integral/goods-list", false, c -> {
            JsonArray out = new JsonArray();
            for (JsonObject g : c.store.goods) {
                if (num(g, "stock") > 0) out.add(Store.pub(g));
            }
            return out;
        });
        s.route("POST", "api/integral", false, c -> {
            int goodsId = c.qi("goodsId", 0);
            JsonObject goods = null;
            for (JsonObject g : c.store.goods) {
                if (g.get("id").getAsInt() == goodsId) goods = g;
            }
            if (goods == null) throw new ApiException(500, "商品不存在");
            if (num(goods, "stock") <= 0) throw new ApiException(500, "商品已兑完");
            int cost = (int) num(goods, "integralNum");
            if (c.account.integral < cost) throw new ApiException(500, "积分不足");
            c.account.integral -= cost;
            goods.addProperty("stock", (int) num(goods, "stock") - 1);
            int oid = c.store.ids();
            JsonObject order = obj("id", oid, "goodsName", str(goods, "goodsName"), "goodsPrice", str(goods, "goodsPrice"),
                    "orderTime", BackendStandIn.now(), "orderStatus", "WAIT_EXCHANGE", "integralNum", cost, "goodsNum", 1);
            c.account.table("integralOrders").put(oid, order);
            int rid = c.store.ids();
            c.account.table("integralRecords").put(rid, obj("id", rid, "bizId", oid, "bizType", "EXCHANGE",
                    "recordTime", BackendStandIn.now(), "summary", "兑换" + str(goods, "goodsName"), "integral", -cost));
            return order.deepCopy();
        });
        s.route("GET", "api/integral/records", false, c ->
                page(new ArrayList<>(c.account.table("integralRecords").values()), c.qi("offset", 0)));
        s.route("GET", "api/integral/orders", false, c ->
                page(filter(c.account.table("integralOrders"), "orderStatus", c.q("orderStatus")), c.qi("offset", 0)));
    }

    private static JsonObject sendCode(Call c, String phone) {
        if (empty(phone)) throw new ApiException(500, "请输入手机号码");
        if (!c.store.accounts.containsKey(phone)) throw new ApiException(500, "该手机号码未注册");
        String code = c.server.digits(6);
        c.store.smsCodes.put(phone, code);
        c.store.smsExpiry.put(phone, System.currentTimeMillis() + 5 * 60 * 1000);
        System.out.println("SMS to " + phone + ": " + code);
        return obj("phone", phone, "expiresIn", 300);
    }

    private static JsonObject profile(Store.Account a) {
        return obj("name", a.name, "phone", a.phone, "idcard", a.idcNo, "city", a.city, "workUnit", a.workUnit,
                "depositBank", a.depositBank, "gov", a.gov, "credited", a.credited);
    }

    /** List, add, edit and delete of one per-account table; rows carry id and type 2 (a content row). */
    private static void crud(BackendStandIn s, String path, String table, String[] fields, String... required) {
        s.route("GET", path, false, c -> Store.pub(c.account.table(table).values()));
        s.route("POST", path, false, c -> {
            int id = c.store.ids();
            JsonObject row = obj("id", id, "type", 2);
            copy(c.obj(), row, fields, required);
            if (table.equals("passengers")) {
                row.addProperty("gov", !empty(str(row, "depositBank")));
                row.addProperty("userPassenger", false);
            }
            c.account.table(table).put(id, row);
            return row.deepCopy();
        });
        s.route("PATCH", path + "/{id}", false, c -> {
            JsonObject row = c.account.table(table).get(c.var("id"));
            if (row == null) throw new ApiException(500, "记录不存在");
            // The traveller form sends the whole record: a bank left out is no bank (企业).
            if (table.equals("passengers")) row.remove("depositBank");
            copy(c.obj(), row, fields, required);
            if (table.equals("passengers")) row.addProperty("gov", !empty(str(row, "depositBank")));
            return row.deepCopy();
        });
        s.route("DELETE", path + "/{id}", false, c -> {
            JsonObject row = c.account.table(table).get(c.var("id"));
            if (row == null) throw new ApiException(500, "记录不存在");
            if (bool(row, "userPassenger")) throw new ApiException(500, "不能删除本人");
            c.account.table(table).remove(c.var("id"));
            return row;
        });
    }

    /** Booking requests (cars, meals, meetings): stored with status 0 (预订中) and listed by status. */
    private static final String[] COUNTS = {"carNum", "passengerNum", "mealNum", "avgBudget", "budgetAmount"};

    private static void booking(BackendStandIn s, String path, String table, String prefix, String[] fields, String... required) {
        s.route("POST", path, false, c -> {
            int id = c.store.ids();
            JsonObject row = obj("id", id, "orderNo", prefix + System.currentTimeMillis() + id,
                    "orderTime", BackendStandIn.now(), "status", 0);
            copy(c.obj(), row, fields, required);
            for (String f : COUNTS) {
                if (row.has(f)) row.add(f, numberIfNumeric(row.get(f)));
            }
            if (table.equals("meals")) {
                // The meal list rows name the contact concatName/concatPhone.
                row.add("concatName", row.remove("contactName"));
                row.add("concatPhone", row.remove("contactPhone"));
            }
            c.account.table(table).put(id, row);
            return row.deepCopy();
        });
        s.route("GET", path, false, c -> page(filter(c.account.table(table), "status", c.q("status")), c.qi("offset", 0)));
    }

    private static void copy(JsonObject from, JsonObject to, String[] fields, String[] required) {
        for (String r : required) {
            if (empty(str(from, r)) && empty(str(to, r))) throw new ApiException(500, "缺少" + r);
        }
        for (String f : fields) {
            JsonElement v = from.get(f);
            if (v != null) to.add(f, v.deepCopy());
        }
    }

    /** Counts and budgets arrive as strings from some forms; the rows keep them as numbers. */
    private static JsonElement numberIfNumeric(JsonElement v) {
        if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
            String t = v.getAsString().trim();
            if (t.matches("-?\\d{1,9}")) return new JsonPrimitive(Integer.parseInt(t));
        }
        return v.deepCopy();
    }

    static List<JsonObject> filter(Map<Integer, JsonObject> table, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : table.values()) {
            if (value == null || value.equals(str(r, field))) out.add(r);
        }
        return out;
    }

    /** Compares dotted version numbers, e.g. 1.2.10 > 1.2.9; a missing one is the oldest. */
    static int compareVersions(String a, String b) {
        if (a == null) return b == null ? 0 : -1;
        if (b == null) return 1;
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String s) {
        String d = s.replaceAll("\\D", "");
        return d.isEmpty() ? 0 : Integer.parseInt(d.length() > 9 ? d.substring(0, 9) : d);
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
