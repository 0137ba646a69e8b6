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
import com.sysafen.line.contracts.MealOrderFrgContract;
import com.sysafen.line.entitys.MealOrderEntity;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.mvp.BaseMvpFragment;
import com.sysafen.line.presents.MealOrderFrgPresenter;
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
 * Paged meal-order list filtered by the selected tab's name. It shows either the list or an
 * empty-state panel, and pages by the offset each successful response returns.
 */
public class MealOrderFragment extends BaseMvpFragment<MealOrderFrgPresenter> implements MealOrderFrgContract.View, e {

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


    private CommonAdapter<MealOrderEntity.RecordsBean> adapter;
    private List<MealOrderEntity.RecordsBean> datas = new ArrayList<>();

    /**
     * index and menuName are read only from the arguments bundle. menuName fills the empty-state
     * text and stays "" without a bundle.
     */
    private int index = -1;
    private String menuName = "";
    private String TAG = getClass().getSimpleName();
    /**
     * An offset of 0 makes the next response replace the list; any other value makes it append.
     */
    private int offset = 0;
    private String name = "";


    public static Fragment newInstance(int index, String menuName) {

        Fragment fragment = new MealOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putString("menuName", menuName);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Missing keys default to -1 and "". A null bundle keeps the previous values.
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
    public MealOrderFrgPresenter bindPresenter() {
        return new MealOrderFrgPresenter();
    }

    private boolean mResume = false;  //界面是否在前台显示

    /**
     * Visible only while the user-visible hint is set and the fragment sits between onResume and
     * onStop.
     */
    @Override
    public boolean isRealVisible() {
        return getUserVisibleHint() && mResume;
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_order_meal_layout;
    }

    @Override
    public void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


        mPresenter.initTableLayout(tableLayout);
        noDataText.setText(String.format("暂无%s订单数据", menuName));
        swiperefresh.setOnRefreshLoadmoreListener(this);
        adapter = new CommonAdapter<MealOrderEntity.RecordsBean>(getActivity(), R.layout.item_meal_order_list, datas) {

            @Override
            public void convert(ViewHolder holder, MealOrderEntity.RecordsBean recordsBean, int position) {
                mPresenter.initConvert(holder, recordsBean, position);
            }

        };
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycleView.setAdapter(adapter);
        // The first load uses offset 0 and the current name, which is "" before any tab is chosen.
        mPresenter.requestMealOrder(offset, name);
    }

    /**
     * Resets to the first page and re-enables load-more after an earlier "finished" state. The
     * empty panel shows until onSuccess picks the view.
     */
    private void autoRefresh() {
        swiperefresh.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        offset = 0;
        swiperefresh.setLoadmoreFinished(false);
        mPresenter.requestMealOrder(offset, name);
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
     * Both finish calls are needed because either a refresh or a load-more may have failed. The
     * error text replaces the empty message until an empty first page restores it.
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
     * A new tab filter always reloads from offset 0.
     */
    @Override
    public void onTabSelected(String projectName) {
        this.name = projectName;
        onRefresh(swiperefresh);
    }

    /**
     * The replace-or-append choice uses the offset stored before this response. Example: stored 0
     * with 5 beans leaves exactly 5 rows. Stored 5 with an empty list keeps the rows and stops
     * further load-more.
     */
    @Override
    public void onSuccess(int offset, List<MealOrderEntity.RecordsBean> beans) {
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
            // Must stay below the branch, which relies on the previous offset.
            this.offset = offset;
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Reloads only for events whose status equals Constans.MEAL. equals is called on the
        // constant, so a null status is simply ignored.
        if (Constans.MEAL.equals(event.getStatus())) {
            autoRefresh();
        }
    }

    @Override
    public void onRefresh(h_2 refreshLayout) {
        autoRefresh();
    }

    @Override
    public void onLoadmore(h_2 refreshLayout) {
        // Requests with the offset saved by the last success; it is not advanced here.
        mPresenter.requestMealOrder(offset, name);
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
