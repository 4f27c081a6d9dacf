/*
 * Abstract data-binding base for player controls. It keeps the play and close buttons, the
 * progress bar, the thumbnail, the title, subtitle and time texts and their layouts, all supplied
 * once by a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerControlsBinding extends ViewDataBinding {

  public static final int DEFAULT_INDEX = 0;

  @NonNull
  public final ImageButton closeButton;
  @NonNull
  public final ConstraintLayout controlsLayout;
  @NonNull
  public final FrameLayout frame;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final ImageButton playButton;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final TextView timeText;
  @NonNull
  public final ImageView thumbnail;
  @NonNull
  public final TextView titleText;

  /**
   * Parameters are positional and follow a different order from the fields. Swapping two views of
   * the same type, such as the two ImageButtons or the three TextViews, still compiles but wires
   * the wrong view into the field.
   */
  public PlayerControlsBinding(Object _bindingComponent, View _root,
      FrameLayout frame, ImageButton playButton, ConstraintLayout controlsLayout,
      ImageView thumbnail, TextView titleText, TextView subtitleText, ImageButton closeButton,
      ProgressBar progressBar, TextView timeText) {
    super(_bindingComponent, _root, 0);
    this.frame = frame;
    this.playButton = playButton;
    this.controlsLayout = controlsLayout;
    this.thumbnail = thumbnail;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.closeButton = closeButton;
    this.progressBar = progressBar;
    this.timeText = timeText;
  }
}
