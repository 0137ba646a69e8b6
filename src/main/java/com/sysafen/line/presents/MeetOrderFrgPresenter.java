/*
 * Binds meet-order list rows, builds the order-status tabs and fetches meet orders for the view.
 * initConvert fills one row from a RecordsBean, maps its numeric status to a label, and shows the
 * rebook button row only for status 1; tapping the row opens the detail screen with the record as
 * JSON. initTableLayout turns each entry of the "meal_order_status" string array into a custom
 * text tab and reports every selected tab's label to the view through onTabSelected.
 * requestMeetOrder converts a status label to a request value, runs the call on the io scheduler
 * and delivers it on the main thread. The view is updated only when the response's sign key
 * matches the "MeetFragment" request key.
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
import com.sysafen.line.contracts.MeetOrderFrgContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.MeetOrderEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.MeetBookActivity;
import com.sysafen.line.ui.activitys.MeetBookDetActivity;
import com.sysafen.line.utils.CarUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.Resourceutils;
import com.sysafen.line.utils.SingKeyUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class MeetOrderFrgPresenter extends BasePresenter<MeetOrderFrgContract.View> implements MeetOrderFrgContract.Presenter {

    private String TAG = getClass().getSimpleName();

    /**
     * Status is made visible and the button row hidden at the start, so each call begins from the
     * same state whatever the holder showed before; the switch below then re-enables only what the
     * record needs.
     */
    @Override
    public void initConvert(ViewHolder holder, MeetOrderEntity.RecordsBean orderListEntity, int position) {
        holder.setText(R.id.city_name_value,orderListEntity.getCityName()) ;

        holder.setText(R.id.addrs_value,orderListEntity.getAddress()) ;

        // Formatting with "%s" turns a null field into the text "null" rather than passing null to
        // setText.
        holder.setText(R.id.meet_value,String.format("%s",orderListEntity.getMembersDesc())) ;
        holder.setText(R.id.start_time_value,String.format("%s",orderListEntity.getStartTime())) ;
        holder.setText( R.id.book_time_value,String.format("%s",orderListEntity.getOrderTime())) ;

        TextView status = holder.getView(R.id.status_value) ;
        status.setVisibility(View.VISIBLE) ;

        Button rightBtn = holder.getView(R.id.right_btn_value) ;
        LinearLayout btnLayout = holder.getView(R.id.btn_value) ;
        btnLayout.setVisibility(View.GONE) ;
        btnLayout.setVisibility(View.GONE) ;

        // Status codes map to labels as follows: 0 is booking in progress, 1 is completed, 2 is
        // booking failed and 3 is booking expired. Only 1 reveals the rebook button, and any other
        // code hides the label entirely.
        switch ( orderListEntity.getStatus()){
            case 0:{
                status.setText("预订中");
                break ;
            }
            case 1:{
                status.setText("已完成");
                btnLayout.setVisibility(View.VISIBLE) ;
                rightBtn.setVisibility(View.VISIBLE) ;
                rightBtn.setText("再次预订");
                break ;
            }
            case 2:{
                status.setText("预定失败");
                break ;
            }
            case 3:{
                status.setText("预定失效");
                break ;
            }
            default:
                status.setVisibility(View.GONE) ;
        }

        // The click is bound to the whole button row, not rightBtn, and starts MeetBookActivity
        // with no extras; a row that is GONE receives no clicks, so this only acts for status 1.
        btnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, MeetBookActivity.class)) ;
            }
        });

        holder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole record is serialized with GsonUtil and passed under the "Json" extra,
                // so the detail screen rebuilds it from that string rather than from an id.
                Intent intent = new Intent(mContext, MeetBookDetActivity.class);
                intent.putExtra("Json",GsonUtil.objectToString(orderListEntity)) ;
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * 初始化订单状态标签
     */
    @Override
    public void initTableLayout(TabLayout mTab) {
        try {
            // The array resource is found by name through Resourceutils; tabs are added in array
            // order, so index 0 becomes the initially selected tab.
            String[] status = mContext.getResources().getStringArray(Resourceutils.getArrayID(mContext,"meal_order_status")) ;
            mTab.setTabRippleColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.trans)));
            for (int i = 0; i < status.length; i++) {
                TabLayout.Tab  mTable = mTab.newTab();
                FrameLayout.LayoutParams mParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_text_layout,null);
                view.setLayoutParams(mParams);
                view.setText(status[i]);
                // The first tab is styled as selected and reported to the view here because the
                // selection listener is registered only after every tab is added, so it does not
                // see this initial selection.
                if(i == 0){
                    view.setBackgroundResource(R.drawable.shape_order_status_selected_tag );
                    view.setTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd)) ;
                    if(mView != null) mView.onTabSelected(view.getText().toString());
                }else{
                    view.setBackgroundResource(R.drawable.shape_order_status_unselect_tag );
                    view.setTextColor(mContext.getResources().getColor(R.color.ff2222)) ;
                }
                mTable.setCustomView(view);
                mTab.addTab(mTable);
            }

            // Selection and unselection swap the tab's drawable and text color. Reselect is left
            // empty, so tapping the current tab triggers no new report.
            mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {

                    View mView = tab.getCustomView() ;
                    mView.setBackgroundResource(R.drawable.shape_order_status_selected_tag );
                    TextView status = (TextView) mView ;
                    status.setTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd)) ;
                    // The local variable mView shadows the presenter field, so the field is
                    // reached through MeetOrderFrgPresenter.this.
                    if(MeetOrderFrgPresenter.this.mView != null)
                        MeetOrderFrgPresenter.this.mView.onTabSelected(status.getText().toString());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    View mView = tab.getCustomView() ;
                    mView.setBackgroundResource(R.drawable.shape_order_status_unselect_tag );
                    TextView status = (TextView) mView ;
                    status.setTextColor(mContext.getResources().getColor(R.color.ff2222)) ;
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestMeetOrder(int type,String status) {
        try {
            // The loading indicator is shown only when the view reports itself as really visible;
            // the request is sent either way.
            if(mView != null && mView.isRealVisible()){
                mView.showLoading("加载中...");
            }
            // CarUtils converts the tab label into the value the request needs. Work runs on the
            // io scheduler and callbacks run on the main thread, so they can touch views directly.
            NetManager.getNet().requestMeetOrder(type, CarUtils.getCarValue(mContext,status))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ConsumerMy<BaseApiEntity<MeetOrderEntity>>() {
                @Override
                public void _onErrorKey(String signKey, int code, String msg) {
                    super._onErrorKey(signKey, code, msg);
                    // The error is passed on only if it carries the "MeetFragment" request key;
                    // errors tagged with any other key are ignored here.
                    if(signKey.equals(SingKeyUtils.getRequestKey("MeetFragment"))){
                        if(mView != null) mView.onErrorStr(msg);
                    }
                }
                @Override
                public void _onSuccess(BaseApiEntity<MeetOrderEntity> entity) {
                    super._onSuccess(entity);
                    // The same sign-key filter applies to success. On a match, loading is hidden
                    // and the page offset is passed along with the records, so the view can tell
                    // where this page belongs.
                    if(entity.getSignKey().equals(SingKeyUtils.getRequestKey("MeetFragment"))) {
                        if (mView != null) {
                            mView.hideLoading();
                            mView.onSuccess(entity.getData().getOffset(),entity.getData().getRecords());
                        }
                    }
                }
            });
        } catch (Exception e) {
            // This catches exceptions thrown while building or subscribing the request, not errors
            // delivered later through the consumer.
            e.printStackTrace();
            if(mView != null)  mView.onErrorStr(e.getMessage());
        }
    }

    /**
     * 加载中...
     */
    private void showLoading(String strValue) {
        if (mView != null) {
            mView.showLoading(strValue);
        }
    }

    private void hideLoading() {
        if (mView != null) {
            mView.hideLoading();
        }
    }

    /**
     * The message is shown as a toast and loading is then hidden even when the view is null,
     * because hideLoading does its own null check.
     */
    private void onErrorStr(String strValue) {
        if (mView != null) {
            mView.showToast(strValue);
        }
        hideLoading();
    }
}
