/*
 * Shows the user's saved contact addresses in a pull-to-refresh list with an empty-state view. The
 * list is loaded through the presenter's requestContacts and delivered to onContacts. Tapping an
 * entry either returns it as JSON to the caller or opens its details. Adding, editing from the
 * details screen and deleting all lead back to a fresh requestContacts; deletion asks for
 * confirmation first and removes the row in onDelSuccess.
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
import com.sysafen.line.adapters.ContactAddrAdapter;
import com.sysafen.line.contracts.ContactAddrContract;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.entitys.ContactAddrEntity;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.ContactAddrPresenter;
import com.sysafen.line.utils.GsonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ContactAddrActivity extends BaseMvpActivity<ContactAddrPresenter> implements ContactAddrContract.View,
        ContactAddrAdapter.OnItemClickListener, OnRefreshListener {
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

    private ContactAddrAdapter adapter;
    /**
     * Passed to the adapter at construction; onContacts clears and refills this same object rather
     * than replacing it.
     */
    private List<ContactAddrEntity> contactAddrEntities = new ArrayList<>();
    /**
     * -1 when the caller passes no TYPE extra.
     */
    private int type = -1;

    @Override
    public void initView() {
        hideTitle();

        Intent intent = getIntent();
        // With SELECT_ACEPT_CODE, an item click returns the entry as JSON instead of opening its details.
        type = intent.getIntExtra("TYPE", -1);

        titleBarValue.setText(R.string.contact_addr_str);

        // Pull-down triggers onRefresh, which reloads the list.
        swiperefresh.setOnRefreshListener(this);

        recycleView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycle_view_divier));
        recycleView.addItemDecoration(itemDecoration);

        adapter = new ContactAddrAdapter(this, contactAddrEntities);
        adapter.setListener(this);
        recycleView.setAdapter(adapter);

        // First load; results arrive in onContacts, and errors in onErrorStr.
        mPresenter.requestContacts();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0x3E9 is the request code used for both the add screen and the details screen, so an OK
        // result from either one reloads the list.
        if (resultCode == RESULT_OK && requestCode == 0x3E9) {
            mPresenter.requestContacts();
        }
    }

    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white)
                .navigationBarColor(R.color.black).init();
        return R.layout.activity_contact_addr;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @OnClick({R.id.back_image_value, R.id.head_rel, R.id.no_data_image, R.id.no_data_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.head_rel:
                // Opens the add screen; an OK result reloads the list through onActivityResult.
                startActivityForResult(new Intent(this, AddContactAddrActivity.class), 0x3E9);
                break;
            case R.id.no_data_image:
            // Tapping the empty-state image or area retries the load.
            case R.id.no_data_layout:
                mPresenter.requestContacts();
                break;
        }
    }

    @Override
    public ContactAddrPresenter bindPresenter() {
        return new ContactAddrPresenter();
    }

    @Override
    public void onContacts(List<ContactAddrEntity> entities) {
        // The list is cleared first, so null, empty and full responses all start from nothing, and
        // the refresh spinner is stopped in every case.
        contactAddrEntities.clear();
        swiperefresh.finishRefresh(true);
        // A null response shows the empty state but keeps the current message, such as an error
        // set by onErrorStr; an empty list sets the no-contacts message.
        if (entities == null) {
            swiperefresh.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        } else {
            if (entities.size() == 0) {
                swiperefresh.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
                noDataText.setText("暂无联系人数据");
            } else {
                swiperefresh.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
                contactAddrEntities.addAll(entities);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDelSuccess(int position) {
        if (adapter != null) {
            // Removes the row from the adapter's own list and animates only that row. When the
            // last row goes, a reload runs so that onContacts switches to the empty state.
            adapter.getDatas().remove(position);
            adapter.notifyItemRemoved(position);
            if (adapter.getItemCount() == 0) {
                mPresenter.requestContacts();
            }
        }
    }

    @Override
    public void onErrorStr(String error) {
        // Stops the spinner and puts the error text into the empty-state label before the base
        // handling runs.
        swiperefresh.finishRefresh(true);
        noDataText.setText(error);
        super.onErrorStr(error);
    }

    @Override
    public void onItemClickListener(ContactAddrEntity entity) {
        if (type == Constans.SELECT_ACEPT_CODE) {
            Intent intent = new Intent();
            intent.putExtra("Json", GsonUtil.objectToString(entity));
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // The details screen opens with request code 0x3E9, so changes confirmed there reload
            // the list on return.
            Intent intent = new Intent(this, ContactAddrDetActivity.class);
            intent.putExtra("Json", GsonUtil.objectToString(entity));
            startActivityForResult(intent, 0x3E9);
        }
    }

    @Override
    public void onItemDelListener(final ContactAddrEntity entity, final int position) {
        // Cancel does nothing. Confirm sends the entry's id and list position to the presenter,
        // and the position comes back in onDelSuccess to remove that row.
        new AlertIOSDialog(this).builder().setTitle("删除").setMsg("是否删除?")
                .setNeBtn("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).setPoBtn("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.requestDelContact(entity.getId(), position);
            }
        }).show();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.requestContacts();
    }

}
