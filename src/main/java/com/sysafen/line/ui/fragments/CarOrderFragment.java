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
import com.sysafen.line.contracts.CarOrderFrgContract;
import com.sysafen.line.entitys.CarOrderEntity;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.mvp.BaseMvpFragment;
import com.sysafen.line.presents.CarOrderFrgPresenter;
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
 * Order list for one car-order menu. Results are paged by offset and filtered by the selected tab
 * name. It reloads from the first page when a MessageEvent with status Constans.CAR arrives.
 */
public class CarOrderFragment extends BaseMvpFragment<CarOrderFrgPresenter> implements CarOrderFrgContract.View,e {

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


    private CommonAdapter<CarOrderEntity.RecordsBean> adapter;
    private List<CarOrderEntity.RecordsBean> datas = new ArrayList<>();
    /**
     * Stays -1 and menuName stays "" when no arguments are given.
     */
    private int index = -1;
    private String menuName = "";
    private String TAG = getClass().getSimpleName();
    private int offset = 0;
    private String name = "";

    public static Fragment newInstance(int index, String menuName){
        Fragment fragment = new CarOrderFragment();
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
        return R.layout.fragment_order_car_layout;
    }

    @Override
    public CarOrderFrgPresenter bindPresenter() {
        return new CarOrderFrgPresenter();
    }

    @Override
    public void initView() {
        // The second call runs only when the first check returns false, so repeated initView calls
        // do not repeat it. onDestroyView undoes it with the inverse check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mPresenter.initTableLayout(tableLayout);
        // The empty-state text names the menu before the first reply, so an empty or failed first
        // load still has a label.
        noDataText.setText(String.format("暂无%s订单数据",menuName));
        swiperefresh.setOnRefreshLoadmoreListener(this);
        adapter = new CommonAdapter<CarOrderEntity.RecordsBean>(getActivity(),R.layout.item_car_order_list,datas) {
            @Override
            public void convert(ViewHolder holder, CarOrderEntity.RecordsBean carOrderEntity, int position) {
                mPresenter.initConvert(holder,carOrderEntity,position);
            }
        };
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false));
        recycleView.setAdapter(adapter);
        mPresenter.requestCarOrder(offset,name);
    }

    @OnClick({R.id.no_data_layout})
    public void onClick(View view){
        if (view.getId() == R.id.no_data_layout) {
            autoRefresh();
        }
    }

    /**
     * Resetting offset to 0 makes onSuccess treat the next reply as a first page and clear datas.
     * Load more is re-enabled because an earlier empty page may have switched it off. The list
     * stays hidden until the reply arrives.
     */
    private void autoRefresh() {
        swiperefresh.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        offset = 0;
        swiperefresh.setLoadmoreFinished(false);
        mPresenter.requestCarOrder(offset,name);
    }

    @Override
    public void onRefresh(h_2 refreshLayout) {
        autoRefresh();
    }

    @Override
    public void onLoadmore(h_2 refreshLayout) {
        // Sends the offset that the last onSuccess stored from the presenter's mOffset.
        mPresenter.requestCarOrder(offset,name);
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * Delivered on the main thread because autoRefresh changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (Constans.CAR.equals(event.getStatus())) {
            autoRefresh();
        }
    }

    @Override
    public void onSuccess(int mOffset,List<CarOrderEntity.RecordsBean> beans) {
        try {
            swiperefresh.finishRefresh();
            swiperefresh.finishLoadmore();
            // offset still holds the value that was sent. It must be replaced only after this
            // check, or a first page would be appended instead of replacing the list.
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
                // An empty later page ends paging until the next autoRefresh.
                if (beans == null || beans.size() == 0){
                    ToastUtil.showShortToast("数据加载完了");
                    swiperefresh.setLoadmoreFinished(true);
                }else{
                    swiperefresh.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);
                    datas.addAll(beans);
                }
            }
            // Takes the presenter's mOffset even when the page was empty.
            offset = mOffset;
            adapter.notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onErrorStr(int errorCode, String category, int requestCode) {
        // The error text replaces the empty-state label, and the list is hidden.
        swiperefresh.finishRefresh();
        swiperefresh.finishLoadmore();
        swiperefresh.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        noDataText.setText(category);
        super.onErrorStr(errorCode, category, requestCode);
    }

    @Override
    public void onTabSelected(String name) {
        this.name = name;
        onRefresh(swiperefresh);
    }

    private boolean mResume = false;

    /**
     * True only between onResume and onStop while the user-visible hint is set.
     */
    @Override
    public boolean isRealVisible(){
        return this.getUserVisibleHint() && mResume;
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
