/*
 * Home screen that sets up a title bar, hides the back arrow and has the presenter fill a grid of
 * menu entries. Its pull-to-refresh ends at once without reloading anything, and a tap on the
 * placeholder does nothing.
 */
package com.sysafen.line.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.contracts.MainFrgContract;
import com.sysafen.line.mvp.BaseMvpFragment;
import com.sysafen.line.presents.MainFrgPresenter;
import com.sysafen.line.views.NOMoveGridview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 主页
 */
public class MainFragment extends BaseMvpFragment<MainFrgPresenter> implements MainFrgContract.View, OnRefreshListener {


    @BindView(R.id.title_bar_value)
    public TextView titleBarValue;
    @BindView(R.id.back_image_value)
    public ImageView backImageValue;
    @BindView(R.id.no_data_image)
    public ImageView noDataImage;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_layout)
    public RelativeLayout noDataLayout;
    @BindView(R.id.swiperefresh)
    public SmartRefreshLayout swiperefresh;
    @BindView(R.id.no_move_gridview)
    public NOMoveGridview noMoveGridview;

    private String TAG = getClass().getSimpleName();

    /**
     * Stores index and menuName in the argument bundle before the fragment is returned.
     */
    public static Fragment newInstance(int index, String menuName) {

        Fragment fragment = new MainFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putString("menuName", menuName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public MainFrgPresenter bindPresenter() {
        return new MainFrgPresenter();
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_main_layout;
    }

    @Override
    public void initView() {
        titleBarValue.setText(getString(R.string.main_str));
        titleBarValue.setTextColor(getResources().getColor(R.color.ff212121));
        // The float overload of setTextSize takes scaled pixels, so the title is 18sp.
        titleBarValue.setTextSize(18);
        backImageValue.setVisibility(View.GONE);
        backImageValue.setVisibility(View.GONE);


        swiperefresh.setOnRefreshListener(this);


        // The grid is filled only when a presenter exists; without one it stays empty.
        if (null != mPresenter) {
            mPresenter.initMenu(noMoveGridview);
        }

    }


    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Attached to the placeholder by the binder, but with an empty body, so taps on it have no
     * effect.
     */
    @OnClick({R.id.no_data_layout})
    public void onClick() {
    }

    /**
     * Ends the gesture at once, so the header does not stay in its refreshing state while nothing
     * is loaded.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
    }
}
