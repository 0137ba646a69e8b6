/*
 * Drives the flight journey under Robolectric on a 360 by 800 dp screen: the search form reached
 * from the home tile, the city picker, the result list with its date strip, sorting and filter
 * sheet, the fare screen, the order screen, the payment sheet and the pay status screen. Screens
 * are started with intents shaped like those the app sends. Each test checks the intents passed
 * on, the SPUtils history and the rows the backend keeps for the signed-in PHONE account. The
 * helpers at the end find views by exact trimmed text, tap through parent listeners or list rows,
 * and pick days in the calendar dialog by date.
 */
package com.sysafen.line.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import backend.Store;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.sysafen.line.AppTest;
import com.sysafen.line.R;
import com.sysafen.line.entitys.DateInfo;
import com.sysafen.line.entitys.FlightsEntitys;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.ui.activitys.MyTripActivity;
import com.sysafen.line.ui.activitys.PayStatusActivity;
import com.sysafen.line.ui.activitys.PlaneTicketActivity;
import com.sysafen.line.ui.activitys.TicketOfferActivity;
import com.sysafen.line.ui.activitys.TicketOrderActivity;
import com.sysafen.line.ui.activitys.TicketSearchActivity;
import com.sysafen.line.utils.SPUtils;

import java.net.URLEncoder;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Flight search, fares, booking and its payment, from the home tile against the backend stand-in.
 * A phone-sized screen, so lists below the search header show rows.
 */
@Config(qualifiers = "w360dp-h800dp")
public class FlightJobsTest extends AppTest {

    /**
     * ISO date yyyy-MM-dd this many days from today in the default zone. day(2) is the form's
     * default departure, and day(4) is the default return in searchIntent.
     */
    private static String day(int plus) {
        return LocalDate.now().plusDays(plus).toString();
    }


