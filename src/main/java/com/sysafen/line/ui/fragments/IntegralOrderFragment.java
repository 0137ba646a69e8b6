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
import com.sysafen.line.contracts.IntegralOrderFrgContract;
import com.sysafen.line.entitys.IntegralOrderEntity;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.mvp.BaseMvpFragment;
import com.sysafen.line.presents.IntegralOrderFrgPresenter;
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
 * Paged order list filtered by the selected tab's name. It switches between the list and an
 * empty-state panel, and pages by the offset that each successful response carries.
 */
public class IntegralOrderFragment extends BaseMvpFragment<IntegralOrderFrgPresenter> implements IntegralOrderFrgContract.View, e {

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


    private CommonAdapter<IntegralOrderEntity.RecordsBean> adapter;
    private List<IntegralOrderEntity.RecordsBean> datas = new ArrayList<>();

    /**
     * index and menuName come only from the arguments bundle. menuName goes into the empty-state
     * text, so it stays "" when no bundle was given.
     */
    private int index = -1;
    private String menuName = "";
    private String TAG = getClass().getSimpleName();
    /**
     * While this is 0, the next response replaces the list. Any other value makes the next
     * response append to it.
     */
    private int offset = 0;
    private String name = "";


    /**
     * The values are passed through setArguments so that the override below copies them into
     * fields before initView uses menuName.
     */
    public static Fragment newInstance(int index, String menuName) {

        Fragment fragment = new IntegralOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putString("menuName", menuName);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Missing keys fall back to -1 and "". A null bundle leaves the current values untouched.
     */
    @Override
    public void setArguments(@Nullable Bundle bundle) {
        super.setArguments(bundle);
        if (bundle != null) {
            this.index = bundle.getInt("index", -1);
            this.menuName = bundle.getString("menuName", "");

        }

    }


    @Override
    public IntegralOrderFrgPresenter bindPresenter() {
        return new IntegralOrderFrgPresenter();
    }

    private boolean mResume = false;  //界面是否在前台显示

    /**
     * True only while the user-visible hint is set and the fragment is between onResume and
     * onStop.
     */
    @Override
    public boolean isRealVisible() {
        return getUserVisibleHint() && mResume;
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_order_integral_layout;
    }

    @Override
    public void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


        mPresenter.initTableLayout(tableLayout);
        noDataText.setText(String.format("暂无%s订单数据", menuName));
        swiperefresh.setOnRefreshLoadmoreListener(this);
        adapter = new CommonAdapter<IntegralOrderEntity.RecordsBean>(getActivity(), R.layout.item_integral_order_list, datas) {

            @Override
            public void convert(ViewHolder holder, IntegralOrderEntity.RecordsBean recordsBean, int position) {
                mPresenter.initConvertView(holder, recordsBean, position);
            }

        };
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycleView.setAdapter(adapter);
        // The first request uses offset 0 and whatever name is set, which is "" until a tab is
        // selected.
        mPresenter.requestIntegralOrder(offset, name);
    }

    /**
     * Restarts at offset 0 and re-enables load-more, so a list that was marked finished can page
     * again. The empty panel stays up until onSuccess decides what to show.
     */
    private void autoRefresh() {
        swiperefresh.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        offset = 0;
        swiperefresh.setLoadmoreFinished(false);
        mPresenter.requestIntegralOrder(offset, name);
    }

    @OnClick({R.id.no_data_layout})
    public void onClick(View view) {
        if (view.getId() == R.id.no_data_layout) {
            autoRefresh();
        }

    }


    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * Both finish calls run because the failed request may have been either a refresh or a
     * load-more. The error text stays until an empty first page writes the default message again.
     */
    @Override
    public void onErrorStr(int what, String error, int errorCode) {
        swiperefresh.finishRefresh();
        swiperefresh.finishLoadmore();
        swiperefresh.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        noDataText.setText(error);

        super.onErrorStr(what, error, errorCode);
    }

    /**
     * Changing the tab filter always reloads from offset 0.
     */
    @Override
    public void onTabSelected(String projectName) {
        this.name = projectName;
        onRefresh(swiperefresh);
    }

    /**
     * Whether to replace or append is decided by the offset stored before this response. Example:
     * stored 0 with 10 beans gives a list of exactly those 10. Stored 10 with no beans keeps the
     * list and marks load-more finished.
     */
    @Override
    public void onSuccess(int offset, List<IntegralOrderEntity.RecordsBean> beans) {
        try {
            swiperefresh.finishRefresh();
            swiperefresh.finishLoadmore();

            if (this.offset == 0) {
                datas.clear();
                if (beans == null || beans.size() == 0) {
                    noDataText.setText(String.format("暂无%s订单数据", menuName));
                    swiperefresh.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                } else {
                    swiperefresh.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);
                    datas.addAll(beans);
                }
            } else {
                if (beans == null || beans.size() == 0) {
                    ToastUtil.showShortToast("数据加载完了");
                    swiperefresh.setLoadmoreFinished(true);
                } else {
                    swiperefresh.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);
                    datas.addAll(beans);
                }

            }
            // This has to stay after the branch above, because the branch tests the offset from
            // before this response.
            this.offset = offset;
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only events of type 10 reload the list; other types are ignored.
        if (10 == event.getType()) {
            autoRefresh();
        }
    }

    @Override
    public void onRefresh(h_2 refreshLayout) {
        autoRefresh();
    }

    @Override
    public void onLoadmore(h_2 refreshLayout) {
        // Uses the offset stored by the last successful response. Nothing advances it here.
        mPresenter.requestIntegralOrder(offset, name);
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
}
