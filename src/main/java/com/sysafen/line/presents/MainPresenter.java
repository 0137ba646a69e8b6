/*
 * Runs the main screen's startup requests and hands their results to the view. checkUpdate sends
 * the current version code to NetManager and passes the returned LatestEntity to the view.
 * requestPayWays fetches a list of strings and stores it on the App object. requestPermission
 * reports success to the view at once. Both requests run on the RxJava io scheduler and deliver on
 * the Android main thread, so the view callbacks run on the UI thread. Each view call is guarded
 * by a null check on the inherited mView, since the view may be gone when a response arrives.
 */
package com.sysafen.line.presents;

import com.sysafen.line.contracts.MainContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.LatestEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.SingKeyUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {
    /**
     * Set from the runtime class, so a subclass would report its own simple name.
     */
    private String TAG = getClass().getSimpleName();

    @Override
    public void checkUpdate(String currentCode) {
        // The try only covers building and subscribing the chain; errors delivered later on the
        // stream go to the consumer callbacks, not to this catch.
        try {
            NetManager.getNet().requestLatest(currentCode).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<LatestEntity>>() {
                        @Override
                        public void _onErrorKey(String mSingKey, int code, String msg) {
                            // The base handling runs first, so it happens whether or not the view
                            // is told afterwards.
                            super._onErrorKey(mSingKey, code, msg);
                            // The view only hears of an error whose key matches the "VersionUpdate"
                            // request key. Any other key gets only the base handling.
                            if (mSingKey.equals(SingKeyUtils.getRequestKey("VersionUpdate"))) {
                                if (mView != null) {
                                    mView.onErrorStr(msg);

                                }

                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<LatestEntity> entity) {
                            super._onSuccess(entity);

                            // Uses the same key filter as the error path, so a success carrying
                            // another request's sign key neither hides loading nor reaches
                            // onCheckUpdate.
                            if (entity.getSignKey().equals(SingKeyUtils.getRequestKey("VersionUpdate"))) {
                                if (mView != null) {
                                    // Loading is dismissed before the data is handed over, so
                                    // onCheckUpdate runs with the indicator already gone.
                                    mView.hideLoading();
                                    mView.onCheckUpdate(entity.getData());
                                }
                            }

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            // Covers failures while setting up the request, and shows the exception message
            // through the same view method as a server error.
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }

    }


    @Override
    public void requestPayWays() {
        try {
            // No loading indicator and no sign key check here, so any successful response replaces
            // the pay ways held on App.
            NetManager.getNet().requestPayWays()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<String>>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            // Only the base handling runs, and the view is never told that this
                            // request failed.
                            super._onError(code, msg);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<String>> entity) {
                            super._onSuccess(entity);
                            // Checks mContext rather than mView because the result goes to the
                            // application object, not the view; the cast requires the application
                            // context to be an App.
                            if (mContext != null) {
                                ((App) mContext.getApplicationContext()).setPayWyas(entity.getData());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showLoading(String loadingMsg) {
        if (mView != null) {
            mView.showLoading(loadingMsg);
        }
    }

    private void hideLoading() {
        if (mView != null) {
            mView.hideLoading();
        }
    }

    /**
     * The message is shown as a toast first. hideLoading does its own null check, so it is called
     * outside the guard.
     */
    private void onErrorStr(String errorStr) {
        if (mView != null) {
            mView.showToast(errorStr);
        }
        hideLoading();

    }

    @Override
    public void requestPermission() {
        // No permission is checked and no request is made; the view is told of success directly.
        if (mView != null) {
            mView.permissionSuc();
        }
    }
}
