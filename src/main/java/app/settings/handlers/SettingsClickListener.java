/*
 * Click handler for two settings-screen actions, chosen by mode. Mode 0 builds and shows the
 * request bottom sheet: it finds the form views, hides the send panel and the service radio group,
 * and wires a toggle listener to each service box and each of the three category boxes. It also
 * fills in the stored user's name, email and avatar and attaches RequestSubmitListener to the send
 * view. Any other mode logs out: it clears the session and helper stores and the movie list state,
 * deletes the cache directory, and restarts from the splash screen.
 */
package app.settings.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.branodex.R;
import com.branodex.ui.settings.SettingsActivity;
import com.branodex.ui.splash.SplashActivity;
import app.ads2.AppUtils;

import java.io.File;

/**
 * SettingsClickListener - Click handlers for settings UI
 * Handles suggest dialog, logout/clear cache
 */
public final class SettingsClickListener implements View.OnClickListener {
    /**
     * 0 opens the request dialog; any other value logs out.
     */
    public final int mode;
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                // Suggest dialog button
                onSuggestDialogClick(activity);
                break;
            default:
                // Logout: clear stored data and cache, then restart from the splash screen
                activity.sessionManager.clear();
                activity.aspectHelper.clear();
                activity.subtitleHelper.clear();
                activity.colorHelper.clear();
                activity.moviesListViewModel.clearAll();

                // A failed cache deletion is only logged, so the logout still resets state and
                // opens the splash screen.
                try {
                    File cache = activity.getCacheDir();
                    SettingsActivity.deleteRecursively(cache);
                } catch (Exception e) {
                    timber.log.Timber.d("Error Deleting : %s", new Object[]{e.getMessage()});
                }

                // Reset runs after clearAll and the cache wipe, so it is the last change made to
                // the movie list state.
                activity.moviesListViewModel.reset();

