/*
 * Stand-in for the app's backend (the server behind v1/ of net/api/RetrofitService): handlers for
 * flights, trains, hotels, their orders, insurances and pay orders. Search results are generated
 * from the request (cities, stations, dates, filters) with a generator seeded by it, so the same
 * question gets the same answer; prices of quotes, rooms and orders follow from the chosen item.
 * Pay orders stay unpaid: no request of the app marks one paid or an order issued.
 */
package backend;

import static backend.BackendStandIn.arr;
import static backend.BackendStandIn.bool;
import static backend.BackendStandIn.ints;
import static backend.BackendStandIn.num;
import static backend.BackendStandIn.obj;
import static backend.BackendStandIn.page;
import static backend.BackendStandIn.str;

import backend.BackendStandIn.ApiException;
import backend.BackendStandIn.Call;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

final class TravelRoutes {

    private static final String[][] AIRLINES = {{"CA", "中国国际航空"}, {"MU", "中国东方航空"}, {"CZ", "中国南方航空"},
            {"HU", "海南航空"}, {"3U", "四川航空"}, {"ZH", "深圳航空"}};
    private static final String[] PLANES = {"空客320", "波音737", "空客321", "波音787", "空客330"};
    private static final String[] CABIN_CODES = {"R", "Q", "V", "T", "L", "M", "K", "H", "B", "Y"};
    private static final String[] HOTEL_BRANDS = {"锦江之星", "如家", "全季", "汉庭", "亚朵", "维也纳", "希尔顿欢朋", "万豪", "喜来登", "洲际"};
    private static final String[] AREAS = {"火车站", "市中心", "高新区", "开发区", "会展中心", "大学城", "机场", "老城区", "新区", "体育中心"};
    private static final String[] ROOMS = {"标准大床房", "标准双床房", "豪华大床房", "行政套房"};

    private TravelRoutes() {
    }

    static void register(BackendStandIn s) {
        // ---- flights ----
        s.route("GET", "api/flights", false, c -> flights(c.q("depCityName"), c.q("arrCityName"), date(c.need("depDate")),
                Boolean.parseBoolean(c.q("gov"))));
        s.route("POST", "api/flights/quotes", false, c -> quotes(flight(c.obj())));
        s.route("POST", "api/flights/bookings", false, TravelRoutes::flightBookings);
        s.route("POST", "api/flights/orders", false, TravelRoutes::flightOrder);
        s.route("GET", "api/flights/orders", false, c ->
                page(AccountRoutes.filter(c.account.table("flightOrders"), "orderStatus", c.q("flightOrderStatus")), c.qi("offset", 0)));
        s.route("GET", "api/flights/orders/{id}/bookings", false, c -> {
            JsonObject order = order(c, "FLIGHT");
            return Store.pub(c.account.table("flightBookings").get(ints(order.get("_bookingIds")).get(0)));
        });
        s.route("GET", "api/flights/orders/{id}/passengers", false, c -> publicRows(arr(order(c, "FLIGHT"), "_passengers")));
        s.route("PATCH", "api/flights/orders/{id}", false, c -> {
            JsonObject order = order(c, "FLIGHT");
            String op = c.need("operation");
            if (op.equals("APPLY_REFUND")) {
                JsonObject b = c.obj();
                String reason = str(b, "refundReason");
                if (AccountRoutes.empty(reason)) throw new ApiException(500, "请选择退票原因");
                refund(c, order, ints(b.get("passengerIds")), "自愿退票".equals(reason) ? 0.1 : 0, reason);
                return Store.pub(order);
            }
            if (op.equals("CANCEL_PAY")) return cancelPay(c, str(order, "payOrderNo"));
            throw new ApiException(500, "不支持的操作: " + op);
        });

        // ---- pay orders and insurances ----
        s.route("DELETE", "api/pay-orders/{payOrderNo}", false, c -> cancelPay(c, c.vars.get("payOrderNo")));
        s.route("PATCH", "api/pay-orders/{payOrderNo}", false, c -> {
            JsonObject pay = payOrder(c, c.vars.get("payOrderNo"));
            if (!Store.UNPAID.equals(str(pay, "payStatus"))) throw new ApiException(500, "该订单无需支付");
            return Store.pub(pay);
        });
        s.route("GET", "api/pay-orders/{payOrderNo}/fund-details", false, c -> {
            payOrder(c, c.vars.get("payOrderNo"));
            JsonObject order = Store.order(c.account, c.need("bizType"), c.qi("bizOrderId", 0));
            if (order == null) throw new ApiException(500, "订单不存在");
            return arr(order, "_refunds").deepCopy();
        });
        s.route("GET", "api/insurances", false, c -> {
            JsonArray out = new JsonArray();
            for (JsonObject i : c.store.insurances) {
                if (c.q("bizType") == null || c.q("bizType").equals(str(i, "bizType"))) out.add(i.deepCopy());
            }
            return out;
        });
        s.route("GET", "api/insurances/orders", false, c -> {
            JsonObject order = Store.order(c.account, c.need("bizType"), c.qi("bizOrderId", 0));
            if (order == null) throw new ApiException(500, "订单不存在");
            return publicRows(arr(order, "_insurances"));
        });

        // ---- trains ----
        s.route("GET", "api/trains", false, c -> trains(c.store, c.need("depCity"), c.need("arrCity"), date(c.need("depDate"))));
        s.route("GET", "api/trains/stations", false, c -> {
            JsonArray out = new JsonArray();
            String k = c.q("keyword");
            for (JsonObject st : c.store.stations.values()) {
                if (k == null || str(st, "stationName").contains(k) || str(st, "telecode").equalsIgnoreCase(k)) out.add(Store.pub(st));
            }
            return out;
        });
        s.route("POST", "api/trains/bookings", false, TravelRoutes::trainBooking);
        s.route("POST", "api/trains/orders", false, TravelRoutes::trainOrder);
        s.route("GET", "api/trains/orders", false, c ->
                page(AccountRoutes.filter(c.account.table("trainOrders"), "orderStatus", c.q("orderStatusEnum")), c.qi("offset", 0)));
        s.route("GET", "api/trains/orders/{id}", false, c -> {
            JsonObject order = order(c, "TRAIN");
            JsonObject out = Store.pub(order);
            // A changed order answers with its original trip.
            JsonObject origin = order.getAsJsonObject("_originTrip");
            if (origin != null) {
                for (Map.Entry<String, JsonElement> e : origin.entrySet()) out.add(e.getKey(), e.getValue().deepCopy());
            }
            return out;
        });
        s.route("PATCH", "api/trains/orders/{id}", false, c -> {
            JsonObject order = order(c, "TRAIN");
            String op = c.q("operation");
            if ("APPLY_REFUND".equals(op)) {
                refund(c, order, ints(c.json()), 0.05, null);
                return Store.pub(order);
            }
            if ("CANCEL_PAY".equals(op)) return cancelPay(c, str(order, "payOrderNo"));
            if (op != null) throw new ApiException(500, "不支持的操作: " + op);
            return trainChange(c, order);
        });
        s.route("GET", "api/trains/orders/{id}/passengers", false, c -> publicRows(arr(order(c, "TRAIN"), "_passengers")));

        // ---- hotels ----
        s.route("POST", "api/hotels", false, TravelRoutes::hotels);
        s.route("GET", "api/hotels/{hotelKey}/rooms", false, c -> rooms(hotel(c), date(c.need("checkIn")), date(c.need("checkout"))));
        s.route("POST", "api/hotels/{hotelKey}/price-check", false, TravelRoutes::priceCheck);
        s.route("POST", "api/hotels/orders", false, TravelRoutes::hotelOrder);
        s.route("GET", "api/hotels/orders", false, c ->
                page(AccountRoutes.filter(c.account.table("hotelOrders"), "orderStatus", c.q("orderStatus")), c.qi("offset", 0)));
        s.route("PATCH", "api/hotels/orders/{orderId}", false, c -> {
            JsonObject order = c.account.table("hotelOrders").get(c.var("orderId"));
            if (order == null) throw new ApiException(500, "订单不存在");
            String status = str(order, "orderStatus");
            if (Store.WAIT_PAY.equals(status)) {
                cancelPay(c, str(order, "payOrderNo"));
            } else if (Store.WAIT_TICKET.equals(status) || Store.TICKETED.equals(status)) {
                order.addProperty("orderStatus", Store.REFUND_PAYING);
                arr(order, "_refunds").add(obj("fundDesc", "退订退款", "fundAmount", num(order, "orderAmount")));
            } else {
                throw new ApiException(500, "当前订单状态不可退订");
            }
            return Store.pub(order);
        });
    }

