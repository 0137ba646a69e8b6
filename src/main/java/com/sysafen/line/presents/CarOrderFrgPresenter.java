/*
 * Backs the car order list fragment: it loads a page of car orders, builds the status filter tabs
 * and binds each order row. The tabs report the chosen label to the view through onTabSelected.
 * requestCarOrder takes a page offset and a value that CarUtils maps with the context before it is
 * sent, then hands the response offset and records to the view. Responses carry a sign key and are
 * applied only when it equals the request key for "CarFragment", so results keyed for other
 * requests are dropped. Rows are bound by initConvert, whose click handlers open the booking and
 * detail screens.
 */
package com.sysafen.line.presents;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.R;
import com.sysafen.line.base.recy.base.ViewHolder;
import com.sysafen.line.contracts.CarOrderFrgContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.CarOrderEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.CarBookActivity;
import com.sysafen.line.ui.activitys.CarBookDetActivity;
import com.sysafen.line.utils.CarUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.Resourceutils;
import com.sysafen.line.utils.SingKeyUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CarOrderFrgPresenter extends BasePresenter<CarOrderFrgContract.View> implements CarOrderFrgContract.Presenter {
    private String TAG = this.getClass().getSimpleName();

    /**
     * The loading message appears only when the view reports that it is really visible, so a
     * hidden fragment loads without it.
     */
    @Override
    public void requestCarOrder(int offSet, String pickOutCarTime) {
        try {
            if (null != mView && mView.isRealVisible()) {
                mView.showLoading("加载中...");
            }
            NetManager.getNet()
                    .requestCarOrder(offSet, CarUtils.getCarValue(mContext, pickOutCarTime))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<CarOrderEntity>>() {
                        @Override
                        public void _onErrorKey(String id, int code, String msg) {
                            super._onErrorKey(id, code, msg);
                            // Errors are shown only for the CarFragment request key; errors
                            // carrying any other key leave this view untouched.
                            if (id.equals(SingKeyUtils.getRequestKey("CarFragment"))) {
                                if (null != mView) {
                                    mView.onErrorStr(msg);
                                }
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<CarOrderEntity> capModelParseL) {
                            super._onSuccess(capModelParseL);
                            if (capModelParseL.getSignKey().equals(SingKeyUtils.getRequestKey("CarFragment"))) {
                                if (null != mView) {
                                    mView.hideLoading();
                                    // The view receives the offset from the response, not the one
                                    // that was sent, together with the records.
                                    mView.onSuccess(capModelParseL.getData().getOffset(), capModelParseL.getData().getRecords());
                                }
                            }


                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (null != mView) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }


    @Override
    public void initTableLayout(TabLayout tableLayout) {
        try {
            // Tab labels come from the car_order_status string array, looked up by name, and the
            // ripple colour comes from R.color.trans, so the custom backgrounds are what mark
            // selection.
            String[] status = mContext.getResources().getStringArray(Resourceutils.getArrayID(mContext, "car_order_status"));
            tableLayout.setTabRippleColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.trans)));
            for (int index = 0; index < status.length; index++) {
                TabLayout.Tab tab = tableLayout.newTab();
                FrameLayout.LayoutParams frameLaoyutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                // Each tab gets its own inflated TextView as its custom view; the cast assumes the
                // root of item_text_layout is a TextView.
                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_text_layout, null);
                textView.setLayoutParams(frameLaoyutParams);
                textView.setText(status[index]);
                // The first tab is drawn as selected and its label is sent to the view right away.
                // The listener below is attached only after all tabs are added, so it never fires
                // for this initial selection.
                if (index == 0) {
                    textView.setBackgroundResource(R.drawable.shape_order_status_selected_tag);
                    textView.setTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
                    if (null != mView) {
                        mView.onTabSelected(textView.getText().toString());
                    }
                } else {
                    textView.setBackgroundResource(R.drawable.shape_order_status_unselect_tag);
                    textView.setTextColor(mContext.getResources().getColor(R.color.ff2222));
                }
                tab.setCustomView(textView);
                tableLayout.addTab(tab);
            }
            tableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The custom view is the TextView set in the loop, which this cast and the one
                    // in onTabUnselected rely on.
                    View view = tab.getCustomView();
                    view.setBackgroundResource(R.drawable.shape_order_status_selected_tag);
                    TextView textView = (TextView) view;
                    textView.setTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
                    if (null != mView) {
                        mView.onTabSelected(textView.getText().toString());
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    // Restores the unselected background and text colour, matching the else branch
                    // of the loop.
                    View view = tab.getCustomView();
                    view.setBackgroundResource(R.drawable.shape_order_status_unselect_tag);
                    TextView textView = (TextView) view;
                    textView.setTextColor(mContext.getResources().getColor(R.color.ff2222));
                }

                // Reselecting a tab does nothing, so tapping the current tab does not notify the
                // view again.
                @Override
                public void onTabReselected(TabLayout.Tab p0) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void initConvert(ViewHolder helper, final CarOrderEntity.RecordsBean data, int position) {
        helper.setText(R.id.car_type_value, data.getCarType());
        helper.setText(R.id.use_value, data.getCarUsage());
        helper.setText(R.id.car_use_value, String.format("%s", data.getCarNum()));
        helper.setText(R.id.up_car_time_value, String.format("%s", data.getDepTime()));
        helper.setText(R.id.book_time_value, String.format("%s", data.getOrderTime()));
        TextView stateTv = helper.getView(R.id.status_value);
        Button rightButton = helper.getView(R.id.right_btn_value);
        LinearLayout btnLay = helper.getView(R.id.btn_value);
        // Visibility is reset on each bind because row views are reused. Without the reset, a
        // recycled row from a status 1 order would keep its button bar.
        btnLay.setVisibility(View.GONE);
        btnLay.setVisibility(View.GONE);
        int status = data.getStatus();
        stateTv.setVisibility(View.VISIBLE);
        // Statuses 0 to 3 each set a fixed label, and only status 1 shows the button bar with the
        // rebook text; any other value hides the status text.
        if (status == 0) {
            stateTv.setText("预订中");
        } else if (status == 1) {
            stateTv.setText("已完成");
            btnLay.setVisibility(View.VISIBLE);
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setText("再次预订");
        } else if (status == 2) {
            stateTv.setText("预定失败");
        } else if (status == 3) {
            stateTv.setText("预定失效");
        } else {
            stateTv.setVisibility(View.GONE);
        }
        // The listener sits on the whole button bar, which is visible only for status 1, and opens
        // the booking screen without passing any data from this order.
        btnLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, CarBookActivity.class));
            }
        });
        helper.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row opens the detail screen with the whole record serialized to JSON
                // under the extra key "Json", so the record travels as a string.
                Intent intent = new Intent(mContext, CarBookDetActivity.class);
                intent.putExtra("Json", GsonUtil.objectToString(data));
                mContext.startActivity(intent);
            }
        });
    }

    private void showLoading(final String msg) {
        if (null != mView) {
            mView.showLoading(msg);
        }
    }

    private void hideLoading() {
        if (null != mView) {
            mView.hideLoading();
        }
    }

    /**
     * This private helper is separate from the view's onErrorStr used in the callbacks; it toasts
     * and then hides loading.
     */
    private void onErrorStr(final String msg) {
        if (null != mView) {
            mView.showToast(msg);
        }
        hideLoading();
    }
}
