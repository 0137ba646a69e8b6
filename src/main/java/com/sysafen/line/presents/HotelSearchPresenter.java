/*
 * Drives the hotel search screen: it recolours the filter bar, opens three filter popups anchored
 * to the bar, binds one hotel row per list item, and runs the hotel list and hotel room queries.
 * Each popup is built on its first open and kept in a field, so later opens reuse the same
 * instance and only reset its values before showing it. Popup choices, row clicks and network
 * results are passed back to the view, and every such callback checks mView for null first.
 * Network work runs on the io scheduler and is observed on the main thread. A successful response
 * counts only when its sign key equals the key for that request.
 */
package com.sysafen.line.presents;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.sysafen.line.R;
import com.sysafen.line.base.recy.base.ViewHolder;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.HotelSearchContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.HotelEntity;
import com.sysafen.line.entitys.HotelRoomEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.CityPickerActivity;
import com.sysafen.line.ui.activitys.HotelSearchActivity;
import com.sysafen.line.utils.GlideUtils;
import com.sysafen.line.utils.HotelUtils;
import com.sysafen.line.utils.SingKeyUtils;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.views.HotelScreenDistanceView;
import com.sysafen.line.views.HotelScreenPriceView;
import com.sysafen.line.views.HotelScreenStarView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.List;

public class HotelSearchPresenter extends BasePresenter<HotelSearchContract.View> implements HotelSearchContract.Presenter {

    private String TAG;
    /**
     * Each popup field stays null until its init*Screen method first runs. From then on it holds
     * that one popup instance for the life of the presenter.
     */
    private HotelScreenDistanceView screenDistanceView;
    private HotelScreenPriceView screenPriceView;
    private HotelScreenStarView screenStarView;
    private LayoutInflater inflater;

    public HotelSearchPresenter(){
        TAG = this.getClass().getSimpleName();
    }

