/*
 * Click handler that plays the stream at a chosen position, keeping the episode queue and queue
 * index it was built with, and then hides the dialog.
 */
package app.cast.ui;

import android.app.Dialog;
import android.view.View;

import quality.QualityOption;
import app.model.stream.HomeContent;
import media.EpisodeInfo;

import java.util.ArrayList;

public final class QualityClickListener implements View.OnClickListener {

  public final CastStreamSelectCallback owner;
  public final HomeContent item;

  public final EpisodeInfo queue;
  /**
   * index is the queue position passed to play(), while position selects the element of streams;
   * the two are independent values.
   */
  public final int index;
  public final ArrayList streams;
  public final int position;
  public final Dialog dialog;

  public QualityClickListener(
      CastStreamSelectCallback owner,
      HomeContent item,
      EpisodeInfo queue,
      int index,
      ArrayList streams,
      int position,
      Dialog dialog) {
    this.owner = owner;
    this.item = item;
    this.queue = queue;
    this.index = index;
    this.streams = streams;
    this.position = position;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    CommentsController.AdsDelegate.play(
        owner.owner.delegate, item, queue, index, ((QualityOption) streams.get(position)).url);
    dialog.hide();
  }
}
