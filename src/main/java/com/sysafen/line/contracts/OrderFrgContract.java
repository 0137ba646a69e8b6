/*
 * Pairs an order fragment View with a Presenter. initMagicIndicator gets a MagicIndicator, a
 * ViewPager and the FragmentManager, so it can link the tab indicator to the pages and their
 * fragments.
 */
package com.sysafen.line.contracts;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.sysafen.line.mvp.BaseContract;

import net.lucode.hackware.magicindicator.MagicIndicator;

public interface OrderFrgContract {
    interface View extends BaseContract.View {

    }
    interface Presenter extends BaseContract.Presenter<OrderFrgContract.View>{
        void initMagicIndicator(MagicIndicator magicIndicator, ViewPager viewPager, FragmentManager fragmentManager);
    }
}
