package com.lorvatia.font.editor;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.viewpagerindicator.PageIndicator;

import java.util.ArrayList;

/**
 * Pager adapter that creates each tab's fragment on demand, caches it in its
 * {@link TabInfo} and supplies the page titles. It attaches itself to the
 * given {@link ViewPager} and the pager to the given indicator.
 */
public final class TabPagerAdapter extends FragmentPagerAdapter {
    private FragmentManager fragmentManager;
    final Context context;
    final PageIndicator indicator;
    final ViewPager viewPager;

    final ArrayList<TabInfo> tabs = new ArrayList<TabInfo>();

    /**
     * Creates the adapter for the given activity, pager and indicator.
     */
    public TabPagerAdapter(FragmentActivity activity, ViewPager viewPager, PageIndicator indicator) {
        super(activity.getSupportFragmentManager());
        fragmentManager = activity.getSupportFragmentManager();

        this.context = activity;
        this.viewPager = viewPager;

        this.indicator = indicator;

        // The pager gets this adapter before it is handed to the indicator, which reads the
        // adapter when attached. tabs is still empty here, so the count is zero.
        this.viewPager.setAdapter(this);
        this.indicator.setViewPager(this.viewPager);
    }

    @Override
    public Fragment getItem(int position) {
        // position must lie within tabs. Out-of-range positions throw IndexOutOfBoundsException.
        TabInfo info = tabs.get(position);

        // Check if we already have a fragment created.
        if (info.fragment == null) {
            // If not, instantiate it
            info.fragment = Fragment.instantiate(context, info.clazz.getName(), info.args);
        }
        // The cached fragment is returned on later calls, so changes to args after first creation
        // have no effect.
        return info.fragment;
    }

    @Override
    public int getCount() {
        // Zero tabs gives an empty pager. The count always equals tabs.size().
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).title;
    }
}
