package com.android.vending.a.a;

import android.content.Context;

/**
 * Stand-in for the store's licence check. There is no licence server here, so it always
 * refuses.
 */
public class a_2 {
    public final Context a;

    public a_2(Context context) {
        a = context;
    }

    /**
     * Whether this copy is licensed.
     */
    public boolean a() {
        return false;
    }
}
