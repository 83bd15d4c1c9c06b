package com.a.a;

import android.content.Context;

/**
 * Stand-in for the usage-statistics service: this build sends no statistics.
 */
public class b {

    /** A screen resumed. */
    public static void a(Context context) {
    }

    /** A screen paused. */
    public static void b(Context context) {
    }
}
