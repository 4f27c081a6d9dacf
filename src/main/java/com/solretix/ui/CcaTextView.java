/*
 * Keeps the view's content and listeners reachable only through the setCCA methods: the standard
 * listener setters discard their argument, the two-argument setText stores an empty string, and
 * getText reports one. Each overridden or CCA method updates the static counters shared by all
 * instances, modulo 128, and several throw NullPointerException or ArithmeticException on that
 * value's parity, so whether a call throws depends on all earlier calls.
 */
package com.solretix.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * TextView whose text and listeners can only be set through the CCA-prefixed methods;
 * the regular setters and getText() hand out or store nothing.
 */
@SuppressLint("AppCompatCustomView")
public class CcaTextView extends TextView {
    // Counters driven by the obfuscated arithmetic in every method.
    public static int guardCounter;
    public static int guardIndex = 1;

    public CcaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public CharSequence getText() {
        int counter = CcaTextView.guardCounter;
        // The expression equals counter + 123; from the initial counter of 0 it gives 123, which
        // is odd, so the division by zero is skipped.
        int i = (counter ^ 0x7b) + ((counter & 0x7b) << 1);
        guardIndex = i % 128;
        if ((i % 2 == 0 ? 0 : 1) == 0) {
            int i1 = 59 / 0;
        }
        return "";
    }

    public void setCCAOnClickListener(CCAOnClickListener onCCAClickListener) {
        int index = CcaTextView.guardIndex;
        int i = (index ^ 0x54) + ((index & 0x54) << 1);
        // Adding i | -1, which is -1, makes i1 equal i - 1; with the initial guardIndex of 1 this
        // gives 84.
        int i1 = (i & ~0) + (i | 0xffffffff);
        CcaTextView.guardCounter = i1 % 128;
        int i2 = i1 % 2;
        super.setOnClickListener(onCCAClickListener);
        int counter = CcaTextView.guardCounter;
        int i3 = counter & 0x7b;
        int i4 = -(-(counter ^ 0x7b | i3));
        int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
        CcaTextView.guardIndex = i5 % 128;
        int i6 = i5 % 2;
    }

    public void setCCAOnFocusChangeListener(CCAOnFocusChangeListener onCCAFocusChangeListener) {
        int i = guardCounter + 121;
        CcaTextView.guardIndex = i % 128;
        int i1 = i % 2;
        super.setOnFocusChangeListener(onCCAFocusChangeListener);
        int index = CcaTextView.guardIndex;
        int i2 = (index & ~5 | ~index & 5) + ((index & 5) << 1);
        guardCounter = i2 % 128;
        // i2 is the old guardCounter + 126, so this throws, after the listener is already set,
        // whenever guardCounter was odd on entry.
        if ((i2 % 2 != 0 ? 1 : 0) == 1) {
            throw null;
        }
    }

    public void setCCAOnTouchListener(CCAOnTouchListener onCCATouchListener) {
        int index = CcaTextView.guardIndex;
        int i = index & 0x3d;
        int i1 = (index | 0x3d) & ~i;
        int i2 = 1;
        int i3 = i << 1;
        // i4 equals guardIndex + 61, which is odd when guardIndex is even; the call then throws
        // below, after the listener has been registered.
        int i4 = ((i1 | i3) << 1) - (i1 ^ i3);
        guardCounter = i4 % 128;
        int i5 = i4 % 2 != 0 ? 1 : 0;
        super.setOnTouchListener(onCCATouchListener);
        if (i5 == 1) {
            throw null;
        }
        int index1 = CcaTextView.guardIndex;
        int i6 = index1 & 0x35;
        int i7 = ((index1 | 0x35) & ~i6) + (i6 << 1);
        guardCounter = i7 % 128;
        if ((i7 % 2 == 0 ? 0 : i2) != 0) {
            throw null;
        }
    }

    public void setCCAText(CharSequence text) {
        int i = CcaTextView.guardCounter + 25;
        guardIndex = i % 128;
        int i1 = i % 2;
        // Calling the superclass directly bypasses this class's final setText override, which
        // would store an empty string instead.
        super.setText(text, TextView.BufferType.EDITABLE);
        int counter = CcaTextView.guardCounter;
        int i2 = counter & 0x3f;
        int i3 = (counter ^ 0x3f | i2) << 1;
        int i4 = -((counter | 0x3f) & ~i2);
        int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
        guardIndex = i5 % 128;
        if ((i5 % 2 != 0 ? 0 : 1) != 0) {
            throw null;
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        int counter = CcaTextView.guardCounter;
        int i = counter & 0x5b;
        // i1 works out to guardCounter + 91; the listener itself is never stored.
        int i1 = ((counter | 0x5b) & ~i) - ~-(-(i << 1)) - 1;
        guardIndex = i1 % 128;
        int i2 = i1 % 2;
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        int index = CcaTextView.guardIndex;
        int i = index & 7;
        int i1 = (index | 7) & ~i;
        int i2 = -(-(i << 1));
        int i3 = (i1 ^ i2) + ((i1 & i2) << 1);
        guardCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener l) {
        int i = guardCounter + 61;
        guardIndex = i % 128;
        // Throws when guardCounter was odd, since guardCounter + 61 is then even.
        if ((i % 2 == 0 ? 0 : 1) == 0) {
            throw null;
        }
    }

    @Override
    public final void setText(CharSequence text, TextView.BufferType type) {
        int index = CcaTextView.guardIndex;
        // i equals guardIndex + 13; with the initial guardIndex of 1 it is 14, so no exception
        // follows.
        int i = ((index ^ 0xd | index & 0xd) << 1) - (~index & 0xd | index & ~0xd);
        guardCounter = i % 128;
        int i1 = i % 2 != 0 ? 1 : 0;
        // Only the buffer type is passed on; the given text is replaced by an empty string.
        super.setText("", type);
        if (i1 == 1) {
            throw null;
        }
    }
}
