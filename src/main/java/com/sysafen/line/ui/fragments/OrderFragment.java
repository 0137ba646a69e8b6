/*
 * Hosts the order screen: a title bar plus a MagicIndicator and a ViewPager, whose pages the
 * presenter builds with the child fragment manager. It listens on EventBus between initView and
 * onDestroyView. On an order-type event it selects the matching page and posts a category message
 * for that page to reload, such as the MEET status that MeetOrderFragment checks.
 */
package com.sysafen.line.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.OrderFrgContract;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.mvp.BaseMvpFragment;
import com.sysafen.line.presents.OrderFrgPresenter;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderFragment extends BaseMvpFragment<OrderFrgPresenter> implements OrderFrgContract.View, ViewPager.OnPageChangeListener {
    @BindView(R.id.back_image_value)
    public ImageView backImageValue;
    @BindView(R.id.title_bar_value)
    public TextView titleBarValue;
    @BindView(R.id.magic_indicator)
    public MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    private String TAG = getClass().getSimpleName();

    public static Fragment newInstance(int index, String menuName) {
        Fragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putString("menuName", menuName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_order_layout;
    }


    @Override
    public void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        viewPager.addOnPageChangeListener(this);
        titleBarValue.setText(getString(R.string.mine_order_str));
        titleBarValue.setTextColor(getResources().getColor(R.color.ff212121));
        titleBarValue.setTextSize(18);
        backImageValue.setVisibility(View.GONE);
        // Pages go through getChildFragmentManager, so they are owned by this fragment and follow
        // its lifecycle.
        mPresenter.initMagicIndicator(magicIndicator, viewPager, getChildFragmentManager());
    }

    @Override
    public OrderFrgPresenter bindPresenter() {
        return new OrderFrgPresenter();
    }

    @Override
    public void onDestroyView() {
        // Unregistering with the view keeps events from reaching viewPager after it is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    // Switches to the tab for the event type and forwards the matching refresh message
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Page indices: plane 0, hotel 1, train 2, car 3, meal 4, meet 5; a null event or any
        // other type changes nothing. For example, a MEET_ORDER_TYPE event selects page 5 and
        // sends Constans.MEET, which MeetOrderFragment turns into autoRefresh.
        if (event != null) {
            if (event.getType() == Constans.TRAIN_ORDER_TYPE) {
                viewPager.setCurrentItem(2);
                EventBusUtils.sendMessage(Constans.TRAIN);
            } else if (event.getType() == Constans.PLANE_ORDER_TYPE) {
                viewPager.setCurrentItem(0);
                EventBusUtils.sendMessage(Constans.FLIGHT);
            } else if (event.getType() == Constans.HOTEL_ORDER_TYPE) {
                viewPager.setCurrentItem(1);
                EventBusUtils.sendMessage(Constans.HOTEL);
            } else if (event.getType() == Constans.CAR_ORDER_TYPE) {
                viewPager.setCurrentItem(3);
                EventBusUtils.sendMessage(Constans.CAR);
            } else if (event.getType() == Constans.MEAL_ORDER_TYPE) {
                viewPager.setCurrentItem(4);
                EventBusUtils.sendMessage(Constans.MEAL);
            } else if (event.getType() == Constans.MEET_ORDER_TYPE) {
                viewPager.setCurrentItem(5);
                EventBusUtils.sendMessage(Constans.MEET);
            }
        }
    }

    /**
     * All three page-change callbacks have empty bodies, so changing pages sends no requests from
     * this class.
     */
    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

}
