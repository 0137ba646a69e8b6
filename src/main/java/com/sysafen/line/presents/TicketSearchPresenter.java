/*
 * Presenter for the flight ticket search screen. It loads flights and price quotes over the
 * network, binds each flight row, builds the date tab strip and keeps the sort and filter header
 * in step. Network results are observed on the main thread and handed to mView, and every view
 * call is guarded against a detached view. Two fields carry state between calls: the quote
 * subscription, so a newer quote request cancels the older one, and the tab listener, so
 * rebuilding the date strip swaps the listener rather than stacking another. changeStatus(String,
 * TabLayout) rebuilds the strip through initTableLayout, and filterDatas parses a JSON flight list
 * and keeps the rows that pass filter.
 */
package com.sysafen.line.presents;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.R;
import com.sysafen.line.base.list.ViewHolder;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.TicketSearchContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.CalendarEntity;
import com.sysafen.line.entitys.FlightsEntitys;
import com.sysafen.line.entitys.TicketOfferEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.AirCodeUtils;
import com.sysafen.line.utils.CalendarUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.Resourceutils;
import com.sysafen.line.utils.SingKeyUtils;
import com.sysafen.line.utils.Utils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.LinkedList;
import java.util.List;

public class TicketSearchPresenter extends BasePresenter<TicketSearchContract.View> implements TicketSearchContract.Presenter {
    private String TAG = getClass().getSimpleName();
    /**
     * Handle of the latest quote subscription. onSubscribe stores it, and the next
     * requestFlightsQuotes call disposes it, so an older quote result can never overwrite a newer
     * one in the view.
     */
    private Disposable disposable;
    /**
     * Kept so initTableLayout can remove the previous listener before adding its own. Without
     * this, every rebuild would add one more listener, and a single tap would report the date to
     * the view several times.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener;

    /**
     * Runs the flight query on the io scheduler and delivers the result on the main thread. Both
     * success and error are forwarded only when the response's sign key equals the request key for
     * "TicketList". A response carrying any other key gets only the base ConsumerMy handling.
     */
    @Override
    public void requestFlights(final String departureCode, String arrivalCode,
                               String orderDate, boolean planetype) {
        try {
            if (mView != null) {
                mView.showLoading("查询中...");
            }
            NetManager.getNet().requestFlights(mContext, departureCode,
                    arrivalCode, orderDate, planetype).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<List<FlightsEntitys>>>() {

                        @Override
                        public void _onErrorKey(String signKey, int code, String msg) {
                            super._onErrorKey(signKey, code, msg);
                            // Error path for tagged requests. The view receives a message-only
                            // callback and also a code-aware one marked with Constans.PLANE_TYPE.
                            if (signKey.equals(SingKeyUtils.getRequestKey("TicketList"))) {
                                if (mView != null) {
                                    mView.onErrorStr(msg);
                                    mView.onErrorStr(code, msg, Constans.PLANE_TYPE);
                                }
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<FlightsEntitys>> entitys) {
                            super._onSuccess(entitys);
                            if (entitys.getSignKey().equals(SingKeyUtils.getRequestKey("TicketList"))) {
                                if (mView != null) {
                                    mView.hideLoading();
                                    // hideLoading comes before the data is handed over, so the
                                    // view can show the list once the loading state is gone.
                                    mView.onSucsFlight(entitys.getData());
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    @Override
    public void requestFlightsQuotes(final String params) {
        try {
            // cancel a still running quote request before starting a new one
            if (disposable != null) {
                disposable.dispose();
            }
            // Cleared so that, until onSubscribe stores the new handle, the field never points at
            // the subscription that was just disposed.
            disposable = null;
            if (mView != null) {
                mView.showLoading("查询中...");
            }
            NetManager.getNet().requestFlightsQuotes(params).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<List<TicketOfferEntity>>>() {

                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView != null) {
                                mView.onErrorStr(msg);
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            // Called when subscribing, before any result arrives. A later call to
                            // this method can therefore cancel this request even while it is still
                            // pending.
                            disposable = d;
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<TicketOfferEntity>> entitys) {
                            super._onSuccess(entitys);

                            if (mView != null) {
                                mView.hideLoading();
                                // The original params string is returned to the view together with
                                // the offers it produced.
                                mView.onSucsFlightOffer(entitys.getData(), params);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    @Override
    public void initConvertView(ViewHolder helper, final FlightsEntitys item, int position) {
        try {
            helper.setText(R.id.start_time_value, item.getDepTime());
            helper.setText(R.id.end_time_value, item.getArrTime());
            helper.setText(R.id.start_addr_value, item.getDepAirportName() + item.getDepTerm());
            helper.setText(R.id.end_addr_value, item.getArrAirportName() + item.getArrTerm());
            // Joins airline name, flight number and plane type with no separator. The flight time
            // is converted by DateUtils.minutesTohours and placed after a pipe.
            helper.setText(R.id.air_det_value, String.format("%s%s%s  |  %s", item.getAirName(), item.getFlightNo(),
                    item.getPlaneType(), DateUtils.minutesTohours(item.getFlyTime())));
            // Rows where isGov is false show pubPrice, and the other rows show civilPrice. For
            // example, isGov false with pubPrice 560 gives "¥560".
            String status = !item.isGov() ? String.format("¥%s", item.getPubPrice())
                    : String.format("¥%s", item.getCivilPrice());
            helper.setText(R.id.price_value, status);
            if (item.isOptimal()) {
                helper.setVisible(R.id.is_youxuan, true);
            } else {
                helper.setVisible(R.id.is_youxuan, false);
            }
            TextView departure_value = helper.getView(R.id.dep_arr_middle_values);
            TextView stop_value_light = helper.getView(R.id.pause_value);
            String stopCities = item.getStopCities();
            // getStop is converted through String.valueOf and then Integer.valueOf, so this works
            // for whatever type getStop returns. A non-numeric value throws here, and the rest of
            // the row stays unbound.
            int stop = Integer.valueOf(String.valueOf(item.getStop()));
            // The stop cities label and the stop indicator are separate rules. The label is shown
            // when stopCities is non-empty, and the indicator is shown when stop is above zero.
            if (TextUtils.isEmpty(stopCities)) {
                departure_value.setVisibility(View.GONE);
            } else {
                departure_value.setVisibility(View.VISIBLE);
            }
            if (stop > 0) {
                stop_value_light.setVisibility(View.VISIBLE);
            } else {
                stop_value_light.setVisibility(View.GONE);
            }
            // Whether day_value is visible depends only on Utils.isDayBeforDay over the departure
            // and arrival times.
            helper.setVisible(R.id.day_value, Utils.isDayBeforDay(item.getDepTime(), item.getArrTime()));
            // The airline code first goes through AirCodeUtils.specialConversion and is then
            // resolved to a drawable id for the airline icon.
            helper.setImageViewResource(R.id.air_plane_value, Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(item.getAirCode())));
            String cabinType = item.getCabinType();
            String discount = item.getDiscount();
            // Maps cabin codes to labels. Y becomes economy with the discount and a 折 suffix, so Y
            // with discount "8.5" gives "经济舱8.5折". C becomes business and F first class. W becomes
            // economy with no suffix. Any other code is shown unchanged.
            if ("Y".equals(cabinType)) {
                cabinType = String.format("%s%s折", "经济舱", discount);
            } else if ("C".equals(cabinType)) {
                cabinType = String.format("%s%s", "商务舱", discount);
            } else if ("F".equals(cabinType)) {
                cabinType = String.format("%s%s", "头等舱", discount);
            } else if ("W".equals(cabinType)) {
                cabinType = String.format("%s%s", "经济舱", discount);
            }

            helper.setText(R.id.plane_type_value, cabinType);

            // A tap anywhere on the row hands this row's item to the view.
            helper.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mView != null) {
                        mView.setOnClickListener(item);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initTableLayout(final TabLayout tableLayout, String date) {
        try {
            if (tabSelectedListener != null) {
                tableLayout.removeOnTabSelectedListener(tabSelectedListener);
            }
            tabSelectedListener = null;
            tableLayout.setTabRippleColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.trans)));
            List<CalendarEntity> calendarEntities;
            // Calendar type 1 asks CalendarUtils.getCalendarToDay for 7 entries from date. Every
            // other type asks getCalendarAddDay for 30.
            if (mView.getCalenderType() == 1) {
                calendarEntities = CalendarUtils.getCalendarToDay(date, 7);
            } else {
                calendarEntities = CalendarUtils.getCalendarAddDay(date, 30);
            }
            // Defaults to 0. If no entry's dateStr equals date, the first tab ends up selected.
            int selectPosition = 0;
            for (int i = 0; i < calendarEntities.size(); i++) {
                CalendarEntity calendarEntity = calendarEntities.get(i);
                final TabLayout.Tab tab = tableLayout.newTab();
                // Inflated without a parent, so the layout params are set by hand. setMargins
                // takes pixels, so this is a 5 px gap above and below.
                View view = LayoutInflater.from(mContext).inflate(R.layout.viewpager_indicator_tab, null);
                view.setTag(calendarEntity);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                int margin = 5;
                layoutParams.setMargins(0, margin, 0, margin);
                view.setLayoutParams(layoutParams);
                TextView week_value = view.findViewById(R.id.week_value);
                TextView time_value = view.findViewById(R.id.time_value);
                week_value.setText(calendarEntity.getName());
                time_value.setText(calendarEntity.getTimeStr());
                // The tag carries the entry's dateStr. The listener reads it back to report the
                // selected date to the view.
                time_value.setTag(calendarEntity.getDateStr());
                tab.setCustomView(view);
                tableLayout.addTab(tab);
                // Styles the matching tab as selected during the build. The later selection events
                // restyle it again.
                if (date.equals(calendarEntity.getDateStr())) {
                    week_value.setTextColor(mContext.getResources().getColor(R.color.white));
                    time_value.setTextColor(mContext.getResources().getColor(R.color.white));
                    view.setBackgroundResource(R.drawable.shape_rili_selected_bg);
                    selectPosition = i;
                }
            }

            // Attached only after all tabs exist. TabLayout auto-selects the first added tab, and
            // attaching earlier would report that tab's date during the build.
            tableLayout.addOnTabSelectedListener(tabSelectedListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    View view = tab.getCustomView();

                    // Only this tab is restyled. It does not reset the others, because TabLayout
                    // has already sent onTabUnselected for the previous tab, and that call reset
                    // the whole strip.
                    TextView week_value = view.findViewById(R.id.week_value);
                    TextView time_value = view.findViewById(R.id.time_value);
                    week_value.setTextColor(mContext.getResources().getColor(R.color.white));
                    time_value.setTextColor(mContext.getResources().getColor(R.color.white));
                    view.setBackgroundResource(R.drawable.shape_rili_selected_bg);
                    if (mView != null) {
                        mView.onTabSelected((String) time_value.getTag());
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    // changeStatus resets every tab, including the tab pre-styled during the
                    // build, before this tab is restyled as unselected. The newly selected tab is
                    // styled by onTabSelected, which runs after this call.
                    changeStatus(tableLayout);
                    View view = tab.getCustomView();
                    TextView week_value = view.findViewById(R.id.week_value);
                    TextView time_value = view.findViewById(R.id.time_value);
                    week_value.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                    time_value.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                    view.setBackgroundResource(R.drawable.shape_order_status_unselect_tag);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    // A reselect resets the strip, restyles this tab as selected and reports its
                    // date again, so tapping the current date still notifies the view.
                    changeStatus(tableLayout);
                    View view = tab.getCustomView();
                    TextView week_value = view.findViewById(R.id.week_value);
                    TextView time_value = view.findViewById(R.id.time_value);
                    week_value.setTextColor(mContext.getResources().getColor(R.color.white));
                    time_value.setTextColor(mContext.getResources().getColor(R.color.white));
                    view.setBackgroundResource(R.drawable.shape_rili_selected_bg);
                    if (mView != null) {
                        mView.onTabSelected((String) time_value.getTag());
                    }
                }
            });
            final int finalSelectPosition = selectPosition;
            // Posted so the selection runs after the current UI work. Example: if date matches
            // index 3, tab 0 (auto-selected) gets onTabUnselected and tab 3 gets onTabSelected
            // with its date. If the match is index 0, onTabReselected fires instead.
            tableLayout.post(new Runnable() {
                @Override
                public void run() {
                    tableLayout.getTabAt(finalSelectPosition).select();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void changeCondit(int type, TextView filterTxt, ImageView filterImg, TextView priceTxt,
                             ImageView priceImg, TextView timeTxt, ImageView timeImg) {
        try {
            // The filter header is reset first for every type, so only type 1 leaves it
            // highlighted.
            filterTxt.setText("筛选");
            filterTxt.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
            filterImg.setImageResource(R.drawable.shaixuan_normal);
            // Stays empty for types -1 and 1. For 2 and 3 it holds the image's tag from before the
            // toggle, and that is the value reported.
            String Tag = "";
            if (type == -1) {
                priceTxt.setText("价格");
                priceTxt.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                priceImg.setImageResource(R.drawable.jiage_normal);
                priceImg.setTag("Top");

                timeTxt.setText("时间");
                timeTxt.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                timeImg.setImageResource(R.drawable.shijian_normal);
                timeImg.setTag("Top");
            } else if (type == 1) {
                filterTxt.setText("筛选");
                filterTxt.setTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
                filterImg.setImageResource(R.drawable.shaixuan_select);

                priceTxt.setText("价格");
                priceTxt.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                priceImg.setImageResource(R.drawable.jiage_normal);
                priceImg.setTag("Top");

                timeTxt.setText("时间");
                timeTxt.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                timeImg.setImageResource(R.drawable.shijian_normal);
                timeImg.setTag("Top");
            } else if (type == 2) {
                // priceImg must already carry a String tag. An earlier -1, 1 or 3 call sets it to
                // "Top". Example: tag "Top" shows "从高到低", stores "Bom" and reports "Top". The next
                // tap shows "从低到高", stores "Top" and reports "Bom".
                Tag = (String) priceImg.getTag();
                if (Tag.equals("Top")) {
                    priceTxt.setText("从高到低");
                    priceTxt.setTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
                    priceImg.setImageResource(R.drawable.jiage_select);
                    priceImg.setTag("Bom");
                } else if (Tag.equals("Bom")) {
                    priceTxt.setText("从低到高");
                    priceTxt.setTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
                    priceImg.setImageResource(R.drawable.jiage_select);
                    priceImg.setTag("Top");
                }

                timeTxt.setText("时间");
                timeTxt.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                timeImg.setImageResource(R.drawable.shijian_normal);
                timeImg.setTag("Top");
            } else if (type == 3) {
                Tag = (String) timeImg.getTag();
                // Any time tag other than "Top" takes the second branch. A price tag that is
                // neither "Top" nor "Bom" leaves the price text unchanged.
                if (Tag.equals("Top")) {
                    timeTxt.setText("从早到晚");
                    timeTxt.setTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
                    timeImg.setImageResource(R.drawable.shijian_select);
                    timeImg.setTag("Bom");
                } else {
                    timeTxt.setText("从晚到早");
                    timeTxt.setTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
                    timeImg.setImageResource(R.drawable.shijian_select);
                    timeImg.setTag("Top");
                }

                priceTxt.setText("价格");
                priceTxt.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                priceImg.setImageResource(R.drawable.jiage_normal);
                priceImg.setTag("Top");
            }
            // The view receives the type and the tag from before the toggle, and it decides the
            // actual ordering from them.
            if (mView != null) {
                mView.onChangeCondit(type, Tag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restyles every tab as unselected. Each tab needs a custom view containing week_value and
     * time_value. If one does not, the exception stops the loop, and later tabs keep their old
     * style.
     */
    public void changeStatus(TabLayout tableLayout) {
        try {
            TabLayout.Tab tab;
            View view;
            TextView week_value;
            TextView time_value;
            int tabCount = tableLayout.getTabCount();
            for (int i = 0; i < tabCount; i++) {
                tab = tableLayout.getTabAt(i);
                view = tab.getCustomView();
                week_value = view.findViewById(R.id.week_value);
                time_value = view.findViewById(R.id.time_value);
                week_value.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                time_value.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                view.setBackgroundResource(R.drawable.shape_order_status_unselect_tag);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void changeStatus(String selectDate, TabLayout tab) {
        try {
            tab.removeAllTabs();
            initTableLayout(tab, selectDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void filterDatas(String data, String name, String airport, String time) {
        final List<FlightsEntitys> datas = new LinkedList<>();
        try {
            if (!TextUtils.isEmpty(data)) {
                List<FlightsEntitys> reponseData =
                        GsonUtil.stringToListObject(data, FlightsEntitys.class);
                if (reponseData != null && reponseData.size() > 0) {
                    for (FlightsEntitys datum : reponseData) {
                        boolean type = filter(name, airport, time, datum);
                        if (type) {
                            datas.add(datum);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (mView != null) {
            mView.fliter(datas);
        }

    }

    /**
     * Keeps a row only if all three checks pass. A non-empty name must equal the airline name
     * exactly, and a non-empty dept must equal the arrival airport name. Any exception excludes
     * the row.
     */
    private boolean filter(String name, String dept, String arrt, FlightsEntitys datum) {
        try {
            boolean isn = true;
            boolean isd = true;
            boolean dt = true;
            String daName = datum.getAirName();
            // Holds the arrival airport name, which the filter dialog lists and passes as dept.
            String daArr = datum.getArrAirportName();
            String time = datum.getDepTime();
            if (!TextUtils.isEmpty(name) && !name.equals(daName)) {
                isn = false;
            }

            if (!TextUtils.isEmpty(dept) && !dept.equals(daArr)) {
                isd = false;
            }
            // Unlike the two name checks, this runs even when arrt is empty. The result then
            // depends entirely on DateUtils.betweenDate applied to the departure time and arrt.
            dt = DateUtils.betweenDate(time, arrt);
            return isn && isd && dt;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
