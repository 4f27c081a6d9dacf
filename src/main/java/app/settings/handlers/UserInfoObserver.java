/*
 * Fills the settings header when the stored user arrives, and resets it through onError on
 * failure. In ads mode 1 with no network, onNext stops before touching any view. Otherwise it
 * marks the user as loaded and shows the plan name, the name, email and avatar. For premium users
 * it writes the flag to preferences, shows the expiry date and a reset button, and starts the
 * payment observers. Free users get the upgrade panel instead.
 */
package app.settings.handlers;

import android.view.View;

import com.branodex.R;
import com.branodex.ui.settings.SettingsActivity;

import app.model.User;
import app.ads2.AppUtils;
import app.ads2.NetworkChecker;
import app.ui.listeners.ClickHandler;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * UserInfoObserver - User info observer
 * Handles user info display, premium features, payment setup
 */
public final class UserInfoObserver implements io.reactivex.Observer<User> {
    public final SettingsActivity activity;

    public UserInfoObserver(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {}

    @Override
    public void onNext(User user) {
        SettingsActivity settings = activity;

        // In ads mode 1, a network state equal to the string "null" returns before any change, so
        // userLoaded and every view keep their previous state.
        if (settings.subtitleHelper.getSettings().getAdsMode() == 1) {
            NetworkChecker.getNetworkState(settings);
            if (NetworkChecker.getNetworkState(settings).equals("null")) {
                return;
            }
        }
        settings.adsHelper.userLoaded.set(Boolean.TRUE);
        settings.binding.packName.setVisibility(View.VISIBLE);

        // Only a premium value of exactly 1 counts as premium; any other number is handled as
        // free.
        if (user.getPremium() == 1) {
            settings.binding.packName.setText(user.getPackName());
            SettingsActivity.setupPaymentObservers(settings, user, false);
        } else {
            settings.binding.packName.setText(settings.getString(R.string.free));
        }

        settings.binding.userName.setVisibility(View.VISIBLE);
        settings.binding.userEmail.setVisibility(View.VISIBLE);
        settings.binding.userAvatar.setVisibility(View.VISIBLE);

        List<?> subUsers = user.getProfiles();
        // When the user has any profiles, the name and avatar come from the active profile in
        // aspectHelper; the email shown is always the account's own.
        if (!subUsers.isEmpty()) {
            settings.binding.userName.setText(settings.aspectHelper.getProfile().getName());
            AppUtils.loadImage(settings, settings.binding.userAvatar, settings.aspectHelper.getProfile().getAvatar());
        } else {
            settings.binding.userName.setText(user.getName());
            AppUtils.loadImage(settings, settings.binding.userAvatar, user.getAvatar());
        }
        settings.binding.userEmail.setText(user.getEmail());

        settings.binding.secondaryButton.setVisibility(View.GONE);

        if (user.getPremium() == 1) {
            // Other code reading this flag must use the key exactly as spelled here.
            settings.prefsEditor.putInt("premuim", 1).apply();
            settings.binding.expiryText.setVisibility(View.VISIBLE);
            // A null or blank expiry empties the text instead of being parsed, though the text
            // view stays visible.
            if (user.getExpiredIn() != null && !user.getExpiredIn().trim().isEmpty()) {
                DateFormat apiFormat = new SimpleDateFormat("yyyy-MM-dd");
                DateFormat outputYearFormat = new SimpleDateFormat("yyyy MMMM dd");
                DateFormat outputDayFormat = new SimpleDateFormat("dd ");
                DateFormat outputMonthFormat = new SimpleDateFormat(" MMMM ");
                DateFormat outputFormat = new SimpleDateFormat("dd MMMM");

                try {
                    Date expirationDate = apiFormat.parse(user.getExpiredIn());
                    // A yyyy-MM-dd value is shown as "Válido: " plus a two-digit day and the
                    // locale's full month name, with no year.
                    settings.binding.expiryText.setText("Válido: " + outputFormat.format(expirationDate));
                } catch (ParseException e) {
                    // On a parse failure only the stack is logged, and the expiry text keeps its
                    // previous content.
                    timber.log.Timber.d("%s", new Object[]{Arrays.toString(e.getStackTrace())});
                }
            } else {
                settings.binding.expiryText.setText("");
            }
            settings.binding.upgradePanel.setVisibility(View.GONE);
            settings.binding.resetButton.setVisibility(View.VISIBLE);
            settings.binding.resetButton.setOnClickListener(new ClickHandler(17, this, user));
        } else {
            // A free user writes 0, which overwrites any earlier premium flag.
            settings.prefsEditor.putInt("premuim", 0).apply();
            settings.binding.upgradePanel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onComplete() {}

    /**
     * Hides the name, email and avatar, shows the login layout and marks the user as not loaded.
     */
    @Override
    public void onError(@NotNull Throwable e) {
        SettingsActivity settings = activity;
        // Clearing userLoaded undoes what a successful onNext set.
        settings.adsHelper.userLoaded.set(Boolean.FALSE);
        settings.binding.userName.setVisibility(View.GONE);
        settings.binding.userEmail.setVisibility(View.GONE);
        settings.binding.userAvatar.setVisibility(View.GONE);
        settings.binding.secondaryButton.setVisibility(View.VISIBLE);
    }
}
