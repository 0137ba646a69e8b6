/*
 * Stand-in for the app's backend (the server behind v1/ of net/api/RetrofitService): the in-memory
 * state it keeps. Tests may read and change it directly, for instance to set a pay order paid or
 * an order issued, which no request of the app can do.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Everything the stand-in knows. All handlers run while holding this object's lock, so a test
 * that changes it from another thread should synchronize on it too.
 */
public class Store {

    /** Order status codes the stand-in sends in orderStatus, with the label the app shows. */
    public static final String WAIT_PAY = "WAIT_PAY";                 // 待支付
    public static final String CANCELED = "CANCELED";                 // 已取消
    public static final String WAIT_TICKET = "WAIT_TICKET";           // 待出票 (hotel: waiting for the hotel)
    public static final String TICKETED = "TICKETED";                 // 已出票
    public static final String CHANGE_WAIT_PAY = "CHANGE_WAIT_PAY";   // 改签待支付
    public static final String CHANGE_REFUNDING = "CHANGE_REFUNDING"; // 改签退票中
    public static final String REFUNDING = "REFUNDING";               // 退票中
    public static final String REFUND_PAYING = "REFUND_PAYING";       // 退款中
    public static final String REFUNDED = "REFUNDED";                 // 已退票
    public static final String FINISHED = "FINISHED";                 // 已完成
    public static final String CHANGED = "CHANGED";                   // 已改签

    /** payStatus values of a pay order. */
    public static final String UNPAID = "UNPAID";
    public static final String PAID = "PAID";
    public static final String PAY_CANCELED = "CANCELED";

    /** One registered user and everything that belongs to that user. */
    public static class Account {
        public String phone;
        public String password;
        public String name;
        public String idcNo;
        public String city;
        public String workUnit;
        public String depositBank;
        public boolean gov;
        public boolean credited;
        public int integral;
        /** Pay orders by payOrderNo. */
        public final Map<String, JsonObject> payOrders = new LinkedHashMap<>();
        private final Map<String, Map<Integer, JsonObject>> tables = new LinkedHashMap<>();

        /**
         * A table of this account by name, id to row: passengers, contacts, invoiceTitles,
         * feedbacks, cars, meals, meetings, flightBookings, flightOrders, trainBookings, trainOrders, hotelOrders,
         * invoices, integralRecords, integralOrders.
         */
        public Map<Integer, JsonObject> table(String name) {
            return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
        }
    }

    /** Accounts by phone. */
    public final Map<String, Account> accounts = new LinkedHashMap<>();
    /** Issued tokens to the phone of their account. */
    public final Map<String, String> tokens = new LinkedHashMap<>();
    /** Last SMS code sent to each phone, with its expiry time in millis. */
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    public final Map<String, Long> smsExpiry = new LinkedHashMap<>();

    /** Hotels handed out by searches, by key. */
    public final Map<String, JsonObject> hotels = new LinkedHashMap<>();
    /** Price checks by priceKey: hotelKey, productId, roomName, breakfast, checkin, checkout, prices, roomCount. */
    public final Map<String, JsonObject> priceChecks = new LinkedHashMap<>();
    /** Trains handed out by searches, by depDate|trainNum; each keeps its seats and inventory. */
    public final Map<String, JsonObject> trains = new LinkedHashMap<>();
    /** Stations seen in train searches, by name. */
    public final Map<String, JsonObject> stations = new LinkedHashMap<>();

    /** Pay ways offered to every user. */
    public final List<String> payWays = new ArrayList<>(Arrays.asList("ALI_PAY", "CREDIT_PAY"));
    /** The newest app version: versionNo, versionCode, url, remark, forceUpgrade. */
    public final JsonObject latest = new JsonObject();
    /** Insurance products: id, name, content, price, bizType. */
    public final List<JsonObject> insurances = new ArrayList<>();
    /** Goods for points: id, goodsName, integralNum, imgUrl, goodsPrice, stock. */
    public final List<JsonObject> goods = new ArrayList<>();
    /** Feedback from all users. */
    public final List<JsonObject> feedbacks = new ArrayList<>();
    /** Points a new account starts with. */
    public int registerIntegral = 500;
    /** Mailing fee of a paper invoice. */
    public double invoiceFee = 15;

    private int nextId = 1;

    public Store() {
        latest.addProperty("versionNo", "1.0.0");
        latest.addProperty("versionCode", 1);
        latest.addProperty("remark", "");
        latest.addProperty("forceUpgrade", false);
        insurances.add(product(ids(), "航空意外险", "乘机期间意外身故或伤残保障", 30, "FLIGHT"));
        insurances.add(product(ids(), "航班延误险", "航班延误超过2小时按次赔付", 20, "FLIGHT"));
        insurances.add(product(ids(), "铁路意外险", "乘车期间意外身故或伤残保障", 10, "TRAIN"));
        insurances.add(product(ids(), "酒店取消险", "行程取消时赔付首晚房费", 15, "HOTEL"));
        goods.add(goodsItem(ids(), "旅行收纳袋", 300, "30", 20));
        goods.add(goodsItem(ids(), "颈枕", 500, "50", 10));
        goods.add(goodsItem(ids(), "行李箱", 3000, "300", 2));
    }

    /** A new id, unique over all tables. */
    public synchronized int ids() {
        return nextId++;
    }

    /** The account a token belongs to, or null. */
    public Account byToken(String token) {
        String phone = token == null ? null : tokens.get(token);
        return phone == null ? null : accounts.get(phone);
    }

    /** The last SMS code sent to a phone that has not been used yet, or null. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** An order of any kind (FLIGHT, TRAIN, HOTEL) of an account, or null. */
    public static JsonObject order(Account a, String bizType, int id) {
        if ("FLIGHT".equals(bizType)) return a.table("flightOrders").get(id);
        if ("TRAIN".equals(bizType)) return a.table("trainOrders").get(id);
        if ("HOTEL".equals(bizType)) return a.table("hotelOrders").get(id);
        return null;
    }

    /** The account's pay order with this number, or null. */
    public JsonObject payOrder(String payOrderNo) {
        for (Account a : accounts.values()) {
            JsonObject p = a.payOrders.get(payOrderNo);
            if (p != null) return p;
        }
        return null;
    }

    private static JsonObject product(int id, String name, String content, double price, String bizType) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("content", content);
        o.addProperty("price", price);
        o.addProperty("bizType", bizType);
        return o;
    }

    private static JsonObject goodsItem(int id, String name, int integralNum, String price, int stock) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("goodsName", name);
        o.addProperty("integralNum", integralNum);
        o.addProperty("goodsPrice", price);
        o.addProperty("stock", stock);
        return o;
    }

    /** A copy of a row without its internal members (names starting with "_"). */
    public static JsonObject pub(JsonObject row) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            if (!e.getKey().startsWith("_")) o.add(e.getKey(), e.getValue().deepCopy());
        }
        return o;
    }

    /** Public copies of rows. */
    public static JsonArray pub(Iterable<JsonObject> rows) {
        JsonArray arr = new JsonArray();
        for (JsonObject r : rows) arr.add(pub(r));
        return arr;
    }
}
