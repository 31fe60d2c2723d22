/*
 * Collects RxJava disposables so they can be disposed together, pruning null or already disposed
 * entries during add at most once every 3000 ms of elapsed realtime.
 */
package com.lorriren.optimalfruit.perfessional.citrus.Web.rxjava2;

import android.os.SystemClock;
import android.support.annotation.NonNull;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class Disposables {
    private final Collection<Disposable> disposables = new ArrayList<>();

    /**
     * Elapsed-realtime time of the last pruning; it is set at construction, so the first pruning
     * happens at least 3000 ms after the holder is created.
     */
    private transient long lastCleared = SystemClock.elapsedRealtime();

    private void clearDisposed() {
        for (final Iterator<Disposable> it = disposables.iterator(); it.hasNext(); ) {
            final Disposable disposable = it.next();

            if (disposable == null || disposable.isDisposed()) {
                it.remove();
            }
        }
    }

    private void clearDisposed(final long now) {
        long duration = now - lastCleared;
        // Throttle: with lastCleared 10000 and now 12500 the gap is 2500, so there is no pruning;
        // at now 13000 the 3000 ms threshold is met and lastCleared moves to 13000.
        if (duration >= 3000) {
            lastCleared = now;
            clearDisposed();
        }
    }

    public void add(@NonNull final Disposable disposable) {
        // Pruning before the add keeps finished subscriptions from piling up between disposeAll
        // calls.
        clearDisposed(SystemClock.elapsedRealtime());
        disposables.add(disposable);
    }

    public void disposeAll() {
        for (final Disposable disposable : disposables) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }

        // Clearing after disposing leaves the holder empty and ready for reuse.
        disposables.clear();
    }
}
