/*
 * Loads the passenger list and deletes trips for the my-trip view. Each method shows a loading
 * message, runs its NetManager call on the io scheduler and receives the result on the main
 * thread. It then hides loading and hands the view either the data or an error string. Exceptions
 * thrown while setting up the call take the same hide-and-report path, and every view call is
 * guarded by a null check on mView.
 */
package com.sysafen.line.presents;

import com.sysafen.line.contracts.MyTripContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.PassengersEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class MyTripPresenter extends BasePresenter<MyTripContract.View> implements MyTripContract.Presenter {

    private String TAG = getClass().getSimpleName();

    @Override
    public void requestMyTrip() {
        try {
            if(mView != null)  mView.showLoading("查询中...");
            // The passenger list from entity.getData() goes to onPassengers unchanged, with no
            // filtering or sorting.
            NetManager.getNet().requestPassengers()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ConsumerMy<BaseApiEntity<List<PassengersEntity>>>() {

                @Override
                public void _onError(int code, String msg) {
                    super._onError(code, msg);
                    if(mView != null){
                       mView.hideLoading();
                       // Prefixing with an empty string makes a null msg arrive as the text "null"
                       // rather than as null.
                       mView.onErrorStr(""+msg);
                    }
                }

                @Override
                public void _onSuccess(BaseApiEntity<List<PassengersEntity>> entity) {
                    super._onSuccess(entity);
                    if(mView != null){
                        mView.hideLoading();
                        mView.onPassengers(entity.getData());
                    }
                }
            }) ;
        } catch (Exception e) {
            e.printStackTrace();
            if(mView != null) {
                mView.hideLoading();
                mView.onErrorStr("" + e.getMessage());
            }
        }
    }

    /**
     * Only id goes to the server; position is held by the callback closure so the view can remove
     * the matching row once deletion succeeds.
     */
    @Override
    public void deleteTrip(int id, int position) {
        try {
            if(mView != null)  mView.showLoading("注册中...");
            NetManager.getNet().deleteTrip(id)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ConsumerMy<BaseApiEntity>() {

                @Override
                public void _onError(int code, String msg) {
                    super._onError(code, msg);
                    if(mView != null){
                        mView.hideLoading();
                        mView.onErrorStr(""+msg);
                    }
                }

                @Override
                public void _onSuccess(BaseApiEntity entity) {
                    super._onSuccess(entity);
                    if(mView != null){
                        mView.hideLoading();
                        // onDelete receives the position captured at call time, so it stays valid
                        // only if the list has not been reordered while the request was pending.
                        mView.onDelete(position);
                    }
                }
            }) ;
        } catch (Exception e) {
            e.printStackTrace();
            if(mView != null) {
                mView.hideLoading();
                mView.onErrorStr("" + e.getMessage());
            }
        }
    }
}
