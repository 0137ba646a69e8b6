/*
 * Drives a fragment that lists meal orders under status tabs. initTableLayout builds one tab per
 * entry of the "meal_order_status" string array and reports the selected tab's text to the view.
 * requestMealOrder maps such a status text through CarUtils.getCarValue and fetches one page of
 * orders. It passes the page offset and records to the view only when the response carries the
 * "MealFragment" key. initConvert binds one order to a list row and wires its clicks to the
 * booking or detail screens. Each view call is guarded by a null check on the inherited mView.
 */
package com.sysafen.line.presents;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.R;
import com.sysafen.line.base.recy.base.ViewHolder;
import com.sysafen.line.contracts.MealOrderFrgContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.MealOrderEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.MealBookActivity;
import com.sysafen.line.ui.activitys.MealBookDetActivity;
import com.sysafen.line.utils.CarUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.Resourceutils;
import com.sysafen.line.utils.SingKeyUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class MealOrderFrgPresenter extends BasePresenter<MealOrderFrgContract.View> implements MealOrderFrgContract.Presenter {
    private String TAG = getClass().getSimpleName();


    @Override
    public void initConvert(ViewHolder holder, MealOrderEntity.RecordsBean orderListEntity, int position) {
        // String.format with "%s" turns each value into text, including numbers; a null field
        // shows as "null".
        holder.setText(R.id.city_name_value, orderListEntity.getCityName());
        holder.setText(R.id.addrs_value, orderListEntity.getAddress());
        holder.setText(R.id.meal_count_value, String.format("%s", orderListEntity.getMealNum()));
        holder.setText(R.id.up_car_time_value, String.format("%s", orderListEntity.getMealTime()));
        holder.setText(R.id.book_time_value, String.format("%s", orderListEntity.getOrderTime()));
        // Visibility is reset on every bind, so a status or button from an earlier bind of this
        // holder does not carry over.
        TextView status_value = holder.getView(R.id.status_value);
        status_value.setVisibility(View.VISIBLE);
        Button right_btn_value = holder.getView(R.id.right_btn_value);
        LinearLayout btn_value = holder.getView(R.id.btn_value);
        btn_value.setVisibility(View.GONE);

        btn_value.setVisibility(View.GONE);
        /**
         * 订单状态：0：预订中，1：预订成功，2：预定失败，3:预定失效
         */
        switch (orderListEntity.getStatus()) {
            case 0:
                status_value.setText("预订中");
                break;
            case 1:
                status_value.setText("预定成功");
                btn_value.setVisibility(View.VISIBLE);
                right_btn_value.setVisibility(View.VISIBLE);
                right_btn_value.setText("再次预订");
                break;
            case 2:
                status_value.setText("预定失败");
                break;
            case 3:
                status_value.setText("预定失效");
                break;
            default:
                status_value.setVisibility(View.GONE);

        }

        // The listener sits on the whole button container, which is gone unless the status is 1,
        // and gone views take no clicks.
        btn_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the booking screen with no extras, so it starts empty rather than from
                // this order.
                mContext.startActivity(new Intent(mContext, MealBookActivity.class));
            }
        });

        holder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MealBookDetActivity.class);
                // The whole record is serialized to JSON under the "Json" key for the detail
                // screen to read back.
                intent.putExtra("Json", GsonUtil.objectToString(orderListEntity));
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public void initTableLayout(TabLayout mTableLayout) {
        try {
            // The array is looked up by name at run time, and tabs are created in array order, so
            // its first entry becomes the initially selected status.
            String[] rsp = mContext.getResources().getStringArray(Resourceutils.getArrayID(mContext, "meal_order_status"));
            // A transparent ripple means only the custom backgrounds below show which tab is
            // selected.
            mTableLayout.setTabRippleColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.trans)));
            for (int i = 0; i < rsp.length; i++) {
                TabLayout.Tab tab = mTableLayout.newTab();
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The view is inflated with no parent, so the layout params are set explicitly on
                // the next line.
                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_text_layout, null);
                textView.setLayoutParams(params);
                textView.setText(rsp[i]);
                // The listener is registered only after this loop, so the first tab's selected
                // styling and the view notification are done by hand here.
                if (i == 0) {
                    /**
                     * 设置选择第一个
                     */
                    textView.setBackgroundResource(R.drawable.shape_order_status_selected_tag);
                    textView.setTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
                    if (mView != null) {
                        mView.onTabSelected(textView.getText().toString());
                    }
                } else {
                    textView.setBackgroundResource(R.drawable.shape_order_status_unselect_tag);
                    textView.setTextColor(mContext.getResources().getColor(R.color.ff2222));

                }
                tab.setCustomView(textView);
                mTableLayout.addTab(tab);
            }
            // The selected and unselected backgrounds and text colours are swapped here, and only
            // selection reports the tab text to the view.
            mTableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    View customView = tab.getCustomView();
                    customView.setBackgroundResource(R.drawable.shape_order_status_selected_tag);
                    // The cast holds because the loop gives every tab a TextView as its custom
                    // view.
                    TextView textView = (TextView) customView;
                    textView.setTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
                    if (mView != null) {
                        mView.onTabSelected(textView.getText().toString());
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    View customView = tab.getCustomView();
                    customView.setBackgroundResource(R.drawable.shape_order_status_unselect_tag);
                    TextView textView = (TextView) customView;
                    textView.setTextColor(mContext.getResources().getColor(R.color.ff2222));
                }

                // Empty, so tapping the current tab neither restyles it nor notifies the view
                // again.
                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        } catch (Exception e) {
            // If any step throws, tabs added so far remain and the selection listener is never
            // registered.
            e.printStackTrace();
        }
    }

    @Override
    public void requestMealOrder(int curLimit, String statusStr) {
        try {
            // Only the loading message depends on visibility; the request below is sent either
            // way.
            if (mView != null && mView.isRealVisible()) {
                /**
                 * 只能在可视的时候操作，别的不能操作
                 */
                mView.showLoading("加载中...");
            }


            // The tab's display text is mapped to a request value through CarUtils, and curLimit
            // is passed through unchanged.
            NetManager.getNet().requestMealOrder(curLimit, CarUtils.getCarValue(mContext, statusStr))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<MealOrderEntity>>() {
                        @Override
                        public void _onErrorKey(String mSingKey, int code, String msg) {
                            super._onErrorKey(mSingKey, code, msg);
                            // Errors under any other key get only the base handling and never
                            // reach the view.
                            if (mSingKey.equals(SingKeyUtils.getRequestKey("MealFragment"))) {
                                if (mView != null) {
                                    mView.onErrorStr(msg);
                                }

                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<MealOrderEntity> entity) {
                            super._onSuccess(entity);

                            if (entity.getSignKey().equals(SingKeyUtils.getRequestKey("MealFragment"))) {
                                if (mView != null) {
                                    // Loading is hidden before onSuccess receives the page offset
                                    // and the records list.
                                    mView.hideLoading();
                                    mView.onSuccess(entity.getData().getOffset(), entity.getData().getRecords());
                                }
                            }

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }

    }


    private void showLoading(String loadingMsg) {
        if (mView != null) {
            mView.showLoading(loadingMsg);
        }
    }

    private void hideLoading() {
        if (mView != null) {
            mView.hideLoading();
        }
    }

    private void onErrorStr(String errorStr) {
        if (mView != null) {
            mView.showToast(errorStr);
        }
        hideLoading();

    }


}
