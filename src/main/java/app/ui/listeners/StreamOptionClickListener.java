/*
 * Click handler for player and download options. Its mode decides how owner, source and extra are
 * cast in each branch. Mode 0 sends the stream at position to an external cast app through a VIEW
 * intent carrying title, poster and HTTP headers, and opens the app's store page if the intent
 * cannot be resolved. Mode 1 downloads the season's first video, mode 2 plays the video at
 * position from the media's first season, and any other mode plays the video at position from the
 * first entry of the content's episodes list. Modes 1, 2 and the default then hide the dialog
 * passed as extra.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.branodex.ui.animes.AnimeDetailsActivity;
import com.branodex.ui.animes.AnimeDetailsHost;
import com.branodex.ui.animes.AnimeDetailsActivity.AnimeDetailsDialogHolder;

import java.util.ArrayList;

import app.cast.ui.CommentsController.AdsDelegate;
import app.cast.ui.CommentsController.AdsDelegate.AdsCallback;
import app.ui.ChannelsAdapter;
import app.ads2.AppUtils;
import quality.QualityOption;
import episodes.Season;
import episodes.EpisodeItem;
import media.EpisodeInfo;
import media.MediaItem2;
import app.model.stream.HomeContent;
import seasons.SeasonGroup;

public final class StreamOptionClickListener implements View.OnClickListener {
   public final int mode;
   public final Object owner;
   public final Object source;
   public final int position;
   public final Object extra;

   /**
    * Argument order is position, then mode, then the three objects. StreamChooserClickListener,
    * for example, passes (which, 0, host, streams, episode).
    */
   public StreamOptionClickListener(int position, int mode, Object owner, Object source, Object extra) {
      super();
      this.mode = mode;
      this.owner = owner;
      this.source = source;
      this.position = position;
      this.extra = extra;
   }

   @Override
   public final void onClick(View view) {
      int position = this.position;
      switch(this.mode) {
      case 0:
         AnimeDetailsHost host = (AnimeDetailsHost)this.owner;
         ArrayList streams = (ArrayList)this.source;
         EpisodeInfo episode = (EpisodeInfo)this.extra;
         Intent intent = new Intent("android.intent.action.VIEW");
         intent.setDataAndType(Uri.parse(((QualityOption)streams.get(position)).url), "video/*");
         // Pinning the package means no other app can answer the intent, so a device without that
         // app throws ActivityNotFoundException, which the catch below handles.
         intent.setPackage("com.instantbits.cast.webvideo");
         intent.putExtra("title", episode.getTitle());
         Bundle headers = android.support.v4.media.c_2.c(intent, "poster", episode.getPoster());
         AnimeDetailsDialogHolder holder = host.holder;
         android.support.v4.media.e_2.j(holder.activity.settingsManager, headers, "Referer");
         AnimeDetailsActivity activity = holder.activity;
         // The user agent comes from saved settings, so the external app sends the same request
         // headers the settings define.
         headers.putString("User-Agent", activity.settingsManager.getSettings().getUserAgent());
         // The same bundle goes under two extra keys, so apps that read either key get the
         // headers.
         intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
         intent.putExtra("headers", headers);
         intent.putExtra("secure_uri", true);

         try {
            activity.startActivity(intent);
            return;
         } catch (ActivityNotFoundException e) {
            // Web Video Cast is not installed: open its store page instead
            Intent storeIntent = new Intent("android.intent.action.VIEW");
            storeIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            activity.startActivity(storeIntent);
            return;
         }
      case 1:
         EpisodeDownloadAdapter.DownloadViewHolder downloadHolder = (EpisodeDownloadAdapter.DownloadViewHolder)this.owner;
         Season season = (Season)this.source;
         Dialog dialog = (Dialog)this.extra;
         int requestCode = EpisodeDownloadAdapter.DownloadViewHolder.REQUEST_CODE;
         // This branch always uses the season's first video, whatever position holds. Position is
         // only passed on to startDownload, and an empty video list throws here.
         String url = season.getVideos().get(0).getUrl();
         downloadHolder.startDownload(position, season, season.getVideos().get(0), url);
         dialog.hide();
         return;
      case 2:
         ChannelsAdapter.EpisodeListHolder listHolder = (ChannelsAdapter.EpisodeListHolder)this.owner;
         MediaItem2 media = (MediaItem2)this.source;
         Dialog listDialog = (Dialog)this.extra;
         ChannelsAdapter adapter = listHolder.adapter;
         // Takes the first season of the first season group and plays the video at position. Empty
         // groups, seasons or a position past the end throw IndexOutOfBoundsException.
         AppUtils.playEpisode(adapter.context, media.getSeasonGroups().get(0).getSeasons().get(0).getVideos().get(position).getUrl(), media.getSeasonGroups().get(0).getSeasons().get(0), adapter.settingsManager);
         listDialog.hide();
         return;
      default:
         AdsCallback adsCallback = (AdsCallback)this.owner;
         HomeContent content = (HomeContent)this.source;
         Dialog contentDialog = (Dialog)this.extra;
         AdsDelegate delegate = adsCallback.delegate;
         // Reads the first Season in HomeContent's "episodes" list and plays its video at
         // position, so that list must be non-null and non-empty.
         AppUtils.playMovie(delegate.controller.context, content.getEpisodes().get(0).getVideos().get(position).getUrl(), content.getEpisodes().get(0), delegate.controller.settings);
         contentDialog.hide();
      }
   }
}