    // ================= flights =================

    static JsonArray flights(String dep, String arr, LocalDate date, boolean gov) {
        JsonArray out = new JsonArray();
        if (AccountRoutes.empty(dep) || AccountRoutes.empty(arr) || dep.equals(arr)) return out;
        Random route = rnd("flight", dep, arr);
        int baseFly = 70 + route.nextInt(200);
        int fullPrice = round10(baseFly * 9 + 200);
        int n = 5 + route.nextInt(5);
        int best = -1;
        for (int i = 0; i < n; i++) {
            String[] air = AIRLINES[route.nextInt(AIRLINES.length)];
            String flightNo = air[0] + (1000 + route.nextInt(9000));
            int depMin = 6 * 60 + i * (15 * 60 / n) + route.nextInt(40);
            int fly = baseFly + route.nextInt(30) - 10;
            Random day = rnd("flight", dep, arr, date.toString(), flightNo);
            int tenths = 45 + 5 * day.nextInt(11);
            // pubPrice is the public fare; civilPrice the civil servants' fare, which gov searches get.
            int pub = round10(fullPrice * tenths / 100.0);
            int civil = gov ? Math.min(pub, round10(fullPrice * 0.75)) : pub;
            JsonObject f = obj("id", date + "-" + flightNo, "searchTimestamp", System.currentTimeMillis(), "flightIndex", i,
                    "airCode", air[0], "airName", air[1], "flightNo", flightNo, "planeType", PLANES[route.nextInt(PLANES.length)],
                    "depCityName", dep, "arrCityName", arr, "depCityCode", code3(dep), "arrCityCode", code3(arr),
                    "depAirportCode", code3(dep), "arrAirportCode", code3(arr),
                    "depAirportName", city(dep) + "机场", "arrAirportName", city(arr) + "机场",
                    "depTerm", "T" + (1 + route.nextInt(2)), "arrTerm", "T" + (1 + route.nextInt(2)),
                    "depDate", date.toString(), "depTime", hhmm(depMin),
                    "arrDate", date.plusDays((depMin + fly) / 1440).toString(), "arrTime", hhmm(depMin + fly),
                    "flyTime", fly, "flyDistance", fly * 12, "stop", 0, "stopCities", "",
                    "cabinType", "Y", "cabinCode", CABIN_CODES[Math.min(9, (tenths - 45) / 5)], "discount", tenthsText(tenths),
                    "fullPrice", fullPrice, "civilPrice", civil, "pubPrice", pub, "gov", gov, "optimal", false,
                    "title", "经济舱", "seatNum", day.nextInt(30), "baggage", 20, "taxFee", fly > 120 ? 60 : 30, "serviceFee", 20);
            if (num(f, "seatNum") == 0) f.addProperty("seatNum", 1 + day.nextInt(3));
            out.add(f);
            if (best < 0 || pub < num(out.get(best).getAsJsonObject(), "pubPrice")) best = i;
        }
        out.get(best).getAsJsonObject().addProperty("optimal", true);
        return out;
    }

    /** The flight a client copy stands for, as the search generates it (prices are never taken from the client). */
    static JsonObject flight(JsonObject f) {
        String no = str(f, "flightNo"), d = str(f, "depDate");
        if (no == null || d == null) throw new ApiException(500, "航班信息不完整");
        for (JsonElement e : flights(str(f, "depCityName"), str(f, "arrCityName"), date(d), bool(f, "gov"))) {
            if (no.equals(str(e.getAsJsonObject(), "flightNo"))) return e.getAsJsonObject();
        }
        throw new ApiException(500, "航班不存在，请重新查询");
    }

    /** The offers of one flight: the economy fare of the list, full economy, business and first. */
    static JsonArray quotes(JsonObject f) {
        int full = (int) num(f, "fullPrice");
        boolean gov = bool(f, "gov");
        Random r = rnd("cabins", str(f, "id"));
        JsonArray out = new JsonArray();
        out.add(offer(f, 0, "Y", str(f, "cabinCode"), "经济舱", str(f, "discount"), (int) num(f, "civilPrice"),
                (int) num(f, "pubPrice"), (int) num(f, "seatNum"), 20, true, "退改收费", "行李20kg"));
        out.add(offer(f, 1, "Y", "Y", "全价经济舱", "10", gov ? (int) num(f, "civilPrice") : full, full,
                Math.min(30, (int) num(f, "seatNum") + 5), 20, false, "退改免费", "行李20kg"));
        out.add(offer(f, 2, "C", "C", "商务舱", "10", round10(full * 2.2), round10(full * 2.2), 1 + r.nextInt(8), 30, false,
                "优先登机", "行李30kg"));
        out.add(offer(f, 3, "F", "F", "头等舱", "10", round10(full * 3.2), round10(full * 3.2), 1 + r.nextInt(4), 40, false,
                "贵宾休息室", "行李40kg"));
        return out;
    }

