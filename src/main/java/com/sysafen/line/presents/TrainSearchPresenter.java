/*
 * Drives the train search screen: it builds a horizontal strip of date tabs from a start date,
 * keeps one tab styled as selected and reports its date to the view, tracks the direction of the
 * start-time and travel-time sort headers, binds each train row with its seat grid and cheapest
 * price, and fetches the train list over the network. Only tabSelectedListener is kept between
 * calls, so each rebuild of the strip can detach the listener from the previous build. The tab
 * listeners call changeStatus(TabLayout) to paint every tab unselected before styling the current
 * one, and every result reaches the screen through mView.
 */
package com.sysafen.line.presents;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.R;
import com.sysafen.line.base.list.CommonAdapter;
import com.sysafen.line.base.list.ViewHolder;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.TrainSearchContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.CalendarEntity;
import com.sysafen.line.entitys.TrainEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.CalendarUtils;
import com.sysafen.line.utils.SingKeyUtils;
import com.sysafen.line.views.NOMoveGridview;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public class TrainSearchPresenter extends BasePresenter<TrainSearchContract.View> implements TrainSearchContract.Presenter {
    private String TAG = getClass().getSimpleName();


    /**
     * Holds the listener added by the latest initTableLayout call so the next call can remove it
     * before adding a new one.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener;

    @Override
    public void changeStatus(String currentString, TabLayout tableLayout) {
        try {
            tableLayout.removeAllTabs();
            initTableLayout(tableLayout, currentString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void filterDatas(int tag, TextView fristorder, TextView statusorder, ImageView statusimageorder, TextView validityorder, ImageView validityimageorder) {
        try {
            String label = "";
            if (tag == mView.getCOMPREHENSIVE()) {
                fristorder.setTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
                statusorder.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                statusimageorder.setImageResource(R.drawable.arrow_down_normal);
                statusorder.setTag("Down");
                validityorder.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                validityimageorder.setImageResource(R.drawable.arrow_down_normal);
                validityorder.setTag("Down");
            } else if (tag == mView.getSTART_TIME()) {
                fristorder.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                statusorder.setTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
                validityorder.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                validityimageorder.setImageResource(R.drawable.arrow_down_normal);
                validityorder.setTag("Down");
                // label is the tag read before the flip, so it names the state the header was in:
                // a tag of "Down" yields label "Down", sets the tag to "Top" and shows the pressed
                // down arrow; the next tap yields "Top", sets "Down" and shows the pressed up
                // arrow. A header with no tag yet takes the else branch and passes a null label.
                label = (String) statusorder.getTag();
                if ("Down".equals(label)) {
                    statusorder.setTag("Top");
                    statusimageorder.setImageResource(R.drawable.arrow_down_press);
                } else {
                    statusorder.setTag("Down");
                    statusimageorder.setImageResource(R.drawable.arrow_up_press);
                }
            } else if (tag == mView.getTIME_CONSUMING()) {
                fristorder.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                statusorder.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                statusimageorder.setImageResource(R.drawable.arrow_down_normal);
                validityorder.setTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
                validityimageorder.setImageResource(R.drawable.arrow_down_press);
                // Same toggle as the start-time header, applied to the travel-time header; the
                // pressed down arrow set just above is replaced by whichever arrow the toggle
                // picks.
                label = (String) validityorder.getTag();
                if ("Down".equals(label)) {
                    validityorder.setTag("Top");
                    validityimageorder.setImageResource(R.drawable.arrow_down_press);
                } else {
                    validityorder.setTag("Down");
                    validityimageorder.setImageResource(R.drawable.arrow_up_press);
                }
            } else {
                statusorder.setTag("Down");
                validityorder.setTag("Down");
                fristorder.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                statusorder.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                statusimageorder.setImageResource(R.drawable.arrow_down_normal);
                validityorder.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                validityimageorder.setImageResource(R.drawable.arrow_down_normal);
            }
            // Receives "" for the comprehensive header and unknown tags, otherwise the header's
            // tag from before this tap.
            mView.changeCondit(tag, label);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds one train row. The seat grid and the price are written only when the train has at
     * least one seat, and are cleared otherwise.
     */
    @Override
    public void initConvertView(ViewHolder viewHolder, TrainEntity trainEntity, int position) {
        // Any exception while binding is printed and leaves the row partly filled.
        try{
            //出发时间 始发站
            viewHolder.setText(R.id.start_time_value,trainEntity.getStartTime());
            viewHolder.setText(R.id.start_addr_value,trainEntity.getStartStationName());
            //到达时间
            viewHolder.setText(R.id.end_time_value,trainEntity.getEndTime());
            viewHolder.setText(R.id.end_addr_value,trainEntity.getEndStationName());
            //耗时
            viewHolder.setText(R.id.travel_time,trainEntity.getTakeTime());
            //车次
            viewHolder.setText(R.id.train_no,trainEntity.getTrainNum());
            // A positive takeDays is shown as a badge, for example 1 gives "+1天"; null or 0 hides
            // it.
            Integer day=trainEntity.getTakeDays();
            //+ 天
            if(null!=day&&day>0){
                viewHolder.setVisible(R.id.day_value,true);
                viewHolder.setText(R.id.day_value,String.format("+%s天",day));
            }else{
                viewHolder.setVisible(R.id.day_value,false);
            }
            //座位类型
            NOMoveGridview noMoveGridview=viewHolder.getView(R.id.seat_view);
            // Transparent selector, so tapping a seat cell draws no highlight.
            noMoveGridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
            final List<TrainEntity.SeatsBean> seats=trainEntity.getSeats();
            if(null!=seats&&seats.size()>0){
                // A new adapter is set on every bind; when a row view is reused, the else branch
                // clears the adapter and the price so the row keeps no seats from another train.
                noMoveGridview.setAdapter(new CommonAdapter<TrainEntity.SeatsBean>(mContext,seats,R.layout.item_train_seats_type) {
                    @Override
                    public void convert(ViewHolder viewHolder, TrainEntity.SeatsBean seatsBean, int position) {
                        viewHolder.setText(R.id.business_sets_title_value,seatsBean.getSeatName());
                        viewHolder.setText(R.id.business_sets_value,String.format("%s",seatsBean.getInventory()));
                    }
                });
                //排序取最小
                LinkedList<TrainEntity.SeatsBean> trainList = new LinkedList<>(seats);
                // Ascending by price, so element 0 is the cheapest seat and is shown as "¥X起". Equal
                // prices keep their list order.
                Collections.sort(trainList, new Comparator<TrainEntity.SeatsBean>() {
                    @Override
                    public int compare(TrainEntity.SeatsBean o1, TrainEntity.SeatsBean o2) {
                        return Double.compare(o1.getPrice(), o2.getPrice());
                    }
                });

                // With seat prices 553.5 and 348.5 this shows "¥348.5起".
                viewHolder.setText(R.id.price_value,String.format("¥%s起",(trainList.get(0).getPrice())));
            }else{
                noMoveGridview.setAdapter(null);
                viewHolder.setText(R.id.price_value,"");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void initTableLayout(final TabLayout tableLayout, String start) {
        try {
            // Detaching the previous build's listener first keeps exactly one listener attached;
            // otherwise every rebuild would add another and mView.onTabSelected would fire once
            // per build.
            if (null != tabSelectedListener)
                tableLayout.removeOnTabSelectedListener(tabSelectedListener);
            tabSelectedListener = null;
            tableLayout.removeAllTabs();
            tableLayout.setTabRippleColor( ColorStateList.valueOf(mContext.getResources().getColor(R.color.trans)));
            // One CalendarEntity per tab, produced by CalendarUtils.getCalendarToDay for start
            // with a count of 15.
            List<CalendarEntity> dayList = CalendarUtils.getCalendarToDay(start, 15);
            TabLayout.Tab tab = null;
            // Index of the tab to select at the end; stays 0 when no date matches start, and the
            // last match wins if several do.
            int tempDay = 0;
            for (int i = 0; i < dayList.size(); i++) {
                CalendarEntity calendar = dayList.get(i);
                tab = tableLayout.newTab();
                // Inflated with no parent, so the layout params are set by hand: a fixed width of
                // 200 px, full height and 5 px top and bottom margins.
                View viewpagerindicatortab = LayoutInflater.from(mContext).inflate(R.layout.viewpager_indicator_tab, null);
                viewpagerindicatortab.setTag(calendar);
                LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(200, LinearLayout.LayoutParams.MATCH_PARENT);
                layout.setMargins(0, 5, 0, 5);
                viewpagerindicatortab.setLayoutParams(layout);
                TextView name = viewpagerindicatortab.findViewById(R.id.week_value);
                TextView time = viewpagerindicatortab.findViewById(R.id.time_value);
                name.setText(calendar.getName());
                time.setText(calendar.getTimeStr());
                // The date string rides on the time view's tag; the listeners read it back to tell
                // mView which date was chosen.
                time.setTag(calendar.getDateStr());
                tab.setCustomView(viewpagerindicatortab);
                // TabLayout selects the first tab added to an empty strip, and no listener is
                // attached yet, so tab 0 starts selected without a callback.
                tableLayout.addTab(tab);
                // Paints the start date's tab as selected right away, before the deferred select
                // below reaches the listener.
                if (start.equals(calendar.getDateStr())) {
                    name.setTextColor(mContext.getResources().getColor(R.color.white));
                    time.setTextColor(mContext.getResources().getColor(R.color.white));
                    viewpagerindicatortab.setBackgroundResource(R.drawable.shape_rili_selected_bg);
                    tempDay = i;
                }
            }
            //添加选中监听
            tableLayout.addOnTabSelectedListener(tabSelectedListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    //设置效果
                    View viewpagerindicatortab = tab.getCustomView();
                    TextView name = viewpagerindicatortab.findViewById(R.id.week_value);
                    TextView time = viewpagerindicatortab.findViewById(R.id.time_value);
                    name.setTextColor(mContext.getResources().getColor(R.color.white));
                    time.setTextColor(mContext.getResources().getColor(R.color.white));
                    viewpagerindicatortab.setBackgroundResource(R.drawable.shape_rili_selected_bg);
                    // The selection callback is skipped when no view is attached.
                    if (null != mView) {
                        mView.onTabSelected((String) time.getTag());
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    //设置未选中的效果
                    changeStatus(tableLayout);
                    View viewpagerindicatortab = tab.getCustomView();
                    TextView name = viewpagerindicatortab.findViewById(R.id.week_value);
                    TextView time = viewpagerindicatortab.findViewById(R.id.time_value);
                    name.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                    time.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                    viewpagerindicatortab.setBackgroundResource(R.drawable.shape_order_status_unselect_tag);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    // Re-tapping the current day repaints it as selected and reports its date to
                    // mView again, just as a new selection does.
                    changeStatus(tableLayout);
                    //设置效果
                    View viewpagerindicatortab = tab.getCustomView();
                    TextView name = viewpagerindicatortab.findViewById(R.id.week_value);
                    TextView time = viewpagerindicatortab.findViewById(R.id.time_value);
                    name.setTextColor(mContext.getResources().getColor(R.color.white));
                    time.setTextColor(mContext.getResources().getColor(R.color.white));
                    viewpagerindicatortab.setBackgroundResource(R.drawable.shape_rili_selected_bg);
                    if (null != mView) {
                        mView.onTabSelected((String) time.getTag());
                    }
                }
            });

            //默认选中起始日期对应的标签
            final int finalTempDay = tempDay;
            // Runs after the listener is in place, so the selection reaches it: when tempDay is 0
            // the auto-selected first tab is reselected through onTabReselected, otherwise tab 0
            // is unselected and tempDay is selected through onTabSelected; either way
            // mView.onTabSelected receives that tab's date.
            tableLayout.post(new Runnable() {
                @Override
                public void run() {
                    tableLayout.getTabAt(finalTempDay).select();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    /**
     * 请求火车票查询
     *
     * @param startCity
     * @param endCity
     * @param startDate
     */
    @Override
    public void requestTrain(String startCity, String endCity, String startDate) {
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where the view can be updated.
        try {
            mView.showLoading("查询中...");
            NetManager.getNet().requestTrain(startCity, endCity, startDate).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<List<TrainEntity>>>() {
                @Override
                public void _onSuccess(BaseApiEntity<List<TrainEntity>> entity) {
                    super._onSuccess(entity);
                    // A response is accepted only when its sign key matches the one for
                    // "TrainList"; others are ignored.
                    if (entity.getSignKey().equals(SingKeyUtils.getRequestKey("TrainList"))) {
                        if (null != mView) {
                            mView.hideLoading();
                            mView.onSucsTrain(entity.getData());
                        }
                    }
                }

                @Override
                public void _onErrorKey(String sigKey, int errorCode, String message) {
                    super._onErrorKey(sigKey, errorCode, message);
                    // Errors go through the same key check and are reported with
                    // Constans.TRAIN_TYPE.
                    if (SingKeyUtils.getRequestKey("TrainList").equals(sigKey)) {
                        if (null != mView) {
                            mView.onErrorStr(errorCode, message, Constans.TRAIN_TYPE);
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Catches exceptions thrown while starting the request; failures after subscription
            // arrive through the callbacks above instead.
            e.printStackTrace();
            if (null != mView) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    /**
     * Paints every tab in the strip with the unselected colours and background; the tab listeners
     * call it before styling the current tab.
     */
    public void changeStatus(TabLayout tableLayout) {
        try {
            int tabcount = tableLayout.getTabCount();
            for (int i = 0; i < tabcount; i++) {
                //设置效果
                View viewpagerindicatortab = tableLayout.getTabAt(i).getCustomView();
                TextView name = viewpagerindicatortab.findViewById(R.id.week_value);
                TextView time = viewpagerindicatortab.findViewById(R.id.time_value);
                name.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                time.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                viewpagerindicatortab.setBackgroundResource(R.drawable.shape_order_status_unselect_tag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
