package com.appodeal.consent.view;

import android.view.View;

import app.home.ProfileClickListener2;
import app.home.UserProfileSubscriber;

/**
 * App click listener that the optimiser merged with others into one class (not an Appodeal
 * class). Only the case the app creates is here: 8, the account button of the home profile panel,
 * opens the profile screen the settings choose, as the panel's other profile buttons do.
 */
public final class e_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public e_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        new ProfileClickListener2(((UserProfileSubscriber) target).fragment, 2).onClick(view);
    }
}
