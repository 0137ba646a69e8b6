/*
 * Implements the NetProvider contract by reshaping each call's arguments into what the matching
 * RetrofitService method expects, then returning that method's RxJava Observable unchanged.
 * Arguments reach the service in one of four ways: passed straight through as plain values,
 * wrapped as a JSON RequestBody by createRequestBody, assembled into a JSON object from separate
 * fields, or collected into a Map. One service instance, built from the shared RetrofitClient when
 * this object is created, handles every call. Only the login verification request adds signing
 * headers; it gets them from createMap, which signs the query values and reads the bearer token
 * from the application object.
 */
package com.sysafen.line.net.api;

import android.content.Context;
import android.text.TextUtils;

import cn.hutool.crypto.SmUtil;
import cn.hutool.crypto.asymmetric.KeyType;

import com.google.gson.JsonObject;
import com.sysafen.line.config.Constans;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.CarOrderEntity;
import com.sysafen.line.entitys.ContactAddrEntity;
import com.sysafen.line.entitys.FlightBookOrderEntity;
import com.sysafen.line.entitys.FlightPasgOrderEntity;
import com.sysafen.line.entitys.FlightsEntitys;
import com.sysafen.line.entitys.HotelEntity;
import com.sysafen.line.entitys.HotelOrderEntity;
import com.sysafen.line.entitys.HotelPriceCheckEntity;
import com.sysafen.line.entitys.HotelRoomEntity;
import com.sysafen.line.entitys.InstancesOrderEntity;
import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.IntegralEntity;
import com.sysafen.line.entitys.IntegralOrderEntity;
import com.sysafen.line.entitys.IntegralRecordEntity;
import com.sysafen.line.entitys.InvoiceEntity;
import com.sysafen.line.entitys.InvoiceFeeEntity;
import com.sysafen.line.entitys.LatestEntity;
import com.sysafen.line.entitys.MealOrderEntity;
import com.sysafen.line.entitys.MeetOrderEntity;
import com.sysafen.line.entitys.PassengersEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.PersonDetEntity;
import com.sysafen.line.entitys.PlaneOrderEntity;
import com.sysafen.line.entitys.RefundDetEntity;
import com.sysafen.line.entitys.TicketOfferEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.entitys.TrainBookEntity;
import com.sysafen.line.entitys.TrainEntity;
import com.sysafen.line.entitys.TrainOrderEntity;
import com.sysafen.line.entitys.TrainPasgerEntity;
import com.sysafen.line.entitys.TrainStationEntity;
import com.sysafen.line.etrip.RequestSign;
import com.sysafen.line.net.RetrofitClient;
import com.sysafen.line.ui.App;

import cn.hutool.core.util.RandomUtil;

