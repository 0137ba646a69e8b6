package com.sysafen.line.ui.fragments;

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
import com.sysafen.line.contracts.MeetOrderFrgContract;
import com.sysafen.line.entitys.MeetOrderEntity;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.mvp.BaseMvpFragment;
import com.sysafen.line.presents.MeetOrderFrgPresenter;
import com.sysafen.line.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import i.l.a.b.b.h_2;
import i.l.a.b.f.e;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Paged list of meeting orders for one tab of the order screen. Each new query starts at offset 0,
 * and each response's page value becomes the offset for the next load-more.
 */
public class MeetOrderFragment extends BaseMvpFragment<MeetOrderFrgPresenter> implements MeetOrderFrgContract.View, e {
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
     * Backing list shared with the adapter. It is only changed in onSuccess, followed by
     * notifyDataSetChanged.
     */
    private List<MeetOrderEntity.RecordsBean> datas = new ArrayList<>();
    private CommonAdapter<MeetOrderEntity.RecordsBean> adapter;

    private int index = -1;
    private String menuName = "";

    private String TAG = getClass().getSimpleName();
    /**
     * Zero means the next response replaces the list instead of appending to it.
     */
    private int offset = 0;
    private String name = "";

    public static Fragment newInstance(int index, String menuName) {
        MeetOrderFragment fragment = new MeetOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putString("menuName", menuName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public MeetOrderFrgPresenter bindPresenter() {
        return new MeetOrderFrgPresenter();
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_order_meet_layout;
    }

    @Override
    public void initView() {
        // The check keeps a repeated initView from registering twice. onDestroyView undoes this
        // before the view goes away.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mPresenter.initTableLayout(tableLayout);
        // menuName is already set here because setArguments copies it from the bundle before the
        // view is created.
        noDataText.setText(String.format("暂无%s订单数据", menuName));
        swiperefresh.setOnRefreshLoadmoreListener(this);
        adapter = new CommonAdapter<MeetOrderEntity.RecordsBean>(getActivity(), R.layout.item_meet_order_list, datas) {
            @Override
            public void convert(ViewHolder holder, MeetOrderEntity.RecordsBean entity, int position) {
                mPresenter.initConvert(holder, entity, position);
            }
        };
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recycleView.setAdapter(adapter);
        // The first load uses offset 0 and an empty name filter.
        mPresenter.requestMeetOrder(offset, name);
    }

    @OnClick({R.id.no_data_layout})
    public void onClick(View view) {
        if (view.getId() == R.id.no_data_layout) {
            autoRefresh();
        }
    }

    /**
     * Resets paging and re-enables load-more, which an earlier empty page may have switched off.
     * The list stays hidden behind the empty view until onSuccess decides what to show.
     */
    private void autoRefresh() {
        swiperefresh.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        offset = 0;
        swiperefresh.setLoadmoreFinished(false);
        mPresenter.requestMeetOrder(offset, name);
    }

    private boolean mResume = false;

    @Override
    public boolean isRealVisible() {
        // True only while the user-visible hint is set and the fragment is between onResume and
        // onStop.
        return getUserVisibleHint() && mResume;
    }

    @Override
    public void onResume() {
        mResume = true;
        super.onResume();
    }

    @Override
    public void onStop() {
        mResume = false;
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only the meeting status refreshes this list. Other statuses are ignored.
        if (Constans.MEET.equals(event.getStatus())) {
            autoRefresh();
        }
    }

    @Override
    public void onErrorStr(int status, String message, int tag) {
        // Both indicators are stopped because the failed request may have been a refresh or a
        // load-more. offset is left as is, so the next load-more asks for the same page again.
        swiperefresh.finishRefresh();
        swiperefresh.finishLoadmore();
        swiperefresh.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        noDataText.setText(message);
        super.onErrorStr(status, message, tag);
    }

    @Override
    public void setArguments(@Nullable Bundle bundle) {
        super.setArguments(bundle);
        // A null bundle keeps the defaults: index -1 and an empty menuName.
        if (bundle != null) {
            index = bundle.getInt("index", -1);
            menuName = bundle.getString("menuName", "");
        }
    }

    @Override
    public void onLoadmore(h_2 refreshlayout) {
        mPresenter.requestMeetOrder(offset, name);
    }

    @Override
    public void onRefresh(h_2 refreshlayout) {
        autoRefresh();
    }

    @Override
    public void onSuccess(int currentPage, List<MeetOrderEntity.RecordsBean> records) {
        try {
            swiperefresh.finishRefresh();
            swiperefresh.finishLoadmore();
            // offset still holds the value from before this response. A zero here means this
            // answers a refresh.
            if (offset == 0) {
                datas.clear();
                if (records == null || records.size() == 0) {
                    noDataText.setText(String.format("暂无%s订单数据", menuName));
                    swiperefresh.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                } else {
                    swiperefresh.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);
                    datas.addAll(records);
                }

            } else {
                // An empty later page means there is nothing more to load, so load-more stays off
                // until the next autoRefresh.
                if (records == null || records.size() == 0) {
                    ToastUtil.showShortToast("数据加载完了");
                    swiperefresh.setLoadmoreFinished(true);
                } else {
                    swiperefresh.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);
                    datas.addAll(records);
                }
            }
            // Updated for both empty and non-empty pages, after the first-page check.
            offset = currentPage;
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTabSelected(String name) {
        // Stored before the refresh so that request uses the new tab's name.
        this.name = name;
        onRefresh(swiperefresh);
    }
}
