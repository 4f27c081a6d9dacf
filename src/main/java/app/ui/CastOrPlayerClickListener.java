/*
 * Handles a tap on one entry of a list of quality sources, where `which` is the position of the
 * chosen source in `sources`. If a cast session is connected, the first episode of the media's
 * first season is cast with the chosen URL. Otherwise the player choice is read from the settings.
 * When that choice is 1, a bottom dialog offers several players, and each option's listener gets
 * the same sources, index, media and dialog. Any other choice builds a `PlaybackRequest` from the
 * stored fields and starts `EasyPlexMainPlayer` with it. Every field is set once in the
 * constructor and only read in `onClick`.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.branodex.R;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import media.MediaItem2;
import playback.PlaybackRequest;
import quality.QualityOption;
import app.ui.listeners.DialogCloseClickListener;
import app.ui.listeners.DialogOptionClickListener;
import app.ui.listeners.MxPlayerClickListener;
import app.ui.listeners.PlayerChoiceClickListener;
import app.ui.listeners.VideoPlayerClickListener;

import java.util.ArrayList;

/** @noinspection ALL*/
public final class CastOrPlayerClickListener implements DialogInterface.OnClickListener {
  /**
   * Gives access to the adapter through `holder.router.fragment`, which supplies the context, the
   * settings, the request headers and the field that stores the last playback request.
   */
  public final ChannelsAdapter.EpisodeListHolder.SeasonActionHandlerAlt holder;
  /**
   * Indexed by the dialog's `which` on every path, so it must hold at least `which + 1` entries or
   * `get` throws.
   */
  public final ArrayList<QualityOption> sources;
  public final CastSession castSession;
  public final MediaItem2 media;
  public final String name;
  public final String quality;
  public final Integer season;
  public final String episode;
  public final String posterUrl;
  public final String backdropUrl;
  public final String overview;
  public final String genre;
  public final int duration;
  public final String year;
  public final String referer;
  public final String subtitleUrl;
  public final String streamUrl;
  public final int startFrom;
  public final Integer width;
  public final Integer height;
  public final float rating;
  public final String alias;
  public final String language;

  /**
   * Stores each argument as given without checks, so null strings and boxed nulls are passed on
   * unchanged to the listeners and to `PlaybackRequest.create`.
   */
  public CastOrPlayerClickListener(ChannelsAdapter.EpisodeListHolder.SeasonActionHandlerAlt holder, CastSession castSession,
      MediaItem2 media, ArrayList<QualityOption> sources, String name, String alias, String language,
      String quality, Integer season, String episode, String year,
      String posterUrl, String backdropUrl, String overview, String genre,
      int duration, String referer, Integer width, Integer height, float rating,
      String subtitleUrl, String streamUrl, int startFrom) {
    this.holder = holder;

    this.media = media;
    this.sources = sources;
    this.name = name;
    this.alias = alias;
    this.language = language;
    this.quality = quality;
    this.season = season;
    this.episode = episode;
    this.year = year;
    this.posterUrl = posterUrl;
    this.backdropUrl = backdropUrl;
    this.overview = overview;
    this.genre = genre;
    this.duration = duration;
    this.referer = referer;
    this.width = width;
    this.height = height;
    this.rating = rating;
    this.subtitleUrl = subtitleUrl;
    this.streamUrl = streamUrl;
    this.startFrom = startFrom;

    this.castSession = castSession;
  }

