/*
 * Drives the car, meal and meeting booking screens under Robolectric and checks what they send to
 * the backend and how the Orders tab lists them. Booking tests fill a form through its pickers and
 * text fields, submit it, then read back the stored row from the signed-in account's table and the
 * intent the form starts for the main screen. List tests create bookings through NetManager, set a
 * status on the stored row, and open the main screen with orders() before tapping rows and detail
 * buttons. orders() keeps an ActivityController that closeMain() tears down after each test.
 */
package com.sysafen.line.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sysafen.line.AppTest;
import com.sysafen.line.R;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.picker.wheelpicker.ModalDialog;
import com.sysafen.line.ui.activitys.CarBookActivity;
import com.sysafen.line.ui.activitys.CarBookDetActivity;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.ui.activitys.MealBookActivity;
import com.sysafen.line.ui.activitys.MeetBookActivity;
import com.sysafen.line.ui.fragments.CarOrderFragment;
import com.sysafen.line.ui.fragments.MealOrderFragment;
import com.sysafen.line.ui.fragments.MeetOrderFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Cars, meals and meetings: booking forms and the booking lists of the Orders tab. */
public class BookingJobsTest extends AppTest {

    /** Confirms the picker or option sheet shown last with what it shows first. */
    static void pickFirst() {
        // Two kinds of dialog are handled: a ModalDialog confirms through its own OK view, and any
        // other dialog is expected to have a sure_btn_value button. No wheel is moved, so whatever
        // the dialog preselected is what gets confirmed.
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof ModalDialog) {
            click(((ModalDialog) d).getOkView());
        } else {
            click(d.findViewById(R.id.sure_btn_value));
        }
    }

    /** Taps the option sheet shown last just below its centre, which brings the next option in, and confirms it. */
    static void pickSecond() {
        Dialog d = ShadowDialog.getLatestDialog();
        View wheel = d.findViewById(R.id.wheel_view);
        // The touch lands a fifth of the wheel's height below its centre: for a wheel 300 px wide
        // and 500 px high that is x = 150, y = 250 + 100 = 350.
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f + wheel.getHeight() / 5f;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart and sharing one down time, make a single
        // tap with no drag.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Advances the main looper by two simulated seconds, so that work the wheel posted after
        // the tap runs before the confirm button reads the selection.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        click(d.findViewById(R.id.sure_btn_value));
    }

    private Map<Integer, JsonObject> table(String name) {
        // Rows the backend keeps under this table name for the PHONE account, keyed by an integer
        // id. Tests read them after a submit and set fields such as status before a list loads.
        return backend.store().accounts.get(PHONE).table(name);
    }

    /** The main screen opened by orders(). */
    Activity main;
    /**
     * Set only by orders(); it stays null in tests that never open the main screen.
     */
    private ActivityController<MainActivity> c;

    /** Closes the main screen, so that it leaves the app's EventBus. */
    @After
    public void closeMain() {
        // Pause, stop and destroy run in lifecycle order; the null check skips tests that did not
        // call orders().
        if (c != null) c.pause().stop().destroy();
    }

    /**
     * Opens the app's main screen, lets the order list of this class load its rows, and routes the
     * screen as a booking's result does (TYPE 100, POSITION n): the list reloads. Returns the list.
     */
    RecyclerView orders(int position, Class<? extends Fragment> cls, int rows) {
        // setup() takes the activity through create, start and resume, so its fragments have views
        // by the next line.
        c = Robolectric.buildActivity(MainActivity.class).setup();
        main = c.get();
        Fragment f = fragment(main, cls);
        RecyclerView list = f.getView().findViewById(R.id.recycle_view);
        View shown = f.getView().findViewById(R.id.swiperefresh);
        // Waits for the first load to reach the expected count before the routing intent is
        // delivered.
        await(() -> list.getAdapter().getItemCount() == rows);
        c.newIntent(new Intent(app, MainActivity.class).putExtra("TYPE", 100).putExtra("POSITION", position));
        // The second wait also checks the refresh layout: it must be visible when rows are
        // expected and GONE when rows == 0, so an empty list passes only once its empty state is
        // in place.
        await(() -> list.getAdapter().getItemCount() == rows && shown.getVisibility() == (rows == 0 ? View.GONE : View.VISIBLE));
        // Gives every row a view holder, which tapRow() and the screen checks rely on.
        lay(list);
        return list;
    }

    /** The fragment of this class among those the activity holds, at any depth. */
    static <F extends Fragment> F fragment(Activity a, Class<F> cls) {
        // Breadth-first search: the loop indexes a list that grows as each fragment's children are
        // appended, so top-level fragments are checked before nested ones and the first match at
        // the shallowest depth wins. For example, with a pager fragment at top level holding
        // CarOrderFragment as a child, index 0 misses, its children are appended, and a later
        // index returns the match.
        List<Fragment> all = new ArrayList<>(((FragmentActivity) a).getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (cls.isInstance(all.get(i))) return cls.cast(all.get(i));
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        // Fails the test rather than returning null when the whole tree holds no fragment of this
        // class.
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Lays the list out whole, so that every row is bound and shows. */
    static void lay(RecyclerView list) {
        // Height spec 0 is UNSPECIFIED with size 0, so the list measures to the full height of its
        // content. Laying it out at that height on a 1080 px width leaves no row off screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /** Taps the view of this id in the list's row at this position. */
    static void tapRow(RecyclerView list, int position, int id) {
        // Lays out again first, because the adapter may have changed since the last layout, and
        // findViewHolderForAdapterPosition returns null for a position with no bound holder.
        lay(list);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // An id of 0 taps the row view itself instead of one of its children.
        click(id == 0 ? row : row.findViewById(id));
    }

    @Test
    public void carBookingsListAndDetail() {
        signIn();
        // Two car bookings with different usages and the same contact phone, created straight
        // through the network layer; blockingFirst waits for each response.
        for (String usage : new String[]{"包车", "定点接送"}) {
            NetManager.getNet().requestCars("{carUsage:'" + usage + "',carType:'商务车(7座)',contactName:'张三',contactPhone:'"
                    + PHONE + "',depTime:'2027-01-02 08:30:00',carNum:'1',containDriver:false,tripInfo:'酒店到机场',passengerNum:'3'}")
                    .blockingFirst();
        }
        // Marks one stored car booking with status 1, which the list shows as completed with a
        // 再次预订 button, while the other keeps its initial status.
        table("cars").values().iterator().next().addProperty("status", 1);
        // Position 4 is the car list, the same POSITION that bookACar expects from the form.
        RecyclerView list = orders(4, CarOrderFragment.class, 2);
        String shown = screen(main);
        assertTrue(shown, shown.contains("预订中") && shown.contains("已完成") && shown.contains("再次预订"));
        // Row 1 is the second booking in the order the list shows them.
        tapRow(list, 1, R.id.root_view);
        Activity det = next(main);
        assertTrue(det instanceof CarBookDetActivity);
        shown = screen(det);
        assertTrue(shown, shown.contains("包车") && shown.contains("2027-01-02 08:30:00") && shown.contains("不含"));
        // pay_value on the detail screen starts the car form again.
        click(det.findViewById(R.id.pay_value));
        assertTrue(next(det) instanceof CarBookActivity);
        // The status tabs filter the list: 已完成 holds the completed booking alone.
        CarOrderFragment f = fragment(main, CarOrderFragment.class);
        f.tableLayout.getTabAt(2).select();
        await(() -> list.getAdapter().getItemCount() == 1 && f.swiperefresh.getVisibility() == View.VISIBLE);
        lay(list);
        assertEquals("再次预订", screenOf(list));
        // Tab 3 matches neither booking, so the list empties and noDataLayout shows in its place.
        f.tableLayout.getTabAt(3).select();
        await(() -> list.getAdapter().getItemCount() == 0 && f.noDataLayout.getVisibility() == View.VISIBLE);
    }

    /** The texts the rows of the list show. */
    static String screenOf(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        // Walks only the rows currently attached as children, which lay() makes all of them.
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            // FIND_VIEWS_WITH_TEXT matches any view whose text contains 预, ignoring case, so
            // labels such as 预订中 and 再次预订 are collected, and isShown then drops those hidden in
            // their row. Texts are joined in row order with |, so two rows give, for example,
            // 预订中|再次预订.
            list.getChildAt(i).findViewsWithText(found, "预", View.FIND_VIEWS_WITH_TEXT);
            for (View v : found) if (v.isShown()) texts.add(((TextView) v).getText().toString());
        }
        return String.join("|", texts);
    }

    @Test
    public void bookACar() {
        signIn();
        CarBookActivity a = start(CarBookActivity.class);
        // The form shows the signed-in phone before anything is filled in.
        assertTrue(screen(a).contains(PHONE));
        click(a.findViewById(R.id.use_rel));
        // pickSecond on the usage sheet selects 包车, and on the driver sheet a choice stored as
        // containDriver false, as the assertions below check.
        pickSecond();
        click(a.findViewById(R.id.car_type_rel));
        // pickFirst keeps each picker's preselected entry: 轿车(4座) for the type and the default
        // departure time.
        pickFirst();
        type(a, R.id.use_car_value, "2");
        click(a.findViewById(R.id.up_car_time_rel));
        pickFirst();
        type(a, R.id.seats_count_value, "5");
        click(a.findViewById(R.id.driver_rel));
        pickSecond();
        type(a, R.id.trip_value, "机场到会展中心");
        click(a.findViewById(R.id.commit_btn_value));
        // A submit counts as successful only once the form finishes itself; the stored row is read
        // after that.
        await(a::isFinishing);
        JsonObject car = table("cars").values().iterator().next();
        assertEquals("包车", car.get("carUsage").getAsString());
        assertEquals("轿车(4座)", car.get("carType").getAsString());
        assertEquals(2, car.get("carNum").getAsInt());
        assertFalse(car.get("containDriver").getAsBoolean());
        // Only the shape of depTime is checked, since the default time depends on when the test
        // runs; the seconds must be 00.
        assertTrue(car.get("depTime").getAsString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:00"));
        Intent main = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // TYPE 100 with POSITION 4 is the same route that orders(4, …) replays to open the car
        // list.
        assertEquals(100, main.getIntExtra("TYPE", 0));
        assertEquals(4, main.getIntExtra("POSITION", 0));
    }

    @Test
    public void bookAMeal() {
        signIn();
        MealBookActivity a = start(MealBookActivity.class);
        type(a, R.id.preference_value, "川菜");
        type(a, R.id.address_value, "政务区");
        click(a.findViewById(R.id.cirt_rel));
        pickFirst();
        // The first city in the picker is 安徽省合肥市蜀山区; it shows at once in city_value and is sent as
        // cityName.
        assertEquals("安徽省合肥市蜀山区", ((TextView) a.findViewById(R.id.city_value)).getText().toString());
        click(a.findViewById(R.id.meal_rel));
        pickFirst();
        type(a, R.id.dinner_value, "8");
        type(a, R.id.avg_budget_value, "120");
        click(a.findViewById(R.id.commit_btn_value));
        await(a::isFinishing);
        JsonObject meal = table("meals").values().iterator().next();
        assertEquals("川菜", meal.get("mealPrefer").getAsString());
        assertEquals("安徽省合肥市蜀山区", meal.get("cityName").getAsString());
        assertEquals(8, meal.get("mealNum").getAsInt());
        // concatPhone carries the account phone even though no contact field is typed.
        assertEquals(PHONE, meal.get("concatPhone").getAsString());
        assertTrue(meal.get("mealTime").getAsString().endsWith(":00"));
        // POSITION 5 routes to the meal list, which mealBookingsListAndDetail opens with orders(5,
        // …).
        assertEquals(5, shadowOf(a).getNextStartedActivity().getIntExtra("POSITION", 0));
    }

    @Test
    public void mealBookingsListAndDetail() {
        signIn();
        NetManager.getNet().requestMeal("{mealPrefer:'粤菜',address:'滨湖',contactName:'张三',contactPhone:'" + PHONE
                + "',cityName:'安徽省合肥市包河区',mealTime:'2027-02-03 18:00:00',mealNum:'6',avgBudget:'90'}").blockingFirst();
        // mealNum and avgBudget were sent as strings; the stored row is then set to status 1.
        table("meals").values().iterator().next().addProperty("status", 1);
        RecyclerView list = orders(5, MealOrderFragment.class, 1);
        String shown = screen(main);
        // Status 1 for a meal shows 预定成功 in the list and 已完成 on the detail screen, as the two
        // checks expect.
        assertTrue(shown, shown.contains("安徽省合肥市包河区") && shown.contains("预定成功"));
        tapRow(list, 0, R.id.root_view);
        Activity det = next(main);
        shown = screen(det);
        assertTrue(shown, shown.contains("粤菜") && shown.contains("张三") && shown.contains("已完成"));
        click(det.findViewById(R.id.pay_value));
        assertTrue(next(det) instanceof MealBookActivity);
    }

    @Test
    public void bookAMeeting() {
        signIn();
        MeetBookActivity a = start(MeetBookActivity.class);
        type(a, R.id.address_value, "高新区");
        click(a.findViewById(R.id.cirt_rel));
        pickFirst();
        type(a, R.id.budget_value, "20000");
        // people_value is free text, and 50人左右 is stored unchanged as membersDesc.
        type(a, R.id.people_value, "50人左右");
        click(a.findViewById(R.id.start_time_rel));
        pickFirst();
        click(a.findViewById(R.id.commit_btn_value));
        await(a::isFinishing);
        JsonObject meet = table("meetings").values().iterator().next();
        // The typed 20000 comes back from the store as a number.
        assertEquals(20000, meet.get("budgetAmount").getAsInt());
        assertEquals("50人左右", meet.get("membersDesc").getAsString());
        assertEquals("安徽省合肥市蜀山区", meet.get("cityName").getAsString());
        // POSITION 6 routes to the meeting list.
        assertEquals(6, shadowOf(a).getNextStartedActivity().getIntExtra("POSITION", 0));
    }

    @Test
    public void meetingBookingsListAndDetail() {
        signIn();
        NetManager.getNet().requestMeet("{budgetAmount:'8000',address:'滨湖',contactName:'张三',contactPhone:'" + PHONE
                + "',cityName:'安徽省合肥市包河区',startTime:'2027-03-04 09:00:00',membersDesc:'30'}").blockingFirst();
        // A meeting with status 3 shows 预定失效 in the list and on its detail screen.
        table("meetings").values().iterator().next().addProperty("status", 3);
        RecyclerView list = orders(6, MeetOrderFragment.class, 1);
        assertTrue(screen(main).contains("预定失效"));
        tapRow(list, 0, R.id.root_view);
        Activity det = next(main);
        String shown = screen(det);
        assertTrue(shown, shown.contains("8000") && shown.contains("2027-03-04 09:00:00") && shown.contains("预定失效"));
        // An expired meeting offers no rebooking: there is no 再次预订 text, and pay_rel is not shown.
        assertFalse(shown, shown.contains("再次预订") || det.findViewById(R.id.pay_rel).isShown());
    }

    /** Each form stops at its first empty field, in the order of the form; remark is optional. */
    @Test
    public void bookingFormsCheckTheirFieldsInOrder() {
        signIn();
        CarBookActivity car = start(CarBookActivity.class);
        // Seven checks and six fills: each pass submits, expects the toast for the first empty
        // field, then fills that field. The last pass leaves trip_value empty, so the form never
        // submits. For example, pass 0 toasts 请选择用车用途 and opens the usage sheet, while pass 6
        // toasts 请输入旅程信息 and fills nothing.
        String[] carChecks = {"请选择用车用途", "请选择车型", "请输入用车数量", "请选择上车时间", "请输入乘客人数", "请选择是否包含司机", "请输入旅程信息"};
        Runnable[] carFills = {
            () -> { click(car.findViewById(R.id.use_rel)); pickFirst(); },
            () -> { click(car.findViewById(R.id.car_type_rel)); pickFirst(); },
            () -> type(car, R.id.use_car_value, "1"),
            () -> { click(car.findViewById(R.id.up_car_time_rel)); pickFirst(); },
            () -> type(car, R.id.seats_count_value, "2"),
            () -> { click(car.findViewById(R.id.driver_rel)); pickFirst(); },
        };
        for (int i = 0; i < carChecks.length; i++) {
            click(car.findViewById(R.id.commit_btn_value));
            assertEquals(carChecks[i], toast());
            if (i < carFills.length) carFills[i].run();
        }
        MealBookActivity meal = start(MealBookActivity.class);
        // Six checks and five fills; avg_budget_value stays empty.
        String[] mealChecks = {"请填写偏好", "请填写地点范围", "请选择城市", "请选择用餐时间", "请填写用餐人数", "请填写人均预算"};
        Runnable[] mealFills = {
            () -> type(meal, R.id.preference_value, "素"),
            () -> type(meal, R.id.address_value, "近郊"),
            () -> { click(meal.findViewById(R.id.cirt_rel)); pickFirst(); },
            () -> { click(meal.findViewById(R.id.meal_rel)); pickFirst(); },
            () -> type(meal, R.id.dinner_value, "2"),
        };
        for (int i = 0; i < mealChecks.length; i++) {
            click(meal.findViewById(R.id.commit_btn_value));
            assertEquals(mealChecks[i], toast());
            if (i < mealFills.length) mealFills[i].run();
        }
        MeetBookActivity meet = start(MeetBookActivity.class);
        // Five checks and four fills, so the start time stays unpicked. 填写大概人数 lacks the 请 of the
        // other messages and must match exactly.
        String[] meetChecks = {"请填写地点范围", "请选择城市", "请填写总预算", "填写大概人数", "请选择开始时间"};
        Runnable[] meetFills = {
            () -> type(meet, R.id.address_value, "市区"),
            () -> { click(meet.findViewById(R.id.cirt_rel)); pickFirst(); },
            () -> type(meet, R.id.budget_value, "100"),
            () -> type(meet, R.id.people_value, "10"),
        };
        for (int i = 0; i < meetChecks.length; i++) {
            click(meet.findViewById(R.id.commit_btn_value));
            assertEquals(meetChecks[i], toast());
            if (i < meetFills.length) meetFills[i].run();
        }
        // Each form was left with one empty field, so no table gained a row.
        assertTrue(table("cars").isEmpty() && table("meals").isEmpty() && table("meetings").isEmpty());
    }
}
