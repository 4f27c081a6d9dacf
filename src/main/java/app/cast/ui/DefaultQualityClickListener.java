/*
 * Click handler that plays one chosen stream from a list and then hides its dialog.
 */
package app.cast.ui;

import android.app.Dialog;
import android.view.View;

import quality.QualityOption;
import app.model.stream.HomeContent;
import media.EpisodeInfo;

import java.util.ArrayList;

public final class DefaultQualityClickListener implements View.OnClickListener {

  public final StreamSelectCallback owner;
  public final HomeContent item;
  public final EpisodeInfo queue;
  public final ArrayList streams;
  public final int index;
  public final Dialog dialog;

  public DefaultQualityClickListener(
      StreamSelectCallback owner,
      HomeContent item,
      EpisodeInfo queue,
      ArrayList streams,
      int index,
      Dialog dialog) {
    this.owner = owner;
    this.item = item;
    this.queue = queue;
    this.streams = streams;
    this.index = index;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    // The queue position given to play() is fixed at 0; index here selects the stream from
    // streams, not an episode position.
    CommentsController.AdsDelegate.play(
        owner.owner.delegate,
        item,
        queue,
        0,
        ((QualityOption) streams.get(index)).url);
    // hide() keeps the dialog object alive instead of dismissing it, so it can be shown again.
    dialog.hide();
  }
}
