/*
 * Lists the user's invoice headers and lets the user add, open, pick or delete them. The presenter
 * loads the data and calls back onInvoice, onDelInvoice or onErrorStr. initView reads the TYPE
 * extra, sets up the list over headerEntities and requests the first load. The add screen and the
 * detail screen are both started with request code 1001, and an OK result from either reloads the
 * list. A delete goes through a confirmation dialog, then the presenter, then onDelInvoice with
 * the original position.
 */
package com.sysafen.line.ui.activitys;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.config.Constans;
import com.sysafen.line.R;
import com.sysafen.line.adapters.InvoiceHeaderAdapter;
import com.sysafen.line.contracts.InvoiceHeaderContract;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.entitys.InvoiceEntity;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.InvoiceHeaderPresenter;
import com.sysafen.line.utils.GsonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists invoice headers. When started with TYPE SELECT_INVOICE_CODE it returns the tapped header
 * to the caller; otherwise a tap opens the header's detail screen.
 */
public class InvoiceHeaderActivity extends BaseMvpActivity<InvoiceHeaderPresenter>
    implements InvoiceHeaderContract.View, InvoiceHeaderAdapter.OnItemClickListener , OnRefreshListener {

  @BindView(R.id.title_bar_value)
  public TextView titleBarValue;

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

  @Override
  public void setFeature() {
    super.setFeature();
    supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
  }

  @Override
  public int setContentViewResId() {
    immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
    return R.layout.activity_invoice_header;
  }

  /**
   * Backing list handed to the adapter; onInvoice clears and refills it in place.
   */
  public List<InvoiceEntity> headerEntities = new ArrayList<>();
  private InvoiceHeaderAdapter adapter;

  /**
   * -1 means no TYPE extra was given. Only SELECT_INVOICE_CODE switches item taps to the return-result path.
   */
  private int type =- 1;

  @Override
  public void initView() {
    hideTitle();

    // Read once here; later taps rely on it to choose between returning a result and opening the
    // detail screen.
    type = getIntent().getIntExtra("TYPE",-1);

    swiperefresh.setOnRefreshListener(this);
    titleBarValue.setText(R.string.invoice_header_str);
    // Placeholder shown in the empty-state layout until the first response replaces it.
    noDataText.setText("加载中...");

    recycleView.setLayoutManager(new LinearLayoutManager(this));

    DividerItemDecoration divider = new DividerItemDecoration(this,DividerItemDecoration.VERTICAL);
    divider.setDrawable(ContextCompat.getDrawable(this,R.drawable.shape_recycle_view_divier));
    recycleView.addItemDecoration(divider);
    adapter = new InvoiceHeaderAdapter(this,headerEntities);
    adapter.setListener(this);
    recycleView.setAdapter(adapter);

    mPresenter.requestInvoice();
  }

  @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 1001 is the request code for both the add screen and the detail screen, so either one
    // finishing with RESULT_OK triggers a full reload.
    if (resultCode == RESULT_OK && requestCode == 1001) {
      mPresenter.requestInvoice();
    }
  }

  @OnClick({R.id.back_image_value, R.id.head_rel, R.id.no_data_layout, R.id.no_data_image})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.back_image_value:
        finish();
        break;
      case R.id.head_rel:
        startActivityForResult(new Intent(this, AddInvoiceHeaderActivity.class), 1001);
        break;
      // A tap on the empty-state layout or on its image retries the load.
      case R.id.no_data_layout:
      case R.id.no_data_image:
        mPresenter.requestInvoice();
        break;
    }
  }

  @Override public void onInvoice(List<InvoiceEntity> list) {
    // Stops the spinner before either branch runs, so it does not keep spinning after a response.
    swiperefresh.finishRefresh(true);
    // Cleared before the empty check, so an empty response also discards the previous headers.
    headerEntities.clear();
    if (list == null || list.size() == 0) {
      swiperefresh.setVisibility(View.GONE);
      noDataLayout.setVisibility(View.VISIBLE);
      noDataText.setText("暂无发票抬头");
      return;
    }
    swiperefresh.setVisibility(View.VISIBLE);
    noDataLayout.setVisibility(View.GONE);
    headerEntities.addAll(list);
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
  }

  @Override public void onItemClickListener(InvoiceEntity entity) {
    // In pick mode the header is serialized to JSON under the Json key and returned to the caller,
    // and this screen ends. Otherwise the same JSON opens the detail screen with request code
    // 1001.
    if (type == Constans.SELECT_INVOICE_CODE) {
      Intent intent = new Intent();
      intent.putExtra("Json", GsonUtil.objectToString(entity));
      setResult(RESULT_OK,intent);
      finish();
      return;
    }
    Intent intent = new Intent(this, InvoiceHeaderDetActivity.class);
    intent.putExtra("Json", GsonUtil.objectToString(entity));
    startActivityForResult(intent, 1001);
  }

  @Override public void onItemDelListener(InvoiceEntity entity,int position) {
    // Only the positive button acts. It asks the presenter to delete by the entity's id and passes
    // the position along, so onDelInvoice can remove the matching row.
    new AlertIOSDialog(this)
        .builder()
        .setTitle("删除")
        .setMsg("是否删除?")
        .setNeBtn("取消", new View.OnClickListener() {
          @Override
          public void onClick(View view) {

          }
        })
        .setPoBtn("删除", new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            mPresenter.requestDelInvoice(entity.getId(), position);
          }
        }).show();
  }

  /**
   * pos is the adapter position captured when the delete dialog opened. The row is removed from
   * the adapter's data and animated out.
   */
  @Override public void onDelInvoice(int pos) {
    if (adapter != null) {
      adapter.getDatas().remove(pos);
      adapter.notifyItemRemoved(pos);
      // When the last row is gone, the reload lets onInvoice switch to the empty-state layout.
      if (adapter.getItemCount() == 0) {
        // 显示没有数据
        mPresenter.requestInvoice();
      }
    }
  }

  @Override public InvoiceHeaderPresenter bindPresenter() {
    return new InvoiceHeaderPresenter();
  }

  /**
   * Finishes the refresh before calling the base handler, so a failed pull-to-refresh does not
   * leave the spinner running.
   */
  @Override public void onErrorStr(String title) {
    swiperefresh.finishRefresh(true);
    super.onErrorStr(title);
  }

  /**
   * Pull-to-refresh reloads the whole list from the presenter.
   */
  @Override public void onRefresh(RefreshLayout refreshLayout) {
    mPresenter.requestInvoice();
  }
}