    private static JsonObject offer(JsonObject f, int policy, String cabinType, String cabinCode, String title, String discount,
                                    int civil, int pub, int seats, int baggage, boolean optimal, String... tags) {
        JsonObject o = f.deepCopy();
        o.addProperty("id", str(f, "id") + "-" + cabinCode);
        o.addProperty("policyId", policy + 1);
        o.addProperty("cabinType", cabinType);
        o.addProperty("cabinCode", cabinCode);
        o.addProperty("title", title);
        o.addProperty("discount", discount);
        o.addProperty("civilPrice", civil);
        o.addProperty("pubPrice", pub);
        o.addProperty("seatNum", seats);
        o.addProperty("baggage", baggage);
        o.addProperty("optimal", optimal);
        o.addProperty("optimalReason", optimal ? "本航班最低价" : "");
        o.add("tags", BackendStandIn.GSON.toJsonTree(tags));
        return o;
    }

    private static JsonElement flightBookings(Call c) {
        JsonElement body = c.json();
        if (!body.isJsonArray() || body.getAsJsonArray().size() == 0) throw new ApiException(500, "请选择舱位");
        JsonObject origin = null;
        if (c.q("changeOrderId") != null) {
            origin = c.account.table("flightOrders").get(c.qi("changeOrderId", 0));
            if (origin == null) throw new ApiException(500, "原订单不存在");
            String st = str(origin, "orderStatus");
            if (!Store.TICKETED.equals(st) && !Store.CHANGED.equals(st)) throw new ApiException(500, "当前订单状态不可改签");
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject o = null;
            // An offer comes back with its own id; a booking posted again (the order screen's retry) by its policyId.
            for (JsonElement q : quotes(flight(e.getAsJsonObject()))) {
                if (str(q.getAsJsonObject(), "id").equals(str(e.getAsJsonObject(), "id"))
                        || num(q.getAsJsonObject(), "policyId") == num(e.getAsJsonObject(), "policyId")) o = q.getAsJsonObject();
            }
            if (o == null) throw new ApiException(500, "舱位不存在，请重新查询");
            if (num(o, "seatNum") <= 0) throw new ApiException(500, "该舱位已售完");
            JsonObject b = o.deepCopy();
            int id = c.store.ids();
            b.addProperty("id", id);
            List<String> tags = new ArrayList<>();
            if (o.get("tags") != null && o.get("tags").isJsonArray()) {
                for (JsonElement t : o.getAsJsonArray("tags")) tags.add(t.getAsString());
            }
            b.addProperty("tags", String.join(",", tags));
            b.addProperty("bookingType", origin == null ? "NORMAL" : "CHANGE");
            b.addProperty("bookingTime", BackendStandIn.now());
            int price = fare(o);
            JsonArray fees = new JsonArray();
            if (origin == null) {
                fees.add(fee("TICKET", "机票价格", price));
                fees.add(fee("AIRPORT_FEE", "机场建设费", 50));
                fees.add(fee("FUEL_FEE", "燃油附加费", num(o, "taxFee")));
            } else {
                JsonObject old = c.account.table("flightBookings").get(ints(origin.get("_bookingIds")).get(0));
                int oldPrice = fare(old);
                fees.add(fee("CHANGE_FEE", "改签手续费", round10(oldPrice * 0.1)));
                fees.add(fee("PRICE_DIFF", "升舱差价", Math.max(0, price - oldPrice)));
                b.addProperty("_changeOrderId", num(origin, "id"));
            }
            fees.add(fee("SERVICE_FEE", "服务费", num(o, "serviceFee")));
            b.add("feeItems", fees);
            c.account.table("flightBookings").put(id, b);
            out.add(Store.pub(b));
        }
        return out;
    }

    private static JsonElement flightOrder(Call c) {
        String payWay = payWay(c, c.q("payWay"));
        JsonObject b = c.obj();
        List<JsonObject> bookings = new ArrayList<>();
        for (int id : ints(b.get("bookingIds"))) {
            JsonObject bk = c.account.table("flightBookings").get(id);
            if (bk == null) throw new ApiException(500, "预订信息已失效，请重新预订");
            bookings.add(bk);
        }
        if (bookings.isEmpty()) throw new ApiException(500, "请选择航班");
        JsonObject first = bookings.get(0);
        JsonObject origin = first.has("_changeOrderId")
                ? c.account.table("flightOrders").get((int) num(first, "_changeOrderId")) : null;
        List<Integer> ids = ints(b.get("passengerIds"));
        List<JsonObject> people = new ArrayList<>();
        for (int pid : ids) {
            JsonObject p = origin != null ? byId(arr(origin, "_passengers"), pid) : c.account.table("passengers").get(pid);
            if (p == null) throw new ApiException(500, "乘机人不存在");
            people.add(p);
        }
        if (people.isEmpty()) throw new ApiException(500, "请选择乘机人");
        for (JsonObject bk : bookings) {
            if (num(bk, "seatNum") < people.size()) throw new ApiException(500, "余票不足");
        }
        int n = people.size();
        double amount = 0;
        JsonArray fees = new JsonArray();
        for (JsonObject bk : bookings) {
            for (JsonElement fe : arr(bk, "feeItems")) {
                JsonObject f = fe.getAsJsonObject();
                amount += num(f, "itemPrice") * n;
                fees.add(obj("feeCategory", str(f, "feeCategory"), "itemName", str(f, "itemName"), "itemPrice", num(f, "itemPrice") * n));
            }
        }
        List<JsonObject> insurances = insurances(c, b, "FLIGHT");
        JsonArray orderInsurances = new JsonArray();
        for (JsonObject ins : insurances) {
            amount += num(ins, "price") * n * bookings.size();
            orderInsurances.add(obj("insuranceName", str(ins, "name"), "insurancePrice", num(ins, "price")));
        }
        int id = c.store.ids();
        JsonObject order = obj("id", id, "airName", str(first, "airName"), "flightNo", str(first, "flightNo"),
                "depCity", str(first, "depCityName"), "arrCity", str(first, "arrCityName"),
                "depDate", str(first, "depDate"), "depTime", str(first, "depTime"),
                "arrDate", str(first, "arrDate"), "arrTime", str(first, "arrTime"), "gov", bool(first, "gov"),
                "contactName", contact(b, "contactName", c.account.name), "contactPhone", contact(b, "contactPhone", c.account.phone),
                "orderAmount", amount, "orderStatus", origin != null ? Store.CHANGE_WAIT_PAY : Store.WAIT_PAY,
                "orderTime", BackendStandIn.now(), "canInvoice", true, "invoiced", false,
                "feeItems", fees, "orderInsurances", orderInsurances);
        if (origin != null) order.addProperty("changeOrderId", (long) num(origin, "id"));
        JsonArray bookingIds = new JsonArray();
        for (JsonObject bk : bookings) bookingIds.add((int) num(bk, "id"));
        order.add("_bookingIds", bookingIds);
        JsonArray passengers = new JsonArray();
        for (JsonObject p : people) {
            passengers.add(obj("id", c.store.ids(), "name", str(p, "name"),
                    "idcNo", p.has("idcNo") ? str(p, "idcNo") : str(p, "idcard"), "phone", str(p, "phone"),
                    "pnr", pnr(c), "ticketNo", ""));
        }
        order.add("_passengers", passengers);
        order.add("_insurances", insuranceOrders(c, "FLIGHT", id, passengers, insurances));
        order.add("_refunds", new JsonArray());
        JsonObject pay = newPayOrder(c, payWay, amount, "FLIGHT", id);
        order.addProperty("payOrderNo", str(pay, "payOrderNo"));
        c.account.table("flightOrders").put(id, order);
        return Store.pub(pay);
    }

