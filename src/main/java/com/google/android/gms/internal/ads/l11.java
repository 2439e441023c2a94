/*
 * Wraps a reference updater and an integer updater applied to n11 targets: b atomically decrements
 * the integer field and returns the new value, and d publishes a set into the reference field only
 * if it is still null.
 */
package com.google.android.gms.internal.ads;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class l11 extends androidx.activity.result.d_2 {
    public final AtomicIntegerFieldUpdater k;
    public final AtomicReferenceFieldUpdater j;

    public l11(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AtomicIntegerFieldUpdater atomicIntegerFieldUpdater) {
        super();
        this.j = atomicReferenceFieldUpdater;
        this.k = atomicIntegerFieldUpdater;
    }

    @Override
    public final int b(n11 target) {
        return this.k.decrementAndGet(target);
    }

    @Override
    public final void d(n11 target, Set set) {
        // Retries the swap from null while the field stays null and stops as soon as any thread
        // has stored a non-null value, so the first published set is kept.
        while (!this.j.compareAndSet(target, null, set)) {
            if (this.j.get(target) != null) return;
        }
    }
}
