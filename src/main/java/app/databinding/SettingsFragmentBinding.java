/*
 * Binds the settings screen and drives two visibility rules from a SettingsViewModel2: the section
 * layout is visible only while authState is true, and the ad card only while both authState and
 * premiumState are true; otherwise each is INVISIBLE. mapBindings fills 49 slots from layout tags,
 * the id table and one included toolbar, and the constructor splits them between the parent's
 * fields, two fields of its own and plain locals. setViewModel and onFieldChange record changes as
 * bits in dirtyFlags. executeBindings copies and clears those bits, reads again only the values
 * they cover, applies the visibility and then runs the toolbar's own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.branodex.R;

import viewmodel.SettingsViewModel2;

public final class SettingsFragmentBinding  extends SettingsLayoutBinding  {

    /**
     * Describes the one included layout: its tag name, the slot its binding goes into, and the
     * layout resource used to build it.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // 49 slots, 0 to 48. The include below sits inside the view at slot 1 and puts its own
        // binding in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        sIncludes.setIncludes(1,
                new String[] {"main_toolbar_others"},
                new int[] {4},
                new int[] {R.layout.main_toolbar_others});


        // These ids fill slots 5 to 48. Slots 0 to 3 (root, app bar, section layout, ad card) are
        // found by their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.profilePicture, 6);
        sViewsWithIds.put(R.id.auth_name, 7);
        sViewsWithIds.put(R.id.auth_email, 8);
        sViewsWithIds.put(R.id.pontos, 9);
        sViewsWithIds.put(R.id.authType, 10);
        sViewsWithIds.put(R.id.membership_expire_in, 11);
        sViewsWithIds.put(R.id.btn_login, 12);
        sViewsWithIds.put(R.id.subcribe_button, 13);
        sViewsWithIds.put(R.id.solicitar_button, 14);
        sViewsWithIds.put(R.id.cancel_subcription_button, 15);
        sViewsWithIds.put(R.id.btn_edit_profile, 16);
        sViewsWithIds.put(R.id.btnDeviceManagement, 17);
        sViewsWithIds.put(R.id.downloadsOptions, 18);
        sViewsWithIds.put(R.id.fragment_container, 19);
        sViewsWithIds.put(R.id.myList, 20);
        sViewsWithIds.put(R.id.switch_push_extentions, 21);
        sViewsWithIds.put(R.id.switch_codec_software, 22);
        sViewsWithIds.put(R.id.switch_push_notification, 23);
        sViewsWithIds.put(R.id.wifi_switch, 24);
        sViewsWithIds.put(R.id.autoplay_switch, 25);
        sViewsWithIds.put(R.id.player_aspect_ratio, 26);
        sViewsWithIds.put(R.id.current_player_aspect_ratio, 27);
        sViewsWithIds.put(R.id.current_subs_default_linear, 28);
        sViewsWithIds.put(R.id.current_subs_default_lang, 29);
        sViewsWithIds.put(R.id.substitles_background, 30);
        sViewsWithIds.put(R.id.current_background_color, 31);
        sViewsWithIds.put(R.id.substitle_size, 32);
        sViewsWithIds.put(R.id.current_size, 33);
        sViewsWithIds.put(R.id.ClearMyList, 34);
        sViewsWithIds.put(R.id.clearMyWatchHistory, 35);
        sViewsWithIds.put(R.id.linearLayoutCleaCache, 36);
        sViewsWithIds.put(R.id.cacehSize, 37);
        sViewsWithIds.put(R.id.privacy_policy, 38);
        sViewsWithIds.put(R.id.aboutus, 39);
        sViewsWithIds.put(R.id.version, 40);
        sViewsWithIds.put(R.id.logout, 41);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_top, 42);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_left, 43);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_right, 44);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_bottom, 45);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_left, 46);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_right, 47);
        sViewsWithIds.put(R.id.upgrade_panel, 48);
    }

    /**
     * -1 marks every bit dirty until invalidateAll, called at the end of the constructor, replaces
     * it with 0x10.
     */
    public long dirtyFlags = -1L;
    /**
     * executeBindings sets this card's visibility from authState and premiumState together.
     */
    public final CardView adCard;
    /**
     * This layout's visibility follows authState alone.
     */
    public final LinearLayout sectionLayout;


    public SettingsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, SettingsFragmentBinding.bindings(bindingComponent, root));
    }

    private SettingsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the views in its own argument order. For example, the first argument
        // is slot 34 (ClearMyList), slot 0 is the ConstraintLayout root, and slot 4 is the toolbar
        // binding built for the include rather than a View.
        super(bindingComponent, root,  
            (  LinearLayout) bindings[34]
            ,(  LinearLayout) bindings[39]
            ,(AppBarLayout) bindings[1]
            ,(TextView) bindings[8]
            ,(TextView) bindings[7]
            ,(Button) bindings[10]
            ,(SwitchCompat) bindings[25]
            ,(  LinearLayout) bindings[17]
            ,(  LinearLayout) bindings[16]
            ,(Button) bindings[12]
            ,(TextView) bindings[37]
            ,(Button) bindings[15]
            ,(  LinearLayout) bindings[35]
            ,(ConstraintLayout) bindings[0]
            ,(TextView) bindings[31]
            ,(TextView) bindings[27]
            ,(TextView) bindings[33]
            ,(TextView) bindings[29]
            ,(  LinearLayout) bindings[28]
            ,(  LinearLayout) bindings[18]
            ,(  FrameLayout) bindings[19]
            ,(  LinearLayout) bindings[36]
            ,(Button) bindings[41]
            ,(TextView) bindings[11]
            ,(  LinearLayout) bindings[20]
            ,(  LinearLayout) bindings[26]
            ,(Button) bindings[9]
            ,(  LinearLayout) bindings[38]
            ,(CircularImageView) bindings[6]
            ,(NestedScrollView) bindings[5]
            ,(Button) bindings[14]
            ,(Button) bindings[13]
            ,(  LinearLayout) bindings[32]
            ,(  LinearLayout) bindings[30]
            ,(SwitchCompat) bindings[22]
            ,(SwitchCompat) bindings[21]
            ,(SwitchCompat) bindings[23]
            ,(IncludedToolbarBinding) bindings[4]
            ,(SwitchCompat) bindings[24]
            
            , (android.widget.LinearLayout) bindings[48]
            );
        // The guidelines and the version button are cast but kept only as locals. A type change in
        // the layout still fails here with ClassCastException.
        Guideline guidelineBottom = (Guideline) bindings[45];
        Guideline guidelineLeft = (Guideline) bindings[43];
        Guideline guidelineRight = (Guideline) bindings[44];
        Guideline guidelineSeekLeft = (Guideline) bindings[46];
        Guideline guidelineSeekRight = (Guideline) bindings[47];
        Guideline guidelineTop = (Guideline) bindings[42];
        Button versionButton = (Button) bindings[40];

        // Each tagged view has its tag reset to null once mapping is done, so the layout markers
        // do not stay on the views.
        appBarLayout.setTag(null);
        rootLayout.setTag(null);
        this.adCard = (CardView) bindings[3];
        this.adCard.setTag( null);
            this.sectionLayout = (  LinearLayout) bindings[2];
            this.sectionLayout.setTag( null);
        // Registers the toolbar binding as a child of this one, so a rebind the toolbar requests
        // is routed through this binding.
        setContainedBinding(toolbarLayout);
        setRootTag(root);
        // Runs last because it calls toolbarLayout.invalidateAll, so the parent constructor must
        // already have set the toolbar field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside both the 0x1a and 0x1b masks, so the next executeBindings works
                // out both visibilities again.
                dirtyFlags = 0x10L;
        }
        // The included toolbar keeps its own dirty state, so it is invalidated separately.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
            // Pending work in the toolbar is enough on its own to return true, even when this
            // binding's flags are zero.
            if (toolbarLayout.hasPendingBindings()) {
                return true;
            }
            return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {  
        boolean variableSet = true;
        // Variable id 2 goes to setViewModel, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id returns false.
        if (2 == variableId) {
            setViewModel((SettingsViewModel2) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so it observes on the same lifecycle as this
        // screen.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(SettingsViewModel2 viewModel) {
        // A null viewModel is allowed. executeBindings then reads both states as false, which
        // makes the section and the ad card INVISIBLE.
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 is in both masks, so the next pass reads authState again and registers its
            // listener again.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        // requestRebind schedules executeBindings instead of running it now.
        super.requestRebind();
    }

    // Dirty bits: 0x1 premiumState, 0x2 authState, 0x4 toolbar, 0x8 viewModel, 0x10 everything;
    // 0x400 is set while binding when premiumState has to be read (authState is true).
        @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SettingsViewModel2 viewModel = this.viewModel;
            boolean viewModelAuthStateGet = false;
            ObservableField<Boolean> viewModelAuthState = null;
            boolean viewModelPremiumStateGet = false;
            ObservableField<Boolean> viewModelPremiumState = null;
            int viewModelAuthStateViewVISIBLEViewINVISIBLE = 0;
            int viewModelPremiumStateViewVISIBLEViewINVISIBLE = 0;
            // 0x1b covers premiumState, authState, viewModel and full invalidation. A premium
            // change alone therefore still reads authState, which decides whether premium is read
            // at all.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.authState
                        viewModelAuthState = viewModel.authState;
                    }
                    // Slot 1 tracks authState. Passing null, when there is no view model, removes
                    // the listener held on an earlier field.
                    updateRegistration(1, viewModelAuthState);

                    // read viewModel.authState.get()
                    viewModelAuthStateGet = ViewDataBinding.safeUnbox(viewModelAuthState != null ? viewModelAuthState.get() : null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelAuthStateGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Example: flags 0x2 (authState changed) with authState true become 0x2|0x400, so
                // premiumState is read and registered. With authState false they become 0x2|0x200,
                // and premiumState keeps whatever registration it had before.
                if((dirtyFlags & 0x1bL) != 0) {
                    if(viewModelAuthStateGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Only the 0x1a bits drive the section layout, so a change to premiumState alone
                // (0x1) leaves its visibility as it was.
                if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.authState.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelAuthStateViewVISIBLEViewINVISIBLE = viewModelAuthStateGet ? View.VISIBLE : View.INVISIBLE;
                }
            }

            // When authState is false this block is skipped, so viewModelPremiumStateGet stays
            // false and this pass registers no listener on premiumState.
            if ((dirtyFlags & 0x400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.premiumState
                        viewModelPremiumState = viewModel.premiumState;
                    }
                    // Slot 0 tracks premiumState. A change there reaches onFieldChange case 0,
                    // which sets 0x1.
                    updateRegistration(0, viewModelPremiumState);

                    // read viewModel.premiumState.get()
                    viewModelPremiumStateGet = ViewDataBinding.safeUnbox(viewModelPremiumState != null ? viewModelPremiumState.get() : null);
            }
        if ((dirtyFlags & 0x1bL) != 0) {

                // read viewModel.authState.get() ? viewModel.premiumState.get() : false
                boolean authAndPremium = viewModelAuthStateGet ? viewModelPremiumStateGet : false;
                if (authAndPremium) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // Example: authState true and premiumState false give INVISIBLE. The card is
                // VISIBLE only when both are true.
                viewModelPremiumStateViewVISIBLEViewINVISIBLE = authAndPremium ? View.VISIBLE : View.INVISIBLE;
        }
        // Views are changed only for the bits that concern them, so a toolbar change (0x4) alone
        // sets no visibility.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.sectionLayout.setVisibility(viewModelAuthStateViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            this.adCard.setVisibility(viewModelPremiumStateViewVISIBLEViewINVISIBLE);
        }
        // Runs the included toolbar's binding pass as part of this one, after this layout's views
        // are set.
        ViewDataBinding.executeBindingsOn(toolbarLayout);
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {

            // Slots 0 (premiumState) and 1 (authState) are the ones registered in executeBindings,
            // and 2 is the toolbar. fieldId 0 means the whole object changed.
            switch(localFieldId) {
            case 0 : {
                    ObservableField<?> viewModelPremiumState = (ObservableField<?>) object;
                    // Only a whole-object change marks premiumState dirty. Other field ids return
                    // false, so no rebind is scheduled.
                    if (fieldId == 0) {
                        synchronized(this) {
                                dirtyFlags |= 0x1L;
                        }
                        return true;
                    }
                    return false;
            }
            case 1 : {
                    ObservableField<?> viewModelAuthState = (ObservableField<?>) object;
                    return onChangeViewModelFlagOne(fieldId);
            }
            case 2 : {
                    IncludedToolbarBinding toolbar = (IncludedToolbarBinding) object;
                    return onChangeToolbarFlagTwo(fieldId);
            }
        }
        return false;
    }

            /**
             * Marks authState dirty (0x2) on a whole-object change and returns true, so the base
             * class schedules a rebind.
             */
            public boolean onChangeViewModelFlagOne(int fieldId) {
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x2L;
                    }
                        return true;
                }
                return false;
            }

            /**
             * Sets 0x4 for a toolbar change. Neither mask in executeBindings includes 0x4, so it
             * only keeps hasPendingBindings true until the next pass.
             */
            public boolean onChangeToolbarFlagTwo(int fieldId) {
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x4L;
                    }
                        return true;
                }
                return false;
            }

    private static Object[] bindings(DataBindingComponent bindingComponent, View root) {
        // 49 slots plus the include table. The toolbar binding is created into slot 4 during this
        // call.
        return ViewDataBinding.mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds);
    }


}
