/*
 * Drives a progress bar from a view model's fetch status. setViewModel stores the model and
 * schedules a rebind. executeBindings reads fetchStatus and registers it as observed field 0, so
 * later value changes reach onFieldChange; it then applies the progress value and shows the bar
 * only while the status equals FETCHING. The dirtyFlags bits record why a rebind is due: 0x1 means
 * the LiveData changed, 0x2 that the view model was replaced, and 0x4 a full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import se.BindingModel;

public final class LoadingBindingImpl extends LoadingBindingBase {

    public long dirtyFlags = -1;

    public LoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The root view is itself the progress bar, so there is no id table and one slot holds it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private LoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ProgressBar) bindings[0]
            );
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; the 0x7 mask in executeBindings handles it the
                // same as the other two bits.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 27 is the id of the viewModel variable; any other id leaves state untouched and returns
        // false.
        if (27 == variableId) {
            setViewModel((BindingModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(BindingModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Or-ing keeps a pending LiveData change bit if one arrived first.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the slot under which executeBindings registers the fetch status
                // LiveData.
                return onChangeViewModelFetchLiveData((LiveData<BindingModel.FetchStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFetchLiveData(LiveData<BindingModel.FetchStatus> ViewModelFetchLiveData, int fieldId) {
        // Only a change reported with field id 0 marks the binding dirty; other ids return false
        // and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during the
        // bind sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BindingModel viewModel = mViewModel;
        LiveData<BindingModel.FetchStatus> viewModelFetchLiveData = null;
        BindingModel.FetchStatus viewModelFetchLiveDataGetValue = null;
        boolean viewModelFetchLiveDataValueFetching = false;
        int viewModelFetchLiveDataGetValueProgress = 0;
        int viewModelFetchLiveDataValueFetchingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fetchStatus
                    viewModelFetchLiveData = viewModel.fetchStatus;
                }
                // Registering even when the LiveData is null drops the observation of the previous
                // view model's LiveData.
                updateLiveDataRegistration(0, viewModelFetchLiveData);

                if (viewModelFetchLiveData != null) {
                    // read viewModel.fetchStatus.getValue()
                    viewModelFetchLiveDataGetValue = viewModelFetchLiveData.getValue();
                }

                    // A null model, a null LiveData or a null value all compare unequal to
                    // FETCHING, so the bar ends up GONE.
                    viewModelFetchLiveDataValueFetching = (viewModelFetchLiveDataGetValue) == (BindingModel.FetchStatus.FETCHING);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelFetchLiveDataValueFetching) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // Progress keeps its default of 0 when there is no status; for example, FETCHING
                // with progress 40 shows the bar at 40, while a null status hides it at 0.
                if (viewModelFetchLiveDataGetValue != null) {
                    // read viewModel.fetchStatus.getValue().progress()
                    viewModelFetchLiveDataGetValueProgress = viewModelFetchLiveDataGetValue.progress();
                }

                    // visible only while fetching
                    viewModelFetchLiveDataValueFetchingViewVISIBLEViewGONE = ((viewModelFetchLiveDataValueFetching) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setProgress(viewModelFetchLiveDataGetValueProgress);
            this.progressBar.setVisibility(viewModelFetchLiveDataValueFetchingViewVISIBLEViewGONE);
        }
    }
}
