/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Retrofit turns each annotated method
 * into a request built from its verb, its relative path and its parameter annotations. Each method
 * returns an RxJava Observable that emits the decoded response wrapped in BaseApiEntity. The calls
 * cover login and account, flights, trains, hotels, cars, meals, meetings, insurance, invoices,
 * contacts, passengers, points and feedback. Several order-creating calls return PayOrderEntity,
 * and separate pay-order calls address a payment by its number in the path.
 */
package com.sysafen.line.net.api;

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

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds the implementation at runtime. Paths without a leading slash resolve against the
 * base URL given to the builder, so a trailing slash, as in v1/api/me/, stays in the request URL.
 * Methods returning a raw BaseApiEntity leave the payload type unchecked.
 */
public interface RetrofitService {
    /**
     * The map entries go into the URL query string, not a body, even though the verb is POST; each
     * entry becomes one key=value pair.
     */
    @POST("v1/common/pwd-login")
    Observable<BaseApiEntity> requestLogin(@QueryMap Map<String,Object> map);

    /**
     * The phone number is sent as the query parameter phone; the Java parameter name has no effect
     * on the request.
     */
    @POST("v1/common/verify-code")
    Observable<BaseApiEntity> requestVerifyCode(@Query("phone") String path);

    @POST("v1/common/code-login")
    Observable<BaseApiEntity> requestVerifyCodeLogin(@QueryMap Map<String,Object> map);

    /**
     * Unlike the two login calls, registration sends a prebuilt RequestBody, so the caller chooses
     * its content type and serialization.
     */
    @POST("v1/common/register")
    Observable<BaseApiEntity> requestRegister(@Body RequestBody token);

    /**
     * GET and PATCH on the same me/ path read the profile and send a new password respectively.
     */
    @GET("v1/api/me/")
    Observable<BaseApiEntity<PersonDetEntity>> requestMine();

    @PATCH("v1/api/me/")
    Observable<BaseApiEntity> requestUpdatePwd(@Query("newPwd") String code);

    @GET("v1/JwWorkAppApi/GetLoginCode")
    Observable<BaseApiEntity> requestLoginVeri(@QueryMap Map<String, Object> map);

    /**
     * Quotes and bookings both take a caller-built body and return lists, one entry per offer or
     * booking the server sends back.
     */
    @POST("v1/api/flights/quotes")
    Observable<BaseApiEntity<List<TicketOfferEntity>>> requestFlightsQuotes(@Body RequestBody token);

    @POST("v1/api/flights/bookings")
    Observable<BaseApiEntity<List<TicketOrderEntity>>> requestBooking(@Body RequestBody token);

    /**
     * The fixed RequestKey header is added to every call of this method; other methods carry their
     * own key values, so requests from different screens carry distinct header values.
     */
    @Headers("RequestKey: TicketList")
    @GET("v1/api/flights")
    Observable<BaseApiEntity<List<FlightsEntitys>>> requestFlights(@QueryMap Map<String, Object> map);

    @GET("v1/api/passengers")
    Observable<BaseApiEntity<List<PassengersEntity>>> requestPassengers();

    @GET("v1/api/user/pay-ways")
    Observable<BaseApiEntity<List<String>>> requestPayWays();

    /**
     * payWay travels in the query while the order details go in the body; the result is the pay
     * order to settle.
     */
    @POST("v1/api/flights/orders")
    Observable<BaseApiEntity<PayOrderEntity>> flightOrderBook(
            @Query("payWay") String payWay, @Body RequestBody map
    );

    /**
     * DELETE and PATCH on the same pay-order path cancel the payment or fetch its current state;
     * payOrderNo is substituted into the path and URL-encoded.
     */
    @DELETE("v1/api/pay-orders/{payOrderNo}")
    Observable<BaseApiEntity> requestCanclePay(@Path("payOrderNo") String payOrderNo);

    @PATCH("v1/api/pay-orders/{payOrderNo}")
    Observable<BaseApiEntity<PayOrderEntity>> requestOrderInfo(@Path("payOrderNo") String payOrderNo);