    private static int fare(JsonObject offer) {
        return (int) (bool(offer, "gov") ? num(offer, "civilPrice") : num(offer, "pubPrice"));
    }

    // ================= trains =================

    static JsonArray trains(Store store, String dep, String arr, LocalDate date) {
        JsonArray out = new JsonArray();
        // A station handed out before (a change searches by the order's stations) stands for its city.
        dep = stationCity(store, dep);
        arr = stationCity(store, arr);
        if (dep.equals(arr)) return out;
        Random route = rnd("train", dep, arr);
        int base = 60 + route.nextInt(600);
        int n = 6 + route.nextInt(5);
        java.util.Set<String> used = new java.util.HashSet<>();
        for (int i = 0; i < n; i++) {
            String type = "GGDDKZ".substring(route.nextInt(6)).substring(0, 1);
            double slow = type.equals("G") ? 1 : type.equals("D") ? 1.3 : 2.2;
            String trainNum = type + (type.equals("K") ? 100 + route.nextInt(900) : 1 + route.nextInt(999));
            while (!used.add(trainNum)) trainNum = trainNum.charAt(0) + String.valueOf(Integer.parseInt(trainNum.substring(1)) + 1);
            int start = 6 * 60 + i * (16 * 60 / n) + route.nextInt(30);
            int take = (int) (base * slow) + route.nextInt(20);
            String suffix = type.equals("G") || type.equals("D") ? new String[]{"", "南", "东", "西"}[route.nextInt(4)] : "";
            boolean starts = route.nextBoolean(), ends = route.nextBoolean();
            String entrance = "检票口" + (1 + route.nextInt(20));
            String key = date + "|" + trainNum;
            JsonObject t = store.trains.get(key);
            if (t == null) {
                // Seats and their inventory are kept, so bookings use them up.
                double price = Math.round(base * 0.45 * 2) / 2.0;
                Random day = rnd("train", key);
                JsonArray seats = new JsonArray();
                if (type.equals("G")) seats.add(seat("商务座", "SWZ", price * 3.2, day));
                if (type.equals("G") || type.equals("D")) {
                    seats.add(seat("一等座", "YDZ", price * 1.6, day));
                    seats.add(seat("二等座", "EDZ", price, day));
                } else {
                    seats.add(seat("硬座", "YZ", price * 0.45, day));
                    seats.add(seat("硬卧", "YW", price * 0.8, day));
                    seats.add(seat("软卧", "RW", price * 1.25, day));
                }
                double min = Double.MAX_VALUE;
                for (JsonElement se : seats) min = Math.min(min, num(se.getAsJsonObject(), "price"));
                t = obj("trainNum", trainNum, "trainType", type, "startStationName", city(dep) + suffix,
                        "endStationName", city(arr) + suffix, "startTime", hhmm(start), "endTime", hhmm(start + take),
                        "takeTime", String.format("%02d:%02d", take / 60, take % 60), "takeDays", (start + take) / 1440,
                        "startStation", starts, "endStation", ends, "preSaleDay", 15.0,
                        "trainMinPrice", min, "seats", seats, "_depDate", date.toString(), "_ticketEntrance", entrance);
                store.trains.put(key, t);
                station(store, str(t, "startStationName"), dep);
                station(store, str(t, "endStationName"), arr);
            }
            JsonObject pub = Store.pub(t);
            for (JsonElement se : arr(pub, "seats")) {
                JsonObject so = se.getAsJsonObject();
                so.addProperty("bookable", num(so, "inventory") > 0);
            }
            out.add(pub);
        }
        return out;
    }

    private static JsonObject seat(String name, String key, double price, Random day) {
        return obj("seatName", name, "key", key, "price", Math.round(price * 2) / 2.0, "inventory", day.nextInt(60));
    }

    private static void station(Store store, String name, String city) {
        store.stations.put(name, obj("stationName", name, "pinYin", "", "shortPinYin", "", "telecode", code3(name), "_city", city));
    }

    private static String stationCity(Store store, String name) {
        JsonObject st = store.stations.get(name);
        return st == null ? name : str(st, "_city");
    }

    private static JsonObject train(Call c, String date, String trainNum) {
        JsonObject t = c.store.trains.get(date + "|" + trainNum);
        if (t == null) throw new ApiException(500, "车次不存在，请重新查询");
        return t;
    }

    private static JsonObject trainSeat(JsonObject t, String key) {
        for (JsonElement se : arr(t, "seats")) {
            JsonObject so = se.getAsJsonObject();
            if (str(so, "key").equals(key) || str(so, "seatName").equals(key)) return so;
        }
        throw new ApiException(500, "席别不存在");
    }