import io.reactivex.Observable;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NetProviderImpl implements NetProvider {

    private String TAG = getClass().getSimpleName();

    /**
     * Created once per NetProviderImpl from RetrofitClient's shared instance. Every public method
     * below delegates to this field, so swapping it changes all requests at once.
     */
    public RetrofitService service = RetrofitClient.getInstance().create(RetrofitService.class);


    /**
     * Builds the header map for a signed request. The sign covers the app type, a fresh random
     * key, the current time and the caller's queryMap. The result holds exactly five entries:
     * app-type, timestamp, sign-key, sign and Authorization. The queryMap is only an input to the
     * sign and is not copied into the result, so callers add their own parameters afterwards.
     */
    private Map<String, Object> createMap(Context context, Map<String, Object> queryMap) {
        //生成时间戳
        long currentTimeMillis = System.currentTimeMillis();
        // A new 10-character key is drawn on every call. It must exist before the sign is built,
        // because the same key is used both to sign and, encrypted, as the sign-key header.
        String signKey = RandomUtil.randomString(10);
        // The builder takes app type, key, timestamp and query values before build() and sign().
        // Changing any of these inputs without changing the headers below would make the sent
        // timestamp or key differ from the ones that were signed.
        String sign = new RequestSign.RequestSignBuilder()
                .appType(Constans.appType)
                .signKey(signKey)
                .timestamp(currentTimeMillis)
                .queryMap(queryMap)
                .build()
                .sign();
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("app-type", Constans.appType);
        // Uses the same currentTimeMillis value given to the sign builder. The time is read once
        // at the top, so the header and the signed timestamp always agree.
        hashMap.put("timestamp", currentTimeMillis);
        // The sign key is never sent in plain form: Hutool's SM2 encrypts it with the SM2 public
        // key Constans.SM2_PK and the result is sent as Base64. The private key is null, so this
        // instance can only encrypt.
        hashMap.put("sign-key", SmUtil.sm2(null, Constans.SM2_PK).encryptBase64(signKey, StandardCharsets.UTF_8, KeyType.PublicKey));
        // The sign string computed above is sent as is, beside the encrypted key it was made with.
        hashMap.put("sign", sign);
        // The cast requires the application context to be an App; any other Application class
        // throws ClassCastException here. The token is read on every call, so a token stored after
        // login is picked up by the next request.
        String token = ((App) context.getApplicationContext()).getToken();
        // TextUtils.isEmpty treats both null and "" as empty. In that case the header becomes
        // "Bearer " with nothing after it, rather than the key being left out.
        if (!TextUtils.isEmpty(token)) {
            hashMap.put("Authorization", "Bearer " + token);
        } else {
            hashMap.put("Authorization", "Bearer ");
        }
        return hashMap;
    }

    /**
     * payKind goes to the service as its own argument. The booking JSON string becomes the request
     * body without being parsed or checked.
     */
    @Override
    public Observable<BaseApiEntity<PayOrderEntity>> flightOrderBook(String payKind, String json) {
        return service.flightOrderBook(payKind,
                createRequestBody(json));
    }

    /**
     * Builds the same five-entry map as the overload above, but the caller supplies the sign key
     * and the timestamp. The sign and the timestamp and sign-key headers therefore use the given
     * values instead of fresh ones. For example, passing key "k" and time 1000 signs with both and
     * sends timestamp 1000.
     */
    private Map<String, Object> createMap(Context context, Map<String, Object> queryMap, String signKey, long currentTimeMillis) {
        String sign = new RequestSign.RequestSignBuilder()
                .appType(Constans.appType)
                .signKey(signKey)
                .timestamp(currentTimeMillis)
                .queryMap(queryMap)
                .build()
                .sign();

        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("app-type", Constans.appType);
        hashMap.put("timestamp", currentTimeMillis);
        // The caller's key is encrypted with the same SM2 public key as in the other overload, so
        // both overloads produce headers of the same form.
        hashMap.put("sign-key", SmUtil.sm2(null, Constans.SM2_PK).encryptBase64(signKey, StandardCharsets.UTF_8, KeyType.PublicKey));
        hashMap.put("sign", sign);
        String token = ((App) context.getApplicationContext()).getToken();
        if (!TextUtils.isEmpty(token)) {
            hashMap.put("Authorization", "Bearer " + token);
        } else {
            hashMap.put("Authorization", "Bearer ");
        }
        return hashMap;
    }

    @Override
    public Observable<BaseApiEntity> deleteTrip(int orderId) {
        // The int id is turned into its decimal string before it is passed on, e.g. 42 becomes
        // "42".
        return service.deleteTrip(String.valueOf(orderId));
    }

    /**
     * Every JSON-body request in this class goes through here. The media type names UTF-8, so
     * OkHttp encodes the string as UTF-8. The string is sent as given; nothing checks that it is
     * valid JSON.
     */
    private RequestBody createRequestBody(String body) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
    }

    @Override
    public Observable<BaseApiEntity> requestAddPassengers(Context context, String json) {
        return service.requestAddPassengers(createRequestBody(json));
    }

    @Override
    public Observable<BaseApiEntity<List<TicketOrderEntity>>> requestBooking(String json) {
        return service.requestBooking(createRequestBody(json));
    }


    @Override
    public Observable<BaseApiEntity<List<TicketOrderEntity>>> requestBookingOrderId(int changeOrderId, String json) {
        return service.requestBookingOrderId(changeOrderId,
                createRequestBody(json));
    }

    @Override
    public Observable<BaseApiEntity> requestCanclePay(String payOrderNo) {
        return service.requestCanclePay(payOrderNo);
    }

    @Override
    public Observable<BaseApiEntity<CarOrderEntity>> requestCarOrder(int pageNum, String pageSize) {
        return service.requestCarOrder(pageNum, pageSize);
    }

    @Override
    public Observable<BaseApiEntity> requestCars(String json) {
        return service.requestCars(createRequestBody(json));
    }

    @Override
    public Observable<BaseApiEntity<List<ContactAddrEntity>>> requestContacts() {
        return service.requestContacts();
    }

    @Override
    public Observable<BaseApiEntity> requestDelContact(int contactId) {
        return service.requestDelContact(contactId);
    }

    @Override
    public Observable<BaseApiEntity> requestDelInvoice(int invoiceId) {
        return service.requestDelInvoice(invoiceId);
    }

    @Override
    public Observable<BaseApiEntity> requestFeedBack(String content) {
        // Builds the body with Gson, which escapes the text. For example, content "hi \"x\""
        // becomes {"content":"hi \"x\""}.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("content", content);
        return service.requestFeedBack(createRequestBody(jsonObject.toString()));
    }

    @Override
    public Observable<BaseApiEntity<PlaneOrderEntity>> requestFlightOrder(int orderId, String status) {
        return service.requestFlightOrder(orderId, status);
    }

    @Override
    public Observable<BaseApiEntity<List<FlightsEntitys>>> requestFlights(Context context, String depCityName, String arrCityName, String depDate, boolean gov) {
        // These four values go to the service as a map rather than a body. A HashMap gives no
        // fixed key order. No signing headers from createMap are added here, and the boolean gov
        // stays a Boolean object.
        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("depCityName", depCityName);
        queryMap.put("arrCityName", arrCityName);
        queryMap.put("depDate", depDate);
        queryMap.put("gov", gov);
        return service.requestFlights(queryMap);
    }

    @Override
    public Observable<BaseApiEntity<List<FlightBookOrderEntity>>> requestFlightsBookOrderDet(int departureTicketId) {
        return service.requestFlightsBookOrderDet(departureTicketId);
    }

    @Override
    public Observable<BaseApiEntity<FlightBookOrderEntity>> requestFlightsBookOrderDetr(int backTicketId) {
        return service.requestFlightsBookOrderDetr(backTicketId);
    }

    @Override
    public Observable<BaseApiEntity<List<FlightPasgOrderEntity>>> requestFlightsPasgersOrderDet(int departureTicketId) {
        return service.requestFlightsPasgersOrderDet(departureTicketId);
    }

    @Override
    public Observable<BaseApiEntity<List<TicketOfferEntity>>> requestFlightsQuotes(String json) {
        return service.requestFlightsQuotes(createRequestBody(json));
    }

    @Override
    public Observable<BaseApiEntity<PayOrderEntity>> requestHotelOrder(String json) {
        return service.requestHotelOrder(createRequestBody(json));
    }

    @Override
    public Observable<BaseApiEntity<HotelOrderEntity>> requestHotelOrderList(int pageNum, String pageSize) {
        return service.requestHotelOrderList(pageNum, pageSize);
    }

    @Override
    public Observable<BaseApiEntity> requestHotelRefund(String thirdPartyOrderNo) {
        return service.requestHotelRefund(thirdPartyOrderNo);
    }

    @Override
    public Observable<BaseApiEntity<List<HotelRoomEntity>>> requestHotelRooms(String hotelId, String checkInDate, String checkOutDate) {
        return service.requestHotelRooms(hotelId, checkInDate, checkOutDate);
    }

    @Override
    public Observable<BaseApiEntity<List<HotelEntity>>> requestHotels(Context context, String jsonData) {
        return service.requestHotels(createRequestBody(jsonData));
    }

    @Override
    public Observable<BaseApiEntity<List<InstancesOrderEntity>>> requestInstancesOrderDet(String insuranceId, int orderId) {
        return service.requestInstancesOrderDet(insuranceId, orderId);
    }

    @Override
    public Observable<BaseApiEntity<List<InsuranceEntity>>> requestInsurances(String productId) {
        return service.requestInsurances(productId);
    }

    @Override
    public Observable<BaseApiEntity> requestIntegral(int id) {
        return service.requestIntegral(id);
    }

    @Override
    public Observable<BaseApiEntity> requestIntegralCount() {
        return service.requestIntegralCount();
    }

    @Override
    public Observable<BaseApiEntity<List<IntegralEntity>>> requestIntegralGoodList() {
        return service.requestIntegralGoodList();
    }

    @Override
    public Observable<BaseApiEntity<IntegralOrderEntity>> requestIntegralOrder(int pageNo, String pageSize) {
        return service.requestIntegralOrder(pageNo, pageSize);
    }

    @Override
    public Observable<BaseApiEntity<IntegralRecordEntity>> requestIntegralRecords(int pageNo) {
        return service.requestIntegralRecords(pageNo);
    }

    @Override
    public Observable<BaseApiEntity<List<InvoiceEntity>>> requestInvoice() {
        return service.requestInvoice();
    }

    @Override
    public Observable<BaseApiEntity<PayOrderEntity>> requestInvoiceBook(String bizType, int bizOrderId, String invoiceType, int contactAddressId, int invoiceTitleId, String payWay) {
        // A LinkedHashMap keeps insertion order, so the service receives the six fields in the
        // order listed here. The int ids are boxed to Integer.
        Map<String, Object> pm = new LinkedHashMap<>();
        pm.put("bizType", bizType);
        pm.put("bizOrderId", bizOrderId);
        pm.put("invoiceType", invoiceType);
        pm.put("contactAddressId", contactAddressId);
        pm.put("invoiceTitleId", invoiceTitleId);
        pm.put("payWay", payWay);
        return service.requestInvoiceBook(pm);
    }

    @Override
    public Observable<BaseApiEntity<InvoiceFeeEntity>> requestInvoiceFee() {
        return service.requestInvoiceFee();
    }

    @Override
    public Observable<BaseApiEntity<LatestEntity>> requestLatest(String payOrderNo) {
        return service.requestLatest(payOrderNo);
    }

    @Override
    public Observable<BaseApiEntity> requestLogin(Context context, String phoneNo, String password) {
        // Phone and password go to the service as a plain map, with no signing headers.
        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("phone", phoneNo);
        queryMap.put("password", password);
        return service.requestLogin(queryMap);
    }

    @Override
    public Observable<BaseApiEntity> requestLoginVeri(Context context, String phone) {
        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("phone", phone);
        // This is where createMap is called. Only {phone} is signed; the returned map then holds
        // the five headers.
        Map<String, Object> map = createMap(context, queryMap);
        // phoneNo is added after signing, so it is not part of the sign input. The service
        // receives headers and phoneNo together in one map, e.g. phone "138" yields the five
        // headers plus phoneNo=138.
        map.put("phoneNo", phone);
        return service.requestLoginVeri(map);
    }

    @Override
    public Observable<BaseApiEntity> requestMeal(String json) {
        return service.requestMeal(createRequestBody(json));
    }

    @Override
    public Observable<BaseApiEntity<MealOrderEntity>> requestMealOrder(int pageNo, String pageSize) {
        return service.requestMealOrder(pageNo, pageSize);
    }

    @Override
    public Observable<BaseApiEntity> requestMeet(String json) {
        return service.requestMeet(createRequestBody(json));
    }

    @Override
    public Observable<BaseApiEntity<MeetOrderEntity>> requestMeetOrder(int pageNo, String pageSize) {
        return service.requestMeetOrder(pageNo, pageSize);
    }

    @Override
    public Observable<BaseApiEntity<PersonDetEntity>> requestMine() {
        return service.requestMine();
    }

    @Override
    public Observable<BaseApiEntity> requestNewContact(String contactName, String contactPhone, String address, String email) {
        // Gson keeps properties in the order they are added, so the body reads address,
        // contactName, contactPhone, email.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("address", address);
        jsonObject.addProperty("contactName", contactName);
        jsonObject.addProperty("contactPhone", contactPhone);
        jsonObject.addProperty("email", email);
        return service.requestNewContact(createRequestBody(jsonObject.toString()));
    }


    @Override
    public Observable<BaseApiEntity> requestNewInvoice(String title, String taxNo, String telephone, String depositBank, String bankAccount, String address) {
        // Body of a new invoice title. All six fields are sent as JSON strings, in the order they
        // are added.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("title", title);
        jsonObject.addProperty("taxNo", taxNo);
        jsonObject.addProperty("telephone", telephone);
        jsonObject.addProperty("depositBank", depositBank);
        jsonObject.addProperty("bankAccount", bankAccount);
        jsonObject.addProperty("address", address);
        return service.requestNewInvoice(createRequestBody(jsonObject.toString()));
    }

    @Override
    public Observable<BaseApiEntity<PayOrderEntity>> requestOrderInfo(String payOrderNo) {
        return service.requestOrderInfo(payOrderNo);
    }

    @Override
    public Observable<BaseApiEntity<List<PassengersEntity>>> requestPassengers() {
        return service.requestPassengers();
    }

    @Override
    public Observable<BaseApiEntity<List<String>>> requestPayWays() {
        return service.requestPayWays();
    }

    @Override
    public Observable<BaseApiEntity> requestPlaneCanclePay(String orderCode, int orderId, String json) {
        // The interface takes orderCode before orderId, but the service takes orderId first. The
        // arguments are reordered here, and the JSON becomes the body.
        return service.requestPlaneCanclePay(orderId, orderCode, createRequestBody(json));
    }

    @Override
    public Observable<BaseApiEntity<HotelPriceCheckEntity>> requestPriceCheck(String hotelId, String json) {
        // hotelId is passed to the service apart from the price-check JSON body.
        return service.requestPriceCheck(hotelId, createRequestBody(json));
    }

    @Override
    public Observable<BaseApiEntity> requestRegister(Context context, String workUnit, String password, String depositBank, String city, String phone, String name, String idNo) {
        // All values are Strings. The idNo argument is sent under the key "idcNo", so the JSON
        // field name differs from the parameter name.
        HashMap<String, String> params = new HashMap<>();
        params.put("workUnit", workUnit);
        params.put("password", password);
        params.put("depositBank", depositBank);
        params.put("city", city);
        params.put("phone", phone);
        params.put("name", name);
        params.put("idcNo", idNo);
        // org.json's wrap turns the Map into a JSONObject. Key order in the output follows HashMap
        // iteration, not the order of the put calls.
        JSONObject jsonObject = (JSONObject) JSONObject.wrap(params);
        return service.requestRegister(
                createRequestBody(jsonObject.toString()));
    }

    @Override
    public Observable<BaseApiEntity> requestReundTicket(int orderId, String operation, String json) {
        // orderId and operation go to the service as separate arguments; the refund details travel
        // as the JSON body.
        return service.requestReundTicket(
                orderId, operation, createRequestBody(json));
    }

    @Override
    public Observable<BaseApiEntity> requestReundTrain(Integer orderId, String operation, String json) {
        // Same shape as the ticket refund above, but orderId is an Integer here and is passed
        // unchanged.
        return service.requestReundTrain(orderId, operation, createRequestBody(json));
    }

    @Override
    public Observable<BaseApiEntity<List<TrainEntity>>> requestTrain(String fromStationTelecode, String toStationTelecode, String trainDate) {
        // Station telecodes and the date string are passed as given; no format is checked here.
        return service.requestTrain(fromStationTelecode, toStationTelecode, trainDate);
    }

    @Override
    public Observable<BaseApiEntity<TrainBookEntity>> requestTrainBook(String json) {
        return service.requestTrainBook(createRequestBody(json));
    }

    @Override
    public Observable<BaseApiEntity<TrainOrderEntity>> requestTrainOrder(int pageNo, String pageSize) {
        return service.requestTrainOrder(pageNo, pageSize);
    }

    @Override
    public Observable<BaseApiEntity<PayOrderEntity>> requestTrainOrderBook(String payKind, String json) {
        // payKind goes to the service separately, ahead of the JSON body, as in flightOrderBook.
        return service.requestTrainOrderBook(payKind, createRequestBody(json));
    }

    @Override
    public Observable<BaseApiEntity<List<TrainPasgerEntity>>> requestTrainPassagers(Integer orderId) {
        return service.requestTrainPassagers(orderId);
    }

    @Override
    public Observable<BaseApiEntity<List<TrainStationEntity>>> requestTrainStation(String stationName) {
        return service.requestTrainStation(stationName);
    }

    @Override
    public Observable<BaseApiEntity<TrainOrderEntity.RecordsBean>> requestTrainsOrders(Integer departureTicketId) {
        return service.requestTrainsOrders(departureTicketId);
    }

    @Override
    public Observable<BaseApiEntity> requestUpdateContact(String contactName, String contactPhone, String address, String email, int contactId) {
        // Builds the same four-field body as requestNewContact. contactId is not in the JSON; it
        // is given to the service as a separate argument after the body.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("address", address);
        jsonObject.addProperty("contactName", contactName);
        jsonObject.addProperty("contactPhone", contactPhone);
        jsonObject.addProperty("email", email);
        return service.requestUpdateContact(createRequestBody(jsonObject.toString()), contactId);
    }

    @Override
    public Observable<BaseApiEntity> requestUpdateInvoice(String title, String taxNo, String telephone, String depositBank, String bankAccount, String address, int invoiceId) {
        // Uses the same six fields as requestNewInvoice. invoiceId is passed outside the body,
        // after it.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("title", title);
        jsonObject.addProperty("taxNo", taxNo);
        jsonObject.addProperty("telephone", telephone);
        jsonObject.addProperty("depositBank", depositBank);
        jsonObject.addProperty("bankAccount", bankAccount);
        jsonObject.addProperty("address", address);
        return service.requestUpdateInvoice(createRequestBody(jsonObject.toString()), invoiceId);
    }

    @Override
    public Observable<BaseApiEntity> requestUpdatePassengers(Context context, int passengerId, String json) {
        // passengerId goes to the service after the body, not inside the JSON.
        return service.requestUpdatePassengers(createRequestBody(json), passengerId);
    }

    @Override
    public Observable<BaseApiEntity> requestUpdatePwd(String password, String confirmPassword) {
        // Only the password argument reaches the service call.
        return service.requestUpdatePwd(password);
    }

    @Override
    public Observable<BaseApiEntity> requestVerifyCode(Context context, String phone) {
        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("phone", phone);
        // The phone string is passed straight to the service.
        return service.requestVerifyCode(phone);
    }

    @Override
    public Observable<BaseApiEntity> requestVerifyCodeLogin(Context context, String phone, String code, String verifyId, long platform) {
        // The map carries phone and the code under the key verifyCode, with no signing headers.
        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("phone", phone);
        queryMap.put("verifyCode", code);
        return service.requestVerifyCodeLogin(queryMap);
    }

    @Override
    public Observable<BaseApiEntity<List<RefundDetEntity>>> requestreFundDet(String payOrderNo, String bizOrderNo, int bizType) {
        // The three identifiers are passed through unchanged; bizType stays an int.
        return service.requestreFundDet(payOrderNo, bizOrderNo, bizType);
    }

    @Override
    public Observable<BaseApiEntity<PayOrderEntity>> trainChangeOrderBook(String bizType, int orderId, String json) {
        // The interface takes bizType before orderId, but the service takes orderId first. The
        // arguments are reordered before the JSON is wrapped as the body.
        return service.trainChangeOrderBook(orderId, bizType, createRequestBody(json));
    }
}
