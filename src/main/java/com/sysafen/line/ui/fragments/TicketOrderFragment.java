/*
 * Shows a paged list of flight orders for one tab, with pull-to-refresh, load-more and a no-data
 * panel that replaces the list while loading, on errors and when nothing is found. Requests go
 * through the presenter with the stored offset and tab name, and the presenter answers through
 * onPlaneSuccess or the onErrorStr overloads, which replace or extend datas and swap the panel and
 * the list. autoRefresh restarts from offset 0 and runs on tab changes, refresh gestures, taps on
 * the panel, onHanlder and flight events from the bus. onPayInfo parks a paid order so that the
 * next onResume opens the pay-status screen.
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

import androidx.annotation.NonNull;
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
import com.sysafen.line.contracts.TicketOrderFrgContract;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.PlaneOrderEntity;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.mvp.BaseMvpFragment;
import com.sysafen.line.presents.TicketOrderFrgPresenter;
import com.sysafen.line.ui.activitys.PayStatusActivity;
import com.sysafen.line.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 机票订单列表对应的Fragment
 */

public class TicketOrderFragment extends BaseMvpFragment<TicketOrderFrgPresenter> implements TicketOrderFrgContract.View, OnRefreshLoadmoreListener {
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

    /**
     * Backing list shared with the adapter; it is changed in place and never replaced, so
     * notifyDataSetChanged always refers to the current data.
     */
    private List<PlaneOrderEntity.RecordsBean> datas = new ArrayList<>();
    private CommonAdapter<PlaneOrderEntity.RecordsBean> adapter;
    private int index = -1;
    /**
     * Label from the arguments, used only to fill the no-data message.
     */
    private String menuName = "";

    private String TAG = getClass().getSimpleName();
    /**
     * Offset for the next request. autoRefresh resets it to 0, and each reply sets it to the
     * offset the presenter passes back; 0 also marks the next reply as a first page.
     */
    private int offset = 0;
    /**
     * Filter sent with every request; it stays empty until onTabSelected stores a tab's name.
     */
    private String name = "";
    /**
     * Order handed off for payment; onResume consumes it once and then clears it.
     */
    private PayOrderEntity payOrderEntity;

    public static Fragment newInstance(int index, String menuName) {
        TicketOrderFragment orderListFragment = new TicketOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putString("menuName", menuName);
        orderListFragment.setArguments(bundle);
        return orderListFragment;
    }

    /**
     * Reads the index and label as soon as the bundle is attached; missing keys give -1 and an
     * empty label.
     */
    @Override
    public void setArguments(@Nullable Bundle bundle) {
        super.setArguments(bundle);
        if (bundle != null) {
            index = bundle.getInt("index", -1);
            menuName = bundle.getString("menuName", "");
        }
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_order_plane_layout;
    }

