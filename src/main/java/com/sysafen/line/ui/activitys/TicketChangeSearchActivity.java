/*
 * Lets the user pick a replacement flight when rebooking an existing plane order. It reads the
 * original order from the intent's "Json" extra and queries flights between the same two cities
 * for a chosen date. TicketSearchPresenter does the querying and row rendering, and results arrive
 * through the contract callbacks onSucsFlight, fliter and onSucsFlightOffer. The latest load is
 * kept both in datas, which backs the list, and as a JSON snapshot in jsonDatas; sorting and
 * filtering start from that snapshot. Choosing a flight requests its quotes, and the quote reply
 * opens TicketChangeOfferActivity with the original order attached.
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
import com.sysafen.line.entitys.PlaneOrderEntity;
import com.sysafen.line.entitys.TicketOfferEntity;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.TicketSearchPresenter;
import com.sysafen.line.utils.CalendarUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twotoasters.jazzylistview.JazzyListView;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public class TicketChangeSearchActivity extends BaseMvpActivity<TicketSearchPresenter> implements TicketSearchContract.View, SelDateDialog.OnDateSelectedListener  {

	@BindView(R.id.title_bar_value)
	public TextView titleBarValue;

	@BindView(R.id.listview)
	public JazzyListView listview;

	@BindView(R.id.table_layout)
	public TabLayout tableLayout;

	@BindView(R.id.no_data_image)
	public ImageView noDataImage;
	@BindView(R.id.no_data_text)
	public TextView noDataText;
	@BindView(R.id.no_data_layout)
	public RelativeLayout noDataLayout;

	@BindView(R.id.shaixuan_img_value)
	public ImageView shaixuanImgValue;
	@BindView(R.id.shaixuan_value)
	public TextView shaixuanValue;


	@BindView(R.id.jiage_img_value)
	public ImageView jiageImgValue;
	@BindView(R.id.jiage_value)
	public TextView jiageValue;

	@BindView(R.id.shijian_img_value)
	public ImageView shijianImgValue;
	@BindView(R.id.shijian_value)
	public TextView shijianValue;

	@BindView(R.id.swiperefresh)
	public SmartRefreshLayout swiperefresh;

	@BindView(R.id.cal_value)
	public LinearLayout calValue;

	private CommonAdapter<FlightsEntitys> adapter;

	/**
	 * Backs the adapter. It is only changed in place with clear and addAll, each time followed by
	 * notifyDataSetChanged, and may hold a sorted or filtered copy of the loaded flights.
	 */
	private List<FlightsEntitys> datas = new LinkedList<>();

	private String TAG = getClass().getSimpleName();
	private String searchTime = "";//查询的日期
	private String searchDep = "";//出发地
	private String searcharr = "";//目的地

	/**
	 * Read from the original order; sent with every flight query and passed on to the offer
	 * screen.
	 */
	private boolean gov;

	/**
	 * Raw JSON of the original order, forwarded unchanged as the OriginJson extra.
	 */
	private String originJson = "";
	@Override
	public int setContentViewResId() {
		// Status and navigation bar colours are set here, before the layout id is returned.
		immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
		return R.layout.activity_ticket_change_search;
	}

	@Override
	public void setFeature() {
		super.setFeature();
		supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	@Override
	public TicketSearchPresenter bindPresenter() {
		return new TicketSearchPresenter();
	}

	@Override
	public void initView() {
		hideTitle();
		// With load-more and refresh off and pure scroll mode on, the layout only overscrolls. New
		// data comes only from tab, date or retry taps.
		swiperefresh.setEnableLoadmore(false);
		swiperefresh.setEnableRefresh(false);
		swiperefresh.setEnablePureScrollMode(true);
		titleBarValue.setText("申请改签");
		originJson = getIntent().getStringExtra("Json");
		// The original order supplies the departure date, both cities and the gov flag for the
		// first query. Only the date changes in later queries.
		PlaneOrderEntity.RecordsBean records = GsonUtil.stringToObject(originJson,PlaneOrderEntity.RecordsBean.class);
		searchTime = records.getDepDate();
		searchDep = records.getDepCity();
		searcharr = records.getArrCity();
		gov = records.isGov();
		mPresenter.initTableLayout(tableLayout,searchTime);

		adapter = new CommonAdapter<FlightsEntitys>(TicketChangeSearchActivity.this, datas, R.layout.item_ticket_search) {
			@Override
			public void convert(ViewHolder holder, FlightsEntitys entity, int position) {
				mPresenter.initConvertView(holder,entity,position);
			}
		};
		listview.setAdapter(adapter);
		mPresenter.requestFlights(searchDep,searcharr,searchTime,gov);
	}

	@Override
	public void setOnClickListener(FlightsEntitys entity) {
		// The chosen flight is sent to the presenter as JSON. onSucsFlightOffer receives the
		// offers together with a changeJson string.
		String flightJson = GsonUtil.objectToString(entity);
		mPresenter.requestFlightsQuotes(flightJson);
	}

	@Override
	public void onChangeCondit(int id, String tag) {
		if (id == 1) {
			// The filter dialog is built once and given jsonDatas at that moment.
			// dismissScreenDialog nulls it on each load or error, so the next open rebuilds it
			// from the current snapshot. Filtering reads jsonDatas, so it always works on the full
			// loaded list.
			if (screenDialog == null) {
				screenDialog = new ScreenDialog(TicketChangeSearchActivity.this).builder().setOntemClickListener(new ScreenDialog.OntemClickListener() {
					@Override
					public void onClick(String airNameCt,String airPortCt,String airTimeCt) {
						mPresenter.filterDatas(jsonDatas,airNameCt,airPortCt,airTimeCt);
					}
				}).setData(jsonDatas);
			}
			screenDialog.show();
		} else if (id == 2) {
			// Restoring from the snapshot first means a price sort discards any filter the dialog
			// had applied.
			resetDatas();//重新初始数据
			if (datas != null && datas.size() > 0) {
				Collections.sort(datas, new Comparator<FlightsEntitys>() {
					@Override
					public int compare(FlightsEntitys o1, FlightsEntitys o2) {
						int o1Price;
						// A gov flight is ranked by pubPrice and any other flight by civilPrice,
						// so a mixed list compares each flight by the price that applies to it.
						if (o1.isGov()){
							o1Price = o1.getPubPrice();
						}else {
							o1Price = o1.getCivilPrice();
						}

						int o2Price;
						if (o2.isGov()){
							o2Price = o2.getPubPrice();
						}else {
							o2Price = o2.getCivilPrice();
						}

						// Top sorts by descending price. For o1=500 and o2=800,
						// Integer.compare(800, 500) is positive, so 800 comes first; any other tag
						// sorts ascending.
						return tag.equals("Top") ? Integer.compare(o2Price, o1Price) : Integer.compare(o1Price, o2Price);
					}
				});
				adapter.notifyDataSetChanged();
				listview.smoothScrollToPosition(0);
			}
		} else if (id == 3) {
			resetDatas();//重新初始数据
			if (datas != null && datas.size() > 0) {
				Collections.sort(datas, new Comparator<FlightsEntitys>() {
					@Override
					public int compare(FlightsEntitys o1, FlightsEntitys o2) {
						// Date and time are joined with a space to match the yyyy-MM-dd HH:mm
						// pattern parsed below.
						String o1Time = String.format("%s %s",o1.getDepDate(),o1.getDepTime());
						String o2Time = String.format("%s %s",o2.getDepDate(),o2.getDepTime());
						long o1Ms = DateUtils.stringToDate(o1Time, "yyyy-MM-dd HH:mm").getTime();
						long o2Ms = DateUtils.stringToDate(o2Time, "yyyy-MM-dd HH:mm").getTime();
						// Unlike the price sort, Top here puts the earliest departure first, and
						// the other tag puts the latest first.
						return tag.equals("Top") ? Long.compare(o1Ms, o2Ms) : Long.compare(o2Ms, o1Ms);
					}
				});
				adapter.notifyDataSetChanged();
				listview.smoothScrollToPosition(0);
			}
		}
	}

	@OnClick({R.id.back_image_value, R.id.cal_value, R.id.shaixuan_rel, R.id.no_data_layout, R.id.jiage_rel, R.id.shijian_rel})
	public void onClick(View v) {

		switch (v.getId()) {

			case R.id.back_image_value:
				finish();
				break;
			case R.id.cal_value:
				dismissDialog();
				// Any earlier date dialog is dismissed and dropped, and a new one is built each
				// time. Its range runs from today to the date CalendarUtils returns for 20.
				selDateDialog = new SelDateDialog(TicketChangeSearchActivity.this,TicketChangeSearchActivity.this).builder().setData(CalendarUtils.getCurrDate("yyyy-MM-dd"),CalendarUtils.getCurrDate("yyyy-MM-dd",20));
				selDateDialog.show();
				break;
			//筛选条件
			case R.id.shaixuan_rel:
				// Ids 1, 2 and 3 match the filter, price and time branches of onChangeCondit.
				mPresenter.changeCondit(1,shaixuanValue,shaixuanImgValue,jiageValue,jiageImgValue,shijianValue,shijianImgValue);
				break;
			//价格条件
			case R.id.jiage_rel:
				mPresenter.changeCondit(2,shaixuanValue,shaixuanImgValue,jiageValue,jiageImgValue,shijianValue,shijianImgValue);
				break;
			//时间条件
			case R.id.shijian_rel:
				mPresenter.changeCondit(3,shaixuanValue,shaixuanImgValue,jiageValue,jiageImgValue,shijianValue,shijianImgValue);
				break;
			case R.id.no_data_layout:
				// Retry: the no-data layout stays visible with a querying message while the same
				// search runs again.
				noDataLayout.setVisibility(View.VISIBLE);
				swiperefresh.setVisibility(View.GONE);
				noDataText.setText("查询中...");
				mPresenter.requestFlights(searchDep,searcharr,searchTime,gov);
				break;
			default:
				break;
		}
	}

	@Override
	public int getCalenderType() {
		return 1;
	}

	private SelDateDialog selDateDialog;
	@Override
	public void onDateSelect(@NonNull DateInfo entity) {
		// changeStatus keeps the tab strip in step with the picked date before the new day is
		// queried.
		selDateDialog.dismiss();
		searchTime = entity.getDate();
		noDataLayout.setVisibility(View.VISIBLE);
		swiperefresh.setVisibility(View.GONE);
		noDataText.setText("查询中...");
		mPresenter.changeStatus(searchTime,tableLayout);
		mPresenter.requestFlights(searchDep,searcharr, searchTime,gov);
	}

	private void dismissDialog() {
		if (selDateDialog != null) {
			if (selDateDialog.isShow()) {
				selDateDialog.dismiss();
			}
		}
		// Cleared even when the dialog is not showing, so the next calendar tap always builds a
		// fresh one.
		selDateDialog = null;
	}

	private ScreenDialog screenDialog;

	private void dismissScreenDialog() {
		if (screenDialog != null) {
			if (screenDialog.isShow()) {
				screenDialog.dismiss();
			}
		}
		screenDialog = null;
	}

	@Override
	public void onDestroy() {
		dismissDialog();
		dismissScreenDialog();
		super.onDestroy();
	}

	@Override
	public void onErrorStr(int code, String msg, int type) {
		// On a coded error the list is hidden, the message is shown in the empty layout, and the
		// filter dialog is discarded. changeCondit gets -1, the same value used after each load.
		noDataLayout.setVisibility(View.VISIBLE);
		swiperefresh.setVisibility(View.GONE);
		noDataText.setText(msg);
		dismissScreenDialog();
		mPresenter.changeCondit(-1,shaixuanValue,shaixuanImgValue,jiageValue,jiageImgValue,shijianValue,shijianImgValue);
		super.onErrorStr(code, msg, type);
	}

	@Override
	public void onErrorStr(String requestApi) {
		super.onErrorStr(requestApi);
		noDataLayout.setVisibility(View.VISIBLE);
		swiperefresh.setVisibility(View.GONE);
		noDataText.setText(requestApi);
		dismissScreenDialog();
	}

	@Override
	public void onSucsFlight(List<FlightsEntitys> data) {
		// A new load replaces datas in place and discards the filter dialog so that it is rebuilt
		// from the new results.
		datas.clear();
		dismissScreenDialog();
		mPresenter.changeCondit(-1,shaixuanValue,shaixuanImgValue,jiageValue,jiageImgValue,shijianValue,shijianImgValue);
		if (data != null && data.size() > 0) {
			noDataLayout.setVisibility(View.GONE);
			swiperefresh.setVisibility(View.VISIBLE);
			datas.addAll(data);
		} else {
			noDataLayout.setVisibility(View.VISIBLE);
			noDataText.setText(R.string.no_flight_record);
			swiperefresh.setVisibility(View.GONE);
		}
		adapter.notifyDataSetChanged();
		// The snapshot is taken from datas in its loaded order, and resetDatas and the filter
		// dialog later read it back.
		jsonDatas = GsonUtil.objectToString(datas);
		listview.smoothScrollToPosition(0);
	}

	@Override
	public void onSucsFlightOffer(List<TicketOfferEntity> data,String changeJson) {
		// The offers, the chosen flight, the original order and the gov flag are all forwarded, so
		// the offer screen has both sides of the change.
		Intent intent = new Intent(TicketChangeSearchActivity.this,TicketChangeOfferActivity.class);
		intent.putExtra("OfferJson",GsonUtil.objectToString(data));
		intent.putExtra("ChangeJson",changeJson);
		intent.putExtra("OriginJson",originJson);
		intent.putExtra("Gov",gov);
		startActivity(intent);
	}

	private String jsonDatas;
	@Override
	public void onTabSelected(String time) {
		searchTime = time;
		noDataLayout.setVisibility(View.VISIBLE);
		swiperefresh.setVisibility(View.GONE);
		noDataText.setText("查询中...");
		mPresenter.requestFlights(searchDep,searcharr,searchTime,gov);
	}

	private void resetDatas() {
		try {
			// Parsing happens before clear, so a snapshot that fails to parse leaves datas
			// unchanged.
			if (!TextUtils.isEmpty(jsonDatas)) {
				List<FlightsEntitys> listDatas = GsonUtil.stringToListObject(jsonDatas, FlightsEntitys.class);
				datas.clear();
				datas.addAll(listDatas);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void fliter(List<FlightsEntitys> results) {
		try {
			datas.clear();
			datas.addAll(results);
			if (datas != null && datas.size() > 0) {
				noDataLayout.setVisibility(View.GONE);
				swiperefresh.setVisibility(View.VISIBLE);
			} else {
				noDataLayout.setVisibility(View.VISIBLE);
				swiperefresh.setVisibility(View.GONE);
				noDataText.setText("暂无数据");
			}
			adapter.notifyDataSetChanged();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
