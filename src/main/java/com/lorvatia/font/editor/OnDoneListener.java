/*
 * The one-method callback that FontApplyTask and FontResetTask call last, after their loading
 * dialog is dismissed.
 */
package com.lorvatia.font.editor;

public interface OnDoneListener {
    void onDone();
}
