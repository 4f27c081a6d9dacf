/*
 * Dialog button handler that closes its dialog whichever button fired it.
 */
package app.settings.handlers;

import android.content.DialogInterface;

/**
 * DismissClickListener - Dialog dismiss handler
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
