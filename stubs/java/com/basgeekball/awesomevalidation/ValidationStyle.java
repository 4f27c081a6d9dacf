// Stand-in for the AwesomeValidation library (not served): the styles of showing an error.
package com.basgeekball.awesomevalidation;

/** How a failed field shows its error. */
public enum ValidationStyle {
    /** The error text is set on the field's TextInputLayout. */
    TEXT_INPUT_LAYOUT
}
