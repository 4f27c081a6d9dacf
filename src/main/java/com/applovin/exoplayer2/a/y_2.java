/*
 * Adapts a stored dispatcher, payload and selector into a listener event that ExoPlayer's
 * ListenerSet can deliver to each registered listener.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ab_2;
import com.google.android.exoplayer2.util.ListenerSet;

public final class y_2 implements com.applovin.exoplayer2.l.p_2.a_2,
                                  ListenerSet.Event
{
    public final Object d;
    public final Object e;
    public final int c;

    public y_2(b_2.a_2 liveDataDispatcher,
               ab_2 payload, int kind)
    {
        this.d = liveDataDispatcher;
        this.e = payload;
        this.c = kind;
    }

    /**
     * Casts each listener to b_2 and passes it together with the three stored values to a_2.e0.
     */
    @Override
    public final void invoke(Object listenerObject)
    {
        a_2.e0((b_2.a_2) this.d,
               (ab_2) this.e,
               this.c,
               (b_2) listenerObject);
    }
}
