/*
 * Forwards one stored object and a boolean to a listener passed to invoke: selector 0 treats the
 * listener as b_2 and calls a_2.A, any other value calls V on an AnalyticsListener.
 */
package com.applovin.exoplayer2.callbacks;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class i_2 implements com.applovin.exoplayer2.l.p_2.a_2, ListenerSet.Event {

    public final int c;
    public final Object e;
    public final boolean d;

    public i_2(int i, Object obj, boolean z) {
        this.c = i;
        this.e = obj;
        this.d = z;
    }

    @Override
    public final void invoke(Object obj) {
        // Non-zero selectors all take the default branch, so e must then be an
        // AnalyticsListener.EventTime.
        switch (this.c) {
            case 0:
                a_2.A((b_2.a_2) this.e, this.d, (b_2) obj);
                return;
            default:
                ((AnalyticsListener) obj).V((AnalyticsListener.EventTime) this.e, this.d);
                return;
        }
    }
}
