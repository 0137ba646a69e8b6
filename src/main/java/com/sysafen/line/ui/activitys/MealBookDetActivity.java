/*
 * Booking detail screen. initView reads a record passed as a JSON string under the intent extra
 * Json and parses it with GsonUtil into a MealOrderEntity.RecordsBean. It then copies the record's
 * fields into text views. The status code picks the status label, and only status 1 shows the pay
 * row with its button relabelled for booking again. That button opens MealBookActivity, and the
 * opener must put the Json extra on the intent.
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
import com.sysafen.line.contracts.MealBookDetContract;
import com.sysafen.line.entitys.MealOrderEntity;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.MealBookDetPresenter;
import com.sysafen.line.utils.GsonUtil;

/**
 * desc   : 用餐预订详情
 */
public class MealBookDetActivity extends BaseMvpActivity<MealBookDetPresenter> implements MealBookDetContract.View{
    @BindView(R.id.title_bar_value)
    public TextView titleBarValue;
    @BindView(R.id.status_value)
    public TextView statusValue;
    @BindView(R.id.order_no_value)
    public TextView orderNoValue;
    @BindView(R.id.city_value)
    public TextView cityValue;
    @BindView(R.id.addrs_value)
    public TextView addrsValue;
    @BindView(R.id.meal_people_value)
    public TextView mealPeopleValue;
    @BindView(R.id.meal_time_value)
    public TextView mealTimeValue;
    @BindView(R.id.price_avg_value)
    public TextView priceAvgValue;
    @BindView(R.id.book_time_value)
    public TextView bookTimeValue;
    @BindView(R.id.prefer_value)
    public TextView preferValue;
    @BindView(R.id.remark_value)
    public TextView remarkValue;
    @BindView(R.id.contact_value)
    public TextView contactValue;
    @BindView(R.id.phone_value)
    public TextView phoneValue;
    @BindView(R.id.emali_value)
    public TextView emaliValue;
    /**
     * Relabelled and shown only for status 1; its click opens the booking form.
     */
    @BindView(R.id.pay_value)
    public Button payValue;
    @BindView(R.id.pay_rel)
    public LinearLayout payRel;

    /**
     * The no-title window feature is requested here because Android accepts window features only
     * before content is added.
     */
    @Override
    public void setFeature() {
        super.setFeature();
        //设置无ActionBar
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_meal_book_det;
    }

    @Override
    public MealBookDetPresenter bindPresenter() {
        return new MealBookDetPresenter();
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("详情");


        // The whole screen depends on the Json extra set by whichever screen opens this one.
        MealOrderEntity.RecordsBean recordsBean = GsonUtil.stringToObject(getIntent().getStringExtra("Json"), MealOrderEntity.RecordsBean.class);

        //预订状态（0:预定中，1:已完成，2:预定失败，3:预定失效） Integer
        int status = recordsBean.getStatus();
        // Made visible before branching so that only unknown codes hide it; e.g. a status of 4
        // reaches the last branch and the label is hidden.
        statusValue.setVisibility(View.VISIBLE);
        if(status == 0){
            statusValue.setText("预订中");
        }else if(status == 1){
            statusValue.setText("已完成");
            // Only this branch touches the pay row, so every other status keeps its layout
            // visibility.
            payRel.setVisibility(View.VISIBLE);
            payValue.setText("再次预订");
            payValue.setVisibility( View.VISIBLE);
        }else if(status == 2){
            statusValue.setText("预定失败");
        }else if(status == 3){
            statusValue.setText("预定失效");
        }else{
            statusValue.setVisibility(View.GONE);
        }


        orderNoValue.setText(recordsBean.getOrderNo());
        cityValue.setText(recordsBean.getCityName());
        addrsValue.setText(recordsBean.getAddress());
        // Concatenating with a string turns the number into text, which stops setText from taking
        // an int as a resource id.
        mealPeopleValue.setText(recordsBean.getMealNum() +"");
        mealTimeValue.setText(recordsBean.getMealTime());
        priceAvgValue.setText(recordsBean.getAvgBudget()+"");
        bookTimeValue.setText(recordsBean.getMealTime());
        preferValue.setText(recordsBean.getMealPrefer());
        remarkValue.setText(recordsBean.getRemark());
        contactValue.setText(recordsBean.getConcatName());
        phoneValue.setText(recordsBean.getConcatPhone());
        // The order time is prefixed with its label through String.format.
        emaliValue.setText(String.format("下单时间: %s",recordsBean.getOrderTime()));
    }

    @OnClick({R.id.back_image_value, R.id.pay_value})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.pay_value:
                // Opens the booking form for a new booking; the base class defines what the
                // boolean does.
                startActivity(MealBookActivity.class, true);
                break;
            default:
                break;
        }
    }

}
