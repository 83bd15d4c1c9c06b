/*
 * Screen that offers one pager tab per scale step from a resource array and lets the user apply or
 * restore a scale. onCreate builds the tabs and keeps fontSizes index-aligned with the tab
 * positions, then queues a load through the handler. The size load task writes fontPercent, and
 * indexOfSize maps that value back to a tab to decide the "current" label and whether Apply or
 * Restore shows. Button clicks hand selectedFiles to the FontApplyManager and open a confirm
 * dialog. Drawer items and the back key also go through the handler with delays, so their effects
 * run later on the activity's thread.
 */
package com.lorvatia.font.editor;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvatia.font.editor.base.BaseHolder;
import com.lorvatia.font.editor.beans.FontCompare;
import com.lorvatia.font.editor.sysfont.AdFactory;
import com.lorvatia.font.editor.sysfont.EmptyAction;
import com.lorvatia.font.editor.sysfont.EmptyHandle;
import com.lorvatia.font.editor.sysfont.EmptyHolder;
import com.lorvatia.font.editor.sysfont.FontInstaller;
import com.lorvatia.font.editor.sysfont.FontUtils;
import com.lorvatia.font.editor.sysfont.MarketLauncher;
import com.lorvatia.font.editor.sysfont.RebootFailAction;
import com.lorvatia.font.editor.sysfont.TypefaceCache;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class FontSizeBaseActivity extends BaseDrawerActivity implements ViewPager.OnPageChangeListener, View.OnClickListener, OnDoneListener {
    private static final String TAG = FontSizeBaseActivity.class.getSimpleName();

    protected BaseHolder adHolder;

    protected ViewPager pager;
    protected com.viewpagerindicator.PageIndicator pagerHeader;
    protected TabPagerAdapter pagerAdapter;
    protected FontCompareAdapter fontSizeAdapter;
    protected ViewGroup loadingLayout;
    protected ListView fontListView;

    protected Button applyButton;
    protected Button restoreButton;
    protected Button updateButton;

    /**
     * Scale steps parsed in onCreate, in the same order as the pager tabs, so
     * fontSizes.get(position) is that tab's scale; indexOfSize returns the largest reached step
     * only if the steps ascend.
     */
    protected List<Float> fontSizes = new ArrayList<Float>();
    /**
     * Scale currently in effect; it starts at 1.0 and LoadFontSizeTask replaces it, and
     * indexOfSize of this value marks the current tab.
     */
    protected float fontPercent = 1.0F;

    /**
     * Font chosen by intent or file picker; setFontPath keeps at most one entry, scheduleLoad
     * branches on the list's size, and each click hands this same list object to dialogFactory.
     */
    protected List<File> selectedFiles = new ArrayList<File>();
    /**
     * Zero until a first back press; handler code 0 resets it two seconds later.
     */
    int backPressCount = 0;

    LoadFontFileTask fileLoadTask;
    LoadFontSizeTask sizeLoadTask;
    protected FontApplyManager dialogFactory;
    /**
     * Shared by the load tasks, which create it lazily and set it to null after dismissing it.
     */
    protected ProgressDialog progressDialog;

    /**
     * Created when the activity is constructed, so its messages run on that thread and may touch
     * this activity's fields.
     */
    private Handler handler = new ActivityMessageHandler(this);

    // Index of the largest listed size that the given percent reaches, 0 if none
    int indexOfSize(float percent) {
        int size = fontSizes.size();
        for(int i = 0; i < size; i++) {
            // For steps 0.85, 1.0, 1.15 and 1.3: percent 1.1 reaches 0.85 but is not below 1.0,
            // then reaches 1.0 and is below 1.15, giving 1. A percent of 2.0 reaches the last step
            // and gives 3. A percent of 0.5 reaches none and falls to 0, the same result as a
            // match on the first step.
            if(percent >= fontSizes.get(i).floatValue()) {
                // The last step has no upper neighbour, so any percent at or above it returns the
                // last index.
                if(i >= size - 1)
                    return i;
                if(percent < fontSizes.get(i + 1).floatValue())
                    return i;
            }
        }
        return 0;
    }

    /**
     * Replaces any earlier selection with a single File for the path; whether it is a regular file
     * is checked later by scheduleLoad, not here.
     */
    private void setFontPath(String path) {
        File newFont = new File(path);
        selectedFiles.clear();
        selectedFiles.add(newFont);
    }

    /**
     * Exactly one selected regular file sends code 1, which makes LoadFontFileTask read it. One entry
     * that is not a file schedules nothing. Zero or several files send code 2, which makes
     * LoadFontSizeTask read the system scale. userAction rides in msg.obj and decides whether the
     * progress dialog shows.
     */
    private void scheduleLoad(boolean userAction) {
        if(selectedFiles.size() == 1) {
            if(selectedFiles.get(0).isFile()) {
                Message msg = new Message();
                msg.obj = Boolean.valueOf(userAction);
                msg.what = 1;
                handler.sendMessageDelayed(msg, 50L);
            }
        } else {
            Message msg = new Message();
            msg.obj = Boolean.valueOf(userAction);
            msg.what = 2;
            handler.sendMessageDelayed(msg, 50L);
        }
    }

    /**
     * Restore is offered only on the tab matching the current scale; every other tab offers Apply.
     */
    void updateButtonVisibility(int position) {
        // Example: after a load sets fontPercent to 1.15 with steps 0.85, 1.0, 1.15 and 1.3, index
        // is 2, so tab 2 shows Restore and the other tabs show Apply.
        int index = indexOfSize(fontPercent);
        if(index == position) {
            applyButton.setVisibility(View.GONE);
            restoreButton.setVisibility(View.VISIBLE);
        } else {
            applyButton.setVisibility(View.VISIBLE);
            restoreButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageSelected(int position) {
        updateButtonVisibility(position);
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void selectItem(int itemId) {
        Message msg = new Message();
        msg.what = 5;
        msg.arg1 = itemId;
        // The item reaches onMenuAction through handler code 5 after 250 ms, not during this call.
        handler.sendMessageDelayed(msg, 250L);
    }

    @Override
    public final void onDone() {
        // Wired as dialogFactory's doneListener in initViews; it reloads with userAction true so
        // the progress dialog shows.
        scheduleLoad(true);
    }

    @Override
    public final int getContentLayout() {
        return R.layout.layout_font_size_tab;
    }

    /**
     * Reached through handler code 5; each branch compares itemId with one menu id. menu_help has
     * an empty branch, and an id that matches no branch has no effect.
     */
    public void onMenuAction(int itemId) {
        if(itemId == R.id.menu_setting) {
            startActivity(new Intent(this, FontSettingActivity.class));
        } else if(itemId == R.id.menu_feedback) {
            String mailto = "mailto:feedback@mail.example";
            Intent mailer = new Intent(Intent.ACTION_SENDTO, Uri.parse(mailto));
            mailer.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.mail_to_title)
                    + FontUtils.getVersionName(this));
            mailer.putExtra(Intent.EXTRA_TEXT, FontUtils.getDeviceInfo());
            mailer.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // If no app accepts the mailto intent, ActivityNotFoundException is caught and a toast
            // about mail setup shows instead.
            try {
                startActivity(mailer);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, R.string.mail_config, Toast.LENGTH_LONG).show();
            }
        } else if(itemId == R.id.menu_evaluate) {
            MarketLauncher.openAppMarket(this, getPackageName());
        } else if(itemId == R.id.menu_help) {
        } else if(itemId == R.id.menu_changelog) {
            com.b.a_2 helper = new com.b.a_2(this);
            // Unlike handler code 4, this calls b() on every request, with no stored-version
            // check.
            helper.b = "h1 { margin-left: 10px; font-size: 12pt; color: #006b9a; margin-bottom: 0px;}li { margin-left: 0px; font-size: 12pt; padding-top: 10px; }ul { padding-left: 30px; margin-top: 0px; }.summary { margin-left: 10px; font-size: 10pt; color: #006b9a; margin-top: 5px; display: block; clear: left; }.date { margin-left: 10px; font-size: 10pt; color: #006b9a; margin-top: 5px; display: block; }";
            helper.b();
        } else if(itemId == R.id.menu_about) {
            FragmentManager manager = getSupportFragmentManager();
            Context context = FontEditorApp.getInstance();
            String aboutText = FontInstaller.getAboutText(context);
            // Only the positive button shows, because the negative one is disabled; the strings
            // come from the application context.
            AlertDialogFragment fragment = AlertDialogFragment.newInstance().setTitle(context.getString(R.string.app_name)).setMessage(aboutText).setIconId(R.drawable.ic_launcher);
            fragment.setPositiveCallback(new EmptyAction());
            fragment.setNegativeCallback(new EmptyHolder());
            fragment.setNegativeEnabled(false);
            fragment.show(manager, "showAbout");
        } else if(itemId == R.id.menu_reboot) {
            FragmentManager manager = getSupportFragmentManager();
            Context context = FontEditorApp.getInstance();
            AlertDialogFragment fragment = AlertDialogFragment.newInstance().setTitle(context.getString(R.string.confirm_reboot_title)).setMessage(context.getString(R.string.confirm_reboot_message));
            // Unlike the about dialog, both buttons stay enabled here.
            fragment.setPositiveCallback(new RebootFailAction(manager));
            fragment.setNegativeCallback(new EmptyHandle());
            fragment.show(manager, "reboot");
        } else if(itemId == R.id.menu_more) {
            MarketLauncher.openAmazonOrMarket(this, "example-dev");
        } else if(itemId == R.id.menu_sd_font) {
            // The chooser is started with request code 1, which onActivityResult turns into a
            // single-file selection and a load; the Uri passed in names the .ttc and .ttf
            // extensions.
            Intent target = com.ipaulpro.afilechooser.a.a_2.a(this, Uri.parse("extension:.ttc,.ttf"));
            Intent intent = Intent.createChooser(target, getString(R.string.choose_file));
            try {
                startActivityForResult(intent, 1);
            } catch (ActivityNotFoundException ex) {
            }
        }
    }

    @Override
    public final List<DrawerMenuItem> getDrawerItems() {
        // Each id added here has a matching branch in onMenuAction.
        List<DrawerMenuItem> items = new ArrayList<DrawerMenuItem>();
        items.add(new DrawerMenuItem(R.id.menu_reboot, getString(R.string.menu_reboot)));
        items.add(new DrawerMenuItem(R.id.menu_setting, getString(R.string.menu_settings)));
        items.add(new DrawerMenuItem(R.id.menu_sd_font, getString(R.string.menu_sd_font)));
        items.add(new DrawerMenuItem(R.id.menu_feedback, getString(R.string.menu_feedback)));
        items.add(new DrawerMenuItem(R.id.menu_evaluate, getString(R.string.menu_evaluate)));
        items.add(new DrawerMenuItem(R.id.menu_changelog, getString(R.string.menu_changelog)));
        items.add(new DrawerMenuItem(R.id.menu_more, getString(R.string.menu_more)));
        items.add(new DrawerMenuItem(R.id.menu_about, getString(R.string.menu_about)));
        return items;
    }

    /**
     * Must run before onCreate builds the tabs, because it creates pagerAdapter and the buttons
     * that updateButtonVisibility toggles.
     */
    protected void initViews() {
        dialogFactory = new FontApplyManager(this, getSupportFragmentManager());
        // dialogFactory keeps this activity in its doneListener field.
        dialogFactory.doneListener = this;

        pager = (ViewPager)findViewById(R.id.pager);
        pagerHeader = (com.viewpagerindicator.PageIndicator)findViewById(R.id.pager_header);
        pagerHeader.setOnPageChangeListener(this);
        pagerAdapter = new TabPagerAdapter(this, pager, pagerHeader);

        loadingLayout = (ViewGroup)findViewById(R.id.loading_layout);
        loadingLayout.setVisibility(View.GONE);

        fontListView = (ListView)findViewById(android.R.id.list);
        TextView emptyTextView = (TextView)findViewById(android.R.id.empty);
        fontListView.setEmptyView(emptyTextView);

        applyButton = (Button)findViewById(R.id.apply_button);
        applyButton.setOnClickListener(this);

        restoreButton = (Button)findViewById(R.id.restore_button);
        restoreButton.setOnClickListener(this);

        updateButton = (Button)findViewById(R.id.update_button);
        updateButton.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch(requestCode) {
        case 1:
            // Only request code 1 is handled; a cancelled result or a null data Intent leaves the
            // selection unchanged.
            if(resultCode == RESULT_OK && data != null) {
                Uri fileUri = data.getData();
                try {
                    // If getData or getPath yields null, the resulting NullPointerException is
                    // logged and no load is queued.
                    setFontPath(fileUri.getPath());
                    scheduleLoad(true);
                } catch (Exception e) {
                    Log.e(TAG, "File select error", e);
                }
            }
            break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        // The list is handed over first so that the callbacks of either dialog see the current
        // selection.
        dialogFactory.selectedFiles = selectedFiles;
        if(view == applyButton) {
            FontApplyManager factory = dialogFactory;
            int currentItem = pager.getCurrentItem();
            // The pager position indexes fontSizes directly, relying on the alignment built in
            // onCreate.
            float percent = fontSizes.get(currentItem).floatValue();
            String percentText = FontUtils.formatPercent(percent);
            String message = factory.activity.getString(R.string.confirm_apply_message, percentText);
            boolean autoReboot = FontSettingActivity.isAutoReboot(factory.activity);
            boolean forceModify = FontSettingActivity.isForceModify(factory.activity);
            // The reboot note is added only when both settings are on; if either is off, the plain
            // message is used.
            String fullMessage = forceModify && autoReboot
                    ? message + "\n" + factory.activity.getString(R.string.msg_auto_reboot) : message;
            AlertDialogFragment fragment = AlertDialogFragment.newInstance().setTitle(factory.activity.getString(R.string.confirm_apply_title)).setMessage(fullMessage);
            fragment.setPositiveCallback(new ApplyFontCallback(factory, forceModify, percent));
            fragment.setNeutralCallback(new ConditionalApplyCallback(factory, forceModify, percent));
            // The apply dialog's neutral button reads "restore size" and runs
            // ConditionalApplyCallback.
            fragment.setNeutralText(R.string.restore_size);
            fragment.showNeutralButton();
            fragment.setNegativeCallback(new ApplyDialogListener(factory));
            fragment.show(factory.fragmentManager, "apply");
        } else if(view == restoreButton) {
            FontApplyManager factory = dialogFactory;
            String summary = factory.activity.getString(R.string.confirm_restore_summary);
            boolean forceModify = FontSettingActivity.isForceModify(factory.activity);
            boolean autoReboot = FontSettingActivity.isAutoReboot(factory.activity);
            String message = forceModify && autoReboot
                    ? summary + "\n" + factory.activity.getString(R.string.msg_auto_reboot) : summary;
            AlertDialogFragment fragment = AlertDialogFragment.newInstance().setTitle(factory.activity.getString(R.string.confirm_restore_title)).setMessage(message);
            // The restore confirm runs LoadAction with the force-modify flag as read at click
            // time.
            fragment.setPositiveCallback(new LoadAction(factory, forceModify));
            fragment.setNegativeCallback(new RestoreDialogListener(factory));
            fragment.show(factory.fragmentManager, "restore");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        adHolder = AdFactory.createAd(this);

        Intent intent = getIntent();

        Uri fileUri = intent.getData();
        // A font opened from another app becomes the only selected file before any load is queued.
        if(fileUri != null)
            setFontPath(fileUri.getPath());
        initViews();

        String[] fontSizeStrings = getResources().getStringArray(R.array.entryvalues_font_size);
        int position = 0;
        int i = 0;
        for(String ps : fontSizeStrings) {
            // Each entry must parse as a float, or NumberFormatException aborts onCreate.
            float size = Float.parseFloat(ps);
            // If several entries equal 1.0, the last one becomes the start position; with none,
            // the pager starts at tab 0.
            if(size == 1.0F)
                position = i;
            Bundle args = new Bundle();
            // The fragment size is the step times the base of 22 that fontSizeAdapter also uses; a
            // step of 1.15 gives 25.3.
            args.putFloat("fontSize", size * 22F);
            String title = FontUtils.formatPercent(size);
            if(size == 1.0F)
                title = getString(R.string.label_current);
            fontSizes.add(Float.valueOf(size));
            TabPagerAdapter adapter = pagerAdapter;
            TabInfo tab = new TabInfo(FontSizeFragment.class, args, title);
            // When the TabInfo carries no fragment, one is built from the class name and args
            // before the tab is added, and both the adapter and the indicator are told of each
            // addition.
            if(tab.fragment == null)
                tab.fragment = Fragment.instantiate(adapter.context, tab.clazz.getName(), tab.args);
            adapter.tabs.add(tab);
            adapter.notifyDataSetChanged();
            adapter.indicator.notifyDataSetChanged();
            i++;
        }

        // Starts on the 1.0 tab before any load; the size load task later moves the pager to the
        // tab that matches the real scale.
        pager.setCurrentItem(position);

        fontSizeAdapter = new FontCompareAdapter(this);
        fontSizeAdapter.setTextSize(22F);
        List<FontCompare> items = new ArrayList<FontCompare>();
        items.add(new FontCompare(getString(R.string.font_display_en), "en"));
        items.add(new FontCompare(getString(R.string.font_display_cn), "cn"));
        fontSizeAdapter.setItems(items);
        fontListView.setAdapter(fontSizeAdapter);

        // false keeps the progress dialog hidden for this automatic load; message 4 then runs the
        // version check.
        scheduleLoad(false);
        handler.sendEmptyMessage(4);

        // When the signature check fails, a dialog that cannot be cancelled and offers only a
        // positive button leads to SignErrorCallback.
        if(!FontUtils.hasDebugSignature(this, getPackageName())) {
            String msg = getString(R.string.msg_sign_error);
            AlertDialogFragment fragment = AlertDialogFragment.newInstance().setTitle(getString(android.R.string.dialog_alert_title)).setMessage(msg);
            fragment.setIconId(android.R.drawable.ic_dialog_alert);
            fragment.setPositiveCallback(new SignErrorCallback(this));
            fragment.setNegativeEnabled(false);
            fragment.disableCancel();
            fragment.show(getSupportFragmentManager(), "showSignError");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cached typefaces are dropped when the screen is destroyed.
        TypefaceCache.clearCache();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch(keyCode) {
        case KeyEvent.KEYCODE_BACK:
            // A second press within the two-second window finishes the activity; with the drawer
            // open, the press is consumed but neither counted nor toasted.
            if(backPressCount > 0)
                finish();
            else
                if(!drawerLayout.isDrawerOpen(leftDrawer)) {
                    backPressCount++;
                    Toast.makeText(this, R.string.back_toast, Toast.LENGTH_SHORT).show();
                    // Code 0 resets backPressCount after 2000 ms, which closes the window.
                    handler.sendEmptyMessageDelayed(0, 2000L);
                }
            break;
        default:
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The menu key toggles the drawer and is consumed; every other key goes to the superclass.
        if(keyCode == KeyEvent.KEYCODE_MENU) {
            if(drawerLayout.isDrawerOpen(leftDrawer))
                drawerLayout.closeDrawer(leftDrawer);
            else
                drawerLayout.openDrawer(leftDrawer);
        } else {
            return super.onKeyUp(keyCode, event);
        }
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri fileUri = intent.getData();
        if(fileUri != null)
            setFontPath(fileUri.getPath());
        // Reloads even without new data, using whatever selection remains, and without the
        // progress dialog.
        scheduleLoad(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.a.a.b.b(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.a.a.b.a(this);
    }
}
