/*
 * An AppCompat image button that adds only the two-argument constructor used when it is inflated
 * from layout XML.
 */
package com.branodex.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;

/** An image button. */
public class CloseStateImageButton extends androidx.appcompat.widget.AppCompatImageButton {
    public CloseStateImageButton(Context context, AttributeSet attrs) { super(context, attrs); }
}