    /** Holds a seat of a searched train (POST trains/bookings); the body names the train and seat. */
    private static JsonElement trainBooking(Call c) {
        JsonObject b;
        try {
            JsonElement e = c.json();
            b = e.isJsonObject() ? e.getAsJsonObject() : obj("trainNum", e.getAsString());
        } catch (ApiException ex) {
            b = obj("trainNum", c.body == null ? null : c.body.trim());
        }
        String trainNum = str(b, "trainNum") != null ? str(b, "trainNum") : str(b, "trainNo");
        String date = str(b, "depDate") != null ? str(b, "depDate") : str(b, "departDate");
        JsonObject t = null;
        for (JsonObject x : c.store.trains.values()) {
            if (x.get("trainNum").getAsString().equals(trainNum) && (date == null || date.equals(str(x, "_depDate")))) t = x;
        }
        if (t == null) throw new ApiException(500, "车次不存在，请重新查询");
        String seatKey = str(b, "seatKey") != null ? str(b, "seatKey") : str(b, "seatType");
        JsonObject seat = seatKey != null ? trainSeat(t, seatKey) : arr(t, "seats").get(0).getAsJsonObject();
        if (num(seat, "inventory") <= 0) throw new ApiException(500, "当前已无票");
        int id = c.store.ids();
        int take = minutes(str(t, "takeTime"));
        JsonObject book = obj("id", id, "trainNo", str(t, "trainNum"), "depCity", str(t, "startStationName"),
                "arrCity", str(t, "endStationName"), "depStation", str(t, "startStationName"), "arrStation", str(t, "endStationName"),
                "depDate", str(t, "_depDate"), "depTime", str(t, "startTime"),
                "arrDate", LocalDate.parse(str(t, "_depDate")).plusDays((long) num(t, "takeDays")).toString(),
                "arrTime", str(t, "endTime"), "travelTime", take, "seatType", str(seat, "seatName"),
                "seatCount", (int) num(seat, "inventory"),
                "feeItems", array(fee("TICKET", "车票", num(seat, "price"))));
        c.account.table("trainBookings").put(id, book);
        return book.deepCopy();
    }

    private static JsonElement trainOrder(Call c) {
        String payWay = payWay(c, c.q("payWay"));
        JsonObject b = c.obj();
        JsonObject trip = b.getAsJsonObject("trainTrip");
        if (trip == null) throw new ApiException(500, "缺少车次信息");
        JsonObject t = train(c, str(trip, "departDate"), str(trip, "trainNum"));
        JsonObject seat = trainSeat(t, str(trip, "seatKey"));
        List<JsonObject> people = new ArrayList<>();
        for (int pid : ints(b.get("passengerIds"))) {
            JsonObject p = c.account.table("passengers").get(pid);
            if (p == null) throw new ApiException(500, "乘车人不存在");
            people.add(p);
        }
        int n = people.size();
        if (n == 0) throw new ApiException(500, "请选择乘车人");
        if (num(seat, "inventory") < n) throw new ApiException(500, "余票不足");
        double price = num(seat, "price");
        List<JsonObject> insurances = insurances(c, b, "TRAIN");
        double amount = price * n;
        JsonArray fees = array(fee("TICKET", "车票", price * n));
        for (JsonObject ins : insurances) {
            amount += num(ins, "price") * n;
            fees.add(fee("INSURANCE", str(ins, "name"), num(ins, "price") * n));
        }
        seat.addProperty("inventory", (int) num(seat, "inventory") - n);
        int id = c.store.ids();
        JsonObject order = obj("id", id, "orderType", "BOOK", "orderStatus", Store.WAIT_PAY, "orderTime", BackendStandIn.now(),
                "orderAmount", amount, "contactName", contact(b, "contactName", c.account.name),
                "contactPhone", contact(b, "contactPhone", c.account.phone), "invoiced", false, "canInvoice", true,
                "feeItems", fees, "remark", str(b, "seatRequest"));
        setTrip(order, t, seat);
        JsonArray passengers = new JsonArray();
        for (JsonObject p : people) {
            passengers.add(obj("id", c.store.ids(), "name", str(p, "name"), "idcNo", str(p, "idcard"), "phone", str(p, "phone"),
                    "seatName", str(seat, "seatName"), "seatPrice", price, "catNo", "", "seatNo", "", "passengerNum", ""));
        }
        order.add("_passengers", passengers);
        order.add("_insurances", insuranceOrders(c, "TRAIN", id, passengers, insurances));
        order.add("_refunds", new JsonArray());
        JsonObject pay = newPayOrder(c, payWay, amount, "TRAIN", id);
        order.addProperty("payOrderNo", str(pay, "payOrderNo"));
        c.account.table("trainOrders").put(id, order);
        return Store.pub(pay);
    }

    private static final String[] TRIP_FIELDS = {"trainType", "trainNum", "depStation", "arrStation", "depDate", "arrDate",
            "depTime", "arrTime", "takeTime", "takeDays", "startStation", "endStation", "seatName", "seatPrice", "ticketEntrance"};

    private static void setTrip(JsonObject order, JsonObject t, JsonObject seat) {
        order.addProperty("trainType", str(t, "trainType"));
        order.addProperty("trainNum", str(t, "trainNum"));
        order.addProperty("depStation", str(t, "startStationName"));
        order.addProperty("arrStation", str(t, "endStationName"));
        order.addProperty("depDate", str(t, "_depDate"));
        order.addProperty("arrDate", LocalDate.parse(str(t, "_depDate")).plusDays((long) num(t, "takeDays")).toString());
        order.addProperty("depTime", str(t, "startTime"));
        order.addProperty("arrTime", str(t, "endTime"));
        order.addProperty("takeTime", str(t, "takeTime"));
        order.addProperty("takeDays", (int) num(t, "takeDays"));
        order.addProperty("startStation", bool(t, "startStation"));
        order.addProperty("endStation", bool(t, "endStation"));
        order.addProperty("seatName", str(seat, "seatName"));
        order.addProperty("seatPrice", num(seat, "price"));
        order.addProperty("ticketEntrance", str(t, "_ticketEntrance"));
    }

    /** PATCH trains/orders/{id}?payWay: moves issued tickets to another train; unpaid until a test pays it. */
    private static JsonElement trainChange(Call c, JsonObject order) {
        String payWay = payWay(c, c.q("payWay"));
        if (!Store.TICKETED.equals(str(order, "orderStatus"))) throw new ApiException(500, "当前订单状态不可改签");
        JsonObject b = c.obj();
        JsonObject trip = b.getAsJsonObject("trainTrip");
        if (trip == null) throw new ApiException(500, "缺少车次信息");
        JsonObject t = train(c, str(trip, "departDate"), str(trip, "trainNum"));
        JsonObject seat = trainSeat(t, str(trip, "seatKey"));
        List<Integer> ids = ints(b.get("passengerIds"));
        if (ids.isEmpty()) throw new ApiException(500, "请选择改签旅客");
        for (int pid : ids) {
            JsonObject p = byId(arr(order, "_passengers"), pid);
            if (p == null || bool(p, "_refunded")) throw new ApiException(500, "改签旅客不存在");
        }
        int n = ids.size();
        if (num(seat, "inventory") < n) throw new ApiException(500, "余票不足");
        seat.addProperty("inventory", (int) num(seat, "inventory") - n);
        JsonObject origin = new JsonObject();
        for (String f : TRIP_FIELDS) origin.add(f, order.get(f).deepCopy());
        double amount = num(seat, "price") * n;
        for (JsonObject ins : insurances(c, b, "TRAIN")) amount += num(ins, "price") * n;
        order.add("_originTrip", origin);
        order.addProperty("_prevPayOrderNo", str(order, "payOrderNo"));
        order.add("_changedPassengers", BackendStandIn.GSON.toJsonTree(ids));
        setTrip(order, t, seat);
        for (int pid : ids) {
            JsonObject p = byId(arr(order, "_passengers"), pid);
            p.addProperty("seatName", str(seat, "seatName"));
            p.addProperty("seatPrice", num(seat, "price"));
        }
        order.addProperty("orderType", "CHANGE");
        order.addProperty("orderStatus", Store.CHANGE_WAIT_PAY);
        JsonObject pay = newPayOrder(c, payWay, amount, "TRAIN", (int) num(order, "id"));
        order.addProperty("payOrderNo", str(pay, "payOrderNo"));
        return Store.pub(pay);
    }

