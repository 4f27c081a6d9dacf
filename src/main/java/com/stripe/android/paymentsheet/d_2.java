package com.stripe.android.paymentsheet;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.branodex.R;
import com.branodex.ui.animes.AnimeDetailsActivity;

/**
 * Answer to a comment posted from the anime screen's comment dialog (an app dispatcher, not a
 * Stripe class; kind 3, the one kind its caller uses): the user is told and the dialog closes.
 */
public final class d_2 implements Observer {
    public final int kind;
    public final Object first;
    public final Object second;

    public d_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onChanged(Object comment) {
        AnimeDetailsActivity activity = (AnimeDetailsActivity) this.first;
        Toast.makeText(activity, R.string.comment_sent, Toast.LENGTH_SHORT).show();
        ((Dialog) this.second).dismiss();
    }
}
