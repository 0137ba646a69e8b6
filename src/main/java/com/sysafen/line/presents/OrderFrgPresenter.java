/*
 * Builds a tabbed order screen: it reads the string array resource named "order_status", creates
 * one fragment per entry, puts the fragments into a ViewPager through OrderPagerAdapter, and
 * attaches a MagicIndicator tab strip whose titles come from the same array. Indices 0 to 6 each
 * map to a fixed fragment class, and each fragment receives its own index and title. The tab strip
 * and the pager are bound both ways: swiping moves the indicator, and tapping a title moves the
 * pager. The private loading and toast helpers forward to the view only while mView is non-null.
 */
package com.sysafen.line.presents;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.sysafen.line.adapters.OrderPagerAdapter;
import com.sysafen.line.contracts.OrderFrgContract;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.ui.fragments.CarOrderFragment;
import com.sysafen.line.ui.fragments.HotelOrderFragment;
import com.sysafen.line.ui.fragments.IntegralOrderFragment;
import com.sysafen.line.ui.fragments.MealOrderFragment;
import com.sysafen.line.ui.fragments.MeetOrderFragment;
import com.sysafen.line.ui.fragments.TicketOrderFragment;
import com.sysafen.line.ui.fragments.TrainOrderFragment;
import com.sysafen.line.utils.Resourceutils;

import java.util.LinkedList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class OrderFrgPresenter extends BasePresenter<OrderFrgContract.View> implements OrderFrgContract.Presenter {

    private String TAG = getClass().getSimpleName();


    /**
     * Does nothing when no view is attached, so it can be called at any point in the presenter's
     * life.
     */
    private void showLoading(String title) {
        if (mView != null) {
            mView.showLoading(title);
        }
    }


    private void hideLoading() {

        if (mView != null) {
            mView.hideLoading();
        }

    }

    /**
     * Shows the message as a toast and then always calls hideLoading. That call does its own null
     * check, so it runs safely even when no view is attached.
     */
    private void onErrorStr(String msg) {
        if (mView != null) {
            mView.showToast(msg);
        }
        hideLoading();
    }

    @Override
    public void initMagicIndicator(MagicIndicator magicIndicator, ViewPager mViewPager, FragmentManager fragmentManager) {
        try {
            List<Fragment> fragments = new LinkedList<>();
            // The array ID is looked up by name at runtime through Resourceutils rather than
            // through R. The array's length drives everything below, so an array of 7 titles gives
            // 7 fragments and 7 tabs.
            String[] menuTab = mContext.getResources().getStringArray(Resourceutils.getArrayID(mContext, "order_status"));
            for (int i = 0; i < menuTab.length; i++) {
                // Position i in the fragment list must line up with title i. This is because both
                // the pager adapter and the tab strip index by the same i; entries past index 6
                // add no fragment.
                if (i == 0) {
                    fragments.add(TicketOrderFragment.newInstance(i, menuTab[i]));
                } else if (i == 1) {
                    fragments.add(HotelOrderFragment.newInstance(i, menuTab[i]));
                } else if (i == 2) {
                    fragments.add(TrainOrderFragment.newInstance(i, menuTab[i]));
                } else if (i == 3) {
                    fragments.add(CarOrderFragment.newInstance(i, menuTab[i]));
                } else if (i == 4) {
                    fragments.add(MealOrderFragment.newInstance(i, menuTab[i]));
                } else if (i == 5) {
                    fragments.add(MeetOrderFragment.newInstance(i, menuTab[i]));
                } else if (i == 6) {
                    fragments.add(IntegralOrderFragment.newInstance(i, menuTab[i]));
                }
            }


            // The adapter gets the fragments in title order, so page i shows the fragment built
            // for menuTab[i].
            mViewPager.setAdapter(new OrderPagerAdapter(fragmentManager, fragments));
            mViewPager.setCurrentItem(0);
            // The limit equals the number of titles, which is more than the neighbours any page
            // can have (6 for 7 titles). As a result, every page is kept alive rather than being
            // destroyed when swiped away.
            mViewPager.setOffscreenPageLimit(menuTab.length);

            magicIndicator.setBackgroundColor(Color.WHITE);
            CommonNavigator commonNavigator = new CommonNavigator(mContext);
            // With adjust mode off, titles keep their own width and the strip can scroll, instead
            // of being stretched to fill the indicator's width.
            commonNavigator.setAdjustMode(false);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return menuTab.length;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                    linePagerIndicator.setMode(1);
                    linePagerIndicator.setColors(Color.parseColor("#ff0ac4dd"));
                    return linePagerIndicator;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int i) {
                    ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                    colorTransitionPagerTitleView.setNormalColor(Color.BLACK);
                    colorTransitionPagerTitleView.setTextSize(16);
                    colorTransitionPagerTitleView.setPadding(41, 0, 41, 0);
                    colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#ff00bed9"));
                    colorTransitionPagerTitleView.setText(menuTab[i]);
                    colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // Tapping a title only moves the pager; the indicator then updates
                            // through the ViewPagerHelper binding set up after the navigator.
                            mViewPager.setCurrentItem(i);
                        }
                    });
                    return colorTransitionPagerTitleView;

                }
            });
            magicIndicator.setNavigator(commonNavigator);
            // Forwards the pager's scroll and selection events to the indicator, so the underline
            // and title colours track swipes as well as taps.
            ViewPagerHelper.bind(magicIndicator, mViewPager);
        } catch (Exception e) {
            // Any failure during setup is printed and not rethrown, so the caller gets no error
            // back.
            e.printStackTrace();
        }


    }


}
