/*
 * Shows train search results for the departure city, arrival city and date passed in the Intent,
 * and sends the request, the date tabs and row rendering to TrainSearchPresenter. initView reads
 * the extras, sets up the tab strip and an adapter over the shared datas list. A tab choice or a
 * date picked in the dialog updates depDate, shows a "searching" placeholder and requests trains
 * again. The result then arrives in onSucsTrain or onErrorStr. Sort rows call filterDatas with a
 * type code, and changeCondit re-sorts datas in place and refreshes the list.
 */
package com.sysafen.line.ui.activitys;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.R;
import com.sysafen.line.base.list.CommonAdapter;
import com.sysafen.line.base.list.ViewHolder;
import com.sysafen.line.contracts.TrainSearchContract;
import com.sysafen.line.dialogs.SelDateDialog;
import com.sysafen.line.entitys.DateInfo;
import com.sysafen.line.entitys.TrainEntity;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.TrainSearchPresenter;
import com.sysafen.line.utils.CalendarUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twotoasters.jazzylistview.JazzyListView;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

/**
 * Also acts as the date dialog's listener, so a picked date arrives in onDateSelect on this
 * activity.
 */
public class TrainSearchActivity extends BaseMvpActivity<TrainSearchPresenter> implements TrainSearchContract.View, SelDateDialog.OnDateSelectedListener {

