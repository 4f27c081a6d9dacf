package com.branodex.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Keeps no dependencies; its constructor takes no arguments.
 */
public class UserViewModel extends ViewModel {
    /** Set true when the profiles screen may show its form for a new profile. */
    public final MutableLiveData<Boolean> createProfileEvent = new MutableLiveData<>();

    public UserViewModel() {
        // Created but never stored
        new MutableLiveData<>();
    }
}
