/*
 * Lets the user pick a city for a plane ticket and hands it back to the caller as the activity
 * result. On start, initView reads the intent extras and wires an indexed RecyclerView to a
 * ContactAdapter. It then loads the city list from an asset file on a background thread and adds a
 * "hot cities" grid header whose cities come from the presenter. Typing in the search box sends
 * the query to the presenter, whose results return through onTranStation; clearing the box
 * restores the full list from a JSON backup. Every city tap, in the list or in a header grid, sets
 * RESULT_OK with CityName, CityCode and Type extras and finishes.
 */
package com.sysafen.line.ui.activitys;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.adapters.CYBChangeCityGridViewAdapter;
import com.sysafen.line.adapters.ContactAdapter;
import com.sysafen.line.contracts.CityPickerPlaneContract;
import com.sysafen.line.entitys.AirPortEntity;
import com.sysafen.line.entitys.AirPortListEntity;
import com.sysafen.line.entitys.TrainStationEntity;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.CityPickerPlanePresenter;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ReadAssetsFileUtil;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.views.QGridView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableLayout;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableHeaderAdapter;

public class CityPickerPlaneActivity extends BaseMvpActivity<CityPickerPlanePresenter> implements CityPickerPlaneContract.View,TextWatcher{
    @BindView(R.id.title_bar_value)
    public TextView titleBarValue;
    @BindView(R.id.indexableLayout)
    public IndexableLayout indexableLayout;
    @BindView(R.id.search_value)
    public EditText searchValue;
    @BindView(R.id.search_rel)
    public LinearLayout searchRel;
    @BindView(R.id.top_bar_rel)
    public RelativeLayout topBarRel;

    /**
     * Grid adapter for the hot-city header; a new one is created each time the header row is
     * bound.
     */
    private CYBChangeCityGridViewAdapter hotAdapter;
    private BannerHeaderAdapter mBannerHeaderAdapter;
    private UseHeaderAdapter useHeaderAdapter;
    private CYBChangeCityGridViewAdapter useAdapter;
    /**
     * Hot cities shown in the banner header, filled in initAdapter from the presenter according to
     * CityType. The header's click handler reads this same list by position, so the grid and the
     * result always refer to the same entries.
     */
    private List<AirPortEntity> headDatas;//热门
    /**
     * Cities shown by the UseHeaderAdapter grid, read by position when one of them is tapped.
     */
    private List<AirPortEntity> useHeadDatas = new ArrayList<>();
    private ContactAdapter mAdapter;
    /**
     * JSON copy of the full city list, written when the asset load delivers. When the search box
     * is cleared, afterTextChanged rebuilds datas from it; if it is still empty there, a fresh
     * asset load runs instead.
     */
    private String jsonTemp = "";

    //所有城市
    private List<AirPortEntity> datas = new LinkedList<>();

    private String TAG = getClass().getSimpleName();

    /**
     * Caller-supplied TYPE extra, echoed back unchanged as the Type extra of every result.
     */
    private int type;
    /**
     * Only its presence matters: null shows the title bar, and any value shows the search row
     * instead.
     */
    private String searchType;
    /**
     * CITY_TYPE extra, passed to the presenter to choose the hot-city list.
     */
    private String CityType = "";


