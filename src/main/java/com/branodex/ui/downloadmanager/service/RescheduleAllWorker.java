package com.branodex.ui.downloadmanager.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import engine.Dialogs;

/** Restarts the downloads that waited for an allowed network, after the download settings changed. */
public class RescheduleAllWorker extends Worker {

    public RescheduleAllWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        Dialogs.getInstance(getApplicationContext()).rescheduleDownloads();
        return Result.success();
    }
}
