/*
 * Captures an index and a timestamp for later delivery to listeners, and the constructor chosen
 * fixes `kind`. Kind 0 holds a `b_2.a_2` and calls `a_2.C` with it, the index, the time and the
 * invoked `b_2`. Kind 1 holds an `EventTime` and calls `P0(index, eventTime)` on the invoked
 * `AnalyticsListener`, without using `time`.
 */
package com.applovin.exoplayer2.callbacks;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class p0_2 implements com.applovin.exoplayer2.l.p_2.a_2, ListenerSet.Event {

    public final int kind;
    public final Object payload;
    public final int index;
    public final long time;

    public p0_2(b_2.a_2 playbackListener, int i, long j) {
        this.kind = 0;
        this.payload = playbackListener;
        this.time = j;
        this.index = i;
    }

    /**
     * The arguments come in a different order from the other constructor, and `payload` here is
     * the event time rather than a listener.
     */
    public p0_2(int i, long j, AnalyticsListener.EventTime eventTime) {
        this.kind = 1;
        this.payload = eventTime;
        this.index = i;
        this.time = j;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.kind;
        int i2 = this.index;
        Object obj2 = this.payload;
        switch (i) {
            case 0:
                b_2.a_2 playbackListener = (b_2.a_2) obj2;
                b_2 playback = (b_2) obj;
                a_2.C(playbackListener, i2, this.time, playback);
                return;
            default:
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) obj2;
                ((AnalyticsListener) obj).P0(i2, eventTime);
                return;
        }
    }
}
