/*
 * Supplies and filters the city list for the city picker. getArryData builds entities from the
 * hot_city resource and ignores its keyword. requestTrainStation narrows an adapter's list in
 * place, dropping every item whose city name lacks the keyword, and then refreshes the adapter.
 */
package com.sysafen.line.presents;

import com.sysafen.line.R;
import com.sysafen.line.adapters.ContactAdapter;
import com.sysafen.line.contracts.CityPickerContract;
import com.sysafen.line.entitys.AirPortEntity;
import com.sysafen.line.mvp.BasePresenter;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class CityPickerPresenter extends BasePresenter<CityPickerContract.View> implements CityPickerContract.Presenter {
    private String TAG = this.getClass().getSimpleName();

    @Override
    public List<AirPortEntity> getArryData(String keyWord) {
        List<AirPortEntity> trainList = new LinkedList<>();
        List<AirPortEntity> trainStationList = new LinkedList<>();
        String[] staions = mContext.getResources().getStringArray(R.array.hot_city);
        for (String str : Arrays.asList(staions)) {
            // Parts after the second "-" are ignored, and an entry with no "-" throws an index
            // error that escapes this method.
            String[] itemStr = str.split("-");
            trainStationList.add(new AirPortEntity(itemStr[0], itemStr[1]));
        }
        // The caller gets a fresh list on each call, separate from the working list filled above.
        trainList.addAll(trainStationList);
        return trainList;
    }

    @Override
    public void requestTrainStation(ContactAdapter mContactAdapter, String keyWord) {
        try {
            Iterator iterator = mContactAdapter.getItems().iterator();
            while (iterator.hasNext()) {
                AirPortEntity data = (AirPortEntity) iterator.next();
                // The match is case-sensitive, and an empty keyword keeps every item.
                if (!data.getCityName().contains(keyWord)) {
                    iterator.remove();
                }
            }
            mContactAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showLoading(final String msg) {
        if (null != mView) {
            mView.showLoading(msg);
        }
    }

    private void hideLoading() {
        if (null != mView) {
            mView.hideLoading();
        }
    }

    private void onErrorStr(final String msg) {
        if (null != mView) {
            mView.showToast(msg);
        }
        hideLoading();
    }
}
