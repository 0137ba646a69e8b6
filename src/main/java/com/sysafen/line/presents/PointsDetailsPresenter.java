/*
 * Backs the points details list. It binds one points record to a row holder and fetches a page of
 * records by offset from the network, passing the results to a PointsDetailsContract view. Network
 * results reach the view only when their key matches the request key for IntegralRecord, and every
 * view call is null-checked.
 */
package com.sysafen.line.presents;

import android.widget.TextView;

import com.sysafen.line.R;
import com.sysafen.line.base.recy.base.ViewHolder;
import com.sysafen.line.contracts.PointsDetailsContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.IntegralRecordEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.IntegralUtils;
import com.sysafen.line.utils.SingKeyUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class PointsDetailsPresenter extends BasePresenter<PointsDetailsContract.View> implements PointsDetailsContract.Presenter {
    private String TAG = this.getClass().getSimpleName();

    private void hideLoading() {
        if(mView != null){
            mView.hideLoading();
        }
    }

    /**
     * 错误结果回调
     *
     * @param errorMsg
     */
    private void onErrorStr(String errorMsg) {
        if (mView != null) {
            mView.showToast(errorMsg);
        }
        hideLoading();
    }
    /**
     * 显示等待框
     *
     * @param msg
     */
    private void showLoading(String msg) {
        if (mView != null) {
            mView.showLoading(msg);
        }
    }
    @Override
    public void initConvertView(ViewHolder holder, IntegralRecordEntity.RecordsBean item, int position) {
        try{
            // The type label is resolved from the record's bizType through IntegralUtils.
            holder.setText(R.id.type_value, IntegralUtils.getIntegralTypeValue(mContext,item.getBizType()));
            holder.setText(R.id.name_value,item.getSummary());
            holder.setText(R.id.time_value,item.getRecordTime());
            TextView statusView = holder.getView(R.id.status_value);
            // Strictly positive amounts get one color, and zero or negative amounts get the other.
            // The label is the raw number followed by 积分, so 20 gives 20积分 and -5 gives -5积分.
            if(item.getIntegral() > 0){
                statusView.setTextColor(mContext.getResources().getColor(R.color.color_4595e5));
            }else{
                statusView.setTextColor(mContext.getResources().getColor(R.color.fff54b47));
            }
            statusView.setText(String.format("%s积分", item.getIntegral()));

        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void requestIntegralRecords(int offset) {
        try {
            if(mView != null){
                mView.showLoading("加载中...");
            }
            // The records are fetched on an IO thread and the callbacks run on the main thread.
            NetManager.getNet().requestIntegralRecords(offset).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<IntegralRecordEntity>>() {
                @Override
                public void _onErrorKey(String key, int code, String errostr) {
                    super._onErrorKey(key, code, errostr);
                    // An error is passed to the view only when its key matches the IntegralRecord
                    // request key; errors carrying any other key are ignored here.
                    String keyEscal = SingKeyUtils.getRequestKey("IntegralRecord");
                    if(key.equals(keyEscal)){
                        if (mView != null) {
                            mView.onErrorStr(errostr);
                        }
                    }
                }

                @Override
                public void _onSuccess(BaseApiEntity<IntegralRecordEntity> entity) {
                    super._onSuccess(entity);
                    String keyEscaFinish = SingKeyUtils.getRequestKey("IntegralRecord");
                    // When the sign key matches, the loading dialog is closed and the view gets
                    // the page's offset and records. A mismatched key leaves the view untouched.
                    if(entity.getSignKey().equals(keyEscaFinish)){
                        if (mView != null) {
                            mView.hideLoading();
                            mView.onSuccess(entity.getData().getOffset(),entity.getData().getRecords());
                        }
                    }

                }
            });
        }catch(Exception ex){
            // Reached only for failures while building the request, and the message passed on may
            // be null.
            ex.printStackTrace();
            if(mView != null){
                mView.onErrorStr(ex.getMessage());
            }
        }
    }

}
