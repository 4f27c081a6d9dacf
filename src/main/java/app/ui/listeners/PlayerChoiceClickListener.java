/*
 * Handles a tap on one entry of a quality or player choice dialog by taking the entry at the
 * stored position. It then opens that entry through an AppUtils opener or a holder method, or
 * hands it to an external video player. Two constructors fix type to 1 and 6 with typed arguments,
 * and the third takes type explicitly. onClick switches on type, casts target, first and second to
 * the classes that branch expects, acts on the chosen entry, and hides the dialog once the action
 * has started.
 */
package app.ui.listeners;

import app.ui.ChannelsAdapter.EpisodeListHolder;
import app.ui.EpisodeListAdapter2;
import app.ui.QualityPickListener;
import app.ui.QualityPickerCallback;
import app.ui.StreamResponseObserver;
import quality.QualityOption;
import app.ui.main.ActionHelper.EpisodeActionsHolder;
import media.EpisodeInfo;
import media.MediaItem2;
import app.cast.ui.SessionQualityCallback;
import extractor.AdDialogBuilder;
import seasons.SeasonGroup;
import episodes.EpisodeItem;
import app.episodes.LatestEpisode;
import episodes.Season;
import app.model.link.StreamLink;
import app.model.stream.HomeContent;
import app.ads2.AppUtils;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.branodex.ui.animes.AnimeDetailsActivity;
import com.branodex.ui.animes.AnimeDetailsHost;
import com.branodex.ui.seriedetails.LinksCallback;
import com.branodex.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

