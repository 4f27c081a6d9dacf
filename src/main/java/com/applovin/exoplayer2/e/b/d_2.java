package com.applovin.exoplayer2.e.b;

import android.view.View;

import com.appnext.core.callbacks.OnVideoEnded;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.branodex.R;

/**
 * Shared stateless callback object: {@code c} selects the behaviour.
 */
public final class d_2 implements TabLayoutMediator.TabConfigurationStrategy, me.drakeet.support.toast.BadTokenListener, OnVideoEnded {
    /**
     * No target is captured, so every instance holds only its kind and can be shared.
     */
    public final int c;

    public d_2(int kind) {
        this.c = kind;
    }

    @Override
    public final void onBadTokenCaught(android.widget.Toast toast) {
        switch (this.c) {
            case 18:
                timber.log.Timber.e("Failed to toast", new Object[0]);
                return;
            default:
                timber.log.Timber.e("Failed to toast", new Object[0]);
                return;
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Position 0 gets the queued title and position 1 the completed title; any other position
        // is left untitled. A null parent throws IllegalArgumentException.
        if (position == 0) {
            TabLayout queuedParent = tab.parent;
            if (queuedParent != null) {
                tab.setText(queuedParent.getResources().getText(R.string.fragment_title_queued));
                return;
            }
            throw new IllegalArgumentException("Tab not attached to a TabLayout");
        } else if (position == 1) {
            TabLayout completedParent = tab.parent;
            if (completedParent != null) {
                tab.setText(completedParent.getResources().getText(R.string.fragment_title_completed));
                return;
            }
            throw new IllegalArgumentException("Tab not attached to a TabLayout");
        }
    }

    @Override
    public final void videoEnded() {
        // Nothing to do when the video ends.
    }
}
