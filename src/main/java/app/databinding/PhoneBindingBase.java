/*
 * Holds the phone-verification views: the country-code and number inputs, the send and verify
 * buttons, the resend link and the timer text. A subclass sets them once as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for phone verification: country code and number, send and verify buttons, resend
 * link and timer.
 */
public abstract class PhoneBindingBase extends ViewDataBinding {
    public final LinearLayout btnSend;

    public final LinearLayout btnVerify;

    public final EditText countryCode;

    public final EditText phone;

    public final TextView smsResend;

    public final TextView timeOut;

    public PhoneBindingBase(Object _bindingComponent, View _root
            , LinearLayout btnSend
            , LinearLayout btnVerify
            , EditText countryCode
            , EditText phone
            , TextView smsResend
            , TextView timeOut) {
        // Zero observable local fields; the inputs are read directly from the EditText fields.
        super(_bindingComponent, _root, 0);
        this.btnSend = btnSend;
        this.btnVerify = btnVerify;
        this.countryCode = countryCode;
        this.phone = phone;
        this.smsResend = smsResend;
        this.timeOut = timeOut;
    }
}
