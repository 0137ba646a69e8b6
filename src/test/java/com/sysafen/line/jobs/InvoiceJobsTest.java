/*
 * Robolectric tests that drive the invoice screens end to end: applying for an electronic or paper
 * invoice on an issued order, and listing, editing and deleting invoice titles and recipient
 * contacts. Each test signs in and seeds the in-process backend store, either directly under the
 * store's lock or through NetManager calls that block until they reply. It then clicks through the
 * activities, handing each finished child's result back to its parent with back() and waiting on
 * the UI with await(). Assertions read both the screens and the signed-in account's tables, such
 * as invoices, invoiceTitles and contacts. Every apply screen opened through apply() is recorded
 * so the @After hook can destroy it.
 */
package com.sysafen.line.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Store;

import com.google.gson.JsonObject;
import com.sysafen.line.AppTest;
import com.sysafen.line.R;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.AddContactAddrActivity;
import com.sysafen.line.ui.activitys.AddInvoiceHeaderActivity;
import com.sysafen.line.ui.activitys.ApplyForInvoiceActivity;
import com.sysafen.line.ui.activitys.ContactAddrActivity;
import com.sysafen.line.ui.activitys.ContactAddrDetActivity;
import com.sysafen.line.ui.activitys.InvoiceHeaderActivity;
import com.sysafen.line.ui.activitys.InvoiceHeaderDetActivity;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.ui.activitys.PayStatusActivity;
import com.sysafen.line.ui.activitys.VoucherActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Invoices for orders, invoice titles and the recipients' addresses. */
public class InvoiceJobsTest extends AppTest {

    /**
     * Returns a named table of the account stored under PHONE, keyed by record id. Tests both seed
     * and check the backend through it, so any name used must be a table that account keeps.
     */
    private Map<Integer, JsonObject> table(String name) {
        return backend.store().accounts.get(PHONE).table(name);
    }

