/*
 * Declares the app's server calls as RxJava Observables, each emitting a BaseApiEntity, typed with
 * a payload class or left raw. NetManager.getNet returns the NetProviderImpl that implements them.
 * A ConsumerMy subscriber routes each emitted entity by its code: 200 goes to _onSuccess and any
 * other code goes to _onErrorKey, where 400 also posts the logout event.
 */
package com.sysafen.line.net.api;

import android.content.Context;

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

/**
 * 网络api provider
 */

public interface NetProvider {

    /**
     * Account calls that take a Context; the raw BaseApiEntity return declares no payload type, so
     * callers read any payload without a compile-time type.
     */
    Observable<BaseApiEntity> requestLoginVeri(Context cxt, String phone);// 获取登录验证码
    Observable<BaseApiEntity> requestVerifyCode(Context cxt, String phone);// 获取验证码
    Observable<BaseApiEntity> requestRegister(Context cxt, String phone, String verifyCode, String idType, String idNo, String pwd, String name, String email);// 注册
    Observable<BaseApiEntity> requestLogin(Context cxt, String name, String pwd);// 登录
    /**
     * The only account call here that also takes a signKey and timestamp from the caller, the same
     * kind of pair ConsumerMy's second constructor keeps.
     */
    Observable<BaseApiEntity> requestVerifyCodeLogin(Context cxt, String name, String pwd, String signKey, long timestamp);// 验证码登录

    /**
     * From here on most calls take no Context; a typed BaseApiEntity declares the payload class
     * the subscriber receives.
     */
    Observable<BaseApiEntity<PersonDetEntity>> requestMine();//我的
    Observable<BaseApiEntity<IntegralRecordEntity>> requestIntegralRecords(int page);//积分详情
    /**
     * A passenger is passed as one String; update differs from add only by the leading int id.
     */
    Observable<BaseApiEntity> requestUpdatePassengers(Context cxt, int id, String passenger);//修改下单中心 常用乘机人 登机人
    Observable<BaseApiEntity> requestAddPassengers(Context cxt, String passenger);//添加下单中心 常用乘机人 登机人
    Observable<BaseApiEntity<List<PassengersEntity>>> requestPassengers();//常用乘机人 登机人
    Observable<BaseApiEntity> requestDelContact(int id);//删除下单中心 常用联系人 地址
    /**
     * Add and update take the same four contact fields, with update adding the id last; delete
     * needs only the id.
     */
    Observable<BaseApiEntity> requestNewContact(String name, String phone, String location, String detail);//添加下单中心 常用联系人 地址
    Observable<BaseApiEntity> requestUpdateContact(String name, String phone, String location, String detail, int id);//修改下单中心 常用联系人 地址
    Observable<BaseApiEntity<List<ContactAddrEntity>>> requestContacts();//常用联系人 地址
    Observable<BaseApiEntity> requestUpdatePwd(String oldPwd, String pwd);//密码修改
    /**
     * Invoice details follow the same pattern: six fields to add, the same six plus id to update.
     */
    Observable<BaseApiEntity> requestNewInvoice(String title, String taxNum, String account, String accountNum, String phone, String address);//添加开票信息
    Observable<BaseApiEntity> requestUpdateInvoice(String title, String taxNum, String account, String accountNum, String phone, String address, int id);//修改开票信息
    Observable<BaseApiEntity<List<InvoiceEntity>>> requestInvoice();//开票信息
    Observable<BaseApiEntity> requestDelInvoice(int id);//删除开票信息
    Observable<BaseApiEntity> requestFeedBack(String content);// 意见反馈
    Observable<BaseApiEntity> requestIntegral(int countType);// 积分商城分类
    Observable<BaseApiEntity> requestIntegralCount();// 积分统计
    Observable<BaseApiEntity<List<IntegralEntity>>> requestIntegralGoodList();// 积分商品列表
    /**
     * Several order calls take an int type with a String id, a pattern repeated for flight, car,
     * hotel, meal, meet and train orders.
     */
    Observable<BaseApiEntity<IntegralOrderEntity>> requestIntegralOrder(int type, String id);// 积分订单

