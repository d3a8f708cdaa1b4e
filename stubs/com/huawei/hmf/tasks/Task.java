// Stand-in for HMS Core's Task (com.huawei.hmf.tasks), which no registry serves; see
// com.huawei.hms.mlsdk.common.StandInVision for the rule the ML stand-in applies. The work runs on
// a background thread; each listener is called later on the main thread (also one added after
// the work ended): success listeners with the result, failure listeners with what it threw.
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class Task<T> {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<OnSuccessListener<T>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private boolean done;
    private T result;
    private Exception failure;

    /** The stand-in's own entry (the analyzers use it): starts the work at once. */
    public Task(Callable<T> work) {
        new Thread(() -> {
            T value = null;
            Exception error = null;
            try {
                value = work.call();
            } catch (Exception e) {
                error = e;
            }
            finish(value, error);
        }, "ml-stand-in").start();
    }

    private synchronized void finish(T value, Exception error) {
        result = value;
        failure = error;
        done = true;
        for (OnSuccessListener<T> listener : successListeners) {
            deliver(listener, null);
        }
        for (OnFailureListener listener : failureListeners) {
            deliver(null, listener);
        }
        successListeners.clear();
        failureListeners.clear();
    }

    private void deliver(OnSuccessListener<T> success, OnFailureListener fail) {
        T value = result;
        Exception error = failure;
        main.post(() -> {
            if (error == null && success != null) {
                success.onSuccess(value);
            } else if (error != null && fail != null) {
                fail.onFailure(error);
            }
        });
    }

    public synchronized Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
        if (done) {
            deliver(listener, null);
        } else {
            successListeners.add(listener);
        }
        return this;
    }

    public synchronized Task<T> addOnFailureListener(OnFailureListener listener) {
        if (done) {
            deliver(null, listener);
        } else {
            failureListeners.add(listener);
        }
        return this;
    }
}
