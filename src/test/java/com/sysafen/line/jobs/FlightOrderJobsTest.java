/*
 * Robolectric tests that drive the app's flight-order screens against the in-process backend store
 * that AppTest exposes as backend.store(). book() goes through the app's own NetManager calls
 * (search, quote, book, pay order) and returns the order row the backend keeps. settle() and
 * direct property writes then move that row into a status before a screen is opened. Each test
 * starts MainActivity, finds the flight list fragment, binds rows through its adapter, taps
 * buttons and dialogs, and checks the started intents and the store. Every direct read or write of
 * the store here is done while holding the store's monitor.
 */
package com.sysafen.line.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.Store;

import com.google.gson.JsonObject;
import com.sysafen.line.AppTest;
import com.sysafen.line.R;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.FlightsEntitys;
import com.sysafen.line.entitys.OrderBookEntity;
import com.sysafen.line.entitys.PassengersEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.TicketOfferEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.net.api.NetProvider;
import com.sysafen.line.ui.activitys.ApplyForInvoiceActivity;
import com.sysafen.line.ui.activitys.ApplyRefundActivity;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.ui.activitys.PayStatusActivity;
import com.sysafen.line.ui.activitys.PlaneOrderDetActivity;
import com.sysafen.line.ui.activitys.PlaneTicketActivity;
import com.sysafen.line.ui.activitys.TicketChangeOfferActivity;
import com.sysafen.line.ui.activitys.TicketChangeOrderActivity;
import com.sysafen.line.ui.activitys.TicketChangeSearchActivity;
import com.sysafen.line.ui.fragments.OrderFragment;
import com.sysafen.line.ui.fragments.TicketOrderFragment;
import com.sysafen.line.utils.GsonUtil;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Flight orders: the list, the detail, refund, change and paying or cancelling later. */
public class FlightOrderJobsTest extends AppTest {

    /** Books one flight for all the user's passengers through the app's network layer, as the booking screens do. */
    private JsonObject book(String payWay, Integer... insuranceIds) {
        NetProvider net = NetManager.getNet();
        // Three days ahead, so the search date is always in the future.
        String date = LocalDate.now().plusDays(3).toString();
        // Only the first flight of the Beijing–Shanghai results is used; its JSON form is what the
        // quote request takes.
        List<FlightsEntitys> flights = net.requestFlights(app, "北京市", "上海市", date, false).blockingFirst().getData();
        List<TicketOfferEntity> offers = net.requestFlightsQuotes(GsonUtil.objectToString(flights.get(0))).blockingFirst().getData();
        List<Integer> people = new ArrayList<>();
        // Collects the id of every passenger on the account, so the order is booked for all of
        // them.
        for (PassengersEntity p : net.requestPassengers().blockingFirst().getData()) {
            people.add(p.getId());
        }
        TicketOfferEntity offer = null;
        // Keeps the first offer in list order whose seat count covers all passengers; the offer ==
        // null check stops later matches from replacing it. With seats 0, 3 and 9 and two
        // passengers, the offer with 3 is chosen.
        for (TicketOfferEntity o : offers) {
            if (offer == null && o.getSeatNum() >= people.size()) {
                offer = o;
            }
        }
        // Books the single chosen offer; only the first booking id returned goes into the order.
        List<TicketOrderEntity> bookings = net.requestBooking(GsonUtil.objectToString(Collections.singletonList(offer)))
                .blockingFirst().getData();
        OrderBookEntity order = new OrderBookEntity();
        order.setBookingIds(Collections.singletonList(bookings.get(0).getId()));
        order.setPassengerIds(people);
        // With no insurance ids given, the varargs array is empty and so is this list.
        order.setInsuranceIds(Arrays.asList(insuranceIds));
        BaseApiEntity<PayOrderEntity> pay = net.flightOrderBook(payWay, GsonUtil.objectToString(order)).blockingFirst();
        // The backend's message is the failure text, so a refused booking shows why.
        assertEquals(pay.getMessage(), 200, pay.getCode());
        synchronized (backend.store()) {
            // The pay order's _bizOrderId is the key of the new row in the account's flightOrders
            // table; settle() and status() later write and read this same object.
            JsonObject p = backend.store().payOrder(pay.getData().getPayOrderNo());
            return account().table("flightOrders").get(p.get("_bizOrderId").getAsInt());
        }
    }

    private Store.Account account() {
        return backend.store().accounts.get(PHONE);
    }

