/*
 * Header text view whose expanded flag picks the end arrow: setExpanded stores the flag and shows
 * the up arrow while expanded and the down arrow otherwise.
 */
package com.branodex.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/** The title of an expandable section; its arrow points down while the section is expanded. */
public class ExpansionHeader extends AppCompatTextView {
    public boolean expanded;

    public ExpansionHeader(Context context) {
        super(context);
    }

    public ExpansionHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExpanded(boolean expanded, boolean animate) {
        this.expanded = expanded;
        // The zeros clear the start, top and bottom drawables, so the arrow is the only drawable
        // left.
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                expanded ? android.R.drawable.arrow_up_float : android.R.drawable.arrow_down_float, 0);
    }
}
