/*
 * Drives the points screen, its record history and MainActivity's exchange-orders fragment against
 * the backend store after signIn. Tests that need other data edit the signed-in account's tables
 * or the goods directly, holding the store's lock, and then check both the screen and the store.
 * account() reaches that account by PHONE. Checks on loaded data go through await, so they wait
 * until the screens have applied the replies.
 */
package com.sysafen.line.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import backend.Store;

import com.google.gson.JsonObject;
import com.sysafen.line.AppTest;
import com.sysafen.line.R;
import com.sysafen.line.ui.activitys.IntegralActivity;
import com.sysafen.line.ui.activitys.PointsDetailsActivity;
import com.sysafen.line.ui.fragments.IntegralOrderFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Points: the balance and goods, the record history and the exchange orders. */
public class PointsJobsTest extends AppTest {

    private Store.Account account() {
        return backend.store().accounts.get(PHONE);
    }

    /**
     * Taps the right button of the latest dialog, which confirms the pending exchange.
     */
    private static void confirm() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.alert_right_btn));
    }

    @Test
    public void balanceAndRedeemingGoods() {
        signIn();
        IntegralActivity a = start(IntegralActivity.class);
        // Waits until the goods list holds three rows and the balance text is filled.
        await(() -> a.recycleView.getAdapter().getItemCount() == 3 && a.integralNumValue.length() > 0);
        assertEquals("500", a.integralNumValue.getText().toString());
        BookingJobsTest.tapRow(a.recycleView, 1, R.id.redeem_now_value);
        assertTrue(screen(a).contains("是否兑换颈枕?"));
        // Row 1 costs the whole 500 balance. After confirming, the balance reads 0, the account's
        // integral is 0, and one exchange order waits as WAIT_EXCHANGE.
        confirm();
        await(() -> "0".equals(a.integralNumValue.getText().toString()));
        assertEquals(0, account().integral);
        assertEquals("WAIT_EXCHANGE", account().table("integralOrders").values().iterator().next().get("orderStatus").getAsString());
        // Too few points left: the stand-in's message is shown and nothing is spent.
        BookingJobsTest.tapRow(a.recycleView, 0, R.id.redeem_now_value);
        // With 0 points left, the exchange of row 0 is refused by toast and the order table keeps
        // its single order.
        confirm();
        await(() -> "积分不足".equals(toast()));
        assertEquals(1, account().table("integralOrders").size());
    }

    @Test
    public void recordsWithPaging() {
        signIn();
        synchronized (backend.store()) {
            // Eleven records are added. The day of month, i % 9 + 1, stays one digit, so the '0'
            // prefix forms a valid day: i = 8 gives 9 and i = 9 gives 1. With the registration
            // record the account holds 12.
            for (int i = 1; i <= 11; i++) {
                int id = backend.store().ids();
                JsonObject r = new JsonObject();
                r.addProperty("id", id);
                r.addProperty("bizType", "CAR");
                r.addProperty("recordTime", "2026-12-0" + (i % 9 + 1) + " 10:00:00");
                r.addProperty("summary", "用车奖励" + i);
                r.addProperty("integral", i);
                account().table("integralRecords").put(id, r);
            }
        }
        IntegralActivity home = start(IntegralActivity.class);
        click(home.findViewById(R.id.points_details_valus));
        PointsDetailsActivity a = (PointsDetailsActivity) next(home);
        // The first page holds 10 rows and includes record 11, worth 11 points, on the car
        // business type.
        await(() -> a.recycleView.getAdapter().getItemCount() == 10);
        BookingJobsTest.lay(a.recycleView);
        String shown = screen(a);
        assertTrue(shown, shown.contains("用车奖励11") && shown.contains("11积分") && shown.contains("用车"));
        // Load-more brings the last two rows, among them the 500-point registration bonus. A
        // further load-more adds none and toasts that all data is loaded.
        a.onLoadmore(a.swiperefresh);
        await(() -> a.recycleView.getAdapter().getItemCount() == 12);
        BookingJobsTest.lay(a.recycleView);
        shown = screen(a);
        assertTrue(shown, shown.contains("注册赠送积分") && shown.contains("500积分"));
        a.onLoadmore(a.swiperefresh);
        await(() -> "数据加载完了".equals(toast()));
        assertEquals(12, a.recycleView.getAdapter().getItemCount());
    }

    @Test
    public void exchangeOrdersList() {
        signIn();
        Activity main = start(com.sysafen.line.ui.activitys.MainActivity.class);
        IntegralOrderFragment f = BookingJobsTest.fragment(main, IntegralOrderFragment.class);
        // The orders fragment starts empty, with its no-data panel and text.
        await(() -> f.noDataLayout.getVisibility() == android.view.View.VISIBLE && f.noDataText.getText().toString().equals("暂无积分订单数据"));
        // An exchange on the points screen refreshes the orders list that is open behind it.
        IntegralActivity home = start(IntegralActivity.class);
        await(() -> home.recycleView.getAdapter().getItemCount() == 3);
        BookingJobsTest.tapRow(home.recycleView, 0, R.id.redeem_now_value);
        confirm();
        // The exchange made on the points screen must reach the fragment, which then lists one
        // order awaiting exchange.
        await(() -> f.recycleView.getAdapter().getItemCount() == 1);
        BookingJobsTest.lay(f.recycleView);
        String shown = screen(main);
        assertTrue(shown, shown.contains("旅行收纳袋") && shown.contains("待兑换") && shown.contains("兑换数量: 1"));
        // Tab 2 lists nothing while the order is still waiting. Once the store marks it
        // HAS_EXCHANGE, tapping the empty panel reloads and shows it as exchanged.
        f.tableLayout.getTabAt(2).select();
        await(() -> f.noDataLayout.isShown());
        assertTrue(screen(main).contains("暂无积分订单数据"));
        synchronized (backend.store()) {
            account().table("integralOrders").values().iterator().next().addProperty("orderStatus", "HAS_EXCHANGE");
        }
        click(f.noDataLayout);
        await(() -> f.recycleView.isShown() && f.recycleView.getAdapter().getItemCount() == 1);
        BookingJobsTest.lay(f.recycleView);
        assertTrue(screen(main).contains("已兑换"));
    }

    /** Goods all gone: the empty panel names it, and tapping it asks again. */
    @Test
    public void noGoodsShowTheEmptyPanelThatRetries() {
        signIn();
        synchronized (backend.store()) {
            // Every goods item is set to stock 0 so the list is empty. Restocking index 2 alone
            // later gives one row after the panel is tapped.
            for (JsonObject g : backend.store().goods) g.addProperty("stock", 0);
        }
        IntegralActivity a = start(IntegralActivity.class);
        await(() -> a.noDataLayout.isShown() && a.integralNumValue.length() > 0);
        assertEquals(app.getString(R.string.no_commodity_str), a.noDataText.getText().toString());
        synchronized (backend.store()) {
            backend.store().goods.get(2).addProperty("stock", 1);
        }
        click(a.noDataLayout);
        await(() -> a.recycleView.getAdapter().getItemCount() == 1 && !a.noDataLayout.isShown());
    }

    /** No points yet: the balance reads 0 and the record history shows its empty panel. */
    @Test
    public void noRecordsShowTheEmptyPanel() {
        // Set before signIn so the account is created with no points, and the history then shows
        // its empty panel.
        backend.store().registerIntegral = 0;
        signIn();
        IntegralActivity home = start(IntegralActivity.class);
        await(() -> "0".equals(home.integralNumValue.getText().toString()));
        click(home.findViewById(R.id.points_details_valus));
        PointsDetailsActivity a = (PointsDetailsActivity) next(home);
        await(() -> "暂无兑换明细订单数据".equals(a.noDataText.getText().toString()));
        assertTrue(a.noDataLayout.isShown() && !a.swiperefresh.isShown());
    }
}
