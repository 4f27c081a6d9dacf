/*
 * Binds the completed-downloads layout. The constructor locates the views through mapBindings,
 * hands the empty-state layout and the list to the base class, and schedules a first rebind. When
 * that pass runs, executeBindings pads the list's bottom by the FAB size plus its margin. Within
 * this class, only invalidateAll sets the dirty bit after its initial value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.branodex.R;
import com.branodex.ui.downloadmanager.ui.customview.EmptyRecyclerView;

import views.MoreViews;

public final class DownloadsCompletedBinding extends AbstractDownloadListBinding {
   /**
    * Slot 1 is absent, so the list is found by its binding tag instead of by id, and slot 0 is the
    * root.
    */
   public static final SparseIntArray bindingIds;

   static {
      bindingIds = new SparseIntArray();
      bindingIds.put(R.id.noResults, 2);
      bindingIds.put(R.id.fragment_title_download_completed, 3);
      bindingIds.put(R.id.message_completed_downloads_empty, 4);
    };

   public long dirtyFlags = -1;

   public final FrameLayout rootFrame;

   public DownloadsCompletedBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, bindingIds));
   }
  private DownloadsCompletedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root
            , (LinearLayout) bindings[2]
            , (EmptyRecyclerView) bindings[1]
            );
      // views without a field of their own are still type-checked
      TextView titleText = (TextView) bindings[3];
      TextView emptyMessageText = (TextView) bindings[4];
      this.rootFrame = (FrameLayout) bindings[0];
      this.rootFrame.setTag(null);
      this.mediaList.setTag(null);
      setRootTag(root);
      invalidateAll();
   }


     @Override
     public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing under the lock means an invalidateAll that arrives mid-pass
        // sets the bit again and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1l) != 0) {
            // getDimension returns pixels, so resources resolving to 112 px for fab_size and 32 px
            // for fab_margin would pass 144 to the helper.
            float fabSize = mediaList.getResources().getDimension(R.dimen.fab_size);
            MoreViews.setRvBottomPaddingBasedOnFabVisibility(mediaList, mediaList.getResources().getDimension(R.dimen.fab_margin) + fabSize);
        }
     }
  @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (dirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }

    @Override
   public final void invalidateAll() {
       synchronized(this) {
               dirtyFlags = 0x1l;
       }
       requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable)  {
      return true;
   }


   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
