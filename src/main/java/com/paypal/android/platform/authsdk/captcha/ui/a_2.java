package com.paypal.android.platform.authsdk.captcha.ui;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.branodex.R;
import com.branodex.ui.casts.CastDetailsActivity;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.branodex.ui.player.activities.PlayerDataObserver;
import com.branodex.ui.streaming.StreamingetailsActivity;

import app.browse.SortSelectionListener;
import app.credits.CreditsResponse;
import status.FavoriteState;

/**
 * Shared LiveData observer of the cast, browse, player and streaming screens (an app dispatcher,
 * not a captcha class); {@code kind} selects the handler, and {@code target} must be the type that
 * handler casts to. Any kind without its own case is the streaming screen's favourite state.
 */
public final class a_2 implements Observer {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 15: {
                // The cast member's credits: a member without any credit has no filmography row.
                CastDetailsActivity activity = (CastDetailsActivity) this.target;
                CreditsResponse credits = (CreditsResponse) value;
                if (credits != null && credits.getCast() != null && credits.getCast().isEmpty()) {
                    activity.binding.filmographyList.setVisibility(View.GONE);
                }
                return;
            }
            case 19:
                // The browse screen's sort choice: the sorted titles replace the grid's list.
                ((SortSelectionListener) this.target).fragment.categoryAdapter.submitList((PagedList) value);
                return;
            case 21: {
                // The player's shows of the chosen quality fill its side list through the show
                // adapter; a null page leaves the list as it is.
                PlayerDataObserver observer = (PlayerDataObserver) this.target;
                PagedList page = (PagedList) value;
                if (page != null) {
                    EasyPlexMainPlayer player = observer.parent.outer.controller.player;
                    player.binding.relatedList.setLayoutManager(new LinearLayoutManager(player, LinearLayoutManager.HORIZONTAL, false));
                    player.showAdapter.submitList(page);
                    player.binding.relatedList.setAdapter(player.showAdapter);
                }
                return;
            }
            default: {
                // Kind 22: the server's favourite state of the streamed channel; only status 1
                // counts as in My List.
                StreamingetailsActivity activity = (StreamingetailsActivity) this.target;
                FavoriteState state = (FavoriteState) value;
                if ("1".equals(state.getStatus())) {
                    activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                }
                return;
            }
        }
    }
}
