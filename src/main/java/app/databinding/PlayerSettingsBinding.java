/*
 * Binds a player settings sheet whose five option views are located by id and only cast, with none
 * kept in a field, while the base constructor receives just the root. setVariable accepts one id,
 * 2, storing a PlayerStateHolder in playerState, and returns false for any other id.
 * executeBindings clears the dirty flags and reads nothing from that state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.balysv.materialripple.MaterialRippleLayout;
import com.branodex.R;

import player.ui.PlayerStateHolder;

public final class PlayerSettingsBinding extends AbstractPlayerSettingsBinding {
   public static final SparseIntArray bindingIds;

   static {
      bindingIds = new SparseIntArray();
      bindingIds.put(R.id.bottom_servers, 1);
      bindingIds.put(R.id.bottom_audio, 2);
      bindingIds.put(R.id.bottom_refresh, 3);
      bindingIds.put(R.id.bottom_playbackspeed, 4);
      bindingIds.put(R.id.bottom_external_players, 5);
    };

   /**
    * Starts with all bits set; invalidateAll then narrows it to 0x2 rather than the 0x1 the other
    * bindings use.
    */
   public long dirtyFlags = -1;
   public PlayerSettingsBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, bindingIds));
   }
  private PlayerSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root);
      // views without a field of their own are still type-checked
      MaterialRippleLayout audioLayout = (MaterialRippleLayout) bindings[2];
      LinearLayout externalPlayersLayout = (LinearLayout) bindings[5];
      TextView playbackSpeedText = (TextView) bindings[4];
      LinearLayout refreshLayout = (LinearLayout) bindings[3];
      MaterialRippleLayout serversLayout = (MaterialRippleLayout) bindings[1];
      ((LinearLayout) bindings[0]).setTag(null);
      setRootTag(root);
      invalidateAll();
   }


     @Override
     public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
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
               dirtyFlags = 0x2l;
       }
       requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable)  {
      // For example, setVariable(2, holder) stores holder and returns true, while setVariable(5,
      // holder) returns false and leaves playerState unchanged. Passing a non-PlayerStateHolder
      // under id 2 throws a ClassCastException.
      switch(variableId) {
         default: {
            return false;
         }
         case (2) : {
            this.playerState = (PlayerStateHolder) variable;
            return true;
         }
      }
   }

   /**
    * No observables are registered, so no field change is handled here.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
