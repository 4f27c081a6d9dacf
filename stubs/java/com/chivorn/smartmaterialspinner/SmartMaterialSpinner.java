// Stand-in for the SmartMaterialSpinner widget library (not served): a plain spinner that shows
// the given items by their text and selects one.
package com.chivorn.smartmaterialspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.List;

/** A drop-down list of items; setOnItemSelectedListener tells the choice. */
public class SmartMaterialSpinner<T> extends AppCompatSpinner {

    public SmartMaterialSpinner(Context context) {
        super(context);
    }

    public SmartMaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows these items, each by its toString(). */
    public void setItem(List<T> items) {
        ArrayAdapter<T> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);
    }

    /** -1 asks for no choice; a plain spinner always shows one, so it keeps the current one. */
    @Override
    public void setSelection(int position) {
        if (position >= 0) {
            super.setSelection(position);
        }
    }
}
