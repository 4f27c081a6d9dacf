/*
 * Handles a tap on a dialog list for three unrelated callers, selected by `kind`. The generic
 * `owner`, `item` and `extra` fields are cast differently in each branch, so a `kind` paired with
 * the wrong object types throws ClassCastException on tap. Kind 0 either casts or plays an episode
 * from a quality list, and it can also open a player picker. Kind 1 sends a home-content episode
 * item to an embed screen, an interstitial or playback. Kind 2 rebuilds the current player's
 * request with the chosen quality URL and reloads.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.Session;
import com.branodex.R;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.branodex.ui.player.activities.EmbedActivity;

import app.ads.PlaybackController;
import app.ads.QualitySelectionListener;
import media.MediaItem2;
import playback.PlaybackRequest;
import quality.QualityOption;
import streams.StreamSource;
import app.model.stream.HomeContent;
import app.ui.listeners.DialogActionListener2;
import app.ui.listeners.DialogClickListener;
import app.ui.listeners.MovieDismissClickListener;
import player.ui.PlayerStateHolder;

import java.util.ArrayList;

/** @noinspection ALL*/
public final class ChoiceClickListener implements DialogInterface.OnClickListener {
  /**
   * Selects the branch in `onClick`; values other than 0, 1 and 2 make a tap do nothing.
   */
  public final int kind;
  public final Object owner;
  public final Object item;
  public final Object extra;

  /**
   * The caller must supply `owner`, `item` and `extra` of the types that the chosen `kind` casts
   * them to.
   */
  public ChoiceClickListener(int kind, Object owner, Object item, Object extra) {
    this.kind = kind;
    this.owner = owner;
    this.item = item;
    this.extra = extra;
  }

  /**
   * Fixes `kind` to 2. The list arrives as the second argument and is stored in `extra`, while the
   * stream source is stored in `item`.
   */
  public ChoiceClickListener(QualitySelectionListener owner, ArrayList extra, StreamSource item) {
    this.kind = 2;
    this.owner = owner;
    this.extra = extra;
    this.item = item;
  }

