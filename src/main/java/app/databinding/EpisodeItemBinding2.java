/*
 * Binds an inflated episode-row layout. The constructor looks up the row's views by id into a
 * 15-slot array, gives the LinearLayout in slot 0 to the parent as its container, and casts the
 * other slots only to check their types. A dirty-flag word drives the rebind cycle: construction
 * calls invalidateAll, which sets the flag and requests a rebind, and executeBindings later clears
 * it without writing to any view. setVariable and onFieldChange never set the flag, so once
 * executeBindings has run, hasPendingBindings stays false until invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branodex.R;

public final class EpisodeItemBinding2 extends SingleContainerBinding {
  /**
   * Gives each view id its slot in the array that mapBindings fills. Slot 0 is kept for the root,
   * so the 14 ids take slots 1 to 14 and the size passed in is 15. A new view needs a new unique
   * slot and a larger size.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * Starts at -1, with all bits set, so the binding counts as pending until the constructor's
   * invalidateAll replaces the value with 1.
   */
  public long mDirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.main_content_episode, 1);
    viewIdMap.put(R.id.PlayButtonIcon, 2);
    viewIdMap.put(R.id.eptitle, 3);
    viewIdMap.put(R.id.bt_expand, 4);
    viewIdMap.put(R.id.downloadEpisode, 5);
    viewIdMap.put(R.id.lyt_expand, 6);
    viewIdMap.put(R.id.upcoming_relative, 7);
    viewIdMap.put(R.id.epcover, 8);
    viewIdMap.put(R.id.miniPlay, 9);
    viewIdMap.put(R.id.time_remaning, 10);
    viewIdMap.put(R.id.resume_progress_bar, 11);
    viewIdMap.put(R.id.eptitle_sub, 12);
    viewIdMap.put(R.id.eptitle2, 13);
    viewIdMap.put(R.id.epoverview, 14);
  }

  public EpisodeItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdMap));
  }

  private EpisodeItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root view found by mapBindings. If it is not a LinearLayout, construction
    // fails with ClassCastException.
    super(bindingComponent, root, (LinearLayout) bindings[0]
            );
    // The remaining views are only type-checked, not kept.
    ImageView playButtonIcon = (ImageView) bindings[2];
    // A view whose class no longer matches throws ClassCastException here. A null slot casts
    // without error, so an id missing from the inflated tree goes unnoticed.
    ImageButton expandButton = (ImageButton) bindings[4];
    ImageView downloadEpisode = (ImageView) bindings[5];
    ImageView episodeCover = (ImageView) bindings[8];
    TextView episodeOverview = (TextView) bindings[14];
    TextView episodeTitle = (TextView) bindings[3];
    TextView episodeTitle2 = (TextView) bindings[13];
    TextView episodeSubtitle = (TextView) bindings[12];
    LinearLayout expandLayout = (LinearLayout) bindings[6];
    LinearLayout mainContentEpisode = (LinearLayout) bindings[1];
    ImageView miniPlay = (ImageView) bindings[9];
    ProgressBar resumeProgressBar = (ProgressBar) bindings[11];
    TextView timeRemaining = (TextView) bindings[10];
    RelativeLayout upcomingLayout = (RelativeLayout) bindings[7];
    // Clears the layout tag that mapBindings used to find the container, since the slots are
    // already filled.
    this.containerLayout.setTag(null);
    // Registers this binding on root so it can be looked up from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Sets a single bit; hasPendingBindings reports true for any nonzero value until
      // executeBindings runs.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variableId and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch has no cases, so every field change returns false and triggers no rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind. For example, after construction the flags are 1 and
      // hasPendingBindings is true; this call sets them to 0 and makes it false.
      mDirtyFlags = 0;
    }
  }
}