    // ================= hotels =================

    private static JsonElement hotels(Call c) {
        JsonObject b = c.obj();
        String city = str(b, "cityName");
        if (AccountRoutes.empty(city)) throw new ApiException(500, "请选择城市");
        LocalDate in = date(str(b, "checkIn")), out = date(str(b, "checkout"));
        if (!out.isAfter(in)) throw new ApiException(500, "离店日期须晚于入住日期");
        String keyword = str(b, "keyword");
        double minPrice = num(b, "minPrice"), maxPrice = num(b, "maxPrice"), distance = num(b, "distance");
        boolean here = b.has("lat") && b.has("lon") && !b.get("lat").isJsonNull() && !b.get("lon").isJsonNull();
        List<Integer> stars = ints(b.get("stars"));
        List<JsonObject> hits = new ArrayList<>();
        Random r = rnd("hotel", city);
        double lng = 100 + r.nextInt(2000) / 100.0, lat = 22 + r.nextInt(1800) / 100.0;
        if (here) {
            // A search from a position finds the city's hotels around it.
            lng = num(b, "lon");
            lat = num(b, "lat");
        }
        for (int i = 0; i < 30; i++) {
            String key = "H" + Integer.toHexString(city.hashCode()) + "x" + i;
            int star = 2 + r.nextInt(4);
            String area = AREAS[r.nextInt(AREAS.length)];
            double hlng = lng + (r.nextInt(2000) - 1000) / 10000.0, hlat = lat + (r.nextInt(2000) - 1000) / 10000.0;
            int price = (star == 2 ? 150 : star == 3 ? 250 : star == 4 ? 400 : 700) + 10 * r.nextInt(star * 10);
            JsonObject h = obj("key", key, "hotelName", HOTEL_BRANDS[r.nextInt(HOTEL_BRANDS.length)] + "(" + city(city) + area + "店)",
                    "address", city + area + "路" + (1 + r.nextInt(300)) + "号", "location", hlat + "," + hlng,
                    "openDate", (2005 + r.nextInt(18)) + "/0" + (1 + r.nextInt(9)) + "/01",
                    "score", (35 + r.nextInt(16)) / 10.0, "star", star, "avPrice", price,
                    "phone", "0" + (100 + r.nextInt(900)) + "-" + (20000000 + r.nextInt(70000000)), "_id", i + 1, "_city", city);
            c.store.hotels.put(key, h);
            if (keyword != null && !keyword.isEmpty() && !str(h, "hotelName").contains(keyword) && !str(h, "address").contains(keyword)) continue;
            if (minPrice > 0 && price < minPrice || maxPrice > 0 && price > maxPrice) continue;
            if (!stars.isEmpty() && !stars.contains(0) && !stars.contains(star)) continue;
            if (here) {
                double km = km(num(b, "lat"), num(b, "lon"), hlat, hlng);
                h.addProperty("_km", km);
                if (distance > 0 && km > distance) continue;
            }
            hits.add(h);
        }
        hits.sort((x, y) -> here ? Double.compare(num(x, "_km"), num(y, "_km")) : Double.compare(num(y, "score"), num(x, "score")));
        int pageNo = Math.max(1, (int) num(b, "pageNumber"));
        JsonArray outArr = new JsonArray();
        for (int i = (pageNo - 1) * 10; i < Math.min(hits.size(), pageNo * 10); i++) outArr.add(Store.pub(hits.get(i)));
        return outArr;
    }

    private static JsonObject hotel(Call c) {
        JsonObject h = c.store.hotels.get(c.vars.get("hotelKey"));
        if (h == null) throw new ApiException(500, "酒店不存在，请重新查询");
        return h;
    }

    /** Room types of a hotel with their products and nightly prices for the stay. */
    static JsonArray rooms(JsonObject h, LocalDate in, LocalDate out) {
        if (!out.isAfter(in)) throw new ApiException(500, "离店日期须晚于入住日期");
        Random r = rnd("rooms", str(h, "key"));
        int count = 3 + r.nextInt(2);
        JsonArray rooms = new JsonArray();
        for (int i = 0; i < count; i++) {
            double base = num(h, "avPrice") * new double[]{1.0, 1.0, 1.3, 2.2}[i];
            JsonArray products = new JsonArray();
            double lowest = Double.MAX_VALUE;
            for (int k = 0; k < 2; k++) {
                JsonArray prices = prices(base + 60 * k, in, out);
                double low = Double.MAX_VALUE;
                for (JsonElement p : prices) low = Math.min(low, num(p.getAsJsonObject(), "salePrice"));
                lowest = Math.min(lowest, low);
                products.add(obj("hotelId", String.valueOf((int) num(h, "_id")), "roomId", String.valueOf(i + 1),
                        "productId", str(h, "key") + "_" + i + "_" + k, "breakfast", k == 0 ? "NO_BREAKFAST" : "DOUBLE_BREAKFAST",
                        "cancel", k == 0, "cancelDesc", k == 0 ? "入住前一天18:00前可免费取消" : "不可取消",
                        "priceChange", false, "lowestPrice", low, "source", "STAND_IN", "hotelKey", str(h, "key"),
                        "hotelInvoice", true, "prices", prices));
            }
            rooms.add(obj("source", "STAND_IN", "hotelId", (int) num(h, "_id"), "roomId", i + 1, "roomName", ROOMS[i],
                    "bedSizeDesc", i == 1 ? "1.2m" : "1.8m", "floor", (2 + r.nextInt(5)) + "-" + (8 + r.nextInt(20)),
                    "roomArea", String.valueOf(20 + 8 * i + r.nextInt(6)), "bedNum", i == 1 ? 2 : 1, "lowestPrice", lowest,
                    "windowDesc", r.nextInt(4) == 0 ? "无窗" : "有窗", "bedName", i == 1 ? "双床" : "大床", "hotelProducts", products));
        }
        return rooms;
    }

