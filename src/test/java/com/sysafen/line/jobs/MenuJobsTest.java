/*
 * Drives the main screen's home tiles, the mine and orders tabs, the web pages opened from several
 * screens, the voucher screen and the feedback form. Each test checks which activity a tap starts,
 * what the screen shows or what the backend store holds afterwards. main(tab) signs in and builds
 * MainActivity, keeping its controller in the main field so that later intents can reach that same
 * instance. Most tests clear the queue of started activities before tapping, so the next started
 * activity is the one the tap opened.
 */
package com.sysafen.line.jobs;

import static com.sysafen.line.jobs.AccountJobsTest.inDialog;
import static com.sysafen.line.jobs.AccountJobsTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sysafen.line.AppTest;
import com.sysafen.line.R;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.AboutMeActivity;
import com.sysafen.line.ui.activitys.CarBookActivity;
import com.sysafen.line.ui.activitys.ContactAddrActivity;
import com.sysafen.line.ui.activitys.FeedBackActivity;
import com.sysafen.line.ui.activitys.HotelActivity;
import com.sysafen.line.ui.activitys.IntegralActivity;
import com.sysafen.line.ui.activitys.InvoiceHeaderActivity;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.ui.activitys.MealBookActivity;
import com.sysafen.line.ui.activitys.MeetBookActivity;
import com.sysafen.line.ui.activitys.MyTripActivity;
import com.sysafen.line.ui.activitys.PersonDetActivity;
import com.sysafen.line.ui.activitys.PlaneTicketActivity;
import com.sysafen.line.ui.activitys.RegisterActivity;
import com.sysafen.line.ui.activitys.StartPageActivity;
import com.sysafen.line.ui.activitys.TrainActivity;
import com.sysafen.line.ui.activitys.UpdatePwdActivity;
import com.sysafen.line.ui.activitys.VoucherActivity;
import com.sysafen.line.ui.fragments.CarOrderFragment;
import com.sysafen.line.ui.fragments.OrderFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Home menu, mine tab, pages, vouchers, orders tab and feedback. */
public class MenuJobsTest extends AppTest {

    /**
     * Controller of the MainActivity built by the last main(...) call. It is kept so that
     * ordersTabFollowsTheAppsEvents can hand routing intents to that running activity through
     * newIntent.
     */
    private ActivityController<MainActivity> main;

    /**
     * Signs in, then builds and sets up MainActivity. For tab 1 it then taps the orders tab, for
     * any other positive value the mine tab, and for 0 it stays on home; main(2), for example,
     * clicks mine_rel.
     */
    private MainActivity main(int tab) {
        signIn();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        MainActivity activity = main.get();
        if (tab > 0) {
            click(activity.findViewById(tab == 1 ? R.id.order_rel : R.id.mine_rel));
        }
        return activity;
    }

    /** Clicks a home tile by its label: the tile's root view holds the click. */
    private static void tile(MainActivity main, String label) {
        // The label is looked up inside the home grid only. The walk then climbs parents and stops
        // only at the id root_view, so the label must sit inside such a tile.
        View v = withText(main.findViewById(R.id.no_move_gridview), label);
        while (v.getId() != R.id.root_view) {
            v = (View) v.getParent();
        }
        click(v);
    }

    /**
     * Consumes the next started intent of from and gives its target class name, or null when
     * nothing was started.
     */
    private static String started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The page the about screen asked its web view for, with its title. */
    private String page(Activity from) {
        // The cast holds only when from's next start is the about screen. The result is its title,
        // one space, then the URL its web view last loaded, which is the form the assertions
        // compare against.
        AboutMeActivity about = (AboutMeActivity) next(from);
        WebView web = about.findViewById(R.id.web_view);
        return about.titleBarValue.getText() + " " + shadowOf(web).getLastLoadedUrl();
    }

    /**
     * Runs the index-th ClickableSpan in the order getSpans returns them; in these tests 0 opens
     * the privacy page and 1 the user agreement. idle then runs what the click posted.
     */
    private static void clickSpan(TextView view, int index) {
        Spanned text = (Spanned) view.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        spans[index].onClick(view);
        idle();
    }

