package com.branodex.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Keeps no dependencies; its constructor takes no arguments.
 */
public class UserViewModel extends ViewModel {
    public UserViewModel() {
        // Created but never stored
        new MutableLiveData<>();
    }
}
