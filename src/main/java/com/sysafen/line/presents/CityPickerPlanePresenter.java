/*
 * Supplies and filters the city list for the flight city picker. getArryData builds the list from
 * the hot_city resource and also stores it as JSON through SPUtils, using the given keyword as the
 * key. requestTrainStation narrows an adapter's list in place by keyword and refreshes the
 * adapter.
 */
package com.sysafen.line.presents;

import com.sysafen.line.R;
import com.sysafen.line.adapters.ContactAdapter;
import com.sysafen.line.contracts.CityPickerPlaneContract;
import com.sysafen.line.entitys.AirPortEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.SPUtils;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class CityPickerPlanePresenter extends BasePresenter<CityPickerPlaneContract.View> implements CityPickerPlaneContract.Presenter {
    private String TAG = this.getClass().getSimpleName();


    @Override
    public void requestTrainStation(ContactAdapter mContactAdapter, String keyWord) {
        try {
            // Items are removed from the adapter's own list, so a later, wider keyword cannot
            // bring them back without reloading. An empty keyword matches every name and removes
            // nothing.
            Iterator iterator = mContactAdapter.getItems().iterator();
            while (iterator.hasNext()) {
                AirPortEntity data = (AirPortEntity) iterator.next();
                if (!data.getCityName().contains(keyWord)) {
                    iterator.remove();
                }
            }
            mContactAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public List<AirPortEntity> getArryData(String keyWord) {
        List<AirPortEntity> trainStationList = new LinkedList<>();
        String[] staions = mContext.getResources().getStringArray(R.array.hot_city);
        for (String str : Arrays.asList(staions)) {
            // Each entry is split on "-" and its first two parts become the entity, so "A-B"
            // becomes AirPortEntity("A", "B"). An entry without "-" throws, and nothing in this
            // method catches it.
            String[] itemStr = str.split("-");
            trainStationList.add(new AirPortEntity(itemStr[0], itemStr[1]));
        }
        SPUtils.putString(App.getInstance(), keyWord, GsonUtil.objectToString(trainStationList));
        return trainStationList;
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
