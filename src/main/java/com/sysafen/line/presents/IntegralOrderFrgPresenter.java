/*
 * Supports the integral order list screen: it binds each order row, builds the order-status tabs,
 * and loads one page of orders for a status. The tab texts come from a string array resource. The
 * first tab's text is sent to the view while the tabs are built, and every later selection sends
 * its text through onTabSelected. requestIntegralOrder takes such a status text and maps it
 * through IntegralUtils to the value the request uses. A response reaches the view only when its
 * sign key equals the "IntegralFragment" request key.
 */
package com.sysafen.line.presents;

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
import com.sysafen.line.contracts.IntegralOrderFrgContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.IntegralOrderEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.IntegralUtils;
import com.sysafen.line.utils.Resourceutils;
import com.sysafen.line.utils.SingKeyUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class IntegralOrderFrgPresenter extends BasePresenter<IntegralOrderFrgContract.View> implements IntegralOrderFrgContract.Presenter {
    private String TAG;

    public IntegralOrderFrgPresenter(){
        TAG = this.getClass().getSimpleName();
    }

    /**
     * Binds one order row. The button row is hidden for every order, and btn is not used further.
     */
    @Override
    public void initConvertView(ViewHolder holder, IntegralOrderEntity.RecordsBean entity, int i) {
        try{
            holder.setText(R.id.integral_name_value,entity.getGoodsName());
            holder.setText(R.id.count_value,String.format("兑换数量: %s",entity.getGoodsNum()));
            holder.setText(R.id.price_value,String.format("￥%s",entity.getGoodsPrice()));
            holder.setText(R.id.book_time_value,String.format("订单时间: %s",entity.getOrderTime()));

            TextView statusTv = holder.getView(R.id.status_value);
            statusTv.setVisibility(View.VISIBLE);
            Button btn = holder.getView(R.id.right_btn_value);
            LinearLayout btnRoot = holder.getView(R.id.btn_value);
            btnRoot.setVisibility(View.GONE);
            btnRoot.setVisibility(View.GONE);
            //订单状态
            String status = entity.getOrderStatus();
            // Only WAIT_EXCHANGE and HAS_EXCHANGE show a status label, and any other value hides
            // it. A null status throws on equals, and the catch then leaves the label visible with
            // whatever text it already had.
            if (status.equals("WAIT_EXCHANGE")){
                statusTv.setText("待兑换");
            }else if(status.equals("HAS_EXCHANGE")){
                statusTv.setText("已兑换");
            }else {
                statusTv.setVisibility(View.GONE);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void initTableLayout(final TabLayout tableLayout) {
        try{
            // The array is looked up by resource name through Resourceutils, so that name must
            // exist in the app's resources.
            String[] twoClassTpye = mContext.getResources().getStringArray(Resourceutils.getArrayID(mContext,"integral_order_status"));
            tableLayout.setTabRippleColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.trans)));
            for(int i = 0;i < twoClassTpye.length;i++){
                TabLayout.Tab tab = tableLayout.newTab();
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Each tab's custom view is the inflated root of item_text_layout. The tab
                // listener casts it back to TextView, so that root must be a TextView.
                TextView tabView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_text_layout,null);
                tabView.setLayoutParams(params);
                tabView.setText(twoClassTpye[i]);
                // The first tab is styled as selected and its text is sent to the view right away.
                // The listener is attached only after the loop, so the automatic first selection
                // made by addTab never reaches it.
                if(i == 0){
                    tabView.setBackgroundResource(R.drawable.shape_order_status_selected_tag);
                    tabView.setTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
                    if(mView != null){
                        mView.onTabSelected(tabView.getText().toString());
                    }
                }else {
                    tabView.setBackgroundResource(R.drawable.shape_order_status_unselect_tag);
                    tabView.setTextColor(mContext.getResources().getColor(R.color.ff2222));
                }

                tab.setCustomView(tabView);
                tableLayout.addTab(tab);
            }


            // Selection and unselection swap the background and text colour of the tab's own view.
            // Reselecting a tab does nothing, so tapping the current tab sends no new text.
            tableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    View tabView = tab.getCustomView();
                    tabView.setBackgroundResource(R.drawable.shape_order_status_selected_tag);
                    TextView tab_title = (TextView) tabView;
                    tab_title.setTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
                    if(mView != null){
                        mView.onTabSelected(tab_title.getText().toString());
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    View tabView = tab.getCustomView();
                    tabView.setBackgroundResource(R.drawable.shape_order_status_unselect_tag);
                    TextView tab_title = (TextView) tabView;
                    tab_title.setTextColor(mContext.getResources().getColor(R.color.ff2222));
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Loading is shown only while mView.isRealVisible() is true. The status text is converted to
     * the request value with IntegralUtils before the page is requested.
     */
    @Override
    public void requestIntegralOrder(int page, String orderType) {
        try{
            if (mView != null && mView.isRealVisible()) {
                showLoading("加载中...");
            }
            NetManager.getNet()
                    .requestIntegralOrder(page, IntegralUtils.getIntegralValue(mContext,orderType))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<IntegralOrderEntity>>(){

                        @Override
                        public void _onSuccess(BaseApiEntity<IntegralOrderEntity> entity) {
                            super._onSuccess(entity);

                            if(entity.getSignKey().equals(SingKeyUtils.getRequestKey("IntegralFragment"))){
                                if(mView != null){
                                    mView.hideLoading();
                                    // The data object is dereferenced without a null check. Its
                                    // offset and records are handed to the view together with the
                                    // page results.
                                    mView.onSuccess(entity.getData().getOffset(),entity.getData().getRecords());
                                }
                            }

                        }

                        @Override
                        public void _onErrorKey(String sing, int code, String msg) {
                            super._onErrorKey(sing, code, msg);

                            // For a matching key, only the message is forwarded, and this override
                            // leaves loading as it was.
                            if(sing.equals(SingKeyUtils.getRequestKey("IntegralFragment"))){
                                if(mView != null){
                                    mView.onErrorStr(msg);
                                }
                            }

                        }
                    } );
        }catch (Exception e){
            e.printStackTrace();
            if(mView != null){
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    private void showLoading(String loadingStr) {
        if(mView != null){
            mView.showLoading(loadingStr);
        }
    }

    private void hideLoading() {
        if(mView != null){
            mView.hideLoading();
        }
    }

    /**
     * Shows the error as a toast and then hides loading, each step going through its own null
     * check on mView.
     */
    private void onErrorStr(String error) {
        if(mView != null){
            mView.showToast(error);
        }
        hideLoading();
    }
}