    /** What the billing service and the airline would do: the pay order paid and the order in the given state. */
    private void settle(JsonObject order, String status) {
        // Marks the pay order PAID, then sets the order's status, as billing and the airline
        // would, in one locked step.
        synchronized (backend.store()) {
            backend.store().payOrder(order.get("payOrderNo").getAsString()).addProperty("payStatus", Store.PAID);
            order.addProperty("orderStatus", status);
        }
    }

    private String status(JsonObject order) {
        synchronized (backend.store()) {
            return order.get("orderStatus").getAsString();
        }
    }

    /** The app from its start, signed in: the orders tab, whose first sub-tab is the flight list. */
    private TicketOrderFragment flightOrders(MainActivity main) {
        // Opens the orders tab. The flight list sits two managers deep: MainActivity's fragments
        // hold the OrderFragment, whose child manager holds the TicketOrderFragment.
        click(main.findViewById(R.id.order_rel));
        TicketOrderFragment list = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderFragment) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (c instanceof TicketOrderFragment) {
                        list = (TicketOrderFragment) c;
                    }
                }
            }
        }
        // Copied into a local that is never reassigned, so the lambda below can capture it.
        TicketOrderFragment found = list;
        // The first load is over once the placeholder no longer reads 查询中... or the refresh layout
        // that holds the rows is visible.
        await(() -> !"查询中...".equals(found.noDataText.getText().toString()) || found.swiperefresh.getVisibility() == View.VISIBLE);
        return found;
    }

    private static int rows(TicketOrderFragment list) {
        return list.recycleView.getAdapter().getItemCount();
    }

    /** The row at a position, bound by the list's adapter as the list does when it shows it. */
    @SuppressWarnings("unchecked")
    private static View row(TicketOrderFragment list, int position) {
        // A fresh holder is created and bound for the position. This works without a layout pass,
        // and clicks on the returned view reach the listeners bound for that row. Each call gives
        // a new view.
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = list.recycleView.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(list.recycleView, a.getItemViewType(position));
        a.bindViewHolder(h, position);
        return h.itemView;
    }

    private static String text(View row, int id) {
        View v = row.findViewById(id);
        // Hidden views read as "", so tests can expect "" for a button a row does not show.
        return v.getVisibility() == View.VISIBLE ? ((TextView) v).getText().toString() : "";
    }

    /** Clicks the positive button of the dialog shown last. */
    private static void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        // alert_right_btn is the accepting button; tests press alert_left_btn to decline.
        click(d.findViewById(R.id.alert_right_btn));
    }

    @Test
    public void listByStatusPagesAndOpensTheDetail() {
        signIn();
        // Eleven orders, one more than the first page holds. The first one booked is later
        // ticketed, so it sorts last.
        JsonObject first = book("CREDIT_PAY");
        for (int i = 0; i < 10; i++) {
            book("CREDIT_PAY");
        }
        settle(first, Store.TICKETED);
        MainActivity main = start(MainActivity.class);
        TicketOrderFragment list = flightOrders(main);
        // The first page holds ten rows. The newest order, still unpaid, is on top.
        assertEquals(10, rows(list));
        View top = row(list, 0);
        assertEquals("北京市-上海市", text(top, R.id.dep_arr_addr_value));
        assertEquals("待支付", text(top, R.id.status_value));

        // Loading more appends the eleventh, oldest order, which is the ticketed one.
        list.onLoadmore(list.swiperefresh);
        await(() -> rows(list) == 11);
        assertEquals("已出票", text(row(list, 10), R.id.status_value));
        // A further load finds nothing: the toast appears and the count stays at 11.
        list.onLoadmore(list.swiperefresh);
        await(() -> "数据加载完了".equals(toast()));
        assertEquals(11, rows(list));

        // Tab 3 filters to ticketed orders, which is only the settled first order.
        list.tableLayout.getTabAt(3).select();
        await(() -> rows(list) == 1 && list.swiperefresh.getVisibility() == View.VISIBLE);
        View ticketed = row(list, 0);
        assertEquals("已出票", text(ticketed, R.id.status_value));
        // Tapping a row opens PlaneOrderDetActivity; 张三 is the passenger on the signed-in account.
        click(ticketed);
        Activity detail = next(main);
        assertTrue(detail instanceof PlaneOrderDetActivity);
        await(() -> screen(detail).contains("张三"));
        assertTrue(screen(detail).contains("已出票"));

        // Tab 5 has no orders, so the empty layout and its text are shown.
        list.tableLayout.getTabAt(5).select();
        await(() -> list.noDataLayout.getVisibility() == View.VISIBLE && list.noDataText.getText().toString().equals("暂无机票订单数据"));
    }

    private static Intent intent(Activity from) {
        // getNextStartedActivity consumes the intent, so successive calls return the following
        // starts in order.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertTrue("nothing started from " + from.getClass().getSimpleName(), i != null);
        return i;
    }

    private static void clickButton(View row, int id, String label) {
        // The label is checked before the click, so a row that shows another button fails here and
        // not in a later assertion.
        Button b = row.findViewById(id);
        assertEquals(label, b.getText().toString());
        click(b);
    }

    @Test
    public void eachRowOffersTheActionsOfItsStatus() {
        signIn();
        // Rows come newest first, so the list shows these six in reverse order of booking: unpaid,
        // refunding, canceled, ticketed, finished, refunded.
        JsonObject refunded = book("CREDIT_PAY");
        JsonObject finished = book("CREDIT_PAY");
        JsonObject ticketed = book("CREDIT_PAY");
        JsonObject canceled = book("CREDIT_PAY");
        JsonObject refunding = book("CREDIT_PAY");
        book("CREDIT_PAY");
        settle(refunded, Store.REFUNDED);
        synchronized (backend.store()) {
            refunded.addProperty("invoiced", true);
        }
        settle(finished, Store.FINISHED);
        settle(ticketed, Store.TICKETED);
        settle(refunding, Store.REFUNDING);
        synchronized (backend.store()) {
            // Only the status changes; the pay order is not marked paid.
            canceled.addProperty("orderStatus", Store.CANCELED);
        }
        MainActivity main = start(MainActivity.class);
        TicketOrderFragment list = flightOrders(main);
        assertEquals(6, rows(list));
        // Each entry is status, left button, right button; "" means that button is hidden for the
        // status.
        String[][] expected = {{"待支付", "取消订单", "立即支付"}, {"退票中", "", ""}, {"已取消", "", "重新预订"},
                {"已出票", "申请改签", "申请退票"}, {"已完成", "申请开票", "再次预订"}, {"已退票", "", "再次预订"}};
        for (int i = 0; i < expected.length; i++) {
            View r = row(list, i);
            assertEquals(expected[i][0], text(r, R.id.status_value));
            assertEquals(expected[i][1], text(r, R.id.left_btn_value));
            assertEquals(expected[i][2], text(r, R.id.right_btn_value));
        }
        // The invoiced flag set on the refunded order shows as this note on its row, the last one.
        assertEquals("(已申请发票)", text(row(list, 5), R.id.invoice_value));

        // Each action but paying asks first; declining starts nothing.
        clickButton(row(list, 2), R.id.right_btn_value, "重新预订");
        assertTrue(screen(main).contains("是否重新预订?"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.alert_left_btn));
        // Declining the dialog leaves no started activity.
        assertNull(shadowOf(main).getNextStartedActivity());
        clickButton(row(list, 2), R.id.right_btn_value, "重新预订");
        confirm();
        assertEquals(PlaneTicketActivity.class.getName(), intent(main).getComponent().getClassName());

        clickButton(row(list, 4), R.id.left_btn_value, "申请开票");
        confirm();
        Intent invoice = intent(main);
        assertEquals(ApplyForInvoiceActivity.class.getName(), invoice.getComponent().getClassName());
        // The invoice screen is told the business type and the id of the finished order.
        assertEquals("FLIGHT", invoice.getStringExtra("bizType"));
        assertEquals(finished.get("id").getAsInt(), invoice.getIntExtra("bizOrderId", -1));

        clickButton(row(list, 3), R.id.right_btn_value, "申请退票");
        confirm();
        Intent refund = intent(main);
        assertEquals(ApplyRefundActivity.class.getName(), refund.getComponent().getClassName());
        // The refund screen gets the ticketed order's id under the key OrderId.
        assertEquals(ticketed.get("id").getAsInt(), refund.getIntExtra("OrderId", -1));

        clickButton(row(list, 3), R.id.left_btn_value, "申请改签");
        confirm();
        Intent change = intent(main);
        assertEquals(TicketChangeSearchActivity.class.getName(), change.getComponent().getClassName());
        // The change search gets the order as JSON, which includes its pay order number.
        assertTrue(change.getStringExtra("Json").contains(ticketed.get("payOrderNo").getAsString()));
    }

    @Test
    public void payLaterAndCancelFromTheList() {
        signIn();
        JsonObject credit = book("CREDIT_PAY");
        JsonObject ali = book("ALI_PAY");
        // Built through a controller rather than start(), so the test can pause and resume
        // MainActivity as if it came back from Alipay.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        MainActivity main = c.get();
        TicketOrderFragment list = flightOrders(main);

        // Row 0 is the Alipay order, which was booked last.
        clickButton(row(list, 0), R.id.right_btn_value, "立即支付");
        await(() -> screen(main).contains("是否立即支付?"));
        confirm();
        Intent alipay = intent(main);
        // Paying opens an alipays URI whose qrcode parameter ends with the order's pay order
        // number.
        assertTrue(alipay.getData().toString().startsWith("alipays://platformapi/startapp?saId=10000007&qrcode="));
        assertTrue(alipay.getData().getQueryParameter("qrcode").endsWith(ali.get("payOrderNo").getAsString()));
        // Coming back from Alipay opens the payment result screen, flagged as an Alipay payment of
        // a flight.
        c.pause().resume();
        idle();
        Intent result = intent(main);
        assertEquals(PayStatusActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("ALI_PAY", result.getStringExtra("TYPE"));
        assertEquals("FLIGHT", result.getStringExtra("TRAFFIC"));

        // Row 1 is the credit-pay order. Cancelling it cancels both the order and its pay order,
        // and the list reloads with the row now 已取消.
        clickButton(row(list, 1), R.id.left_btn_value, "取消订单");
        assertTrue(screen(main).contains("是否取消订单?"));
        confirm();
        await(() -> Store.CANCELED.equals(status(credit)));
        await(() -> rows(list) == 2 && text(row(list, 1), R.id.status_value).equals("已取消"));
        assertEquals(Store.PAY_CANCELED, backend.store().payOrder(credit.get("payOrderNo").getAsString()).get("payStatus").getAsString());

        // A row shown before its order was cancelled elsewhere: paying it is refused.
        NetManager.getNet().requestCanclePay(ali.get("payOrderNo").getAsString()).blockingFirst();
        clickButton(row(list, 0), R.id.right_btn_value, "立即支付");
        // No confirm() is called here, so the refusal toast follows the tap itself.
        await(() -> "该订单无需支付".equals(toast()));
    }

    @Test
    public void payLaterFromTheDetail() {
        signIn();
        JsonObject ali = book("ALI_PAY");
        MainActivity main = start(MainActivity.class);
        TicketOrderFragment list = flightOrders(main);
        click(row(list, 0));
        Intent open = intent(main);
        // Built from the list's intent through a controller, so the detail screen can be paused
        // and resumed.
        ActivityController<PlaneOrderDetActivity> c = Robolectric.buildActivity(PlaneOrderDetActivity.class, open).setup();
        idle();
        PlaneOrderDetActivity detail = c.get();
        await(() -> screen(detail).contains("张三"));
        assertEquals("待支付", detail.statusValue.getText().toString());
        // An unpaid order has no payWayValue button; the refund and change actions only appear
        // once the order is ticketed.
        assertEquals(View.GONE, detail.payWayValue.getVisibility());
        // 取消 on the confirm dialog, and a pay tap with no Alipay app, start no payment: coming
        // back to the screen does not open the result screen.
        clickButton(detail.getWindow().getDecorView(), R.id.pay_value, "立即支付");
        await(() -> screen(detail).contains("是否立即支付?"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.alert_left_btn));
        // With checkActivities on, Robolectric rejects starts of intents no activity resolves. The
        // alipays intent then fails, and the screen shows 未安装支付宝.
        shadowOf(app).checkActivities(true);
        clickButton(detail.getWindow().getDecorView(), R.id.pay_value, "立即支付");
        await(() -> screen(detail).contains("是否立即支付?"));
        confirm();
        assertEquals("未安装支付宝", toast());
        shadowOf(app).checkActivities(false);
        // Resuming after a declined or failed payment starts nothing and keeps the screen open.
        c.pause().resume();
        idle();
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertTrue(!detail.isFinishing());

        clickButton(detail.getWindow().getDecorView(), R.id.pay_value, "立即支付");
        await(() -> screen(detail).contains("是否立即支付?"));
        confirm();
        assertTrue(intent(detail).getData().toString().startsWith("alipays://"));
        // Resuming after an Alipay start opens the result screen and finishes the detail. The
        // order stays WAIT_PAY because nothing in the store was paid.
        c.pause().resume();
        idle();
        assertEquals(PayStatusActivity.class.getName(), intent(detail).getComponent().getClassName());
        assertTrue(detail.isFinishing());
        assertEquals(Store.WAIT_PAY, status(ali));
    }

    @Test
    public void detailShowsBookingPassengersInsurancesAndRefund() {
        signIn();
        // Insurance ids 1 and 2 go with the booking.
        JsonObject order = book("CREDIT_PAY", 1, 2);
        settle(order, Store.TICKETED);
        MainActivity main = start(MainActivity.class);
        TicketOrderFragment list = flightOrders(main);
        click(row(list, 0));
        PlaneOrderDetActivity detail = (PlaneOrderDetActivity) next(main);
        // Waits for two children in flightInstancesOrderValue and for the flight number. screen()
        // joins the texts of neighbouring views with " | ", which is what the contains checks
        // below rely on.
        await(() -> detail.flightInstancesOrderValue.getChildCount() == 2 && screen(detail).contains(order.get("flightNo").getAsString()));
        String shown = screen(detail);
        assertTrue(shown.contains("张三 | 340104199001011234"));
        assertTrue(shown.contains("机票价格 | x1"));
        // A ticketed order shows both actions followed by its order amount as an integer.
        assertTrue(shown.contains("申请改签 | 申请退票 | " + order.get("orderAmount").getAsInt()));
        // returnRel stays hidden for this order.
        assertEquals(View.GONE, detail.returnRel.getVisibility());

        // Refunded: the refund items under the order.
        int id = order.get("id").getAsInt();
        // The refund request needs a passenger id, taken from the order's passenger detail.
        int passenger = NetManager.getNet().requestFlightsPasgersOrderDet(id).blockingFirst().getData().get(0).getId();
        NetManager.getNet().requestReundTicket(id, "APPLY_REFUND", "{\"passengerIds\":[" + passenger + "],\"refundReason\":\"非自愿退票\"}")
                .blockingFirst();
        // After the refund request the airline completes it; a refresh makes the list pick up the
        // new status.
        settle(order, Store.REFUNDED);
        list.onRefresh(list.swiperefresh);
        await(() -> text(row(list, 0), R.id.status_value).equals("已退票"));
        click(row(list, 0));
        Activity refunded = next(main);
        await(() -> screen(refunded).contains("退票款"));
        assertTrue(screen(refunded).contains("退票完成"));

        // Opened without an order.
        Activity none = start(PlaneOrderDetActivity.class);
        assertEquals("参数异常", toast());
        assertTrue(none.isFinishing());
    }

    @Test
    public void refundPickedPassengersForAReason() {
        signIn();
        JsonObject order = book("CREDIT_PAY");
        settle(order, Store.TICKETED);
        MainActivity main = start(MainActivity.class);
        TicketOrderFragment list = flightOrders(main);
        click(row(list, 0));
        PlaneOrderDetActivity detail = (PlaneOrderDetActivity) next(main);
        clickButton(detail.getWindow().getDecorView(), R.id.pay_way_value, "申请退票");
        confirm();
        ApplyRefundActivity refund = (ApplyRefundActivity) next(detail);
        await(() -> refund.pasgView.getAdapter().getCount() == 1 && refund.airNameNoValue.getText().length() > 0);
        assertTrue(screen(refund).contains(order.get("flightNo").getAsString()));

        // The commit button checks the reason before the passengers; each missing choice stops it
        // with its own toast.
        click(refund.findViewById(R.id.commit_btn_value));
        assertEquals("请选择退票原因", toast());
        click(refund.refundRel);
        // Accepting the reason dialog without changing it gives 非自愿退票.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sure_btn_value));
        assertEquals("非自愿退票", refund.refundValue.getText().toString());
        click(refund.findViewById(R.id.commit_btn_value));
        assertEquals("请选择退票人", toast());

        // The passenger chip is built through the adapter, and clicking its text selects that
        // passenger.
        View chip = refund.pasgView.getAdapter().getView(0, null, refund.pasgView);
        assertEquals("张三", ((TextView) chip.findViewById(R.id.text_value)).getText().toString());
        click(chip.findViewById(R.id.text_value));
        click(refund.findViewById(R.id.commit_btn_value));
        // Committing asks first, warning of a refund fee.
        assertTrue(screen(refund).contains("本次退票操作将产生退票费"));
        confirm();
        // Confirming closes both the refund screen and the detail beneath it. The order becomes
        // REFUNDING and the list row follows.
        await(refund::isFinishing);
        assertTrue(detail.isFinishing());
        assertEquals(Store.REFUNDING, status(order));
        await(() -> text(row(list, 0), R.id.status_value).equals("退票中"));
    }

    @Test
    public void changeToAnotherFlightAndPay() {
        signIn();
        // Four more passengers, five in all with 张三. The order is then booked for all five.
        for (int i = 0; i < 4; i++) {
            assertEquals(200, NetManager.getNet().requestAddPassengers(app, "{\"name\":\"乘客" + i
                    + "\",\"idcard\":\"34010419900101123" + i + "\",\"phone\":\"1390000000" + i + "\"}").blockingFirst().getCode());
        }
        JsonObject order = book("CREDIT_PAY");
        settle(order, Store.TICKETED);
        MainActivity main = start(MainActivity.class);
        TicketOrderFragment list = flightOrders(main);
        clickButton(row(list, 0), R.id.left_btn_value, "申请改签");
        confirm();
        TicketChangeSearchActivity search = (TicketChangeSearchActivity) next(main);
        await(() -> search.listview.getAdapter() != null && search.listview.getAdapter().getCount() > 0);
        assertEquals("申请改签", search.titleBarValue.getText().toString());
        // The second flight of the change search is chosen.
        View flight = search.listview.getAdapter().getView(1, null, search.listview);
        click(flight.findViewById(R.id.root_view));
        await(() -> shadowOf(search).peekNextStartedActivity() != null);
        TicketChangeOfferActivity offers = (TicketChangeOfferActivity) next(search);
        ViewGroup rowsView = offers.ticketOfferView.findViewById(R.id.content_view);
        // The chosen flight shows four offers.
        assertEquals(4, rowsView.getChildCount());
        // First class: at most four seats left for the five passengers of the order.
        click(rowsView.getChildAt(3).findViewById(R.id.root_view));
        await(() -> shadowOf(offers).peekNextStartedActivity() != null);
        TicketChangeOrderActivity change = (TicketChangeOrderActivity) next(offers);
        await(() -> change.pasgView.getAdapter() != null && change.originAirNameNoValue.getText().length() > 0);
        assertTrue(change.originAirNameNoValue.getText().toString().contains(order.get("flightNo").getAsString()));

        click(change.findViewById(R.id.commit_btn_value));
        assertEquals("请选择乘机人", toast());
        int picked = 0;
        // Selects passengers one by one until the seat limit toast appears. The first toast,
        // 请选择乘机人, does not match, so the loop starts.
        while (!toast().startsWith("当前剩余票数")) {
            View chip = change.pasgView.getAdapter().getView(picked, null, change.pasgView);
            click(chip.findViewById(R.id.text_value));
            picked++;
        }
        // The last click was the refused one, so picked becomes the seats left. With three seats:
        // clicks 1 to 3 succeed, click 4 is refused, and picked goes from 4 to 3.
        picked--;
        assertEquals(String.format("当前剩余票数%s张,不可超出剩余票数.", picked), toast());
        click(change.findViewById(R.id.commit_btn_value));
        String details = screen(change);
        // The confirmation lists the original flight and a change flight on the same departure
        // date.
        assertTrue(details, details.contains("原航班 | " + order.get("depDate").getAsString() + " " + order.get("flightNo").getAsString()));
        assertTrue(details, details.contains("改签航班 | " + order.get("depDate").getAsString() + " "));
        confirm();
        Dialog pay = ShadowDialog.getLatestDialog();
        ((CheckBox) pay.findViewById(R.id.cardi_pay_value)).setChecked(true);
        click(pay.findViewById(R.id.commit_btn_value));
        await(change::isFinishing);
        // After paying, the change screen finishes and returns to MainActivity.
        assertEquals(MainActivity.class.getName(), intent(change).getComponent().getClassName());
        JsonObject changed;
        synchronized (backend.store()) {
            changed = null;
            // The change is stored as a new flight order that points to the original through
            // changeOrderId. If several rows have it, the last one found is kept.
            for (JsonObject o : account().table("flightOrders").values()) {
                if (o.has("changeOrderId")) {
                    changed = o;
                }
            }
        }
        assertEquals(order.get("id").getAsLong(), changed.get("changeOrderId").getAsLong());
        assertEquals(Store.CHANGE_WAIT_PAY, status(changed));
        // It carries as many passengers as were picked, and it tops the list as 改签待支付.
        assertEquals(picked, changed.getAsJsonArray("_passengers").size());
        await(() -> rows(list) == 2 && text(row(list, 0), R.id.status_value).equals("改签待支付"));
    }
}