    @Test
    public void searchFormFromTheHomeTileSendsWhatWasFilledInAndKeepsTheLastSearch() {
        signIn();
        PlaneTicketActivity form = form();
        // The form starts with departure two days ahead, kept in the view's tag rather than its
        // text.
        assertEquals(day(2), form.startTimeValue.getTag());
        pickCity(form, R.id.start_addr_value, "北京");
        pickCity(form, R.id.end_addr_value, "上海");
        // start_end_tag swaps the two cities.
        click(form.findViewById(R.id.start_end_tag));
        assertEquals("上海", form.startAddrValue.getText().toString());
        assertEquals("北京", form.endAddrValue.getText().toString());

        // return_rel turns on the return leg and shows the return date.
        click(form.findViewById(R.id.return_rel));
        assertEquals(View.VISIBLE, form.endTimeValue.getVisibility());
        click(form.startTimeValue);
        DateInfo past = null;
        // Keeps the last day the calendar marks as not selectable that has a date; entries without
        // a date are ignored. If no such day is listed, past stays null and the past-day check is
        // skipped.
        for (DateInfo d : days()) {
            if (!d.canSelect && d.getDate() != null && !d.getDate().isEmpty()) past = d;
        }
        if (past != null) {
            pickDay(past.getDate());
            // A past day is refused with a toast, and the tag keeps day(2).
            assertEquals("选择日期不得小于当前日期", toast());
            assertEquals(day(2), form.startTimeValue.getTag());
        }
        pickDay(day(5));
        assertEquals(day(5), form.startTimeValue.getTag());
        // Picking day 5 for departure also sets the return to day 7, two days after it.
        assertEquals(day(7), form.endTimeValue.getTag());
        click(form.endTimeValue);
        // A return on the departure day itself is accepted.
        pickDay(day(5));
        assertEquals(day(5), form.endTimeValue.getTag());
        // is_gwy switches on the government fare, sent as gov below.
        click(form.findViewById(R.id.is_gwy));

        click(form.findViewById(R.id.login_btn_value));
        // peek reads the started intent without taking it off the queue.
        Intent search = shadowOf(form).peekNextStartedActivity();
        assertEquals("上海", search.getStringExtra("depCityName"));
        assertEquals("北京", search.getStringExtra("arrCityName"));
        assertEquals(day(5), search.getStringExtra("depDate"));
        assertEquals(day(5), search.getStringExtra("retDate"));
        assertTrue(search.getBooleanExtra("gov", false));
        assertTrue(search.getBooleanExtra("returnWay", false));
        // returnWayStatus 1 marks the outbound leg of a round trip.
        assertEquals(1, search.getIntExtra("returnWayStatus", -1));
        TicketSearchActivity list = (TicketSearchActivity) next(form);
        await(() -> list.listview.getAdapter().getCount() > 0);

        // TYPE 1 delivered to the main screen opens the flight form again.
        MainActivity main = deliver(new Intent(app, MainActivity.class).putExtra("TYPE", 1));
        assertEquals(PlaneTicketActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        PlaneTicketActivity again = form();
        // The new form restores the last searched cities, swapped as they were, but not the return
        // leg or the gov switch. Its intent carries returnWay and gov as false and has no
        // returnWayStatus.
        assertEquals("上海", again.startAddrValue.getText().toString());
        assertEquals("北京", again.endAddrValue.getText().toString());
        click(again.findViewById(R.id.login_btn_value));
        Intent oneWay = shadowOf(again).peekNextStartedActivity();
        assertFalse(oneWay.getBooleanExtra("returnWay", true));
        assertFalse(oneWay.getBooleanExtra("gov", true));
        assertFalse(oneWay.hasExtra("returnWayStatus"));
    }

    @Test
    public void cityPickerSearchesTheAirportListAndReturnsTheArrivalCity() {
        signIn();
        PlaneTicketActivity form = form();
        // The end city opens the picker for a result; req is the request the result is later
        // matched to.
        click(form.endAddrValue);
        Intent req = shadowOf(form).peekNextStartedActivityForResult().intent;
        Activity picker = next(form);
        assertTrue(screen(picker).contains("热门城市"));
        // Hot cities show at once, 大连 appears only after the list loads, and the loaded hot cities
        // are saved under FLIGHT_CITY.
        await(() -> screen(picker).contains("大连"));
        assertTrue("hot cities saved under FLIGHT_CITY", SPUtils.getString(app, "FLIGHT_CITY", "").contains("西安"));
        type(picker, R.id.search_value, "成");
        idle();
        // Typing 成 filters 大连 out, and clearing the box brings the full list back.
        assertFalse(screen(picker).contains("大连"));
        type(picker, R.id.search_value, "");
        await(() -> screen(picker).contains("大连"));
        type(picker, R.id.search_value, "成");
        idle();
        // Several views may read 成都; the last one found in tree order is tapped.
        List<View> chengdu = findAll(picker.findViewById(R.id.indexableLayout), "成都");
        tap(chengdu.get(chengdu.size() - 1));
        assertTrue(picker.isFinishing());
        Intent got = shadowOf(picker).getResultIntent();
        assertEquals("CTU", got.getStringExtra("CityCode"));
        // Type 2 tells the form the result is for the arrival city. CTU goes into the end view's
        // tag, and the start stays empty.
        assertEquals(2, got.getIntExtra("Type", -1));
        shadowOf(form).receiveResult(req, Activity.RESULT_OK, got);
        assertEquals("成都", form.endAddrValue.getText().toString());
        assertEquals("CTU", form.endAddrValue.getTag());
        assertEquals("", form.startAddrValue.getText().toString());
    }


    @Test
    public void resultsFollowTheDateStripSortAndFilterAndSaveTheHistory() {
        signIn();
        TicketSearchActivity list = list(false);
        List<FlightsEntitys> rows = rows(list);
        // The list opens on the searched departure day.
        assertEquals(day(2), rows.get(0).getDepDate());
        // The search saves the cities used, after which FLIGHT_CITY starts with 上海 and then 北京.
        await(() -> SPUtils.getString(app, "FLIGHT_CITY_USED", "").contains("上海"));
        assertTrue(SPUtils.getString(app, "FLIGHT_CITY", "").startsWith("[{\"cityName\":\"上海\"},{\"cityName\":\"北京\"}"));

        TabLayout strip = list.tableLayout;
        // Finds the strip tab whose date tag is day(4). If the strip lacks that day, tab stays -1,
        // getTabAt(-1) gives null and the test fails.
        int tab = -1;
        for (int i = 0; i < strip.getTabCount(); i++) {
            if (day(4).equals(strip.getTabAt(i).getCustomView().findViewById(R.id.time_value).getTag())) tab = i;
        }
        click(strip.getTabAt(tab).view);
        await(() -> day(4).equals(rows(list).get(0).getDepDate()));
        // cal_value opens the calendar; picking day 6 reloads the list and selects the matching
        // strip tab.
        click(list.findViewById(R.id.cal_value));
        pickDay(day(6));
        await(() -> day(6).equals(rows(list).get(0).getDepDate()));
        assertEquals(day(6), strip.getTabAt(strip.getSelectedTabPosition()).getCustomView().findViewById(R.id.time_value).getTag());

        // The first tap on the price sort orders rows high to low and the second low to high; each
        // tap checks the label and the pubPrice order.
        click(list.jiageRel);
        assertEquals("从高到低", list.jiageValue.getText().toString());
        List<FlightsEntitys> byPrice = rows(list);
        for (int i = 1; i < byPrice.size(); i++) assertTrue(byPrice.get(i - 1).getPubPrice() >= byPrice.get(i).getPubPrice());
        click(list.jiageRel);
        assertEquals("从低到高", list.jiageValue.getText().toString());
        assertTrue(rows(list).get(0).getPubPrice() <= rows(list).get(rows(list).size() - 1).getPubPrice());
        // The time sort compares only the first two rows, so at least two rows are needed.
        click(list.shijianRel);
        assertEquals("从早到晚", list.shijianValue.getText().toString());
        assertTrue(rows(list).get(0).getDepTime().compareTo(rows(list).get(1).getDepTime()) <= 0);

        // The airline of the top row is remembered, so the filter has at least one row to keep.
        String airline = rows(list).get(0).getAirName();
        click(list.shaixuanRel);
        Dialog filter = ShadowDialog.getLatestDialog();
        // The sheet opens on the airline tab with its rows listed.
        assertTrue(((android.widget.ListView) filter.findViewById(R.id.listview)).getAdapter().getCount() > 0);
        // air_value and air_port_value switch the sheet's list between airlines and airports. One
        // option is ticked in each before sure_value applies them.
        click(filter.findViewById(R.id.air_value));
        tapIcon(filter, airline);
        click(filter.findViewById(R.id.air_port_value));
        tapIcon(filter, "北京机场");
        click(filter.findViewById(R.id.sure_value));
        assertFalse(rows(list).isEmpty());
        for (FlightsEntitys f : rows(list)) assertEquals(airline, f.getAirName());

        click(list.shaixuanRel);
        filter = ShadowDialog.getLatestDialog();
        click(filter.findViewById(R.id.start_time_value));
        // The 00:00-06:00 departure window leaves no flight, and the empty label reads 暂无数据.
        tapIcon(filter, "00:00-06:00");
        click(filter.findViewById(R.id.sure_value));
        assertEquals(0, rows(list).size());
        assertEquals("暂无数据", list.noDataText.getText().toString());
    }

    @Test
    public void searchWithoutFlightsAndReturnLegRules() {
        signIn();
        // With the same departure and arrival city no flights come back, the empty label reads
        // 暂无航班记录, and nothing is saved to FLIGHT_CITY_USED.
        TicketSearchActivity none = start(TicketSearchActivity.class, searchIntent("上海", "上海", false));
        await(() -> "暂无航班记录".equals(none.noDataText.getText().toString()));
        assertEquals("", SPUtils.getString(app, "FLIGHT_CITY_USED", ""));
        // Tapping the empty layout searches again, showing 查询中... until the same empty result
        // returns.
        none.noDataLayout.performClick();
        assertEquals("查询中...", none.noDataText.getText().toString());
        await(() -> "暂无航班记录".equals(none.noDataText.getText().toString()));

        Intent noOutbound = searchIntent("上海", "北京", true);
        // returnWayStatus 2 is the return leg; without the outbound fare in Json, the screen
        // toasts 参数异常 and finishes.
        noOutbound.putExtra("returnWayStatus", 2);
        TicketSearchActivity broken = start(TicketSearchActivity.class, noOutbound);
        assertEquals("参数异常", toast());
        assertTrue(broken.isFinishing());

        Intent back = searchIntent("上海", "北京", true);
        back.putExtra("returnWayStatus", 2);
        back.putExtra("Json", "[{\"flightNo\":\"X\"}]");
        back.putExtra("depDate", day(3));
        back.putExtra("retDate", day(1));
        // With an outbound given, the screen titles the return leg and starts from the arrival
        // city. retDate day 1 precedes depDate day 3, so the search runs on day 3.
        TicketSearchActivity ret = start(TicketSearchActivity.class, back);
        assertEquals("返程:", ret.returnWayTypeValue.getText().toString());
        assertEquals("北京", ret.startAddrValue.getText().toString());
        await(() -> ret.listview.getAdapter().getCount() > 0);
        assertEquals("a return before the outbound is searched on the outbound day", day(3), rows(ret).get(0).getDepDate());
        click(ret.findViewById(R.id.cal_value));
        // Day 2, before the outbound day 3, is refused with a toast.
        pickDay(day(2));
        assertEquals("返程日期不能小于去程日期", toast());
    }


    @Test
    public void faresOfAFlightShowTheirTagsAndPickingOneBooksIt() {
        signIn();
        TicketSearchActivity list = list(false);
        TicketOfferActivity offers = offers(list);
        // Fare rows join cabin, discount and baggage into one text with exactly these spaces.
        assertTrue(screen(offers).contains("商务舱10折   |  行李额30kg"));
        // Walks up from the 退改收费 tag to its flow_layout_value container, and the tap goes to that
        // container.
        View tags = find(offers.ticketOfferView, "退改收费");
        while (tags.getId() != R.id.flow_layout_value) tags = (View) tags.getParent();
        click(tags);
        assertTrue(screen(offers), screen(offers).contains("本航班最低价"));
        // Closes the rules dialog so that order() taps the fare screen.
        ShadowDialog.getLatestDialog().dismiss();

        TicketOrderActivity order = order(offers, "全价经济舱");
        assertEquals(View.VISIBLE, order.contentView.getVisibility());
        // Opening the order screen created exactly one booking, stored with the fare's title.
        Map<Integer, JsonObject> bookings = account().table("flightBookings");
        assertEquals(1, bookings.size());
        assertEquals("全价经济舱", bookings.values().iterator().next().get("title").getAsString());
    }

    @Test
    public void govSearchShowsTheCivilServantsFareAndBooksIt() {
        signIn();
        // gov true asks for government fares: rows are marked gov and priced at civilPrice, no
        // higher than pubPrice, and the list shows that price.
        TicketSearchActivity list = start(TicketSearchActivity.class, searchIntent("上海", "北京", false).putExtra("gov", true));
        await(() -> list.listview.getAdapter().getCount() > 0);
        FlightsEntitys first = rows(list).get(0);
        assertTrue(first.isGov());
        assertTrue(first.getCivilPrice() <= first.getPubPrice());
        assertTrue(screen(list).contains("¥" + first.getCivilPrice()));
        TicketOfferActivity offers = offers(list);
        assertTrue(screen(offers).contains("政采"));
        order(offers, "经济舱");
        JsonObject booking = account().table("flightBookings").values().iterator().next();
        // The booking's first fee item charges the civil price seen in the list.
        assertEquals(first.getCivilPrice(), booking.getAsJsonArray("feeItems").get(0).getAsJsonObject().get("itemPrice").getAsInt());
    }

    @Test
    public void offerScreenNeedsTheFlightAndOnTheReturnLegTheOutboundFare() {
        signIn();
        // A real first flight is serialised into Json and sent with an empty fare list.
        String flight = com.sysafen.line.utils.GsonUtil.objectToString(rows(list(false)).get(0));
        TicketOfferActivity empty = start(TicketOfferActivity.class, new Intent(app, TicketOfferActivity.class)
                .putExtra("Json", flight).putExtra("OfferJson", "[]"));
        // An empty OfferJson shows noDataLayout; tapping it loads fares for the flight, including
        // 头等舱.
        assertEquals(View.VISIBLE, empty.noDataLayout.getVisibility());
        click(empty.noDataLayout);
        await(() -> empty.ticketOfferView.getVisibility() == View.VISIBLE);
        assertTrue(screen(empty).contains("头等舱"));

        // Without OfferJson the screen finishes with 参数传递异常.
        Intent noOffers = new Intent(app, TicketOfferActivity.class).putExtra("Json", "{}");
        assertTrue(start(TicketOfferActivity.class, noOffers).isFinishing());
        assertEquals("参数传递异常", toast());

        // On the return leg the screen finishes without JsonOffer and still finishes when
        // JsonOffer is [], and the latest toast is 参数异常.
        Intent returnLeg = new Intent(app, TicketOfferActivity.class).putExtra("Json", "{}").putExtra("OfferJson", "[]")
                .putExtra("returnWay", true).putExtra("returnWayStatus", 2);
        assertTrue(start(TicketOfferActivity.class, returnLeg).isFinishing());
        returnLeg.putExtra("JsonOffer", "[]");
        assertTrue(start(TicketOfferActivity.class, returnLeg).isFinishing());
        assertEquals("参数异常", toast());
    }

    @Test
    public void roundTripBooksTheOutboundThenTheReturnFare() {
        signIn();
        TicketSearchActivity out = list(true);
        // list(true) is the outbound leg, labelled 去程:.
        assertEquals("去程:", out.returnWayTypeValue.getText().toString());
        TicketOfferActivity outOffers = offers(out);
        // Picking an outbound fare opens the return search with returnWayStatus 2 rather than the
        // order screen.
        tap(outOffers.ticketOfferView, "经济舱");
        Intent toReturn = shadowOf(outOffers).peekNextStartedActivity();
        assertEquals(2, toReturn.getIntExtra("returnWayStatus", -1));
        TicketSearchActivity back = (TicketSearchActivity) next(outOffers);
        assertEquals("返程:", back.returnWayTypeValue.getText().toString());
        assertEquals("北京", back.startAddrValue.getText().toString());
        await(() -> back.listview.getAdapter().getCount() > 0);
        // The return search flies from 北京 on day 4, the retDate of searchIntent.
        assertEquals("北京", rows(back).get(0).getDepCityName());
        assertEquals(day(4), rows(back).get(0).getDepDate());
        TicketOfferActivity backOffers = offers(back);
        assertEquals("返程", backOffers.returnWayTypeValue.getText().toString());
        TicketOrderActivity order = order(backOffers, "经济舱");
        // The order screen for the return fare carries the outbound fare in JsonOffer, and two
        // bookings now exist, one per leg.
        assertTrue(order.getIntent().hasExtra("JsonOffer"));
        assertEquals(2, account().table("flightBookings").size());
        await(() -> order.passengersView.getPassengers().size() == 1);
        // proxyUnitValue ticks the agreement, and submit then waits for the pay sheet, recognised
        // by its ali_rel view.
        click(order.proxyUnitValue);
        click(order.commitBtnValue);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ali_rel) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.cardi_pay_value));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.commit_btn_value));
        await(order::isFinishing);
        JsonObject stored = account().table("flightOrders").values().iterator().next();
        // One order holds both bookings, and its amount equals the total in priceValue's tag.
        assertEquals(2, stored.getAsJsonArray("_bookingIds").size());
        assertEquals((int) order.priceValue.getTag(), stored.get("orderAmount").getAsDouble(), 0.001);
    }


    @Test
    public void bookingWithASecondTravellerOneInsuranceAndCreditPay() {
        signIn();
        // A second traveller is added to the account beforehand, so the traveller list shows it.
        addPassenger("李四", "340104199202022345");
        TicketOrderActivity order = order(offers(list(false)), "经济舱");
        // The order screen preselects one traveller, 张三, and the total for that one becomes
        // withOne.
        await(() -> order.passengersView.getPassengers().size() == 1);
        assertEquals("张三", order.passengersView.getPassengers().get(0).getName());
        int withOne = (int) order.priceValue.getTag();

        tap(order.passengersView, "添加旅客");
        Intent req = shadowOf(order).peekNextStartedActivityForResult().intent;
        MyTripActivity trips = (MyTripActivity) next(order);
        await(() -> screen(trips).contains("李四"));
        // Picking 张三, already on the order, is refused with a toast; 李四 is then picked and
        // returned.
        tap(trips.recycleView, "张三");
        assertEquals("该乘客已经被选取", toast());
        tap(trips.recycleView, "李四");
        shadowOf(order).receiveResult(req, Activity.RESULT_OK, shadowOf(trips).getResultIntent());
        assertEquals(2, order.passengersView.getPassengers().size());
        // The total scales with the number of travellers: two of them double withOne.
        assertEquals(2 * withOne, (int) order.priceValue.getTag());

        // Walks up from the 航班延误险 label to the row holding delete_layout, then confirms 删除 in the
        // dialog.
        View delay = find(order.insuranceView, "航班延误险");
        View row = (View) delay.getParent();
        while (row.findViewById(R.id.delete_layout) == null) row = (View) row.getParent();
        click(row.findViewById(R.id.delete_layout));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        // Deleting the delay cover takes 20 per traveller off, as this assertion expects: with
        // withOne = 500 the total goes from 1000 to 960.
        assertEquals(2 * withOne - 2 * 20, (int) order.priceValue.getTag());

        // orderRelValue opens the price breakdown, which lists 机场建设费.
        click(order.orderRelValue);
        assertTrue(screen(order).contains("机场建设费"));
        // The agreement link opens a dialog whose web view loads an http or https page.
        tap(order.contentView, "《航运协议》");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        android.webkit.WebView page = ShadowDialog.getLatestDialog().findViewById(R.id.webview);
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("http"));
        ShadowDialog.getLatestDialog().dismiss();

        // The typed contact replaces the default one and is stored as contactName.
        type(order, R.id.contact_value, "王五");
        click(order.proxyUnitValue);
        click(order.commitBtnValue);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ali_rel) != null);
        Dialog pay = ShadowDialog.getLatestDialog();
        // cardi_pay_value picks credit pay, stored as CREDIT_PAY on an unpaid pay order.
        click(pay.findViewById(R.id.cardi_pay_value));
        click(pay.findViewById(R.id.commit_btn_value));
        await(order::isFinishing);
        Intent toOrders = shadowOf(order).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toOrders.getComponent().getClassName());
        // The main screen opened after the order switches its pager to page 1.
        assertEquals(1, deliver(toOrders).viewPager.getCurrentItem());

        JsonObject stored = account().table("flightOrders").values().iterator().next();
        assertEquals("王五", stored.get("contactName").getAsString());
        assertEquals(2, stored.getAsJsonArray("_passengers").size());
        assertEquals(1, stored.getAsJsonArray("orderInsurances").size());
        // The stored amount is the shown total: two travellers less 2 × 20 for the deleted cover.
        assertEquals(withOne * 2 - 40, stored.get("orderAmount").getAsDouble(), 0.001);
        JsonObject payOrder = account().payOrders.get(stored.get("payOrderNo").getAsString());
        assertEquals("CREDIT_PAY", payOrder.get("payWay").getAsString());
        assertEquals(Store.UNPAID, payOrder.get("payStatus").getAsString());
    }

    @Test
    public void orderScreenRetriesTheBookingWhenTheNetworkComesBack() throws Exception {
        signIn();
        TicketOfferActivity offers = offers(list(false));
        tap(offers.ticketOfferView, "经济舱");
        await(() -> shadowOf(offers).peekNextStartedActivity() != null);
        // The backend stops after the order screen is started but before it is created, so its
        // request fails and noDataLayout shows.
        backend.stop();
        TicketOrderActivity order = (TicketOrderActivity) next(offers);
        await(() -> order.noDataLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, order.contentView.getVisibility());
        backend.start();
        // After the restart, SWITCH_HOST_IP is pointed at the base URL the backend now reports,
        // and a tap on noDataLayout loads again.
        SPUtils.putString(app, com.sysafen.line.config.Constans.SWITCH_HOST_IP, backend.baseUrl());
        click(order.noDataLayout);
        await(() -> order.contentView.getVisibility() == View.VISIBLE && !order.insuranceView.getInsurance().isEmpty());
        assertEquals(2, account().table("flightBookings").size());
    }

    @Test
    public void bookingChecksTravellersSeatsAgreementAndPayWays() {
        signIn();
        TicketOrderActivity order = order(offers(list(false)), "头等舱");
        await(() -> order.passengersView.getPassengers().size() == 1);
        // seats is one more than the seats left on screen; with 2 left it is 3. The screen starts
        // with one traveller, so the first two of the three adds bring it to 3 and the third is
        // refused with 已到添加乘客人数上限. Keeping seats <= 4 bounds the loop.
        int seats = Integer.parseInt(order.surplusValue.getText().toString()) + 1;
        assertTrue(seats <= 4);
        for (int i = 1; i <= seats; i++) {
            // ID numbers are 14 fixed digits plus 1000 + i, for example 340104199001011001 for i =
            // 1, 18 characters in all.
            addPassenger("乘客" + i, "34010419900101" + (1000 + i));
            tap(order.passengersView, "添加旅客");
            Intent req = shadowOf(order).peekNextStartedActivityForResult().intent;
            MyTripActivity trips = (MyTripActivity) next(order);
            String name = "乘客" + i;
            // The seats left vary with the flight, so the new traveller may be below the screen.
            await(() -> {
                trips.recycleView.scrollToPosition(trips.recycleView.getAdapter().getItemCount() - 1);
                return screen(trips).contains(name);
            });
            tap(trips.recycleView, name);
            shadowOf(order).receiveResult(req, Activity.RESULT_OK, shadowOf(trips).getResultIntent());
        }
        assertEquals("已到添加乘客人数上限", toast());
        assertEquals(seats, order.passengersView.getPassengers().size());

        click(order.commitBtnValue);
        // With the agreement not ticked, submit stops at 请同意航运协议.
        assertEquals("请同意航运协议", toast());
        while (!order.passengersView.getPassengers().isEmpty()) {
            // Each click removes the first traveller's row, until none is left.
            click(order.passengersView.findViewById(R.id.delete_value));
        }
        click(order.proxyUnitValue);
        click(order.commitBtnValue);
        // With the agreement ticked and no traveller, submit stops at 请选择乘机人.
        assertEquals("请选择乘机人", toast());

        tap(order.passengersView, "添加旅客");
        Intent req = shadowOf(order).peekNextStartedActivityForResult().intent;
        MyTripActivity trips = (MyTripActivity) next(order);
        await(() -> screen(trips).contains("乘客1"));
        tap(trips.recycleView, "乘客1");
        shadowOf(order).receiveResult(req, Activity.RESULT_OK, shadowOf(trips).getResultIntent());
        // Pay ways are emptied both in the backend store, under its lock, and in the app's cached
        // list, so submit toasts 暂无支付方式 and no order is created.
        synchronized (backend.store()) {
            backend.store().payWays.clear();
        }
        app.setPayWyas(new ArrayList<>());
        click(order.commitBtnValue);
        await(() -> "暂无支付方式".equals(toast()));
        assertEquals(0, account().table("flightOrders").size());
    }

    @Test
    public void aliPayOpensThePayAppWithTheLoadingGifAndOnReturnThePayStatus() throws Exception {
        signIn();
        TicketOrderActivity order = order(offers(list(false)), "经济舱");
        await(() -> order.passengersView.getPassengers().size() == 1);
        click(order.proxyUnitValue);
        click(order.commitBtnValue);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ali_rel) != null);
        Dialog pay = ShadowDialog.getLatestDialog();
        // The pay sheet hides wx_pay_rel and shows the ali option, and its price text starts with
        // ￥ and the total from priceValue's tag.
        assertEquals(View.GONE, pay.findViewById(R.id.wx_pay_rel).getVisibility());
        assertEquals(View.VISIBLE, pay.findViewById(R.id.ali_rel).getVisibility());
        assertTrue(((TextView) pay.findViewById(R.id.price_value)).getText().toString().startsWith("￥" + order.priceValue.getTag()));
        // Submitting with no pay way chosen toasts please_select_pay_way_str.
        click(pay.findViewById(R.id.commit_btn_value));
        assertEquals(app.getString(R.string.please_select_pay_way_str), toast());

        click(pay.findViewById(R.id.ali_pay_value));
        // Right after the direct performClick, the newest dialog is the loading one, whose
        // gif_image_view background is a GifDrawable.
        pay.findViewById(R.id.commit_btn_value).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertTrue(loading.findViewById(R.id.gif_image_view).getBackground() instanceof pl.droidsonroids.gif.GifDrawable);
        await(() -> shadowOf(order).peekNextStartedActivity() != null);
        Intent ali = shadowOf(order).getNextStartedActivity();
        JsonObject stored = account().table("flightOrders").values().iterator().next();
        JsonObject payOrder = account().payOrders.get(stored.get("payOrderNo").getAsString());
        Uri uri = ali.getData();
        assertEquals("alipays", uri.getScheme());
        // The started intent uses the alipays scheme and ends with the pay order's payInfo as the
        // qrcode parameter, URL-encoded in UTF-8; the order stays unpaid.
        assertTrue(ali.getDataString().endsWith("qrcode=" + URLEncoder.encode(payOrder.get("payInfo").getAsString(), "UTF-8")));
        assertEquals(Store.UNPAID, payOrder.get("payStatus").getAsString());

        // A pause and then a resume make the order screen start PayStatusActivity for FLIGHT and
        // finish.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(order);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(order);
        Intent status = shadowOf(order).getNextStartedActivity();
        assertEquals(PayStatusActivity.class.getName(), status.getComponent().getClassName());
        assertEquals("FLIGHT", status.getStringExtra("TRAFFIC"));
        assertTrue(order.isFinishing());
        Activity statusScreen = start(PayStatusActivity.class, status);
        // The status screen names the pay way taken from its intent.
        assertTrue(screen(statusScreen).contains("支付宝支付"));
    }

    @Test
    public void payStatusButtonsLeadToTheFlightOrders() {
        signIn();
        Intent status = new Intent(app, PayStatusActivity.class).putExtra("TYPE", "CREDIT_PAY").putExtra("TRAFFIC", "FLIGHT");
        PayStatusActivity screen = start(PayStatusActivity.class, status);
        // With TYPE CREDIT_PAY the status screen shows no ali text.
        assertFalse(screen(screen).contains("支付宝支付"));
        // Each of the three buttons routes to the main screen with TYPE 100 and POSITION 1, and
        // delivering the success route shows pager page 1. A back press sends TYPE 4 instead.
        for (int id : new int[]{R.id.suc_btn_value, R.id.cancle_btn_value, R.id.back_image_value}) {
            click(screen.findViewById(id));
            Intent main = shadowOf(screen).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            assertEquals(100, main.getIntExtra("TYPE", -1));
            assertEquals(1, main.getIntExtra("POSITION", -1));
            if (id == R.id.suc_btn_value) assertEquals(1, deliver(main).viewPager.getCurrentItem());
        }
        screen.onBackPressed();
        assertEquals(4, shadowOf(screen).getNextStartedActivity().getIntExtra("TYPE", -1));
    }

    // ---------------------------------------------------------------- helpers

    /** Hands an intent for MainActivity to a running one, as its single task gets it. */
    private MainActivity deliver(Intent intent) {
        // Starts a new MainActivity, calls its onNewIntent directly, then idles so that queued
        // work runs before the caller reads the pager.
        MainActivity main = start(MainActivity.class);
        main.onNewIntent(intent);
        idle();
        return main;
    }

    private Store.Account account() {
        // The signed-in account's data in the backend store, holding its tables and payOrders.
        return backend.store().accounts.get(PHONE);
    }

    private void addPassenger(String name, String idcard) {
        // The JSON is built by concatenation, so name and idcard must not contain quotes. Every
        // traveller gets type 2 and a fixed phone, and a code other than 200 fails the test.
        String json = "{\"name\":\"" + name + "\",\"idcard\":\"" + idcard + "\",\"phone\":\"13900000009\",\"type\":2}";
        assertEquals(200, NetManager.getNet().requestAddPassengers(app, json).blockingFirst().getCode());
    }

    /** The flight form, from the home tile. */
    private PlaneTicketActivity form() {
        MainActivity main = start(MainActivity.class);
        // The home tile is found by its plane_ticket_str text and tapped through tap().
        tap(main.getWindow().getDecorView(), app.getString(R.string.plane_ticket_str));
        return (PlaneTicketActivity) next(main);
    }

    /** Picks a hot city in the city picker the form opens from the view with this id. */
    private void pickCity(Activity form, int id, String city) {
        // The picker's own result code and intent are handed back to the form.
        click(form.findViewById(id));
        Intent req = shadowOf(form).peekNextStartedActivityForResult().intent;
        Activity picker = next(form);
        tap(picker.findViewById(R.id.indexableLayout), city);
        shadowOf(form).receiveResult(req, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private Intent searchIntent(String dep, String arr, boolean returnWay) {
        // Departure on day(2), return on day(4), gov false; returnWayStatus is left to the caller.
        return new Intent(app, TicketSearchActivity.class).putExtra("depCityName", dep).putExtra("arrCityName", arr)
                .putExtra("depDate", day(2)).putExtra("retDate", day(4)).putExtra("gov", false).putExtra("returnWay", returnWay);
    }

    /** The result list as the form starts it for Shanghai to Beijing, loaded. */
    private TicketSearchActivity list(boolean roundTrip) {
        Intent intent = searchIntent("上海", "北京", roundTrip);
        // Adds returnWayStatus 1 for the outbound leg of a round trip, as the form does; one-way
        // searches carry none.
        if (roundTrip) intent.putExtra("returnWayStatus", 1);
        TicketSearchActivity list = start(TicketSearchActivity.class, intent);
        await(() -> list.listview.getAdapter().getCount() > 0);
        return list;
    }

    private static List<FlightsEntitys> rows(TicketSearchActivity list) {
        // Reads every adapter item, not only the rows on screen.
        ListAdapter a = list.listview.getAdapter();
        List<FlightsEntitys> out = new ArrayList<>();
        for (int i = 0; i < a.getCount(); i++) out.add((FlightsEntitys) a.getItem(i));
        return out;
    }

    /** Taps the first flight of the list and opens its fares. */
    private TicketOfferActivity offers(TicketSearchActivity list) {
        // Child 0 is the first row laid out, which is row 0 only while the list is scrolled to the
        // top.
        click(list.listview.getChildAt(0));
        await(() -> shadowOf(list).peekNextStartedActivity() != null);
        return (TicketOfferActivity) next(list);
    }

    /** Taps the fare with this title and opens the order screen it books. */
    private TicketOrderActivity order(TicketOfferActivity offers, String title) {
        // tap() clicks the first view showing this title; the order screen is returned once its
        // insurance list is non-empty.
        tap(offers.ticketOfferView, title);
        await(() -> shadowOf(offers).peekNextStartedActivity() != null);
        TicketOrderActivity order = (TicketOrderActivity) next(offers);
        await(() -> order.insuranceView.getInsurance() != null && !order.insuranceView.getInsurance().isEmpty());
        return order;
    }

    private static List<DateInfo> days() {
        RecyclerView rv = ShadowDialog.getLatestDialog().findViewById(R.id.m_rv_dialog_calendar);
        BaseQuickAdapter<?, ?> a = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        List<DateInfo> out = new ArrayList<>();
        for (int i = 0; i < a.getItemCount(); i++) {
            // Entries whose t is null are skipped; the rest are days.
            Object t = ((SectionEntity<?>) a.getItem(i)).t;
            if (t != null) out.add((DateInfo) t);
        }
        return out;
    }

    /** Taps a day in the date dialog shown last. */
    private static void pickDay(String date) {
        RecyclerView rv = ShadowDialog.getLatestDialog().findViewById(R.id.m_rv_dialog_calendar);
        BaseQuickAdapter<?, ?> a = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // Scrolls to the matching entry and idles so its holder is bound before the click; the
        // test fails when the calendar has no such date.
        for (int i = 0; i < a.getItemCount(); i++) {
            Object t = ((SectionEntity<?>) a.getItem(i)).t;
            if (t != null && date.equals(((DateInfo) t).getDate())) {
                rv.scrollToPosition(i);
                idle();
                click(rv.findViewHolderForAdapterPosition(i).itemView);
                return;
            }
        }
        fail("no day " + date);
    }

    /** Taps the radio icon next to a name in the filter dialog's list. */
    private static void tapIcon(Dialog dialog, String name) {
        android.widget.ListView options = dialog.findViewById(R.id.listview);
        // setSelection scrolls the list to the matching option, the last one if the name repeats,
        // so its row view exists. find then gets its label, and the click goes to img_value in the
        // label's parent.
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            if (name.equals(((com.sysafen.line.entitys.PlaneScreenEntity) options.getAdapter().getItem(i)).getName())) {
                options.setSelection(i);
            }
        }
        idle();
        View label = find(options, name);
        assertNotNull(name, label);
        click(((View) label.getParent()).findViewById(R.id.img_value));
    }

    /** Clicks the first view showing exactly this text that is clickable itself, through a parent or as a list row. */
    static void tap(View root, String text) {
        // Matches are tried in tree order until one leads to something clickable.
        for (View v : findAll(root, text)) {
            if (tap(v)) return;
        }
        throw new AssertionError("nothing clickable shows " + text);
    }

    static boolean tap(View v) {
        // Climbs from v to the first view with a click listener. If a view on the way sits
        // directly in an AdapterView, it is clicked as an item with its position and id instead.
        // Returns false when the top is reached with neither.
        while (v != null && !v.hasOnClickListeners()) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int pos = list.getPositionForView(v);
                list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
                idle();
                return true;
            }
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) return false;
        click(v);
        return true;
    }

    static List<View> findAll(View v, String text) {
        List<View> out = new ArrayList<>();
        // Only VISIBLE views are searched, so an INVISIBLE or GONE parent hides its whole subtree.
        // Text is compared exactly after trim, depth first, with parents before children.
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) out.addAll(findAll(g.getChildAt(i), text));
        }
        return out;
    }

    static View find(View v, String text) {
        // The first match in that order, or null if there is none.
        List<View> all = findAll(v, text);
        return all.isEmpty() ? null : all.get(0);
    }
}
