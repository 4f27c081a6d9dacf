/*
 * When a keyboard connects and the editor info carries no hint, walks up the parents to the
 * nearest TextInputLayout and copies that layout's hint into the editor info, so the input method
 * can show it.
 */
package com.branodex.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** A text field that gives input methods its layout's hint, so a full-screen keyboard shows the label. */
public class FixHintTextInputEditText extends TextInputEditText {

    public FixHintTextInputEditText(Context context) {
        super(context);
    }

    public FixHintTextInputEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // A hint already set by the superclass is kept. If no ancestor is a TextInputLayout, the
        // hint stays null.
        if (outAttrs.hintText == null) {
            for (ViewParent parent = getParent(); parent != null; parent = parent.getParent()) {
                if (parent instanceof TextInputLayout) {
                    outAttrs.hintText = ((TextInputLayout) parent).getHint();
                    break;
                }
            }
        }
        return connection;
    }
}
