/*
 * Forwards a listener invocation to `a_2`, pairing the stored `b_2.a_2` with the `b_2` it is
 * invoked on: kind 0 calls `a_2.q`, and any other kind calls `a_2.P`.
 */
package com.applovin.exoplayer2.callbacks;

public final class o0_2 implements com.applovin.exoplayer2.l.p_2.a_2 {
    public final int kind;
    public final b_2.a_2 target;

    public o0_2(b_2.a_2 playbackListener, int i) {
        this.kind = i;
        this.target = playbackListener;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.kind;
        b_2.a_2 playbackListener = this.target;
        switch (i) {
            case 0:
                a_2.q(playbackListener, (b_2) obj);
                return;
            default:
                a_2.P(playbackListener, (b_2) obj);
                return;
        }
    }
}
