/*
 * Shows one train's details and a row per seat class, then starts booking for the seat the user
 * taps. initView reads the train JSON, departure date and an optional existing-order JSON from the
 * intent. It parses the train, fills the header and inflates one row per seat into contentRel. A
 * non-empty order JSON switches the screen into change mode and sends taps to
 * TrainChangeOrderActivity instead of TrainOrderActivity. The presenter comes from bindPresenter,
 * and server errors only replace the no-data text.
 */
package com.sysafen.line.ui.activitys;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.contracts.TrainSeatctContract;
import com.sysafen.line.entitys.TrainBookEntity;
import com.sysafen.line.entitys.TrainEntity;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.TrainSeatctPresenter;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;

import java.util.List;

public class TrainSeatctActivity extends BaseMvpActivity<TrainSeatctPresenter> implements TrainSeatctContract.View {
    @BindView(R.id.start_addr_value)
    public TextView startAddrValue;
    @BindView(R.id.end_addr_value)
    public TextView endAddrValue;
    @BindView(R.id.date_value)
    public TextView dateValue;
    @BindView(R.id.dep_arr_time_value)
    public TextView depArrTimeValue;
    @BindView(R.id.train_no_value)
    public TextView trainNoValue;
    @BindView(R.id.dep_time_value)
    public TextView depTimeValue;
    @BindView(R.id.dep_addr_value)
    public TextView depAddrValue;
    @BindView(R.id.arr_time_value)
    public TextView arrTimeValue;
    @BindView(R.id.arr_addr_value)
    public TextView arrAddrValue;
    @BindView(R.id.day_value)
    public TextView dayValue;
    @BindView(R.id.content_view)
    public NestedScrollView contentView;
    @BindView(R.id.no_data_image)
    public ImageView noDataImage;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_layout)
    public RelativeLayout noDataLayout;
    @BindView(R.id.content_rel)
    public LinearLayout contentRel;
    @BindView(R.id.change_value)
    public TextView changeValue;
    @BindView(R.id.title_rel)
    public LinearLayout titleRel;
    /**
     * layoutInflater is created in initView and used for the seat rows. The three strings are
     * copied from the intent extras "Json", "TRAIN_ORDER_JSON" and "DepDate" and read later by the
     * row click listeners.
     */
    private LayoutInflater layoutInflater;
    private String json;
    private String trainOrderJson;
    private String depDate;

    @Override
    public void initView() {
        hideTitle();
        layoutInflater = LayoutInflater.from(this);
        // Starts with the content shown and the no-data panel hidden; nothing in this class
        // reverses that.
        contentView.setVisibility(View.VISIBLE);
        noDataLayout.setVisibility(View.GONE);
        Intent intent = getIntent();
        json = intent.getStringExtra("Json");
        depDate = intent.getStringExtra("DepDate");
        trainOrderJson = intent.getStringExtra("TRAIN_ORDER_JSON");
        // A non-empty order JSON means change mode, which hides the title row and shows
        // changeValue. An empty or missing extra gives the normal layout.
        if (!TextUtils.isEmpty(trainOrderJson)){
            titleRel.setVisibility(View.GONE);
            changeValue.setVisibility(View.VISIBLE);
        }else {
            titleRel.setVisibility(View.VISIBLE);
            changeValue.setVisibility(View.GONE);
        }
        // When the parse gives null, everything below is skipped, so the header texts and seat
        // list stay as the layout defines them.
        TrainEntity trainEntity = GsonUtil.stringToObject(json,TrainEntity.class);
        if (trainEntity != null) {
            startAddrValue.setText(trainEntity.getStartStationName());
            endAddrValue.setText(trainEntity.getEndStationName());
            // depDate is read as yyyy-MM-dd and rewritten with 年, 月 and 日 after year, month and
            // day. The weekday from DateUtils.dateToWeek follows, separated by a space.
            dateValue.setText(String.format("%s %s", DateUtils.stringToDateFormat(depDate, "yyyy-MM-dd", "yyyy年MM月dd日"), DateUtils.dateToWeek(depDate)));
            depTimeValue.setText(trainEntity.getStartTime());
            arrTimeValue.setText(trainEntity.getEndTime());
            depAddrValue.setText(trainEntity.getStartStationName());
            arrAddrValue.setText(trainEntity.getEndStationName());
            depArrTimeValue.setText(String.format("%s", trainEntity.getTakeTime()));
            trainNoValue.setText(trainEntity.getTrainNum());
            // takeDays is a nullable Integer. A null or 0 hides the label, and 2 shows "+2天".
            Integer takeDays = trainEntity.getTakeDays();
            if (takeDays != null && takeDays > 0) {
                dayValue.setVisibility(View.VISIBLE);
                dayValue.setText(String.format("+%s天", takeDays));
            } else {
                dayValue.setVisibility(View.GONE);
            }
            List<TrainEntity.SeatsBean> seats = trainEntity.getSeats();
            // Clears rows left from any earlier fill, so running initView again does not double
            // the list.
            contentRel.removeAllViews();
            if (seats != null && seats.size() > 0) {
                for (int i = 0; i < seats.size(); i++) {
                    TrainEntity.SeatsBean seatsBean = seats.get(i);
                    // Inflated with no parent, so the row root's layout_ attributes from XML are
                    // not applied and contentRel's default layout params take their place.
                    View view = layoutInflater.inflate(R.layout.item_train_seatct, null);
                    contentRel.addView(view);
                    // Inventory drives the row. For example, 3 shows "3张" with the normal button
                    // background, while 0 shows "0张", a gray background and a toast on tap.
                    int seatCount = seatsBean.getInventory();
                    TextView seatTypeValue = view.findViewById(R.id.seat_type_value);
                    TextView ticketValue = view.findViewById(R.id.ticket_value);
                    TextView priceValue = view.findViewById(R.id.price_value);
                    TextView bookValue = view.findViewById(R.id.book_value);
                    seatTypeValue.setText(seatsBean.getSeatName());
                    ticketValue.setText(String.format("%s张", seatCount));
                    priceValue.setText(String.format("¥%s", seatsBean.getPrice()));
                    if (seatCount <= 0) {
                        bookValue.setClickable(false);
                        bookValue.setBackgroundResource(R.drawable.shape_train_seatct_booking_bg_gray);
                    } else {
                        bookValue.setClickable(true);
                        bookValue.setBackgroundResource(R.drawable.shape_train_seatct_booking_bg);
                    }
                    // Copies i because the anonymous listeners can only capture an effectively
                    // final local.
                    final int finalI = i;
                    // The whole row and its book button run the same branch. Both read seatCount
                    // and trainOrderJson when tapped, not when the row is built.
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (seatCount <= 0) {
                                ToastUtil.showShortToast("当前已无票");
                            } else {
                                Intent intent=null;
                                // Normal mode opens TrainOrderActivity. Change mode opens
                                // TrainChangeOrderActivity and also forwards the order JSON
                                // unchanged.
                                if (TextUtils.isEmpty(trainOrderJson)) {
                                    intent = new Intent(TrainSeatctActivity.this, TrainOrderActivity.class);
                                }else {
                                    intent = new Intent(TrainSeatctActivity.this, TrainChangeOrderActivity.class);
                                    intent.putExtra("TRAIN_ORDER_JSON",trainOrderJson);
                                }
                                // Sends the re-serialized entity rather than the original json
                                // string. Index is the seat's position in its seats list, so the
                                // second seat sends 1.
                                intent.putExtra("Json", GsonUtil.objectToString(trainEntity));
                                intent.putExtra("Index", finalI);
                                intent.putExtra("DepDate", depDate);
                                startActivity(intent);
                            }
                        }
                    });
                    // Repeats the row's branch so a tap on the button itself takes the same path.
                    bookValue.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (seatCount <= 0) {
                                ToastUtil.showShortToast("当前已无票");
                            } else {
                                Intent intent=null;
                                if (TextUtils.isEmpty(trainOrderJson)) {
                                    intent = new Intent(TrainSeatctActivity.this, TrainOrderActivity.class);
                                }else {
                                    intent = new Intent(TrainSeatctActivity.this, TrainChangeOrderActivity.class);
                                    intent.putExtra("TRAIN_ORDER_JSON",trainOrderJson);
                                }
                                intent.putExtra("Json", GsonUtil.objectToString(trainEntity));
                                intent.putExtra("Index", finalI);
                                intent.putExtra("DepDate", depDate);
                                startActivity(intent);
                            }
                        }
                    });
                }
            }
        }
    }

    @OnClick({R.id.back_image_value, R.id.no_data_layout})
    public void onClick(View view) {
        // Only back_image_value has an action; a no_data_layout click routed here matches no
        // branch.
        if (view.getId() == R.id.back_image_value) {
            finish();
        }
    }

    @Override
    public void onErrorStr(int mKey, String mErrorMsg, int mOption) {
        // An empty or null message falls back to "服务器异常" before the base class handles the error.
        noDataText.setText(TextUtils.isEmpty(mErrorMsg) ? "服务器异常" : mErrorMsg);
        super.onErrorStr(mKey, mErrorMsg, mOption);
    }

    @Override
    public int setContentViewResId() {
        // Configures the status and navigation bar colours, then gives the layout to inflate.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_train_seatct;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // A window feature only takes effect if requested before content is added to the window.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public TrainSeatctPresenter bindPresenter() {
        // Each call returns a new presenter instance.
        return new TrainSeatctPresenter();
    }
    
    @Override
    public void onBooking(TrainBookEntity entity, String holdId) {
        
    }
}
