/*
 * Sets Glide's app-wide defaults: a bitmap decode format chosen by device memory class, no
 * hardware bitmaps, and an LRU memory cache sized by Glide's calculator.
 */
package com.branodex.util;

import com.bumptech.glide.util.Preconditions;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;

import com.bumptech.glide.load.resource.gif.GifOptions;

import com.bumptech.glide.GlideBuilder;

import com.bumptech.glide.module.AppGlideModule;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.DecodeFormat;

import com.bumptech.glide.load.resource.bitmap.Downsampler;

public class EasyPlexAppGlideModule extends AppGlideModule {
    @Override
    @SuppressLint("CheckResult")
    public final void applyOptions(Context context, GlideBuilder builder) {
        RequestOptions options = new RequestOptions();
        DecodeFormat format;
        // Cheaper bitmap format on low-RAM devices
        if (((ActivityManager)context.getSystemService("activity")).isLowRamDevice()) {
            format = DecodeFormat.PREFER_RGB_565;
        } else {
            format = DecodeFormat.PREFER_ARGB_8888;
        }
        // Both branches assign a format, so this check always passes.
        Preconditions.checkNotNull(format);
        // The same format applies to still images and to GIF frames.
        options.set(Downsampler.DECODE_FORMAT, format).set(GifOptions.DECODE_FORMAT, format);
        // Turns off Glide's use of Bitmap.Config.HARDWARE for decoded bitmaps.
        options.set(Downsampler.ALLOW_HARDWARE_CONFIG, Boolean.FALSE);
        builder.setDefaultRequestOptions(options);

        com.bumptech.glide.load.engine.cache.MemorySizeCalculator.Builder cacheSizeBuilder = new com.bumptech.glide.load.engine.cache.MemorySizeCalculator.Builder(context);
        // Five screens are set before the sizes are computed; only the memory cache size reaches
        // the builder.
        cacheSizeBuilder.setMemoryCacheScreens(5.0F);
        com.bumptech.glide.load.engine.cache.MemorySizeCalculator cacheSizes = cacheSizeBuilder.build();
        builder.setMemoryCache(new com.bumptech.glide.load.engine.cache.LruResourceCache(cacheSizes.getMemoryCacheSize()));
    }
}
