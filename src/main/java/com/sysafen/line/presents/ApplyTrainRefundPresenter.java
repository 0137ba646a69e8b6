/*
 * Drives the train refund screen: it turns the passenger list's selection flags into a list of
 * ids, loads the passengers for a booking and submits the refund. Both network calls follow the
 * same path. Each shows a loading message, runs the request on an I/O thread and hands the result
 * to the view on the main thread. Success hides loading and passes the result on, while an error
 * passes the server message to onErrorStr. Every view call is guarded because mView may be null
 * once the screen is gone.
 */
package com.sysafen.line.presents;

import com.sysafen.line.contracts.ApplyTrainRefundContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.TrainPasgerEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.LinkedList;
import java.util.List;

public class ApplyTrainRefundPresenter extends BasePresenter<ApplyTrainRefundContract.View>
        implements ApplyTrainRefundContract.Presenter {
    private String TAG = this.getClass().getSimpleName();

    /**
     * Collects the ids of passengers whose select flag is set, keeping list order. For example,
     * three passengers with only the second and third selected yield [id2, id3]. A null or empty
     * list still sends an empty id list to the view, while an exception is only printed and the
     * view hears nothing.
     */
    @Override
    public void CalculatePassengers(List<TrainPasgerEntity> passagerEntities) {
        try {
            List<Integer> passagerId = new LinkedList<>();
            if (null != passagerEntities && passagerEntities.size() > 0) {
                for (TrainPasgerEntity trainPasgerEntity : passagerEntities) {
                    if (trainPasgerEntity.isSelect()) {
                        // Ids are added as they come, so duplicate passengers in the input give
                        // duplicate ids.
                        passagerId.add(trainPasgerEntity.getId());
                    }
                }
            }
            if (null != mView) {
                mView.CalculatePassengers(passagerId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void requestReundTrain(Integer bookingId, String ticketId, String passengerIds) {
        try {
            if (null != mView) {
                mView.showLoading("退票中...");
            }
            // The request runs on an I/O thread and the callbacks come back on the main thread,
            // which Android requires before any view can be touched.
            NetManager.getNet().requestReundTrain(bookingId, ticketId, passengerIds)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (null != mView) {
                                // Only the message reaches the view; the code goes no further than
                                // the parent handler.
                                mView.onErrorStr(msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity data) {
                            super._onSuccess(data);
                            if (null != mView) {
                                mView.hideLoading();
                                mView.onReundTrain();
                            }
                        }
                    });
        } catch (Exception e) {
            // A failure while building the call is reported with the exception message, which may
            // be null.
            e.printStackTrace();
            if (null != mView) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    @Override
    public void requestTrainPassagers(Integer carInfoId) {
        try {
            if (null != mView) {
                mView.showLoading("乘客查询...");
            }
            NetManager.getNet().requestTrainPassagers(carInfoId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<TrainPasgerEntity>>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (null != mView) {
                                mView.onErrorStr(msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<TrainPasgerEntity>> data) {
                            super._onSuccess(data);
                            if (null != mView) {
                                mView.hideLoading();
                                // The payload list is passed on unchanged, so the view handles the
                                // empty or null case.
                                mView.onTrainPasgers(data.getData());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (null != mView) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }

}
