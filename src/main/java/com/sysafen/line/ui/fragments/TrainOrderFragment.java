/*
 * Shows a paged list of train-ticket orders for one tab, with pull-to-refresh, load-more and a
 * no-data panel shown in place of the list while loading, on errors and when the list is empty.
 * initView already requests the first page with the filter "ALL". Later requests go through
 * autoRefresh, which starts from offset 0, or onLoadmore, which uses the stored offset, and the
 * presenter answers through onTrainSuccess or onErrorStr. Train events from the bus and pay
 * results lead back to autoRefresh, and an order paid through the payment app is parked until
 * onResume opens the pay-status screen.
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
import com.sysafen.line.contracts.TrainOrderFrgContract;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.TrainOrderEntity;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.mvp.BaseMvpFragment;
import com.sysafen.line.presents.TrainOrderFrgPresenter;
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
 * 火车票订单列表对应的Fragment
 */

public class TrainOrderFragment extends BaseMvpFragment<TrainOrderFrgPresenter> implements TrainOrderFrgContract.View, OnRefreshLoadmoreListener {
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
     * The adapter's backing list, changed in place so the adapter always shows the current data.
     */
    private List<TrainOrderEntity.RecordsBean> datas = new ArrayList<>();
    private CommonAdapter<TrainOrderEntity.RecordsBean> adapter;
    private int index = -1;
    private String menuName = "";
    private String TAG = getClass().getSimpleName();
    /**
     * Starts as "ALL", so the request sent from initView has a filter before any tab is chosen;
     * onTabSelected replaces it.
     */
    private String name = "ALL";
    /**
     * Offset for the next request. autoRefresh resets it to 0, and each reply sets it to the
     * offset the presenter passes back.
     */
    private int offset = 0;
    /**
     * Order handed to the payment app; onResume consumes it and then clears it.
     */
    private PayOrderEntity payOrderEntity;


    public static Fragment newInstance(int index, String menuName) {
        TrainOrderFragment orderListFragment = new TrainOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putString("menuName", menuName);
        orderListFragment.setArguments(bundle);
        return orderListFragment;
    }

    @Override
    public void setArguments(@Nullable Bundle bundle) {
        // Reads the index and label as soon as the bundle is attached; missing keys give -1 and an
        // empty label.
        super.setArguments(bundle);
        if (bundle != null) {
            index = bundle.getInt("index", -1);
            menuName = bundle.getString("menuName", "");
        }
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_order_train_layout;
    }

    @Override
    public void initView() {
        // EventBus rejects a second registration of the same subscriber, hence the guard in case
        // initView runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mPresenter.initTableLayout(tableLayout);
        swiperefresh.setOnRefreshLoadmoreListener(this);
        adapter = new CommonAdapter<TrainOrderEntity.RecordsBean>(getActivity(), R.layout.item_train_order_list, datas) {
            @Override
            public void convert(ViewHolder holder, TrainOrderEntity.RecordsBean bean, final int position) {
                // Row binding is delegated to the presenter.
                mPresenter.initConvert(holder, bean, position);
            }
        };
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recycleView.setAdapter(adapter);
        // The first page is requested straight away, without the hiding that autoRefresh does;
        // onTrainSuccess shows the list once records arrive.
        mPresenter.requestTrainOrder(name, offset);
    }


    @Override
    public boolean isRealVisible() {
        // True only between onResume and onStop while the pager reports the page as visible.
        return getUserVisibleHint() && mResume;
    }

    private void autoRefresh() {
        // The list is hidden during the request, and the panel keeps whatever text it last had.
        swiperefresh.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        offset = 0;
        // Reopens load-more, which an earlier empty page may have closed.
        swiperefresh.setLoadmoreFinished(false);
        mPresenter.requestTrainOrder(name, offset);
    }

