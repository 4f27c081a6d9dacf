/*
 * Handles download clicks from dialogs, with caseId choosing what to download: a latest episode's
 * stream, an episode's first quality option, or, for any other caseId, the first link of a season
 * page's first episode. The four Object fields are cast inside each branch, so callers must pass
 * the types their case expects. Each branch hides its dialog only after the download call returns.
 */
package ui.dialogs;

import app.ui.EpisodeListAdapter;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import app.cast.ui.StreamQualityCallback;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ads.callbacks.CastQualityCallback;

import episodes.Episode;
import streams.StreamSource;

import media.MediaItem2;
import app.episodes.LatestEpisode;

import app.model.stream.HomeContent;

import quality.QualityOption;

import episodes.Season;

import app.cast.ui.CommentsController;

import app.ads2.AppUtils;

import java.util.ArrayList;

/**
 * Click listener shared by several dialogs; {@code caseId} selects which action runs.
 */
public final class ShippingDialogClickListener implements View.OnClickListener {
        public final int caseId;
        public final Object first;
        public final Object second;
        public final Object third;
        public final Object fourth;

        public ShippingDialogClickListener(Object obj, Object obj2, Object obj3, Object obj4, int i) {
            this.caseId = i;
            this.first = obj;
            this.second = obj2;
            this.third = obj3;
            this.fourth = obj4;
        }

        @Override
        public final void onClick(View view) {
            // The default branch catches every caseId other than 2 and 4, so an unexpected id
            // still attempts a season download and depends on its casts succeeding.
            switch (this.caseId) {
                case 2:
                    EpisodeListAdapter.EpisodeViewHolder streamHolder = (EpisodeListAdapter.EpisodeViewHolder) first;
                    String url = (String) second;
                    LatestEpisode stream = (LatestEpisode) third;
                    Dialog noForComparison = (Dialog) fourth;
                    EpisodeListAdapter streamsAdapter = streamHolder.outer;
                    AppUtils.downloadMedia(streamsAdapter.context, url, stream, streamsAdapter.sessionProvider);
                    noForComparison.hide();
                    return;
                case 4:
                    CastQualityCallback castQualityCallback = (CastQualityCallback) first;
                    ArrayList options2 = (ArrayList) second;
                    Episode episode = (Episode) third;
                    // The fourth argument must be a BottomSheetDialog here, not just any Dialog.
                    Dialog alertDialogPark = (BottomSheetDialog) fourth;
                    // Only the first option's URL is downloaded; an empty list throws
                    // IndexOutOfBoundsException before the dialog is hidden.
                    AppUtils.downloadEpisode(castQualityCallback.holder.outer.context, ((QualityOption) options2.get(0)).url, episode,
                            castQualityCallback.holder.outer.details);
                    alertDialogPark.hide();
                    return;
                default:
                    StreamQualityCallback linksLoadedCallback = (StreamQualityCallback) first;
                    ArrayList seasonLinks = (ArrayList) second;
                    HomeContent seasonPage = (HomeContent) third;
                    Dialog progressDialog = (Dialog) fourth;
                    CommentsController.AdsDelegate.PlayerPresenterCallback clickCallback = linksLoadedCallback.clickCallback;
                    // Both the link list and the page's episode list must be non-empty because
                    // only their first entries are used; the settings manager reached through
                    // clickCallback.outer.outer goes in the slot where case 4 passes details.
                    AppUtils.downloadEpisode(clickCallback.outer.outer.context, ((QualityOption) seasonLinks.get(0)).url,
                            (Episode) seasonPage.getEpisodes().get(0), clickCallback.outer.outer.settingsManager);
                    progressDialog.hide();
                    return;
            }
        }
    }
