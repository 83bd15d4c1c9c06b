/*
 * Test helpers that start the main activity and then act on it as a user would, by tapping drawer
 * rows, clicking dialog buttons and pressing keys. Actions that post work are followed by idle, so
 * callers see the screen after handlers and delayed messages within three seconds have run. Tests
 * call start first, and the other helpers take the activity it returns.
 */
package com.lorvatia.font.editor;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the launcher as the manifest does, with its tasks run to the end.
 */
final class Screen {

    static FontSizeTabProActivity start(Intent intent) {
        // Background work runs at once, so each step ends before the next starts.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // setup takes the activity through create, start, resume and visible; idle then drains the
        // work it posted while starting.
        FontSizeTabProActivity activity = Robolectric.buildActivity(FontSizeTabProActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    static FontSizeTabProActivity start() {
        return start(new Intent(Intent.ACTION_MAIN));
    }

    /** Runs the main thread's messages for three seconds. */
    static void idle() {
        // Three seconds also exceeds the two-second back-press window, which MainScreenTest relies
        // on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** Lets the drawer's slide run to its end, as drawing would. */
    static void settle(DrawerLayout drawer) {
        // Fifty 20 ms steps give one second of clock time; computeScroll advances the drawer's
        // slide, which otherwise moves only when the view is drawn.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    /** The shown dialog of the AlertDialogFragment with this tag. */
    static AlertDialog dialog(FontSizeTabProActivity activity, String tag) {
        // Runs committed transactions so a dialog fragment shown just now can be found by tag; an
        // unknown tag makes findFragmentByTag return null and getDialog throw
        // NullPointerException.
        activity.getSupportFragmentManager().executePendingTransactions();
        return (AlertDialog) ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    static void click(AlertDialog dialog, int button) {
        // Idling after the click lets posted work and any follow-up dialog appear before the
        // caller looks.
        dialog.getButton(button).performClick();
        idle();
    }

    /** Taps the drawer row at this position. */
    static void tapDrawer(FontSizeTabProActivity activity, int position) {
        ListView list = (ListView) activity.leftDrawer.findViewById(android.R.id.list);
        // The row view comes from the adapter and the position doubles as the row id, so the item
        // listener gets the values a real tap would give.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    static void press(FontSizeTabProActivity activity, int keyCode) {
        // Both down and up are sent because Activity handles back on the key-up event.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }
}
