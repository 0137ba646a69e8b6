/*
 * Shows a payment result screen and sends the user back to MainActivity. initView reads the TYPE
 * and TRAFFIC extras from the launching intent. TYPE only changes the title, icon and label when
 * it equals "ALI_PAY", while TRAFFIC is kept in a field for later. Any of the three bound buttons
 * builds a MainActivity intent whose POSITION depends on that stored traffic value, then passes
 * the same value to EventBusUtils.sendMessage. The back key instead returns to MainActivity with
 * the integer TYPE 4.
 */
package com.sysafen.line.ui.activitys;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.PayStatusContract;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.PayStatusPresenter;

public class PayStatusActivity extends BaseMvpActivity<PayStatusPresenter> implements PayStatusContract.View {

    private String TAG = this.getClass().getSimpleName();

    /**
     * Traffic kind taken from the TRAFFIC extra. onClick compares it with Constans.TRAIN, FLIGHT
     * and HOTEL, so initView must have set it before any button is tapped.
     */
    private String traffic;

    @BindView(R.id.title_bar_value)
    public TextView titleBarValue;
    @BindView(R.id.image_value)
    public ImageView imageValue;
    @BindView(R.id.type_value)
    public TextView typeValue;


    @Override
    public void initView() {
        hideTitle();
        Intent intent = getIntent();
        String type = intent.getStringExtra("TYPE");
        traffic = intent.getStringExtra("TRAFFIC");
        // An empty or missing TYPE, or any value other than ALI_PAY, leaves the layout's own
        // title, image and label untouched.
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("ALI_PAY")) {
                titleBarValue.setText("支付宝支付");
                imageValue.setImageResource(R.drawable.ali_status_icon);
                typeValue.setText("支付宝支付");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super handles the default back behaviour first. MainActivity is then started with TYPE 4
        // and no POSITION extra.
        super.onBackPressed();
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("TYPE", 4);
        startActivity(intent);
    }


    @OnClick({R.id.back_image_value, R.id.suc_btn_value, R.id.cancle_btn_value})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
            case R.id.suc_btn_value:
            case R.id.cancle_btn_value:
                // All three buttons share this branch. For example, a TRAFFIC equal to
                // Constans.FLIGHT gives TYPE ORDER_TYPE and POSITION 1, train gives 3 and hotel
                // gives 2. A value matching none of them starts MainActivity with no extras at
                // all.
                Intent intent = new Intent(this, MainActivity.class);
                if (traffic.equals(Constans.TRAIN)) {
                    intent.putExtra("TYPE", Constans.ORDER_TYPE);
                    intent.putExtra("POSITION", 3);
                } else if (traffic.equals(Constans.FLIGHT)) {
                    intent.putExtra("TYPE", Constans.ORDER_TYPE);
                    intent.putExtra("POSITION", 1);
                } else if (traffic.equals(Constans.HOTEL)) {
                    intent.putExtra("TYPE", Constans.ORDER_TYPE);
                    intent.putExtra("POSITION", 2);
                }
                startActivity(intent);
                // Runs after MainActivity has been started, passing the unchanged traffic string
                // to EventBusUtils.sendMessage.
                EventBusUtils.sendMessage(traffic);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int setContentViewResId() {
        // Styles the status bar with dark icons on white and the navigation bar in black, then
        // returns the pay status layout id.
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .init();
        return R.layout.activity_pay_status;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Removes the window's own title bar on top of whatever the base setFeature applies.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public PayStatusPresenter bindPresenter() {
        return new PayStatusPresenter();
    }


}