    private static JsonArray prices(double base, LocalDate in, LocalDate out) {
        JsonArray prices = new JsonArray();
        for (LocalDate d = in; d.isBefore(out); d = d.plusDays(1)) {
            boolean weekend = d.getDayOfWeek() == DayOfWeek.FRIDAY || d.getDayOfWeek() == DayOfWeek.SATURDAY;
            double price = Math.round(base * (weekend ? 1.15 : 1.0));
            prices.add(obj("date", d.toString(), "people", 2, "price", price, "salePrice", Math.round(price * 0.95) * 1.0));
        }
        return prices;
    }

    private static JsonObject product(JsonObject h, String productId, LocalDate in, LocalDate out) {
        for (JsonElement re : rooms(h, in, out)) {
            for (JsonElement pe : arr(re.getAsJsonObject(), "hotelProducts")) {
                JsonObject p = pe.getAsJsonObject();
                if (str(p, "productId").equals(productId)) {
                    p.addProperty("_roomName", str(re.getAsJsonObject(), "roomName"));
                    return p;
                }
            }
        }
        throw new ApiException(500, "房型不存在");
    }

    private static JsonElement priceCheck(Call c) {
        JsonObject h = hotel(c);
        JsonObject b = c.obj();
        LocalDate in = date(str(b, "checkin")), out = date(str(b, "checkout"));
        JsonObject p = product(h, str(b, "productId"), in, out);
        JsonArray prices = arr(p, "prices");
        boolean change = false;
        JsonArray sent = b.get("prices") != null && b.get("prices").isJsonArray() ? b.getAsJsonArray("prices") : new JsonArray();
        if (sent.size() != prices.size()) change = true;
        for (int i = 0; i < Math.min(sent.size(), prices.size()) && !change; i++) {
            JsonObject s = sent.get(i).getAsJsonObject(), q = prices.get(i).getAsJsonObject();
            change = !str(q, "date").equals(str(s, "date")) || num(q, "salePrice") != num(s, "salePrice");
        }
        String priceKey = UUID.randomUUID().toString().replace("-", "");
        int rooms = Math.max(1, (int) num(b, "roomCount"));
        c.store.priceChecks.put(priceKey, obj("hotelKey", str(h, "key"), "productId", str(p, "productId"),
                "roomName", str(p, "_roomName"), "breakfast", str(p, "breakfast"), "hotelInvoice", bool(p, "hotelInvoice"),
                "checkin", in.toString(), "checkout", out.toString(), "prices", prices, "roomCount", rooms));
        return obj("hotelId", str(p, "hotelId"), "productId", str(p, "productId"), "priceChange", change,
                "lowestPrice", num(p, "lowestPrice"), "priceKey", priceKey, "source", str(p, "source"), "prices", prices);
    }

    private static JsonElement hotelOrder(Call c) {
        JsonObject b = c.obj();
        String payWay = payWay(c, str(b, "payWay"));
        JsonObject product = b.getAsJsonObject("product");
        JsonObject check = product == null ? null : c.store.priceChecks.get(str(product, "priceKey"));
        if (check == null) throw new ApiException(500, "价格已失效，请重新查询");
        List<JsonObject> people = new ArrayList<>();
        for (int pid : ints(b.get("passengerIds"))) {
            JsonObject p = c.account.table("passengers").get(pid);
            if (p == null) throw new ApiException(500, "入住人不存在");
            people.add(p);
        }
        if (people.isEmpty()) throw new ApiException(500, "请选择人员");
        c.store.priceChecks.remove(str(product, "priceKey"));
        JsonObject h = c.store.hotels.get(str(check, "hotelKey"));
        int rooms = (int) num(check, "roomCount");
        double amount = 0;
        JsonArray hotelPrices = new JsonArray();
        for (JsonElement pe : arr(check, "prices")) {
            JsonObject p = pe.getAsJsonObject();
            amount += num(p, "salePrice") * rooms;
            hotelPrices.add(obj("stayDate", str(p, "date"), "salePrice", num(p, "salePrice")));
        }
        JsonArray guests = new JsonArray();
        for (JsonObject p : people) guests.add(obj("name", str(p, "name"), "phone", str(p, "phone"), "idcNo", str(p, "idcard")));
        int id = c.store.ids();
        JsonObject order = obj("id", id, "orderStatus", Store.WAIT_PAY, "hotelName", str(h, "hotelName"),
                "hotelAddress", str(h, "address"), "location", str(h, "location"), "roomName", str(check, "roomName"),
                "roomCount", rooms, "checkin", str(check, "checkin"), "checkout", str(check, "checkout"), "orderAmount", amount,
                "contactName", contact(b, "contactName", c.account.name), "contactPhone", contact(b, "contactPhone", c.account.phone),
                "breakfast", str(check, "breakfast"), "canInvoice", bool(check, "hotelInvoice"), "invoiced", false,
                "orderTime", BackendStandIn.now(), "hotelPrices", hotelPrices, "passengers", guests, "_refunds", new JsonArray());
        JsonObject pay = newPayOrder(c, payWay, amount, "HOTEL", id);
        order.addProperty("payOrderNo", str(pay, "payOrderNo"));
        c.account.table("hotelOrders").put(id, order);
        return Store.pub(pay);
    }

    // ================= pay orders, refunds, insurances =================

    /** A new unpaid pay order of the account for one order (bizType FLIGHT, TRAIN, HOTEL or INVOICE). */
    static JsonObject newPayOrder(Call c, String payWay, double amount, String bizType, int bizOrderId) {
        payWay(c, payWay);
        int id = c.store.ids();
        String no = "P" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id;
        JsonObject pay = obj("id", id, "payOrderNo", no, "payAmount", Math.round(amount * 100) / 100.0, "payWay", payWay,
                "payStatus", Store.UNPAID, "payInfo", c.server.baseUrl() + "/v1/api/pay-orders/" + no,
                "_bizType", bizType, "_bizOrderId", bizOrderId);
        c.account.payOrders.put(no, pay);
        return pay;
    }

    private static String payWay(Call c, String payWay) {
        if (payWay == null || !c.store.payWays.contains(payWay)) throw new ApiException(500, "请选择支付方式");
        return payWay;
    }

    private static JsonObject payOrder(Call c, String no) {
        JsonObject pay = c.account.payOrders.get(no);
        if (pay == null) throw new ApiException(500, "支付单不存在");
        return pay;
    }

