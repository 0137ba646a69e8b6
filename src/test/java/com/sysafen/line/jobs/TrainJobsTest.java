/*
 * Drives train booking end to end against the backend store: the search form, the station picker,
 * the results with sorting and dates, the seat screen, booking and payment, the order list with
 * its buttons, the order detail, refund and change. Some tests walk the screens from MainActivity.
 * Others start one screen with the extras its caller would send, or book through NetManager and
 * then set the order's state in the store with pay(...). DAY is the travel day throughout. The
 * helpers find views by their shown text, so labels and their order on screen matter.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import backend.Store;

import com.google.gson.JsonObject;
import com.sysafen.line.AppTest;
import com.sysafen.line.R;
import com.sysafen.line.entitys.PassengersEntity;
import com.sysafen.line.entitys.TrainEntity;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.presents.TrainOrderPresenter;
import com.sysafen.line.ui.activitys.ApplyForInvoiceActivity;
import com.sysafen.line.ui.activitys.ApplyTrainRefundActivity;
import com.sysafen.line.ui.activitys.CityPickerActivity;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.ui.activitys.PayStatusActivity;
import com.sysafen.line.ui.activitys.TrainActivity;
import com.sysafen.line.ui.activitys.TrainChangeOrderActivity;
import com.sysafen.line.ui.activitys.TrainOrderActivity;
import com.sysafen.line.ui.activitys.TrainOrderDetActivity;
import com.sysafen.line.ui.activitys.TrainSearchActivity;
import com.sysafen.line.ui.activitys.TrainSeatctActivity;
import com.sysafen.line.ui.fragments.TrainOrderFragment;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.SPUtils;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Trains from the app's screens against the backend stand-in. The device is a common
 * phone (360x800 dp): on Robolectric's default 470 dp screen the search layout leaves its list no
 * height.
 */
@Config(qualifiers = "w360dp-h800dp")
public class TrainJobsTest extends AppTest {
    /**
     * ISO yyyy-MM-dd, three days ahead, so it also serves as the prefix of the store's train keys,
     * DAY + "|" + train number.
     */
    private static final String DAY = LocalDate.now().plusDays(3).toString();

    // ---------------------------------------------------------------- helpers

