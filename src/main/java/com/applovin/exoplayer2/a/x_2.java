/*
 * Runs small callbacks for detail screens: a rewarded-ad callback that starts playback, and an Rx
 * Action that saves or removes a record in local storage. The constructor stores a selector and
 * two untyped objects, which each method casts to the types it needs. onUserEarnedReward ignores
 * the selector, while run uses it to decide which types the objects must be.
 */
package com.applovin.exoplayer2.a;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.branodex.ui.streaming.StreamingetailsActivity;
import com.branodex.ui.viewmodels.MovieDetailViewModel;
import com.branodex.ui.viewmodels.StreamingDetailViewModel;
import io.reactivex.functions.Action;
import app.cast.ui.CommentsController;
import repository.ApiRepository;
import timber.log.Timber;
import media.EpisodeInfo;
import yc.HistoryItem;
import media.MediaItem2;
import java.util.Objects;

/**
 * Shared callback whose behaviour is selected by {@code c}.
 */
public final class x_2 implements
                                  OnUserEarnedRewardListener,
                                  Action
{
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
     * The reward item is not read, so any earned reward plays the stored media through the
     * activity.
     */
    @Override
    public final void onUserEarnedReward(RewardItem item)
    {
        StreamingetailsActivity activity = (StreamingetailsActivity) this.d;
        MediaItem2 media = (MediaItem2) this.e;

        int requestCode = StreamingetailsActivity.REQUEST_CODE;

        activity.playAfterReward(media);
    }

    @Override
    public final void run()
    {
        // 9 saves an episode through the movie view model, 10 saves a history item through the
        // streaming view model's DAO, and any other value removes an episode; the work runs on
        // whichever thread invokes run.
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
                // A missing repository fails here with NullPointerException before anything is
                // logged or removed.
                Objects.requireNonNull(repository);

                Object[] logArgs = new Object[]{episode.getTitle()};
                Timber.d("Removing %s to database", logArgs);

                repository.dao.remove(episode);
            }
        }
    }

}
