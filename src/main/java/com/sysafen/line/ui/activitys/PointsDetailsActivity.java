/*
 * Shows integral record entries in a paged pull-to-refresh list. initView builds an adapter over
 * the activity's datas list, hands each row's rendering to the presenter, and requests the first
 * page at offset 0. Refresh resets the offset to 0 and re-enables load-more, while load-more
 * requests with the stored offset. onSuccess is the presenter's callback: when the stored offset
 * is 0 it replaces the list, otherwise it appends, and then it adopts the offset the presenter
 * passed as the start of the next request.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.base.recy.CommonAdapter;
import com.sysafen.line.base.recy.base.ViewHolder;
import com.sysafen.line.contracts.PointsDetailsContract;
import com.sysafen.line.entitys.IntegralRecordEntity;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.PointsDetailsPresenter;
import com.sysafen.line.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.LinkedList;
import java.util.List;

public class PointsDetailsActivity extends BaseMvpActivity<PointsDetailsPresenter> implements PointsDetailsContract.View, OnRefreshLoadmoreListener {

    @BindView(R.id.title_bar_value)
    public TextView titleBarValue;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.swiperefresh)
    public SmartRefreshLayout swiperefresh;

    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_layout)
    public RelativeLayout noDataLayout;

    private CommonAdapter<IntegralRecordEntity.RecordsBean> adapter;
    /**
     * The backing list is owned by the activity and shared with the adapter. It is changed in
     * place and followed by notifyDataSetChanged instead of being replaced.
     */
    private List<IntegralRecordEntity.RecordsBean> datas = new LinkedList<>();
    /**
     * The offset sent with the next request; 0 means the next response rebuilds the list from
     * scratch.
     */
    private int offset = 0;

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText(R.string.points_details_str);
        swiperefresh.setOnRefreshLoadmoreListener(this);
        adapter = new CommonAdapter<IntegralRecordEntity.RecordsBean>(this, R.layout.item_points_details, datas) {
            @Override
            public void convert(ViewHolder holder, IntegralRecordEntity.RecordsBean o, int position) {
                // Row rendering goes through mPresenter, so the presenter must already be bound
                // when rows are drawn.
                mPresenter.initConvertView(holder,o,position);
            }
        };
        recycleView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recycleView.setAdapter(adapter);
        // Loads the first page; offset is still 0 here, so the reply replaces the list.
        mPresenter.requestIntegralRecords(offset);
    }

    @OnClick({R.id.back_image_value,  R.id.no_data_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.no_data_layout:
                // Tapping the empty-state area retries by running a full refresh, which resets the
                // offset to 0.
                onRefresh(swiperefresh);
                break;
        }

    }

    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .init();
        return R.layout.activity_points_details;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public PointsDetailsPresenter bindPresenter() {
        return new PointsDetailsPresenter();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Reuses the offset stored by the last onSuccess call.
        mPresenter.requestIntegralRecords(offset);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Reset before the request so onSuccess takes the replace branch. Load-more is re-enabled
        // in case an earlier empty page switched it off.
        offset = 0;
        swiperefresh.setLoadmoreFinished(false);
        mPresenter.requestIntegralRecords(offset);
    }

    @Override
    public void onSuccess(int offset, List<IntegralRecordEntity.RecordsBean> recordsBeans) {
        try {
            // Both indicators are finished first, whichever one started the request.
            swiperefresh.finishRefresh();
            swiperefresh.finishLoadmore();
            // The check reads the field, not the parameter. The field holds the offset the request
            // was made with, and the parameter is the value for the next request. Example: after a
            // refresh the field is 0, so a reply of (10, ten records) clears and fills the list,
            // and the field becomes 10, so the next load-more asks for 10.
            if (this.offset == 0) {
                datas.clear();
                if (recordsBeans == null || recordsBeans.size() == 0) {
                    // An empty first page hides the list and shows the empty-state layout, which
                    // can be tapped to retry.
                    noDataText.setText(String.format("暂无%s订单数据", "兑换明细"));
                    swiperefresh.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                } else {
                    swiperefresh.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);
                    datas.addAll(recordsBeans);
                }
            } else {
                if (recordsBeans == null || recordsBeans.size() == 0) {
                    // An empty later page means there is nothing more to load. A toast is shown
                    // and load-more stays off until the next refresh.
                    ToastUtil.showShortToast("数据加载完了");
                    swiperefresh.setLoadmoreFinished(true);
                } else {
                    swiperefresh.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);
                    datas.addAll(recordsBeans);
                }
            }
            // Stored after the branch so the check above still sees the previous value. The field
            // is updated even when the page was empty.
            this.offset = offset;
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
