/*
 * Lists the user's saved passenger records in a pull-to-refresh RecyclerView. The launching intent
 * picks one of two roles: a picker that returns the tapped record as JSON, or a manager that opens
 * NewAddMyTripActivity to add or edit records and confirms deletions. Every load path calls the
 * presenter's requestMyTrip: start-up, pull-down, tapping the empty placeholder, and coming back
 * from the editor with RESULT_OK. The reply arrives in onPassengers or onErrorStr. The adapter is
 * given passengersEntities itself, so that list is changed in place and the adapter is then
 * notified.
 */
package com.sysafen.line.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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

import com.sysafen.line.R;
import com.sysafen.line.adapters.MyTripAdapter;
import com.sysafen.line.contracts.MyTripContract;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.entitys.PassengersEntity;
import com.sysafen.line.interfaces.TripRemoveListener;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.MyTripPresenter;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.LinkedList;
import java.util.List;

public class MyTripActivity extends BaseMvpActivity<MyTripPresenter> implements MyTripContract.View, OnRefreshListener, TripRemoveListener {
    @BindView(R.id.title_bar_value)
    public TextView titleBarValue;
    @BindView(R.id.swiperefresh)
    public SmartRefreshLayout swiperefresh;
    @BindView(R.id.no_data_image)
    public ImageView noDataImage;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_layout)
    public RelativeLayout noDataLayout;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    private MyTripAdapter adapter;
    /**
     * The adapter built in initView holds this same instance. It must be cleared and refilled,
     * never reassigned, or the adapter would go on drawing the old list.
     */
    private List<PassengersEntity> passengersEntities = new LinkedList<>();
    /**
     * Ids, as strings, of passengers the caller has already chosen. It stays null when the intent
     * carries no value, and onTripItemListener treats null as nothing chosen yet.
     */
    private List<String> paseList = null;
    /**
     * Selection mode read from the intent. Only 1 means picker mode; any other value, including
     * the default -1, means edit mode.
     */
    private int selectType;

    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .init();
        return R.layout.activity_my_trip;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        this.supportRequestWindowFeature(1);
    }

    @Override
    public void initView() {
        this.hideTitle();
        selectType = getIntent().getIntExtra("SELECT_PASSENGER", -1);
        String passengers = getIntent().getStringExtra("SELECT_PASSENGER_VALUE");
        // TextUtils.isEmpty covers both null and "", so paseList is parsed only when the caller
        // passed a non-empty string.
        if (!TextUtils.isEmpty(passengers)) {
            paseList = GsonUtil.stringToListObject(passengers, String.class);
        }
        titleBarValue.setText(R.string.my_trip_str);
        swiperefresh.setOnRefreshListener(this);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycle_view_divier));
        recycleView.addItemDecoration(dividerItemDecoration);
        // The adapter receives passengersEntities itself, so later changes to that list appear
        // after notifyDataSetChanged.
        adapter = new MyTripAdapter(this, passengersEntities);
        adapter.setRemoveListener(this);
        recycleView.setAdapter(adapter);
        if (mPresenter != null) {
            mPresenter.requestMyTrip();
        }
    }

    @Override
    public MyTripPresenter bindPresenter() {
        return new MyTripPresenter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002 is the request code for both the add launch (head_rel) and the edit launch
        // (onTripItemListener), so a successful save in either reloads the list. A cancelled
        // editor leaves the list as it is.
        if (resultCode == RESULT_OK && requestCode == 1002) {
            if (mPresenter != null) {
                mPresenter.requestMyTrip();
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (mPresenter != null) {
            mPresenter.requestMyTrip();
        }
    }

    @Override
    public void onPassengers(List<PassengersEntity> item) {
        // Stops the pull-down spinner only when this load came from a refresh gesture. Loads
        // started elsewhere leave the spinner untouched.
        if (swiperefresh.isRefreshing()) {
            swiperefresh.finishRefresh();
        }
        // Clearing first means a null or empty reply also empties the list. For example, after the
        // last record is deleted, the placeholder shows and the adapter draws zero rows.
        passengersEntities.clear();
        if (item != null && item.size() > 0) {
            noDataLayout.setVisibility(View.GONE);
            swiperefresh.setVisibility(View.VISIBLE);
            passengersEntities.addAll(item);
        } else {
            noDataLayout.setVisibility(View.VISIBLE);
            swiperefresh.setVisibility(View.GONE);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.back_image_value, R.id.no_data_image, R.id.no_data_layout, R.id.head_rel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.no_data_image:
            case R.id.no_data_layout:
                if (mPresenter != null) {
                    mPresenter.requestMyTrip();
                }
                break;
            // Opens the editor without a "Json" extra, which the editor reads as add mode.
            case R.id.head_rel:
                Intent intent = new Intent(this, NewAddMyTripActivity.class);
                startActivityForResult(intent, 1002);
                break;
        }
    }

    @Override
    public void onErrorStr(String msg) {
        super.onErrorStr(msg);
        // Without this, a failed refresh would leave the spinner running, since onPassengers is
        // never reached.
        if (swiperefresh.isRefreshing()) {
            swiperefresh.finishRefresh();
        }
    }

    @Override
    public void onDelete(int position) {
        if (adapter != null) {
            adapter.updatePosition(position);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (adapter != null) {
            // The adapter's own state goes into the bundle so it survives recreation.
            // onRestoreInstanceState hands the same bundle back to it.
            adapter.saveStates(outState);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (adapter != null) {
            adapter.restoreStates(savedInstanceState);
        }
    }

    @Override
    public void onTripItemListener(PassengersEntity passengersEntity) {
        // Picker mode refuses, with a toast, a record whose id is in paseList. Otherwise the
        // record's JSON goes back under "Json" with RESULT_OK and the screen closes. Example: with
        // paseList ["3","7"], tapping id 7 shows the toast, while tapping id 5 returns that
        // record.
        if (selectType == 1) {
            // The id is compared as String.valueOf(getId()), matching the string form kept in
            // paseList.
            if (paseList != null && paseList.size() != 0 && paseList.contains(String.valueOf(passengersEntity.getId()))) {
                ToastUtil.showShortToast("该乘客已经被选取");
            } else {
                Intent intent = new Intent();
                intent.putExtra("Json", GsonUtil.objectToString(passengersEntity));
                setResult(RESULT_OK, intent);
                finish();
            }
        } else {
            // Edit mode sends the record as JSON under "Json", which makes the editor open
            // prefilled in update mode.
            Intent intent = new Intent(this, NewAddMyTripActivity.class);
            intent.putExtra("Json", GsonUtil.objectToString(passengersEntity));
            startActivityForResult(intent, 1002);
        }
    }

    @Override
    public void onTripRemoveListener(final int id, final int position) {
        // Nothing is deleted until the positive button is pressed. Both the record id and its row
        // position go to the presenter, and onDelete later receives a position for the adapter.
        new AlertIOSDialog(this).builder()
                .setTitle("删除")
                .setMsg("是否删除?")
                .setPoBtn("删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mPresenter != null) {
                            mPresenter.deleteTrip(id, position);
                        }
                    }
                }).setNeBtn("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }
}
