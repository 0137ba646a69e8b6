package com.sysafen.line.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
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
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Flight orders: the list (C7), the detail (C8), refund (C9), change (C10) and paying or cancelling later (O2). */
public class FlightOrderJobsTest extends AppTest {

    /** Books one flight for the signed-in user through the app's network layer, as the booking screen does. */
    private JsonObject book(String payWay, Integer... insuranceIds) {
        NetProvider net = NetManager.getNet();
        String date = LocalDate.now().plusDays(3).toString();
        List<FlightsEntitys> flights = net.requestFlights(app, "北京市", "上海市", date, false).blockingFirst().getData();
        List<TicketOfferEntity> offers = net.requestFlightsQuotes(GsonUtil.objectToString(flights.get(0))).blockingFirst().getData();
        List<TicketOrderEntity> bookings = net.requestBooking(GsonUtil.objectToString(Collections.singletonList(offers.get(0))))
                .blockingFirst().getData();
        List<Integer> people = new ArrayList<>();
        for (PassengersEntity p : net.requestPassengers().blockingFirst().getData()) {
            people.add(p.getId());
        }
        OrderBookEntity order = new OrderBookEntity();
        order.setBookingIds(Collections.singletonList(bookings.get(0).getId()));
        order.setPassengerIds(people);
        order.setInsuranceIds(java.util.Arrays.asList(insuranceIds));
        BaseApiEntity<PayOrderEntity> pay = net.flightOrderBook(payWay, GsonUtil.objectToString(order)).blockingFirst();
        assertEquals(pay.getMessage(), 200, pay.getCode());
        synchronized (backend.store()) {
            JsonObject p = backend.store().payOrder(pay.getData().getPayOrderNo());
            return account().table("flightOrders").get(p.get("_bizOrderId").getAsInt());
        }
    }

    private Store.Account account() {
        return backend.store().accounts.get(PHONE);
    }

    /** What the billing service and the airline would do: the pay order paid and the order in the given state. */
    private void settle(JsonObject order, String status) {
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
        TicketOrderFragment found = list;
        await(() -> !"查询中...".equals(found.noDataText.getText().toString()) || found.swiperefresh.getVisibility() == View.VISIBLE);
        return found;
    }

    private static int rows(TicketOrderFragment list) {
        return list.recycleView.getAdapter().getItemCount();
    }

    /** The row at a position, bound by the list's adapter as the list does when it shows it. */
    @SuppressWarnings("unchecked")
    private static View row(TicketOrderFragment list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = list.recycleView.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(list.recycleView, a.getItemViewType(position));
        a.bindViewHolder(h, position);
        return h.itemView;
    }

    private static String text(View row, int id) {
        View v = row.findViewById(id);
        return v.getVisibility() == View.VISIBLE ? ((TextView) v).getText().toString() : "";
    }

    /** Clicks the positive button of the dialog shown last. */
    private static void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        click(d.findViewById(R.id.alert_right_btn));
    }

    @Test
    public void c7_listByStatusPagesAndOpensTheDetail() {
        signIn();
        JsonObject first = book("CREDIT_PAY");
        for (int i = 0; i < 10; i++) {
            book("CREDIT_PAY");
        }
        settle(first, Store.TICKETED);
        MainActivity main = start(MainActivity.class);
        TicketOrderFragment list = flightOrders(main);
        assertEquals(10, rows(list));
        View top = row(list, 0);
        assertEquals("北京市-上海市", text(top, R.id.dep_arr_addr_value));
        assertEquals("待支付", text(top, R.id.status_value));

        list.onLoadmore(list.swiperefresh);
        await(() -> rows(list) == 11);
        assertEquals("已出票", text(row(list, 10), R.id.status_value));
        list.onLoadmore(list.swiperefresh);
        await(() -> "数据加载完了".equals(toast()));
        assertEquals(11, rows(list));

        list.tableLayout.getTabAt(3).select();
        await(() -> rows(list) == 1 && list.swiperefresh.getVisibility() == View.VISIBLE);
        View ticketed = row(list, 0);
        assertEquals("已出票", text(ticketed, R.id.status_value));
        list.tableLayout.getTabAt(5).select();
        await(() -> list.noDataLayout.getVisibility() == View.VISIBLE && list.noDataText.getText().toString().equals("暂无机票订单数据"));

        list.tableLayout.getTabAt(3).select();
        await(() -> rows(list) == 1 && list.swiperefresh.getVisibility() == View.VISIBLE);
        click(row(list, 0));
        Activity detail = next(main);
        assertTrue(detail instanceof PlaneOrderDetActivity);
        await(() -> screen(detail).contains("张三"));
        assertTrue(screen(detail).contains("已出票"));
    }
}
