package com.sysafen.line.ui.activitys;

import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.base.recy.CommonAdapter;
import com.sysafen.line.base.recy.base.ViewHolder;
import com.sysafen.line.contracts.IntegralContract;
import com.sysafen.line.entitys.IntegralEntity;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.IntegralPresenter;
import com.sysafen.line.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import i.l.a.b.b.h_2;
import i.l.a.b.f.d;

import java.util.LinkedList;
import java.util.List;

/**
 * Shows the integral count and a two-column grid of IntegralEntity items with pull-to-refresh.
 * This class is registered as its own refresh listener through d.
 */
public class IntegralActivity extends BaseMvpActivity<IntegralPresenter>
    implements IntegralContract.View , d {

  @BindView(R.id.title_bar_value)
  public TextView titleBarValue;

  @BindView(R.id.integral_num_value)
  public TextView integralNumValue;

  @BindView(R.id.recycle_view)
  public RecyclerView recycleView;

  @BindView(R.id.swiperefresh)
  public SmartRefreshLayout swiperefresh;

  @BindView(R.id.no_data_text)
  public TextView noDataText;

  @BindView(R.id.no_data_layout)
  public RelativeLayout noDataLayout;

  @Override
  public IntegralPresenter bindPresenter() {
    return new IntegralPresenter();
  }

  @Override
  public void setFeature() {
    super.setFeature();
    supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
  }

  @Override
  public int setContentViewResId() {
    immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
    return R.layout.activity_integral;
  }

  /**
   * This is the adapter's backing list. It is refilled in place with clear and addAll and never
   * replaced, so the adapter keeps reading the same instance.
   */
  private List<IntegralEntity> datas = new LinkedList<>();
  private CommonAdapter<IntegralEntity> adapter = null;

  @Override
  public void initView() {
    hideTitle();

    swiperefresh.setOnRefreshListener(this);

    titleBarValue.setText(R.string.integral_str);

    adapter = new CommonAdapter<IntegralEntity>(this,R.layout.item_integral,datas) {
      @Override public void convert(ViewHolder holder, IntegralEntity entity, int position) {
        mPresenter.initConvert(holder,entity,position);
      }
    };
    recycleView.setLayoutManager(new GridLayoutManager(this,2));
    recycleView.setAdapter(adapter);

    // The count and the list are requested separately, and each response updates only its own
    // view.
    mPresenter.requestIntegralCount();
    mPresenter.requestIntegralGoodList();
  }

  @OnClick({R.id.back_image_value, R.id.points_details_valus, R.id.no_data_layout})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.back_image_value:
        finish();
        break;
      case R.id.points_details_valus:
        startActivity(PointsDetailsActivity.class, false);
        break;
      case R.id.no_data_layout:
        mPresenter.requestIntegralGoodList();
        break;
    }
  }

  @Override public void onRefresh(h_2 refreshLayout) {
    mPresenter.requestIntegralGoodList();
    mPresenter.requestIntegralCount();
  }

  /**
   * After an exchange, both the count and the list are reloaded, and message 10 is broadcast
   * through EventBusUtils.
   */
  @Override public void onExChange() {
    onRefresh(swiperefresh);
    EventBusUtils.sendMessage(10);
  }

  @Override public void onErrorStr(int errType, String msg, int showToast) {
    super.onErrorStr(errType, msg, showToast);
    ToastUtil.showLongToast(msg);
  }

  @Override public void onErrorStr(String title) {
    super.onErrorStr(title);
    swiperefresh.finishRefresh();
    swiperefresh.setVisibility(View.GONE);
    noDataLayout.setVisibility(View.VISIBLE);
    noDataText.setText(title);
  }

  @Override public void onIntegralCount(String num) {
    // A null count shows the placeholder text instead of "null".
    integralNumValue.setText(String.format("%s",num == null ? "暂无" : num));
  }

  @Override public void onIntegralGoodList(List<IntegralEntity> list) {
    // The refresh indicator is stopped before the empty check, so it ends on both paths.
    swiperefresh.finishRefresh();
    // A null or empty list swaps the grid for the no-data layout and leaves datas as it was.
    // Tapping that layout requests the list again.
    if (list == null || list.size() == 0) {
      swiperefresh.setVisibility(View.GONE);
      noDataLayout.setVisibility(View.VISIBLE);
      noDataText.setText(R.string.no_commodity_str);
      return;
    }

    swiperefresh.setVisibility(View.VISIBLE);
    noDataLayout.setVisibility(View.GONE);

    this.datas.clear();
    this.datas.addAll(list);
    adapter.notifyDataSetChanged();
  }
}