  /**
   * The `which` index picks the source URL on every path, and only one path runs per tap because
   * each branch returns.
   */
  @Override
  public void onClick(DialogInterface dialog, int which) {
    // A null session or a disconnected one falls through to local playback. Casting ignores the
    // stored season and episode fields and always uses the first episode of the first season, so
    // `media` needs at least one season holding one episode or `get(0)` throws.
    if (castSession != null && castSession.isConnected()) {
      ChannelsAdapter.EpisodeListHolder episodeListHolder = holder.router;
      episodeListHolder.castEpisode(
              media.getSeasons().get(0).getEpisodes().get(0),
              castSession, sources.get(which).url, media);

      return;
    }

    // The choice is read on each tap, so a change in settings affects the next tap without
    // recreating this listener.
    int selectedPlayerType = holder
        .router
        .fragment
        .settingsHolder.get().getPlayerChoice();

    // Only the value 1 opens the player picker; any other value leads on to the direct launch at
    // the end.
    if (selectedPlayerType == 1) {
      Dialog dialog2 = new Dialog(holder.router.fragment.context);
      WindowManager.LayoutParams layoutParameters = com.applovin.impl.mediation.j_2.d(0,
          com.applovin.impl.adview.a0_2.c(dialog2, 1, R.layout.dialog_bottom_stream, false));
      androidx.appcompat.widget.d_2.k(dialog2, layoutParameters);
      // Gravity and both MATCH_PARENT sizes are only written into the parameters here and take
      // effect when they are applied to the window after `show()`.
      layoutParameters.gravity = Gravity.BOTTOM;
      layoutParameters.width = ViewGroup.LayoutParams.MATCH_PARENT;
      layoutParameters.height = ViewGroup.LayoutParams.MATCH_PARENT;
      LinearLayout vlcLayout = (LinearLayout) dialog2.findViewById(R.id.vlc);
      LinearLayout mxPlayerButton = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
      LinearLayout playerButton = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
      LinearLayout statsButton = (LinearLayout) dialog2.findViewById(R.id.webCast);

      // Each picker option gets the sources list, the chosen index, the media and the dialog
      // itself, and the trailing number is passed as given.
      vlcLayout.setOnClickListener(new DialogOptionClickListener(holder, sources, which, media, dialog2, 3));
      mxPlayerButton.setOnClickListener(new VideoPlayerClickListener(holder, sources, which, media, dialog2, 3));
      statsButton.setOnClickListener(new MxPlayerClickListener(holder, sources, which, media, dialog2, 3));
      // The built-in player option gets the full set of metadata plus the dialog, so it can build
      // a request from the same values as the direct path below.
      playerButton.setOnClickListener(new MoviePlayerClickListener(holder, media, name, alias, language, sources, which, quality, season,
          episode, year, posterUrl, backdropUrl, overview, genre, duration, referer,width,height,rating,subtitleUrl,streamUrl,startFrom,dialog2));
      dialog2.show();
      // Window attributes are applied after `show()` so that the bottom gravity and full-size
      // layout take effect on the displayed window.
      dialog2.getWindow().setAttributes(layoutParameters);

      dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog2, 8));
      dialog2.show();
      dialog2.getWindow().setAttributes(layoutParameters);
      return;
    }

    if (castSession != null && castSession.isConnected()) {
      ChannelsAdapter.EpisodeListHolder episodeListHolder = holder.router;
      episodeListHolder.castEpisode(
              media.getSeasons().get(0).getEpisodes().get(0),
              castSession, sources.get(which).url, media);

      return;
    }
    int selectedPlayerType2 = holder
        .router
        .fragment
        .settingsHolder.get().getPlayerChoice();

    if (selectedPlayerType2 == 1) {

      Dialog dialog2 = new Dialog(holder.router.fragment.context);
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

      vlcLayout.setOnClickListener(new DialogActionClickListener2(holder, sources, which, media, dialog2, 4));
      mxPlayerButton.setOnClickListener(new StreamActionClickListener(holder, sources, which, media, dialog2, 4));
      statsButton.setOnClickListener(new PlayerChoiceClickListener(which, 3, dialog2, media, holder, sources));
      playerButton.setOnClickListener(new MoviePlayerLaunchListener(holder, media, name, alias, language, sources, which, quality, season,
          episode, year, posterUrl, backdropUrl, overview, genre, duration, referer,width,height,rating,subtitleUrl,streamUrl,startFrom,dialog2));
      dialog2.show();
      dialog2.getWindow().setAttributes(layoutParameters);

      androidx.fragment.app.a_2.g(dialog2, 7, dialog2.findViewById(R.id.bt_close), layoutParameters);

      return;
    }

    // Direct launch: the request is stored on the adapter before being placed in the intent, so
    // the adapter keeps the last request it started.
    ChannelsAdapter episodeListAdapter = holder.router.fragment;

    // The arguments are positional and their order must match `create`. The id, runtime, poster
    // path and backdrop path come from `media`, the URL comes from the chosen source, the headers
    // come from the adapter, and the rest come from this listener's fields.
    episodeListAdapter.playbackRequest = PlaybackRequest.create(
        media.getId(),
        null, name, alias, language,
        sources.get(which).url, quality, null,
        season, episode, year,
        posterUrl, backdropUrl, overview,
        null, genre, media.getRuntime(),
        duration, media.getPosterPath(),
        referer,width, height, episodeListAdapter.requestHeaders,
        media.getBackdropPath(), rating,
        subtitleUrl, streamUrl, startFrom);

    Intent playerIntent = new Intent(episodeListAdapter.context, EasyPlexMainPlayer.class);

    // `putExtra` needs the request and the media to be Parcelable or Serializable for the intent
    // to carry them.
    playerIntent.putExtra("easyplex_media_key", episodeListAdapter.playbackRequest);
    playerIntent.putExtra("movie", media);
    episodeListAdapter.context.startActivity(playerIntent);
  }
}
