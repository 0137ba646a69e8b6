/*
 * Shows the flight search results for one leg of a trip, either a one-way trip or the outbound or
 * return leg of a round trip, and lets the user re-sort, filter, change the date and pick a
 * flight. initView reads the search context from the launch Intent, works out which cities and
 * date are queried, and sets up the date tabs and the list adapter. Results, filters, offers and
 * errors come in through the contract's view callbacks. Full results are also kept as a JSON
 * snapshot in jsonDatas, so sorting and filtering rebuild from the complete set. A date change
 * from the dialog or the tab strip updates depDate or retDate and searchTime, then queries again
 * with the same cities.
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
import com.sysafen.line.contracts.TicketSearchContract;
import com.sysafen.line.dialogs.ScreenDialog;
import com.sysafen.line.dialogs.SelDateDialog;
import com.sysafen.line.entitys.DateInfo;
import com.sysafen.line.entitys.FlightsEntitys;
import com.sysafen.line.entitys.TicketOfferEntity;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.TicketSearchPresenter;
import com.sysafen.line.utils.CalendarUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twotoasters.jazzylistview.JazzyListView;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public class TicketSearchActivity extends BaseMvpActivity<TicketSearchPresenter> implements TicketSearchContract.View, SelDateDialog.OnDateSelectedListener {
    /**
     * List handed to the adapter when it is built. All later reads and edits of the rows go
     * through adapter.getDatas().
     */
    private List<FlightsEntitys> datas = new LinkedList<>();
    @BindView(R.id.listview)
    public JazzyListView listview;
    @BindView(R.id.swiperefresh)
    public SmartRefreshLayout swiperefresh;
    private CommonAdapter<FlightsEntitys> adapter;
    @BindView(R.id.start_addr_value)
    public TextView startAddrValue;
    @BindView(R.id.end_addr_value)
    public TextView endAddrValue;
    @BindView(R.id.cal_value)
    public LinearLayout calValue;
    @BindView(R.id.table_layout)
    public TabLayout tableLayout;
    @BindView(R.id.no_data_layout)
    public RelativeLayout noDataLayout;
    @BindView(R.id.no_data_image)
    public ImageView noDataImage;
    @BindView(R.id.no_data_text)
    public TextView noDataText;

    private String depCityName;
    private String arrCityName;
    private String depDate;
    private String retDate;
    private boolean gov;
    private boolean returnWay;
    private String TAG = getClass().getSimpleName();
    /**
     * Only read when returnWay is true; -1 means the Intent carried no value. initView shows the
     * outbound leg only for 1 and treats any other value as the return leg. onDateSelect,
     * onTabSelected and getCalenderType test for exactly 2 instead.
     */
    private int returnWayStatus = -1;
    /**
     * searchTime, searchDep and searcharr are what each requestFlights call actually sends. On the
     * return leg the two cities are swapped relative to depCityName and arrCityName.
     */
    private String searchTime = "";
    private String searchDep = "";
    private String searcharr = "";
    private SelDateDialog selDateDialog;
    /**
     * Received under the Intent key "Json" and forwarded unchanged to TicketOfferActivity as
     * "JsonOffer". The return leg cannot open without it.
     */
    private String jsonOffer = "";

    private ScreenDialog screenDialog;
    /**
     * JSON copy of the latest full result list, rewritten on every onSucsFlight. resetDatas and
     * the filter dialog both start from it, so each sort or filter works on every flight rather
     * than the rows currently shown.
     */
    private String jsonDatas;
    /**
     * Makes sure the city pair is saved as a search record at most once per activity instance, on
     * the first non-empty result.
     */
    private boolean saveSearchRecord = false;

    @BindView(R.id.return_way_type_value)
    public TextView returnWayTypeValue;

    @BindView(R.id.jiage_rel)
    public RelativeLayout jiageRel;
    @BindView(R.id.shaixuan_rel)
    public RelativeLayout shaixuanRel;
    @BindView(R.id.shijian_rel)
    public RelativeLayout shijianRel;
    @BindView(R.id.jiage_value)
    public TextView jiageValue;
    @BindView(R.id.shaixuan_value)
    public TextView shaixuanValue;
    @BindView(R.id.shijian_value)
    public TextView shijianValue;
    @BindView(R.id.jiage_img_value)
    public ImageView jiageImgValue;
    @BindView(R.id.shaixuan_img_value)
    public ImageView shaixuanImgValue;
    @BindView(R.id.shijian_img_value)
    public ImageView shijianImgValue;

    @Override
    public void initView() {

        hideTitle();
        // Loading more and pull-to-refresh are both turned off, and pure scroll mode leaves the
        // list with elastic scrolling only.
        swiperefresh.setEnableLoadmore(false);
        swiperefresh.setEnableRefresh(false);
        swiperefresh.setEnablePureScrollMode(true);

        Intent intent = getIntent();
        jsonOffer = intent.getStringExtra("Json");
        depCityName = intent.getStringExtra("depCityName");
        arrCityName = intent.getStringExtra("arrCityName");
        depDate = intent.getStringExtra("depDate");
        retDate = intent.getStringExtra("retDate");
        gov = intent.getBooleanExtra("gov", false);
        returnWay = intent.getBooleanExtra("returnWay", false);

        String str = String.format("jsonOffer=>%s\n" +
                "depCityName=>%s\n" +
                "arrCityName=>%s\n" +
                "depDate=>%s\n" +
                "retDate=>%s\n" +
                "gov=>%s\n" +
                "returnWay=>%s", jsonOffer, depCityName, arrCityName, depDate, retDate, gov, returnWay);

        if (returnWay) {

            returnWayTypeValue.setVisibility(View.VISIBLE);

            // A missing extra gives -1, which falls into the else branch below and shows the
            // return leg.
            returnWayStatus = intent.getIntExtra("returnWayStatus", -1);
            if (returnWayStatus == 1) {
                returnWayTypeValue.setText("去程:");
                startAddrValue.setText(depCityName);
                endAddrValue.setText(arrCityName);
                searchTime = depDate;


                searchDep = depCityName;
                searcharr = arrCityName;

            } else {
                returnWayTypeValue.setText("返程:");
                startAddrValue.setText(arrCityName);
                endAddrValue.setText(depCityName);

                // A return date earlier than the departure date is replaced by the departure date,
                // both in retDate and in the date that is searched.
                if (DateUtils.compareTime(retDate, depDate, "yyyy-MM-dd") < 0) {
                    retDate = depDate;
                    searchTime = depDate;
                } else {
                    searchTime = retDate;
                }
                searchDep = arrCityName;
                searcharr = depCityName;

                // This check runs after the header texts are set. Returning here skips the tab and
                // adapter setup, because the activity is already finishing.
                if (TextUtils.isEmpty(jsonOffer)) {
                    ToastUtil.showShortToast("参数异常");
                    finish();
                    return;
                }
            }
        } else {
            searchTime = depDate;

            searchDep = depCityName;
            searcharr = arrCityName;


            returnWayTypeValue.setVisibility(View.GONE);

            startAddrValue.setText(depCityName);
            endAddrValue.setText(arrCityName);
        }
        // Hands the tab strip and the date being searched to the presenter. A date picked on the
        // strip is handled in onTabSelected.
        mPresenter.initTableLayout(tableLayout, searchTime);

        // Row binding is delegated to the presenter, which receives the holder, the flight and its
        // position.
        adapter = new CommonAdapter<FlightsEntitys>(TicketSearchActivity.this, datas, R.layout.item_ticket_search) {
            @Override
            public void convert(ViewHolder holder, FlightsEntitys flightsEntitys, int position) {
                // 初始化view
                mPresenter.initConvertView(holder, flightsEntitys, position);
            }
        };

        listview.setAdapter(adapter);
    }

    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true)//
                .statusBarColor(R.color.white)//
                .navigationBarColor(R.color.black)//
                .init();
        return R.layout.activity_ticket_search;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Runs inside setFeature after the base class. Android requires window features to be
        // requested before the content view is installed.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public TicketSearchPresenter bindPresenter() {
        return new TicketSearchPresenter();
    }

    @Override
    public void setOnClickListener(FlightsEntitys flightsEntitys) {
        String json = GsonUtil.objectToString(flightsEntitys);
        mPresenter.requestFlightsQuotes(json);
    }

    @OnClick({R.id.back_image_value, R.id.cal_value, R.id.no_data_layout, R.id.jiage_rel, R.id.shaixuan_rel,
            R.id.shijian_rel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:

                finish();
                break;
            case R.id.shaixuan_rel:
                // Codes 1, 2 and 3 stand for filter, price and departure time, matching the pos
                // values that onChangeCondit handles. Each call passes all three header label/icon
                // pairs.
                mPresenter.changeCondit(1, shaixuanValue, shaixuanImgValue, jiageValue, jiageImgValue, shijianValue
                        , shijianImgValue);
                break;
            case R.id.jiage_rel:
                mPresenter.changeCondit(2, shaixuanValue, shaixuanImgValue, jiageValue, jiageImgValue, shijianValue
                        , shijianImgValue);
                break;
            case R.id.shijian_rel:
                mPresenter.changeCondit(3, shaixuanValue, shaixuanImgValue, jiageValue, jiageImgValue, shijianValue
                        , shijianImgValue);
                break;
            // Tapping the empty or error view retries the last search with the current cities,
            // date and gov flag, and shows the "querying" text meanwhile.
            case R.id.no_data_layout:
                noDataLayout.setVisibility(View.VISIBLE);
                swiperefresh.setVisibility(View.GONE);
                noDataText.setText("查询中...");
                mPresenter.requestFlights(searchDep, searcharr, searchTime, gov);
                break;
            case R.id.cal_value:
                // Any earlier date dialog is dismissed and dropped, so a fresh one is built on
                // every tap. The preselected date is depDate, except on the return leg (any status
                // other than 1), which uses retDate.
                dismissDialog();
                if (!returnWay) {
                    selDateDialog = new SelDateDialog(this, this).builder().setData(CalendarUtils.getCurrDate(
                                    "yyyy-MM-dd"),
                            CalendarUtils
                                    .getCurrDate("yyyy-MM-dd", 20), depDate);
                } else {
                    if (returnWayStatus == 1) {
                        selDateDialog = new SelDateDialog(this, this).builder().setData(CalendarUtils.getCurrDate
                                        ("yyyy-MM-dd"),
                                CalendarUtils
                                        .getCurrDate("yyyy-MM-dd", 20), depDate);
                    } else {
                        selDateDialog = new SelDateDialog(this, this).builder().setData(CalendarUtils.getCurrDate
                                        ("yyyy-MM-dd"),
                                CalendarUtils
                                        .getCurrDate("yyyy-MM-dd", 20), retDate);
                    }
                }
                selDateDialog.show();
                break;
        }
    }

    /**
     * 排序
     *
     * @param pos
     * @param status
     */
    @Override
    public void onChangeCondit(int pos, String status) {

        // The filter dialog is built once and then reused. It is seeded with jsonDatas at build
        // time, and onSucsFlight and onErrorStr null it, so the next open after new results builds
        // it again with current data.
        if (pos == 1) {
            if (screenDialog == null) {
                screenDialog = new ScreenDialog(this).builder().setOntemClickListener(new ScreenDialog
                        .OntemClickListener() {
                    @Override
                    public void onClick(String airNameCt, String airPortCt, String airTimeCt) {
                        String fmt = String.format("airNameCt=%s  airPortCt=%s  airTimeCt=%s", airNameCt,
                                airPortCt,
                                airTimeCt);

                        // Filtering runs on the full JSON snapshot, not on the rows currently
                        // shown. The result is handled in fliter.
                        mPresenter.filterDatas(jsonDatas, airNameCt, airPortCt, airTimeCt);
                    }
                }).setData(jsonDatas);
            }
            screenDialog.show();
        } else if (pos == 2) {
            // Restores the full list first, so sorting after a filter brings back every flight.
            resetDatas();
            // 按照价格筛选
            if (adapter.getDatas() != null && adapter.getDatas().size() > 0) {

                Collections.sort(adapter.getDatas(), new Comparator<FlightsEntitys>() {
                    @Override
                    public int compare(FlightsEntitys flightsEntitys1, FlightsEntitys flightsEntitys2) {
                        // The price compared is getPubPrice for non-gov flights and getCivilPrice
                        // for gov flights. With status "Top", prices 800 and 500 give compare(500,
                        // 800) < 0, so the 800 flight comes first (descending); any other status
                        // sorts ascending.
                        int price1 = 0;
                        if (!flightsEntitys1.isGov()) {
                            price1 = flightsEntitys1.getPubPrice();
                        } else {
                            price1 = flightsEntitys1.getCivilPrice();
                        }

                        int price2 = 0;
                        if (!flightsEntitys2.isGov()) {
                            price2 = flightsEntitys2.getPubPrice();
                        } else {
                            price2 = flightsEntitys2.getCivilPrice();
                        }

                        if (status.equals("Top")) {
                            return Integer.compare(price2, price1);
                        }
                        return Integer.compare(price1, price2);
                    }
                });
                // The list is redrawn and scrolled to the top so the first sorted row is in view.
                adapter.notifyDataSetChanged();
                listview.smoothScrollToPosition(0);
            }
        } else if (pos == 3) {
            resetDatas();
            //按照时间筛选
            if (adapter.getDatas() != null && adapter.getDatas().size() > 0) {
                Collections.sort(adapter.getDatas(), new Comparator<FlightsEntitys>() {
                    @Override
                    public int compare(FlightsEntitys flightsEntitys1, FlightsEntitys flightsEntitys2) {
                        // Date and time are joined and parsed as "yyyy-MM-dd HH:mm". Here "Top"
                        // means the earliest departure first, which is the reverse of how the
                        // price sort uses it.
                        String time1 = String.format("%s %s", flightsEntitys1.getDepDate(), flightsEntitys1.getDepTime());
                        String time2 = String.format("%s %s", flightsEntitys2.getDepDate(), flightsEntitys2.getDepTime());

                        if (status.equals("Top")) {
                            return Long.compare(DateUtils.stringToDate(time1, "yyyy-MM-dd HH:mm").getTime(), DateUtils
                                    .stringToDate(time2, "yyyy-MM-dd HH:mm").getTime());
                        }

                        return Long.compare(DateUtils.stringToDate(time2, "yyyy-MM-dd HH:mm").getTime(), DateUtils.stringToDate(time1,
                                "yyyy-MM-dd HH:mm").getTime());
                    }
                });

                adapter.notifyDataSetChanged();
                listview.smoothScrollToPosition(0);
            }
        }
    }

    @Override
    public void onDateSelect(@NonNull DateInfo dateInfo) {
        // The dialog is closed before validation, so a rejected date simply leaves the previous
        // search in place.
        selDateDialog.dismiss();

        String date = dateInfo.getDate();
        if (returnWay) {
            if (returnWayStatus == 2) {
                // On the return leg, a date that compareTime reports as exactly -1 against depDate
                // is refused and no request is made.
                if (DateUtils.compareTime(date, depDate, "yyyy-MM-dd") == -1) {
                    ToastUtil.showShortToast("返程日期不能小于去程日期");
                    return;
                }
                retDate = date;
            } else {
                depDate = date;
            }
        } else {
            depDate = date;
        }

        noDataLayout.setVisibility(View.VISIBLE);
        swiperefresh.setVisibility(View.GONE);
        noDataText.setText("查询中...");

        // Moves the tab strip to the date picked in the dialog. onTabSelected leaves out this
        // step.
        mPresenter.changeStatus(date, tableLayout);
        searchTime = date;
        mPresenter.requestFlights(searchDep, searcharr, date, gov);
    }


    @Override
    public void onDestroy() {
        // Both dialogs are dismissed before super.onDestroy so no dialog window is left open past
        // the activity.
        dismissDialog();
        dismissScreenDialog();
        super.onDestroy();
    }

    private void dismissDialog() {
        if (selDateDialog != null && selDateDialog.isShow()) {
            selDateDialog.dismiss();
        }
        // The reference is cleared even if the dialog was not showing, so the cal_value click
        // always builds a new one.
        selDateDialog = null;
    }

    private void dismissScreenDialog() {
        if (screenDialog != null && screenDialog.isShow()) {
            screenDialog.dismiss();
        }
        screenDialog = null;
    }

    @Override
    public void onBackPressed() {
        dismissDialog();
        finish();
        super.onBackPressed();
    }

    @Override
    public void onSucsFlight(List<FlightsEntitys> flightsEntitys) {
        // Old rows are cleared first, so an empty or null result leaves the list empty.
        adapter.getDatas().clear();

        dismissScreenDialog();
        // Passes -1, a code outside the 1–3 used by clicks, together with the three header
        // label/icon pairs whenever new results arrive.
        mPresenter.changeCondit(-1, shaixuanValue, shaixuanImgValue, jiageValue, jiageImgValue, shijianValue
                , shijianImgValue);

        if (flightsEntitys != null && flightsEntitys.size() > 0) {
            noDataLayout.setVisibility(View.GONE);
            swiperefresh.setVisibility(View.VISIBLE);
            adapter.getDatas().addAll(flightsEntitys);

            // Saves the original depCityName and arrCityName, not the possibly swapped search
            // cities.
            if (!saveSearchRecord) {
                saveSearchRecord(depCityName, arrCityName, "FLIGHT_CITY", "FLIGHT_CITY_USED");
                saveSearchRecord = true;
            }
        } else {
            noDataLayout.setVisibility(View.VISIBLE);
            swiperefresh.setVisibility(View.GONE);
            noDataText.setText("暂无航班记录");
        }
        adapter.notifyDataSetChanged();

        // The snapshot is taken after the list update, so an empty result also replaces the
        // earlier snapshot.
        jsonDatas = GsonUtil.objectToString(adapter.getDatas());

        listview.smoothScrollToPosition(0);
    }


    /**
     * 用缓存的json恢复完整航班列表
     */
    private void resetDatas() {
        try {
            // With no snapshot yet the list is left as is. A parse failure is caught before the
            // list is cleared, so the current rows stay.
            if (!TextUtils.isEmpty(jsonDatas)) {

                List<FlightsEntitys> entitys = GsonUtil.stringToListObject(jsonDatas,
                        FlightsEntitys.class);

                adapter.getDatas().clear();
                adapter.getDatas().addAll(entitys);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fliter(List<FlightsEntitys> flightsEntitys) {
        try {
            adapter.getDatas().clear();

            // A null list throws inside the try, which leaves the rows cleared without
            // notifyDataSetChanged. jsonDatas is not touched here, so the snapshot keeps the full
            // set.
            adapter.getDatas().addAll(flightsEntitys);

            if (adapter.getDatas() == null || adapter.getDatas().size() <= 0) {
                noDataLayout.setVisibility(View.VISIBLE);
                swiperefresh.setVisibility(View.GONE);
                noDataText.setText("暂无数据");
            } else {
                noDataLayout.setVisibility(View.GONE);
                swiperefresh.setVisibility(View.VISIBLE);
            }

            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSucsFlightOffer(List<TicketOfferEntity> ticketOfferEntities, String flightJson) {
        // The chosen flight goes out as "Json", and the incoming "Json" value goes out as
        // "JsonOffer". The dates sent include any change made on this screen.
        Intent msg = new Intent(TicketSearchActivity.this, TicketOfferActivity.class);
        msg.putExtra("Json", flightJson);
        msg.putExtra("JsonOffer", jsonOffer);
        msg.putExtra("OfferJson", GsonUtil.objectToString(ticketOfferEntities));
        msg.putExtra("gov", gov);
        msg.putExtra("returnWay", returnWay);

        msg.putExtra("returnWayStatus", returnWayStatus);
        msg.putExtra("depCityName", depCityName);
        msg.putExtra("arrCityName", arrCityName);
        msg.putExtra("depDate", depDate);
        msg.putExtra("retDate", retDate);
        startActivity(msg);
    }

    @Override
    public int getCalenderType() {
        // Returns 2 only for the return leg with returnWayStatus 2. One-way trips and the outbound
        // leg return 1.
        if (!returnWay) {
            return 1;
        } else {
            if (returnWayStatus != 2) {
                return 1;
            } else {
                return 2;
            }
        }
    }

    @Override
    public void onTabSelected(String date) {
        // Same date rules as onDateSelect: on the return leg, a date before depDate is refused
        // with a toast.
        if (returnWay) {
            if (returnWayStatus == 2) {
                if (DateUtils.compareTime(date, depDate, "yyyy-MM-dd") == -1) {
                    ToastUtil.showShortToast("返程日期不能小于去程日期");
                    return;
                }
                retDate = date;
            } else {
                depDate = date;
            }
        } else {
            depDate = date;
        }

        noDataLayout.setVisibility(View.VISIBLE);
        swiperefresh.setVisibility(View.GONE);
        noDataText.setText("查询中...");

        searchTime = date;
        mPresenter.requestFlights(searchDep, searcharr, date, gov);
    }

    @Override
    public void onErrorStr(int requestType, String msg, int code) {
        // Shows the error text in the empty view and resets the sort and filter headers. Rows left
        // in the adapter stay hidden until the next result.
        noDataLayout.setVisibility(View.VISIBLE);
        swiperefresh.setVisibility(View.GONE);
        noDataText.setText(msg);
        dismissScreenDialog();
        mPresenter.changeCondit(-1, shaixuanValue, shaixuanImgValue, jiageValue, jiageImgValue, shijianValue
                , shijianImgValue);
        super.onErrorStr(requestType, msg, code);
    }

    @Override
    public void onErrorStr(String msg) {
        // Unlike the three-argument variant, this one leaves the sort and filter headers as they
        // are.
        super.onErrorStr(msg);
        noDataLayout.setVisibility(View.VISIBLE);
        swiperefresh.setVisibility(View.GONE);
        noDataText.setText(msg);
        dismissScreenDialog();
    }
}
