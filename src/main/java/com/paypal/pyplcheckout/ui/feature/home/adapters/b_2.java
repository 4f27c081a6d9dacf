package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.branodex.R;

import app.history.HistoryController;
import media.MediaItem2;

/**
 * Confirm button of the "remove from your lists" dialog (an app dispatcher, not a checkout
 * adapter; kind 4, the one kind its caller uses): the title leaves My List, the list is redrawn
 * and the dialog closes.
 */
public final class b_2 implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public b_2(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View v) {
        HistoryController controller = ((HistoryController.HistoryCallback) this.first).controller;
        MediaItem2 item = (MediaItem2) this.second;
        controller.repository.favoritesDao.delete(item);
        controller.notifyDataSetChanged();
        Toast.makeText(controller.context, controller.context.getString(R.string.removed_mylist) + item.getTitle(), Toast.LENGTH_SHORT).show();
        ((Dialog) this.third).dismiss();
    }
}
