package com.branodex.util;

import a1.e_2;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;

import c8.i_2;

import com.bumptech.glide.d_2;

import e8.a_2;

import g8.g_2;

import p7.b_2;

import y7.m_2;

/**
 * Glide setup: the bitmap format follows the device's RAM class, and the memory cache size comes
 * from a tuned calculator.
 */
public class EasyPlexAppGlideModule extends a_2 {
    @Override
    @SuppressLint("CheckResult")
    public final void a(Context context, d_2 builder) {
        g_2 options = new g_2();
        b_2 format;
        // Cheaper bitmap format on low-RAM devices
        if (((ActivityManager)context.getSystemService("activity")).isLowRamDevice()) {
            format = b_2.PREFER_RGB_565;
        } else {
            format = b_2.PREFER_ARGB_8888;
        }
        e_2.g(format);
        options.x(m_2.f, format).x(i_2.a, format);
        options.x(m_2.i, Boolean.FALSE);
        builder.m = new com.bumptech.glide.e_2(options);

        t7.i_2.a_2 cacheSizeBuilder = new t7.i_2.a_2(context);
        // d is set to 5 before the sizes are computed; only field b of the result reaches the
        // builder.
        cacheSizeBuilder.d = 5.0F;
        t7.i_2 cacheSizes = new t7.i_2(cacheSizeBuilder);
        builder.f = new t7.g_2(cacheSizes.b);
    }
}
