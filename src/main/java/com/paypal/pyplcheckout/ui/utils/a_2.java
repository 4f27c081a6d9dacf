/*
 * Holds two ints, a message string and a Kotlin one-argument callback as public final fields, each
 * set once by the constructor, as a registry entry.
 */
package com.paypal.pyplcheckout.ui.utils;

import callbacks.CallbackRegistry;

import kotlin.jvm.functions.Function1;

public final class a_2 implements CallbackRegistry.Entry {
    public final int a;
    public final int b;
    public final String c;
    public final Function1 d;

    public a_2(final int n, final int n2, final String message, final Function1 callback) {
        this.a = n;
        this.b = n2;
        this.c = message;
        this.d = callback;
    }
}