    /**
     * offset pages through results and flightOrderStatus filters them, so each call fetches one
     * page; the car, meal, meeting, train, points and hotel order lists follow the same pattern
     * with their own status key.
     */
    @Headers("RequestKey: FlightFragment")
    @GET("v1/api/flights/orders")
    Observable<BaseApiEntity<PlaneOrderEntity>> requestFlightOrder(@Query("offset") int page,
    @Query("flightOrderStatus") String state); //get插入参数

    /**
     * This method and the next call the same bookings URL but decode the payload as a list or as a
     * single entity; the caller must pick the one matching the response shape, or parsing fails.
     */
    @GET("v1/api/flights/orders/{id}/bookings")
    Observable<BaseApiEntity<List<FlightBookOrderEntity>>> requestFlightsBookOrderDet(@Path("id") int id);


    @GET("v1/api/flights/orders/{id}/bookings")
    Observable<BaseApiEntity<FlightBookOrderEntity>> requestFlightsBookOrderDetr(@Path("id") int id);

    @GET("v1/api/flights/orders/{id}/passengers")
    Observable<BaseApiEntity<List<FlightPasgOrderEntity>>> requestFlightsPasgersOrderDet(@Path("id") int id);

    /**
     * This is the same endpoint as requestReundTicket; the operation query value selects what the
     * server does with the order, and the body carries its details.
     */
    @PATCH("v1/api/flights/orders/{id}")
    Observable<BaseApiEntity> requestPlaneCanclePay(@Path("id") int id,@Query("operation") String operation,@Body RequestBody requestBody);//退票改签

    @GET("v1/api/me/contacts")
    Observable<BaseApiEntity<List<ContactAddrEntity>>> requestContacts();

    @POST("v1/api/me/contacts")
    Observable<BaseApiEntity> requestNewContact(@Body RequestBody token);

    /**
     * The body comes before the path id here, which works because Retrofit matches parameters by
     * annotation, not by position.
     */
    @PATCH("v1/api/me/contacts/{id}")
    Observable<BaseApiEntity> requestUpdateContact(@Body RequestBody requestBody, @Path("id") int id);

    @DELETE("v1/api/me/contacts/{id}")
    Observable<BaseApiEntity> requestDelContact(@Path("id") int id);//删除联系人

    @GET("v1/api/me/invoice-titles")
    Observable<BaseApiEntity<List<InvoiceEntity>>> requestInvoice();

    @POST("v1/api/me/invoice-titles")
    Observable<BaseApiEntity> requestNewInvoice(@Body RequestBody body);

    @DELETE("v1/api/me/invoice-titles/{id}")
    Observable<BaseApiEntity> requestDelInvoice(@Path("id") int id);//删除发票

    @POST("v1/api/passengers")
    Observable<BaseApiEntity> requestAddPassengers(@Body RequestBody requestBody);

    @Headers("RequestKey: CarFragment")
    @GET("v1/api/cars")
    Observable<BaseApiEntity<CarOrderEntity>> requestCarOrder(@Query("offset") int page,
                                                               @Query("status") String state); //get插入参数

    /**
     * Removes the entry at the given id under v1/api/passengers; the id is a String here and is
     * inserted into the path as text.
     */
    @DELETE("v1/api/passengers/{id}")
    Observable<BaseApiEntity> deleteTrip(@Path("id") String id);

    @PATCH("v1/api/me/invoice-titles/{id}")
    Observable<BaseApiEntity> requestUpdateInvoice(@Body RequestBody requestBody, @Path("id") int id);

    @PATCH("v1/api/passengers/{id}")
    Observable<BaseApiEntity> requestUpdatePassengers(@Body RequestBody requestBody, @Path("id") int id);

    @POST("v1/api/cars")
    Observable<BaseApiEntity> requestCars(@Body RequestBody requestBody);

    /**
     * The current version is sent as versionNo, and the reply decodes as LatestEntity.
     */
    @Headers("RequestKey: VersionUpdate")
    @GET("v1/common/app-version/latest")
    Observable<BaseApiEntity<LatestEntity>> requestLatest(@Query("versionNo") String offset);

