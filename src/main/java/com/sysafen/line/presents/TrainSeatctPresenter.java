/*
 * Books a train by its number: it shows a loading message, runs the booking request on the io
 * scheduler, and on the main thread hands the booking data to the view together with the
 * seat_price the caller supplied. Errors are reported with Constans.PLANE_TYPE.
 */
package com.sysafen.line.presents;

import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.TrainSeatctContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.TrainBookEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class TrainSeatctPresenter extends BasePresenter<TrainSeatctContract.View> implements TrainSeatctContract.Presenter {
    private String TAG = getClass().getSimpleName();

    @Override
    public void requestBooking(String trainNo, String seat_price) {
        try {
            mView.showLoading("预订中...");
            NetManager.getNet().requestTrainBook(trainNo).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<TrainBookEntity>>() {
                @Override
                public void _onSuccess(BaseApiEntity<TrainBookEntity> entity) {
                    super._onSuccess(entity);
                    if(null!=mView){
                        mView.hideLoading();
                        // seat_price is not sent with the request; it is only relayed unchanged to
                        // onBooking.
                        mView.onBooking(entity.getData(),seat_price);
                    }
                }

                @Override
                public void _onError(int errorCode, String message) {
                    super._onError(errorCode, message);
                    mView.onErrorStr(errorCode,message,Constans.PLANE_TYPE);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mView.onErrorStr(e.getMessage());
        }
    }
}
