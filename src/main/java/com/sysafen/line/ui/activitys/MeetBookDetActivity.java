/*
 * Shows one meeting booking in read-only form. initView takes the booking as a JSON string from
 * the "Json" intent extra and parses it with GsonUtil into MeetOrderEntity.RecordsBean. It then
 * maps the record's numeric status to a label and fills the text views from the record's getters.
 * Only a completed booking reveals a button that opens the booking form again, and the back image
 * closes the screen.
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
import com.sysafen.line.contracts.MeetBookDetContract;
import com.sysafen.line.entitys.MeetOrderEntity;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.MeetBookDetPresenter;
import com.sysafen.line.utils.GsonUtil;

public class MeetBookDetActivity extends BaseMvpActivity<MeetBookDetPresenter> implements MeetBookDetContract.View {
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
    @BindView(R.id.meet_people_value)
    public TextView meetPeopleValue;
    @BindView(R.id.start_time_value)
    public TextView startTimeValue;
    @BindView(R.id.price_value)
    public TextView priceValue;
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
    @Override
    public int setContentViewResId() {
        immersionBar
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black).init();
        return R.layout.activity_meet_book_det;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public MeetBookDetPresenter bindPresenter() {
        return new MeetBookDetPresenter();
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("详情");
        String json = getIntent().getStringExtra("Json");
        MeetOrderEntity.RecordsBean record = GsonUtil.stringToObject(json, MeetOrderEntity.RecordsBean.class);
        int status = record.getStatus();//0-预订中；1 - 已完成；2 - 预定失败；3 - 预定失效;
        // The status view is made visible first and hidden again only for a status outside 0 to 3;
        // for example, status 4 leaves no label at all.
        statusValue.setVisibility(View.VISIBLE);
        if (status == 0){
            statusValue.setText("预订中");
        }else if (status == 1){
            statusValue.setText("已完成");
            // Status 1 is the only case that shows the button row and its button; for the other
            // statuses both keep their layout visibility.
            payRel.setVisibility(View.VISIBLE);
            payValue.setText("再次预订");
            payValue.setVisibility(View.VISIBLE);
        }else if (status == 2){
            statusValue.setText("预定失败");
        }else if (status == 3){
            statusValue.setText("预定失效");
        }else {
            statusValue.setVisibility(View.GONE);
        }
        orderNoValue.setText(record.getOrderNo());
        cityValue.setText(record.getCityName());
        addrsValue.setText(record.getAddress());
        // String concatenation hands setText text: if the getter returns a number, a bare int
        // would be read as a string resource ID. A null value appears as the text "null".
        meetPeopleValue.setText(record.getMembersDesc()+"");
        startTimeValue.setText(record.getStartTime());
        bookTimeValue.setText(record.getStartTime());
        priceValue.setText(record.getBudgetAmount()+"");
        contactValue.setText(record.getContactName());
        phoneValue.setText(record.getContactPhone());
        // The order time goes into the view bound as emaliValue, wrapped in a label format.
        emaliValue.setText(String.format("下单时间: %s", record.getOrderTime()));
    }


    @OnClick({R.id.back_image_value, R.id.pay_value})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.back_image_value:
                finish();
                break;
            case R.id.pay_value:
                // Opens MeetBookActivity for a fresh booking; nothing from this record is passed
                // to it.
                startActivity(MeetBookActivity.class, true);
                break;
        }
    }

}
