/*
 * One click handler shared by the quality and link picker dialogs, where actionType chooses which
 * of eleven branches runs. Each branch casts source to the callback or holder that built the
 * dialog. It reaches through that object to an adapter or activity for a context and settings,
 * picks an entry from payload by position, and passes it with extra to an AppUtils launcher or a
 * holder method. Every branch then hides the dialog. The caller must pass objects whose types
 * match the branch, or the casts throw on click.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.ads2.AppUtils;
import app.cast.ui.LinkUrlCallback;
import app.cast.ui.SessionQualityCallback;
import seasons.SeasonGroup;
import media.MediaItem2;
import quality.QualityOption;
import episodes.Episode;
import app.episodes.LatestEpisode;
import episodes.EpisodeItem;
import episodes.Season;
import streams.StreamSource;
import app.model.stream.HomeContent;
import settings.SettingsProvider;
import app.ui.main.ActionHelper.EpisodeActionsHolder;

import com.branodex.ui.seriedetails.LinksCallback;
import com.branodex.ui.seriedetails.SerieDetailsActivity;

import java.io.Serializable;
import java.util.ArrayList;

public final class DialogActionClickListener2 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 to 9 each have their own case, and every other value,
     * negatives included, falls to the default link branch.
     */
    public final int actionType;
    /**
     * The object that opened the dialog; its expected type differs per branch, and it is the path
     * back to the adapter or activity that holds the context and settings.
     */
    public final Object source;
    /**
     * Usually an ArrayList of QualityOption, but a HomeContent in branch 1 and a String in branch
     * 5.
     */
    public final Object payload;
    /**
     * Index of the clicked row; it must lie within the list it indexes, otherwise get throws
     * IndexOutOfBoundsException.
     */
    public final int position;
    /**
     * The media object the branch launches: MediaItem2, Episode, EpisodeItem, LatestEpisode or
     * HomeContent, depending on actionType.
     */
    public final Object extra;
    /**
     * Hidden rather than dismissed after a launch, so the same dialog instance stays with its
     * owner.
     */
    public final Dialog dialog;

    public DialogActionClickListener2(Object source, Object payload, int position, Object extra, Dialog dialog, int actionType) {
        this.actionType = actionType;
        this.source = source;
        this.payload = payload;
        this.position = position;
        this.extra = extra;
        this.dialog = dialog;
    }

    /**
     * Takes extra before a Serializable payload; both constructors fill the same six fields and
     * differ only in argument order.
     */
    public DialogActionClickListener2(Object source, Object extra, Serializable payload, int position, Dialog dialog, int actionType) {
        this.actionType = actionType;
        this.source = source;
        this.extra = extra;
        this.payload = payload;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch(this.actionType) {
            case 0:
                // Branch 0 reaches the adapter through the picker's owner and starts the stream
                // player with the chosen quality name.
                QualityPickerCallback2 qualityHandler = (QualityPickerCallback2) this.source;
                ArrayList options = (ArrayList) this.payload;
                MediaItem2 selectedMedia = (MediaItem2) this.extra;
                Dialogs.DialogCallbacks qualityHolder = qualityHandler.owner;
                AppUtils.startStreamPlayer(
                        qualityHolder.adapter.context,
                        ((QualityOption) options.get(this.position)).name,
                        selectedMedia,
                        qualityHolder.adapter.settings
                );
                dialog.hide();
                break;

            case 1:
                StreamResponseObserver streamObserver = (StreamResponseObserver) this.source;
                HomeContent streamContent = (HomeContent) this.payload;
                Episode streamMedia = (Episode) this.extra;
                EpisodeListAdapter2.EpisodeViewHolder streamHolder = streamObserver.holder;
                // The title comes from the first entry of getEpisodes(), with its items indexed by
                // position, so that first entry must exist or get(0) throws.
                AppUtils.startEpisodePlayer(
                        streamHolder.adapter.context,
                        streamContent.getEpisodes().get(0).getItems().get(this.position).getTitle(),
                        streamMedia,
                        streamHolder.adapter.settings
                );
                dialog.hide();
                break;

            case 2:
                // Branch 2 passes the adapter's appConfig, where the other quality launches pass
                // settings or a session provider.
                QualityPickListener pickListener = (QualityPickListener) this.source;
                ArrayList pickerOptions = (ArrayList) this.payload;
                EpisodeItem pickerMedia = (EpisodeItem) this.extra;
                EpisodeAdapter.EpisodeViewHolder pickerHolder = pickListener.holder;
                AppUtils.startQualityPlayer(
                        pickerHolder.adapter.context,
                        ((QualityOption) pickerOptions.get(this.position)).name,
                        pickerMedia,
                        pickerHolder.adapter.appConfig
                );
                dialog.hide();
                break;

            case 3:
                ChannelsAdapter.EpisodeListHolder.StreamSelectCallback selectCallback = (ChannelsAdapter.EpisodeListHolder.StreamSelectCallback) this.source;
                ArrayList streamOptions = (ArrayList) this.payload;
                MediaItem2 streamItem = (MediaItem2) this.extra;
                ChannelsAdapter.EpisodeListHolder streamListHolder = selectCallback.holder;
                // Branches 3 and 4 both play the first season of the first season group, so both
                // lists must be non-empty.
                AppUtils.startSeasonPlayer(
                        streamListHolder.adapter.activity,
                        ((QualityOption) streamOptions.get(this.position)).name,
                        streamItem.getSeasonGroups().get(0).getSeasons().get(0),
                        streamListHolder.adapter.context
                );
                dialog.hide();
                break;

            case 4:
                ChannelsAdapter.EpisodeListHolder.SeasonActionHandlerAlt streamHandler = (ChannelsAdapter.EpisodeListHolder.SeasonActionHandlerAlt) this.source;
                ArrayList streamQualities = (ArrayList) this.payload;
                MediaItem2 seasonItem = (MediaItem2) this.extra;
                ChannelsAdapter.EpisodeListHolder seasonListHolder = streamHandler.holder;
                // Takes the same inputs as branch 3 but goes to the alternate season launcher.
                AppUtils.startSeasonPlayerAlt(
                        seasonListHolder.adapter.activity,
                        ((QualityOption) streamQualities.get(this.position)).name,
                        seasonItem.getSeasonGroups().get(0).getSeasons().get(0),
                        seasonListHolder.adapter.context
                );
                dialog.hide();
                break;

            case 5:
                EpisodeListAdapter.EpisodeViewHolder episodeHolder = (EpisodeListAdapter.EpisodeViewHolder) this.source;
                LatestEpisode episodeMedia = (LatestEpisode) this.extra;
                String episodePlayer = (String) this.payload;
                int playerIndex = EpisodeListAdapter.EpisodeViewHolder.DEFAULT_INDEX;
                // Branch 5 takes no option list: the player string and position go straight to the
                // holder, which does the launch itself.
                episodeHolder.launchPlayer(this.position, episodeMedia, episodePlayer);
                dialog.hide();
                break;

            case 6:
                QualityPickerCallback pickerCallback = (QualityPickerCallback) this.source;
                ArrayList cryptoOptions = (ArrayList) this.payload;
                LatestEpisode cryptoMedia = (LatestEpisode) this.extra;
                EpisodeListAdapter.EpisodeViewHolder cryptoHolder = pickerCallback.owner;
                // Branch 6 passes the adapter's session provider as the fourth argument in place
                // of settings.
                AppUtils.startQualityPlayer(
                        cryptoHolder.adapter.context,
                        ((QualityOption) cryptoOptions.get(this.position)).name,
                        cryptoMedia,
                        cryptoHolder.adapter.sessionProvider
                );
                dialog.hide();
                break;

            case 7:
                EpisodeActionsHolder.RewardAdOptionHolder rewardHolder = (EpisodeActionsHolder.RewardAdOptionHolder) this.source;
                ArrayList rewardOptions = (ArrayList) this.payload;
                MediaItem2 rewardMedia = (MediaItem2) this.extra;
                EpisodeActionsHolder episodeActions = rewardHolder.holder;
                // Branch 7 gets the context and settings through the actions holder's helper
                // rather than an adapter.
                AppUtils.startRewardPlayer(
                        episodeActions.helper.context,
                        ((QualityOption) rewardOptions.get(this.position)).name,
                        rewardMedia.getSeasonGroups().get(0).getSeasons().get(0),
                        episodeActions.helper.settings
                );
                dialog.hide();
                break;

            case 8:
                LinksCallback linksCallback = (LinksCallback) this.source;
                HomeContent linksContent = (HomeContent) this.extra;
                ArrayList linkOptions = (ArrayList) this.payload;
                // Starts the chosen link for the first season of the content
                for (Season season : linksContent.getEpisodes()) {
                    // Here the activity itself supplies both the context and the settings.
                    SerieDetailsActivity.StreamSelectCallback linksListener = linksCallback.owner;
                    // Starts the chosen quality for the first season only.
                    AppUtils.startSeasonPlayer(
                            linksListener.activity,
                            ((QualityOption) linkOptions.get(this.position)).name,
                            season,
                            linksListener.activity.settings
                    );
                    break;
                }
                // The dialog is hidden once, even when getEpisodes() is empty and nothing starts.
                dialog.hide();
                break;

            case 9:
                SessionQualityCallback qualityCallback = (SessionQualityCallback) this.source;
                ArrayList sourceOptions = (ArrayList) this.payload;
                MediaItem2 mediaItem = (MediaItem2) this.extra;
                Context castContext = qualityCallback.handler.holder.adapter.context;
                String castQuality = ((QualityOption) sourceOptions.get(this.position)).name;
                SettingsProvider castSettings = qualityCallback.handler.holder.adapter.settings;
                // Branch 9 launches with the media item's first source, so getSources() must not
                // be empty; the chosen quality name is passed along too.
                AppUtils.startCastPlayer(castContext, castQuality, mediaItem, mediaItem.getSources().get(0));
                dialog.hide();
                break;

            default:
                // Any actionType without its own case lands here; the first entry of getEpisodes()
                // is launched through the reward player.
                LinkUrlCallback linkUrlCallback = (LinkUrlCallback) this.source;
                ArrayList urlOptions = (ArrayList) this.payload;
                HomeContent urlContent = (HomeContent) this.extra;
                AppUtils.startRewardPlayer(
                        linkUrlCallback.handler.holder.adapter.context,
                        ((QualityOption) urlOptions.get(this.position)).name,
                        urlContent.getEpisodes().get(0),
                        linkUrlCallback.handler.holder.adapter.settings
                );
                dialog.hide();
                break;
        }
    }
}