    @Test
    public void homeTilesOpenTheirScreens() {
        MainActivity home = main(0);
        // Each pair is a tile label and the activity its tap must open. The label is also the
        // assertion message, so a failure names the tile.
        Object[][] tiles = {{"机票", PlaneTicketActivity.class}, {"酒店", HotelActivity.class}, {"火车票", TrainActivity.class},
                {"用车", CarBookActivity.class}, {"用餐", MealBookActivity.class}, {"会议", MeetBookActivity.class},
                {"支付凭证", VoucherActivity.class}, {"我的行程", MyTripActivity.class}, {"关于我们", AboutMeActivity.class}};
        // Drops anything setup started, so next(home) gives the tile's screen.
        shadowOf(home).clearNextStartedActivities();
        for (Object[] t : tiles) {
            tile(home, (String) t[0]);
            Activity opened = next(home);
            assertEquals(t[0].toString(), t[1], opened.getClass());
        }
    }

    @Test
    public void customerServiceDials() {
        MainActivity home = main(0);
        shadowOf(home).clearNextStartedActivities();
        tile(home, "联系客服");
        // Cancelling the service dialog must start nothing.
        assertTrue(screen(home).contains("服务电话：0000-12345678"));
        click(inDialog("取消"));
        assertNull(shadowOf(home).getNextStartedActivity());
        tile(home, "联系客服");
        // The tile is tapped again because cancel closed the dialog; the confirm label comes from
        // take_phone_str. The dial intent must carry a tel: URI with the number the dialog showed.
        click(inDialog(app.getString(R.string.take_phone_str)));
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0000-12345678", dial.getData().toString());
    }

    @Test
    public void pagesFromEachCaller() {
        // Three callers are checked in turn: the start page's consent dialog, the register screen
        // with its text and its agreement dialog, and the mine tab.
        StartPageActivity start = start(StartPageActivity.class);
        TextView consent = (TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.alert_msg);
        clickSpan(consent, 0);
        assertEquals("隐私政策 https://gateway.example/static/PrivacyPolicy.html", page(start));
        clickSpan(consent, 1);
        assertEquals("用户协议 https://gateway.example/static/UserServiceProtocol.html", page(start));

        RegisterActivity reg = start(RegisterActivity.class);
        clickSpan(reg.proxyValue, 0);
        assertTrue(page(reg).endsWith("PrivacyPolicy.html"));
        clickSpan(reg.proxyValue, 1);
        assertTrue(page(reg).endsWith("UserServiceProtocol.html"));
        // Tapping the register text itself opens a dialog whose own proxy_value text holds the
        // same two links.
        click(reg.proxyValue);
        TextView agreement = (TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.proxy_value);
        clickSpan(agreement, 0);
        assertTrue(page(reg).endsWith("PrivacyPolicy.html"));
        clickSpan(agreement, 1);
        assertTrue(page(reg).endsWith("UserServiceProtocol.html"));

        MainActivity mine = main(2);
        shadowOf(mine).clearNextStartedActivities();
        click(mine.findViewById(R.id.about_det_rel));
        assertEquals("关于我们 https://gateway.example/static/AboutUs.html", page(mine));
        TextView proxy = mine.findViewById(R.id.proxy_value);
        clickSpan(proxy, 0);
        assertTrue(page(mine).endsWith("PrivacyPolicy.html"));
        clickSpan(proxy, 1);
        assertTrue(page(mine).endsWith("UserServiceProtocol.html"));
    }

    @Test
    public void mineRowsOpenTheirScreens() {
        MainActivity mine = main(2);
        assertTrue(screen(mine).contains("当前版本:V1.0"));
        shadowOf(mine).clearNextStartedActivities();
        // Maps each row id to its expected activity. Each started activity is taken by next(mine)
        // before the following row is clicked, so the queue holds one at a time.
        Object[][] rows = {{R.id.person_det_rel, PersonDetActivity.class}, {R.id.voucher_det_rel, VoucherActivity.class},
                {R.id.trip_det_rel, MyTripActivity.class}, {R.id.score_det_rel, IntegralActivity.class},
                {R.id.update_pwd_det_rel, UpdatePwdActivity.class}, {R.id.feed_det_rel, FeedBackActivity.class},
                {R.id.about_det_rel, AboutMeActivity.class}};
        for (Object[] r : rows) {
            click(mine.findViewById((Integer) r[0]));
            assertEquals(r[1], next(mine).getClass());
        }
    }

