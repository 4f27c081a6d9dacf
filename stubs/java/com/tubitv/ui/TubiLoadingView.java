// Stand-in for the Tubi loading-view widget (not served): a plain spinning progress indicator.
package com.tubitv.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** Shows that something is loading. */
public class TubiLoadingView extends ProgressBar {

    public TubiLoadingView(Context context) {
        super(context);
    }

    public TubiLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
