/*
 * Runnable whose kind picks the work: kind 0 reaches the collector through the target's owner and
 * calls h with code 1007, and any other kind first waits on the lock and then calls h with code
 * 1013 and a value from n.
 */
package com.google.android.gms.internal.ads;

public final class ll1 implements Runnable {
    public final int i;
    public final vj0 j;
    public final ii1 k;

    public ll1(vj0 target, ii1 lock, int kind) {
        this.i = kind;
        this.j = target;
        this.k = lock;
    }

    @Override
    public final void run() {
        switch (this.i) {
            case 0: {
                vj0 target = this.j;
                // getClass() throws NullPointerException here when target is null.
                target.getClass();
                fj1 owner = ((cj1) ((ql1) target.k)).i;
                owner.getClass();
                zk1 collector = owner.p;
                collector.h(collector.y(), 1007, new r1.o_2(0));
                break;
            }
            default: {
                vj0 target = this.j;
                ii1 lock = this.k;
                target.getClass();
                // The empty block waits until no other thread holds the lock and makes that
                // thread's earlier writes visible before the collector is read.
                synchronized (lock) {
                }
                zk1 collector = ((cj1) ((ql1) target.k)).i.p;
                collector.h(collector.n((oo1) collector.l.m), 1013, new r1.o_2(1));
                break;
            }
        }
    }
}
