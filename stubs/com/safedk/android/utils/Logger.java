// Stand-in for SafeDK's com.safedk.android.utils.Logger: forwards to android.util.Log.
// (The callers' SafeDK wrappers start the activity themselves after logging.)
package com.safedk.android.utils;

import android.util.Log;

public class Logger {
    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