    /**
     * Calls that create or reload an order return PayOrderEntity, the payload used to go on to
     * payment.
     */
    Observable<BaseApiEntity<PayOrderEntity>> requestOrderInfo(String orderId);//订单详情 跳转支付
    Observable<BaseApiEntity> requestCanclePay(String orderId);//取消订单
    Observable<BaseApiEntity<PayOrderEntity>> flightOrderBook(String flightNo, String orderId);//重新下单
    Observable<BaseApiEntity<PayOrderEntity>> requestInvoiceBook(String orderType, int descrType, String title, int type, int emailType, String email);//开发票
    Observable<BaseApiEntity<List<String>>> requestPayWays();//支付方式
    /**
     * The page number is a String here, while requestIntegralRecords takes an int page.
     */
    Observable<BaseApiEntity<List<TicketOrderEntity>>> requestBooking(String page);//机票订单列表
    Observable<BaseApiEntity<PlaneOrderEntity>> requestFlightOrder(int type, String id);//机票退票
    /**
     * isRnd is passed as a boolean alongside the from, to and Date strings.
     */
    Observable<BaseApiEntity<List<FlightsEntitys>>> requestFlights(Context ctx, String from, String to, String Date, boolean isRnd);//机票查询
    Observable<BaseApiEntity> requestCars(String carReceive);//用车户
    Observable<BaseApiEntity<CarOrderEntity>> requestCarOrder(int type, String id);//用车户退单
    Observable<BaseApiEntity<List<FlightBookOrderEntity>>> requestFlightsBookOrderDet(int id);//机票订单跟进信息
    /**
     * Same int id as requestFlightsBookOrderDet, but the payload is a single FlightBookOrderEntity
     * instead of a list.
     */
    Observable<BaseApiEntity<FlightBookOrderEntity>> requestFlightsBookOrderDetr(int id);//机票订单跟进信息
    Observable<BaseApiEntity<List<FlightPasgOrderEntity>>> requestFlightsPasgersOrderDet(int id);//机票乘客订单信息
    Observable<BaseApiEntity<List<TicketOfferEntity>>> requestFlightsQuotes(String id);//机票报价信息
    Observable<BaseApiEntity<List<HotelEntity>>> requestHotels(Context ctx, String city);//酒店查询
    Observable<BaseApiEntity<List<HotelRoomEntity>>> requestHotelRooms(String hotelNo, String startTime, String endTime);//酒店房间
    Observable<BaseApiEntity<HotelPriceCheckEntity>> requestPriceCheck(String hotelNo, String roomNo);//酒店询价
    Observable<BaseApiEntity<PayOrderEntity>> requestHotelOrder(String orderType);//酒店下单
    Observable<BaseApiEntity> requestMeal(String orderType);//订单餐食 申请
    Observable<BaseApiEntity> requestMeet(String orderType);//订单接机 申请
    Observable<BaseApiEntity<HotelOrderEntity>> requestHotelOrderList(int type, String id);//酒店订单列表
    Observable<BaseApiEntity> requestHotelRefund(String orderType);//酒店退单
    Observable<BaseApiEntity<List<InsuranceEntity>>> requestInsurances(String date);//保险
    Observable<BaseApiEntity<InvoiceFeeEntity>> requestInvoiceFee();//查询开票手续费
    Observable<BaseApiEntity<LatestEntity>> requestLatest(String type);//首页查询最新数据
    Observable<BaseApiEntity<MealOrderEntity>> requestMealOrder(int type, String id);//订单餐食 列表
    Observable<BaseApiEntity<MeetOrderEntity>> requestMeetOrder(int type, String id);//订单接机 列表
    Observable<BaseApiEntity> requestReundTicket(int type, String id, String date);//机票订单取消
    /**
     * type is an Integer here rather than int, so a null value can be passed; the flight version
     * takes an int.
     */
    Observable<BaseApiEntity> requestReundTrain(Integer type, String id, String date);//火车订单取消
    Observable<BaseApiEntity<List<TicketOrderEntity>>> requestBookingOrderId(int type, String id);//订单退票变更 列表
    Observable<BaseApiEntity<List<InstancesOrderEntity>>> requestInstancesOrderDet(String orderId, int type);//订单明细
    Observable<BaseApiEntity> requestPlaneCanclePay(String orderId, int type, String reason);//机票退单确认
    Observable<BaseApiEntity<List<TrainEntity>>> requestTrain(String from, String to, String date);//获取火车票
    /**
     * The only call after login that takes a signKey as its sole argument.
     */
    Observable<BaseApiEntity<TrainBookEntity>> requestTrainBook(String signKey);//下单前询价
    Observable<BaseApiEntity<PayOrderEntity>> requestTrainOrderBook(String from, String to);//火车下单
    Observable<BaseApiEntity<PayOrderEntity>> trainChangeOrderBook(String orderId, int type, String reason);//改签申请
    /**
     * Integer ids here, and in requestTrainPassagers, also accept null where the other id
     * parameters cannot.
     */
    Observable<BaseApiEntity<TrainOrderEntity.RecordsBean>> requestTrainsOrders(Integer id);//火车订单
    Observable<BaseApiEntity<List<TrainStationEntity>>> requestTrainStation(String stationId);//火车站
    Observable<BaseApiEntity<List<TrainPasgerEntity>>> requestTrainPassagers(Integer id);//火车下单乘客信息
    Observable<BaseApiEntity<TrainOrderEntity>> requestTrainOrder(int type, String id);//火车订单列表
    /**
     * Argument order differs from requestReundTicket: id and date come first, type last.
     */
    Observable<BaseApiEntity<List<RefundDetEntity>>> requestreFundDet(String id, String date, int type);//退款详情
    /**
     * Trips are deleted by an int type alone, with no id.
     */
    Observable<BaseApiEntity> deleteTrip(int type);//删除行程

}