    /** Clicks the nearest clickable view (or list item) holding exactly this visible text. */
    private static void clickText(View root, String text) {
        // findViewsWithText matches parts of texts, so each hit is kept only when it is shown and
        // equal to text in full.
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (!v.isShown() || !((TextView) v).getText().toString().equals(text)) {
                continue;
            }
            // Climbs from the label toward the root. The first ancestor with a click listener is
            // clicked; otherwise, when an ancestor is an item of an AdapterView, the item click is
            // fired with its position and id, because list taps go through the list, not the row.
            for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
                if (c.hasOnClickListeners()) {
                    click(c);
                    return;
                }
                if (c.getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) c.getParent();
                    int pos = list.getPositionForView(c);
                    list.performItemClick(c, pos, list.getItemIdAtPosition(pos));
                    idle();
                    return;
                }
            }
        }
        // Reached when no shown exact match has a clickable or list-item ancestor.
        throw new AssertionError("nothing to click with " + text);
    }

    /** Selects the tab whose own view shows this text, as a tap does. */
    private static void selectTab(com.google.android.material.tabs.TabLayout tabs, String text) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Matches by contains on the joined texts of the tab's custom view, so the tab may
            // show more text than the label.
            if (texts(tabs.getTabAt(i).getCustomView()).contains(text)) {
                tabs.getTabAt(i).select();
                idle();
                return;
            }
        }
        throw new AssertionError("no tab " + text);
    }

    /** The visible texts under a view. */
    private static String texts(View root) {
        List<TextView> all = new ArrayList<>();
        collectTexts(root, all);
        List<String> out = new ArrayList<>();
        for (TextView t : all) {
            // Only shown, non-blank texts count, trimmed. The " | " joins let assertions check
            // neighbours, such as a section letter followed by its first station.
            if (t.isShown() && t.getText().toString().trim().length() > 0) {
                out.add(t.getText().toString().trim());
            }
        }
        return String.join(" | ", out);
    }

    /** The list row showing this text, scrolled into view. */
    private static View row(TrainOrderFragment list, String text) {
        androidx.recyclerview.widget.RecyclerView rv = list.recycleView;
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // A RecyclerView binds holders only for rows near the viewport, so each position is
            // scrolled to and laid out before its holder is read. A null holder is passed over.
            rv.scrollToPosition(i);
            idle();
            androidx.recyclerview.widget.RecyclerView.ViewHolder vh = rv.findViewHolderForAdapterPosition(i);
            if (vh != null && texts(vh.itemView).contains(text)) {
                return vh.itemView;
            }
        }
        throw new AssertionError("no row with " + text + " in " + texts(rv));
    }

    /** Index of the first seat class with tickets left. */
    private static int bookable(TrainEntity t) {
        for (int i = 0; i < t.getSeats().size(); i++) {
            // More than one ticket is required, not just one. bookingChecksAndAlipay relies on
            // this by taking the seat index before setting its inventory to 1.
            if (t.getSeats().get(i).getInventory() > 1) {
                return i;
            }
        }
        throw new AssertionError("sold out");
    }

    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Clicks a day in the date dialog: the first cell with its number after its month's header. */
    private static void clickDay(LocalDate day) {
        List<TextView> texts = new ArrayList<>();
        collectTexts(dialog(), texts);
        // The header is the year followed by the zero-padded month, so month 3 reads 年03月 after
        // the year. inMonth is set once the header is seen and never cleared, so the day taken is
        // the first cell equal to the day number after that header.
        String month = String.format("%d年%02d月", day.getYear(), day.getMonthValue());
        boolean inMonth = false;
        for (TextView t : texts) {
            String s = t.getText().toString();
            if (s.equals(month)) {
                inMonth = true;
            } else if (inMonth && s.equals(String.valueOf(day.getDayOfMonth()))) {
                View c = t;
                // The number's own TextView may have no listener, so the climb stops at the first
                // clickable ancestor.
                while (!c.hasOnClickListeners()) {
                    c = (View) c.getParent();
                }
                click(c);
                return;
            }
        }
        throw new AssertionError("no day " + day);
    }

    /**
     * Depth first in child order, so the list follows the layout; clickDay and texts depend on
     * that order.
     */
    private static void collectTexts(View v, List<TextView> out) {
        if (v instanceof TextView) {
            out.add((TextView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectTexts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /**
     * Also searches every fragment's child manager, depth first. It gives null when no fragment
     * matches.
     */
    private static <F extends Fragment> F fragment(FragmentManager fm, Class<F> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
            F in = fragment(f.getChildFragmentManager(), cls);
            if (in != null) {
                return in;
            }
        }
        return null;
    }

    /** The started activity's intent, checked to be for cls. */
    private static Intent started(Activity from, Class<?> cls) {
        // Consumes the next started intent, which must exist and target cls.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Waits for the reply that starts cls and gives its intent. */
    private static Intent awaitStarted(Activity from, Class<?> cls) {
        // Peeks without consuming until the queued intent targets cls, since that start comes only
        // after a reply. It then consumes that intent.
        await(() -> shadowOf(from).peekNextStartedActivity() != null && shadowOf(from).peekNextStartedActivity().getComponent() != null
                && cls.getName().equals(shadowOf(from).peekNextStartedActivity().getComponent().getClassName()));
        return shadowOf(from).getNextStartedActivity();
    }

    /** Delivers a picker's result to its caller as Android would. */
    private static void result(Activity caller, int requestCode, Activity picker) {
        // Robolectric does not pass a finished activity's result back by itself. This checks that
        // the picker finished, then replays its result code and intent into caller's
        // onActivityResult under requestCode.
        assertTrue(picker.isFinishing());
        shadowOf(caller).callOnActivityResult(requestCode, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    private Store.Account account() {
        return backend.store().accounts.get(PHONE);
    }

    private JsonObject order(int id) {
        return account().table("trainOrders").get(id);
    }

    /** The trains of the route on DAY, as the search answers. */
    private List<TrainEntity> trains() {
        // Blocks on the network layer's observable, so it gives the same trains the search screen
        // gets for this route and day.
        return NetManager.getNet().requestTrain("合肥", "上海", DAY).blockingFirst().getData();
    }

    /** An unpaid order for the signed-in user booked through the app's network layer as the booking screen sends it; its id. */
    private int book(String payWay) {
        // Uses the first train and its first bookable seat, the account's passengers and no
        // insurances; the presenter builds the order JSON. The id returned is the last key the
        // order table iterates over.
        TrainEntity t = trains().get(0);
        TrainEntity.SeatsBean seat = t.getSeats().get(bookable(t));
        List<PassengersEntity> ps = NetManager.getNet().requestPassengers().blockingFirst().getData();
        String json = new TrainOrderPresenter().convertOrderJson(ps, "张三", PHONE, new ArrayList<>(), DAY, t, seat, null);
        assertEquals(200, NetManager.getNet().requestTrainOrderBook(payWay, json).blockingFirst().getCode());
        int id = 0;
        for (int k : account().table("trainOrders").keySet()) {
            id = k;
        }
        return id;
    }

    /** What only the billing service does: the order's pay order paid and the order in a state. */
    private void pay(int id, String status) {
        // Both writes are made under the store's lock, as the other direct edits in these tests
        // are.
        synchronized (backend.store()) {
            JsonObject o = order(id);
            account().payOrders.get(o.get("payOrderNo").getAsString()).addProperty("payStatus", Store.PAID);
            o.addProperty("orderStatus", status);
        }
    }

    /** MainActivity signed in, on its orders page with the train tab. */
    private TrainOrderFragment trainOrders(MainActivity main) {
        // Opens the orders tab, then its train tab by its label in the indicator, and waits until
        // the list has drawn a row.
        click(main.findViewById(R.id.order_rel));
        clickText(main.findViewById(R.id.magic_indicator), "火车票");
        TrainOrderFragment list = fragment(main.getSupportFragmentManager(), TrainOrderFragment.class);
        await(() -> list.recycleView.getChildCount() > 0);
        return list;
    }

    /** The texts of all rows of the list, each scrolled into view in turn. */
    private static String rows(TrainOrderFragment list) {
        androidx.recyclerview.widget.RecyclerView rv = list.recycleView;
        List<String> out = new ArrayList<>();
        // The same scroll-then-read walk as row(...); a row whose holder is still null is left
        // out.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            idle();
            androidx.recyclerview.widget.RecyclerView.ViewHolder vh = rv.findViewHolderForAdapterPosition(i);
            if (vh != null) {
                out.add(texts(vh.itemView));
            }
        }
        return String.join(" | ", out);
    }


    @Test
    public void searchFormFromTheTrainTile() {
        signIn();
        // Seeds the last-searched pair that the form reads on open, departure first, then arrival.
        SPUtils.putString(app, "TRAIN_CITY_USED", "[{\"cityName\":\"南京\"},{\"cityName\":\"北京\"}]");
        MainActivity main = start(MainActivity.class);
        clickText(main.getWindow().getDecorView(), "火车票");
        Activity form = next(main);
        assertTrue(form instanceof TrainActivity);
        TextView dep = form.findViewById(R.id.start_addr_value), arr = form.findViewById(R.id.end_addr_value);
        // The last search is filled in; the swap turns it round.
        assertEquals("南京", dep.getText().toString());
        assertEquals("北京", arr.getText().toString());
        click(form.findViewById(R.id.start_end_tag));
        assertEquals("北京", dep.getText().toString());
        assertEquals("南京", arr.getText().toString());

        // The departure from the station list, found by typing.
        click(dep);
        // Tapping the departure opens the station picker. Its result is replayed under request
        // code 1001, which is what puts the pick into the departure field.
        Activity picker = next(form);
        assertTrue(picker instanceof CityPickerActivity);
        type(picker, R.id.search_value, "合");
        idle();
        clickText(picker.findViewById(R.id.indexableLayout), "合肥");
        result(form, 1001, picker);
        assertEquals("合肥", dep.getText().toString());

        // The date: a past day is refused, a later one is taken and the picker closes.
        LocalDate today = LocalDate.now(), later = today.plusDays(2);
        // The date view's tag holds the ISO date, today by default, while its text shows month and
        // day.
        assertEquals(today.toString(), form.findViewById(R.id.start_time_value).getTag());
        click(form.findViewById(R.id.start_time_value));
        // Skipped on the 1st of a month, when the day before lies in the previous month.
        if (today.getDayOfMonth() > 1) {
            clickDay(today.minusDays(1));
            assertEquals("选择日期不得小于当前日期", toast());
        }
        clickDay(later);
        // The dialog closes after a delay, so the looper is advanced 300 ms before checking it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(String.format("%02d月%02d日", later.getMonthValue(), later.getDayOfMonth()),
                ((TextView) form.findViewById(R.id.start_time_value)).getText().toString());

        assertEquals("查询", ((TextView) form.findViewById(R.id.login_btn_value)).getText().toString());
        click(form.findViewById(R.id.login_btn_value));
        // The search gets the picked departure, the swapped arrival and the later day in ISO form.
        Intent search = started(form, TrainSearchActivity.class);
        assertEquals("合肥", search.getStringExtra("depCityName"));
        assertEquals("南京", search.getStringExtra("arrCityName"));
        assertEquals(later.toString(), search.getStringExtra("depDate"));
    }

    @Test
    public void stationPickerListsTheTrainStationsAndReturnsThePick() {
        Intent intent = new Intent(app, CityPickerActivity.class);
        // TYPE comes back unchanged as the result's Type, here 2; SEARCH_TYPE and CITY_TYPE ask
        // for the train station list.
        intent.putExtra("TYPE", 2);
        intent.putExtra("SEARCH_TYPE", "TRAIN");
        intent.putExtra("CITY_TYPE", "TRAIN_CITY");
        CityPickerActivity picker = start(CityPickerActivity.class, intent);
        View list = picker.findViewById(R.id.indexableLayout);
        assertTrue(screen(picker).contains("B | 北京 | C | 成都"));
        // The filter keeps the matching names; clearing it brings the whole list back.
        type(picker, R.id.search_value, "州");
        idle();
        // Filtering on one character keeps only the names containing it, with their index letters.
        // The first argument is the message shown if the check fails.
        assertTrue(screen(picker), screen(picker).endsWith("南京 | F | 福州 | G | 广州 | H | 杭州"));
        type(picker, R.id.search_value, "");
        idle();
        assertTrue(screen(picker).contains("B | 北京 | C | 成都"));
        // A station from the list has no code; a hot city has its code; both say which end they are for.
        clickText(list, "大连");
        assertEquals("大连", shadowOf(picker).getResultIntent().getStringExtra("CityName"));
        assertEquals("", shadowOf(picker).getResultIntent().getStringExtra("CityCode"));
        assertEquals(2, shadowOf(picker).getResultIntent().getIntExtra("Type", -1));

        CityPickerActivity again = start(CityPickerActivity.class, intent);
        clickText(again.findViewById(R.id.indexableLayout), "上海");
        assertEquals("SHA", shadowOf(again).getResultIntent().getStringExtra("CityCode"));
    }


    private TrainSearchActivity search(String dep, String arr) {
        Intent intent = new Intent(app, TrainSearchActivity.class);
        intent.putExtra("depCityName", dep);
        intent.putExtra("arrCityName", arr);
        intent.putExtra("depDate", DAY);
        return start(TrainSearchActivity.class, intent);
    }

    /**
     * The adapter's items in order, which reveals the sort the screen applied.
     */
    private static List<TrainEntity> shown(TrainSearchActivity s) {
        List<TrainEntity> out = new ArrayList<>();
        for (int i = 0; i < s.listview.getAdapter().getCount(); i++) {
            out.add((TrainEntity) s.listview.getAdapter().getItem(i));
        }
        return out;
    }

    @Test
    public void searchWithDateStripAndSortSavesTheRoute() {
        signIn();
        TrainSearchActivity s = search("合肥", "上海");
        await(() -> s.listview.getChildCount() > 0);
        List<TrainEntity> trains = shown(s);
        // The screen lists as many trains as a direct request for the route returns.
        assertEquals(trains().size(), trains.size());
        assertTrue(screen(s).contains(trains.get(0).getTrainNum()));
        // The first result saves the route: the last pair and the recent cities.
        await(() -> SPUtils.getString(app, "TRAIN_CITY_USED", "").contains("上海"));
        assertEquals("[{\"cityName\":\"合肥\"},{\"cityName\":\"上海\"}]", SPUtils.getString(app, "TRAIN_CITY_USED", ""));
        assertTrue(SPUtils.getString(app, "TRAIN_CITY", "").startsWith("[{\"cityName\":\"合肥\"},{\"cityName\":\"上海\"},{\"cityName\":\"北京\""));

        // Sort by departure: latest first, then earliest first; by duration likewise.
        click(s.findViewById(R.id.jiage_rel));
        List<TrainEntity> byDep = shown(s);
        // Every adjacent pair is checked, so the whole list must be in order; after the second tap
        // only the first two are compared.
        for (int i = 1; i < byDep.size(); i++) {
            assertTrue(byDep.get(i - 1).getStartTime().compareTo(byDep.get(i).getStartTime()) >= 0);
        }
        click(s.findViewById(R.id.jiage_rel));
        assertTrue(shown(s).get(0).getStartTime().compareTo(shown(s).get(1).getStartTime()) <= 0);
        click(s.findViewById(R.id.shijian_rel));
        List<TrainEntity> byTake = shown(s);
        for (int i = 1; i < byTake.size(); i++) {
            assertTrue(byTake.get(i - 1).getTakeTime().compareTo(byTake.get(i).getTakeTime()) >= 0);
        }

        // The date strip asks for the day tapped; the calendar for the day picked.
        LocalDate next = LocalDate.parse(DAY).plusDays(1);
        // The strip labels its tabs with month and day as MM-dd. A store key starting with the
        // next day's ISO date and "|" shows the screen asked for that day.
        selectTab(s.tableLayout, String.format("%02d-%02d", next.getMonthValue(), next.getDayOfMonth()));
        await(() -> {
            synchronized (backend.store()) {
                return backend.store().trains.keySet().stream().anyMatch(k -> k.startsWith(next + "|"));
            }
        });
        // The list view shows again once the reload ends. The calendar then picks DAY plus five
        // days, and a tapped train carries that day on to the seat screen.
        await(() -> s.swiperefresh.getVisibility() == View.VISIBLE);
        click(s.findViewById(R.id.cal_value));
        LocalDate picked = LocalDate.parse(DAY).plusDays(5);
        clickDay(picked);
        await(() -> backend.store().trains.keySet().stream().anyMatch(k -> k.startsWith(picked + "|")));
        await(() -> s.swiperefresh.getVisibility() == View.VISIBLE);
        click(s.listview.getChildAt(0));
        assertEquals(picked.toString(), started(s, TrainSeatctActivity.class).getStringExtra("DepDate"));
    }

    @Test
    public void noTrainsSaysSoAndSavesNothing() {
        signIn();
        // The same city at both ends gives no trains, so the no-data panel shows and no route is
        // saved.
        TrainSearchActivity s = search("合肥", "合肥");
        await(() -> "暂无火车行程记录".equals(s.noDataText.getText().toString()));
        assertEquals(View.VISIBLE, s.noDataLayout.getVisibility());
        assertEquals("", SPUtils.getString(app, "TRAIN_CITY_USED", ""));
    }


    private TrainSeatctActivity seats(TrainEntity t, String orderJson) {
        Intent intent = new Intent(app, TrainSeatctActivity.class);
        intent.putExtra("Json", GsonUtil.objectToString(t));
        intent.putExtra("DepDate", DAY);
        intent.putExtra("TRAIN_ORDER_JSON", orderJson);
        return start(TrainSeatctActivity.class, intent);
    }

    @Test
    public void seatClassOpensTheBookingUnlessSoldOut() {
        signIn();
        String num = trains().get(0).getTrainNum();
        // Seat 0 gets zero inventory in the store, and the train is fetched again so the screen
        // receives the updated seats.
        backend.store().trains.get(DAY + "|" + num).getAsJsonArray("seats").get(0).getAsJsonObject().addProperty("inventory", 0);
        TrainEntity t = trains().get(0);
        TrainSeatctActivity s = seats(t, null);
        TrainEntity.SeatsBean second = t.getSeats().get(1);
        assertTrue(screen(s).contains(second.getSeatName() + " | " + second.getInventory() + "张 | ¥" + second.getPrice()));
        clickText(s.findViewById(R.id.content_rel), t.getSeats().get(0).getSeatName());
        // The sold-out class only toasts and starts nothing. The next class starts booking with
        // its index 1, the day and the train.
        assertEquals("当前已无票", toast());
        assertEquals(null, shadowOf(s).getNextStartedActivity());
        clickText(s.findViewById(R.id.content_rel), second.getSeatName());
        Intent booking = started(s, TrainOrderActivity.class);
        assertEquals(1, booking.getIntExtra("Index", -1));
        assertEquals(DAY, booking.getStringExtra("DepDate"));
        assertEquals(t.getTrainNum(), GsonUtil.stringToObject(booking.getStringExtra("Json"), TrainEntity.class).getTrainNum());
    }


    /**
     * Built through a controller so callers can pause and resume it. It returns once the
     * traveller's ID number and the railway insurance are both on screen.
     */
    private ActivityController<TrainOrderActivity> booking(TrainEntity t, int index) {
        Intent intent = new Intent(app, TrainOrderActivity.class);
        intent.putExtra("Json", GsonUtil.objectToString(t));
        intent.putExtra("Index", index);
        intent.putExtra("DepDate", DAY);
        ActivityController<TrainOrderActivity> c = Robolectric.buildActivity(TrainOrderActivity.class, intent).setup();
        TrainOrderActivity b = c.get();
        await(() -> screen(b).contains("340104199001011234") && screen(b).contains("铁路意外险"));
        return c;
    }

    @Test
    public void bookWithTravellerInsuranceAndSeatPreferenceOnCredit() {
        signIn();
        // MainActivity is built first so that the intent the booking starts later can be handed to
        // it.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        TrainEntity t = trains().get(0);
        TrainEntity.SeatsBean seat = t.getSeats().get(bookable(t));
        TrainOrderActivity b = booking(t, bookable(t)).get();
        // The user is the traveller; the ticket and the railway insurance make the total.
        assertTrue(screen(b).contains("x1人"));
        // The total is one traveller's seat price plus 10 for the insurance. Since it is a double,
        // a price of 553.0 reads ¥563.0.
        double total = seat.getPrice() + 10;
        assertEquals("¥" + total, b.priceValue.getText().toString());
        click(b.findViewById(R.id.seat_request_value));
        // The chosen preference is saved in the order's remark as its letter, F.
        clickText(dialog(), "F座 靠窗");
        assertEquals("F座 靠窗", ((TextView) b.findViewById(R.id.seat_request_value)).getText().toString());
        click(b.findViewById(R.id.commit_btn_value));
        // The pay dialog shows the same total with the full-width yen sign.
        assertTrue(screen(b).contains("￥" + total));
        Dialog payDialog = ShadowDialog.getLatestDialog();
        click(payDialog.findViewById(R.id.cardi_pay_value));
        click(payDialog.findViewById(R.id.commit_btn_value));
        // Credit pay books the order, then routes to MainActivity with TYPE 100 and POSITION 3,
        // which lands on the orders page's train tab.
        Intent toMain = awaitStarted(b, MainActivity.class);
        JsonObject o = account().table("trainOrders").values().iterator().next();
        assertEquals(Store.WAIT_PAY, o.get("orderStatus").getAsString());
        assertEquals(t.getTrainNum(), o.get("trainNum").getAsString());
        assertEquals(seat.getSeatName(), o.get("seatName").getAsString());
        assertEquals("F", o.get("remark").getAsString());
        assertEquals("张三", o.getAsJsonArray("_passengers").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("铁路意外险", o.getAsJsonArray("_insurances").get(0).getAsJsonObject().get("insuranceName").getAsString());
        JsonObject payOrder = account().payOrders.get(o.get("payOrderNo").getAsString());
        assertEquals("CREDIT_PAY", payOrder.get("payWay").getAsString());
        // What is charged is the total shown.
        assertEquals(total, o.get("orderAmount").getAsDouble(), 0.001);
        assertEquals(total, payOrder.get("payAmount").getAsDouble(), 0.001);
        // Credit goes to the train orders, where the new order is waiting for payment.
        assertEquals(100, toMain.getIntExtra("TYPE", -1));
        assertEquals(3, toMain.getIntExtra("POSITION", -1));
        main.newIntent(toMain);
        idle();
        TrainOrderFragment list = fragment(main.get().getSupportFragmentManager(), TrainOrderFragment.class);
        await(() -> list.recycleView.getChildCount() > 0);
        assertTrue(rows(list).contains("合肥") && rows(list).contains("待支付 | " + DAY));
    }

    @Test
    public void bookingChecksAndAlipay() {
        signIn();
        TrainEntity t = trains().get(0);
        ActivityController<TrainOrderActivity> c = booking(t, bookable(t));
        TrainOrderActivity b = c.get();
        // Insurances answering after the traveller count the traveller too.
        b.onInsurances(NetManager.getNet().requestInsurances("TRAIN").blockingFirst().getData());
        assertEquals("¥" + (t.getSeats().get(bookable(t)).getPrice() + 10), b.priceValue.getText().toString());
        // No traveller: refused. The picker's answer brings one back.
        click(b.findViewById(R.id.passengers_view).findViewById(R.id.delete_value));
        click(b.findViewById(R.id.commit_btn_value));
        assertEquals("请选择乘机人", toast());
        click(b.findViewById(R.id.passengers_view).findViewById(R.id.new_add_trip_value));
        // The add button starts the passenger picker for a result with SELECT_PASSENGER 1. The
        // reply is replayed under request code 1003 with the passenger as JSON.
        Intent pick = shadowOf(b).getNextStartedActivityForResult().intent;
        assertEquals(1, pick.getIntExtra("SELECT_PASSENGER", -1));
        PassengersEntity self = NetManager.getNet().requestPassengers().blockingFirst().getData().get(0);
        shadowOf(b).callOnActivityResult(1003, Activity.RESULT_OK, new Intent().putExtra("Json", GsonUtil.objectToString(self)));
        idle();
        assertTrue(screen(b).contains("x1人"));

        // The travellers are as many as the seats left: with one left a second is refused.
        int seat = bookable(t);
        // The index is taken before the inventory is set to 1, since bookable would then pass this
        // seat by. The fresh screen already holds the user, so the replayed pick would be a second
        // traveller.
        backend.store().trains.get(DAY + "|" + t.getTrainNum()).getAsJsonArray("seats").get(seat).getAsJsonObject().addProperty("inventory", 1);
        TrainOrderActivity last = booking(trains().get(0), seat).get();
        shadowOf(last).callOnActivityResult(1003, Activity.RESULT_OK, new Intent().putExtra("Json", GsonUtil.objectToString(self)));
        assertEquals("已到添加乘客人数上限", toast());
        assertTrue(screen(last).contains("x1人"));

        // No pay way offered: said so, nothing booked.
        backend.store().payWays.clear();
        // The app's cached list is emptied too, and the backend now offers none.
        app.setPayWyas(new ArrayList<>());
        click(b.findViewById(R.id.commit_btn_value));
        await(() -> "暂无支付方式".equals(toast()));
        // With ALI_PAY offered again, the pay dialog shows only that option and hides the credit
        // row. Confirming with no choice books nothing.
        backend.store().payWays.add("ALI_PAY");
        click(b.findViewById(R.id.commit_btn_value));
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ali_pay_value) != null
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog payDialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, payDialog.findViewById(R.id.cardi_rel).getVisibility());
        click(payDialog.findViewById(R.id.commit_btn_value));
        assertEquals("请选择支付方式", toast());
        assertTrue(account().table("trainOrders").isEmpty());

        // Alipay opens with the pay info; coming back shows the train payment result.
        click(payDialog.findViewById(R.id.ali_pay_value));
        click(payDialog.findViewById(R.id.commit_btn_value));
        // The pay intent starts only after the reply, so the wait is on its data URI. Its qrcode
        // parameter must equal the pay order's payInfo.
        await(() -> shadowOf(b).peekNextStartedActivity().getData() != null);
        JsonObject pay = account().payOrders.values().iterator().next();
        Intent alipay = shadowOf(b).getNextStartedActivity();
        assertTrue(alipay.getDataString().startsWith("alipays://platformapi/startapp?saId=10000007&qrcode="));
        assertEquals(pay.get("payInfo").getAsString(), alipay.getData().getQueryParameter("qrcode"));
        // Pausing and resuming stands for the return from the pay app, which is when the train
        // payment result screen starts.
        c.pause().resume();
        Intent status = started(b, PayStatusActivity.class);
        assertEquals("ALI_PAY", status.getStringExtra("TYPE"));
        assertEquals("TRAIN", status.getStringExtra("TRAFFIC"));
    }


    @Test
    public void orderListRowsAndTheirButtons() {
        signIn();
        // Three orders in three states: one unpaid by Alipay, one ticketed and one finished, the
        // last two paid by credit.
        int pending = book("ALI_PAY");
        int issued = book("CREDIT_PAY");
        pay(issued, Store.TICKETED);
        int finished = book("CREDIT_PAY");
        pay(finished, Store.FINISHED);
        ActivityController<MainActivity> mc = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mc.get();
        TrainOrderFragment list = trainOrders(main);
        await(() -> list.recycleView.getAdapter().getItemCount() == 3);
        // Each row ends with the buttons its state allows.
        assertTrue(texts(row(list, "待支付")).endsWith("取消订单 | 立即支付"));
        assertTrue(texts(row(list, "已出票")).endsWith("申请改签 | 申请退票"));
        assertTrue(texts(row(list, "已完成")).endsWith("申请开票 | 再次预订"));

        // A status tab shows its orders only.
        selectTab(list.tableLayout, "已出票");
        await(() -> list.recycleView.getAdapter().getItemCount() == 1 && rows(list).contains("已出票 |"));
        selectTab(list.tableLayout, "全部");
        await(() -> list.recycleView.getAdapter().getItemCount() == 3);

        // Pay now: Alipay after a confirmation; back in the app the train payment result shows.
        clickText(row(list, "待支付"), "立即支付");
        await(() -> screen(main).contains("是否立即支付?"));
        clickText(dialog(), "立即支付");
        // The confirmation's own pay button starts the pay intent at once, and its URI holds the
        // pending order's pay order number.
        Intent alipay = shadowOf(main).getNextStartedActivity();
        assertTrue(alipay.getDataString().contains(order(pending).get("payOrderNo").getAsString()));
        // The return starts the result screen, and the list reloads, shown by its refresh view
        // becoming visible again.
        mc.pause().resume();
        idle();
        Intent status = started(main, PayStatusActivity.class);
        assertEquals("TRAIN", status.getStringExtra("TRAFFIC"));
        await(() -> list.swiperefresh.getVisibility() == View.VISIBLE);

        // Cancel asks first, then the pay order is cancelled and the list reloads.
        clickText(row(list, "待支付"), "取消订单");
        clickText(dialog(), "取消订单");
        // The order is still unpaid after the return, so its row is there to cancel. The store
        // then shows CANCELED, and the row offers only a rebook.
        await(() -> Store.CANCELED.equals(order(pending).get("orderStatus").getAsString()));
        await(() -> rows(list).contains("已取消 |"));
        assertTrue(texts(row(list, "已取消")).endsWith("重新预订"));
        clickText(row(list, "已取消"), "重新预订");
        clickText(dialog(), "重新预订");
        // Rebooking, once confirmed, starts the train search form.
        started(main, TrainActivity.class);

        // Invoice for a finished order.
        clickText(row(list, "已完成"), "申请开票");
        clickText(dialog(), "申请开票");
        // The invoice screen gets business type TRAIN and this order's id.
        Intent invoice = started(main, ApplyForInvoiceActivity.class);
        assertEquals("TRAIN", invoice.getStringExtra("bizType"));
        assertEquals(finished, invoice.getIntExtra("bizOrderId", -1));
    }


    @Test
    public void detailOfAChangedOrderShowsTheOriginalTrip() {
        signIn();
        int id = book("CREDIT_PAY");
        pay(id, Store.TICKETED);
        // A copy taken before the change, which rewrites the order's train and seat fields.
        JsonObject before = order(id).deepCopy();
        TrainEntity other = trains().get(1);
        List<PassengersEntity> ps = new ArrayList<>();
        PassengersEntity p = new PassengersEntity();
        // The change names its passenger by id only, the one already on the order.
        p.setId(order(id).getAsJsonArray("_passengers").get(0).getAsJsonObject().get("id").getAsInt());
        ps.add(p);
        String json = new TrainOrderPresenter().convertOrderJson(ps, "张三", PHONE, new ArrayList<>(), DAY, other, other.getSeats().get(bookable(other)), null);
        // The change to train 1 is booked through the network layer, then the order is marked
        // CHANGED.
        assertEquals(200, NetManager.getNet().trainChangeOrderBook("CREDIT_PAY", id, json).blockingFirst().getCode());
        pay(id, Store.CHANGED);

        MainActivity main = start(MainActivity.class);
        TrainOrderFragment list = trainOrders(main);
        // The row shows the new train's station pair, so the detail opens from that text.
        clickText(list.recycleView, other.getStartStationName() + "-" + other.getEndStationName());
        TrainOrderDetActivity det = (TrainOrderDetActivity) next(main);
        // Waits until the original trip and the traveller details have loaded.
        await(() -> det.originDepArrAddrValue.getText().length() > 0 && screen(det).contains("340104199001011234"));
        String shown = screen(det);
        assertTrue(shown, shown.contains("已改签"));
        assertTrue(shown, shown.contains("原车次 | " + before.get("depStation").getAsString() + "-" + before.get("arrStation").getAsString()));
        assertTrue(shown, shown.contains("改签车次 | " + other.getStartStationName() + "-" + other.getEndStationName()));
        assertTrue(shown, shown.contains(before.get("trainNum").getAsString() + " " + before.get("seatName").getAsString()));
        assertTrue(shown, shown.contains(other.getTrainNum() + " " + other.getSeats().get(bookable(other)).getSeatName()));

        // The clicks reach their views through the activity's view binding (the literal ids of
        // its @OnClick are not read at run time).
        assertFalse(det.expandLayout.isExpand());
        // Tapping the detail row expands the folded part. The right button then offers a refund.
        click(det.findViewById(R.id.order_det_rel));
        assertTrue(det.expandLayout.isExpand());
        click(det.rightBtnValue);
        clickText(dialog(), "申请退票");
        Intent refund = started(det, ApplyTrainRefundActivity.class);
        // The refund screen receives the order row as JSON carrying this order's id.
        assertEquals(id, GsonUtil.stringToObject(refund.getStringExtra("Json"), com.sysafen.line.entitys.TrainOrderEntity.RecordsBean.class).getId().intValue());
        click(det.findViewById(R.id.back_image_value));
        assertTrue(det.isFinishing());
    }

    @Test
    public void detailOfARefundedOrderAndWithoutAnOrder() {
        signIn();
        int id = book("CREDIT_PAY");
        pay(id, Store.TICKETED);
        int pid = order(id).getAsJsonArray("_passengers").get(0).getAsJsonObject().get("id").getAsInt();
        // Applies the refund through the network layer for the one passenger id, then marks the
        // order REFUNDED.
        assertEquals(200, NetManager.getNet().requestReundTrain(id, "APPLY_REFUND", "[" + pid + "]").blockingFirst().getCode());
        pay(id, Store.REFUNDED);
        // The first row of page 0 with an empty status, here the only order, passed to the detail
        // as JSON.
        com.sysafen.line.entitys.TrainOrderEntity.RecordsBean row = NetManager.getNet().requestTrainOrder(0, "").blockingFirst().getData().getRecords().get(0);
        Intent intent = new Intent(app, TrainOrderDetActivity.class).putExtra("Json", GsonUtil.objectToString(row));
        TrainOrderDetActivity det = start(TrainOrderDetActivity.class, intent);
        await(() -> screen(det).contains("张三 退票款"));
        assertTrue(screen(det), screen(det).contains("退票完成") && screen(det).contains("张三 退票款"));
        // Book again opens the train form.
        click(det.rightBtnValue);
        clickText(dialog(), "再次预订");
        started(det, TrainActivity.class);
        assertTrue(det.isFinishing());

        // Started with no Json extra, the detail toasts a parameter error and finishes.
        TrainOrderDetActivity none = start(TrainOrderDetActivity.class, new Intent(app, TrainOrderDetActivity.class));
        assertEquals("参数异常", toast());
        assertTrue(none.isFinishing());
    }


    @Test
    public void refundFromTheList() {
        signIn();
        int id = book("CREDIT_PAY");
        pay(id, Store.TICKETED);
        MainActivity main = start(MainActivity.class);
        TrainOrderFragment list = trainOrders(main);
        // Only the ticketed order exists, so its refund button is the one found.
        clickText(list.recycleView, "申请退票");
        clickText(dialog(), "申请退票");
        ApplyTrainRefundActivity refund = (ApplyTrainRefundActivity) next(main);
        await(() -> texts(refund.pasgView).contains("张三"));
        // Submitting with no traveller ticked is refused.
        click(refund.findViewById(R.id.commit_btn_value));
        assertEquals("请选择退票人", toast());
        // The reason is picked on the screen only.
        click(refund.refundRel);
        // Confirming the reason dialog as it opens sets the involuntary reason.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sure_btn_value));
        assertEquals("非自愿退票", refund.refundValue.getText().toString());
        clickText(refund.pasgView, "张三");
        click(refund.findViewById(R.id.commit_btn_value));
        // Submitting shows the refund-fee notice. Confirming it sends the refund and closes the
        // screen.
        assertTrue(screen(refund).contains("本次退票操作将产生退票费，提交订单审核后等待退票完成。"));
        clickText(dialog(), "确定");
        await(refund::isFinishing);
        assertEquals("退票成功", toast());
        // The order becomes REFUNDING, and its passenger is flagged as refunded.
        assertEquals(Store.REFUNDING, order(id).get("orderStatus").getAsString());
        assertTrue(order(id).getAsJsonArray("_passengers").get(0).getAsJsonObject().get("_refunded").getAsBoolean());
        // The list hears of it and reloads.
        await(() -> rows(list).contains("退票中 |"));
    }


    @Test
    public void changeThroughSearchSeatAndChangeOrder() {
        signIn();
        int id = book("CREDIT_PAY");
        pay(id, Store.TICKETED);
        JsonObject before = order(id).deepCopy();
        MainActivity main = start(MainActivity.class);
        TrainOrderFragment list = trainOrders(main);
        // The change button opens the search screen in change mode, starting from the order's
        // departure station.
        clickText(list.recycleView, "申请改签");
        clickText(dialog(), "申请改签");
        TrainSearchActivity s = (TrainSearchActivity) next(main);
        assertEquals(View.VISIBLE, s.changeValue.getVisibility());
        assertEquals(before.get("depStation").getAsString(), s.startAddrValue.getText().toString());
        // The order's stations search their cities' trains, the booked one among them.
        await(() -> s.listview.getChildCount() > 0);
        // As many trains are found as the route request returns.
        assertEquals(trains().size(), s.listview.getAdapter().getCount());
        click(s.listview.getChildAt(0));
        TrainSeatctActivity seat = (TrainSeatctActivity) next(s);
        // The seat screen stays in change mode. The train is read back from its Json extra to pick
        // a bookable class.
        assertEquals(View.VISIBLE, seat.changeValue.getVisibility());
        TrainEntity t = GsonUtil.stringToObject(seat.getIntent().getStringExtra("Json"), TrainEntity.class);
        TrainEntity.SeatsBean newSeat = t.getSeats().get(bookable(t));
        clickText(seat.findViewById(R.id.content_rel), newSeat.getSeatName());
        TrainChangeOrderActivity change = (TrainChangeOrderActivity) next(seat);
        await(() -> texts(change.findViewById(R.id.pasg_view)).contains("张三"));
        // Both trips are shown.
        assertTrue(screen(change).contains(before.get("trainNum").getAsString()) && screen(change).contains(t.getTrainNum()));
        click(change.findViewById(R.id.commit_btn_value));
        assertEquals("请选择改签旅客", toast());
        clickText(change.findViewById(R.id.pasg_view), "张三");
        // The price is read once a traveller is ticked: the new seat price plus 10. It is compared
        // later with what the pay order charges.
        String shown = change.priceValue.getText().toString();
        assertEquals("¥" + (newSeat.getPrice() + 10), shown);
        click(change.findViewById(R.id.commit_btn_value));
        // The confirmation shows the original trip, and its right button leads to the pay dialog.
        assertTrue(screen(change).contains("原车次"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.alert_right_btn));
        Dialog payDialog = ShadowDialog.getLatestDialog();
        click(payDialog.findViewById(R.id.cardi_pay_value));
        click(payDialog.findViewById(R.id.commit_btn_value));
        Intent toMain = awaitStarted(change, MainActivity.class);
        // The order keeps its id but now carries the new train and seat, with the old train under
        // _originTrip. Its new pay order is by credit for the shown amount.
        JsonObject after = order(id);
        assertEquals(t.getTrainNum(), after.get("trainNum").getAsString());
        assertEquals(newSeat.getSeatName(), after.get("seatName").getAsString());
        assertEquals(before.get("trainNum").getAsString(), after.getAsJsonObject("_originTrip").get("trainNum").getAsString());
        JsonObject changePay = account().payOrders.get(after.get("payOrderNo").getAsString());
        assertEquals("CREDIT_PAY", changePay.get("payWay").getAsString());
        assertEquals(shown, "¥" + changePay.get("payAmount").getAsDouble());
        // Like a booking, the change routes to POSITION 3, the train orders.
        assertEquals(3, toMain.getIntExtra("POSITION", -1));
    }
}
