/*
 * Click handler for a list of download sources. The tapped row index picks a QualityOption URL
 * from streams, and the position fixed at construction picks the EpisodeItem from videos. Both go
 * to the adapter's startDownload together with the season.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import quality.QualityOption;
import episodes.Season;
import episodes.EpisodeItem;

public final class SourceSelectClickListener implements DialogInterface.OnClickListener {
   public final EpisodeDownloadAdapter.DownloadHolder holder;
   public final Season season;
   public final ArrayList streams;
   public final List videos;
   public final int position;

   public SourceSelectClickListener(EpisodeDownloadAdapter.DownloadHolder holder, Season season, ArrayList streams, List videos, int position) {
      this.holder = holder;
      this.season = season;
      this.streams = streams;
      this.videos = videos;
      this.position = position;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      EpisodeDownloadAdapter.DownloadHolder holder = this.holder;
      // The argument which is the tapped row, so streams must be ordered like the labels shown.
      // For example, tapping the second row (which 1) downloads the URL of streams[1].
      String url = ((QualityOption)this.streams.get(which)).url;
      // The position comes from the constructor, not the tap, so it must be a valid index into
      // videos when the listener is built.
      EpisodeItem video = (EpisodeItem)this.videos.get(this.position);
      EpisodeDownloadAdapter adapter = holder.adapter;
      adapter.startDownload(this.season, url, video);
   }
}