  @Override
  public final void onClick(DialogInterface dialog, int option) {
    switch (kind) {
      case 0:
        {
          QualityPickerCallback2 qualityCb = (QualityPickerCallback2) owner;
          MediaItem2 episode = (MediaItem2) item;
          ArrayList<QualityOption> list = (ArrayList<QualityOption>) extra;

          Dialogs.DialogCallbacks vh = qualityCb.owner;
          EpisodeListAdapter2 adapter = vh.adapter;
          // The session comes from a helper given the adapter's context. Only a non-null,
          // connected session sends the chosen URL to casting, and any other case continues to
          // local playback.
          Session session = com.applovin.exoplayer2.e.e.g_2.g(adapter.context);
          if (session != null){
            if (session.isConnected()){
              EpisodeListAdapter2.EpisodeViewHolder.castPlayback(vh, episode, list.get(option).url);

              return;
            }
          }

          int playerType = adapter.settingsHolder.get().getPlayerChoice();

          // Player choice 1 opens the bottom picker. Any other value starts playback at once with
          // `list.get(option).url`.
          if (playerType == 1) {
            Dialog dialog2 = new Dialog(adapter.context);
            WindowManager.LayoutParams layoutParameters = com.applovin.impl.mediation.j_2.d(0,
                com.applovin.impl.adview.a0_2.c(dialog2, 1, R.layout.dialog_bottom_stream, false));
            androidx.appcompat.widget.d_2.k(dialog2, layoutParameters);
            layoutParameters.gravity = Gravity.BOTTOM;
            layoutParameters.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParameters.height = ViewGroup.LayoutParams.MATCH_PARENT;
            LinearLayout vlcLayout = (LinearLayout) dialog2.findViewById(R.id.vlc);
            LinearLayout mxPlayerButton = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
            LinearLayout playerButton = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
            LinearLayout statsButton = (LinearLayout) dialog2.findViewById(R.id.webCast);

            vlcLayout.setOnClickListener(new DialogClickListener(qualityCb, list, option, episode, dialog2, 2));
            mxPlayerButton.setOnClickListener(new DialogActionListener2(qualityCb, list, option, episode, dialog2, 1));
            statsButton.setOnClickListener(new DialogActionClickListener2(qualityCb, list, option, episode, dialog2, 0));
            // This constructor takes its arguments in a different order from the three above it,
            // with the option index first.
            playerButton.setOnClickListener(new StreamActionClickListener(option, 0, dialog2, episode, qualityCb, list));
            dialog2.show();
            dialog2.getWindow().setAttributes(layoutParameters);

            dialog2.findViewById(R.id.bt_close).setOnClickListener(new MovieDismissClickListener(dialog2, 2));
            dialog2.show();
            dialog2.getWindow().setAttributes(layoutParameters);
          } else {
            EpisodeListAdapter2.EpisodeViewHolder.startPlayback(vh, episode, list.get(option).url);
          }
        }
        break;
      case 1:
        {
          SourceQualityObserver itemObserver = (SourceQualityObserver) owner;
          episodes.EpisodeItem episode = (episodes.EpisodeItem) item;
          HomeContent home = (HomeContent) extra;

          EpisodeAdapter.EpisodeViewHolder vh = itemObserver.owner;
          EpisodeAdapter adapter = vh.adapter;
          // The selected title is recorded before branching, so it is set on all three paths,
          // including the embed screen.
          adapter.selectedName = episode.getTitle();

          // The tapped item is looked up in the first entry of `home.getEpisodes()`. Player type
          // is checked before stream type, so an item with both set to 1 opens `EmbedActivity` and
          // never reaches the interstitial.
          if (home.getEpisodes().get(0).getEpisodeItems().get(option).getPlayerType() == 1) {
            Intent intent = new Intent(adapter.context, EmbedActivity.class);
            intent.putExtra("link", home.getEpisodes().get(0).getEpisodeItems().get(option).getLink());
            adapter.context.startActivity(intent);
          } else if (home.getEpisodes().get(0).getEpisodeItems().get(option).getStreamType() == 1) {
            // Only the episode is passed here; the item's link is not used on this path.
            EpisodeAdapter.EpisodeViewHolder.showInterstitial(vh, episode);
          } else {
            EpisodeAdapter.EpisodeViewHolder.startPlayback(vh, episode, home.getEpisodes().get(0).getEpisodeItems().get(option).getLink());
          }
        } 
        break;
      case 2:
        QualitySelectionListener listener = (QualitySelectionListener) owner;
        ArrayList<QualityOption> list = (ArrayList<QualityOption>) extra;
        StreamSource source = (StreamSource) item;
        PlaybackController.PlaybackCallback itemHolder = listener.host;
        PlaybackController holder = itemHolder.controller;

        // Most values are read from the player's current state at tap time. Only the URL
        // (`list.get(option).url`) and the source id come from the selection, so position, volume
        // and the other state values carry over into the new request.
        holder.playbackRequest = PlaybackRequest.create(
                ((PlayerStateHolder) holder.player.getPlayerState()).getStreamUrl(),
                ((PlayerStateHolder) holder.player.getPlayerState()).getCastText(),
                ((PlayerStateHolder) holder.player.getPlayerState()).getContentType(),
                ((PlayerStateHolder) holder.player.getPlayerState()).getSubtitlesLabel(),
                ((PlayerStateHolder) holder.player.getPlayerState()).getImdbId(),
                list.get(option).url,
                String.valueOf(((PlayerStateHolder) holder.player.getPlayerState()).getPosterUri()),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                ((PlayerStateHolder) holder.player.getPlayerState()).getTrackIndex(),
                source.getSourceId(),
                ((PlayerStateHolder) holder.player.getPlayerState()).releaseYear(),
                ((PlayerStateHolder) holder.player.getPlayerState()).getSizeText(),
                ((PlayerStateHolder) holder.player.getPlayerState()).seekPosition.get(),
                ((PlayerStateHolder) holder.player.getPlayerState()).adLimitCount.get(),
                ((PlayerStateHolder) holder.player.getPlayerState()).getSubtitleLanguage(),
                null,
                ((PlayerStateHolder) holder.player.getPlayerState()).volumeLevel.get(),
                ((PlayerStateHolder) holder.player.getPlayerState()).getServerName(),
                ((PlayerStateHolder) holder.player.getPlayerState()).getSourceTitle(),
                ((PlayerStateHolder) holder.player.getPlayerState()).isLoading.get());

        // The request is stored on the controller before it is handed to the player, and the
        // activity is reloaded only after `playRequest` returns.
        holder.player.playRequest(holder.playbackRequest);
        holder.activity.reload();
      return;
    }
  }
}