    /**
     * Reads airport_list.txt from assets on an io thread, flattens each group's city list into
     * AirPortEntity(name, code) items and delivers them on the main thread. The group at index 0
     * is skipped because the loop starts at 1, so groups [A, B, C] yield only the cities of B and
     * C. The returned list is the one the background thread fills, so it can still be empty at
     * return; the usable result lands in the activity's datas in onNext.
     */
    private List<AirPortEntity> initDatas() {
        final List<AirPortEntity> datas = new ArrayList<>();
        Observable.create(new ObservableOnSubscribe<List<AirPortEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<AirPortEntity>> e) throws Exception {
                // A read or parse failure is only printed and nothing is emitted, so datas and
                // jsonTemp keep their previous content.
                try {

                    //机票城市列表json赋值
                    String trainListStr = ReadAssetsFileUtil.getJson(mContext, "airport_list.txt");
                    List<AirPortListEntity > airPortListEntities = GsonUtil.stringToListObject(trainListStr, AirPortListEntity.class);
                    for (int i = 1; i < airPortListEntities.size(); i++) {
                        List<AirPortListEntity.CityListBean> cityListBeans = airPortListEntities.get(i).getCityList();
                        for (AirPortListEntity.CityListBean cityBean:cityListBeans) {
                            AirPortEntity airPortEntity = new AirPortEntity(cityBean.getCityName(), cityBean.getCityCode());
                            datas.add(airPortEntity);
                        }
                    }
                    e.onNext(datas);
                } catch (Exception error) {
                    error.printStackTrace();
                }

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<AirPortEntity>>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(@NonNull Throwable e) {
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
            }

            @Override
            public void onNext(@NonNull List<AirPortEntity> cityEntities) {
                // Refills the existing datas object instead of reassigning it; afterTextChanged
                // and onTranStation clear and refill the same object.
                CityPickerPlaneActivity.this.datas.clear();
                CityPickerPlaneActivity.this.datas.addAll(cityEntities);
                //备份一份数据
                CityPickerPlaneActivity.this.jsonTemp = GsonUtil.objectToString(CityPickerPlaneActivity.this.datas);
                // mAdapter is assigned in initAdapter before initDatas is called, so on the
                // startup path this branch runs and gives the adapter the loaded list.
                if (CityPickerPlaneActivity.this.mAdapter != null) {
                    CityPickerPlaneActivity.this.mAdapter.setDatas(CityPickerPlaneActivity.this.datas);
                }
            }
        });
        return datas;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Text changes are ignored until the presenter is bound.
        if (mPresenter != null) {
            String stringExtra = s.toString();
            // An empty box restores the full list, from the jsonTemp backup when present.
            // Otherwise the asset is reloaded, which fills the list asynchronously and calls
            // setDatas itself.
            if (TextUtils.isEmpty(stringExtra)) {
                datas.clear();
                if (TextUtils.isEmpty(CityPickerPlaneActivity.this.jsonTemp)) {
                    initDatas();
                } else {
                    CityPickerPlaneActivity.this.datas.addAll(GsonUtil.stringToListObject(
                            CityPickerPlaneActivity.this.jsonTemp, AirPortEntity.class));
                }
                if (CityPickerPlaneActivity.this.mAdapter != null) {
                    CityPickerPlaneActivity.this.mAdapter.notifyDataSetChanged();
                }
                return;
            }
            // Non-empty text such as "bei" goes to the presenter together with the adapter;
            // matches come back through onTranStation, which replaces datas.
            mPresenter.requestTrainStation(CityPickerPlaneActivity.this.mAdapter,stringExtra);
        }

    }

    /**
     * Header section indexed "热" that shows headDatas as a grid inside a single content row. Its
     * data list holds one placeholder item, so exactly one row is created for the whole grid.
     */
    public class BannerHeaderAdapter extends IndexableHeaderAdapter<Object> {
        /**
         * View type reported to IndexableLayout for this header's content row.
         */
        private static final int TYPE = 1;

        public BannerHeaderAdapter(ContactAdapter mAdapter, String index, String headerTitle, List<Object> datas) {
            super(index, headerTitle, datas);
        }

        @Override
        public int getItemViewType() {
            return TYPE;
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(CityPickerPlaneActivity.this).inflate(R.layout.item_city_header, parent, false);
            return new VH(view);
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Object entity) {
            // A fresh grid adapter is built on each bind, and the click listener reads headDatas
            // by position, so a tap always matches the entry shown.
            VH vh = (VH) holder;
            hotAdapter = new CYBChangeCityGridViewAdapter(CityPickerPlaneActivity.this, headDatas);
            vh.head_home_change_city_gridview.setAdapter(hotAdapter);
            vh.head_home_change_city_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Result for the caller: the tapped city's name and code plus the original
                    // Type, after which the picker closes.
                    Intent intent = new Intent();
                    intent.putExtra("CityName", headDatas.get(position).getCityName());
                    intent.putExtra("CityCode", headDatas.get(position).getCityCode());
                    intent.putExtra("Type", type);
                    CityPickerPlaneActivity.this.setResult(RESULT_OK, intent);
                    CityPickerPlaneActivity.this.finish();
                }
            });
        }

        /**
         * Holder that keeps only the GridView found by R.id.item_header_city_gridview.
         */
        public class VH extends RecyclerView.ViewHolder {
            public GridView head_home_change_city_gridview;

            public VH(View view) {
                super(view);
                head_home_change_city_gridview = view.findViewById(R.id.item_header_city_gridview);
            }
        }
    }

    /**
     * Same single-row grid header as BannerHeaderAdapter, but built from useHeadDatas and the
     * item_city_header_use layout.
     */
    public class UseHeaderAdapter extends IndexableHeaderAdapter<Object> {
        private static final int TYPE = 1;

        public UseHeaderAdapter(String index, String headerTitle, List<Object> datas) {
            super(index, headerTitle, datas);
        }

        @Override
        public int getItemViewType() {
            return TYPE;
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(CityPickerPlaneActivity.this).inflate(R.layout.item_city_header_use, parent, false);
            return new VH(view);
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Object entity) {
            // As in the banner header, the grid adapter is rebuilt on every bind and clicks index
            // into useHeadDatas.
            VH vh = (VH) holder;
            useAdapter = new CYBChangeCityGridViewAdapter(CityPickerPlaneActivity.this, useHeadDatas);
            vh.head_home_change_city_gridview.setAdapter(useAdapter);
            vh.head_home_change_city_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent();
                    intent.putExtra("CityName", useHeadDatas.get(position).getCityName());
                    intent.putExtra("CityCode", useHeadDatas.get(position).getCityCode());
                    intent.putExtra("Type", type);
                    CityPickerPlaneActivity.this.setResult(RESULT_OK, intent);
                    CityPickerPlaneActivity.this.finish();
                }
            });
        }

        public class VH extends RecyclerView.ViewHolder {
            public GridView head_home_change_city_gridview;

            public VH(View view) {
                super(view);
                head_home_change_city_gridview = view.findViewById(R.id.item_header_city_gridview);
            }
        }
    }

    @Override
    public void initView() {
        // Order matters: initview reads the extras and sets the layout manager, initAdapter needs
        // both to build the adapter and start the load, and onlisten needs mAdapter to exist.
        hideTitle();
        initview();
        initAdapter();
        onlisten();
    }

    @Override
    public int setContentViewResId() {
        // Status-bar and navigation-bar colours are applied here, before the layout is inflated.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_pick_contact;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @OnClick({R.id.back_image_value, R.id.close_value})
    public void onClick(View view) {
        // The back arrow and the close button both finish without setting a result, so the caller
        // receives RESULT_CANCELED.
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.close_value:
                finish();
                break;
        }
    }

    @Override
    public CityPickerPlanePresenter bindPresenter() {
        return new CityPickerPlanePresenter();
    }

    @Override
    public void onTranStation(List<TrainStationEntity> trainStations) {
        datas.clear();
        if (trainStations != null) {
            List<AirPortEntity> airPortEntities = new ArrayList<>();
            for (TrainStationEntity trainStationEntity:trainStations) {
                AirPortEntity airPortEntity = new AirPortEntity(trainStationEntity.getStationName(), trainStationEntity.getTelecode());
                airPortEntities.add(airPortEntity);
            }
            datas.addAll(airPortEntities);
        }
        if (CityPickerPlaneActivity.this.mAdapter != null) {
            CityPickerPlaneActivity.this.mAdapter.notifyDataSetChanged();
        }
    }

    public void initview() {
        titleBarValue.setText("城市选择");
        Intent intent = getIntent();
        // -1 when the caller passes no TYPE extra.
        type = intent.getIntExtra("TYPE", -1);
        searchType = intent.getStringExtra("SEARCH_TYPE");
        CityType = intent.getStringExtra("CITY_TYPE");
        // With a null SEARCH_TYPE the title bar is shown and the search row hidden; with any value
        // it is the reverse.
        if (searchType == null) {
            topBarRel.setVisibility(View.VISIBLE);
            searchRel.setVisibility(View.GONE);
        } else {
            topBarRel.setVisibility(View.GONE);
            searchRel.setVisibility(View.VISIBLE);
        }
        searchValue.addTextChangedListener(this);
        // Looks up the same view the binding already stored in this field.
        indexableLayout = this.findViewById(R.id.indexableLayout);
        indexableLayout.setLayoutManager(new LinearLayoutManager(this));
    }

    public void initAdapter() {
        // Hot cities come from the presenter, keyed by CITY_TYPE, which is null when the caller
        // did not pass that extra.
        headDatas = mPresenter.getArryData(CityType);
        mAdapter = new ContactAdapter(this);
        // 数据源设置
        indexableLayout.setAdapter(mAdapter);
        indexableLayout.setOverlayStyle_Center();
        initDatas();
        indexableLayout.setCompareMode(0);
        // Header设置
        List<Object> hotCities = new ArrayList<>();
        // One empty placeholder item, so the header renders one content row holding the whole
        // hot-city grid.
        hotCities.add("");
        mBannerHeaderAdapter = new BannerHeaderAdapter(mAdapter, "热", "热门城市", hotCities);
        indexableLayout.addHeaderAdapter(mBannerHeaderAdapter);
    }

    public void onlisten() {
        mAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<AirPortEntity>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, AirPortEntity entity) {
                // A negative originalPosition marks a header or footer row, which only shows a
                // toast; list rows return the city as the result.
                if (originalPosition >= 0) {
                    Intent intent = new Intent();
                    intent.putExtra("CityName", entity.getCityName());
                    intent.putExtra("CityCode",entity.getCityCode());
                    intent.putExtra("Type", type);
                    CityPickerPlaneActivity.this.setResult(RESULT_OK, intent);
                    CityPickerPlaneActivity.this.finish();
                } else {
                    ToastUtil.showShortToast(String.format("选中Header/Footer: %s 当前位置: %d", entity.getCityName(), currentPosition));
                }
            }
        });

        // Tapping an index title does nothing.
        mAdapter.setOnItemTitleClickListener(new IndexableAdapter.OnItemTitleClickListener() {
            @Override
            public void onItemClick(View v, int currentPosition, String indexTitle) {
            }
        });
    }

}
