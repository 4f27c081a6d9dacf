/*
 * Forwards one stored object and an int to a listener passed to invoke: selector 0 calls a_2.X, 1
 * calls a_2.Z, and any other value calls a1 on an AnalyticsListener.
 */
package com.applovin.exoplayer2.callbacks;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class k0_2 implements com.applovin.exoplayer2.l.p_2.a_2, ListenerSet.Event {

    public final int c;
    public final Object d;
    public final int e;

    /**
     * The first int is the payload and the second the selector, so k0_2(5, 1, x) later calls
     * a_2.Z(x, 5, listener).
     */
    public k0_2(int i, int i2, Object obj) {
        this.c = i2;
        this.d = obj;
        this.e = i;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.c) {
            case 0:
                a_2.X((b_2.a_2) this.d, this.e, (b_2) obj);
                return;
            case 1:
                a_2.Z((b_2.a_2) this.d, this.e, (b_2) obj);
                return;
            default:
                ((AnalyticsListener) obj).a1(this.e, (AnalyticsListener.EventTime) this.d);
                return;
        }
    }
}
