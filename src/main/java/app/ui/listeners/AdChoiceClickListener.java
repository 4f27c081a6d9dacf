/*
 * Handles a tap on a source or quality dialog by opening the first quality option for a stored
 * item, then hiding the dialog. The constructor stores a caller object, two data objects and the
 * dialog. The int type decides which classes onClick casts them to and which AppUtils opener runs.
 * Each branch reads its Context and settings from the caller object, so the stored objects must
 * match the type or the casts fail when the tap arrives.
 */
package app.ui.listeners;

import app.ui.AdOpenedListener;
import app.ui.ChannelsAdapter.EpisodeListHolder;
import app.ads.callbacks.CastQualityCallback;
import app.ads.callbacks.QualityListCallback;
import quality.QualityOption;
import media.EpisodeInfo;
import media.MediaItem2;
import media.VideoSource;
import app.cast.ui.StreamQualityCallback;
import seasons.SeasonGroup;
import episodes.EpisodeItem;
import episodes.Season;
import app.model.link.StreamLink;
import app.model.stream.HomeContent;
import app.ads2.AppUtils;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ironsource.mediationsdk.IronSource;
import com.branodex.R;
import com.branodex.ui.animes.AnimeDetailsActivity;
import com.branodex.ui.base.BaseActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;
import java.util.Random;

public final class AdChoiceClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: 2, 3, 6 and 7 have their own cases, and every other value,
     * including 0, falls to the default branch.
     */
    public final int type;
    /**
     * Caller object whose holder, activity or delegate chain supplies the Context and settings;
     * its class must be the one the chosen branch casts to.
     */
    public final Object target;
    /**
     * Read as an ArrayList of QualityOption in every branch, and only index 0 is used, so an empty
     * list throws IndexOutOfBoundsException.
     */
    public final Object first;
    /**
     * The item to open, whose class depends on type: MediaItem2 for 2 and 3, Season for 6,
     * EpisodeItem for 7, HomeContent otherwise.
     */
    public final Object second;
    public final Dialog dialog;

    public AdChoiceClickListener(Object target, Object first, Object second, Dialog dialog, int type) {
        super();
        this.type = type;
        this.target = target;
        this.first = first;
        this.second = second;
        this.dialog = dialog;
    }

    // Same as above with the two data objects passed in swapped order; the last int only selects this overload.
    public AdChoiceClickListener(Object target, Object second, Object first, Dialog dialog, int type, int marker) {
        super();
        this.type = type;
        this.target = target;
        this.second = second;
        this.first = first;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // No position is stored, so every branch passes the name of option 0 to its opener.
        switch(this.type){
            case 2:
               EpisodeListHolder.SourceSelectListener selectListener = (EpisodeListHolder.SourceSelectListener)this.target;
               ArrayList channelOptions = (ArrayList)this.first;
               MediaItem2 channelMedia = (MediaItem2)this.second;
               Dialog channelDialog = this.dialog;
               AppUtils.playStream(selectListener.holder.adapter.context, channelMedia, selectListener.holder.adapter.settings, ((QualityOption)channelOptions.get(0)).name);
               // hide runs only after the opener returns; if the opener throws, the dialog stays
               // on screen.
               channelDialog.hide();
               break;
            case 3:
               EpisodeListHolder.SeasonActionHandler seasonHandler = (EpisodeListHolder.SeasonActionHandler)this.target;
               ArrayList seasonOptions = (ArrayList)this.first;
               MediaItem2 seasonMedia = (MediaItem2)this.second;
               Dialog seasonDialog = this.dialog;
               EpisodeListHolder seasonHolder = seasonHandler.holder;
               // Only the first item of the first season group is opened, so a media item with no
               // groups or an empty first group throws before the dialog is hidden.
               AppUtils.openSeasonSource(seasonHolder.adapter.context, ((QualityOption)seasonOptions.get(0)).name, seasonMedia.getSeasonGroups().get(0).getItems().get(0), seasonHolder.adapter.settings);
               seasonDialog.hide();
               break;
            case 6:
               CastQualityCallback castCallback = (CastQualityCallback)this.target;
               ArrayList castOptions = (ArrayList)this.first;
               Season castSeason = (Season)this.second;
               // This branch needs the dialog to be a BottomSheetDialog; a plain Dialog stored
               // with type 6 throws ClassCastException here.
               BottomSheetDialog castSheet = (BottomSheetDialog)this.dialog;
               AppUtils.openEpisodeSource(castCallback.holder.adapter.context, ((QualityOption)castOptions.get(0)).name, castSeason, castCallback.holder.adapter.playerInfo);
               castSheet.hide();
               break;
            case 7:
               QualityListCallback listCallback = (QualityListCallback)this.target;
               ArrayList detailOptions = (ArrayList)this.first;
               EpisodeItem detailEpisode = (EpisodeItem)this.second;
               Dialog detailDialog = this.dialog;
               // Unlike the adapter-based branches, both the context and the preferences come from
               // the callback's activity.
               AppUtils.openDetailsStream(listCallback.activity, ((QualityOption)detailOptions.get(0)).name, detailEpisode, listCallback.activity.preferences);
               detailDialog.hide();
               break;
            default:
               StreamQualityCallback qualityCallback = (StreamQualityCallback)this.target;
               ArrayList streamOptions = (ArrayList)this.first;
               HomeContent homeContent = (HomeContent)this.second;
               Dialog sourceDialog = this.dialog;
               // The default branch opens the first episode of the home content, reaching the
               // context and settings through handler, delegate and controller.
               AppUtils.openEpisodeSource(qualityCallback.handler.delegate.controller.context, ((QualityOption)streamOptions.get(0)).name, homeContent.getEpisodes().get(0), qualityCallback.handler.delegate.controller.settings);
               sourceDialog.hide();
        }


    }
}