    @Test
    public void voucherRowsOpenTheirScreens() {
        MainActivity mine = main(2);
        shadowOf(mine).clearNextStartedActivities();
        click(mine.findViewById(R.id.voucher_det_rel));
        Activity voucher = next(mine);
        assertTrue(screen(voucher).contains("支付凭证"));
        // The voucher screen's three rows lead to the address manager, the invoice headers, and
        // the instructions page shown through the about screen's web view.
        click(voucher.findViewById(R.id.addr_manager_rel));
        assertEquals(ContactAddrActivity.class, next(voucher).getClass());
        click(voucher.findViewById(R.id.invoice_header_rel));
        assertEquals(InvoiceHeaderActivity.class, next(voucher).getClass());
        click(voucher.findViewById(R.id.instructions_rel));
        assertEquals(app.getString(R.string.instructions_str) + " https://gateway.example/static/InvoiceNotice.html", page(voucher));
    }

    /**
     * Searches only the direct fragments of fm, not their children. It fails the test with an
     * AssertionError naming the class when none matches.
     */
    private static <T extends Fragment> T fragment(androidx.fragment.app.FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    @Test
    public void ordersTabFollowsTheAppsEvents() {
        MainActivity orders = main(1);
        OrderFragment tabs = fragment(orders.getSupportFragmentManager(), OrderFragment.class);
        // Outer pager item 1 is the orders tab, and OrderFragment's own pager starts on page 0.
        // Its car page starts with no rows.
        assertEquals(1, orders.viewPager.getCurrentItem());
        assertEquals(0, tabs.viewPager.getCurrentItem());
        CarOrderFragment cars = fragment(tabs.getChildFragmentManager(), CarOrderFragment.class);
        assertEquals(0, cars.recycleView.getAdapter().getItemCount());
        // A car booked meanwhile shows when the app routes to the orders tab's car page.
        NetManager.getNet().requestCars("{\"carType\":\"商务车\",\"depTime\":\"2026-12-20 09:00\",\"carUsage\":\"接机\","
                + "\"contactName\":\"张三\",\"contactPhone\":\"" + PHONE + "\"}").blockingFirst();
        // Goes back to the home tab first, so each routed intent below must switch to the orders
        // tab itself.
        click(orders.findViewById(R.id.main_rel));
        // pages[position] is the inner page the position must select; index 0 is never read
        // because the loop starts at 1. Position 1 gives page 0, and position 4 gives page 3,
        // where the car booked above must appear once its list reloads.
        int[] pages = {0, 0, 1, 2, 3, 4, 5};
        for (int position = 1; position <= 6; position++) {
            // TYPE 100 with a POSITION is the routing intent. It goes through the kept controller
            // to the running activity, not to a new one.
            main.newIntent(new Intent(app, MainActivity.class).putExtra("TYPE", 100).putExtra("POSITION", position));
            idle();
            assertEquals(1, orders.viewPager.getCurrentItem());
            assertEquals(pages[position], tabs.viewPager.getCurrentItem());
            if (position == 4) {
                await(() -> cars.recycleView.getAdapter().getItemCount() == 1);
            }
        }
    }

    @Test
    public void sendFeedback() {
        MainActivity mine = main(2);
        click(mine.findViewById(R.id.feed_det_rel));
        FeedBackActivity feed = (FeedBackActivity) next(mine);
        // Submitting before typing is refused with a toast. The counter then shows the typed
        // length, seven characters.
        click(feed.findViewById(R.id.commit_btn_value));
        assertEquals("请输入反馈内容", toast());
        type(feed, R.id.feed_value, "座位选择不方便");
        assertEquals("7", feed.chineseTat.getText().toString());
        click(feed.findViewById(R.id.commit_btn_value));
        // The screen finishes only after the reply, so the test waits for that. The stored
        // feedback proves what was sent.
        await(() -> feed.isFinishing());
        assertEquals("反馈成功", toast());
        assertEquals("座位选择不方便", backend.store().feedbacks.get(0).get("content").getAsString());
    }

    @Test
    public void textOver300IsCut() {
        signIn();
        FeedBackActivity feed = start(FeedBackActivity.class);
        EditText box = feed.feedValue;
        // Exactly 300 characters fill the box, so the counter reads 300. The cursor goes to the
        // end so that the append adds a 301st character.
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 300; i++) text.append('字');
        box.setText(text);
        assertEquals("300", feed.chineseTat.getText().toString());
        box.setSelection(300);
        box.getText().append('多');
        // The extra character brings the limit toast, the text is cut back to 300, and the cursor
        // stays at 300.
        assertEquals("你的字数超出限制", toast());
        assertEquals(300, box.getText().length());
        assertEquals(300, box.getSelectionStart());
    }
}
