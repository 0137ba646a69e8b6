package com.sysafen.line;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tbruyelle.rxpermissions2.RxPermissionsFragment;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableEntity;
import me.yokeyword.indexablerv.IndexableHeaderAdapter;
import me.yokeyword.indexablerv.IndexableLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The stand-ins in stubs/ do their work: pull to refresh, popups, adapters, index, tabs, permissions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StandInsTest {
    private FragmentActivity activity;
    private FrameLayout root;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        root = new FrameLayout(activity);
        activity.setContentView(root);
    }

    private void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    private static void drag(View view, float... ys) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN
                    : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + i * 16, action, 100, ys[i], 0);
            view.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    private static List<String> texts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            out.add(child instanceof TextView ? ((TextView) child).getText().toString() : "?");
        }
        return out;
    }

    @Test
    public void refreshLayoutCallsListenersOnPullAndEndsWhenTold() {
        SmartRefreshLayout refresh = new SmartRefreshLayout(activity);
        refresh.addView(new View(activity), new ViewGroup.LayoutParams(-1, -1));
        root.addView(refresh);
        final int[] calls = new int[2];
        refresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                calls[0]++;
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                calls[1]++;
            }
        });
        layout(refresh);

        drag(refresh, 100, 150, 300, 450, 450);
        assertEquals(1, calls[0]);
        assertTrue(refresh.isRefreshing());
        refresh.finishRefresh();
        assertFalse(refresh.isRefreshing());
        shadowOf(Looper.getMainLooper()).idle();

        drag(refresh, 700, 650, 500, 300, 300);
        assertEquals(1, calls[1]);
        refresh.finishLoadmore();
        refresh.setLoadmoreFinished(true);
        drag(refresh, 700, 650, 500, 300, 300);
        assertEquals(1, calls[1]);

        refresh.setEnablePureScrollMode(true);
        drag(refresh, 100, 150, 300, 450, 450);
        assertEquals(1, calls[0]);
    }

    static class Popup extends PartShadowPopupView {
        int created;

        Popup(FragmentActivity context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            created++;
        }
    }

    @Test
    public void popupShowsByItsAnchorAndReportsShowAndDismiss() {
        View anchor = new View(activity);
        root.addView(anchor, new FrameLayout.LayoutParams(-1, 100));
        layout(activity.getWindow().getDecorView());
        final List<String> events = new ArrayList<>();
        Popup popup = new Popup(activity);
        BasePopupView shown = new XPopup.Builder(activity).atView(anchor).popupPosition(PopupPosition.Top)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        events.add("beforeShow");
                    }

                    @Override
                    public void onShow(BasePopupView popupView) {
                        events.add("onShow");
                    }

                    @Override
                    public void beforeDismiss(BasePopupView popupView) {
                        events.add("beforeDismiss");
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        events.add("onDismiss");
                    }
                }).asCustom(popup).show();
        assertSame(popup, shown);
        assertSame(anchor.getRootView(), popup.getParent());
        assertTrue(popup.findViewById(android.R.id.text1) instanceof TextView);
        popup.dismiss();
        assertNull(popup.getParent());
        popup.show();
        popup.dismiss();
        assertEquals(1, popup.created);
        assertEquals(Arrays.asList("beforeShow", "onShow", "beforeDismiss", "onDismiss",
                "beforeShow", "onShow", "beforeDismiss", "onDismiss"), events);

        Popup once = new Popup(activity);
        new XPopup.Builder(activity).atView(anchor).isDestroyOnDismiss(true).asCustom(once).show();
        once.dismiss();
        once.show();
        assertEquals(2, once.created);
    }

    static class Day extends SectionEntity<String> {
        Day(boolean isHeader, String header) {
            super(isHeader, header);
        }

        Day(String t) {
            super(t);
        }
    }

    @Test
    public void sectionAdapterBindsHeadersAndItemsAndReportsClicks() {
        List<Day> days = new ArrayList<>(Arrays.asList(new Day(true, "May"), new Day("1"), new Day("2")));
        BaseSectionQuickAdapter<Day, BaseViewHolder> adapter = new BaseSectionQuickAdapter<Day, BaseViewHolder>(
                android.R.layout.simple_list_item_1, android.R.layout.simple_list_item_1, days) {
            @Override
            protected void convertHead(BaseViewHolder helper, Day item) {
                helper.setText(android.R.id.text1, "head " + item.header);
            }

            @Override
            protected void convert(BaseViewHolder helper, Day item) {
                helper.setText(android.R.id.text1, item.t);
            }
        };
        final int[] clicked = {-1};
        adapter.setOnItemClickListener((a, view, position) -> clicked[0] = position);
        RecyclerView list = new RecyclerView(activity);
        GridLayoutManager grid = new GridLayoutManager(activity, 7);
        list.setLayoutManager(grid);
        adapter.bindToRecyclerView(list);
        root.addView(list);
        layout(list);
        assertEquals(Arrays.asList("head May", "1", "2"), texts(list));
        assertEquals(7, grid.getSpanSizeLookup().getSpanSize(0));
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(1));
        list.getChildAt(2).performClick();
        assertEquals(2, clicked[0]);
        assertEquals("2", adapter.getItem(2).t);
    }

    static class City implements IndexableEntity {
        String name;

        City(String name) {
            this.name = name;
        }

        @Override
        public String getFieldIndexBy() {
            return name;
        }

        @Override
        public void setFieldIndexBy(String indexField) {
            name = indexField;
        }

        @Override
        public void setFieldPinyinIndexBy(String pinyin) {
        }
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(ViewGroup parent) {
            super(android.view.LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, parent, false));
        }

        void text(String s) {
            ((TextView) itemView).setText(s);
        }
    }

    @Test
    public void indexableLayoutGroupsByFirstLetterUnderItsHeaders() {
        IndexableAdapter<City> adapter = new IndexableAdapter<City>() {
            @Override
            public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
                return new Holder(parent);
            }

            @Override
            public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
                return new Holder(parent);
            }

            @Override
            public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
                ((Holder) holder).text(indexTitle);
            }

            @Override
            public void onBindContentViewHolder(RecyclerView.ViewHolder holder, City entity) {
                ((Holder) holder).text(entity.name);
            }
        };
        IndexableLayout layout = new IndexableLayout(activity);
        root.addView(layout);
        layout.setLayoutManager(new LinearLayoutManager(activity));
        layout.setAdapter(adapter);
        layout.setOverlayStyle_Center();
        List<City> cities = new ArrayList<>(Arrays.asList(new City("上海"), new City("9号"), new City("北京"), new City("Aba")));
        adapter.setDatas(cities);
        layout.setCompareMode(0);
        layout.addHeaderAdapter(new IndexableHeaderAdapter<Object>("热", "热门城市", Arrays.<Object>asList("")) {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
                return new Holder(parent);
            }

            @Override
            public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Object entity) {
                ((Holder) holder).text("hot");
            }
        });
        final List<Object> clicks = new ArrayList<>();
        adapter.setOnItemContentClickListener((v, original, current, entity) ->
                clicks.addAll(Arrays.asList(original, current, entity.name)));
        RecyclerView list = (RecyclerView) layout.getChildAt(0);
        layout(layout);
        assertEquals(Arrays.asList("热门城市", "hot", "A", "Aba", "B", "北京", "S", "上海", "#", "9号"), texts(list));
        list.getChildAt(5).performClick();
        assertEquals(Arrays.<Object>asList(2, 5, "北京"), clicks);

        // The adapter keeps the list it was given: changes show after notifyDataSetChanged.
        adapter.getItems().remove(0);
        adapter.notifyDataSetChanged();
        layout(layout);
        assertEquals(Arrays.asList("热门城市", "hot", "A", "Aba", "B", "北京", "#", "9号"), texts(list));
    }

    @Test
    public void indicatorShowsTitlesAndFollowsThePager() {
        final String[] tabs = {"one", "two", "three"};
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(activity);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        MagicIndicator indicator = new MagicIndicator(activity);
        root.addView(pager);
        root.addView(indicator);
        final List<ColorTransitionPagerTitleView> titles = new ArrayList<>();
        CommonNavigator navigator = new CommonNavigator(activity);
        navigator.setAdjustMode(false);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public IPagerTitleView getTitleView(android.content.Context context, int index) {
                ColorTransitionPagerTitleView title = new ColorTransitionPagerTitleView(context);
                title.setNormalColor(Color.BLACK);
                title.setSelectedColor(Color.RED);
                title.setText(tabs[index]);
                titles.add(title);
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(android.content.Context context) {
                LinePagerIndicator line = new LinePagerIndicator(context);
                line.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                line.setColors(Color.BLUE);
                return line;
            }
        });
        indicator.setNavigator(navigator);
        ViewPagerHelper.bind(indicator, pager);
        assertEquals(3, titles.size());
        assertEquals("two", titles.get(1).getText().toString());
        assertEquals(Color.RED, titles.get(0).getCurrentTextColor());
        pager.setCurrentItem(2, false);
        assertEquals(Color.BLACK, titles.get(0).getCurrentTextColor());
        assertEquals(Color.RED, titles.get(2).getCurrentTextColor());
    }

    @Test
    public void permissionsAnswerFromTheRealStateAndTheRequestResult() {
        RxPermissions permissions = new RxPermissions(activity);
        assertFalse(permissions.isGranted(Manifest.permission.CAMERA));
        final List<Permission> answers = new ArrayList<>();
        permissions.requestEach(Manifest.permission.CAMERA).subscribe(answers::add);
        assertTrue(answers.isEmpty());
        RxPermissionsFragment fragment = (RxPermissionsFragment)
                activity.getSupportFragmentManager().findFragmentByTag("RxPermissions");
        fragment.onRequestPermissionsResult(42, new String[]{Manifest.permission.CAMERA}, new int[]{-1});
        assertEquals(1, answers.size());
        assertEquals(Manifest.permission.CAMERA, answers.get(0).name);
        assertFalse(answers.get(0).granted);

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertTrue(permissions.isGranted(Manifest.permission.CAMERA));
        permissions.requestEach(Manifest.permission.CAMERA).subscribe(answers::add);
        assertTrue(answers.get(1).granted);
    }
}
