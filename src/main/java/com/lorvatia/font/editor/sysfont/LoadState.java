/*
 * Pairs a name with a status code that starts at -1; isReady is true only when the status is 0.
 */
package com.lorvatia.font.editor.sysfont;

public final class LoadState {

    String name;
    int status = -1;

    public boolean isReady() {
        return status == 0;
    }
}
