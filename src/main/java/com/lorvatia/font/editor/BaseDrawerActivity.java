/*
 * At creation it fills the shared drawer layout, hands the menu fragment the items and a listener
 * bound to this activity, and builds an action-bar toggle that post-creation sync, configuration
 * changes and the home button all pass through. A delegate chosen by API level finishes the toggle
 * setup. Because getContentLayout and getDrawerItems are called inside super.onCreate, a subclass
 * must be able to answer them before the rest of its own onCreate body runs. The drawer fields are
 * package-private and shared with subclasses.
 */
package com.lorvatia.font.editor;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.lorvatia.font.editor.pro.R;

import java.util.List;

/**
 * A screen with a left drawer that lists getDrawerItems(); a tapped item reaches selectItem by
 * its id. The subclass's own layout goes into the content frame.
 */
public abstract class BaseDrawerActivity extends FragmentActivity {
    DrawerLayout drawerLayout;
    View leftDrawer;
    ActionBarDrawerToggle actionBarToggle;
    ActionBarDrawerDelegate toggleHelper;

    public abstract int getContentLayout();

    public abstract List<DrawerMenuItem> getDrawerItems();

    public abstract void selectItem(int itemId);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_drawer);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        leftDrawer = findViewById(R.id.left_drawer);
        // Inflating with the content frame as parent attaches the subclass layout to it as a
        // child.
        getLayoutInflater().inflate(getContentLayout(), (ViewGroup) findViewById(R.id.content));

        DrawerMenuFragment menu = new DrawerMenuFragment();
        menu.setItems(getDrawerItems());
        menu.setOnItemClickListener(new TabHostSelectListener(this));
        // replace swaps out any menu fragment already in the drawer; commit schedules the
        // transaction rather than running it at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.left_drawer, menu).commit();

        actionBarToggle = new ActionBarDrawerToggle(this, drawerLayout, R.drawable.ic_drawer,
                R.string.drawer_open, R.string.drawer_close);
        drawerLayout.setDrawerListener(new DrawerListenerImpl(this));
        // Honeycomb is API 11; older versions get the base delegate, and setup must run after the
        // toggle exists.
        toggleHelper = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB ? new HoneycombDrawerDelegate(this)
                : new ActionBarDrawerDelegate(this);
        toggleHelper.setup();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncing here, after any restored state has been applied, makes the indicator match
        // whether the drawer is open.
        actionBarToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        actionBarToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button opens and closes the drawer.
        if (actionBarToggle.onOptionsItemSelected(new MenuItemWrapper(this, item)))
            return true;
        return super.onOptionsItemSelected(item);
    }
}
