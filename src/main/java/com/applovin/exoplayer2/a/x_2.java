package com.applovin.exoplayer2.a;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.applovin.exoplayer2.ak_2;
import com.applovin.exoplayer2.v0_2;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.stripe.android.view.PaymentMethodsAdapter;
import com.branodex.ui.streaming.StreamingetailsActivity;
import com.branodex.ui.viewmodels.MovieDetailViewModel;
import com.branodex.ui.viewmodels.StreamingDetailViewModel;
import io.reactivex.functions.Action;
import commands.ViewCommand;
import app.cast.ui.CommentsController;
import repository.ApiRepository;
import timber.log.Timber;
import media.EpisodeInfo;
import yc.HistoryItem;
import media.MediaItem2;
import tasks.TaskExecutor;

import java.io.IOException;

/**
 * Shared callback whose behaviour is selected by {@code c}.
 */
public final class x_2 implements com.applovin.exoplayer2.l.p_2.a_2,
                                  ListenerSet.Event,
                                  ListenerSet.IterationFinishedEvent,
                                  Continuation,
                                  ViewCommand,
                                  OnUserEarnedRewardListener,
                                  Action,
                                  io.sentry.util.c_2.a_2,
                                  io.sentry.k0_2.b_2
{
    /**
     * c is read only by invoke(Object) and run(). The other callbacks always read d and e as fixed
     * types.
     */
    public final int c;
    public final Object d;
    public final Object e;

    public x_2(int kind, Object first, Object second)
    {
        this.c = kind;
        this.d = first;
        this.e = second;
    }

    /**
     * This runs once per listener after an iteration; the flags are wrapped together with
     * collector.g into one Events object.
     */
    @Override
    public final void invoke(Object listenerObject, FlagSet flags)
    {
        DefaultAnalyticsCollector collector = (DefaultAnalyticsCollector) this.d;
        Player player = (Player) this.e;
        AnalyticsListener analyticsListener = (AnalyticsListener) listenerObject;
        AnalyticsListener.Events events = new AnalyticsListener.Events(flags, collector.g);

        analyticsListener.onEvents(player, events);
    }

    @Override
    public final void accept(Object value)
    {
        io.sentry.transport.b_2.b_3.a((io.sentry.transport.b_2.b_3) this.d,
               (io.sentry.transport.n_2) this.e,
               (io.sentry.hints.i_2) value);
    }

    @Override
    public final Object b() throws IOException
    {
        Number number;

        io.sentry.k0_2 source = (io.sentry.k0_2) this.d;
        io.sentry.vendor.gson.stream.a_2 reader = (io.sentry.l0_2) this.e;
        // This throws NullPointerException when d is null, before the reader is touched.
        source.getClass();

        // Falls back through the reader's number parsers until one succeeds
        try
        {
            number = reader.o();
        }
        catch (Exception e1)
        {
            try
            {
                number = reader.n();
            }
            catch (Exception e2)
            {
                // An exception from p leaves this method; those from o and n are discarded.
                number = reader.p();
            }
        }
        return number;
    }

    @Override
    public final boolean perform(View view, ViewCommand.Arguments arguments)
    {
        return PaymentMethodsAdapter.e((PaymentMethodsAdapter) this.d,
                                       (PaymentMethodsAdapter.ViewHolder.PaymentMethodViewHolder) this.e,
                                        view,
                                        arguments);
    }

    /**
     * Kinds 0 to 3 have their own branches; any other kind reads e as PlaybackParameters.
     */
    @Override
    public final void invoke(Object listenerObject)
    {
        switch (this.c)
        {
            case 0:
                a_2.g0((b_2.a_2) this.d, (ak_2) this.e, (b_2) listenerObject);
                return;
            case 1:
                a_2.s((b_2.a_2) this.d, (com.applovin.exoplayer2.c.e_2) this.e, (b_2) listenerObject);
                return;
            case 2:
            {
                AnalyticsListener listener = (AnalyticsListener) listenerObject;

                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.d;
                String value = (String) this.e;

                listener.y(eventTime, value);
                return;
            }
            case 3:
                ((AnalyticsListener) listenerObject).f0();
                return;
            default:
            {
                AnalyticsListener listener = (AnalyticsListener) listenerObject;
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.d;
                PlaybackParameters parameters = (PlaybackParameters) this.e;

                listener.onPlaybackParametersChanged(eventTime, parameters);
            }
        }
    }

    /**
     * The reward item is not read; only the stored media is played.
     */
    @Override
    public final void onUserEarnedReward(RewardItem item)
    {
        StreamingetailsActivity activity = (StreamingetailsActivity) this.d;
        MediaItem2 media = (MediaItem2) this.e;

        int requestCode = StreamingetailsActivity.REQUEST_CODE;

        activity.playAfterReward(media);
    }

    /**
     * 9 saves an episode, 10 saves a history entry, and any other kind removes the episode through
     * the delegate owner's repository.
     */
    @Override
    public final void run()
    {
        switch (this.c)
        {
            case 9:
            {
                MovieDetailViewModel model = (MovieDetailViewModel) this.d;
                EpisodeInfo episode = (EpisodeInfo) this.e;
                model.repository.save(episode);
                return;
            }
            case 10:
            {
                StreamingDetailViewModel model = (StreamingDetailViewModel) this.d;
                HistoryItem historyItem = (HistoryItem) this.e;
                model.repository.dao.save(historyItem);
                return;
            }
            default:
            {
                CommentsController.AdsDelegate delegate = (CommentsController.AdsDelegate) this.d;
                EpisodeInfo episode = (EpisodeInfo) this.e;

                ApiRepository repository = delegate.owner.repository;
                repository.getClass();

                Object[] logArgs = new Object[]{episode.getTitle()};
                Timber.d("Removing %s to database", logArgs);

                repository.dao.remove(episode);
            }
        }
    }

    /**
     * getResult is called only on Android O and later, because the && short-circuits. On result
     * 402 the intent is dispatched again and continued on TaskExecutor(2); otherwise the original
     * task is returned unchanged.
     */
    @Override
    public final Object then(Task task)
    {
        Context context = (Context) this.d;
        Intent intent = (Intent) this.e;
        Object processorState = FcmBroadcastProcessor.c;
        boolean atLeastO = PlatformVersion.isAtLeastO();

        return atLeastO && ((Integer) task.getResult()).intValue() == 402 ?
            FcmBroadcastProcessor.b(context, intent)
                                 .continueWith(new TaskExecutor(2),
                                               new v0_2(23)) :
            task;
    }
}
