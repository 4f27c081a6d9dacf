/*
 * Holds only public static methods with empty bodies, each taking a listener, usually an event
 * time, and event-specific values, and returning void without reading any of them. Calling any of
 * them has no effect on the listener, the player or the arguments, so a caller can route an event
 * here to have it ignored. The class has no fields and no shared state, so calls may come in any
 * order and from any thread without coordination. Several carry @Deprecated, which only makes the
 * compiler warn at call sites; their bodies are as empty as the rest.
 */
package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.ak_2;
import com.applovin.exoplayer2.am_2;
import com.applovin.exoplayer2.an_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.v_2;

import java.io.IOException;

/**
 * No constructor is written, so Java supplies a public no-argument one; no member needs an
 * instance, since every method is static.
 */
public final class r0_2 {
    /**
     * No parameter is dereferenced here or in any other method, so passing null for any reference
     * argument causes no exception.
     */
    public static void A(b_2 listener, b_2.a_2 eventTime, v_2 format, h_2 evaluation) {
    }

    /**
     * The exception is discarded: nothing is logged, rethrown or stored, and the method declares
     * no checked exception, so callers need no try block.
     */
    public static void B(b_2 listener, b_2.a_2 eventTime, Exception exc) {
    }

    public static void C(b_2 listener, b_2.a_2 eventTime, Object obj, long j) {
    }

    public static void D(b_2 listener, b_2.a_2 eventTime, String str) {
    }

    /**
     * Takes one long after the string, while F takes two; both ignore all arguments, so moving a
     * caller from one to the other changes no behavior.
     */
    @Deprecated
    public static void E(b_2 listener, b_2.a_2 eventTime, String str, long j) {
    }

    public static void F(b_2 listener, b_2.a_2 eventTime, String str, long j, long j2) {
    }

    public static void G(b_2 listener, b_2.a_2 eventTime, boolean z) {
    }

    @Deprecated
    public static void H(b_2 listener, b_2.a_2 eventTime, boolean z, int i) {
    }

    /**
     * Unlike the others it takes a player and an events object instead of an event time; the body
     * reads neither.
     */
    public static void I(b_2 listener, an_2 player, b_2.b_3 events) {
    }

    @Deprecated
    public static void J(b_2 listener, b_2.a_2 eventTime) {
    }

    public static void K(b_2 listener, b_2.a_2 eventTime, int i) {
    }

    public static void L(b_2 listener, b_2.a_2 eventTime, int i, long j, long j2) {
    }

    @Deprecated
    public static void M(b_2 listener, b_2.a_2 eventTime, int i, com.applovin.exoplayer2.c.e_2 counters) {
    }

    public static void N(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.c.e_2 counters) {
    }

    /**
     * O, a0 and v share this exact signature and have identical empty bodies, so which one a
     * caller picks makes no difference at run time.
     */
    public static void O(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.h.j_2 loadInfo, com.applovin.exoplayer2.h.m_2 loadData) {
    }

    @Deprecated
    public static void P(b_2 listener, b_2.a_2 eventTime, v_2 format) {
    }

    public static void Q(b_2 listener, b_2.a_2 eventTime, v_2 format, h_2 evaluation) {
    }

    public static void R(b_2 listener, b_2.a_2 eventTime, Exception exc) {
    }

    public static void S(b_2 listener, b_2.a_2 eventTime, String str) {
    }

    @Deprecated
    public static void T(b_2 listener, b_2.a_2 eventTime, String str, long j) {
    }

    public static void U(b_2 listener, b_2.a_2 eventTime, String str, long j, long j2) {
    }

    public static void V(b_2 listener, b_2.a_2 eventTime, boolean z) {
    }

    public static void W(b_2 listener, b_2.a_2 eventTime, boolean z, int i) {
    }

    @Deprecated
    public static void X(b_2 listener, b_2.a_2 eventTime) {
    }

    public static void Y(b_2 listener, b_2.a_2 eventTime, int i) {
    }

    public static void Z(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.c.e_2 counters) {
    }

    @Deprecated
    public static void a(b_2 listener, b_2.a_2 eventTime) {
    }

    public static void a0(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.h.j_2 loadInfo, com.applovin.exoplayer2.h.m_2 loadData) {
    }