    @POST("v1/api/meals")
    Observable<BaseApiEntity> requestMeal(@Body RequestBody requestBody);

    @Headers("RequestKey: MealFragment")
    @GET("v1/api/meals")
    Observable<BaseApiEntity<MealOrderEntity>> requestMealOrder(@Query("offset") int page,
                                                                  @Query("status") String state); //get插入参数

    @POST("v1/api/meetings")
    Observable<BaseApiEntity> requestMeet(@Body RequestBody requestBody);

    @Headers("RequestKey: MeetFragment")
    @GET("v1/api/meetings")
    Observable<BaseApiEntity<MeetOrderEntity>> requestMeetOrder(@Query("offset") int page,
                                                                @Query("status") String state); //get插入参数

    /**
     * bizType selects the business line whose insurance products are listed.
     */
    @GET("v1/api/insurances")
    Observable<BaseApiEntity<List<InsuranceEntity>>> requestInsurances(@Query("bizType") String type);//保险

    @PATCH("v1/api/flights/orders/{id}")
    Observable<BaseApiEntity> requestReundTicket(@Path("id") int id, @Query("operation") String operation, @Body RequestBody token);

    @Headers("RequestKey: TrainFragment")
    @GET("v1/api/trains/orders")
    Observable<BaseApiEntity<TrainOrderEntity>> requestTrainOrder(@Query("offset") int page,
                                                               @Query("orderStatusEnum") String state); //get插入参数

    /**
     * Integer ids admit null, but Retrofit throws when building the request if a path value is
     * null, so callers must pass a real id.
     */
    @GET("v1/api/trains/orders/{id}")
    Observable<BaseApiEntity<TrainOrderEntity.RecordsBean>> requestTrainsOrders(@Path("id") Integer id);//获取火车票订单信息

    @PATCH("v1/api/trains/orders/{id}")
    Observable<BaseApiEntity> requestReundTrain(@Path("id") Integer id,@Query("operation") String operation, @Body RequestBody token);
    //改签退票

    @Headers("RequestKey: IntegralFragment")
    @GET("v1/api/integral/orders")
    Observable<BaseApiEntity<IntegralOrderEntity>> requestIntegralOrder(@Query("offset") int page,
                                                                 @Query("orderStatus") String state); //get插入参数

    @Headers("RequestKey: IntegralCount")
    @GET("v1/api/integral/integral-count")
    Observable<BaseApiEntity> requestIntegralCount();//获取积分

    @Headers("RequestKey: IntegralGood")
    @GET("v1/api/integral/goods-list")
    Observable<BaseApiEntity<List<IntegralEntity>>> requestIntegralGoodList();//积分商品列表

    @Headers("RequestKey: IntegralExChange")
    @POST("v1/api/integral")
    Observable<BaseApiEntity> requestIntegral(@Query("goodsId") int id);//积分兑换

    @Headers("RequestKey: IntegralRecord")
    @GET("v1/api/integral/records")
    Observable<BaseApiEntity<IntegralRecordEntity>> requestIntegralRecords(@Query("offset") int page);//积分记录

    /**
     * Train booking returns a single TrainBookEntity, while flight booking returns a list.
     */
    @POST("v1/api/trains/bookings")
    Observable<BaseApiEntity<TrainBookEntity>> requestTrainBook(@Body RequestBody token);

    /**
     * All three search values go in the query; the trailing slash in trains/ is kept in the URL.
     */
    @Headers("RequestKey: TrainList")
    @GET("v1/api/trains/")
    Observable<BaseApiEntity<List<TrainEntity>>> requestTrain(@Query("depCity") String depCity, @Query("arrCity") String arrCity, @Query("depDate") String depDate);

    @POST("v1/api/trains/orders")
    Observable<BaseApiEntity<PayOrderEntity>> requestTrainOrderBook(@Query("payWay") String payWay, @Body RequestBody map);

    @GET("v1/api/trains/orders/{id}/passengers")
    Observable<BaseApiEntity<List<TrainPasgerEntity>>> requestTrainPassagers(@Path("id") Integer id);

