/*
 * Shows a letter-indexed list of cities or train stations under a hot-city grid header, and
 * returns the chosen entry to the caller. initView reads the launch extras, builds the
 * ContactAdapter on the IndexableLayout and attaches the click listeners, in that order, because
 * the listeners need the adapter. City lists are parsed from asset files on an IO thread. They are
 * copied into the shared datas list on the main thread and saved as JSON in jsonTemp. Typing in
 * the search box sends the text to the presenter, and onTranStation replaces datas with station
 * lists; clearing the box restores the saved list. Every pick finishes the activity with RESULT_OK
 * and the extras CityName, CityCode and Type.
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
import com.sysafen.line.contracts.CityPickerContract;
import com.sysafen.line.entitys.AirPortEntity;
import com.sysafen.line.entitys.AirPortListEntity;
import com.sysafen.line.entitys.TrainStationEntity;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.CityPickerPresenter;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**   
 * @Description: 选择城市汉字检索      
 */
public class CityPickerActivity extends BaseMvpActivity<CityPickerPresenter> implements CityPickerContract.View, TextWatcher {

    /**
     * These fields are not private because CityPickerActivity_ViewBinding assigns them directly
     * from the layout ids.
     */
    @BindView(R.id.indexableLayout)
    public IndexableLayout indexableLayout;
    @BindView(R.id.title_bar_value)
    public TextView titleBarValue;
    @BindView(R.id.search_value)
    public EditText searchValue;
    @BindView(R.id.search_rel)
    public LinearLayout searchRel;
    @BindView(R.id.top_bar_rel)
    public RelativeLayout topBarRel;

    private ContactAdapter mAdapter;
    private BannerHeaderAdapter mBannerHeaderAdapter;
    private UseHeaderAdapter useHeaderAdapter;

    /**
     * Caller's TYPE extra, or -1 when it is absent; it is sent back unchanged as the Type result
     * extra.
     */
    private int type;
    /**
     * SEARCH_TYPE extra. Null shows the plain title bar, and any other value, even an empty one,
     * shows the search bar instead.
     */
    private String searchType;

    private CYBChangeCityGridViewAdapter hotAdapter;
    private CYBChangeCityGridViewAdapter useAdapter;

    /**
     * Hot-city entries from the presenter for the current CityType; the banner grid shows them,
     * and its click handler indexes this list by grid position.
     */
    private List<AirPortEntity> headDatas;
    private List<AirPortEntity> useHeadDatas = new ArrayList<>();
    /**
     * JSON copy of the full list, taken after each asset load. It is empty until the first load
     * delivers, and afterTextChanged uses it to refill datas when the search text is cleared.
     */
    private String jsonTemp = "";

    /**
     * Backing list for the main index. Every load and search result is cleared into and refilled
     * here, and then the adapter is notified.
     */
    private List<AirPortEntity> datas = new LinkedList<>();
    private String TAG = getClass().getSimpleName();
    /**
     * CITY_TYPE extra. "TRAIN_CITY" selects the station asset and anything else selects the
     * airport asset; it is compared with equals, so the extra must be present.
     */
    private String CityType = "";

    @Override
    public int setContentViewResId() {
        // The status bar gets dark icons on white before the layout id is handed back to the base
        // class.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_pick_contact;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Android accepts window features only before the content view is installed, so this
        // request belongs in the feature hook and not in initView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void initView() {
        hideTitle();
        // Order matters: initview reads the extras and sets the layout manager, initAdapter
        // creates mAdapter, and onlisten dereferences mAdapter.
        initview();
        initAdapter();
        onlisten();
    }

    public void initview() {
        titleBarValue.setText("城市选择");
        Intent intent = getIntent();
        type = intent.getIntExtra("TYPE", -1);
        searchType = intent.getStringExtra("SEARCH_TYPE");
        CityType = intent.getStringExtra("CITY_TYPE");
        if (searchType == null) {
            topBarRel.setVisibility(View.VISIBLE);
            searchRel.setVisibility(View.GONE);
        } else {
            topBarRel.setVisibility(View.GONE);
            searchRel.setVisibility(View.VISIBLE);
        }
        searchValue.addTextChangedListener(this);
        indexableLayout = findViewById(R.id.indexableLayout);
        // The layout manager has to be in place before initAdapter sets the adapter on this
        // layout.
        indexableLayout.setLayoutManager(new LinearLayoutManager(this));
    }

