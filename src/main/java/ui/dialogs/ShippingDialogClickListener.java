package ui.dialogs;

import adapters.MovieStreamsAdapter;
import adapters.SeasonsAdapter;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import callbacks.LinksLoadedCallback;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters.ShippingAdapter;

import app.ads.callbacks.CastQualityCallback;
import episodes.EpisodesAdapter;

import episodes.Episode;
import streams.StreamSource;

import media.MediaItem2;

import pages.SeasonPage;

import quality.QualityOption;

import episodes.Season;

import series.EpisodeClickCallback;

import app.ads2.AppUtils;

import java.util.ArrayList;

/**
 * Click listener shared by several dialogs; {@code caseId} selects which action runs.
 */
public final class ShippingDialogClickListener implements View.OnClickListener {
        /**
         * The slots are untyped; each caseId below casts them to its own types, so the order
         * passed to the constructor must match the case.
         */
        public final int caseId;
        public final Object first;
        public final Object second;
        public final Object third;
        public final Object fourth;

        /**
         * A caseId outside 0 to 4 runs the default branch.
         */
        public ShippingDialogClickListener(Object obj, Object obj2, Object obj3, Object obj4, int i) {
            this.caseId = i;
            this.first = obj;
            this.second = obj2;
            this.third = obj3;
            this.fourth = obj4;
        }

        @Override
        public final void onClick(View view) {
            switch (this.caseId) {
                case 0:
                    // Here the slots are passed to ItemViewHolder.c in plain order: first, second,
                    // third, fourth.
                    ShippingAdapter.ItemViewHolder.c((ShippingAdapter.ShippingAdapterClickListener) first,
                            (ShippingAdapter) second, (ShippingAdapter.ItemViewHolder) third,
                            (ShippingAdapter.CountryAdapterClickListener) fourth, view);
                    return;
                case 1:
                    SeasonsAdapter.ViewHolder.LinksCallback linksCallback = (SeasonsAdapter.ViewHolder.LinksCallback) first;
                    ArrayList qualities = (ArrayList) second;
                    MediaItem2 item = (MediaItem2) third;
                    Dialog quality = (Dialog) fourth;
                    SeasonsAdapter.ViewHolder seasonHolder = linksCallback.val$v;
                    // Only the first quality option and the first episode of the first season are
                    // used. An empty list throws before the dialog is hidden.
                    AppUtils.playEpisode(seasonHolder.this$0.context, ((QualityOption) qualities.get(0)).url,
                            (Episode) ((Season) item.getSeasons().get(0)).getEpisodes().get(0), seasonHolder.this$0.details);
                    quality.hide();
                    return;
                case 2:
                    MovieStreamsAdapter.ViewHolder streamHolder = (MovieStreamsAdapter.ViewHolder) first;
                    String url = (String) second;
                    StreamSource stream = (StreamSource) third;
                    Dialog noForComparison = (Dialog) fourth;
                    MovieStreamsAdapter streamsAdapter = streamHolder.this$0;
                    // This has the same slot layout as DialogClickListener case 2, but it
                    // downloads instead of playing.
                    AppUtils.downloadMedia(streamsAdapter.context, url, stream, streamsAdapter.details);
                    noForComparison.hide();
                    return;
                case 3:
                    EpisodesAdapter episodesAdapter = (EpisodesAdapter) first;
                    String epUrl = (String) second;
                    Episode episode3 = (Episode) third;
                    AppCompatDialog sourcesSheet = (BottomSheetDialog) fourth;
                    AppUtils.openEpisodeLink(episodesAdapter.context, epUrl, episodesAdapter.options, episodesAdapter.details, episode3, true);
                    // Unlike the other cases, the sheet is dismissed rather than hidden.
                    sourcesSheet.dismiss();
                    return;
                case 4:
                    CastQualityCallback castQualityCallback = (CastQualityCallback) first;
                    ArrayList options2 = (ArrayList) second;
                    Episode episode = (Episode) third;
                    Dialog alertDialogPark = (BottomSheetDialog) fourth;
                    // This has the same slot layout as DialogClickListener case 5, but it
                    // downloads. An empty options2 throws before the sheet is hidden.
                    AppUtils.downloadEpisode(castQualityCallback.holder.this$0.context, ((QualityOption) options2.get(0)).url, episode,
                            castQualityCallback.holder.this$0.details);
                    alertDialogPark.hide();
                    return;
                default:
                    LinksLoadedCallback linksLoadedCallback = (LinksLoadedCallback) first;
                    ArrayList seasonLinks = (ArrayList) second;
                    SeasonPage seasonPage = (SeasonPage) third;
                    Dialog progressDialog = (Dialog) fourth;
                    EpisodeClickCallback clickCallback = linksLoadedCallback.clickCallback;
                    // Downloads the page's first episode using the first link. An empty list
                    // leaves progressDialog open.
                    AppUtils.downloadEpisode(clickCallback.this$1.this$0.context, ((QualityOption) seasonLinks.get(0)).url,
                            (Episode) seasonPage.getEpisodes().get(0), clickCallback.this$1.this$0.details);
                    progressDialog.hide();
                    return;
            }
        }
    }