    public static void b(b_2 listener, b_2.a_2 eventTime, float f) {
    }

    public static void b0(b_2 listener, b_2.a_2 eventTime, Exception exc) {
    }

    public static void c(b_2 listener, b_2.a_2 eventTime, int i) {
    }

    public static void c0(b_2 listener, b_2.a_2 eventTime, boolean z) {
    }

    public static void d(b_2 listener, b_2.a_2 eventTime, int i, int i2) {
    }

    public static void d0(b_2 listener, b_2.a_2 eventTime) {
    }

    /**
     * Takes three ints and a float that are ignored like every other argument; the deprecation
     * marker changes nothing at run time.
     */
    @Deprecated
    public static void e(b_2 listener, b_2.a_2 eventTime, int i, int i2, int i3, float f) {
    }

    @Deprecated
    public static void e0(b_2 listener, b_2.a_2 eventTime, int i) {
    }

    public static void f(b_2 listener, b_2.a_2 eventTime, int i, long j) {
    }

    public static void f0(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.c.e_2 counters) {
    }

    public static void g(b_2 listener, b_2.a_2 eventTime, int i, long j, long j2) {
    }

    public static void g0(b_2 listener, b_2.a_2 eventTime, Exception exc) {
    }

    @Deprecated
    public static void h(b_2 listener, b_2.a_2 eventTime, int i, com.applovin.exoplayer2.c.e_2 counters) {
    }

    @Deprecated
    public static void h0(b_2 listener, b_2.a_2 eventTime, boolean z) {
    }

    @Deprecated
    public static void i(b_2 listener, b_2.a_2 eventTime, int i, v_2 format) {
    }

    public static void i0(b_2 listener, b_2.a_2 eventTime) {
    }

    @Deprecated
    public static void j(b_2 listener, b_2.a_2 eventTime, int i, String str, long j) {
    }

    public static void j0(b_2 listener, b_2.a_2 eventTime, int i) {
    }

    public static void k(b_2 listener, b_2.a_2 eventTime, long j) {
    }

    public static void k0(b_2 listener, b_2.a_2 eventTime, boolean z) {
    }

    public static void l(b_2 listener, b_2.a_2 eventTime, long j, int i) {
    }

    public static void l0(b_2 listener, b_2.a_2 eventTime) {
    }

    public static void m(b_2 listener, b_2.a_2 eventTime, ab_2 item, int i) {
    }

    public static void m0(b_2 listener, b_2.a_2 eventTime, int i) {
    }

    public static void n(b_2 listener, b_2.a_2 eventTime, ac_2 metadata) {
    }

    public static void n0(b_2 listener, b_2.a_2 eventTime) {
    }

    public static void o(b_2 listener, b_2.a_2 eventTime, ak_2 error) {
    }

    public static void o0(b_2 listener, b_2.a_2 eventTime) {
    }

    public static void p(b_2 listener, b_2.a_2 eventTime, am_2 parameters) {
    }

    public static void q(b_2 listener, b_2.a_2 eventTime, an_2.a_2 commands) {
    }

    public static void r(b_2 listener, b_2.a_2 eventTime, an_2.e_2 oldPosition, an_2.e_2 newPosition, int i) {
    }

    public static void s(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.c.e_2 counters) {
    }

    public static void t(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.g.a_2 metadata) {
    }

    public static void u(b_2 listener, b_2.a_2 eventTime, ad_2 groups, com.applovin.exoplayer2.j.h_2 selections) {
    }

    public static void v(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.h.j_2 loadInfo, com.applovin.exoplayer2.h.m_2 loadData) {
    }

    /**
     * Besides the load arguments it receives an IOException and a boolean; the exception is
     * neither thrown nor recorded, whatever the boolean is.
     */
    public static void w(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.h.j_2 loadInfo, com.applovin.exoplayer2.h.m_2 loadData,
            IOException iOException, boolean z) {
    }

    public static void x(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.h.m_2 loadData) {
    }

    public static void y(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.m.o_2 size) {
    }

    @Deprecated
    public static void z(b_2 listener, b_2.a_2 eventTime, v_2 format) {
    }
}
