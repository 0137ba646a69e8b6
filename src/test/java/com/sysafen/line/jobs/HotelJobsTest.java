/*
 * Drives the hotel screens end to end under Robolectric: trip setup and location, the paged and
 * filtered hotel list, a hotel's rooms, the booking and paying of an order, the order list and an
 * order's detail. Each test signs in, opens a screen directly with JSON extras or reaches it by
 * clicks, then calls settle to advance the main looper until replies and redraws arrive. Results
 * of screens started for a result are handed back by hand with receiveResult. Data comes from the
 * app's own NetProvider, and the backend store is read or edited per account under the store's
 * monitor. The one MainActivity controller built by deliver is kept in running and torn down after
 * each test.
 */
package com.sysafen.line.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sysafen.line.AppTest;
import com.sysafen.line.R;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.HotelEntity;
import com.sysafen.line.entitys.HotelPriceCheckEntity;
import com.sysafen.line.entitys.HotelRoomEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.net.api.NetProvider;
import com.sysafen.line.presents.HotelPresenter;
import com.sysafen.line.ui.activitys.ApplyForInvoiceActivity;
import com.sysafen.line.ui.activitys.CityPickerActivity;
import com.sysafen.line.ui.activitys.HotelActivity;
import com.sysafen.line.ui.activitys.HotelBookActivity;
import com.sysafen.line.ui.activitys.HotelOrderActivity;
import com.sysafen.line.ui.activitys.HotelOrderDetActivity;
import com.sysafen.line.ui.activitys.HotelSearchActivity;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.ui.activitys.MyTripActivity;
import com.sysafen.line.ui.activitys.PayStatusActivity;
import com.sysafen.line.utils.GsonUtil;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import androidx.test.platform.app.InstrumentationRegistry;

/**
 * Hotels: search setup, the list, a hotel's rooms, booking and paying, the order list and an
 * order's detail. A tall screen, so the list below the filters has room.
 */
@Config(qualifiers = "w360dp-h1400dp")
public class HotelJobsTest extends AppTest {

    /**
     * Two-digit month and day joined by a dash, so 2 March prints as "03-02", which is the form
     * the list screen's date labels are compared against.
     */
    private static final DateTimeFormatter MD = DateTimeFormatter.ofPattern("MM-dd");


    @Test
    public void searchSetupTakesDatesAndKeywordAndGoesOnWithAPickedCity() {
        signIn();
        MainActivity main = start(MainActivity.class);
        // The home grid entry labelled 酒店 opens the hotel setup screen, which next(main) then
        // returns.
        tap(main.findViewById(R.id.no_move_gridview), "酒店");
        HotelActivity setup = (HotelActivity) next(main);
        // The three location permissions are asked one after the other; the location client then
        // runs, and on this device no fix comes.
        for (int i = 0; i < 3; i++) {
            // Each answer grants whatever the latest request asked for, so the next request in the
            // chain can follow.
            answerPermission(setup, true);
        }
        // With no fix delivered, the location label stays empty, and the search below goes out
        // without coordinates.
        assertEquals("", text(setup, R.id.location_value));

        // Check-in is two days ahead and check-out two days after that, which gives the "共2日"
        // length asserted below.
        LocalDate in = LocalDate.now().plusDays(2), out = in.plusDays(2);
        click(setup.findViewById(R.id.start_rel));
        pickStay(in, out);
        assertEquals(in.format(DateTimeFormatter.ofPattern("MM月dd日")), text(setup, R.id.start_time_value));
        assertEquals("共2日", text(setup, R.id.total_day_value));
        type(setup, R.id.search_value, "如家");
        click(setup.findViewById(R.id.search_btn_value));

        HotelSearchActivity list = (HotelSearchActivity) next(setup);
        // Waits for the first page of results; rows is empty while the list's refresh layout is
        // hidden.
        settle(() -> rows(list).size() > 0);
        // No city from a fix: the list searches 北京市 and offers no distance filter.
        assertEquals("北京市", text(list, R.id.city_value));
        assertEquals(in.format(MD), text(list, R.id.in_date_value));
        // Without coordinates in the search the distance filter row is disabled.
        assertFalse(list.findViewById(R.id.distance_rel).isEnabled());
        // Only the rows currently attached are checked, and each must carry the typed keyword in
        // its name.
        for (View row : rows(list)) {
            assertTrue(text(row, R.id.hotel_name_value).contains("如家"));
        }

        click(list.findViewById(R.id.city_value));
        Activity picker = next(list);
        assertTrue(picker instanceof CityPickerActivity);
        tap(picker.getWindow().getDecorView(), "上海");
        // The picker was started for a result, and Robolectric does not route it back by itself,
        // so the picker's result code and data are handed to the list under the intent it was
        // asked with.
        ShadowActivity.IntentForResult asked = shadowOf(list).getNextStartedActivityForResult();
        shadowOf(list).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The list reloads for the new city; waiting for a first row naming it keeps the
        // assertions from seeing the old 北京市 page.
        settle(() -> rows(list).size() > 0 && text(rows(list).get(0), R.id.hotel_name_value).contains("上海"));
        assertEquals("上海市", text(list, R.id.city_value));
    }

    @Test
    public void deniedLocationLeadsToTheAppSettingsAndAFixFillsTheSearch() {
        signIn();
        HotelActivity setup = start(HotelActivity.class);
        // A denied answer makes the screen show its own rationale dialog instead of asking the
        // system again.
        answerPermission(setup, false);
        assertTrue(screen(setup).contains("要允许公务e行获取此设备的位置信息吗？"));
        // Confirming in that dialog sends the user to this app's details page in the system
        // settings, started for result with request code 1001.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "允许");
        ShadowActivity.IntentForResult settings = shadowOf(setup).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals("package:com.sysafen.line", settings.intent.getDataString());
        assertEquals(1001, settings.requestCode);
        // The permissions are granted before the settings screen returns, so the checks that run
        // when the result arrives see them.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        // The settings page returns no data, so RESULT_CANCELED with a null intent is what the
        // screen gets back.
        shadowOf(setup).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);

