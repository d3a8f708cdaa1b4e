/*
 * Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler), which no registry serves: only the
 * members this app calls, written from its callers.
 */
package me.jessyan.rxerrorhandler.core;

import android.util.Log;

/**
 * Where the app's request errors end up that a screen does not handle itself.
 */
public class RxErrorHandler {
    public void handleError(Throwable t) {
        Log.w("RxErrorHandler", "request failed", t);
    }
}
