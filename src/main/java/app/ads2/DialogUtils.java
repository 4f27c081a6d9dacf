package app.ads2;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.d_2;

import app.ui.listeners.DialogDismissClickListener2;

import com.applovin.impl.mediation.j_2;
import com.branodex.R;

/**
 * Utility class for creating and showing various types of dialogs.
 */
public final class DialogUtils {


    /**
     * Shows a dialog with an error message related to payments and provides the option to get a code
     * or close the dialog.
     *
     * @param context The AppCompatActivity context.
     */
    public static void showPaymentErrorDialog(AppCompatActivity context) {

        // The context must be an Activity, because showing a dialog from an application context
        // throws WindowManager.BadTokenException.
        Dialog dialog = new Dialog(context);
        // A window feature must be requested before setContentView; requesting it afterwards
        // throws AndroidRuntimeException.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_error_payment);
        // A cancelable dialog also closes on the back key or on a touch outside it.
        dialog.setCancelable(true);
        WindowManager.LayoutParams layoutParams = j_2.d(0, dialog.getWindow());
        d_2.k(dialog, layoutParams);
        // Both dimensions wrap the content, so the dialog takes the size of its layout rather than
        // the screen width.
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Both buttons must exist in the layout, or findViewById returns null and
        // setOnClickListener throws.
        dialog.findViewById(R.id.bt_getcode)
                .setOnClickListener(new DialogDismissClickListener2(dialog, 13));
        dialog.findViewById(R.id.bt_close)
                .setOnClickListener(new DialogDismissClickListener2(dialog, 23));
        dialog.show();
        // The size is applied after show(), using the same params object that was filled in above;
        // every dialog in this class follows this order.
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Shows a dialog with an error message related to login and provides the option to get a code
     * or close the dialog.
     *
     * @param context The AppCompatActivity context.
     */
    public static void showLoginErrorDialog(AppCompatActivity context) {
        showErrorDialog(context, R.string.login_failed, R.string.login_failed_message);
    }

    /**
     * Shows the login error dialog with the title and message of the request that failed.
     */
    public static void showErrorDialog(AppCompatActivity context, int title, int message) {

        Dialog dialog = new Dialog(context);
        // Must come before setContentView, as in the payment dialog above.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_error_login);
        ((TextView) dialog.findViewById(R.id.error_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.download_message)).setText(message);
        dialog.setCancelable(true);
        WindowManager.LayoutParams layoutParams = j_2.d(0, dialog.getWindow());
        d_2.k(dialog, layoutParams);
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.findViewById(R.id.bt_getcode)
                .setOnClickListener(new DialogDismissClickListener2(dialog, 15));
        dialog.findViewById(R.id.bt_close)
                .setOnClickListener(new DialogDismissClickListener2(dialog, 13));

        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Shows a dialog with the given message about downloading.
     */
    public static void showNoDownloadDialog(Context ctx, String text) {
        // ctx must be an Activity context, or show() throws WindowManager.BadTokenException.
        Dialog dialog = d_2.d(ctx, 1, R.layout.dialog_about_no_download, true);
        WindowManager.LayoutParams layoutParams = j_2.d(0, dialog.getWindow());
        d_2.k(dialog, layoutParams);

        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        ((TextView) dialog.findViewById(R.id.download_message))
                .setText(text);

        dialog.findViewById(R.id.bt_getcode)
                .setOnClickListener(new DialogDismissClickListener2(dialog, 15));
        dialog.findViewById(R.id.bt_close)
                .setOnClickListener(new DialogDismissClickListener2(dialog, 19));

        dialog.show();
        // Applied after show(), as in the other dialogs here.
        dialog.getWindow().setAttributes(layoutParams);
    }


    /**
     * Shows the premium dialog, which cannot be cancelled.
     */
    public static void showPremiumDialog(Context ctx) {
        // Criar o dialog
        Dialog dialog = d_2.d(ctx, Window.FEATURE_NO_TITLE, R.layout.dialog_premuim, false);

        // Configurar o layout parameters
        WindowManager.LayoutParams layoutParams = j_2.d(0, dialog.getWindow());
        // The premium dialog uses the same setup as the others, but passes false where they pass
        // true.
        d_2.k(dialog, layoutParams);
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Configurar os listeners dos botões uma única vez
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DialogDismissClickListener2(dialog, 22));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener2(dialog, 14));

        // Mostrar e aplicar parâmetros
        dialog.show();
        // Applied after show(), the same order as every other dialog in this class.
        dialog.getWindow().setAttributes(layoutParams);
    }


    /**
     * Displays a dialog with a message indicating that streaming is not available.
     * The dialog provides a button to get a code and a close button.
     *
     * @param context The context in which the dialog is shown.
     */
    public static void showNoStreamDialog(Context context) {
        // ctx must be an Activity context, or show() throws WindowManager.BadTokenException.
        Dialog dialog = d_2.d(context, 1, R.layout.dialog_about_no_stream, true);
        WindowManager.LayoutParams layoutParams = j_2.d(0, dialog.getWindow());
        d_2.k(dialog, layoutParams);
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;


        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DialogDismissClickListener2(dialog, 18));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener2(dialog, 12));
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }


    /**
     * Displays a dialog with a message indicating that a trailer is not available.
     *
     * @param context The context in which the dialog should be displayed.
     */
    public static void showNoTrailerDialog(Context context) {
        Dialog dialog = d_2.d(context, 1, R.layout.dialog_no_trailer, true);
        WindowManager.LayoutParams layoutParams = j_2.d(0, dialog.getWindow());
        d_2.k(dialog, layoutParams);
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Unlike the other dialogs, this method calls neither show() nor setAttributes() itself.
        // Only the close button is passed on, together with the dialog and the params.
        androidx.fragment.app.a_2.g(dialog, 22, dialog.findViewById(R.id.bt_close), layoutParams);

    }

    /**
     * Displays a dialog with a message indicating that the stream episode is not available.
     *
     * @param context The context in which the dialog is shown.
     */
    public static void showNoStreamEpisodeDialog(Context context) {
        // Same setup as showNoStreamDialog, with a different layout and different listeners.
        Dialog dialog = d_2.d(context, 1, R.layout.dialog_about_no_stream_episode, true);
        WindowManager.LayoutParams layoutParams = j_2.d(0, dialog.getWindow());
        d_2.k(dialog, layoutParams);
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DialogDismissClickListener2(dialog, 15));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener2(dialog, 17));
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }


    /**
     * Shows a dialog about Wi-Fi with a get-code button and a close button.
     */

    public static void showWifiDialog(Context ctx) {
        // ctx must be an Activity context, or show() throws WindowManager.BadTokenException.
        Dialog dialog = d_2.d(ctx, 1, R.layout.dialog_about_wifi, true);

        WindowManager.LayoutParams layoutParams = j_2.d(0, dialog.getWindow());
        d_2.k(dialog, layoutParams);
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Only this get-code listener receives the context in addition to the dialog.
        dialog.findViewById(R.id.bt_getcode)
                .setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.a_2(16, ctx, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener2(dialog, 15));

        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }


}