    @Override
    public void initView() {
        // The guard is needed because EventBus rejects a second registration of the same
        // subscriber, which would happen if initView ran again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The presenter sets up the tabs, and the fragment sends no request here, so the first
        // page arrives only after autoRefresh or onLoadmore runs.
        mPresenter.initTableLayout(tableLayout);
        noDataText.setText(String.format("暂无%s订单数据", menuName));
        swiperefresh.setOnRefreshLoadmoreListener(this);
        adapter = new CommonAdapter<PlaneOrderEntity.RecordsBean>(getActivity(), R.layout.item_plane_order_list, datas) {
            @Override
            public void convert(ViewHolder holder, PlaneOrderEntity.RecordsBean bean, final int position) {
                // Row binding is left to the presenter, which receives the holder, the record and
                // its position.
                mPresenter.initConvert(holder, bean, position);
            }
        };
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recycleView.setAdapter(adapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * True only while the pager marks the page as shown and mResume is set, that is between
     * onResume and onStop, or after a flight event.
     */
    @Override
    public boolean isRealVisible() {
        return getUserVisibleHint() && mResume;
    }

    private void autoRefresh() {
        // During the request the list is hidden and the panel shows a querying text;
        // onPlaneSuccess or onErrorStr swaps them back.
        noDataText.setText("查询中...");
        swiperefresh.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        offset = 0;
        // Reopens load-more, which an earlier empty page may have closed.
        swiperefresh.setLoadmoreFinished(false);
        mPresenter.requestFlightOrder(offset, name);
    }

    @OnClick({R.id.no_data_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.no_data_layout:
                //重新获取数据
                autoRefresh();
                break;
        }
    }

    @Override
    public void onPlaneSuccess(int offset, List<PlaneOrderEntity.RecordsBean> list) {
        try {
            swiperefresh.finishRefresh();
            swiperefresh.finishLoadmore();
            // this.offset still holds the offset the request was sent with, so 0 means a first
            // page that replaces the list. For example, if the presenter answers the request after
            // autoRefresh with 10 records and offset 10, datas holds those 10 and the next
            // onLoadmore asks for offset 10.
            if (this.offset == 0) {
                datas.clear();
                if (list == null || list.size() == 0) {
                    noDataText.setText(String.format("暂无%s订单数据", menuName));
                    swiperefresh.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                } else {
                    swiperefresh.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);
                    datas.addAll(list);
                }
            } else {
                if (list != null && list.size() != 0) {
                    swiperefresh.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);
                    datas.addAll(list);
                } else {
                    // An empty later page ends paging: the user sees a toast and load-more stays
                    // off until the next autoRefresh.
                    ToastUtil.showShortToast("数据加载完了");
                    swiperefresh.setLoadmoreFinished(true);
                }
            }
            // Stored even for an empty page, so the next request uses whatever offset the
            // presenter returned.
            this.offset = offset;
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops both spinners and shows the message in the panel in place of the list, then hands the
     * message to the base class.
     */
    @Override
    public void onErrorStr(String string) {
        swiperefresh.finishRefresh();
        swiperefresh.finishLoadmore();
        swiperefresh.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        noDataText.setText(string);
        super.onErrorStr(string);
    }

    @Override
    public TicketOrderFrgPresenter bindPresenter() {
        return new TicketOrderFrgPresenter();
    }

    @Override
    public void onDestroyView() {
        // Paired with the registration in initView, so bus events stop reaching this fragment once
        // its views are gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onTabSelected(String name) {
        this.name = name;
        // A new tab restarts paging from offset 0 with the new filter.
        onRefresh(swiperefresh);
    }

    @Override
    public void onHanlder(String data) {
        autoRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        autoRefresh();
    }

    @Override
    public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
        // Continues from the stored offset without resetting it, so the reply is appended unless
        // that offset is still 0.
        mPresenter.requestFlightOrder(offset, name);
    }

    private boolean mResume = false;

    /**
     * Delivered on the main thread so the handler can touch views. Events with any other status
     * are ignored; a flight event also marks the fragment as resumed before it reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (Constans.FLIGHT.equals(messageEvent.getStatus())) {
            mResume = true;
            autoRefresh();
        }
    }

    @Override
    public void onResume() {
        String info = "onResume:" + isRealVisible();
        // A pending order means the user has come back from paying. The list is reloaded, then the
        // pay-status screen opens with the pay way and the flight traffic type.
        if (payOrderEntity != null) {
            autoRefresh();
            //跳转到支付结果页面
            Intent intent = new Intent(getActivity(), PayStatusActivity.class);
            intent.putExtra("TYPE", payOrderEntity.getPayWay());
            intent.putExtra("TRAFFIC", Constans.FLIGHT);
            startActivity(intent);
        }
        // Cleared in every case, so the status screen opens only once per payment.
        payOrderEntity = null;
        mResume = true;
        super.onResume();
    }

    @Override
    public void onStop() {
        // Real visibility ends here until the next onResume.
        mResume = false;
        super.onStop();
    }

    @Override
    public void onErrorStr(int code, String msg, int type) {
        swiperefresh.finishRefresh();
        swiperefresh.finishLoadmore();
        swiperefresh.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        noDataText.setText(msg);
        super.onErrorStr(code, msg, type);
    }

    /**
     * The order is kept for the next onResume: ALI_PAY's once the payment app is started from its
     * confirm dialog, any other pay way's at once.
     */
    @Override
    public void onPayInfo(PayOrderEntity payOrderEntity, String info) {
        if (payOrderEntity != null) {
            if (payOrderEntity.getPayWay().equals("ALI_PAY")) {
                new AlertIOSDialog(mContext).builder()
                        .setTitle(info)
                        .setMsg(String.format("是否%s?", info))
                        .setPoBtn(info, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Runs only when the user confirms. The pay info is URL-encoded
                                // and appended as the qrcode parameter of the payment app's link.
                                String payInfo = payOrderEntity.getPayInfo();
                                Uri uri = null;
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                try {
                                    String parse = "alipays://platformapi/startapp?saId=10000007&qrcode=";
                                    uri = Uri.parse(parse + URLEncoder.encode(payInfo, "UTF-8"));
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                                // NEW_TASK starts the payment app in a task of its own.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setData(uri);
                                try {
                                    startActivity(intent);
                                    // The order is kept only after the launch succeeds; if no app
                                    // handles the link, the exception is caught, a toast is shown
                                    // and onResume gets nothing to act on.
                                    TicketOrderFragment.this.payOrderEntity = payOrderEntity;
                                } catch (ActivityNotFoundException e) {
                                    ToastUtil.showShortToast("未安装支付宝");
                                }
                            }
                        }).setNeBtn("取消", new View.OnClickListener() {
                    // Cancel adds nothing beyond the dialog's own handling, and no order is kept.
                    @Override
                    public void onClick(View view) {

                    }
                }).show();
            } else {
                this.payOrderEntity = payOrderEntity;
            }
        }
    }
}
