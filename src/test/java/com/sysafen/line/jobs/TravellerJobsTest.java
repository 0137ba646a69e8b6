/*
 * Drives the frequent-traveller screens under Robolectric through helpers inherited from AppTest
 * (signIn, start, next, click, type, await, screen, toast), then checks both what the screen shows
 * and the rows the backend holds for the signed-in account. A test starts MyTripActivity,
 * NewAddMyTripActivity or TrainOrderActivity, taps a row or button, and takes the activity that
 * was launched with next(). When that child finishes, back() hands its result to the parent so the
 * parent can refresh. Confirmation prompts are answered through the latest dialog, and
 * asynchronous loads are waited for with await instead of being asserted at once.
 */
package com.sysafen.line.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sysafen.line.AppTest;
import com.sysafen.line.R;
import com.sysafen.line.entitys.TrainEntity;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.MyTripActivity;
import com.sysafen.line.ui.activitys.NewAddMyTripActivity;
import com.sysafen.line.ui.activitys.TrainOrderActivity;
import com.sysafen.line.utils.GsonUtil;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Frequent travellers: the list (manage and pick modes) and the add / edit form. */
public class TravellerJobsTest extends AppTest {

    /**
     * Returns the backend's passenger rows for the PHONE account, keyed by row id, so assertions
     * see what the server stored rather than what the form displayed.
     */
    private Map<Integer, JsonObject> passengers() {
        return backend.store().accounts.get(PHONE).table("passengers");
    }