        // Relocating disables the row until the location client answers; here it answers a fix.
        click(setup.findViewById(R.id.current_location_value));
        assertEquals("定位中...", text(setup, R.id.location_ing));
        assertFalse(setup.findViewById(R.id.current_location_value).isClickable());
        // The fix goes straight to the presenter's listener, and the location label becomes city,
        // district and street joined with no separator.
        fix(setup, "上海市", "浦东新区", "世纪大道", 31.23, 121.47);
        assertEquals("上海市浦东新区世纪大道", text(setup, R.id.location_value));
        assertEquals("当前位置", text(setup, R.id.location_ing));
        assertTrue(setup.findViewById(R.id.current_location_value).isClickable());

        click(setup.findViewById(R.id.search_btn_value));
        HotelSearchActivity list = (HotelSearchActivity) next(setup);
        // The search travels as one JSON string extra; the fix's city and coordinates end up in
        // it, and the keyword is empty because none was typed.
        JsonObject search = JsonParser.parseString(list.getIntent().getStringExtra("Search")).getAsJsonObject();
        assertEquals("上海市", search.get("cityName").getAsString());
        assertEquals(31.23, search.get("lat").getAsDouble(), 0.001);
        assertEquals(121.47, search.get("lon").getAsDouble(), 0.001);
        assertEquals("", search.get("keyword").getAsString());
        settle(() -> rows(list).size() > 0);
        assertTrue(list.findViewById(R.id.distance_rel).isEnabled());
        // The distance label is "距您直线:" then a number and "m" or "km", such as "距您直线:850m" or
        // "距您直线:1.2km"; an enabled filter and this label both follow from the coordinates.
        assertTrue(text(rows(list).get(0), R.id.line_distance_value).matches("距您直线:[0-9.]+k?m"));
    }


    @Test
    public void hotelListPagesSearchesByKeywordAndDateAndOpensAHotel() {
        signIn();
        LocalDate in = LocalDate.now().plusDays(1);
        // No coordinates are passed, so the search is by city only and starts at page one.
        HotelSearchActivity list = startList("杭州市", in, null, null);
        // The first page holds 10 hotels; the adapter count includes rows not yet laid out.
        settle(() -> adapterCount(list) == 10 && rows(list).size() > 0);
        // Load-more asks for the next page until one comes back empty.
        list.onLoadmore(null);
        settle(() -> adapterCount(list) == 20);
        list.onLoadmore(null);
        settle(() -> adapterCount(list) == 30);
        list.onLoadmore(null);
        // The fourth page comes back empty, the screen toasts "加载完了", and the 30 rows already
        // loaded stay.
        settle(() -> "加载完了".equals(toast()));
        assertEquals(30, adapterCount(list));

        String name = text(rows(list).get(1), R.id.hotel_name_value);
        // The brand is the name up to its first '(', so "Brand(Branch)" gives "Brand"; a name with
        // no '(' would make substring throw.
        String brand = name.substring(0, name.indexOf('('));
        type(list, R.id.search_city_value, brand);
        ((TextView) list.findViewById(R.id.search_city_value)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Fewer than 30 results shows the keyword query replaced the three loaded pages.
        settle(() -> adapterCount(list) < 30 && rows(list).size() > 0);
        for (View row : rows(list)) {
            assertTrue(text(row, R.id.hotel_name_value).startsWith(brand));
        }
        type(list, R.id.search_city_value, "没有这家");
        ((TextView) list.findViewById(R.id.search_city_value)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A keyword with no matches both toasts and fills the no-data text, and rows(list) is then
        // empty.
        settle(() -> "无酒店数据".equals(toast()));
        assertEquals("无酒店数据", text(list, R.id.no_data_text));
        type(list, R.id.search_city_value, "");
        ((TextView) list.findViewById(R.id.search_city_value)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An empty keyword goes back to the unfiltered first page of 10.
        settle(() -> adapterCount(list) == 10 && rows(list).size() > 0);

        // A new stay three to five days ahead, chosen from the list's own date sheet.
        LocalDate in2 = in.plusDays(3), out2 = in.plusDays(5);
        click(list.findViewById(R.id.date_rel));
        pickStay(in2, out2);
        assertEquals(in2.format(MD), text(list, R.id.in_date_value));
        assertEquals(out2.format(MD), text(list, R.id.out_date_value));
        // Changing the dates reloads the list from page one.
        settle(() -> adapterCount(list) == 10 && rows(list).size() > 0);

        click(rows(list).get(0).findViewById(R.id.root_view));
        // The booking screen gets the dates as ISO strings under "CheckIn" and "Checkout" and the
        // hotel as JSON under "Json".
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(HotelBookActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(in2.toString(), open.getStringExtra("CheckIn"));
        assertEquals(out2.toString(), open.getStringExtra("Checkout"));
        assertEquals(text(rows(list).get(0), R.id.hotel_name_value), GsonUtil.stringToObject(open.getStringExtra("Json"), HotelEntity.class).getHotelName());
    }

    @Test
    public void priceStarAndDistanceFiltersNarrowTheListAndRecommendClearsThem() {
        signIn();
        // Passing coordinates enables the distance filter used at the end of this test.
        HotelSearchActivity list = startList("杭州市", LocalDate.now().plusDays(1), 30.27, 120.15);
        settle(() -> adapterCount(list) == 10 && rows(list).size() > 0);

        click(list.findViewById(R.id.price_rel));
        // A price band is chosen in the sheet and only applied on 确定.
        tap(list.getWindow().getDecorView(), "￥300-450");
        tap(list.getWindow().getDecorView(), "确定");
        // && binds tighter than ||, so this waits for either a narrowed non-empty list or the
        // no-data toast; with no data, rows is empty and the loop below checks nothing.
        settle(() -> adapterCount(list) < 30 && rows(list).size() > 0 || "无酒店数据".equals(toast()));
        for (View row : rows(list)) {
            // The price label holds a bare number, which must fall inside the chosen band.
            double price = Double.parseDouble(text(row, R.id.price_value));
            assertTrue(price >= 300 && price <= 450);
        }

        // The recommend tab drops the filters and reloads the first page of 10.
        click(list.findViewById(R.id.recommand));
        settle(() -> adapterCount(list) == 10 && rows(list).size() > 0);
        click(list.findViewById(R.id.start_rel));
        tap(list.getWindow().getDecorView(), "高档型");
        tap(list.getWindow().getDecorView(), "豪华型");
        tap(list.getWindow().getDecorView(), "确定");
        // Two star classes are chosen together, so each row's class must be one or the other; the
        // pattern has to match the whole text.
        settle(() -> rows(list).size() > 0 && allRows(list, R.id.hotel_type_value, "高档型|豪华型"));

        // 重置 clears the stars.
        click(list.findViewById(R.id.start_rel));
        tap(list.getWindow().getDecorView(), "重置");
        // Some row outside the two classes proves the reset reached the query, not only the sheet.
        settle(() -> adapterCount(list) == 10 && rows(list).size() > 0 && !allRows(list, R.id.hotel_type_value, "高档型|豪华型"));
        click(list.findViewById(R.id.distance_rel));
        // The distance choice applies on tap, without a confirm step.
        tap(list.getWindow().getDecorView(), "10公里内");
        // The city's hotels lie around the searched position.
        settle(() -> adapterCount(list) < 30 && rows(list).size() > 0);
        for (View row : rows(list)) {
            String d = text(row, R.id.line_distance_value).replace("距您直线:", "");
            // A metre value passes as it is; a kilometre value such as "9.6km" is parsed to 9.6
            // and must be at most 10; the label is the failure message.
            assertTrue(d, d.endsWith("m") && (!d.endsWith("km") || Double.parseDouble(d.replace("km", "")) <= 10));
        }
    }


    @Test
    public void hotelRoomsExpandChangeDatesCallAndNavigate() {
        signIn();
        LocalDate in = LocalDate.now().plusDays(1);
        // The hotel comes straight from the network layer, the same data the list would show.
        HotelEntity hotel = hotels("南京市", in, in.plusDays(1)).get(0);
        HotelBookActivity book = startBook(hotel, in, in.plusDays(1));
        // The room view's first child holds one row per room.
        ViewGroup rooms = (ViewGroup) ((ViewGroup) book.findViewById(R.id.hotel_book_room_view_value)).getChildAt(0);
        // The second room opens by itself; a room's row opens and closes its products.
        settle(() -> rooms.getChildCount() >= 3
                && ((com.sysafen.line.views.ExpandLayout) rooms.getChildAt(1).findViewById(R.id.expand_layout_value)).isExpand());
        assertEquals(hotel.getHotelName(), text(book, R.id.hotel_name_value));
        assertEquals("共1晚", text(book, R.id.hotel_day_value));
        com.sysafen.line.views.ExpandLayout first = rooms.getChildAt(0).findViewById(R.id.expand_layout_value);
        boolean open = first.isExpand();
        click(rooms.getChildAt(0).findViewById(R.id.det_value));
        // A room's det row toggles its product list, whatever state it started in.
        assertEquals(!open, first.isExpand());

        LocalDate in2 = in.plusDays(2), out2 = in.plusDays(5);
        // The old first row is kept so the wait below can tell when the rooms are rebuilt for the
        // new dates.
        View before = rooms.getChildAt(0);
        click(book.findViewById(R.id.in_date_value));
        pickStay(in2, out2);
        // From two to five days ahead is three nights.
        assertEquals("共3晚", text(book, R.id.hotel_day_value));
        settle(() -> rooms.getChildCount() > 0 && rooms.getChildAt(0) != before);
        // The first product under the first room opens the order screen.
        View product = ((ViewGroup) rooms.getChildAt(0).findViewById(R.id.content_value)).getChildAt(0);
        click(product);
        Intent order = shadowOf(book).getNextStartedActivity();
        assertEquals(HotelOrderActivity.class.getName(), order.getComponent().getClassName());
        // The order screen takes its dates under lower-case keys, unlike the booking screen.
        assertEquals(in2.toString(), order.getStringExtra("checkIn"));
        assertEquals(out2.toString(), order.getStringExtra("checkout"));
        assertEquals(0, order.getIntExtra("Index", -1));
        // The product handed on carries three price entries, matching the three nights.
        assertEquals(3, GsonUtil.stringToObject(order.getStringExtra("Json"), HotelRoomEntity.class).getHotelProducts().get(0).getPrices().size());

        // Calling asks for the permission first, then offers to dial the hotel's number.
        click(book.findViewById(R.id.phone_value));
        // The call permission is granted before the dial prompt appears.
        answerPermission(book, true);
        assertTrue(screen(book).contains("是否拨打电话?"));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拨打");
        Intent dial = shadowOf(book).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the hotel's phone as a tel: URI and only opens the dialer.
        assertEquals("tel:" + hotel.getPhone(), dial.getDataString());

        // The map sheet lists the installed map apps; the chosen one is sent to the hotel.
        click(book.findViewById(R.id.map_value));
        // With no map app known to the package manager, the sheet shows "未安装地图应用".
        settle(() -> screen(book).contains("未安装地图应用"));
        ShadowDialog.getLatestDialog().dismiss();
        // Registering a launcher activity under this package makes the sheet list it by its label.
        installApp("com.autonavi.minimap", "高德地图");
        click(book.findViewById(R.id.map_value));
        settle(() -> screen(book).contains("高德地图"));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "高德地图");
        Intent nav = shadowOf(book).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", nav.getPackage());
        // The hotel's location is "lat,lon"; the route URI must carry them as dlat and dlon in
        // that order.
        String[] at = hotel.getLocation().split(",");
        assertTrue(nav.getDataString(), nav.getDataString().startsWith("androidamap://route?")
                && nav.getDataString().contains("dlat=" + at[0] + "&dlon=" + at[1]));
    }

    @Test
    public void hotelScreenNeedsItsExtrasAndShowsARoomQueryError() {
        signIn();
        // Started with no extras, the booking screen toasts "参数传递异常" and finishes.
        HotelBookActivity bare = start(HotelBookActivity.class);
        assertEquals("参数传递异常", toast());
        assertTrue(bare.isFinishing());

        LocalDate in = LocalDate.now().plusDays(1);
        HotelEntity hotel = hotels("南京市", in, in.plusDays(1)).get(0);
        // Check-in and check-out on the same day makes the room query fail, and its message is
        // shown in the no-data layout.
        HotelBookActivity book = startBook(hotel, in, in);
        settle(() -> book.findViewById(R.id.no_data_layout).getVisibility() == View.VISIBLE
                && text(book, R.id.no_data_text).contains("离店日期须晚于入住日期"));
    }


    @Test
    public void bookingTwoRoomsChecksThePriceAndPaysWithAlipay() {
        signIn();
        // A second saved passenger is needed to fill the second room.
        addPassenger("李四", "340104199202021234");
        LocalDate in = LocalDate.now().plusDays(1), out = in.plusDays(2);
        HotelEntity hotel = hotels("南京市", in, out).get(0);
        HotelRoomEntity room = rooms(hotel, in, out).get(0);
        HotelOrderActivity order = startOrder(room, in, out);
        // The price shows "--" until the screen's price check answers.
        settle(() -> text(order, R.id.price_value).startsWith("¥") && !text(order, R.id.price_value).contains("--"));
        double night0 = room.getHotelProducts().get(0).getPrices().get(0).getSalePrice();
        double night1 = room.getHotelProducts().get(0).getPrices().get(1).getSalePrice();
        // The shown total is the sum of both nights truncated to an int, so 299.0 and 319.5 give
        // "¥618".
        assertEquals("¥" + (int) (night0 + night1), text(order, R.id.price_value));

        // Two rooms: the second occupant is picked from the saved passengers.
        tap(order.findViewById(R.id.hotel_check_in_det_view), "2");
        assertTrue(screen(order).contains("2间"));
        ViewGroup occupants = order.findViewById(R.id.content_value);
        assertEquals(2, occupants.getChildCount());
        // The second occupant's arrow opens the passenger picker.
        click(occupants.getChildAt(1).findViewById(R.id.hotel_arrow_value));
        MyTripActivity picker = (MyTripActivity) next(order);
        settle(() -> screen(picker).contains("李四"));
        tap(picker.getWindow().getDecorView(), "李四");
        // A fresh intent for the picker stands as the request; the picked passenger fills the
        // second row.
        shadowOf(order).receiveResult(new Intent(order, MyTripActivity.class), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Two rooms double the truncated total.
        assertEquals("¥" + 2 * (int) (night0 + night1), text(order, R.id.price_value));
        // The price breakdown popup shows the room multiplier "X2" and a per-night line for the
        // check-in date.
        click(order.findViewById(R.id.order_rel_value));
        settle(() -> screen(order).contains("X2"));
        assertTrue(screen(order).contains(in.toString()) && screen(order).contains("¥" + (int) night0 + "/人"));
        // The popup covers the screen, so it is closed before the commit button is clicked.
        popup(order).dismiss();

        click(order.findViewById(R.id.commit_btn_value));
        // Committing shows the pay sheet once the order is placed; payDialog recognises it by its
        // Alipay option.
        settle(() -> payDialog() != null);
        Dialog pay = payDialog();
        assertTrue(screen(order).contains("￥" + 2 * (int) (night0 + night1)));
        ((CompoundButton) pay.findViewById(R.id.ali_pay_value)).setChecked(true);
        click(pay.findViewById(R.id.commit_btn_value));
        // Peeking leaves the started intent in place for the next line to take.
        settle(() -> shadowOf(order).peekNextStartedActivity() != null);
        Intent alipay = shadowOf(order).getNextStartedActivity();
        // Paying this way opens an alipays: deep link carrying the order's QR code.
        assertTrue(alipay.getDataString().startsWith("alipays://platformapi/startapp?saId=10000007&qrcode="));

        // onlyOrder asserts the account holds exactly one hotel order.
        JsonObject stored = onlyOrder();
        assertEquals("WAIT_PAY", stored.get("orderStatus").getAsString());
        assertEquals(2, stored.get("roomCount").getAsInt());
        // The stored amount is the untruncated sum for both rooms.
        assertEquals(2 * (night0 + night1), stored.get("orderAmount").getAsDouble(), 0.001);
        assertEquals(2, stored.getAsJsonArray("passengers").size());

        // Back from the pay app, the status screen opens for the hotel.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(order);
        // Resuming after the pause counts as coming back from the pay app, and the screen then
        // opens the status screen.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(order);
        Intent status = shadowOf(order).getNextStartedActivity();
        assertEquals(PayStatusActivity.class.getName(), status.getComponent().getClassName());
        assertEquals("ALI_PAY", status.getStringExtra("TYPE"));
        assertEquals("HOTEL", status.getStringExtra("TRAFFIC"));
    }

    @Test
    public void bookingNeedsAnOccupantConfirmsAChangedPriceAndCreditGoesToTheOrders() {
        signIn();
        LocalDate in = LocalDate.now().plusDays(1), out = in.plusDays(1);
        HotelEntity hotel = hotels("南京市", in, out).get(0);
        HotelRoomEntity room = rooms(hotel, in, out).get(0);
        // The price the backend quotes now; the room handed to the screen is lowered by 20 below.
        double now = room.getHotelProducts().get(0).getPrices().get(0).getSalePrice();
        // The room was listed a while ago at another price.
        room.getHotelProducts().get(0).getPrices().get(0).setSalePrice(now - 20);
        // The user's own passenger is not marked as such, so no occupant is filled in.
        synchronized (backend.store()) {
            // Every passenger row of the account is changed in place.
            for (JsonObject p : backend.store().accounts.get(PHONE).table("passengers").values()) {
                p.addProperty("userPassenger", false);
            }
        }
        HotelOrderActivity order = startOrder(room, in, out);
        // Waits for the screen's opening dialog to close so the clicks below reach the screen.
        settle(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(order.findViewById(R.id.commit_btn_value));
        // Both the commit button and the price breakdown refuse with this toast while no occupant
        // is set.
        assertEquals("请选择人员", toast());
        click(order.findViewById(R.id.order_rel_value));
        assertEquals("请选择人员", toast());
        ViewGroup occupants = order.findViewById(R.id.content_value);
        click(occupants.getChildAt(0).findViewById(R.id.hotel_arrow_value));
        MyTripActivity picker = (MyTripActivity) next(order);
        settle(() -> screen(picker).contains("张三"));
        tap(picker.getWindow().getDecorView(), "张三");
        // After picking, the first occupant row holds 张三 and the order can be committed.
        shadowOf(order).receiveResult(new Intent(order, MyTripActivity.class), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        click(order.findViewById(R.id.commit_btn_value));
        settle(() -> screen(order).contains("酒店价格发生变化"));
        // The price check quotes the backend's price, 20 above the one handed in, so the dialog
        // shows the current price truncated to an int.
        assertTrue(screen(order).contains(String.format("酒店价格发生变化，当前价格为%s元", (int) now)));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续下单");
        settle(() -> payDialog() != null);
        Dialog pay = payDialog();
        click(pay.findViewById(R.id.commit_btn_value));
        // Committing with no pay way chosen only toasts and leaves the sheet open.
        assertEquals(app.getString(R.string.please_select_pay_way_str), toast());
        ((CompoundButton) pay.findViewById(R.id.cardi_pay_value)).setChecked(true);
        click(pay.findViewById(R.id.commit_btn_value));
        // Credit payment needs no outside app; the screen finishes and opens MainActivity.
        settle(() -> order.isFinishing());
        Intent main = shadowOf(order).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(100, main.getIntExtra("TYPE", -1));
        // TYPE 100 with POSITION 2 is the pair that lands MainActivity on the hotel orders page.
        assertEquals(2, main.getIntExtra("POSITION", -1));
        // The stored amount is the quoted price, not the lowered one the screen was started with.
        assertEquals(now, onlyOrder().get("orderAmount").getAsDouble(), 0.001);
        // The MainActivity intent from the order screen is delivered to a fresh main screen to
        // read its order list.
        RecyclerView orders = hotelOrders(deliver(main));
        settle(() -> orders.getChildCount() == 1);
        assertEquals("待支付", text(orders.getChildAt(0), R.id.status_value));
    }


    @Test
    public void hotelOrdersListShowsButtonsByStatusAndActsOnThem() {
        signIn();
        // Five orders are booked through the network layer; the first two stay unpaid and three
        // are moved to other statuses below.
        JsonObject unpaid = book("ALI_PAY");
        JsonObject cancel = book("ALI_PAY");
        JsonObject paid = book("CREDIT_PAY");
        JsonObject done = book("CREDIT_PAY");
        JsonObject ticketed = book("CREDIT_PAY");
        setStatus(paid, "WAIT_TICKET");
        setStatus(done, "FINISHED");
        setStatus(ticketed, "TICKETED");
        // The same TYPE and POSITION pair used after booking opens the hotel orders page.
        MainActivity main = deliver(new Intent(app, MainActivity.class).putExtra("TYPE", 100).putExtra("POSITION", 2));
        RecyclerView list = hotelOrders(main);
        settle(() -> list.getAdapter().getItemCount() == 5);
        // buttons gives the visible button labels in left-right order, so an unpaid order shows
        // cancel then pay.
        assertEquals("取消订单 立即支付", buttons(orderRow(list, cancel)));
        assertEquals("申请退订", buttons(orderRow(list, paid)));
        assertEquals("申请开票 再次预订", buttons(orderRow(list, done)));

        tap(orderRow(list, cancel), "取消订单");
        // The confirm dialog's button bears the same text as the row button, so tap is aimed at
        // the dialog's window.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消订单");
        settle(() -> "已取消".equals(text(orderRow(list, cancel), R.id.status_value)));
        // A cancelled order shows only the re-book button, and the store holds CANCELED.
        assertEquals("重新预订", buttons(orderRow(list, cancel)));
        assertEquals("CANCELED", stored(cancel).get("orderStatus").getAsString());

        tap(orderRow(list, paid), "申请退订");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "申请退订");
        settle(() -> "退款中".equals(text(orderRow(list, paid), R.id.status_value)));
        // While a refund is in progress the row shows no buttons.
        assertEquals("", buttons(orderRow(list, paid)));
        assertEquals("REFUND_PAYING", stored(paid).get("orderStatus").getAsString());
        // A ticketed order offers "申请退票", which also leads to REFUND_PAYING.
        tap(orderRow(list, ticketed), "申请退票");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "申请退票");
        settle(() -> "REFUND_PAYING".equals(stored(ticketed).get("orderStatus").getAsString()));

        tap(orderRow(list, done), "申请开票");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "申请开票");
        // The invoice screen gets the business type and the order's numeric id.
        Intent invoice = shadowOf(main).getNextStartedActivity();
        assertEquals(ApplyForInvoiceActivity.class.getName(), invoice.getComponent().getClassName());
        assertEquals("HOTEL", invoice.getStringExtra("bizType"));
        assertEquals(done.get("id").getAsInt(), invoice.getIntExtra("bizOrderId", -1));
        tap(orderRow(list, cancel), "重新预订");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "重新预订");
        // Re-booking starts over at the hotel setup screen.
        assertEquals(HotelActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        tap(orderRow(list, unpaid), "立即支付");
        settle(() -> screen(main).contains("是否立即支付?"));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即支付");
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().startsWith("alipays://"));
        // Pausing and resuming the running main screen counts as coming back from the pay app.
        running.pause().resume();
        assertEquals(PayStatusActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // A status tab asks for that status only; a row opens its detail.
        hotelTabs(main).getTabAt(1).select();
        // After the cancel above only the unpaid order is left under the second tab.
        settle(() -> list.getChildCount() == 1);
        click(list.getChildAt(0).findViewById(R.id.root_view));
        Intent det = shadowOf(main).getNextStartedActivity();
        assertEquals(HotelOrderDetActivity.class.getName(), det.getComponent().getClassName());
        // The detail screen gets the whole order as JSON under "Json".
        assertEquals(unpaid.get("id").getAsInt(), JsonParser.parseString(det.getStringExtra("Json")).getAsJsonObject().get("id").getAsInt());
    }


    @Test
    public void orderDetailShowsTheOrderPaysAndCancelsTheStay() {
        signIn();
        JsonObject unpaid = book("ALI_PAY");
        // The detail screen is opened with the order as book returned it.
        HotelOrderDetActivity det = startDetail(unpaid);
        assertEquals("待支付", text(det, R.id.status_value));
        assertEquals(unpaid.get("hotelName").getAsString(), text(det, R.id.hotel_name_value));
        // The detail shows the amount truncated to an int after "￥", and the order number after
        // "订单号: ".
        assertEquals("￥" + unpaid.get("orderAmount").getAsInt(), text(det, R.id.price_value));
        assertEquals("订单号: " + unpaid.get("payOrderNo").getAsString(), text(det, R.id.order_no_value));
        assertTrue(screen(det).contains("张三"));
        assertEquals(2, ((ViewGroup) det.findViewById(R.id.expand_content_value)).getChildCount());
        // The hotel row opens the map sheet; no map app is registered in this test.
        click(det.findViewById(R.id.hotel_det));
        settle(() -> screen(det).contains("未安装地图应用"));
        ShadowDialog.getLatestDialog().dismiss();

        // On an unpaid order the right button pays, through the same confirm dialog as the order
        // list.
        click(det.findViewById(R.id.right_btn_value));
        settle(() -> screen(det).contains("是否立即支付?"));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即支付");
        assertTrue(shadowOf(det).getNextStartedActivity().getDataString().startsWith("alipays://"));
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(det);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(det);
        assertEquals(PayStatusActivity.class.getName(), shadowOf(det).getNextStartedActivity().getComponent().getClassName());
        // After opening the status screen the detail screen finishes.
        assertTrue(det.isFinishing());

        JsonObject paid = book("CREDIT_PAY");
        setStatus(paid, "WAIT_TICKET");
        // The order is reread after setStatus so the JSON passed on carries WAIT_TICKET.
        HotelOrderDetActivity det2 = startDetail(stored(paid));
        // WAIT_TICKET shows as "待入住", and its right button offers "申请退订".
        assertEquals("待入住", text(det2, R.id.status_value));
        click(det2.findViewById(R.id.right_btn_value));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "申请退订");
        settle(() -> det2.isFinishing());
        assertEquals("REFUND_PAYING", stored(paid).get("orderStatus").getAsString());

        JsonObject ticketed = book("CREDIT_PAY");
        setStatus(ticketed, "TICKETED");
        HotelOrderDetActivity det3 = startDetail(stored(ticketed));
        // A ticketed order's refund is under the left button, labelled "申请退房".
        click(det3.findViewById(R.id.left_btn_value));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "申请退房");
        settle(() -> det3.isFinishing());
        assertEquals("REFUND_PAYING", stored(ticketed).get("orderStatus").getAsString());
    }

    // ---------------------------------------------------------------- helpers

    private ActivityController<MainActivity> running;

    /** Hands an intent for MainActivity to a running one, as its single task gets it. */
    private MainActivity deliver(Intent intent) {
        // A fresh main screen is set up to resumed before the intent arrives, and its controller
        // is kept so a test can pause and resume it and closeMain can end it.
        running = Robolectric.buildActivity(MainActivity.class).setup();
        running.newIntent(intent);
        idle();
        return running.get();
    }

    /**
     * Runs after each test; running is null when the test never called deliver.
     */
    @After
    public void closeMain() {
        // The main screen left running would stay on the EventBus for the next test.
        if (running != null) {
            running.pause().stop().destroy();
        }
    }

    /** Answers the permission request the activity made last, as the system's dialog would. */
    private void answerPermission(Activity activity, boolean grant) {
        // requestPermissions starts the platform's permission request activity, so the intent
        // recorded as started is the one to answer; an activity turns a result carrying the two
        // extras below into onRequestPermissionsResult.
        ShadowActivity.PermissionsRequest req = shadowOf(activity).getLastRequestedPermission();
        Intent ask = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no permission asked", ask);
        // A new int array holds zeros, which equal PERMISSION_GRANTED, so only a denial needs
        // filling.
        int[] results = new int[req.requestedPermissions.length];
        if (grant) {
            // Granting in the shadow app too makes later permission checks agree with the answer.
            shadowOf(app).grantPermissions(req.requestedPermissions);
        } else {
            java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        Intent data = new Intent();
        data.putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", req.requestedPermissions);
        data.putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, data);
        idle();
    }

    /** A fix from the location client, as the device's AMap client hands it to the screen's presenter. */
    private static void fix(HotelActivity setup, String city, String district, String street, double lat, double lon) {
        // An error code of 0 marks the location as a successful fix; the test calls the
        // presenter's listener field directly.
        AMapLocation loc = new AMapLocation("gps");
        loc.setErrorCode(0);
        loc.setCity(city);
        loc.setDistrict(district);
        loc.setStreet(street);
        loc.setLatitude(lat);
        loc.setLongitude(lon);
        ((HotelPresenter) setup.mPresenter).mAMapLocationListener.onLocationChanged(loc);
        idle();
    }

    /** Taps check-in and check-out in the open hotel date sheet. */
    private static void pickStay(LocalDate in, LocalDate out) {
        // The date sheet is taken to be the latest dialog; its calendar needs laid-out cells
        // before days can be tapped.
        Dialog sheet = ShadowDialog.getLatestDialog();
        settle(() -> ((RecyclerView) sheet.findViewById(R.id.rvCalendar)).getChildCount() > 0);
        tapDay(sheet, in);
        tapDay(sheet, out);
        // The sheet closes itself once both days are chosen.
        settle(() -> !sheet.isShowing());
    }

    private static void tapDay(Dialog sheet, LocalDate day) {
        RecyclerView rv = sheet.findViewById(R.id.rvCalendar);
        // Month titles read year, "年", unpadded month, "月", so March is "3月" after the year.
        String month = day.getYear() + "年" + day.getMonthValue() + "月";
        for (int tries = 0; tries < 20; tries++) {
            String current = null;
            // Cells before the first title have no month yet and are skipped; day cells count only
            // under the wanted month title and must match the unpadded day number.
            for (int i = 0; i < rv.getChildCount(); i++) {
                View cell = rv.getChildAt(i);
                TextView title = cell.findViewById(R.id.tv_month_title);
                TextView d = cell.findViewById(R.id.tv_day);
                if (title != null) {
                    current = title.getText().toString();
                } else if (d != null && month.equals(current) && String.valueOf(day.getDayOfMonth()).equals(d.getText().toString())) {
                    click(cell);
                    return;
                }
            }
            // Not found among the visible cells, so the calendar scrolls 400 px down and one
            // settle step lays out the new cells; after 20 scrolls the day counts as absent.
            rv.scrollBy(0, 400);
            settle(() -> true);
        }
        throw new AssertionError("no day " + day);
    }

    /**
     * Builds the same Search JSON the setup screen sends: checkout one day after check-in, no
     * keyword, page one, and both coordinates or neither.
     */
    private HotelSearchActivity startList(String city, LocalDate in, Double lat, Double lon) {
        JsonObject search = new JsonObject();
        search.addProperty("cityName", city);
        search.addProperty("checkIn", in.toString());
        search.addProperty("checkout", in.plusDays(1).toString());
        search.addProperty("keyword", "");
        if (lat != null) {
            search.addProperty("lat", lat);
            search.addProperty("lon", lon);
        }
        search.addProperty("pageNumber", 1);
        return start(HotelSearchActivity.class, new Intent(app, HotelSearchActivity.class).putExtra("Search", search.toString()));
    }

    private HotelBookActivity startBook(HotelEntity hotel, LocalDate in, LocalDate out) {
        // The booking screen reads "CheckIn" and "Checkout" with capitals; the order screen below
        // uses "checkIn" and "checkout".
        return start(HotelBookActivity.class, new Intent(app, HotelBookActivity.class).putExtra("Json", GsonUtil.objectToString(hotel))
                .putExtra("CheckIn", in.toString()).putExtra("Checkout", out.toString()));
    }

    private HotelOrderActivity startOrder(HotelRoomEntity room, LocalDate in, LocalDate out) {
        return start(HotelOrderActivity.class, new Intent(app, HotelOrderActivity.class).putExtra("Json", GsonUtil.objectToString(room))
                .putExtra("Index", 0).putExtra("checkIn", in.toString()).putExtra("checkout", out.toString()));
    }

    private HotelOrderDetActivity startDetail(JsonObject order) {
        return start(HotelOrderDetActivity.class, new Intent(app, HotelOrderDetActivity.class).putExtra("Json", order.toString()));
    }

    private List<HotelEntity> hotels(String city, LocalDate in, LocalDate out) {
        // The query is built by string concatenation; blockingFirst waits for the first reply and
        // its data list is returned.
        return NetManager.getNet().requestHotels(app, "{\"cityName\":\"" + city + "\",\"checkIn\":\"" + in + "\",\"checkout\":\"" + out
                + "\",\"pageNumber\":1}").blockingFirst().getData();
    }

    private List<HotelRoomEntity> rooms(HotelEntity hotel, LocalDate in, LocalDate out) {
        // Rooms are asked by the hotel's key and the two ISO dates.
        return NetManager.getNet().requestHotelRooms(hotel.getKey(), in.toString(), out.toString()).blockingFirst().getData();
    }

    private void addPassenger(String name, String idcard) {
        JsonObject p = new JsonObject();
        p.addProperty("name", name);
        p.addProperty("idcard", idcard);
        p.addProperty("phone", "13900000002");
        // Adding a passenger must answer code 200 before a test relies on it.
        assertEquals(200, NetManager.getNet().requestAddPassengers(app, p.toString()).blockingFirst().getCode());
    }

    /** Books a two-night stay for the signed-in user through the app's network layer, as the booking screen does. */
    private JsonObject book(String payWay) {
        // Follows the booking screen's own steps: find a hotel, take its first room's first
        // product, price-check it for one room, then order with the returned price key.
        NetProvider net = NetManager.getNet();
        LocalDate in = LocalDate.now().plusDays(2), out = in.plusDays(2);
        HotelEntity hotel = hotels("上海市", in, out).get(0);
        HotelRoomEntity.HotelProductsBean p = rooms(hotel, in, out).get(0).getHotelProducts().get(0);
        HotelPriceCheckEntity check = net.requestPriceCheck(hotel.getKey(), "{\"roomCount\":1,\"checkin\":\"" + in + "\",\"checkout\":\"" + out
                + "\",\"productId\":\"" + p.getProductId() + "\"}").blockingFirst().getData();
        // The account's first listed passenger is taken as the occupant.
        int self = net.requestPassengers().blockingFirst().getData().get(0).getId();
        BaseApiEntity<PayOrderEntity> pay = net.requestHotelOrder("{\"checkin\":\"" + in + "\",\"checkout\":\"" + out + "\",\"passengerIds\":["
                + self + "],\"payWay\":\"" + payWay + "\",\"product\":{\"priceKey\":\"" + check.getPriceKey() + "\"}}").blockingFirst();
        // The backend's message becomes the failure text when the order is refused.
        assertEquals(pay.getMessage(), 200, pay.getCode());
        // The new row is found by its pay order number, read under the store's monitor as every
        // store access in this class is.
        synchronized (backend.store()) {
            for (JsonObject o : backend.store().accounts.get(PHONE).table("hotelOrders").values()) {
                if (pay.getData().getPayOrderNo().equals(o.get("payOrderNo").getAsString())) {
                    // The row is returned through pub, the form the tests pass on to screens.
                    return backend.store().pub(o);
                }
            }
        }
        throw new AssertionError("no order");
    }

    /** Sets an order's status in the stand-in, as its paying and the hotel's confirming would. */
    private void setStatus(JsonObject order, String status) {
        // Order rows are keyed by their integer id, taken here from the order's "id".
        synchronized (backend.store()) {
            backend.store().accounts.get(PHONE).table("hotelOrders").get(order.get("id").getAsInt()).addProperty("orderStatus", status);
        }
    }

    private JsonObject stored(JsonObject order) {
        synchronized (backend.store()) {
            // Reads the order again by id, so status changes made since booking are seen.
            return backend.store().pub(backend.store().accounts.get(PHONE).table("hotelOrders").get(order.get("id").getAsInt()));
        }
    }

    private JsonObject onlyOrder() {
        synchronized (backend.store()) {
            // Returns the raw stored row, not through pub, after checking it is the account's only
            // order.
            assertEquals(1, backend.store().accounts.get(PHONE).table("hotelOrders").size());
            return backend.store().accounts.get(PHONE).table("hotelOrders").values().iterator().next();
        }
    }

    private static RecyclerView hotelOrders(MainActivity main) {
        return hotelOrderPage(main).findViewById(R.id.recycle_view);
    }

    private static com.google.android.material.tabs.TabLayout hotelTabs(MainActivity main) {
        return hotelOrderPage(main).findViewById(R.id.table_layout);
    }

    /**
     * The hotel orders page is a child fragment of one of MainActivity's fragments; the first one
     * found is used, and its absence fails the test.
     */
    private static View hotelOrderPage(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof com.sysafen.line.ui.fragments.HotelOrderFragment) {
                    return child.getView();
                }
            }
        }
        throw new AssertionError("no hotel orders page");
    }

    private static View orderRow(RecyclerView list, JsonObject order) {
        // Scrolled to first, as rows below the screen are not laid out.
        list.scrollToPosition(indexOf(list, order));
        idle();
        View row = list.getLayoutManager().findViewByPosition(indexOf(list, order));
        assertNotNull("no row for order " + order.get("id"), row);
        return row;
    }

    private static int indexOf(RecyclerView list, JsonObject order) {
        com.sysafen.line.base.recy.CommonAdapter<?> a = (com.sysafen.line.base.recy.CommonAdapter<?>) list.getAdapter();
        for (int i = 0; i < a.getItemCount(); i++) {
            // Adapter items are order records matched by numeric id; -1 means the order is not in
            // the list.
            if (((com.sysafen.line.entitys.HotelOrderEntity.RecordsBean) a.getDatas().get(i)).getId() == order.get("id").getAsInt()) {
                return i;
            }
        }
        return -1;
    }

    private static String buttons(View row) {
        List<String> shown = new ArrayList<>();
        // A hidden button bar counts as no buttons even if its children are visible; otherwise
        // visible labels join left then right with one space, such as "取消订单 立即支付".
        if (row.findViewById(R.id.btn_value).getVisibility() == View.VISIBLE) {
            for (int id : new int[]{R.id.left_btn_value, R.id.right_btn_value}) {
                if (row.findViewById(id).getVisibility() == View.VISIBLE) {
                    shown.add(text(row, id));
                }
            }
        }
        return String.join(" ", shown);
    }

    private static Dialog payDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Null unless the latest dialog is showing and holds the Alipay option, so settle can wait
        // on it.
        return d != null && d.isShowing() && d.findViewById(R.id.ali_pay_value) != null ? d : null;
    }

    private static com.lxj.xpopup.core.BasePopupView popup(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The popup view is searched from the last child, first in the content view and then in
        // the decor view.
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            if (content.getChildAt(i) instanceof com.lxj.xpopup.core.BasePopupView) {
                return (com.lxj.xpopup.core.BasePopupView) content.getChildAt(i);
            }
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof com.lxj.xpopup.core.BasePopupView) {
                return (com.lxj.xpopup.core.BasePopupView) decor.getChildAt(i);
            }
        }
        throw new AssertionError("no popup");
    }

    /** A map app as the package manager reports it: a launcher activity with its label. */
    private void installApp(String pkg, String label) {
        // A launcher activity with a label is what the map sheet's package query finds and shows.
        ActivityInfo info = new ActivityInfo();
        info.packageName = pkg;
        info.name = pkg + ".Main";
        info.nonLocalizedLabel = label;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addOrUpdateActivity(info);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName(pkg, info.name), launcher);
    }

    private static List<View> rows(HotelSearchActivity list) {
        List<View> out = new ArrayList<>();
        // A hidden refresh layout is the no-data state, so no rows; otherwise only attached
        // children are returned, not every adapter item.
        if (list.findViewById(R.id.swiperefresh).getVisibility() != View.VISIBLE) {
            return out;
        }
        RecyclerView rv = list.findViewById(R.id.recycle_view);
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(rv.getChildAt(i));
        }
        return out;
    }

    private static int adapterCount(HotelSearchActivity list) {
        // Counts every loaded item, laid out or not.
        return ((RecyclerView) list.findViewById(R.id.recycle_view)).getAdapter().getItemCount();
    }

    private static boolean allRows(HotelSearchActivity list, int id, String pattern) {
        for (View row : rows(list)) {
            // Each row's text must match the whole pattern; an empty list passes.
            if (!text(row, id).matches(pattern)) {
                return false;
            }
        }
        return true;
    }

    private static String text(Activity a, int id) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Lets replies arrive and the screens' delayed steps and frames run until the condition holds. */
    private static void settle(BooleanSupplier condition) {
        // Each poll advances the main looper's clock by 100 ms, running any tasks due by then, and
        // then tests the condition.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Clicks a view showing exactly this text: itself, its nearest clickable parent or its row in a list. */
    private static void tap(View root, String text) {
        List<View> found = new ArrayList<>();
        // Hits come in tree order and are tried one after another.
        find(root, text, found);
        for (View hit : found) {
            // Walking up from a hit, a view with a click listener is clicked; failing that, a
            // parent AdapterView gets an item click for that position.
            for (View v = hit; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    click(v);
                    return;
                }
                if (v.getParent() instanceof android.widget.AdapterView) {
                    android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
                    int position = list.getPositionForView(v);
                    list.performItemClick(v, position, list.getItemIdAtPosition(position));
                    idle();
                    return;
                }
            }
        }
        // No hit had a clickable ancestor or an enclosing list item.
        throw new AssertionError("nothing clickable at " + text);
    }

    private static void find(View v, String text, List<View> found) {
        // A view that is not VISIBLE hides its whole subtree, so a GONE sheet's labels are never
        // hit.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // The text is compared trimmed, so " 确定 " matches "确定".
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                find(g.getChildAt(i), text, found);
            }
        }
    }
}