    @Override
    public void onDestroyView() {
        // Paired with the registration in initView, so bus events stop once the views are gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onTrainSuccess(int offset, List<TrainOrderEntity.RecordsBean> list) {
        try {
            swiperefresh.finishRefresh();
            swiperefresh.finishLoadmore();
            // The field still holds the offset the request was sent with, so 0 marks a first page
            // that replaces datas. For example, if the presenter answers the initial request with
            // 10 records and offset 10, the list shows those 10 and the next onLoadmore asks for
            // offset 10.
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
                    // An empty later page ends paging until autoRefresh reopens load-more.
                    ToastUtil.showShortToast("数据加载完了");
                    swiperefresh.setLoadmoreFinished(true);
                }
            }
            // Saved even when the page is empty, so the next request uses the offset the presenter
            // returned.
            this.offset = offset;
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Taps on the panel and on its image both retry the query.
     */
    @OnClick({R.id.no_data_layout, R.id.no_data_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.no_data_layout:
            case R.id.no_data_image:
                //重新获取数据
                autoRefresh();
                break;
        }
    }

    @Override
    public void onErrorStr(String string) {
        // The base handling runs first. The null check skips the view updates when the views are
        // not bound.
        super.onErrorStr(string);
        if (swiperefresh != null) {
            swiperefresh.finishRefresh();
            swiperefresh.finishLoadmore();
            swiperefresh.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
            noDataText.setText(string);
        }
    }

    @Override
    public void onTabSelected(String name) {
        this.name = name;
        // A new tab restarts from offset 0 with its filter.
        autoRefresh();
    }

    @Override
    public void onHanlder(String data) {
        // Goes through onRefresh, which reloads from offset 0.
        onRefresh(swiperefresh);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        autoRefresh();
    }


    @Override
    public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
        // Continues from the stored offset with the current filter; the reply is appended unless
        // that offset is still 0.
        mPresenter.requestTrainOrder(name, offset);
    }

    private boolean mResume = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Delivered on the main thread; events with any other status are ignored.
        if (Constans.TRAIN.equals(messageEvent.getStatus())) {
            autoRefresh();
        }
    }

    @Override
    public void onResume() {
        // Back from the payment app: the list is reloaded and the pay-status screen opens with the
        // pay way and the train traffic type. This happens only once, because the order is cleared
        // right after.
        if (payOrderEntity != null) {
            autoRefresh();
            //跳转到支付结果页面
            Intent intent = new Intent(getActivity(), PayStatusActivity.class);
            intent.putExtra("TYPE", payOrderEntity.getPayWay());
            intent.putExtra("TRAFFIC", Constans.TRAIN);
            startActivity(intent);
        }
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
    public void onPayInfo(PayOrderEntity payOrderEntity, String info) {
        // ALI_PAY asks for confirmation before opening the payment app, CREDIT_PAY drops any
        // pending order and reloads at once, and other pay ways are ignored here.
        if (payOrderEntity != null) {
            if (payOrderEntity.getPayWay().equals("ALI_PAY")) {
                new AlertIOSDialog(mContext).builder()
                        .setTitle(info)
                        .setMsg(String.format("是否%s?", info))
                        .setPoBtn(info, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The pay info is URL-encoded and appended as the qrcode parameter
                                // of the payment app's link.
                                String payInfo = payOrderEntity.getPayInfo();
                                Uri uri = null;
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                try {
                                    String parse = "alipays://platformapi/startapp?saId=10000007&qrcode=";
                                    uri = Uri.parse(parse + URLEncoder.encode(payInfo, "UTF-8"));
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setData(uri);
                                try {
                                    startActivity(intent);
                                    // The order is parked only after the launch succeeds; if no
                                    // app handles the link, a toast is shown and nothing is kept.
                                    TrainOrderFragment.this.payOrderEntity = payOrderEntity;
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
            } else if (payOrderEntity.getPayWay().equals("CREDIT_PAY")) {
                // Clearing the pending order keeps the next onResume from opening the pay-status
                // screen.
                this.payOrderEntity = null;
                autoRefresh();
            }
        }
    }

    @Override
    public TrainOrderFrgPresenter bindPresenter() {
        return new TrainOrderFrgPresenter();
    }
}
