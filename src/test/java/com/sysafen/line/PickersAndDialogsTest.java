/*
 * Builds each picker or dialog on a bare Activity under a plain Application, shows it, and works
 * it through its own views (OK button, list rows, buttons). It then checks the values passed to
 * the listeners. The dialogs' views are looked up through ShadowDialog.getLatestDialog(). The main
 * looper is idled after show, so posted layout and selection work runs before the assertions.
 * Tests share only the activity field.
 */
package com.sysafen.line;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysafen.line.dialogs.ChangeDetDialog;
import com.sysafen.line.dialogs.HotelDateDialog;
import com.sysafen.line.dialogs.InsuranceDetDialog;
import com.sysafen.line.dialogs.LoadingDialog;
import com.sysafen.line.dialogs.MapSheetDialog;
import com.sysafen.line.dialogs.UpgradeDialog;
import com.sysafen.line.entitys.AppInfoEntity;
import com.sysafen.line.entitys.FlightBookOrderEntity;
import com.sysafen.line.entitys.FlightPasgOrderEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.picker.addresspicker.AddressPicker;
import com.sysafen.line.picker.addresspicker.contract.OnAddressPickedListener;
import com.sysafen.line.picker.addresspicker.entity.CityEntity;
import com.sysafen.line.picker.addresspicker.entity.CountyEntity;
import com.sysafen.line.picker.addresspicker.entity.ProvinceEntity;
import com.sysafen.line.picker.wheelpicker.DatimePicker;
import com.sysafen.line.picker.wheelpicker.contract.OnDatimePickedListener;
import com.sysafen.line.picker.wheelpicker.contract.OnLinkageSelectedListener;
import com.sysafen.line.picker.wheelpicker.entity.DatimeEntity;
import com.sysafen.line.picker.wheelpicker.widget.DatimeWheelLayout;
import com.sysafen.line.utils.GsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

