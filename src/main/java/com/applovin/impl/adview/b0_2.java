package com.applovin.impl.adview;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * App helpers that the optimiser outlined or merged into one class (not an AppLovin class): the
 * listener of a sign-out task, which has nothing left to do once it completes, and a message
 * builder.
 */
public final class b0_2 implements OnCompleteListener<Void> {

    @Override
    public void onComplete(@NonNull Task<Void> task) {
        // The sign-out has finished; the screen already went on without waiting for it.
    }

    /** For example c("id:", 7, " name:") gives a builder holding "id:7 name:". */
    public static StringBuilder c(String prefix, long value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
