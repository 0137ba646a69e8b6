/*
 * Booking screen for one hotel that shows its details and the rooms available for a
 * check-in/check-out range. initView reads the hotel JSON and both dates from the intent, fills
 * the header views and asks the presenter for rooms. The presenter answers through onHotelRooms or
 * onErrorStr. CheckIn and Checkout are the shared range state: they are set by the intent or by
 * the date dialog, used for each room request and passed to the room view. A new range is chosen
 * in HotelDateDialog, which triggers a fresh request, and tapping the empty-state layout retries
 * the same request.
 */
package com.sysafen.line.ui.activitys;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.contracts.HotelBookContract;
import com.sysafen.line.dialogs.HotelDateDialog;
import com.sysafen.line.entitys.HotelEntity;
import com.sysafen.line.entitys.HotelRoomEntity;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.HotelBookPresenter;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.HotelUtils;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.views.HotelBookRoomView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HotelBookActivity extends BaseMvpActivity<HotelBookPresenter> implements HotelBookContract.View {

    private String TAG = getClass().getSimpleName();

    @BindView(R.id.title_bar_value)
    public TextView titleBarValue;
    @BindView(R.id.hotel_name_value)
    public TextView hotelNameValue;
    @BindView(R.id.hotel_open_date_value)
    public TextView hotelOpenDateValue;
    @BindView(R.id.score_value)
    public TextView scoreValue;
    @BindView(R.id.star_value)
    public TextView starValue;
    @BindView(R.id.phone_value)
    public TextView phoneValue;
    @BindView(R.id.hotel_addr_value)
    public TextView hotelAddrValue;
    @BindView(R.id.map_value)
    public TextView mapValue;
    @BindView(R.id.hotel_day_value)
    public TextView hotelDayValue;
    @BindView(R.id.in_date_value)
    public TextView inDateValue;
    @BindView(R.id.in_week_value)
    public TextView inWeekValue;
    @BindView(R.id.out_date_value)
    public TextView outDateValue;
    @BindView(R.id.out_week_value)
    public TextView outWeekValue;
    @BindView(R.id.hotel_book_room_view_value)
    public HotelBookRoomView hotelBookRoomViewValue;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_layout)
    public RelativeLayout noDataLayout;

    /**
     * Check-in and check-out dates in yyyy-MM-dd, the format the DateUtils calls below parse. Both
     * change when the user picks a new range in the dialog.
     */
    private String CheckIn;
    private String Checkout;
    private HotelEntity hotelEntity;

    /**
     * Holds the open date dialog, if any. dismissDialog always resets it to null.
     */
    private HotelDateDialog hotelDateDialog;

    /**
     * Relies on the bound view fields being set and on mPresenter possibly being null; each
     * presenter call below checks for null first.
     */
    public void initView() {
        hideTitle();
        titleBarValue.setText(R.string.hotel_book_str);

        Intent intent = getIntent();
        String Json = intent.getStringExtra("Json");
        CheckIn = intent.getStringExtra("CheckIn");
        Checkout = intent.getStringExtra("Checkout");

        // Stops the screen if any of the three extras is missing or empty. The return matters
        // because everything below dereferences the parsed hotel and dates.
        if (TextUtils.isEmpty(Json) || TextUtils.isEmpty(CheckIn) || TextUtils.isEmpty(Checkout)) {
            ToastUtil.showShortToast("参数传递异常");
            finish();
            return;
        }
        hotelEntity = GsonUtil.stringToObject(Json, HotelEntity.class);
        titleBarValue.setText("酒店");
        hotelNameValue.setText(hotelEntity.getHotelName());
        // A slash-separated open date is shown dash-separated, followed by the 开业 suffix.
        hotelOpenDateValue.setText(String.format("%s开业", hotelEntity.getOpenDate().replaceAll("/", "-")) );
        scoreValue.setText(String.format("%s分", hotelEntity.getScore()));
        starValue.setText(String.format("%s", HotelUtils.getStar(hotelEntity.getStar())));
        phoneValue.setText(hotelEntity.getPhone());
        hotelAddrValue.setText(hotelEntity.getAddress());

        // Converts the yyyy-MM-dd extras to MM-dd for display, with the weekday shown next to each
        // date.
        inDateValue.setText(DateUtils.stringToDateFormat(CheckIn, "yyyy-MM-dd", "MM-dd" ));
        inWeekValue.setText(String.format("%s入住", DateUtils.getWeekOfDateStr(CheckIn)));
        outDateValue.setText(DateUtils.stringToDateFormat(Checkout, "yyyy-MM-dd", "MM-dd"));
        outWeekValue.setText(String.format("%s离店", DateUtils.getWeekOfDateStr(Checkout)));

        // A zero-day span is shown as one night. When CheckIn equals Checkout, betweenDatesDays
        // gives 0 and the label reads 共1晚.
        int day = DateUtils.betweenDatesDays(CheckIn, Checkout);
        if (day == 0) {
            day = 1;
        }
        hotelDayValue.setText(String.format("共%s晚", day));

        if (mPresenter != null && hotelEntity != null) {
            mPresenter.requestHotelRooms(hotelEntity.getKey(), CheckIn, Checkout);
        }
    }

    /**
     * Closes the dialog only if it is showing, but always drops the reference, so the next date
     * tap builds a fresh dialog.
     */
    private void dismissDialog() {
        if (hotelDateDialog != null && hotelDateDialog.isShow()) {
            hotelDateDialog.dismiss();
        }
        hotelDateDialog = null;
    }

    @Override
    public void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog from staying attached to a window
        // that is going away.
        dismissDialog();
        super.onDestroy();
    }

    @OnClick({R.id.back_image_value, R.id.map_value, R.id.no_data_layout,
    R.id.in_date_value, R.id.out_date_value, R.id.phone_value})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.map_value:
                if (mPresenter != null) {
                    mPresenter.opemMap(hotelEntity);
                }
                break;
            case R.id.no_data_layout:
                // The empty-state layout works as a retry button and repeats the last room request
                // with the current range.
                if (mPresenter != null && hotelEntity != null) {
                    mPresenter.requestHotelRooms(hotelEntity.getKey(), CheckIn, Checkout);
                }
                break;
            case R.id.in_date_value:
            case R.id.out_date_value:
                // Any earlier dialog is closed before a new one is built, so at most one is
                // tracked in hotelDateDialog.
                dismissDialog();
                hotelDateDialog = new HotelDateDialog(this).builder().setListener(new HotelDateDialog.ChooseDateListener() {
                    @Override
                    public void onChooseDateListener(@NotNull final String mStartDate, @NotNull final String mEndDate, final int day) {
                        final String in = DateUtils.convertYYYYMMDD2MMDD(mStartDate);
                        final String out = DateUtils.convertYYYYMMDD2MMDD(mEndDate);
                        inDateValue.setText(in);
                        outDateValue.setText(out);
                        hotelDayValue.setText(String.format("共%s晚", day));
                        // The range state is updated now, so onHotelRooms passes the new dates to
                        // the room view when the delayed request returns.
                        CheckIn = mStartDate;
                        Checkout = mEndDate;
                        // The dialog stays up for 500 ms after a choice. It is then closed, if it
                        // is still the current one, and rooms are requested for the new range.
                        final HotelDateDialog shownDialog = hotelDateDialog;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The identity check keeps this delayed task from closing a newer
                                // dialog opened during the 500 ms wait.
                                if (hotelDateDialog == shownDialog) {
                                    dismissDialog();
                                }
                                if (mPresenter != null && hotelEntity != null) {
                                    mPresenter.requestHotelRooms(hotelEntity.getKey(), mStartDate, mEndDate);
                                }
                            }
                        }, 500);
                    }
                });
                hotelDateDialog.show();
                break;
            case R.id.phone_value:
                // The number is read back from the view, which initView filled from the hotel
                // entity.
                String phone = phoneValue.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShortToast("未知号码");
                    // return and break have the same effect here; the empty case only shows the
                    // toast.
                    return;
                }

                if (mPresenter != null) {
                    // The presenter takes the activity so it can ask for the phone permission
                    // before using the number.
                    mPresenter.requestPhonePermission(this, phone);
                }
                break;
        }
    }

    /**
     * Removes the window title. The screen shows its own title bar, set in initView.
     */
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public HotelBookPresenter bindPresenter() {
        return new HotelBookPresenter();
    }

    @Override
    public void onHotelRooms(List<HotelRoomEntity> roomEntities) {
        if (hotelBookRoomViewValue != null) {
            hotelBookRoomViewValue.setDatas(roomEntities, CheckIn, Checkout);
        }
        if (roomEntities != null && roomEntities.size() != 0) {
            noDataLayout.setVisibility(View.GONE);
            // The room view is shown and expanded 200 ms after the empty state is hidden, rather
            // than in the same step.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hotelBookRoomViewValue.setVisibility(View.VISIBLE);
                    hotelBookRoomViewValue.openExpandLayout();
                }
            }, 200);
        } else {
            // With no rooms, the room view is hidden and the tappable empty state is shown, so the
            // user can retry.
            noDataLayout.setVisibility(View.VISIBLE);
            hotelBookRoomViewValue.setVisibility(View.GONE);
            noDataText.setText("暂无房间");
        }
    }

    @Override
    public void onErrorStr(String msg) {
        super.onErrorStr(msg);
        noDataLayout.setVisibility(View.VISIBLE);
        noDataText.setText(msg);
        hotelBookRoomViewValue.setVisibility(View.GONE);
    }

    @Override
    public int setContentViewResId() {
        // Sets dark status-bar text on a white status bar and a black navigation bar before
        // returning the layout id.
        immersionBar
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .init();
        return R.layout.activity_hotel_book;
    }

}
