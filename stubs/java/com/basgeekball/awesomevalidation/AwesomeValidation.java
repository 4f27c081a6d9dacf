// Stand-in for the AwesomeValidation library (not served): checks each registered field against
// its pattern and sets or clears the error on the field's TextInputLayout.
package com.basgeekball.awesomevalidation;

import android.app.Activity;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/** A form's rules: a field must match its pattern whole, else it shows the rule's error. */
public class AwesomeValidation {

    private final List<TextInputLayout> fields = new ArrayList<>();
    private final List<Pattern> patterns = new ArrayList<>();
    private final List<String> errors = new ArrayList<>();

    public AwesomeValidation(ValidationStyle style) {
    }

    public void addValidation(Activity activity, int viewId, String regex, int errMsgId) {
        addValidation(activity, viewId, Pattern.compile(regex), errMsgId);
    }

    public void addValidation(Activity activity, int viewId, Pattern pattern, int errMsgId) {
        fields.add((TextInputLayout) activity.findViewById(viewId));
        patterns.add(pattern);
        errors.add(activity.getString(errMsgId));
    }

    /** Checks every field and shows the error of each that fails; true when all pass. */
    public boolean validate() {
        boolean valid = true;
        for (int i = 0; i < fields.size(); i++) {
            EditText editText = fields.get(i).getEditText();
            String text = editText == null ? "" : editText.getText().toString();
            boolean matches = patterns.get(i).matcher(text).matches();
            fields.get(i).setError(matches ? null : errors.get(i));
            valid &= matches;
        }
        return valid;
    }

    public void clear() {
        for (TextInputLayout field : fields) {
            field.setError(null);
        }
    }
}