    @GET("v1/api/trains/stations")
    Observable<BaseApiEntity<List<TrainStationEntity>>> requestTrainStation(@Query("keyword") String keyword);

    /**
     * The order of the annotations has no effect; bizType and bizOrderId together identify the
     * business order whose insurance orders are fetched.
     */
    @GET("v1/api/insurances/orders")
    @Headers("RequestKey: Instance_Order")
    Observable<BaseApiEntity<List<InstancesOrderEntity>>> requestInstancesOrderDet(
            @Query("bizType") String bizType, @Query("bizOrderId") int bizOrderId
    );

    /**
     * payOrderNo in the path picks the payment, and bizType with bizOrderId narrows the refund
     * details to one business order under it.
     */
    @GET("v1/api/pay-orders/{payOrderNo}/fund-details")
    Observable<BaseApiEntity<List<RefundDetEntity>>> requestreFundDet(
            @Path("payOrderNo") String payOrderNo, @Query("bizType") String bizType, @Query("bizOrderId") int bizOrderId);
    //退款详细

    @PATCH("v1/api/trains/orders/{orderId}")
    Observable<BaseApiEntity<PayOrderEntity>> trainChangeOrderBook(@Path("orderId") int orderId,@Query("payWay") String payWay,@Body RequestBody requestBody);
    //火车票改签

    @POST("v1/api/flights/bookings")
    Observable<BaseApiEntity<List<TicketOrderEntity>>> requestBookingOrderId(@Query("changeOrderId")  int changeOrderId,@Body RequestBody token);
    //改签下单

    @GET("v1/api/invoices/fee")
    Observable<BaseApiEntity<InvoiceFeeEntity>> requestInvoiceFee();

    /**
     * Invoice details go in the query string as map entries, not in the body, even though this
     * call creates a payable order.
     */
    @POST("v1/api/invoices")
    Observable<BaseApiEntity<PayOrderEntity>> requestInvoiceBook(@QueryMap Map<String,Object> body);

    @Headers("RequestKey: HotelList")
    @POST("v1/api/hotels")
    Observable<BaseApiEntity<List<HotelEntity>>> requestHotels(@Body RequestBody body);

    /**
     * The server receives the query keys checkIn and checkout exactly as written; hotelKey is
     * URL-encoded into the path.
     */
    @Headers("RequestKey: HotelRoom")
    @GET("v1/api/hotels/{hotelKey}/rooms")
    Observable<BaseApiEntity<List<HotelRoomEntity>>>requestHotelRooms(
            @Path("hotelKey") String hotelKey,
            @Query("checkIn")String checkIn,
            @Query("checkout") String checkout);


    /**
     * The price check posts the chosen room details for the same hotelKey used to list rooms, and
     * returns a single HotelPriceCheckEntity.
     */
    @Headers("RequestKey: HotelPriceCheck")
    @POST("v1/api/hotels/{hotelKey}/price-check")
    Observable<BaseApiEntity<HotelPriceCheckEntity>>requestPriceCheck(@Path("hotelKey") String hotelKey, @Body RequestBody body);

    /**
     * Hotel ordering carries its payment details in the body, with no payWay query, and returns
     * the pay order.
     */
    @POST("v1/api/hotels/orders")
    @Headers("RequestKey: HotelOrder")
    Observable<BaseApiEntity<PayOrderEntity>>requestHotelOrder(@Body RequestBody body);

    @Headers("RequestKey: HotelFragment")
    @GET("v1/api/hotels/orders")
    Observable<BaseApiEntity<HotelOrderEntity>>requestHotelOrderList(@Query("offset") int page,
                                                               @Query("orderStatus") String state);

    /**
     * Only the order id is sent; this PATCH carries no operation query or body, unlike the flight
     * and train change calls.
     */
    @PATCH("v1/api/hotels/orders/{orderId}")
    Observable<BaseApiEntity> requestHotelRefund(@Path("orderId") String orderId);
    //退票改签

    @POST("v1/api/me/feedbacks")
    Observable<BaseApiEntity> requestFeedBack(@Body RequestBody body);


}