    public void initAdapter() {
        // Hot cities come from the presenter synchronously, keyed by CityType.
        headDatas = mPresenter.getArryData(CityType);

        mAdapter = new ContactAdapter(this);
        indexableLayout.setAdapter(mAdapter);
        indexableLayout.setOverlayStyle_Center();

        // 设置数据
        if (TextUtils.isEmpty(searchType)) {
            if (CityType.equals("TRAIN_CITY")) {
                mAdapter.setDatas(initTrainDatas());
            }
            mAdapter.setDatas(initDatas());
        } else {
            if (CityType.equals("TRAIN_CITY")) {
                datas = initTrainDatas();
            } else {
                // Here datas becomes the same list object that initDatas returns and later emits,
                // which is why its onNext copies the list before clearing.
                datas = initDatas();
            }
            // The lists fill asynchronously, so the adapter starts with whatever has arrived so
            // far and is refreshed by notifyDataSetChanged in the loaders' onNext.
            mAdapter.setDatas(datas);
        }

        // 设置 Header
        indexableLayout.setCompareMode(0);

        // A single placeholder gives the hot-city header one content row; binding draws from
        // headDatas and never reads this value.
        List<String> actList = new ArrayList<>();
        actList.add("");

        // "热" is the letter shown in the side index bar and "热门城市" is the section title.
        mBannerHeaderAdapter = new BannerHeaderAdapter(mAdapter, "热", "热门城市", actList);
        indexableLayout.addHeaderAdapter(mBannerHeaderAdapter);
    }