    /**
     * When id is 1, textView is highlighted and all three filter tags and arrows go back to
     * normal. Ids 2 and 3 highlight only the distance or price tag, and any other id highlights
     * the star tag. In those cases textView is greyed, but the other two tags are left as they
     * were. For example, id 3 after id 2 leaves both distance and price highlighted until an id-1
     * call resets them. The id is then forwarded to the view.
     */
    @Override
    public void changeConditorStatus(int id, TextView textView, TextView distanceTag, ImageView distanceArrow,
                                     TextView priceTag, ImageView priceArrow, TextView startTag, ImageView startArrow
    ) {
        try{
            if(id == 1){
                textView.setTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
                distanceTag.setTextColor(mContext.getResources().getColor(R.color.ff2222));
                priceTag.setTextColor(mContext.getResources().getColor(R.color.ff2222));
                startTag.setTextColor(mContext.getResources().getColor(R.color.ff2222));
                distanceArrow.setImageResource(R.drawable.sx_down_arrow_normal);
                priceArrow.setImageResource(R.drawable.sx_down_arrow_normal);
                startArrow.setImageResource(R.drawable.sx_down_arrow_normal);
            }else if(id == 2){
                textView.setTextColor(mContext.getResources().getColor(R.color.ff2222));
                distanceTag.setTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
                distanceArrow.setImageResource(R.drawable.sx_down_arrow_selected);
            }else if(id == 3){
                textView.setTextColor(mContext.getResources().getColor(R.color.ff2222));
                priceTag.setTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
                priceArrow.setImageResource(R.drawable.sx_down_arrow_selected);
            }else {
                textView.setTextColor(mContext.getResources().getColor(R.color.ff2222));
                startTag.setTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
                startArrow.setImageResource(R.drawable.sx_down_arrow_selected);
            }
            if(mView != null){
                mView.changeConditorStatus(id);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * tv1 is not used. The onDismiss callback captures the imageView from the first call only, so
     * only that arrow is reset when the popup closes, even if later calls pass a different one.
     */
    @Override
    public void initDistanceScreen(TextView tv1, ImageView imageView, LinearLayout layout, int distance) {
        try{
            if(screenDistanceView == null){

                screenDistanceView = (HotelScreenDistanceView) new XPopup.Builder(mContext)
                        .atView(layout)
                        .isClickThrough(true)
                        .isViewMode(true)
                        .isRequestFocus(false)
                        .dismissOnTouchOutside(true)
                        .autoOpenSoftInput(true)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onShow(BasePopupView popupView) {
                            }

                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                imageView.setImageResource(R.drawable.sx_down_arrow_normal);
                            }
                        })
                        .asCustom(new HotelScreenDistanceView(mContext));
                // Any distance chosen in the popup is forwarded straight to the view. The
                // presenter keeps no copy of it.
                screenDistanceView
                        .setDistanceListener(
                                new HotelScreenDistanceView.DistanceListener() {
                                    @Override
                                    public void onDistanceListener(int distance) {
                                        if(mView != null){
                                            mView.onDistance(distance);
                                        }
                                    }
                                }
                        )
                ;
            }
            // This runs on every call, not only on the first, so a reused popup shows the distance
            // passed in now rather than the one from its last open.
            screenDistanceView.initDistance(distance);
            screenDistanceView.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * This follows the same build-once pattern as the distance popup. tv1 is unused, and the arrow
     * reset on dismiss is tied to the first imageView passed in.
     */
    @Override
    public void initPriceScreen(TextView tv1, ImageView imageView, LinearLayout layout, int minPrice, int maxPrice) {
        try{
            if(screenPriceView == null){

                screenPriceView = (HotelScreenPriceView) new XPopup.Builder(mContext)
                        .atView(layout)
                        .isClickThrough(true)
                        .isViewMode(true)
                        .isRequestFocus(false)
                        .dismissOnTouchOutside(true)
                        .autoOpenSoftInput(true)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onShow(BasePopupView popupView) {
                            }

                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                imageView.setImageResource(R.drawable.sx_down_arrow_normal);
                            }
                        })
                        .asCustom(new HotelScreenPriceView(mContext));
                // The seek bar reports its left and right values, which go to the view's onPrice
                // in that order.
                screenPriceView
                        .setBarListener(
                                new HotelScreenPriceView.ProgressSeekBarListener() {
                                    @Override
                                    public void onProgressSeekBarListener(int left, int right) {
                                        if(mView != null){
                                            mView.onPrice(left,right);
                                        }
                                    }
                                }
                        )
                ;
            }
            // The min and max bounds are pushed in on every open, so the slider starts from the
            // caller's current range each time.
            screenPriceView.initPrice(minPrice,maxPrice);
            screenPriceView.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * This follows the same build-once pattern as the other popups. The starInts list passed in
     * seeds the popup on each open, and the popup's selection comes back as a list through onStar.
     */
    @Override
    public void initStarScreen(TextView tv1, ImageView imageView, LinearLayout layout, List<Integer> starInts) {
        try{
            if(screenStarView == null){

                screenStarView = (HotelScreenStarView) new XPopup.Builder(mContext)
                        .atView(layout)
                        .isClickThrough(true)
                        .isViewMode(true)
                        .isRequestFocus(false)
                        .dismissOnTouchOutside(true)
                        .autoOpenSoftInput(true)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onShow(BasePopupView popupView) {
                            }

                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                imageView.setImageResource(R.drawable.sx_down_arrow_normal);
                            }
                        })
                        .asCustom(new HotelScreenStarView(mContext));
                screenStarView
                        .setStarListener(
                                new HotelScreenStarView.StarListener() {

                                    @Override
                                    public void onStarListener(List<Integer> starInts) {

                                        if(mView != null){
                                            mView.onStar(starInts);
                                        }

                                    }
                                }
                        )
                ;
            }
            screenStarView.initStar(starInts);
            screenStarView.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Binds one hotel row. The distance step has its own try, so a bad location only blanks that
     * text. An exception anywhere else, such as a null mView at the visibility check or an
     * unparseable price, skips every binding after it, including the click listener.
     */
    @Override
    public void initView(ViewHolder holder, final HotelEntity entity, int i) {
        try{
            GlideUtils.loadImageRoundedCorners(entity.getFrontUrl(),holder.getView(R.id.hotel_value));
            holder.setText(R.id.hotel_name_value,entity.getHotelName());

            TextView distanceValue = holder.getView(R.id.line_distance_value);
            try{
                // location is "lat,lng", the order getDistanceStr and the map apps read it in
                String[] location = entity.getLocation().split(",");
                // Location is split on a comma, so "39.9,116.4" gives lng 39.9 and lat 116.4, which
                // getDistanceStr takes as latitude 39.9 and longitude 116.4. A value
                // with no comma or a non-numeric part throws. The catch below then clears the
                // distance text, and the rest of this row is still bound.
                double lng = Double.parseDouble(location[0]);
                double lat = Double.parseDouble(location[1]);
                // The view's position is passed as getLon() then getLat(). HotelUtils turns the
                // four values into a distance string, which fills the "距您直线:%s" template.
                distanceValue.setText(String.format("距您直线:%s", HotelUtils.getDistanceStr(lat,lng,mView.getLon(),mView.getLat())));
            }catch (Exception e){
                e.printStackTrace();
                distanceValue.setText("");
            }
            // INVISIBLE rather than GONE keeps the distance text's space in the layout, so the row
            // does not reflow when distance display is turned off.
            if(mView.isShowDistance()){
                distanceValue.setVisibility(View.VISIBLE);
            }else {
                distanceValue.setVisibility(View.INVISIBLE);
            }

            // The score is written into the view whose id is distance_value. The star text is
            // produced by HotelUtils.getStar from the raw star value.
            holder.setText(R.id.distance_value,String.format("评分:%s",entity.getScore()));
            holder.setText(R.id.hotel_type_value,String.format("%s", HotelUtils.getStar(entity.getStar())));
            // The average price goes through String.valueOf and then BigDecimal. If its string
            // form is not a number, including "null", the constructor throws and the outer catch
            // skips the click listener.
            holder.setText(R.id.price_value,String.format("%s",new BigDecimal(String.valueOf(entity.getAvPrice()))));
            // The listener captures this row's final entity, so a click reports the hotel the row
            // was last bound to.
            holder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mView != null){
                        mView.onClickItem(entity);
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Shows a loading message, then queries hotels for seachTag. Exceptions thrown while building
     * or subscribing are caught below and reported as the exception's message.
     */
    @Override
    public void requestHotels(String seachTag) {
        try{
            if(mView != null){
                mView.showLoading("查询中...");
            }
            NetManager.getNet()
                    .requestHotels(mContext,seachTag)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<HotelEntity>>>(){

                        @Override
                        public void _onSuccess(BaseApiEntity<List<HotelEntity>> entity) {
                            super._onSuccess(entity);

                            // The response is accepted only when its sign key equals the
                            // "HotelList" request key. Only then is loading hidden and the list
                            // handed to the view.
                            if(entity.getSignKey().equals(SingKeyUtils.getRequestKey("HotelList"))){
                                if(mView != null){
                                    mView.hideLoading();
                                    mView.onSucsHotel(entity.getData());
                                }
                            }

                        }

                        @Override
                        public void _onErrorKey(String sing, int code, String msg) {
                            super._onErrorKey(sing, code, msg);

                            // For a matching key, the view gets the message twice: once alone, and
                            // once with the code and Constans.PLANE_TYPE. This override does not
                            // hide the loading indicator.
                            if(sing.equals(SingKeyUtils.getRequestKey("HotelList"))){
                                if(mView != null){
                                    mView.onErrorStr(msg);
                                    mView.onErrorStr(code, msg, Constans.PLANE_TYPE);
                                }
                            }
                        }
                    } );
        }catch (Exception e){
            e.printStackTrace();
            if(mView != null){
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    /**
     * Opens the city picker with CITY_TYPE set to Constans.FLIGHT and request code 1001, which the
     * activity's result handling has to match. If mContext is not a HotelSearchActivity, the cast
     * throws and the exception is only printed.
     */
    @Override
    public void selectAddr() {
        try{
            Intent i = new Intent(mContext, CityPickerActivity.class);
            i.putExtra("CITY_TYPE", Constans.FLIGHT);
            ((HotelSearchActivity)mContext).startActivityForResult(i,1001);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Queries rooms for the given user, hotel and data string. On success with a matching
     * "HotelRoom" key it only hides loading, and the room list itself is not passed on here.
     */
    @Override
    public void requestHotelRooms(String userId, String hotelId, String data) {
        try{
            if(mView != null){
                mView.showLoading("房间查询中...");
            }
            NetManager.getNet()
                    .requestHotelRooms(userId,hotelId,data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<HotelRoomEntity>>>(){
                        @Override
                        public void _onSuccess(BaseApiEntity<List<HotelRoomEntity>> entity) {
                            super._onSuccess(entity);

                            if(entity.getSignKey().equals(SingKeyUtils.getRequestKey("HotelRoom"))){
                                if(mView != null){
                                    mView.hideLoading();
                                }
                            }
                        }

                        @Override
                        public void _onErrorKey(String sing, int code, String msg) {
                            super._onErrorKey(sing, code, msg);

                            // Only the toast depends on the key matching. Loading is hidden for
                            // any error key, and also when the request setup throws.
                            if(sing.equals(SingKeyUtils.getRequestKey("HotelRoom"))){
                                ToastUtil.showShortToast(msg);
                            }

                            if(mView != null){
                                mView.hideLoading();
                            }
                        }
                    } );
        }catch (Exception e){
            e.printStackTrace();

            if(mView != null){
                mView.hideLoading();
            }
        }
    }
}