    /** Cancels an unpaid pay order and undoes what it was for. */
    private static JsonElement cancelPay(Call c, String no) {
        JsonObject pay = payOrder(c, no);
        if (!Store.UNPAID.equals(str(pay, "payStatus"))) throw new ApiException(500, "该支付单不可取消");
        pay.addProperty("payStatus", Store.PAY_CANCELED);
        String bizType = str(pay, "_bizType");
        int bizId = (int) num(pay, "_bizOrderId");
        if (bizType.equals("INVOICE")) {
            JsonObject inv = c.account.table("invoices").get(bizId);
            inv.addProperty("status", "CANCELED");
            JsonObject order = Store.order(c.account, str(inv, "bizType"), (int) num(inv, "bizOrderId"));
            if (order != null) order.addProperty("invoiced", false);
            return Store.pub(pay);
        }
        JsonObject order = Store.order(c.account, bizType, bizId);
        if (order.has("_originTrip")) {
            // A train change not paid: the tickets go back to the original train.
            JsonObject origin = order.getAsJsonObject("_originTrip");
            for (Map.Entry<String, JsonElement> e : origin.entrySet()) order.add(e.getKey(), e.getValue().deepCopy());
            for (int pid : ints(order.get("_changedPassengers"))) {
                JsonObject p = byId(arr(order, "_passengers"), pid);
                p.addProperty("seatName", str(origin, "seatName"));
                p.addProperty("seatPrice", num(origin, "seatPrice"));
            }
            order.addProperty("payOrderNo", str(order, "_prevPayOrderNo"));
            order.addProperty("orderType", "BOOK");
            order.addProperty("orderStatus", Store.TICKETED);
            order.remove("_originTrip");
            order.remove("_prevPayOrderNo");
            order.remove("_changedPassengers");
        } else {
            order.addProperty("orderStatus", Store.CANCELED);
        }
        return Store.pub(pay);
    }

    /** Refund of some passengers of an issued order: the fund items are recorded and the order waits for the refund. */
    private static void refund(Call c, JsonObject order, List<Integer> ids, double feeRate, String reason) {
        String status = str(order, "orderStatus");
        boolean changed = order.has("changeOrderId") || "CHANGE".equals(str(order, "orderType"));
        if (!Store.TICKETED.equals(status) && !Store.CHANGED.equals(status)) throw new ApiException(500, "当前订单状态不可退票");
        if (ids.isEmpty()) throw new ApiException(500, "请选择退票人");
        JsonArray passengers = arr(order, "_passengers");
        for (int pid : ids) {
            JsonObject p = byId(passengers, pid);
            if (p == null || bool(p, "_refunded")) throw new ApiException(500, "退票人不存在或已退票");
        }
        double perPassenger = num(order, "orderAmount") / passengers.size();
        for (int pid : ids) {
            JsonObject p = byId(passengers, pid);
            double fee = Math.round(perPassenger * feeRate);
            p.addProperty("_refunded", true);
            arr(order, "_refunds").add(obj("fundDesc", str(p, "name") + " 退票款", "fundAmount", perPassenger - fee));
            if (fee > 0) arr(order, "_refunds").add(obj("fundDesc", str(p, "name") + " 退票手续费", "fundAmount", fee));
        }
        if (reason != null) order.addProperty("_refundReason", reason);
        order.addProperty("orderStatus", changed ? Store.CHANGE_REFUNDING : Store.REFUNDING);
    }

    private static List<JsonObject> insurances(Call c, JsonObject b, String bizType) {
        List<JsonObject> out = new ArrayList<>();
        for (int id : ints(b.get("insuranceIds"))) {
            JsonObject found = null;
            for (JsonObject i : c.store.insurances) {
                if ((int) num(i, "id") == id && bizType.equals(str(i, "bizType"))) found = i;
            }
            if (found == null) throw new ApiException(500, "保险产品不存在");
            out.add(found);
        }
        return out;
    }

    private static JsonArray insuranceOrders(Call c, String bizType, int orderId, JsonArray passengers, List<JsonObject> products) {
        JsonArray out = new JsonArray();
        for (JsonObject ins : products) {
            for (JsonElement pe : passengers) {
                JsonObject p = pe.getAsJsonObject();
                out.add(obj("id", c.store.ids(), "bizOrderId", orderId, "bizType", bizType, "insuredName", str(p, "name"),
                        "insuredIdcType", "ID_CARD", "insuredIdcNo", str(p, "idcNo"), "insuredPhone", str(p, "phone"),
                        "insuranceName", str(ins, "name"), "insuranceStatus", "WAIT_PAY",
                        "insurancePrice", (int) num(ins, "price"), "policyNo", ""));
            }
        }
        return out;
    }

    // ================= helpers =================

    private static JsonObject order(Call c, String bizType) {
        JsonObject o = Store.order(c.account, bizType, c.var("id"));
        if (o == null) throw new ApiException(500, "订单不存在");
        return o;
    }

    private static JsonArray publicRows(JsonArray rows) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) out.add(Store.pub(e.getAsJsonObject()));
        return out;
    }

    private static JsonObject byId(JsonArray rows, int id) {
        for (JsonElement e : rows) {
            if ((int) num(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject fee(String category, String name, double price) {
        return obj("feeCategory", category, "itemName", name, "itemPrice", price, "count", 1);
    }

    private static JsonArray array(JsonObject... items) {
        JsonArray a = new JsonArray();
        for (JsonObject i : items) a.add(i);
        return a;
    }

    private static String contact(JsonObject b, String name, String fallback) {
        String v = str(b, name);
        return AccountRoutes.empty(v) ? fallback : v;
    }

    private static String pnr(Call c) {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder s = new StringBuilder();
        for (char d : c.server.digits(6).toCharArray()) s.append(letters.charAt((d - '0') * 3 + s.length() % 3));
        return s.toString();
    }

    static LocalDate date(String s) {
        try {
            return LocalDate.parse(s == null ? "" : s.trim().substring(0, Math.min(10, s.trim().length())));
        } catch (DateTimeParseException e) {
            throw new ApiException(500, "日期格式错误: " + s);
        }
    }

    /** A generator seeded by the request, so the same question gets the same answer. */
    private static Random rnd(String... parts) {
        return new Random(String.join("|", parts).hashCode() * 31L + 7);
    }

    private static String code3(String name) {
        Random r = rnd("code", name);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < 3; i++) s.append((char) ('A' + r.nextInt(26)));
        return s.toString();
    }

    /** The city name without a trailing 市. */
    private static String city(String name) {
        return name.endsWith("市") && name.length() > 2 ? name.substring(0, name.length() - 1) : name;
    }

    private static String hhmm(int minutes) {
        int m = minutes % 1440;
        return String.format("%02d:%02d", m / 60, m % 60);
    }

    private static int minutes(String hhmm) {
        String[] p = hhmm.split(":");
        return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]);
    }

    private static int round10(double v) {
        return (int) (Math.round(v / 10) * 10);
    }

    private static String tenthsText(int hundredths) {
        return hundredths % 10 == 0 ? String.valueOf(hundredths / 10) : String.format(java.util.Locale.ROOT, "%.1f", hundredths / 10.0);
    }

    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
