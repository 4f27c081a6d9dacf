/*
 * Routes a click in a stream or quality picker dialog to the matching playback, download or share
 * call, then hides the dialog. Each constructor stores a target callback, a data object, a media
 * object in the anime field, an index and an action code, and onClick switches on that code. The
 * action decides how target, data and anime are cast, so a listener built with a code that does
 * not match those objects fails with ClassCastException when clicked, not when built. In most
 * branches the index picks a QualityOption from the data list, and its url is the stream key
 * handed on.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.branodex.ui.seriedetails.QualityPickerCallback;

import java.util.ArrayList;

import app.ads.callbacks.EpisodeAdapter;
import app.ads.callbacks.CastQualityCallback;
import app.ads.callbacks.QualityListCallback;
import app.ads2.AppUtils;
import app.cast.ui.CommentsController;
import app.cast.ui.QualityChooserCallback;
import app.cast.ui.StreamQualityCallback;
import extractor.AdDialogBuilder;
import episodes.Episode;
import app.model.MovieDetails;
import app.model.link.StreamLink;
import media.MediaItem2;
import media.EpisodeInfo;
import quality.QualityOption;
import app.model.season.SeasonInfo;
import app.model.stream.HomeContent;
import streams.StreamSource;
import app.ui.ChannelsAdapter;
import app.ui.QualitySelectionCallback;
import app.ui.main.ActionHelper;

public final class DialogOptionClickListener implements View.OnClickListener
{

    // Finals
    public final int      action;
    /**
     * Receiver of the result; its runtime type must be the type that the branch for the action
     * code casts it to.
     */
    public final Object   target;
    /**
     * Usually an ArrayList of QualityOption, but a StreamSource for action 4 and an EpisodeInfo
     * for action 13.
     */
    public final Object   data;
    /**
     * Position chosen in the dialog; no branch compares it with the size of the list it indexes,
     * so a value outside that list throws from get.
     */
    public final int      index;
    /**
     * Media the stream belongs to: an Episode, a MediaItem2 or a HomeContent, depending on the
     * action.
     */
    public final Object   anime;
    public final Dialog   dialog;

    /**
     * Takes the data list before the index, and requires the target to be an
     * AdDialogBuilder.ActionPresenter.
     */
    public DialogOptionClickListener(AdDialogBuilder.ActionPresenter target, ArrayList data, int index, Object anime, Dialog dialog, int action){

        this.action = action;
        this.target = target;
        this.data = data;
        this.index = index;
        this.anime = anime;
        this.dialog = dialog;

    }

    /**
     * This overload and the next take the same types and differ only in whether the int index
     * comes before or after the data argument, so callers select one by argument order.
     */
    public DialogOptionClickListener(Object target, Object anime, int index, Object data, Dialog dialog, int action){

        this.action = action;
        this.target = target;
        this.anime = anime;
        this.index = index;
        this.data = data;
        this.dialog = dialog;

    }

    public DialogOptionClickListener(Object target, Object anime, Object data, int index, Dialog dialog, int action){

        this.action = action;
        this.target = target;
        this.anime = anime;
        this.data = data;
        this.index = index;
        this.dialog = dialog;

    }

    /**
     * Fixes the action at 12, so this target is always used as a QualityChooserCallback.
     */
    public DialogOptionClickListener(QualityChooserCallback target, ArrayList data,
                                     MediaItem2 anime, int index, Dialog dialog)
    {

        this.action = 12;
        this.target = target;
        this.data = data;
        this.anime = anime;
        this.index = index;
        this.dialog = dialog;

    }



    // Function
    @Override
    public final void onClick(View view){

        // Action 8 has no case of its own and, like any code above 13, runs the default branch.
        switch (action){

            case 0:

                    // The key comes from the first quality option whatever the index is, while the
                    // index selects the episode's stream link; both go to the handler's callback
                    // together with the episode.
                    StreamSourceCallback handler = (StreamSourceCallback) target;
                    Episode episode = (Episode) anime;
                    String key = ((QualityOption)((ArrayList)data).get(0)).url;
                    StreamLink streamLink = episode.getStreamLinks().get(index);
                    handler.callback.onStreamSelected(index, episode, streamLink, key);

                    dialog.hide();

                break;

            case 1:

                    QualitySelectionCallback watchCallback = (QualitySelectionCallback) target;
                    ArrayList hostList = (ArrayList) data;
                    MediaItem2 episode2 = (MediaItem2) anime;
                    // Context and settings manager are read from the callback's holder.outer; the
                    // chosen option's url starts a movie stream for the MediaItem2.
                    AppUtils.startMovieStream(watchCallback.holder.outer.context, ((QualityOption)hostList.get(index)).url, episode2, watchCallback.holder.outer.settingsManager);

                    dialog.hide();

                break;

            case 2:

                    ChannelsAdapter.EpisodeListHolder.EpisodeStreamSelectCallback episodeStreamSelectCallback = (ChannelsAdapter.EpisodeListHolder.EpisodeStreamSelectCallback) target;
                    ArrayList streamList = (ArrayList) data;
                    MediaItem2 anime3 = (MediaItem2) anime;
                    // Plays the first episode of the first season, so the media needs at least one
                    // season with at least one episode, or get throws.
                    AppUtils.startEpisodeStream(episodeStreamSelectCallback.val$v.outer.context, ((QualityOption)streamList.get(index)).url, ((SeasonInfo)anime3.getSeasons().get(0)).getEpisodes().get(0), episodeStreamSelectCallback.val$v.outer.settingsManager);

                    dialog.hide();

                break;

            case 3:

                    ChannelsAdapter.EpisodeListHolder.SeasonActionHandlerAlt season = (ChannelsAdapter.EpisodeListHolder.SeasonActionHandlerAlt) target;
                    ArrayList streamList2 = (ArrayList) data;
                    MediaItem2 mediaItem2 = (MediaItem2) anime;
                    // Same shape as action 2 but goes through launchEpisodeStream, with context
                    // and settings reached via season.outer.outer.
                    AppUtils.launchEpisodeStream(season.outer.outer.context, ((QualityOption)streamList2.get(index)).url, ((SeasonInfo)mediaItem2.getSeasons().get(0)).getEpisodes().get(0), season.outer.outer.settingsManager);

                    dialog.hide();

                break;

            case 4:

                    ActionHelper.EpisodeActionsHolder episodeActionsHolder = (ActionHelper.EpisodeActionsHolder) target;
                    MediaItem2 media = (MediaItem2) anime;
                    StreamSource source = (StreamSource) data;
                    // Here the index selects one of the media's videos, and that video's link is
                    // the stream key; data is passed on as a StreamSource, not as a list.
                    AppUtils.startVideoStream(episodeActionsHolder.outer.context, media.getVideos().get(index).getLink(), media, source);

                    dialog.hide();

                break;

            case 5:


                    ActionHelper.EpisodeActionsHolder.DownloadAction downloadAction = (ActionHelper.EpisodeActionsHolder.DownloadAction) target;
                    MediaItem2 anime4 = (MediaItem2) anime;
                    ArrayList qualityList = (ArrayList) data;
                    String key2 = ((QualityOption)qualityList.get(index)).url;
                    // Downloads rather than plays: the chosen option's url goes, with the media
                    // and its external id, to the holder held in val$b.
                    downloadAction.val$b.downloadMedia(anime4, key2,anime4.getExternalId());

                    dialog.hide();

                break;

            case 6:

                    ActionHelper.EpisodeActionsHolder.ShareAction action2 = (ActionHelper.EpisodeActionsHolder.ShareAction) target;
                    ArrayList qualityList2 = (ArrayList) data;
                    MediaItem2 anime5 = (MediaItem2) anime;
                    ActionHelper.EpisodeActionsHolder holder = action2.val$b;
                    String key3 = ((QualityOption)qualityList2.get(index)).url;
                    // As in actions 2 and 3, only the first episode of the first season is opened.
                    Episode episode7 = ((SeasonInfo)anime5.getSeasons().get(0)).getEpisodes().get(0);
                    AppUtils.openEpisodeStream(holder.outer.context, key3, episode7, holder.outer.settingsManager);

                    dialog.hide();

                break;
            case 7:

                    ActionHelper.EpisodeActionsHolder.WatchAction action3 = (ActionHelper.EpisodeActionsHolder.WatchAction) target;
                    MediaItem2 anime6 = (MediaItem2) anime;
                    ArrayList qualityList3 = (ArrayList) data;
                    // The key is always the first quality option, while the index picks the video
                    // whose server value is passed to playVideo with the media and the key.
                    String key4 = ((QualityOption)qualityList3.get(0)).url;
                    String videoUrl = anime6.getVideos().get(index).getServer();
                    ActionHelper.EpisodeActionsHolder actionsHolder = action3.outer;
                    ActionHelper.EpisodeActionsHolder.playVideo(actionsHolder, anime6, key4, videoUrl);

                    dialog.hide();

                break;


            case 9:

                    CastQualityCallback holder2 = (CastQualityCallback) target;
                    ArrayList<QualityOption> qualityList5 = (ArrayList) data;
                    Episode episode8 = (Episode) anime;
                    // This cast is needed only in this branch; a plain Dialog passed with action 9
                    // throws ClassCastException here, before any stream starts.
                    BottomSheetDialog dialog9 = (BottomSheetDialog) dialog;
                    AppUtils.startEpisodeStream(holder2.holder.outer.context, qualityList5.get(index).url, episode8, holder2.holder.outer.settingsManager);

                    dialog9.hide();

                break;

            case 10:

                    QualityListCallback listCallback = (QualityListCallback) target;
                    ArrayList endpointList2 = (ArrayList) data;
                    MediaItem2 outcome = (MediaItem2) anime;
                    String key6 = ((QualityOption)endpointList2.get(index)).url;
                    // Context and settings manager both come from the callback's activity field.
                    AppUtils.launchMovieStream(listCallback.activity, key6, outcome, listCallback.activity.settingsManager);

                    dialog.hide();

                break;

            case 11:

                    QualityPickerCallback handler1 = (QualityPickerCallback) target;
                    HomeContent details = (HomeContent) anime;
                    ArrayList endpoint = (ArrayList) data;

                    // One stream launch for the first episode only. An empty episode list
                    // launches nothing, and the dialog is hidden either way.
                    for (Episode episode9 :details.getEpisodes()) {
                        String key8 = ((QualityOption) endpoint.get(index)).url;
                        AppUtils.launchEpisodeStream(handler1.callback.val$e, key8, episode9, handler1.callback.val$e.settingsManager);
                        break;
                    }
                    dialog.hide();

                break;

            case 12:
                    QualityChooserCallback callback = (QualityChooserCallback) target;
                    ArrayList streamList5 = (ArrayList) data;
                    MediaItem2 mediaItem4 = (MediaItem2) anime;
                    // The key is the first option's url whatever the index is; the stream is
                    // started for the whole MediaItem2 through callback.parent.outer.outer.
                    String key10 = ((QualityOption)streamList5.get(0)).url;
                    StreamSource video = mediaItem4.getVideos().get(index);

                    AppUtils.startMediaStream(
                            callback.parent.outer.outer.context,
                            key10,
                            mediaItem4,
                            callback.parent.outer.outer.settingsManager
                    );

                    dialog.hide();

                break;

            case 13:

                    CommentsController.AdsDelegate.PlayerPresenterCallback playerPresenterCallback = (CommentsController.AdsDelegate.PlayerPresenterCallback) target;
                    HomeContent content = (HomeContent) anime;
                    EpisodeInfo helper = (EpisodeInfo) data;
                    // The index picks a stream link on the content's first episode; startStream
                    // receives that index, the link's url and the EpisodeInfo passed as data.
                    String key11 = content.getEpisodes().get(0).getStreamLinks().get(index).getUrl();

                    CommentsController.AdsDelegate.startStream(
                            playerPresenterCallback.outer,
                            content,
                            helper,
                            index,
                            key11
                    );

                    dialog.hide();

                break;

            default:

                // Reached for action 8 and for any code outside 0 to 13, where the target must be
                // a StreamQualityCallback; it plays the content's first episode with the option
                // chosen by the index.
                StreamQualityCallback playerPresenterCallback2 = (StreamQualityCallback) target;
                ArrayList endpoint4 = (ArrayList) data;
                HomeContent anime9 = (HomeContent) anime;

                AppUtils.startEpisodeStream(playerPresenterCallback2.parent.outer.outer.context, ((QualityOption)endpoint4.get(index)).url, anime9.getEpisodes().get(0), playerPresenterCallback2.parent.outer.outer.settingsManager);

                // Every branch hides the dialog rather than dismissing it, so the dialog object
                // stays usable for a later show(); if a launch call throws, this line is not
                // reached.
                dialog.hide();

        }


    }


}
