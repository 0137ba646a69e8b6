/*
 * Shows a paged, tab-filtered list of hotel orders and starts payment for an order. The presenter
 * fills rows and answers requests through onHotelSuccess or onErrorStr; autoRefresh resets the
 * offset cursor to the first page, while load-more reuses it. Payment info arrives through
 * onPayInfo and is held in payOrderEntity, and the next onResume consumes it by reloading the list
 * and opening PayStatusActivity. Refunds, handler callbacks, tab changes, taps on the empty image
 * and HOTEL message events also restart the list from the first page.
 */
package com.sysafen.line.ui.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.R;
import com.sysafen.line.base.recy.CommonAdapter;
import com.sysafen.line.base.recy.base.ViewHolder;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.HotelOrderFrgContract;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.entitys.HotelOrderEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.mvp.BaseMvpFragment;
import com.sysafen.line.presents.HotelOrderFrgPresenter;
import com.sysafen.line.ui.activitys.PayStatusActivity;
import com.sysafen.line.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HotelOrderFragment extends BaseMvpFragment<HotelOrderFrgPresenter> implements HotelOrderFrgContract.View,OnRefreshLoadmoreListener {
    @BindView(R.id.table_layout)
    public TabLayout tableLayout;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.swiperefresh)
    public SmartRefreshLayout swiperefresh;
    @BindView(R.id.no_data_image)
    public ImageView noDataImage;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_layout)
    public RelativeLayout noDataLayout;


    private CommonAdapter<HotelOrderEntity.RecordsBean> adapter;
    /**
     * Backing list handed to the adapter by reference; it is only cleared and appended in place
     * and then announced with notifyDataSetChanged.
     */
    private List<HotelOrderEntity.RecordsBean> datas = new ArrayList<>();
    private int index = -1;
    private String menuName = "";
    /**
     * Paging cursor; 0 means the next response replaces the list. autoRefresh resets it, and each
     * successful response replaces it.
     */
    private int offset;
    private String TAG = getClass().getSimpleName();
    private String name = "";
    /**
     * Payment waiting for the next onResume; onPayInfo sets it, and onResume clears it after
     * reading it.
     */
    private PayOrderEntity payOrderEntity;

    /**
     * Packs index and menuName into the argument bundle; setArguments below unpacks them at once.
     */
    public static Fragment newInstance(int index, String menuName){
        Fragment fragment = new HotelOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index",index);
        bundle.putString("menuName",menuName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);

        if (args != null ){
            index = args.getInt("index",-1);
            menuName = args.getString("menuName", "");
        }
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_order_hotel_layout;
    }

    @Override
    public HotelOrderFrgPresenter bindPresenter() {
        return new HotelOrderFrgPresenter();
    }

    @Override
    public void initView() {
        // The isRegistered check keeps a rebuilt view from registering the same subscriber twice,
        // which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mPresenter.initTableLayout(tableLayout);
        swiperefresh.setOnRefreshLoadmoreListener(this);
        adapter = new CommonAdapter<HotelOrderEntity.RecordsBean>(getActivity(),R.layout.item_hotel_order_list,datas) {
            @Override
            public void convert(ViewHolder holder, HotelOrderEntity.RecordsBean hotelOrderEntity, int position) {
                mPresenter.initConvert(holder,hotelOrderEntity,position);
            }
        };
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false));
        recycleView.setAdapter(adapter);
        // The first load goes through autoRefresh, so the loading text shows in the empty layout
        // until the first page arrives.
        autoRefresh();
    }

    @OnClick({R.id.no_data_image,R.id.no_data_layout})
    public void onClick(View view){
        // Clicks on both no_data_image and no_data_layout reach this handler, but only the image
        // id restarts the list.
        if (view.getId() == R.id.no_data_image) {
            autoRefresh();
        }
    }

    /**
     * Resets to the first page behind the empty layout with a loading message, and re-enables
     * load-more that an end-of-data response may have turned off.
     */
    private void autoRefresh() {
        noDataText.setText("查询中...");
        swiperefresh.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        offset = 0;
        swiperefresh.setLoadmoreFinished(false);
        mPresenter.requestHotelOrder(offset,name);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        autoRefresh();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Asks for the next page using the offset stored by the previous onHotelSuccess.
        mPresenter.requestHotelOrder(offset,name);
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view goes away, so events no longer reach autoRefresh once the
        // bound views are cleared.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (Constans.HOTEL.equals(event.getStatus())) {
            mResume = true;
            autoRefresh();
        }
    }

    @Override
    public void onHotelSuccess(int mOffset,List<HotelOrderEntity.RecordsBean> beans) {
        try {
            swiperefresh.finishRefresh();
            swiperefresh.finishLoadmore();
            if (offset == 0) {
                datas.clear();
                if (beans == null || beans.size() == 0){
                    noDataText.setText(String.format("暂无%s订单数据",menuName));
                    swiperefresh.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                }else{
                    swiperefresh.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);
                    datas.addAll(beans);
                }
            }else{
                if (beans == null || beans.size() == 0){
                    ToastUtil.showShortToast("数据加载完了");
                    swiperefresh.setLoadmoreFinished(true);
                }else{
                    swiperefresh.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);
                    datas.addAll(beans);
                }
            }
            offset = mOffset;
            adapter.notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorStr(String category) {
        super.onErrorStr(category);
        if (swiperefresh != null) {
            swiperefresh.finishRefresh();
            swiperefresh.finishLoadmore();
            swiperefresh.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
            noDataText.setText(category);
        }
    }

    @Override
    public void onTabSelected(String name) {
        this.name = name;
        onRefresh(swiperefresh);
    }

    @Override
    public void onPayInfo(final PayOrderEntity data,final String title) {
        // Only a non-null ALI_PAY order opens the confirm dialog, and is stored for the next
        // onResume once the payment app is started; other data is stored at once.
        if (data != null && data.getPayWay().equals("ALI_PAY")){
            new AlertIOSDialog(mContext).builder()
                    .setTitle(title)
                    .setMsg(String.format("是否%s?",title))
                    .setPoBtn(title, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The pay info is URL-encoded into the qrcode query parameter, so its
                            // reserved characters survive inside the launch URI.
                            String payInfo = data.getPayInfo();
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            Uri uri = null;
                            try {
                                uri = Uri.parse("alipays://platformapi/startapp?saId=10000007&qrcode=" + URLEncoder.encode(payInfo,"UTF-8"));
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            // NEW_TASK lets the payment app start in its own task.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setData(uri);
                            try {
                                startActivity(intent);
                                // Stored only after startActivity returns, so onResume opens the
                                // status screen only when the payment app was actually launched.
                                payOrderEntity = data;
                            } catch (ActivityNotFoundException e) {
                                // When no app handles the URI, a toast is shown and nothing is
                                // stored.
                                ToastUtil.showShortToast("未安装支付宝");
                            }
                        }
                    }).setNeBtn("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).show();
        } else {
            // Any other pay way is stored without a dialog, so the next onResume opens the status
            // screen for it; null data just clears the pending payment.
            payOrderEntity = data;
        }
    }

    private boolean mResume = false;

    @Override
    public void onResume() {
        // Returning from the payment app lands here: the list is reloaded, and PayStatusActivity
        // receives the pay way and the HOTEL category.
        if (payOrderEntity != null){
            autoRefresh();
            Intent intent = new Intent(getActivity(), PayStatusActivity.class);
            intent.putExtra("TYPE",payOrderEntity.getPayWay());
            intent.putExtra("TRAFFIC",Constans.HOTEL);
            startActivity(intent);
        }
        // Cleared on every resume, so one payment opens the status screen only once.
        payOrderEntity = null;
        mResume = true;
        super.onResume();
    }

    @Override
    public void onStop() {
        mResume = false;
        super.onStop();
    }

    @Override
    public boolean isRealVisible(){
        return this.getUserVisibleHint() && mResume;
    }

    @Override
    public void onHotelRefund() {
        autoRefresh();
    }

    @Override
    public void onHanlder(String func_name) {
        autoRefresh();
    }
}
