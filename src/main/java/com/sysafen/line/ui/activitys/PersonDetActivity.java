/*
 * Shows personal details returned through the presenter's requestMine call. initView hides the
 * details area behind a loading message and starts the request. The presenter answers through
 * onMine, which either shows an empty-data message or fills the fields and reveals the details.
 * Tapping the no-data layout repeats the request, so it doubles as a retry control. The back view
 * finishes the activity.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.contracts.PersonDetContract;
import com.sysafen.line.entitys.PersonDetEntity;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.PersonDetPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PersonDetActivity extends BaseMvpActivity<PersonDetPresenter> implements PersonDetContract.View {

    @BindView(R.id.title_bar_value)
    public TextView titleBarValue;
    @BindView(R.id.name_value)
    public TextView nameValue;
    @BindView(R.id.name_tag_value)
    public ImageView nameTagValue;
    @BindView(R.id.phone_value)
    public TextView phoneValue;
    @BindView(R.id.id_number_value)
    public TextView idNumberValue;
    @BindView(R.id.here_city_value)
    public TextView hereCityValue;
    @BindView(R.id.office_card_value)
    public TextView officeCardValue;
    @BindView(R.id.unit_value)
    public TextView unitValue;
    @BindView(R.id.no_data_image)
    public ImageView noDataImage;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_layout)
    public LinearLayout noDataLayout;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R.id.gov_rel)
    public RelativeLayout govRel;

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText(R.string.person_det_str);
        // Starts in the loading state, with the details hidden and the no-data layout shown with a
        // loading text. The same layout is also the click target used for retrying.
        smartRefresh.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        noDataText.setText("加载中...");
        mPresenter.requestMine();

    }

    @OnClick({R.id.back_image_value, R.id.no_data_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.no_data_layout:
                // Retry. The message text stays at whatever was last set until onMine runs again.
                mPresenter.requestMine();
                break;
        }
    }

    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .init();
        return R.layout.activity_person_det;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public PersonDetPresenter bindPresenter() {
        return new PersonDetPresenter();
    }


    @Override
    public void onMine(PersonDetEntity datasBean) {
        // A null entity means there is nothing to show. The details stay hidden and the text
        // changes to an empty-data message, leaving the layout tappable for another try.
        if (datasBean == null) {
            smartRefresh.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
            noDataText.setText("暂无数据");
        } else {
            smartRefresh.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
            // Each text comes straight from the entity's getter, without any formatting or null
            // substitution.
            nameValue.setText(datasBean.getName());
            phoneValue.setText(datasBean.getPhone());
            idNumberValue.setText(datasBean.getIdcard());
            hereCityValue.setText(datasBean.getCity());
            // The office card field always gets this fixed text rather than a value from the
            // entity.
            officeCardValue.setText("无");
            unitValue.setText(datasBean.getWorkUnit());
            // The name tag image is shown only when the entity reports isCredited() as true, and
            // is removed from the layout otherwise.
            if (datasBean.isCredited()) {
                nameTagValue.setVisibility(View.VISIBLE);
            } else {
                nameTagValue.setVisibility(View.GONE);
            }

        }
    }
}
