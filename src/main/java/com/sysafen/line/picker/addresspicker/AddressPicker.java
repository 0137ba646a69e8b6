/*
 * Acts both as the sheet and as the data Provider of its LinkageWheelLayout. On the first onStart
 * it reads address.json from the assets and parses it into provinces, then hands itself and the
 * default names to the wheel layout. The layout then pulls cities and counties by index through
 * the linkage methods. 确定 runs onOk, which casts the three selected items back to their entity
 * types and passes them to the listener. setAddressMode and setDefaultValue only take effect if
 * called before the sheet first starts.
 */
package com.sysafen.line.picker.addresspicker;

import android.app.Activity;
import android.view.View;

import com.sysafen.line.picker.addresspicker.contract.OnAddressPickedListener;
import com.sysafen.line.picker.addresspicker.entity.CityEntity;
import com.sysafen.line.picker.addresspicker.entity.CountyEntity;
import com.sysafen.line.picker.addresspicker.entity.ProvinceEntity;
import com.sysafen.line.picker.wheelpicker.ModalDialog;
import com.sysafen.line.picker.wheelpicker.widget.LinkageWheelLayout;
import com.sysafen.line.picker.wheelview.widget.WheelView;
import com.sysafen.line.utils.GsonUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet for picking a province, city and county from the address asset. In
 * PROVINCE_CITY mode only the first two are offered and the county comes back null.
 */
public class AddressPicker extends ModalDialog implements LinkageWheelLayout.Provider {
    public static final int PROVINCE_CITY_COUNTY = 0;
    public static final int PROVINCE_CITY = 1;
    private static final String ASSET = "address.json";

    private LinkageWheelLayout wheelLayout;
    private OnAddressPickedListener onAddressPickedListener;
    /**
     * Starts at 0, which is PROVINCE_CITY_COUNTY, so all three levels are offered unless
     * setAddressMode changes it.
     */
    private int addressMode;
    private String defaultProvince, defaultCity, defaultCounty;
    /**
     * Null until the first onStart; it also serves as the loaded-once flag. It becomes an empty
     * list rather than staying null when loading fails.
     */
    private List<ProvinceEntity> provinces;

    public AddressPicker(Activity activity) {
        super(activity);
    }

    @Override
    protected View createBodyView() {
        // Runs from inside the ModalDialog constructor, before this class's constructor body. The
        // field has no initializer, so nothing resets this assignment afterwards.
        wheelLayout = new LinkageWheelLayout(activity);
        return wheelLayout;
    }

    public LinkageWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public WheelView getFirstWheelView() {
        return wheelLayout.getFirstWheelView();
    }

    public WheelView getSecondWheelView() {
        return wheelLayout.getSecondWheelView();
    }

    public WheelView getThirdWheelView() {
        return wheelLayout.getThirdWheelView();
    }

    public void setAddressMode(int addressMode) {
        this.addressMode = addressMode;
    }

    /**
     * Names selected when the sheet opens; names not in the data leave the first entry selected.
     */
    public void setDefaultValue(String province, String city, String county) {
        // The names are only used by the single setData call in the first onStart, so they must be
        // set before the sheet is first shown.
        defaultProvince = province;
        defaultCity = city;
        defaultCounty = county;
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.onAddressPickedListener = listener;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading and binding happen once; later showings of the same sheet skip both.
        if (provinces == null) {
            provinces = loadProvinces();
            // Passing this as the Provider lets the layout call provideFirstData,
            // linkageSecondData and linkageThirdData as its wheels move.
            wheelLayout.setData(this, defaultProvince, defaultCity, defaultCounty);
        }
    }

    private List<ProvinceEntity> loadProvinces() {
        try {
            InputStream in = activity.getAssets().open(ASSET);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // Copies the asset into memory in 4096-byte chunks until read returns -1, so the whole
            // file is decoded at once as UTF-8.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            List<ProvinceEntity> list = GsonUtil.stringToListObject(out.toString("UTF-8"), ProvinceEntity.class);
            if (list != null) {
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A read or parse error, or a null parse result, ends here with an empty list, so the
        // Provider methods never meet a null provinces.
        return new ArrayList<>();
    }

    @Override
    protected void onOk() {
        if (onAddressPickedListener != null) {
            // The wheels only hold items from provinces and their lists, so these casts match.
            // county can be null when the third level is hidden, as the listener contract allows.
            ProvinceEntity province = (ProvinceEntity) wheelLayout.getFirstSelected();
            CityEntity city = (CityEntity) wheelLayout.getSecondSelected();
            CountyEntity county = (CountyEntity) wheelLayout.getThirdSelected();
            onAddressPickedListener.onAddressPicked(province, city, county);
        }
    }

    @Override
    public boolean thirdLevelVisible() {
        return addressMode == PROVINCE_CITY_COUNTY;
    }

    @Override
    public List<?> provideFirstData() {
        return provinces;
    }

    @Override
    public List<?> linkageSecondData(int firstIndex) {
        // Out-of-range indexes, such as -1 on an empty first wheel, give an empty list instead of
        // throwing.
        if (firstIndex < 0 || firstIndex >= provinces.size()) {
            return new ArrayList<>();
        }
        return provinces.get(firstIndex).getCities();
    }

    @Override
    public List<?> linkageThirdData(int firstIndex, int secondIndex) {
        // Going through linkageSecondData means a bad firstIndex yields no cities, and then the
        // second check yields no counties.
        List<?> cities = linkageSecondData(firstIndex);
        if (secondIndex < 0 || secondIndex >= cities.size()) {
            return new ArrayList<>();
        }
        return ((CityEntity) cities.get(secondIndex)).getCounties();
    }
}
