/*
 * MenuItem implementation that forwards only getItemId to the wrapped item. Every other query
 * returns a fixed value: null, false, 0 or the zero char, with isEnabled true. Every setter
 * ignores its argument. Code that receives it can learn which menu item was meant, but titles,
 * icons, checked state and action views are not available through it.
 */
package com.lorvatia.font.editor;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

final class MenuItemWrapper implements MenuItem {

    final BaseDrawerActivity activity;
    /**
     * The wrapped item; getItemId is the only member that reads it.
     */
    final MenuItem menuItem;

    MenuItemWrapper(BaseDrawerActivity activity, MenuItem menuItem) {
        this.activity = activity;
        this.menuItem = menuItem;
    }

    @Override
    public final char getAlphabeticShortcut() {
        // The zero char means no shortcut; getNumericShortcut returns the same.
        return '\000';
    }

    @Override
    public final int getGroupId() {
        return 0;
    }

    @Override
    public final Drawable getIcon() {
        return null;
    }

    @Override
    public final Intent getIntent() {
        return null;
    }

    @Override
    public final int getItemId() {
        // The one delegated member, so a handler that switches on the id sees the same id as for
        // the wrapped item.
        return menuItem.getItemId();
    }

    @Override
    public final ContextMenu.ContextMenuInfo getMenuInfo() {
        return null;
    }

    @Override
    public final char getNumericShortcut() {
        return '\000';
    }

    @Override
    public final int getOrder() {
        return 0;
    }

    @Override
    public final SubMenu getSubMenu() {
        return null;
    }

    @Override
    public final CharSequence getTitle() {
        // Null even if the wrapped item has a title, so code must not read text from this wrapper;
        // getTitleCondensed behaves the same.
        return null;
    }

    @Override
    public final CharSequence getTitleCondensed() {
        return null;
    }

    @Override
    public final boolean hasSubMenu() {
        return false;
    }

    @Override
    public final boolean isCheckable() {
        return false;
    }

    @Override
    public final boolean isChecked() {
        return false;
    }

    @Override
    public final boolean isEnabled() {
        // Reports enabled but not visible, since isVisible returns false whatever the wrapped
        // item's state.
        return true;
    }

    @Override
    public final boolean isVisible() {
        return false;
    }

    @Override
    public final MenuItem setAlphabeticShortcut(char c) {
        // Setters return null rather than this, so calls can't be chained on the result; each
        // setter from here on leaves all state unchanged.
        return null;
    }

    @Override
    public final MenuItem setCheckable(boolean b) {
        return null;
    }

    @Override
    public final MenuItem setChecked(boolean b) {
        return null;
    }

    @Override
    public final MenuItem setEnabled(boolean b) {
        return null;
    }

    @Override
    public final MenuItem setIcon(Drawable drawable) {
        return null;
    }

    @Override
    public final MenuItem setIcon(int res) {
        return null;
    }

    @Override
    public final MenuItem setIntent(Intent intent) {
        return null;
    }

    @Override
    public final MenuItem setNumericShortcut(char c) {
        return null;
    }

    @Override
    public final MenuItem setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        return null;
    }

    @Override
    public final MenuItem setShortcut(char c1, char c2) {
        return null;
    }

    @Override
    public final MenuItem setTitle(int res) {
        return null;
    }

    @Override
    public final MenuItem setTitle(CharSequence title) {
        return null;
    }

    @Override
    public final MenuItem setTitleCondensed(CharSequence title) {
        return null;
    }

    @Override
    public final MenuItem setVisible(boolean b) {
        return null;
    }

    @Override
    public final boolean collapseActionView() {
        // Collapse and expand both report false, meaning no action view was changed.
        return false;
    }

    @Override
    public final boolean expandActionView() {
        return false;
    }

    @Override
    public ActionProvider getActionProvider() {
        return null;
    }

    @Override
    public View getActionView() {
        return null;
    }

    @Override
    public boolean isActionViewExpanded() {
        return false;
    }

    @Override
    public MenuItem setActionProvider(ActionProvider actionProvider) {
        return null;
    }

    @Override
    public MenuItem setActionView(int resId) {
        return null;
    }

    @Override
    public MenuItem setActionView(View view) {
        return null;
    }

    @Override
    public MenuItem setOnActionExpandListener(OnActionExpandListener listener) {
        return null;
    }

    /**
     * Does nothing; setShowAsActionFlags below likewise ignores its argument and returns null.
     */
    @Override
    public void setShowAsAction(int actionEnum) {
    }

    @Override
    public MenuItem setShowAsActionFlags(int actionEnum) {
        return null;
    }
}