    /**
     * Clicks the right-hand button of the most recent dialog, which accepts the confirm prompts
     * for add, edit and delete. It assumes such a dialog is showing and has that button.
     */
    private static void confirm() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.alert_right_btn));
    }

    /**
     * The title and contact list screens both show their rows under recycle_view, so one lookup
     * serves either.
     */
    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.recycle_view);
    }

    /** Hands the result the child finished with back to the activity that started it. */
    private static void back(Activity parent, Activity child) {
        // The child must already be finishing, or its result code and intent might not yet be the
        // ones it returns.
        assertTrue(child.isFinishing());
        // receiveResult looks up the request code by the intent the parent started the child with,
        // so the child's own launch intent is passed along with its result.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        // Lets the main-thread work queued by the parent's result handling run before the caller
        // asserts.
        idle();
    }

    /** An issued order of this kind that may be invoiced, as the order jobs leave it. */
    private int issuedOrder(String bizType) {
        // Holds the store's lock so taking an id and inserting the order cannot interleave with
        // backend work on other threads.
        synchronized (backend.store()) {
            int id = backend.store().ids();
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            // TICKETED, canInvoice true and invoiced false together make an order the apply flow
            // accepts; the first test later checks that invoiced turns true.
            o.addProperty("orderStatus", Store.TICKETED);
            o.addProperty("orderAmount", 860);
            o.addProperty("canInvoice", true);
            o.addProperty("invoiced", false);
            // FLIGHT goes to flightOrders and TRAIN to trainOrders; any other kind, such as HOTEL,
            // falls through to hotelOrders.
            table(bizType.equals("FLIGHT") ? "flightOrders" : bizType.equals("TRAIN") ? "trainOrders" : "hotelOrders").put(id, o);
            return id;
        }
    }

    /**
     * The controller of the apply screen opened most recently; the paper test pauses and resumes
     * it to mimic coming back from the pay app.
     */
    private ActivityController<ApplyForInvoiceActivity> applying;
    /**
     * Every controller apply() builds, including those later replaced in applying, such as the
     * first screen in paperInvoicePayWays once the second opens.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Closes the apply screens this test opened, so that none stays on the app's EventBus. */
    @After
    public void closeApply() {
        for (ActivityController<?> c : opened) {
            // Screens already destroyed are skipped so none is destroyed twice; screens that
            // merely finished still go through pause, stop and destroy here.
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
    }

    private ApplyForInvoiceActivity apply(String bizType, int orderId) {
        // bizType and bizOrderId are the extras the apply screen reads; formChecks shows that
        // leaving out the order id makes it refuse and finish.
        Intent intent = new Intent(app, ApplyForInvoiceActivity.class).putExtra("bizType", bizType).putExtra("bizOrderId", orderId);
        // setup() takes the screen through create, start and resume, so its requests start before
        // this returns.
        applying = Robolectric.buildActivity(ApplyForInvoiceActivity.class, intent).setup();
        opened.add(applying);
        ApplyForInvoiceActivity a = applying.get();
        // A filled mailing fee is the sign that the fee request answered: ¥15.0 by default, ¥0.0
        // once the store's invoiceFee is 0.
        await(() -> a.mailingFeeValue.length() > 0);
        return a;
    }

    private void addTitleAndContact() {
        // Blocks until each reply, so the pickers later show exactly one row each; the empty
        // strings leave the title's other fields blank.
        NetManager.getNet().requestNewInvoice("合肥某某科技有限公司", "91340100MA2XXXX", "", "", "", "").blockingFirst();
        NetManager.getNet().requestNewContact("李四", "13900000002", "合肥市蜀山区长江西路1号", "li@example.com").blockingFirst();
    }

    /** Picks the first title and the first recipient from their lists. */
    private void pickTitleAndContact(ApplyForInvoiceActivity a) {
        click(a.findViewById(R.id.new_add_invoice_value));
        Activity titles = next(a);
        // The apply screen opens the title list with TYPE 1001; this pins that extra.
        assertEquals(1001, titles.getIntent().getIntExtra("TYPE", 0));
        // The list fills from a reply, so the tap waits for the seeded title.
        await(() -> list(titles).getAdapter().getItemCount() == 1);
        // Tapping a row's front layout picks it; the delete layout on the same row deletes
        // instead.
        BookingJobsTest.tapRow(list(titles), 0, R.id.front_layout);
        back(a, titles);
        // The recipient is picked the same way, after the title.
        click(a.findViewById(R.id.new_add_acept_value));
        Activity contacts = next(a);
        await(() -> list(contacts).getAdapter().getItemCount() == 1);
        BookingJobsTest.tapRow(list(contacts), 0, R.id.front_layout);
        back(a, contacts);
    }

    @Test
    public void applyForAnElectronicInvoiceWithTitleAndRecipientAddedFromTheLists() {
        signIn();
        int order = issuedOrder("FLIGHT");
        ApplyForInvoiceActivity a = apply("FLIGHT", order);
        // With the store's fee unchanged the label reads ¥15.0.
        assertEquals("¥15.0", a.mailingFeeValue.getText().toString());

        click(a.findViewById(R.id.new_add_invoice_value));
        InvoiceHeaderActivity titles = (InvoiceHeaderActivity) next(a);
        // An empty title list shows this no-data text.
        await(() -> titles.noDataText.getText().toString().equals("暂无发票抬头"));
        click(titles.findViewById(R.id.head_rel));
        Activity add = next(titles);
        // The add form's labels read title name, tax number, phone, in that order.
        assertTrue(screen(add).contains("抬头名称 | 税号 | 电话"));
        type(add, R.id.name_value, "合肥某某科技有限公司");
        type(add, R.id.tax_no_value, "91340100MA2XXXX");
        // Saving asks for confirmation first; the form finishes and toasts success only after the
        // confirm and the add reply.
        click(add.findViewById(R.id.sure_value));
        confirm();
        await(add::isFinishing);
        assertEquals("新增成功", toast());
        // The list reloads on the returned result, so it then holds the new title.
        back(titles, add);
        await(() -> titles.recycleView.getAdapter().getItemCount() == 1);
        BookingJobsTest.tapRow(titles.recycleView, 0, R.id.front_layout);
        // Picking finishes the list with the chosen title, which back() hands to the apply screen.
        back(a, titles);
        assertEquals("合肥某某科技有限公司", a.nameValue.getText().toString());

        click(a.findViewById(R.id.new_add_acept_value));
        ContactAddrActivity contacts = (ContactAddrActivity) next(a);
        await(() -> screen(contacts).contains("暂无联系人数据"));
        click(contacts.findViewById(R.id.head_rel));
        Activity addContact = next(contacts);
        type(addContact, R.id.name_value, "李四");
        type(addContact, R.id.phone_value, "13900000002");
        type(addContact, R.id.addr_value, "合肥市蜀山区长江西路1号");
        type(addContact, R.id.email_value, "li@example.com");
        click(addContact.findViewById(R.id.sure_value));
        confirm();
        await(addContact::isFinishing);
        back(contacts, addContact);
        await(() -> list(contacts).getAdapter().getItemCount() == 1);
        BookingJobsTest.tapRow(list(contacts), 0, R.id.front_layout);
        back(a, contacts);
        assertEquals("13900000002", a.aceptPhonoeValue.getText().toString());

        // Electronic needs no fee, so committing alone finishes the apply screen with no pay
        // dialog.
        click(a.elctronicsValue);
        click(a.findViewById(R.id.commit_apply_value));
        await(a::isFinishing);
        // Only one invoice exists, so the first value is the one just made.
        JsonObject invoice = table("invoices").values().iterator().next();
        assertEquals("ELECTRONIC", invoice.get("invoiceType").getAsString());
        assertEquals("合肥某某科技有限公司", invoice.get("title").getAsString());
        assertEquals("li@example.com", invoice.get("email").getAsString());
        // Applying marks the order invoiced in the table of its kind.
        assertTrue(table("flightOrders").get(order).get("invoiced").getAsBoolean());
        Intent main = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The electronic flow opens the main screen at position 1, whereas a fee-free paper
        // invoice opens it at 3.
        assertEquals(1, main.getIntExtra("POSITION", 0));
    }

    @Test
    public void applyForAPaperInvoicePaysTheFee() {
        signIn();
        addTitleAndContact();
        int order = issuedOrder("HOTEL");
        ApplyForInvoiceActivity a = apply("HOTEL", order);
        pickTitleAndContact(a);
        click(a.paperValue);
        click(a.findViewById(R.id.commit_apply_value));
        // The Alipay option marks the pay dialog, which shows once the fee request answers.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ali_pay_value) != null);
        assertTrue(screen(a).contains("￥15.0"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.commit_btn_value));
        // Committing with no pay way ticked only toasts and leaves the dialog open.
        assertEquals(app.getString(R.string.please_select_pay_way_str), toast());
        ((CompoundButton) ShadowDialog.getLatestDialog().findViewById(R.id.ali_pay_value)).setChecked(true);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.commit_btn_value));
        // Both the stored invoice and the launched pay intent must exist before either is read.
        await(() -> table("invoices").size() == 1 && shadowOf(a).peekNextStartedActivity() != null);
        Intent pay = shadowOf(a).getNextStartedActivity();
        // Alipay is started through its alipays scheme with a qrcode parameter.
        assertTrue(pay.getDataString().startsWith("alipays://platformapi/startapp?saId=10000007&qrcode="));
        JsonObject invoice = table("invoices").values().iterator().next();
        assertEquals("PAPER", invoice.get("invoiceType").getAsString());
        // A paper invoice carries a pay order for the 15 fee, still unpaid since no pay app ran.
        JsonObject payOrder = backend.store().payOrder(invoice.get("payOrderNo").getAsString());
        assertEquals(Store.UNPAID, payOrder.get("payStatus").getAsString());
        assertEquals(15, payOrder.get("payAmount").getAsInt());
        // Back from the pay app: the payment result screen opens for the order's kind.
        applying.pause().resume();
        Intent status = shadowOf(a).getNextStartedActivity();
        assertEquals(PayStatusActivity.class.getName(), status.getComponent().getClassName());
        // TRAFFIC carries the order's kind to the status screen, and the apply screen finishes.
        assertEquals("HOTEL", status.getStringExtra("TRAFFIC"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void titlesListEditAndDelete() {
        signIn();
        // Two titles are seeded; the list shows 乙公司, the second added, at row 1.
        NetManager.getNet().requestNewInvoice("甲公司", "9134A", "", "", "", "").blockingFirst();
        NetManager.getNet().requestNewInvoice("乙公司", "9134B", "", "", "", "").blockingFirst();
        Activity voucher = start(VoucherActivity.class);
        click(voucher.findViewById(R.id.invoice_header_rel));
        InvoiceHeaderActivity titles = (InvoiceHeaderActivity) next(voucher);
        await(() -> titles.recycleView.getAdapter().getItemCount() == 2);
        BookingJobsTest.tapRow(titles.recycleView, 1, R.id.front_layout);
        Activity det = next(titles);
        assertTrue(det instanceof InvoiceHeaderDetActivity);
        assertEquals("乙公司", ((TextView) det.findViewById(R.id.name_value)).getText().toString());
        assertTrue(screen(det).contains("抬头名称 | 乙公司 | 税号 | 9134B | 电话"));
        type(det, R.id.company_phone_value, "0551-1234567");
        type(det, R.id.addr_value, "合肥市高新区");
        click(det.findViewById(R.id.sure_value));
        // Saving edits asks for confirmation before sending.
        assertTrue(screen(det).contains("确认修改抬头?"));
        confirm();
        await(det::isFinishing);
        assertEquals("修改成功", toast());
        JsonObject edited = null;
        // The record is found by title because its store id is not known here.
        for (JsonObject t : table("invoiceTitles").values()) if (t.get("title").getAsString().equals("乙公司")) edited = t;
        assertEquals("0551-1234567", edited.get("telephone").getAsString());
        assertEquals("合肥市高新区", edited.get("address").getAsString());
        // The list reloads on the result: its loading shows until the looper hands it the reply.
        assertTrue(det.isFinishing());
        // The result is handed over without idling, so the reload's loading text can be seen
        // before the looper runs.
        shadowOf(titles).receiveResult(det.getIntent(), shadowOf(det).getResultCode(), shadowOf(det).getResultIntent());
        assertTrue(screen(titles).contains("加载中..."));
        await(() -> !screen(titles).contains("加载中..."));

        // Deletes the first row after a confirm; the second delete below empties both the list and
        // the table.
        BookingJobsTest.tapRow(titles.recycleView, 0, R.id.delete_layout);
        assertTrue(screen(titles).contains("是否删除?"));
        confirm();
        await(() -> titles.recycleView.getAdapter().getItemCount() == 1);
        assertEquals(1, table("invoiceTitles").size());
        BookingJobsTest.tapRow(titles.recycleView, 0, R.id.delete_layout);
        confirm();
        // With no titles left the no-data layout shows again with the same text as at the start.
        await(() -> titles.noDataText.getText().toString().equals("暂无发票抬头") && titles.noDataLayout.isShown());
        assertTrue(table("invoiceTitles").isEmpty());
    }

    @Test
    public void addressesListEditAndDelete() {
        signIn();
        NetManager.getNet().requestNewContact("李四", "13900000002", "合肥市蜀山区", "li@example.com").blockingFirst();
        NetManager.getNet().requestNewContact("王五", "13900000003", "合肥市包河区", "wang@example.com").blockingFirst();
        Activity voucher = start(VoucherActivity.class);
        click(voucher.findViewById(R.id.addr_manager_rel));
        Activity contacts = next(voucher);
        await(() -> list(contacts).getAdapter().getItemCount() == 2);
        // Rows must be laid out as child views before their text can be read from the screen.
        BookingJobsTest.lay(list(contacts));
        String shown = screen(contacts);
        // The screen text is the failure message, so a failing check shows what was there.
        assertTrue(shown, shown.contains("李四") && shown.contains("合肥市包河区"));
        // Edits the second row's address; the later delete of row 0 leaves exactly this contact.
        BookingJobsTest.tapRow(list(contacts), 1, R.id.front_layout);
        Activity det = next(contacts);
        assertTrue(det instanceof ContactAddrDetActivity);
        type(det, R.id.addr_value, "合肥市庐阳区");
        click(det.findViewById(R.id.sure_value));
        assertTrue(screen(det).contains("确认修改联系人"));
        confirm();
        await(det::isFinishing);
        assertEquals("修改成功", toast());
        back(contacts, det);
        // The reloaded rows are read through screenOf, which gathers only text containing 合肥, so
        // the new address shows once the reply is bound.
        await(() -> screenOf(list(contacts)).contains("合肥市庐阳区"));

        BookingJobsTest.tapRow(list(contacts), 0, R.id.delete_layout);
        assertTrue(screen(contacts).contains("是否删除?"));
        confirm();
        await(() -> list(contacts).getAdapter().getItemCount() == 1);
        assertEquals(1, table("contacts").size());
        // The one contact left holds the edited address, so the edit went to the record that
        // stays.
        assertEquals("合肥市庐阳区", table("contacts").values().iterator().next().get("address").getAsString());
    }

    /**
     * Lays out the list and joins the text of every view in its attached rows containing 合肥, with
     * a '|' after each; rows not attached as children are not read.
     */
    private static String screenOf(RecyclerView list) {
        BookingJobsTest.lay(list);
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            java.util.ArrayList<android.view.View> views = new java.util.ArrayList<>();
            // FIND_VIEWS_WITH_TEXT matches views whose text contains the string, ignoring case, so
            // only the address lines are gathered.
            list.getChildAt(i).findViewsWithText(views, "合肥", android.view.View.FIND_VIEWS_WITH_TEXT);
            for (android.view.View v : views) b.append(((TextView) v).getText()).append('|');
        }
        return b.toString();
    }

    /** The forms check their fields in order; the apply screen checks its extras, title and recipient. */
    @Test
    public void formChecks() {
        signIn();
        Activity addTitle = start(AddInvoiceHeaderActivity.class);
        // Each click stops at the first empty field: with the name filled, the next toast asks for
        // the tax number.
        click(addTitle.findViewById(R.id.sure_value));
        assertEquals("请输入抬头名称", toast());
        type(addTitle, R.id.name_value, "丙公司");
        click(addTitle.findViewById(R.id.sure_value));
        assertEquals("请输入税号", toast());

        Activity addContact = start(AddContactAddrActivity.class);
        String[] checks = {"请输入名称", "请输入手机号码", "请输入地址", "请输入邮箱地址"};
        int[] fields = {R.id.name_value, R.id.phone_value, R.id.addr_value};
        // Click i shows checks[i], then field i gets "x" so the next click moves on; at i = 3
        // there is no fourth field, so the email check is the last toast and the form never
        // submits.
        for (int i = 0; i < checks.length; i++) {
            click(addContact.findViewById(R.id.sure_value));
            assertEquals(checks[i], toast());
            if (i < fields.length) type(addContact, fields[i], "x");
        }
        // None of the rejected submits created a record.
        assertTrue(table("invoiceTitles").isEmpty() && table("contacts").isEmpty());

        // Opened without their expected extras, the detail screens toast 参数异常; the contact detail
        // screen also finishes.
        Activity noJson = start(ContactAddrDetActivity.class);
        assertEquals("参数异常", toast());
        assertTrue(noJson.isFinishing());
        start(InvoiceHeaderDetActivity.class);
        assertEquals("参数异常", toast());

        // bizType without bizOrderId makes the apply screen refuse and finish.
        Activity noOrder = start(ApplyForInvoiceActivity.class, new Intent(app, ApplyForInvoiceActivity.class).putExtra("bizType", "TRAIN"));
        assertEquals("参数传递异常", toast());
        assertTrue(noOrder.isFinishing());

        addTitleAndContact();
        ApplyForInvoiceActivity a = apply("TRAIN", issuedOrder("TRAIN"));
        // Commit checks the title before the recipient: first 请选择发票抬头, then, once a title is
        // picked, 请选择收件人信息.
        click(a.findViewById(R.id.commit_apply_value));
        assertEquals("请选择发票抬头", toast());
        click(a.findViewById(R.id.new_add_invoice_value));
        Activity titles = next(a);
        await(() -> list(titles).getAdapter().getItemCount() == 1);
        BookingJobsTest.tapRow(list(titles), 0, R.id.front_layout);
        back(a, titles);
        click(a.findViewById(R.id.commit_apply_value));
        assertEquals("请选择收件人信息", toast());
    }

    /** Paper invoices: no pay ways offered, then paying on credit; an order invoiced once is refused. */
    @Test
    public void paperInvoicePayWays() {
        signIn();
        addTitleAndContact();
        synchronized (backend.store()) {
            // Emptying the store's pay ways under its lock leaves the paper commit with no way to
            // pay.
            backend.store().payWays.clear();
        }
        int order = issuedOrder("TRAIN");
        ApplyForInvoiceActivity a = apply("TRAIN", order);
        pickTitleAndContact(a);
        click(a.paperValue);
        click(a.findViewById(R.id.commit_apply_value));
        // With no pay ways the commit only toasts, so the same screen can commit again.
        await(() -> "暂无支付方式".equals(toast()));
        synchronized (backend.store()) {
            // Offering only CREDIT_PAY makes the next commit show the dialog with the credit
            // option.
            backend.store().payWays.add("CREDIT_PAY");
        }
        click(a.findViewById(R.id.commit_apply_value));
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.cardi_pay_value) != null);
        // The Alipay row stays hidden because that way is not offered.
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.ali_rel).isShown());
        ((CompoundButton) ShadowDialog.getLatestDialog().findViewById(R.id.cardi_pay_value)).setChecked(true);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.commit_btn_value));
        // Paying on credit finishes the apply screen directly.
        await(a::isFinishing);
        JsonObject invoice = table("invoices").values().iterator().next();
        // The pay order records the chosen way.
        assertEquals("CREDIT_PAY", backend.store().payOrder(invoice.get("payOrderNo").getAsString()).get("payWay").getAsString());

        // A second application for the same order, now electronic, is refused because the order is
        // already invoiced, and no second invoice is stored.
        ApplyForInvoiceActivity again = apply("TRAIN", order);
        pickTitleAndContact(again);
        click(again.elctronicsValue);
        click(again.findViewById(R.id.commit_apply_value));
        await(() -> "该订单已开票".equals(toast()));
        assertEquals(1, table("invoices").size());
    }

    /** A paper invoice with nothing to pay goes straight to the order list of its kind. */
    @Test
    public void paperInvoiceWithoutAFeeOpensTheOrders() {
        signIn();
        addTitleAndContact();
        synchronized (backend.store()) {
            // The fee is set to zero under the store's lock before the apply screen fetches it, so
            // the label reads ¥0.0.
            backend.store().invoiceFee = 0;
        }
        ApplyForInvoiceActivity a = apply("TRAIN", issuedOrder("TRAIN"));
        assertEquals("¥0.0", a.mailingFeeValue.getText().toString());
        pickTitleAndContact(a);
        click(a.paperValue);
        click(a.findViewById(R.id.commit_apply_value));
        // The pay dialog still appears and needs a pay way ticked, but with nothing to pay the
        // screen then opens the main screen at position 3.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ali_pay_value) != null);
        ((CompoundButton) ShadowDialog.getLatestDialog().findViewById(R.id.ali_pay_value)).setChecked(true);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.commit_btn_value));
        await(a::isFinishing);
        assertEquals("PAPER", table("invoices").values().iterator().next().get("invoiceType").getAsString());
        Intent main = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(3, main.getIntExtra("POSITION", 0));
    }
}