    private List<AirPortEntity> initTrainDatas() {
        // This list is returned to the caller but is not filled here; parsed stations reach the
        // screen only through datas in onNext.
        final List<AirPortEntity> enties = new ArrayList<>();
        Observable.create(new ObservableOnSubscribe<List<AirPortEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<AirPortEntity>> e) throws Exception {
                try {
                    String json = ReadAssetsFileUtil.getJson(mContext, "train_list.txt");
                    // Keys are read in A to Z order and letters missing from the JSON are skipped,
                    // so {"B":["x","y"],"A":["z"]} yields z, x, y.
                    String[] INDEX_STRING = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
                    JSONObject jsonObject = new JSONObject(json);
                    List<AirPortEntity> list2 = new LinkedList<>();
                    for (int i = 0; i < INDEX_STRING.length; i++) {
                        JSONArray jsonArray = jsonObject.optJSONArray(INDEX_STRING[i]);
                        if (jsonArray != null) {
                            for (int j = 0; j < jsonArray.length(); j++) {
                                AirPortEntity entity = new AirPortEntity();
                                entity.setCityName(jsonArray.optString(j));
                                // Station names carry no code, so a pick from this list returns an
                                // empty CityCode.
                                entity.setCityCode("");
                                list2.add(entity);
                            }
                        }
                    }
                    e.onNext(list2);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<AirPortEntity>>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
            }

            @Override
            public void onNext(@NonNull List<AirPortEntity> entityList) {
                datas.clear();
                datas.addAll(entityList);
                // afterTextChanged restores the full list from this copy when the search box is
                // emptied.
                jsonTemp = GsonUtil.objectToString(datas);
                if (mAdapter != null) mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(@NonNull Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
        return enties;
    }

    private List<AirPortEntity> initDatas() {
        final List<AirPortEntity> enties = new ArrayList<>();
        Observable.create(new ObservableOnSubscribe<List<AirPortEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<AirPortEntity>> e) throws Exception {
                try {
                    String json = ReadAssetsFileUtil.getJson(mContext, "airport_list.txt");
                    List<AirPortListEntity> list = GsonUtil.stringToListObject(json, AirPortListEntity.class);
                    // The loop starts at index 1, so the first group in the asset never
                    // contributes; with three groups, only groups 1 and 2 are flattened into
                    // enties.
                    for (int i = 1; i < list.size(); i++) {
                        List<AirPortListEntity.CityListBean> cityListBeanList = list.get(i).getCityList();
                        for (AirPortListEntity.CityListBean bean : cityListBeanList) {
                            AirPortEntity entity = new AirPortEntity(bean.getCityName(), bean.getCityCode());
                            enties.add(entity);
                        }
                    }
                    e.onNext(enties);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<AirPortEntity>>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
            }

            @Override
            public void onNext(@NonNull List<AirPortEntity> entityList) {
                // entityList may be the same list as datas, so copy it before clearing
                List<AirPortEntity> loaded = new ArrayList<>(entityList);
                datas.clear();
                datas.addAll(loaded);
                jsonTemp = GsonUtil.objectToString(datas);
                if (mAdapter != null) mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(@NonNull Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
        return enties;
    }

    /**
     * Works like BannerHeaderAdapter, but it draws from useHeadDatas with its own row layout.
     */
    public class UseHeaderAdapter extends IndexableHeaderAdapter {
        /**
         * Both header adapters report view type 1 to the indexing library.
         */
        private static final int TYPE = 1;

        public UseHeaderAdapter(String index, String indexName, List datas) {
            super(index, indexName, datas);
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(CityPickerActivity.this).inflate(R.layout.item_city_header_use, parent, false);
            return new VH(view);
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Object content) {
            VH vh = (VH) holder;
            // A fresh grid adapter is built on each bind, so the grid shows the current contents
            // of useHeadDatas.
            useAdapter = new CYBChangeCityGridViewAdapter(CityPickerActivity.this, useHeadDatas);
            vh.head_home_change_city_gridview.setAdapter(useAdapter);
            vh.head_home_change_city_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent();
                    // position indexes useHeadDatas directly, so it matches only while the grid
                    // shows that same list.
                    intent.putExtra("CityName", useHeadDatas.get(position).getCityName());
                    intent.putExtra("CityCode", useHeadDatas.get(position).getCityCode());
                    intent.putExtra("Type", type);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }

        public class VH extends RecyclerView.ViewHolder {
            public GridView head_home_change_city_gridview;

            public VH(View itemView) {
                super(itemView);
                head_home_change_city_gridview = itemView.findViewById(R.id.item_header_city_gridview);
            }
        }

        @Override
        public int getItemViewType() {
            return TYPE;
        }
    }

    public class BannerHeaderAdapter extends IndexableHeaderAdapter {
        private static final int TYPE = 1;

        public BannerHeaderAdapter(ContactAdapter adapter, String index, String indexName, List datas) {
            super(index, indexName, datas);
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            // The header row inflates a layout holding one GridView, which VH finds by
            // item_header_city_gridview.
            View view = LayoutInflater.from(CityPickerActivity.this).inflate(R.layout.item_city_header, parent, false);
            return new VH(view);
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Object content) {
            VH vh = (VH) holder;
            // This adapter is rebuilt on every bind from headDatas, and the click below indexes
            // the same list, so grid position 0 returns headDatas.get(0).
            hotAdapter = new CYBChangeCityGridViewAdapter(CityPickerActivity.this, headDatas);
            vh.head_home_change_city_gridview.setAdapter(hotAdapter);
            vh.head_home_change_city_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent();
                    intent.putExtra("CityName", headDatas.get(position).getCityName());
                    intent.putExtra("CityCode", headDatas.get(position).getCityCode());
                    // These are the same result extras the main list sends, so the caller handles
                    // hot and indexed picks alike.
                    intent.putExtra("Type", type);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }

        public class VH extends RecyclerView.ViewHolder {
            public GridView head_home_change_city_gridview;

            public VH(View itemView) {
                super(itemView);
                head_home_change_city_gridview = itemView.findViewById(R.id.item_header_city_gridview);
            }
        }

        @Override
        public int getItemViewType() {
            return TYPE;
        }
    }

    @Override
    public void onTranStation(List<TrainStationEntity> entityList) {
        datas.clear();
        if (entityList != null) {
            List<AirPortEntity> list = new ArrayList<>();
            for (TrainStationEntity para : entityList) {
                AirPortEntity entity = new AirPortEntity(para.getStationName(), para.getTelecode());
                list.add(entity);
            }
            datas.addAll(list);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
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
            String key = s.toString();
            // An empty box restores the full list from the jsonTemp copy if a load has finished;
            // otherwise it restarts the asset load, which refills datas when it arrives.
            if (TextUtils.isEmpty(key)) {
                datas.clear();
                if (TextUtils.isEmpty(jsonTemp)) {
                    if (CityType.equals("TRAIN_CITY")) {
                        initTrainDatas();
                    } else {
                        initDatas();
                    }
                } else {
                    datas.addAll(GsonUtil.stringToListObject(jsonTemp, AirPortEntity.class));
                }
                if (mAdapter != null) mAdapter.notifyDataSetChanged();
            } else {
                // Each non-empty change sends a new station request with the whole current text,
                // one per keystroke.
                mPresenter.requestTrainStation(mAdapter, key);
            }
        }
    }

    public void onlisten() {
        mAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<AirPortEntity>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, AirPortEntity entity) {
                // A negative original position marks a header or footer item, which only shows a
                // toast; a real entry finishes the activity with the pick.
                if (originalPosition >= 0) {
                    Intent intent = new Intent();
                    intent.putExtra("CityName", entity.getCityName());
                    intent.putExtra("CityCode", entity.getCityCode());
                    intent.putExtra("Type", type);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.showShortToast(String.format("选中Header/Footer: %s 当前位置: %d", entity.getCityName(), currentPosition));
                }
            }
        });

        // Tapping a letter title does nothing.
        mAdapter.setOnItemTitleClickListener(new IndexableAdapter.OnItemTitleClickListener() {
            @Override
            public void onItemClick(View v, int currentPosition, String indexTitle) {
            }
        });
    }

    @OnClick({R.id.back_image_value, R.id.close_value})
    public void onClick(View view) {
        // Back and close both finish without setResult, so the caller receives the default
        // cancelled result.
        switch (view.getId()) {
            case R.id.back_image_value:
            case R.id.close_value:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public CityPickerPresenter bindPresenter() {
        return new CityPickerPresenter();
    }
}
