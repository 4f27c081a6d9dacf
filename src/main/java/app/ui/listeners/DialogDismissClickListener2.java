/*
 * Dismisses a dialog when a view is clicked. The key given at construction picks a branch of the
 * switch in onClick, but every branch calls dismiss on the same dialog. That includes default,
 * which handles keys outside 0 to 14, so any int key gives the same result.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener2 implements View.OnClickListener
{

    // Finals
    public final int key;
    /**
     * Dialog closed by each click; being final, it stays the same dialog for the listener's whole
     * lifetime.
     */
    public final Dialog dialog;

    // Constructor
    public DialogDismissClickListener2(Dialog dialog, int key){

        this.dialog = dialog;
        this.key = key;

    }

    // Function
    @Override
    public final void onClick(View view){

        // Key 3 and key 20 behave alike: both end in dialog.dismiss(), the first through its own
        // case and the second through default.
        switch (key){

            case 0:

                dialog.dismiss();

                break;
            case 1:

                dialog.dismiss();

                break;
            case 2:

                dialog.dismiss();

                break;

                case 3:
                    dialog.dismiss();


                    break;

            case 4:

                dialog.dismiss();

                break;

            case 5:

                dialog.dismiss();

                break;

            case 6:

                dialog.dismiss();

                break;

            case 7:

                dialog.dismiss();

                break;
            case 8:

                dialog.dismiss();

                break;
            case 9:

                dialog.dismiss();

                break;

            case 10:

                dialog.dismiss();

                break;

            case 11:

                dialog.dismiss();

                break;

            case 12:

                dialog.dismiss();

                break;

            case 13:

                dialog.dismiss();

                break;
            case 14:

                dialog.dismiss();


                break;

            default:

                dialog.dismiss();


                break;

        }

    }

}