public final class PlayerChoiceClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick: 0 to 8 each have a case, and any other value uses the
     * session-callback default.
     */
    public final int type;
    public final Object target;
    public final Object first;
    /**
     * Zero-based index into the option list, or for type 1 into the first episode's stream links;
     * with three entries, position 2 selects the third.
     */
    public final int position;
    public final Object second;
    public final Dialog dialog;

    /**
     * Fixes type 1, so first is a MediaItem2 and second is the HomeContent whose first episode
     * supplies the link.
     */
    public PlayerChoiceClickListener(StreamResponseObserver target, MediaItem2 first, HomeContent second, int position, Dialog dialog) {
        super();
        this.type = 1;
        this.target = target;
        this.first = first;
        this.second = second;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * Fixes type 6; here first is the option list and second is the MediaItem2 whose slug is
     * passed along.
     */
    public PlayerChoiceClickListener(EpisodeActionsHolder.RewardAdOptionHolder target, MediaItem2 second, ArrayList first, int position, Dialog dialog) {
        this.type = 6;
        this.target = target;
        this.second = second;
        this.first = first;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * Nothing checks that type matches the argument classes; a mismatch shows up as
     * ClassCastException only when the view is tapped.
     */
    public PlayerChoiceClickListener(int position, int type, Dialog dialog, Object second, AdDialogBuilder.Callback target, ArrayList first) {
        super();
        this.type = type;
        this.target = target;
        this.first = first;
        this.position = position;
        this.second = second;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch(this.type){
            case 0:
               AnimeDetailsHost animeCallback = (AnimeDetailsHost)this.target;
               ArrayList animeOptions = (ArrayList)this.first;
               EpisodeInfo animeInfo = (EpisodeInfo)this.second;
               Dialog vlcDialog = this.dialog;
               // Type 0 builds a VIEW intent aimed at one external player package, with the chosen
               // option's name parsed as the video URI and a generic video MIME type.
               Intent vlcIntent = new Intent("android.intent.action.VIEW");
               vlcIntent.setDataAndType(Uri.parse(((QualityOption)animeOptions.get(this.position)).name), "video/*");
               vlcIntent.setPackage("org.videolan.vlc");
               vlcIntent.putExtra("title", animeInfo.getTitle());
               // The Bundle returned here is the one later attached under both header extra keys.
               Bundle vlcHeaders = android.support.v4.media.c_2.c(vlcIntent, "poster", animeInfo.getPoster());
               AnimeDetailsActivity animeActivity = animeCallback.wrapper.activity;
               android.support.v4.media.e_2.j(animeActivity.adConfig, vlcHeaders, "User-Agent");
               // The same Bundle goes under the platform media header key and a plain "headers"
               // key, so a player reading either name gets it.
               vlcIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", vlcHeaders);
               vlcIntent.putExtra("headers", vlcHeaders);
               vlcIntent.putExtra("secure_uri", true);

               // The dialog is hidden only if the player starts. When no app handles the intent,
               // the market details page for the same package opens instead and the dialog stays
               // visible.
               try {
                  animeActivity.startActivity(vlcIntent);
                  vlcDialog.hide();
               } catch (ActivityNotFoundException vlcMissing) {
                  vlcIntent = new Intent("android.intent.action.VIEW");
                  vlcIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                  animeActivity.startActivity(vlcIntent);
               }
               break;
            case 1:
               StreamResponseObserver responseObserver = (StreamResponseObserver)this.target;
               MediaItem2 observedEpisode = (MediaItem2)this.first;
               HomeContent observedContent = (HomeContent)this.second;
               Dialog observerDialog = this.dialog;
               // Type 1 reads no option list: position indexes the stream links of the first
               // episode in the HomeContent, and that link is played through the episode view
               // holder.
               String observedLink = observedContent.getEpisodes().get(0).getStreamLinks().get(this.position).getLink();
               EpisodeListAdapter2.EpisodeViewHolder.play(responseObserver.holder, observedEpisode, observedLink);
               observerDialog.hide();
               break;
            case 2:
               QualityPickListener pickListener = (QualityPickListener)this.target;
               ArrayList pickOptions = (ArrayList)this.first;
               EpisodeItem pickEpisode = (EpisodeItem)this.second;
               Dialog pickDialog = this.dialog;
               // Types 2 and 4 both use openStreamSelector; they differ in the item class and in
               // passing appConfig or sessionProvider as the last argument.
               AppUtils.openStreamSelector(pickListener.holder.adapter.context, ((QualityOption)pickOptions.get(this.position)).name, pickEpisode, pickListener.holder.adapter.appConfig);
               pickDialog.hide();
               break;
            case 3:
               EpisodeListHolder.SeasonActionHandlerAlt seasonHandler = (EpisodeListHolder.SeasonActionHandlerAlt)this.target;
               ArrayList seasonOptions = (ArrayList)this.first;
               MediaItem2 seasonMedia = (MediaItem2)this.second;
               Dialog seasonDialog = this.dialog;
               // Types 3, 5 and 7 all open the first item of the first season group; they differ
               // only in the opener called and where the context and settings come from.
               AppUtils.openEpisodeSource(seasonHandler.holder.adapter.context, ((QualityOption)seasonOptions.get(this.position)).name, seasonMedia.getSeasonGroups().get(0).getItems().get(0), seasonHandler.holder.adapter.settings);
               seasonDialog.hide();
               break;
            case 4:
               QualityPickerCallback pickerCallback = (QualityPickerCallback)this.target;
               ArrayList pickerOptions = (ArrayList)this.first;
               LatestEpisode pickerEpisode = (LatestEpisode)this.second;
               Dialog pickerDialog = this.dialog;
               AppUtils.openStreamSelector(pickerCallback.owner.adapter.context, ((QualityOption)pickerOptions.get(this.position)).name, pickerEpisode, pickerCallback.owner.adapter.sessionProvider);
               pickerDialog.hide();
               break;
            case 5:
               EpisodeActionsHolder.DownloadAction downloadAction = (EpisodeActionsHolder.DownloadAction)this.target;
               ArrayList downloadOptions = (ArrayList)this.first;
               MediaItem2 downloadMedia = (MediaItem2)this.second;
               Dialog downloadDialog = this.dialog;
               AppUtils.openMovieSource(downloadAction.holder.helper.context, ((QualityOption)downloadOptions.get(this.position)).name, downloadMedia.getSeasonGroups().get(0).getItems().get(0), downloadAction.holder.helper.repository);
               downloadDialog.hide();
               break;
            case 6:
               EpisodeActionsHolder.RewardAdOptionHolder optionHolder = (EpisodeActionsHolder.RewardAdOptionHolder)this.target;
               MediaItem2 optionMedia = (MediaItem2)this.second;
               ArrayList optionList = (ArrayList)this.first;
               Dialog optionDialog = this.dialog;
               // Type 6 calls no AppUtils opener; the holder's rewardAndPlay receives the media
               // item, the chosen option name and the item's slug.
               optionHolder.holder.rewardAndPlay(optionMedia, ((QualityOption)optionList.get(this.position)).name, optionMedia.getSlug());
               optionDialog.hide();
               break;
            case 7:
               EpisodeActionsHolder.RewardAdItemHolder itemHolder = (EpisodeActionsHolder.RewardAdItemHolder)this.target;
               ArrayList itemOptions = (ArrayList)this.first;
               MediaItem2 itemMedia = (MediaItem2)this.second;
               Dialog itemDialog = this.dialog;
               AppUtils.openSeasonSource(itemHolder.holder.helper.context, ((QualityOption)itemOptions.get(this.position)).name, itemMedia.getSeasonGroups().get(0).getItems().get(0), itemHolder.holder.helper.repository);
               itemDialog.hide();
               break;
            case 8:
               LinksCallback linksCallback = (LinksCallback)this.target;
               ArrayList serieOptions = (ArrayList)this.first;
               EpisodeInfo serieInfo = (EpisodeInfo)this.second;
               Dialog mxDialog = this.dialog;
               // Type 8 follows the same steps as type 0 for the series details screen, with a
               // different target package and the header config read from that activity.
               Intent mxIntent = new Intent("android.intent.action.VIEW");
               mxIntent.setDataAndType(Uri.parse(((QualityOption)serieOptions.get(this.position)).name), "video/*");
               mxIntent.setPackage("com.mxtech.videoplayer.ad");
               mxIntent.putExtra("title", serieInfo.getTitle());
               Bundle mxHeaders = android.support.v4.media.c_2.c(mxIntent, "poster", serieInfo.getPoster());
               SerieDetailsActivity serieActivity = linksCallback.owner.activity;
               android.support.v4.media.e_2.j(serieActivity.appConfig, mxHeaders, "User-Agent");
               mxIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", mxHeaders);
               mxIntent.putExtra("headers", mxHeaders);
               mxIntent.putExtra("secure_uri", true);

               try {
                  serieActivity.startActivity(mxIntent);
                  mxDialog.hide();
               } catch (ActivityNotFoundException mxMissing) {
                  mxIntent = new Intent("android.intent.action.VIEW");
                  mxIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                  serieActivity.startActivity(mxIntent);
               }
               break;
            default:
               SessionQualityCallback sessionCallback = (SessionQualityCallback)this.target;
               ArrayList sessionOptions = (ArrayList)this.first;
               MediaItem2 sessionMedia = (MediaItem2)this.second;
               Dialog sessionDialog = this.dialog;
               // The default branch plays the media item with the chosen option name, as type 2 of
               // the first listener does with option 0.
               AppUtils.playStream(sessionCallback.handler.delegate.controller.context, sessionMedia, sessionCallback.handler.delegate.controller.settings, ((QualityOption)sessionOptions.get(this.position)).name);
               sessionDialog.hide();
        }


    }
}
