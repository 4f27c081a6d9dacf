// Stand-in for the Stripe SDK's CardInputWidget (billing, not rebuilt): three plain fields for the
// card number, the expiry (MM/YY) and the CVC.
package com.stripe.android.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stripe.android.model.PaymentMethodCreateParams;

/** The card form: gives the entered card as params, or null while it is incomplete or invalid. */
public class CardInputWidget extends LinearLayout {

    private final EditText numberField;
    private final EditText expiryField;
    private final EditText cvcField;

    public CardInputWidget(Context context) {
        this(context, null);
    }

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        numberField = addField(context, "Card number", InputType.TYPE_CLASS_NUMBER, 3);
        expiryField = addField(context, "MM/YY", InputType.TYPE_CLASS_DATETIME, 1);
        cvcField = addField(context, "CVC", InputType.TYPE_CLASS_NUMBER, 1);
    }

    private EditText addField(Context context, String hint, int inputType, int weight) {
        EditText field = new EditText(context);
        field.setHint(hint);
        field.setInputType(inputType);
        field.setSingleLine(true);
        addView(field, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return field;
    }

    public void setCardHint(String cardHint) {
        numberField.setHint(cardHint);
    }

    public PaymentMethodCreateParams getPaymentMethodCreateParams() {
        String number = numberField.getText().toString().replaceAll("[\\s-]", "");
        String cvc = cvcField.getText().toString().trim();
        String[] expiry = expiryField.getText().toString().trim().split("/");
        if (!number.matches("\\d{12,19}") || !passesLuhn(number) || !cvc.matches("\\d{3,4}")
                || expiry.length != 2 || !expiry[0].matches("\\d{1,2}") || !expiry[1].matches("\\d{2}")) {
            return null;
        }
        int month = Integer.parseInt(expiry[0]);
        if (month < 1 || month > 12) {
            return null;
        }
        // Unlike Stripe's widget, which also rejects an expiry that has already passed, this stub
        // accepts any month from 1 to 12 with any two-digit year, so "01/00" still gives params.
        return new PaymentMethodCreateParams(number, month, 2000 + Integer.parseInt(expiry[1]), cvc);
    }

    /** The card-number checksum: every second digit from the right is doubled. */
    private static boolean passesLuhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }
}
