package com.applovin.exoplayer2.a;

import app.ui.actions.SettingsDialog;
import app.ui.actions.SettingsItem;

import android.app.Activity;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.cast.ui.CommentsController;

import media.EpisodeInfo;

import io.sentry.SentryLevel;
import io.sentry.e0_2;
import io.sentry.k1_2;
import io.sentry.l1_2;

/**
 * Shared callback whose behaviour is selected by {@link #c}; {@link #d} and {@link #e} hold the captured values.
 */
public final class m0_2 implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.impl.sdk.utils.b_2.a_2, ListenerSet.Event, PopupMenu.OnMenuItemClickListener, OnUserEarnedRewardListener, l1_2 {

    /**
     * Used only by invoke; d, onActivityCreated, onMenuItemClick and onUserEarnedReward ignore it.
     */
    public final int c;

    public final Object d;

    public final Object e;

    /**
     * Arguments come as kind, target, argument.
     */
    public m0_2(int kind, Object target, Object argument) {
        this.c = kind;
        this.d = target;
        this.e = argument;
    }

    @Override // io.sentry.l1_2
    public final void d(k1_2 scope) {
        io.sentry.android.core.internal.gestures.c_2 gestureListener = (io.sentry.android.core.internal.gestures.c_2) this.d;
        e0_2 transaction = (e0_2) this.e;
        // Binds the transaction only when the scope holds none; an existing one is kept and the
        // skip is logged at debug level.
        synchronized (scope.n) {
            if (scope.b == null) {
                scope.b(transaction);
            } else {
                gestureListener.e.getLogger().log(SentryLevel.DEBUG, "Transaction '%s' won't be bound to the Scope since there's one already in there.", transaction.getName());
            }
        }
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object obj) {
        int kind = this.c;
        Object argument = this.e;
        Object target = this.d;
        // Kind 2 and any other unlisted kind reach the default branch, which ignores target and
        // argument.
        switch (kind) {
            case 0:
                a_2.o((b_2.a_2) target, (Exception) argument, (b_2) obj);
                return;
            case 1:
                a_2.d0((b_2.a_2) target, (com.applovin.exoplayer2.g.a_2) argument, (b_2) obj);
                return;
            case 3:
                ((AnalyticsListener) obj).M0((AnalyticsListener.EventTime) target, (String) argument);
                return;
            default:
                ((AnalyticsListener) obj).T0();
                return;
        }
    }

    @Override // com.applovin.impl.sdk.utils.b_2.a_2
    public final void onActivityCreated(Activity activity) {
        com.applovin.impl.mediation.debugger.ui.a.d_2.d((com.applovin.impl.mediation.debugger.b.a.a_2) this.d, (com.applovin.impl.sdk.o_2) this.e, (MaxDebuggerAdUnitWaterfallsListActivity) activity);
    }

    @Override // androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        SettingsDialog.Listener listener = (SettingsDialog.Listener) this.d;
        SettingsItem settingsItem = (SettingsItem) this.e;
        // A null listener still consumes the click, since true is returned either way.
        if (listener != null) {
            listener.onItemSelected(menuItem.getItemId(), settingsItem);
        }
        return true;
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public final void onUserEarnedReward(RewardItem rewardItem) {
        CommentsController.AdsDelegate adsDelegate = (CommentsController.AdsDelegate) this.d;
        EpisodeInfo episodeInfo = (EpisodeInfo) this.e;
        // The reward item is not read; the grant depends only on the captured episode.
        adsDelegate.grantReward(episodeInfo);
    }
}
