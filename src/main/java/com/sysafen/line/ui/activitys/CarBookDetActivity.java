/*
 * Shows the details of one car-booking order, decoded from a JSON string passed in the launching
 * intent, and offers a rebook button for completed orders. initView reads the bound view fields,
 * maps the order's numeric status to a label and visibility, and copies each order value into its
 * text view. onClick handles the back and rebook buttons. bindPresenter supplies the presenter
 * that the base activity works with.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.contracts.CarBookDetContract;
import com.sysafen.line.entitys.CarOrderEntity;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.CarBookDetPresenter;
import com.sysafen.line.utils.GsonUtil;

public class CarBookDetActivity extends BaseMvpActivity<CarBookDetPresenter> implements
        CarBookDetContract.View {


    @BindView(R.id.title_bar_value)
    public TextView titleBarValue;
    @BindView(R.id.status_value)
    public TextView statusValue;
    @BindView(R.id.order_no_value)
    public TextView orderNoValue;
    @BindView(R.id.car_type_value)
    public TextView carTypeValue;
    @BindView(R.id.car_count_value)
    public TextView carCountValue;
    @BindView(R.id.use_value)
    public TextView useValue;
    @BindView(R.id.car_use_value)
    public TextView carUseValue;
    @BindView(R.id.up_car_time_value)
    public TextView upCarTimeValue;
    @BindView(R.id.passgers_count_value)
    public TextView passgersCountValue;
    @BindView(R.id.driver_value)
    public TextView driverValue;
    @BindView(R.id.book_time_value)
    public TextView bookTimeValue;
    @BindView(R.id.contact_value)
    public TextView contactValue;
    @BindView(R.id.phone_value)
    public TextView phoneValue;
    @BindView(R.id.emali_value)
    public TextView emaliValue;
    @BindView(R.id.pay_value)
    public Button payValue;
    @BindView(R.id.pay_rel)
    public LinearLayout payRel;
    @BindView(R.id.trip_value)
    public TextView tripValue;
    @BindView(R.id.remark_value)
    public TextView remarkValue;

    @Override
    public int setContentViewResId() {
        // Sets a white status bar with dark icons and a black navigation bar, then returns the
        // layout to inflate.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_car_book_det;
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("详情");
        // Requires a "Json" extra that holds a serialized RecordsBean; the status below is read
        // from the result directly.
        CarOrderEntity.RecordsBean recordsBean = GsonUtil.stringToObject(getIntent()
                .getStringExtra("Json"), CarOrderEntity.RecordsBean.class);
        int status = recordsBean.getStatus();
        // Statuses 0 to 3 each get a label, and only status 1 also reveals the pay row and the
        // button with the rebook text. Any other value hides the label: status 1 shows the row,
        // while status 4 hides the status view.
        statusValue.setVisibility(View.VISIBLE);
        if (status == 0) {
            statusValue.setText("预订中");
        } else if (status == 1) {
            statusValue.setText("已完成");
            payRel.setVisibility(View.VISIBLE);
            payValue.setText("再次预订");
            payValue.setVisibility(View.VISIBLE);
        } else if (status == 2) {
            statusValue.setText("预定失败");
        } else if (status == 3) {
            statusValue.setText("预定失效");
        } else {
            statusValue.setVisibility(View.GONE);
        }
        orderNoValue.setText(recordsBean.getOrderNo());

        carTypeValue.setText(recordsBean.getCarType());

        // Appending "" turns the numeric count into a string, because setText with a bare int
        // would be taken as a resource id.
        carUseValue.setText(recordsBean.getCarNum() + "");
        useValue.setText(recordsBean.getCarUsage());
        upCarTimeValue.setText(recordsBean.getDepTime());

        passgersCountValue.setText(recordsBean.getPassengerNum() + "");
        // The boolean driver flag is shown as one of two fixed labels.
        driverValue.setText(recordsBean.isContainDriver() ? "包含" : "不含");
        bookTimeValue.setText(recordsBean.getOrderTime());
        contactValue.setText(recordsBean.getContactName());
        phoneValue.setText(recordsBean.getContactPhone());
        // Puts the order time into a labelled line through the %s placeholder.
        emaliValue.setText(String.format("下单时间: %s", recordsBean.getOrderTime()));
        tripValue.setText(recordsBean.getTripInfo());
        remarkValue.setText(recordsBean.getRemark());

    }


    @OnClick({R.id.back_image_value, R.id.pay_value})
    public void onClick(View view) {
        // Dispatches on the clicked view's id, because the binding routes both buttons to this one
        // handler.
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.pay_value:

                // Opens the booking screen so that a new order can be placed; the true flag is
                // passed on to the base activity's startActivity helper.
                startActivity(CarBookActivity.class, true);
                break;
            default:
                break;
        }

    }


    @Override
    public CarBookDetPresenter bindPresenter() {
        return new CarBookDetPresenter();
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Requests a window with no title bar after the base feature setup has run.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