                Intent splashIntent = new Intent(activity, SplashActivity.class);
                activity.startActivity(splashIntent);
                // Finishing leaves the splash screen with no settings screen behind it on the back
                // stack.
                activity.finish();
                break;
        }
    }
    
    /**
     * Each click builds a fresh sheet with fresh listeners, so no ticks or text carry over from an
     * earlier opening.
     */
    private void onSuggestDialogClick(SettingsActivity activity) {
        int flagValue = SettingsActivity.DEFAULT_FLAG;
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
        bottomSheetDialog.setContentView(R.layout.dialog_suggest);
        // The sheet opens fully instead of at its peek height.
        BottomSheetBehavior.from(
                bottomSheetDialog.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
        // A tap outside the sheet or Back cancels it.
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.show();
        EditText contentInput = bottomSheetDialog.findViewById(R.id.et_post);
        EditText emailInput = bottomSheetDialog.findViewById(R.id.et_email);

        TextView nameTitle = bottomSheetDialog.findViewById(R.id.nameTitle);
        TextView nameContent = bottomSheetDialog.findViewById(R.id.nameConteudo);
        LinearLayout sendPanel = bottomSheetDialog.findViewById(R.id.enviar);
        // The send panel starts hidden, and every service toggle listener below is handed this
        // panel.
        sendPanel.setVisibility(View.GONE);

        View nameBox = bottomSheetDialog.findViewById(R.id.view1);
        View name2Box = bottomSheetDialog.findViewById(R.id.view2);
        View name3Box = bottomSheetDialog.findViewById(R.id.view3);
        RadioGroup streamingService = bottomSheetDialog.findViewById(R.id.radio_group2);
        // The service group starts hidden; CategoryToggleListener shows it when the series or
        // anime box is ticked.
        streamingService.setVisibility(View.GONE);
        // requestType is the movie box, contentType the series box and animeType the anime box,
        // matching the roles RequestSubmitListener and the category listeners give them.
        CheckBox requestType = bottomSheetDialog.findViewById(R.id.checkbox_1);
        CheckBox contentType = bottomSheetDialog.findViewById(R.id.checkbox_2);
        CheckBox animeType = bottomSheetDialog.findViewById(R.id.checkbox_3);
        CheckBox checkBox_s_tv = bottomSheetDialog.findViewById(R.id.hbo);
        CheckBox checkBox_disney = bottomSheetDialog.findViewById(R.id.disney);
        CheckBox checkBox_netflix = bottomSheetDialog.findViewById(R.id.netflix);
        CheckBox checkBox_starplus = bottomSheetDialog.findViewById(R.id.starplus);
        CheckBox checkBox_globoplay = bottomSheetDialog.findViewById(R.id.globoplay);
        CheckBox checkBox_crunchyroll = bottomSheetDialog.findViewById(R.id.crunchyroll);
        CheckBox checkBox_primevideo = bottomSheetDialog.findViewById(R.id.primevideo);
        CheckBox checkBox_paramountplus = bottomSheetDialog.findViewById(R.id.paramountplus);

        // Each service box's listener receives the other seven service boxes plus sendPanel, and
        // never its own box.
        checkBox_s_tv.setOnCheckedChangeListener(new HboToggleListener(
                checkBox_disney,
                checkBox_netflix,
                checkBox_starplus,
                checkBox_globoplay,
                checkBox_crunchyroll,
                checkBox_primevideo,
                checkBox_paramountplus,
                sendPanel));

        checkBox_disney.setOnCheckedChangeListener(new DisneyToggleListener(
                checkBox_s_tv,
                checkBox_netflix,
                checkBox_starplus,
                checkBox_globoplay,
                checkBox_crunchyroll,
                checkBox_primevideo,
                checkBox_paramountplus,
                sendPanel));

        checkBox_netflix.setOnCheckedChangeListener(new NetflixToggleListener(
                checkBox_s_tv,
                checkBox_disney,
                checkBox_starplus,
                checkBox_globoplay,
                checkBox_crunchyroll,
                checkBox_primevideo,
                checkBox_paramountplus,
                sendPanel));

        checkBox_starplus.setOnCheckedChangeListener(new StarPlusToggleListener(
                checkBox_s_tv,
                checkBox_disney,
                checkBox_netflix,
                checkBox_globoplay,
                checkBox_crunchyroll,
                checkBox_primevideo,
                checkBox_paramountplus,
                sendPanel));

        checkBox_globoplay.setOnCheckedChangeListener(new GloboPlayToggleListener(
                checkBox_s_tv,
                checkBox_disney,
                checkBox_netflix,
                checkBox_starplus,
                checkBox_crunchyroll,
                checkBox_primevideo,
                checkBox_paramountplus,
                sendPanel));

        checkBox_crunchyroll.setOnCheckedChangeListener(new CrunchyrollToggleListener(
                checkBox_s_tv,
                checkBox_disney,
                checkBox_netflix,
                checkBox_starplus,
                checkBox_globoplay,
                checkBox_primevideo,
                checkBox_paramountplus,
                sendPanel));

        checkBox_primevideo.setOnCheckedChangeListener(new PrimeVideoToggleListener(
                checkBox_s_tv,
                checkBox_disney,
                checkBox_netflix,
                checkBox_starplus,
                checkBox_globoplay,
                checkBox_crunchyroll,
                checkBox_paramountplus,
                sendPanel));

        checkBox_paramountplus.setOnCheckedChangeListener(new ParamountToggleListener(
                checkBox_s_tv,
                checkBox_disney,
                checkBox_netflix,
                checkBox_starplus,
                checkBox_globoplay,
                checkBox_crunchyroll,
                checkBox_primevideo,
                sendPanel));

        // The movie box gets the series and anime boxes as its peers, plus the same hint views and
        // panels the category listeners use.
        requestType.setOnCheckedChangeListener(new MovieRequestToggleListener(
                contentInput,
                nameContent,
                nameTitle,
                contentType,
                animeType,
                streamingService,
                nameBox,
                name2Box,
                name3Box));

        // Series box: its peers are the movie and anime boxes, and mode 1 makes a tick show
        // name2Box (namePanel) and hide name3Box.
        contentType.setOnCheckedChangeListener(new CategoryToggleListener(
                contentInput,
                nameContent,
                nameTitle,
                requestType,
                animeType,
                streamingService,
                nameBox,
                name2Box,
                name3Box,
                1));

        // Anime box: its peers are the movie and series boxes, and mode 0 makes a tick show
        // name3Box (submitPanel) and hide name2Box.
        animeType.setOnCheckedChangeListener(new CategoryToggleListener(
                contentInput,
                nameContent,
                nameTitle,
                requestType,
                contentType,
                streamingService,
                nameBox,
                name2Box,
                name3Box,
                0));

        TextView subtitleUser = bottomSheetDialog.findViewById(R.id.nomeUser);
        TextView appuserEmail = bottomSheetDialog.findViewById(R.id.auth_emailText);
        appuserEmail.setText(activity.aspectHelper.getUser().getEmail());
        emailInput.setText("Email: " + activity.aspectHelper.getUser().getEmail());
        // Example: a stored user with name N and email E shows "N: E" here, while emailInput above
        // reads "Email: E".
        subtitleUser.setText(
                activity.aspectHelper.getUser().getName()
                + ": "
                + activity.aspectHelper.getUser().getEmail());

        ImageView imgPp = bottomSheetDialog.findViewById(R.id.user_avatar2);
        // The avatar comes from the stored user, not from any sub-profile.
        AppUtils.loadAvatar(activity, imgPp, activity.aspectHelper.getUser().getAvatar());

        TextView userNme_tv = bottomSheetDialog.findViewById(R.id.titleuser);
        userNme_tv.setText(
                "Olá "
                + activity.aspectHelper.getUser().getName()
                + " Bem-vindo(a) nossa área de pedidos.");

        View requestSend = bottomSheetDialog.findViewById(R.id.view_report);
        // Argument order sets the roles: the movie box goes in as movieCheck and the series box as
        // seriesCheck, so swapping them would swap the prefixes sent.
        RequestSubmitListener submitHandler = new RequestSubmitListener(
                activity,
                contentInput,
                emailInput,
                requestType,
                checkBox_s_tv,
                checkBox_disney,
                checkBox_netflix,
                checkBox_starplus,
                checkBox_globoplay,
                checkBox_crunchyroll,
                checkBox_primevideo,
                checkBox_paramountplus,
                contentType,
                animeType);
        requestSend.setOnClickListener(submitHandler);

        // Shown again once every listener and the user details are in place.
        bottomSheetDialog.show();
    }
}