/** The pickers and dialogs report what their callers read. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PickersAndDialogsTest {
    /**
     * JUnit creates a new instance for each test, so each test gets a new activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void datimePickerStartsAtTheRangeStart() {
        DatimePicker picker = new DatimePicker(activity);
        // Arrays let the anonymous listeners store results, because they can only capture
        // effectively final locals. The seconds are not recorded.
        final int[] got = new int[5];
        picker.setOnDatimePickedListener(new OnDatimePickedListener() {
            public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                got[0] = year;
                got[1] = month;
                got[2] = day;
                got[3] = hour;
                got[4] = minute;
            }
        });
        DatimeWheelLayout layout = picker.getWheelLayout();
        layout.setCyclicEnabled(true);
        layout.setDateMode(0);
        layout.setTimeMode(0);
        // With no default value, the wheels start at the start of the range, which the assertion
        // below expects.
        layout.setDefaultValue(null);
        DatimeEntity now = DatimeEntity.now();
        layout.setRange(now, DatimeEntity.yearOnFuture(10));
        layout.setDateLabel("年", "月", "日");
        layout.setTimeLabel("时", "分", "秒");
        picker.show();
        idle();
        // OK reports the current wheel selection and closes the picker, as the isShowing check
        // confirms.
        picker.getOkView().performClick();
        assertEquals(Arrays.asList(now.getYear(), now.getMonth(), now.getDay(), now.getHour(), now.getMinute()),
                Arrays.asList(got[0], got[1], got[2], got[3], got[4]));
        assertFalse(picker.isShowing());
        // In the first year only the months from now on are offered.
        assertEquals(Integer.valueOf(now.getMonth()), layout.getDateWheelLayout().getMonthWheelView().getItem(0));
    }

    @Test
    public void addressPickerSelectsDefaultsFromTheAsset() {
        final AddressPicker picker = new AddressPicker(activity);
        picker.setAddressMode(0);
        // Defaults are matched by name against the address data the picker loads.
        picker.setDefaultValue("安徽省", "合肥市", "蜀山区");
        final Object[] got = new Object[3];
        picker.setOnAddressPickedListener(new OnAddressPickedListener() {
            public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
                got[0] = province;
                got[1] = city;
                got[2] = county;
            }
        });
        // This listener writes the three selected items into the title, so the title shows what
        // the wheels selected after show.
        picker.getWheelLayout().setOnLinkageSelectedListener(new OnLinkageSelectedListener() {
            public void onLinkageSelected(Object first, Object second, Object third) {
                picker.getTitleView().setText(picker.getFirstWheelView().formatItem(first)
                        + picker.getSecondWheelView().formatItem(second) + picker.getThirdWheelView().formatItem(third));
            }
        });
        picker.show();
        idle();
        assertEquals("安徽省合肥市蜀山区", picker.getTitleView().getText().toString());
        picker.getOkView().performClick();
        assertEquals("安徽省", ((ProvinceEntity) got[0]).getName());
        assertEquals("合肥市", ((CityEntity) got[1]).getName());
        assertEquals("蜀山区", ((CountyEntity) got[2]).getName());

        AddressPicker cityOnly = new AddressPicker(activity);
        // Mode 1 offers only province and city, so the county default is not used and the listener
        // receives null for the county.
        cityOnly.setAddressMode(1);
        cityOnly.setDefaultValue("广东省", "深圳市", "蜀山区");
        cityOnly.setOnAddressPickedListener(new OnAddressPickedListener() {
            public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
                got[0] = province;
                got[1] = city;
                got[2] = county;
            }
        });
        cityOnly.show();
        idle();
        cityOnly.getOkView().performClick();
        assertEquals("广东省", ((ProvinceEntity) got[0]).getName());
        assertEquals("深圳市", ((CityEntity) got[1]).getName());
        assertNull(got[2]);
    }

    @Test
    @Config(qualifiers = "w400dp-h2400dp")
    public void hotelDateDialogReportsCheckInCheckOutAndNights() {
        final Object[] got = new Object[3];
        // builder() returns the dialog itself, so the listener can be set in the same chain.
        HotelDateDialog dialog = new HotelDateDialog(activity).builder().setListener(new HotelDateDialog.ChooseDateListener() {
            public void onChooseDateListener(String checkIn, String checkOut, int days) {
                got[0] = checkIn;
                got[1] = checkOut;
                got[2] = days;
            }
        });
        dialog.show();
        idle();
        assertTrue(dialog.isShow());
        View decor = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView rv = decor.findViewById(R.id.rvCalendar);
        // A fixed height, so the list lays out its first month whatever the layout gives it.
        rv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2000));
        // The test measures and lays out by hand, 400 px wide with unbounded height, so the
        // RecyclerView creates child views for the first month's cells.
        decor.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        decor.layout(0, 0, 400, decor.getMeasuredHeight());
        // The cell whose small label reads "今天" is today's. If several match, the last one is
        // kept.
        int today = -1;
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView small = rv.getChildAt(i).findViewById(R.id.tv_day_small);
            if (small != null && "今天".contentEquals(small.getText())) {
                today = i;
            }
        }
        assertTrue(today >= 0);
        rv.getChildAt(today).performClick();
        // After the first tap the title asks for the check-out date, so the next tap sets
        // check-out.
        assertEquals("请选择离店日期", ((TextView) decor.findViewById(R.id.alert_title)).getText().toString());
        // The tap two cells after today gives check-in today, check-out two days later, and 2
        // nights.
        rv.getChildAt(today + 2).performClick();
        Calendar c = Calendar.getInstance();
        // %tF formats the calendar as year-month-day with dashes, the form the listener is
        // expected to report.
        assertEquals(String.format("%tF", c), got[0]);
        c.add(Calendar.DAY_OF_MONTH, 2);
        assertEquals(String.format("%tF", c), got[1]);
        assertEquals(2, got[2]);
    }

    @Test
    public void dialogsShowAndReport() {
        LoadingDialog loading = new LoadingDialog(activity, "加载中");
        loading.show();
        assertTrue(loading.isShowing());
        loading.dismiss();

        InsuranceDetDialog insurance = new InsuranceDetDialog(activity).builder().setCanceledOnTouchOutside(true)
                .setTitle("航意险").setContentValue("条款");
        insurance.show();
        assertEquals("条款", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content_value)).getText().toString());

        UpgradeDialog upgrade = new UpgradeDialog(activity).builder().setTitle("最新版本:V2").setMsg("说明").setCancleAble(false)
                .setMsgSize(14).setCanceledOnTouchOutside(false).setNeBtn("暂不升级", null)
                .setPoBtn("在线升级", false, null).setForceUpgrade(true, false);
        upgrade.show();
        View poBtn = ShadowDialog.getLatestDialog().findViewById(R.id.alert_right_btn);
        // With forced upgrade the left button (the "not now" choice) is hidden.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.alert_left_btn).getVisibility());
        poBtn.performClick();
        // A click on the right button while upgrade is forced leaves the dialog open.
        assertTrue(upgrade.isShow());
        upgrade.setPoBtnClick(false);
        upgrade.setMsg("当前已下载:50.00%");
        // setPoBtnClick(false) made the button not clickable while the progress message is shown.
        assertFalse(poBtn.isClickable());
        upgrade.dismiss();

        final Object[] picked = new Object[2];
        AppInfoEntity app = new AppInfoEntity("高德地图", "com.autonavi.minimap");
        new MapSheetDialog(activity).builder().addMapData(Collections.singletonList(app))
                .setOntemClickListener(new MapSheetDialog.OntemClickListener() {
                    public void onClick(int pos, Object item, View view) {
                        picked[0] = pos;
                        picked[1] = item;
                    }
                }).show();
        LinearLayout rows = ShadowDialog.getLatestDialog().findViewById(R.id.llayout_content);
        assertEquals("高德地图", ((TextView) rows.getChildAt(0)).getText().toString());
        rows.getChildAt(0).performClick();
        // The listener reports position 1 for the first row and passes the same entity object that
        // was added.
        assertEquals(1, picked[0]);
        assertSame(app, picked[1]);

        final boolean[] confirmed = new boolean[1];
        // Gson builds the entities from JSON. Only the first passenger has select set to true.
        FlightPasgOrderEntity chosen = GsonUtil.stringToObject("{\"name\":\"张三\",\"select\":true}", FlightPasgOrderEntity.class);
        FlightPasgOrderEntity other = GsonUtil.stringToObject("{\"name\":\"李四\",\"select\":false}", FlightPasgOrderEntity.class);
        FlightBookOrderEntity origin = GsonUtil.stringToObject("{\"flightNo\":\"MU5101\",\"depDate\":\"2026-01-02\"}", FlightBookOrderEntity.class);
        TicketOrderEntity offer = GsonUtil.stringToObject("{\"flightNo\":\"MU5103\",\"depDate\":\"2026-01-03\"}", TicketOrderEntity.class);
        new ChangeDetDialog(activity).builder().setDatas(Arrays.asList(chosen, other), origin, offer)
                .setOntemClickListener(new ChangeDetDialog.OntemClickListener() {
                    public void onClick() {
                        confirmed[0] = true;
                    }
                }).show();
        TextView passengers = ShadowDialog.getLatestDialog().findViewById(R.id.passgers_params_value);
        // Only the passenger marked select appears in the passenger text.
        assertEquals("张三", passengers.getText().toString());
        // The change details show the offered flight's number.
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.change_params_value)).getText().toString().contains("MU5103"));
        // The right button calls the confirm listener.
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_right_btn).performClick();
        assertTrue(confirmed[0]);
    }
}