    /**
     * Presses alert_right_btn on the dialog shown last; the tests call this right after a save or
     * delete prompt has been asserted on screen.
     */
    private static void confirm() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.alert_right_btn));
    }

    /**
     * Checks that the child has finished, then delivers its result code and intent to the parent
     * as the reply to the child's own start intent, and idles so the parent handles it before the
     * next assertion.
     */
    private static void back(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /**
     * Linear search by name with the first match returned, so names must be unique within a test;
     * null means the row is absent, which is how a delete is confirmed.
     */
    private JsonObject passenger(String name) {
        for (JsonObject p : passengers().values()) {
            if (p.get("name").getAsString().equals(name)) return p;
        }
        return null;
    }

    @Test
    public void travellersListEditAndDelete() {
        signIn();
        // blockingFirst waits for the add to complete, so the list's first load sees two rows: the
        // one already there and this one.
        NetManager.getNet().requestAddPassengers(app,
                "{name:'李四',idcard:'340104199202022345',phone:'13900000002',depositBank:'中国银行'}").blockingFirst();
        MyTripActivity list = start(MyTripActivity.class);
        // The adapter fills asynchronously, so the count is awaited rather than read straight
        // after start.
        await(() -> list.recycleView.getAdapter().getItemCount() == 2);
        BookingJobsTest.lay(list.recycleView);
        String shown = screen(list);
        assertTrue(shown, shown.contains("张三") && shown.contains("李四") && shown.contains("340104199202022345")
                && shown.contains("中国银行"));

        // Row 1 is the seeded traveller, whose phone is asserted on the form below; row 0 is the
        // user's own entry, which the end of this test fails to delete.
        BookingJobsTest.tapRow(list.recycleView, 1, R.id.front_layout);
        Activity edit = next(list);
        assertTrue(edit instanceof NewAddMyTripActivity);
        assertEquals("修改常旅", ((TextView) edit.findViewById(R.id.title_bar_value)).getText().toString());
        assertEquals("13900000002", ((TextView) edit.findViewById(R.id.phone_value)).getText().toString());
        type(edit, R.id.phone_value, "13900000009");
        // From 政府 to 企业: the bank goes.
        click(edit.findViewById(R.id.company_unit_value));
        // Saving only raises the confirmation prompt; nothing is sent until confirm().
        click(edit.findViewById(R.id.sure_value));
        assertTrue(screen(edit).contains("确定修改?"));
        confirm();
        await(edit::isFinishing);
        // The server row is checked, not the form: the phone is replaced, gov is false, and the
        // depositBank key is gone entirely rather than left empty.
        assertEquals("13900000009", passenger("李四").get("phone").getAsString());
        assertFalse(passenger("李四").get("gov").getAsBoolean());
        assertFalse(passenger("李四").has("depositBank"));
        // The list refreshes only after it receives the edit screen's result, so back() must come
        // before waiting for the new phone to appear.
        back(list, edit);
        await(() -> screen(list).contains("13900000009"));
        assertFalse(screen(list).contains("中国银行"));

        // Delete also asks first; after confirm the adapter shrinks to one row and the search
        // finds no row.
        BookingJobsTest.tapRow(list.recycleView, 1, R.id.delete_layout);
        assertTrue(screen(list).contains("是否删除?"));
        confirm();
        await(() -> list.recycleView.getAdapter().getItemCount() == 1);
        assertNull(passenger("李四"));
        // The user's own entry stays: the stand-in refuses, and its message is shown.
        BookingJobsTest.tapRow(list.recycleView, 0, R.id.delete_layout);
        // The refusal arrives as an error message shown in a toast, and the table still holds one
        // row, so a refused delete leaves the data unchanged.
        confirm();
        await(() -> "不能删除本人".equals(toast()));
        assertEquals(1, passengers().size());
    }

    /** Taps the middle of the wheel on the dialog shown last, which picks the item it shows there. */
    private static void tapWheel() {
        Dialog d = ShadowDialog.getLatestDialog();
        View wheel = d.findViewById(R.id.wheel_view);
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Both events share the down time t, and the up comes 50 ms later at the same point with
        // no move in between, so the gesture is a tap rather than a drag.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void addAGovernmentTravellerWithABank() {
        signIn();
        MyTripActivity list = start(MyTripActivity.class);
        await(() -> list.recycleView.getAdapter().getItemCount() == 1);
        // head_rel on the list opens the form in add mode, as its title shows.
        click(list.findViewById(R.id.head_rel));
        NewAddMyTripActivity add = (NewAddMyTripActivity) next(list);
        assertEquals("新增常旅", add.titleBarValue.getText().toString());
        type(add, R.id.name_value, "王五");
        type(add, R.id.id_card_value, "340104198803033456");
        type(add, R.id.phone_value, "13900000003");
        // The bank row stays hidden until the government type is picked, and then it appears.
        assertFalse(add.bankRel.isShown());
        click(add.govUnitValue);
        assertTrue(add.bankRel.isShown());
        // With the government type chosen and no bank, saving is stopped by a toast before any
        // confirmation dialog appears.
        click(add.findViewById(R.id.sure_value));
        assertEquals("请选择银行", toast());
        click(add.bankNameValueRel);
        // The bank picker may appear after the click returns, so the test waits until the latest
        // dialog actually contains a wheel.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.wheel_view) != null);
        tapWheel();
        await(() -> add.bankNameValue.length() > 0);
        // Whichever bank the wheel picked is read back from the form, so the test does not depend
        // on the order of the bank list.
        String bank = add.bankNameValue.getText().toString();
        click(add.findViewById(R.id.sure_value));
        assertTrue(screen(add).contains("确定新增"));
        confirm();
        await(add::isFinishing);
        JsonObject p = passenger("王五");
        assertEquals(bank, p.get("depositBank").getAsString());
        assertTrue(p.get("gov").getAsBoolean());
        // Once the list receives the result, it reloads with the new traveller as a second row.
        back(list, add);
        await(() -> list.recycleView.getAdapter().getItemCount() == 2);
    }

    /** Name, id number and phone are checked in that order; a company traveller is sent without a bank. */
    @Test
    public void travellerFormChecks() {
        signIn();
        NewAddMyTripActivity add = start(NewAddMyTripActivity.class);
        // These are parallel arrays. Round i presses save while field i is still blank, expects
        // that field's toast, and then fills it. For example, round 0 has every field empty and
        // gets the name message, while round 1 has a name and gets the id message, which proves
        // the order.
        String[] checks = {"请填写姓名", "请填写身份证号码", "请填写手机号码"};
        int[] fields = {R.id.name_value, R.id.id_card_value, R.id.phone_value};
        String[] values = {"赵六", "340104197704044567", "13900000004"};
        for (int i = 0; i < checks.length; i++) {
            click(add.findViewById(R.id.sure_value));
            assertEquals(checks[i], toast());
            type(add, fields[i], values[i]);
        }
        // A company traveller keeps the bank row hidden, so the save below goes through without a
        // bank.
        click(add.companyUnitValue);
        assertFalse(add.bankRel.isShown());
        click(add.findViewById(R.id.sure_value));
        confirm();
        await(add::isFinishing);
        JsonObject p = passenger("赵六");
        assertFalse(p.get("gov").getAsBoolean());
        // Passes whether the row omits depositBank or holds JSON null; only a real value fails.
        assertFalse(p.has("depositBank") && !p.get("depositBank").isJsonNull());
    }

    /**
     * Picking for a train booking: the user is chosen already, so picking the user again is refused;
     * another traveller is added up to the limit the seat's inventory sets.
     */
    @Test
    public void pickTravellersForATrainBookingUpToTheLimit() {
        signIn();
        // Two extra travellers give the picker three rows: the user plus these two.
        NetManager.getNet().requestAddPassengers(app, "{name:'李四',idcard:'340104199202022345',phone:'13900000002'}").blockingFirst();
        NetManager.getNet().requestAddPassengers(app, "{name:'王五',idcard:'340104198803033456',phone:'13900000003'}").blockingFirst();
        // The same ISO date string is used both for the train query and in the store key below.
        String date = java.time.LocalDate.now().plusDays(3).toString();
        List<TrainEntity> trains = NetManager.getNet().requestTrain("合肥", "北京", date).blockingFirst().getData();
        // Caps the first seat of the first train at an inventory of 2 by editing the backend
        // record directly, keyed by date, a bar and the train number, while holding the store's
        // lock.
        synchronized (backend.store()) {
            backend.store().trains.get(date + "|" + trains.get(0).getTrainNum())
                    .getAsJsonArray("seats").get(0).getAsJsonObject().addProperty("inventory", 2);
        }
        // The train is fetched again so the entity handed to the order screen carries the new
        // inventory of 2.
        TrainEntity train = NetManager.getNet().requestTrain("合肥", "北京", date).blockingFirst().getData().get(0);
        Intent intent = new Intent(app, TrainOrderActivity.class).putExtra("Json", GsonUtil.objectToString(train))
                .putExtra("Index", 0).putExtra("DepDate", date);
        TrainOrderActivity order = start(TrainOrderActivity.class, intent);
        // The order screen starts with one traveller already chosen, the signed-in user.
        await(() -> order.passengersView.getPassengers().size() == 1);

        click(order.findViewById(R.id.new_add_trip_value));
        MyTripActivity pick = (MyTripActivity) next(order);
        // The picker is opened with SELECT_PASSENGER set to 1, which puts the list in pick mode
        // instead of manage mode.
        assertEquals(1, pick.getIntent().getIntExtra("SELECT_PASSENGER", 0));
        await(() -> pick.recycleView.getAdapter().getItemCount() == 3);
        BookingJobsTest.tapRow(pick.recycleView, 0, R.id.front_layout);
        // Picking the user again is refused with a toast, and the picker stays open.
        assertEquals("该乘客已经被选取", toast());
        assertFalse(pick.isFinishing());
        // Row 1 is accepted: the picker finishes, and back() passes the choice to the order
        // screen, which now lists two travellers.
        BookingJobsTest.tapRow(pick.recycleView, 1, R.id.front_layout);
        back(order, pick);
        assertEquals(2, order.passengersView.getPassengers().size());
        assertTrue(screen(order).contains("李四"));

        click(order.findViewById(R.id.new_add_trip_value));
        MyTripActivity again = (MyTripActivity) next(order);
        await(() -> again.recycleView.getAdapter().getItemCount() == 3);
        // A third pick is returned to the order screen, but with two already chosen and an
        // inventory of 2 the screen refuses it with a toast and keeps two.
        BookingJobsTest.tapRow(again.recycleView, 2, R.id.front_layout);
        back(order, again);
        assertEquals("已到添加乘客人数上限", toast());
        assertEquals(2, order.passengersView.getPassengers().size());
    }
}