    @BindView(R.id.change_value)
    public TextView changeValue;
    @BindView(R.id.title_rel)
    public LinearLayout titleRel;
    @BindView(R.id.start_addr_value)
    public TextView startAddrValue;
    @BindView(R.id.end_addr_value)
    public TextView endAddrValue;
    @BindView(R.id.table_layout)
    public TabLayout tableLayout;
    @BindView(R.id.swiperefresh)
    public SmartRefreshLayout swiperefresh;
    @BindView(R.id.listview)
    public JazzyListView listview;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_image)
    public ImageView noDataImage;
    @BindView(R.id.no_data_layout)
    public RelativeLayout noDataLayout;
    @BindView(R.id.shaixuan_value)
    public TextView shaixuanValue;
    @BindView(R.id.jiage_value)
    public TextView jiageValue;
    @BindView(R.id.jiage_img_value)
    public ImageView jiageImgValue;
    @BindView(R.id.shijian_value)
    public TextView shijianValue;
    @BindView(R.id.shijian_img_value)
    public ImageView shijianImgValue;

    /**
     * The city names come only from the Intent and stay fixed for the life of the screen; depDate
     * changes with every tab or dialog selection.
     */
    private String depCityName;
    private String arrCityName;
    private String depDate;
    private SelDateDialog selDateDialog;
    private CommonAdapter<TrainEntity> adapter;

    /**
     * The adapter keeps this exact list instance, so results are cleared, added and sorted in
     * place and the field is never reassigned.
     */
    private List<TrainEntity> datas = new LinkedList<>();
    /**
     * The "Json" extra. A non-empty value switches the header in initView and is passed on to the
     * seat screen as TRAIN_ORDER_JSON.
     */
    private String trainOrderJson;
    /**
     * Reset to "" on every successful response, and set to the serialized list only when the
     * response has rows.
     */
    private String json;
    /**
     * Sort type codes. The same values go to filterDatas and are compared in changeCondit;
     * onSucsTrain passes 0, which matches none of them.
     */
    private final int COMPREHENSIVE = 1;//综合筛选
    private final int START_TIME = 2;// 出发时间
    private final int TIME_CONSUMING = 3;//时间耗时

    @Override
    public int setContentViewResId() {
        // Sets up the status bar and navigation bar before the layout id is returned.
        immersionBar
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .init();
        return R.layout.activity_train_search;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // A window feature takes effect only if it is requested before content is set, so no-title
        // is requested here rather than in initView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    private String TAG = this.getClass().getSimpleName();

    @Override
    public void initView() {
        hideTitle();
        // Refresh and load-more are both off; pure scroll mode keeps only the overscroll bounce,
        // so the layout acts as a plain scroll container for the list.
        swiperefresh.setEnableLoadmore(false);
        swiperefresh.setEnableRefresh(false);
        swiperefresh.setEnablePureScrollMode(true);
        Intent intent = getIntent();
        depCityName = intent.getStringExtra("depCityName");
        arrCityName = intent.getStringExtra("arrCityName");
        depDate = intent.getStringExtra("depDate");
        trainOrderJson = intent.getStringExtra("Json");
        // A non-empty Json extra hides the city title row and shows changeValue instead; an empty
        // or missing one does the reverse.
        if (!TextUtils.isEmpty(trainOrderJson)) {
            titleRel.setVisibility(View.GONE);
            changeValue.setVisibility(View.VISIBLE);
        } else {
            titleRel.setVisibility(View.VISIBLE);
            changeValue.setVisibility(View.GONE);
        }

        startAddrValue.setText(depCityName);
        endAddrValue.setText(arrCityName);
        // The presenter builds the date tabs around depDate; the view contract's onTabSelected
        // receives the date a tab stands for.
        mPresenter.initTableLayout(tableLayout, depDate);
        // Rows are drawn by the presenter. A tap opens TrainSeatctActivity with the row's
        // TrainEntity as JSON, the date and trainOrderJson. depDate is read when the tap happens,
        // so it always reflects the latest selected date, not the date the row was bound under.
        adapter = new CommonAdapter<TrainEntity>(this, datas, R.layout.item_train) {
            @Override
            public void convert(ViewHolder holders, final TrainEntity item, int position) {
                mPresenter.initConvertView(holders, item, position);
                holders.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(TrainSearchActivity.this, TrainSeatctActivity.class);
                        intent.putExtra("Json", GsonUtil.objectToString(item));
                        intent.putExtra("DepDate", depDate);
                        intent.putExtra("TRAIN_ORDER_JSON", trainOrderJson);
                        startActivity(intent);
                    }
                });
            }
        };
        listview.setAdapter(adapter);
    }

    @Override
    public TrainSearchPresenter bindPresenter() {
        return new TrainSearchPresenter();
    }

    @Override
    public int getCOMPREHENSIVE() {
        return COMPREHENSIVE;
    }

    @Override
    public int getSTART_TIME() {
        return START_TIME;
    }

    @Override
    public int getTIME_CONSUMING() {
        return TIME_CONSUMING;
    }

    /**
     * Dispatches by view id across the six annotated ids; any other id does nothing.
     */
    @OnClick({R.id.back_image_value, R.id.cal_value, R.id.shaixuan_rel, R.id.shijian_rel, R.id.jiage_rel, R.id.no_data_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.no_data_layout:
                // A tap on the empty placeholder repeats the query with the current cities and
                // date.
                mPresenter.requestTrain(depCityName, arrCityName, depDate);
                break;
            case R.id.cal_value:
                // Any earlier dialog is dismissed and dropped first, so only one is ever open. The
                // selectable range starts at today and ends at CalendarUtils' date with offset 20.
                dismissDialog();
                selDateDialog = new SelDateDialog(this, this)
                        .builder()
                        .setData(CalendarUtils.getCurrDate("yyyy-MM-dd"), CalendarUtils.getCurrDate("yyyy-MM-dd", 20));
                selDateDialog.show();
                break;
            case R.id.jiage_rel:
                // The jiage row asks for START_TIME ordering, the shijian row for TIME_CONSUMING
                // and the shaixuan row for COMPREHENSIVE. All three pass the same label and arrow
                // views so the presenter can update them.
                mPresenter.filterDatas(START_TIME, shaixuanValue, jiageValue, jiageImgValue, shijianValue, shijianImgValue);
                break;
            case R.id.shijian_rel:
                mPresenter.filterDatas(TIME_CONSUMING, shaixuanValue, jiageValue, jiageImgValue, shijianValue, shijianImgValue);
                break;
            case R.id.shaixuan_rel:
                mPresenter.filterDatas(COMPREHENSIVE, shaixuanValue, jiageValue, jiageImgValue, shijianValue, shijianImgValue);
                break;
        }
    }

    @Override
    public void onTabSelected(String currDate) {
        // depDate is updated before the request so later retries and row taps use the new date.
        // The list stays hidden behind the searching text until a success or error callback
        // replaces it.
        depDate = currDate;
        swiperefresh.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        noDataText.setText("正在查询...");
        mPresenter.requestTrain(depCityName, arrCityName, depDate);
    }

    //日期选择回调
    @Override
    public void onDateSelect(@NonNull DateInfo date) {
        // changeStatus moves the tab strip to the picked date before the request, so the tabs and
        // the results show the same day.
        selDateDialog.dismiss();
        noDataLayout.setVisibility(View.VISIBLE);
        swiperefresh.setVisibility(View.GONE);
        noDataText.setText("正在查询...");
        depDate = date.getDate();
        mPresenter.changeStatus(depDate, tableLayout);
        mPresenter.requestTrain(depCityName, arrCityName, depDate);

    }

    /**
     * Guards the city-pair history save so it runs only on the first non-empty result in this
     * activity instance; later date changes do not record it again.
     */
    private boolean saveSearchRecord = false;//是否添加过查询历史

    @Override
    public void onSucsTrain(List<TrainEntity> datas) {
        // filterDatas is called with 0, a value outside the three sort codes, before the list is
        // replaced.
        mPresenter.filterDatas(0, shaixuanValue, jiageValue, jiageImgValue, shijianValue, shijianImgValue);
        this.datas.clear();
        json = "";
        // A null or empty list takes the else branch: the list is hidden and the no-records text
        // is shown.
        if (datas != null && datas.size() > 0) {
            this.datas.addAll(datas);
            json = GsonUtil.objectToString(datas);
            swiperefresh.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
            if (!saveSearchRecord) {
                saveSearchRecord(depCityName, arrCityName, "TRAIN_CITY", "TRAIN_CITY_USED");
                saveSearchRecord = true;
            }

        } else {
            json = "";
            swiperefresh.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
            noDataText.setText("暂无火车行程记录");
        }
        // Runs in both branches, so an empty result also removes the old rows; the list then
        // scrolls back to the first row.
        adapter.notifyDataSetChanged();
        listview.smoothScrollToPosition(0);
    }

    @Override
    public void onErrorStr(int type, String msg, int code) {
        // The error message replaces the searching text in the placeholder and the list is hidden
        // before the base class handles the error.
        noDataLayout.setVisibility(View.VISIBLE);
        swiperefresh.setVisibility(View.GONE);
        noDataText.setText(msg);
        super.onErrorStr(type, msg, code);
    }

    @Override
    public void onErrorStr(String str) {
        // Here the base handler runs first, then the message is shown in the placeholder.
        super.onErrorStr(str);
        noDataLayout.setVisibility(View.VISIBLE);
        swiperefresh.setVisibility(View.GONE);
        noDataText.setText(str);
    }

    /**
     * Sorts datas in place for START_TIME or TIME_CONSUMING: pars equal to "Top" gives ascending
     * order, and any other value gives descending. An empty list returns without refreshing the
     * adapter.
     */
    @Override
    public void changeCondit(int type, String pars) {
        if (type == COMPREHENSIVE) {
        } else if (type == START_TIME) {
            if (datas == null || datas.size() <= 0) {
                return;
            }
            if (datas == null || datas.size() <= 0) {
                return;
            }
            Collections.sort(datas, new Comparator<TrainEntity>() {
                @Override
                public int compare(TrainEntity o1, TrainEntity o2) {
                    // Both start times get today's date in front so they parse into millis on the
                    // same day, and only the time of day decides the order. For example, "08:30"
                    // sorts before "14:05" when pars is "Top".
                    String startTime = String.format("%s %s", DateUtils.getFormatToday("yyyy-MM-dd"), o1.getStartTime());
                    String endTime = String.format("%s %s", DateUtils.getFormatToday("yyyy-MM-dd"), o2.getStartTime());
                    long startMillis = DateUtils.stringToDate(startTime, "yyyy-MM-dd HH:mm").getTime();
                    long endMillis = DateUtils.stringToDate(endTime, "yyyy-MM-dd HH:mm").getTime();
                    if (pars.equals("Top")) {
                        return Long.compare(startMillis, endMillis);
                    } else {
                        return Long.compare(endMillis, startMillis);
                    }
                }
            });
            // The sort changes the backing list the adapter reads, so the adapter must be notified
            // before the new order is drawn.
            adapter.notifyDataSetChanged();
            listview.smoothScrollToPosition(0);
        } else if (type == TIME_CONSUMING) {

            if (datas == null || datas.size() <= 0) {
                return;
            }
            if (datas == null || datas.size() <= 0) {
                return;
            }
            Collections.sort(datas, new Comparator<TrainEntity>() {
                @Override
                public int compare(TrainEntity o1, TrainEntity o2) {
                    // takeTime is converted to minutes by HHMMToMinute, so with "Top" shorter
                    // trips come first.
                    int minutesS = DateUtils.HHMMToMinute(o1.getTakeTime());
                    int minutesE = DateUtils.HHMMToMinute(o2.getTakeTime());
                    if (pars.equals("Top")) {
                        return Integer.compare(minutesS, minutesE);
                    } else {
                        return Integer.compare(minutesE, minutesS);
                    }
                }
            });
            adapter.notifyDataSetChanged();
            listview.smoothScrollToPosition(0);
        }
    }
    /**
     * Closes the dialog only if it is showing, but always drops the reference, so the next
     * calendar tap builds a new one.
     */
    private void dismissDialog() {
        if (selDateDialog != null && selDateDialog.isShow())
            selDateDialog.dismiss();
        selDateDialog = null;
    }

    @Override
    public void onDestroy() {
        // The dialog is closed before the base teardown so its window is not left attached to an
        // activity that is being destroyed.
        dismissDialog();
        super.onDestroy();
    }
}
