/*
 * Handles a choice in one of three list dialogs, with mode deciding how target and data are cast.
 * Mode 0 plays the tapped stream of a MediaItem2 for a LiveTvAdapter, either in EmbedActivity or
 * through EasyPlexMainPlayer.startPlayback, after setting the shared PlayerSettings header and
 * user agent. Mode 1 stores the chosen subtitle background from a string list, and any other mode
 * stores the chosen default subtitle language from a Language list. Both of those then refresh a
 * SettingsActivity label and dismiss the dialog.
 */
package app.ads;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.branodex.R;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.branodex.ui.player.activities.EmbedActivity;
import com.branodex.ui.settings.LanguagePickerObserver;
import com.branodex.ui.settings.SettingsActivity;

import app.ads2.PlayerSettings;
import app.external.Language;
import playback.PlaybackRequest;
import media.MediaItem2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class OptionClickListener implements android.content.DialogInterface.OnClickListener {
    /**
     * The payload depends on mode: a MediaItem2 for 0, a list of strings for 1, and a list of
     * Language for any other value.
     */
    public final Object data;
    /**
     * The receiver depends on mode: a LiveTvAdapter, a SettingsActivity or a
     * LanguagePickerObserver. If it does not match mode, onClick throws ClassCastException.
     */
    public final Object target;

    public OptionClickListener(int mode, Object target, Object data) {
        this.mode = mode;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // which is the tapped row. It indexes the stream list or the option list, so that list must be
        // in the same order as the dialog items.
        switch (mode) {
            case 0:
                LiveTvAdapter liveTvAdapter = (LiveTvAdapter) target;
                MediaItem2 mediaItem2 = (MediaItem2) data;
                Objects.requireNonNull(liveTvAdapter);
                // Starts true and is cleared when the stream has no user agent. For example, a
                // stream whose user agent is "" leaves PlayerSettings.userAgent null.
                boolean hasUserAgent = true;
                // The shared header, user agent and cookie of an earlier stream are cleared first,
                // so a null or empty header here leaves none.
                PlayerSettings.header = null;
                PlayerSettings.userAgent = null;
                PlayerSettings.streamCookie = null;
                // Example: which = 1 reads the second stream. An index past the end of the list
                // throws IndexOutOfBoundsException before anything is played.
                if (mediaItem2.getStreams().get(which).getHeader() != null && !mediaItem2.getStreams().get(which).getHeader().isEmpty()) {
                    PlayerSettings.header = mediaItem2.getStreams().get(which).getHeader();
                }

                // Only a non-empty user agent replaces the shared one. Otherwise it stays cleared.
                if (mediaItem2.getStreams().get(which).getUserAgent() == null || mediaItem2.getStreams().get(which).getUserAgent().isEmpty()) {
                    hasUserAgent = false;
                }
                if (hasUserAgent) {
                    PlayerSettings.userAgent = mediaItem2.getStreams().get(which).getUserAgent();
                }
                // Embedded sources open in the web view, the others go to the player
                if (mediaItem2.getStreams().get(which).getEmbed() == 1) {
                    // The method returns after starting EmbedActivity, so no PlaybackRequest is
                    // built. The header and user agent set above remain in PlayerSettings.
                    String link = mediaItem2.getStreams().get(which).getLink();
                    Context context = liveTvAdapter.context;
                    Intent intent = new Intent(context, EmbedActivity.class);
                    intent.putExtra("link", link);
                    context.startActivity(intent);
                    return;
                }
                // Apart from the literal "streaming", only the id, title, link, image, category,
                // server and the three DRM values come from the item and its stream. Every other
                // argument is null or zero.
                PlaybackRequest c = PlaybackRequest.create(
                        mediaItem2.getId(),
                        null,
                        null,
                        "streaming",
                        mediaItem2.getTitle(),
                        mediaItem2.getStreams().get(which).getLink(),
                        mediaItem2.getImage(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        mediaItem2.getCategory(),
                        mediaItem2.getStreams().get(which).getServer(),
                        null,
                        null,
                        0,
                        0,
                        null,
                        null,
                        0.0f,
                        mediaItem2.getStreams().get(which).getDrmType(),
                        mediaItem2.getStreams().get(which).getDrmLicenseUrl(),
                        mediaItem2.getStreams().get(which).getDrm());
                ((EasyPlexMainPlayer) liveTvAdapter.context).startPlayback(c);
                return;
            case 1:
                SettingsActivity settingsActivity = (SettingsActivity) target;
                ArrayList arrayList = (ArrayList) data;
                // apply() updates the in-memory preferences at once, so the reads below already
                // see the chosen string. "Transparent" is used only if the key is absent.
                settingsActivity.prefsEditor
                        .putString("subs_background", (String) arrayList.get(which))
                        .apply();
                settingsActivity.prefs.getString("subs_background", "Transparent");
                settingsActivity.binding.statusText.setText(String.format(
                        settingsActivity.getString(R.string.current_color),
                        settingsActivity.prefs.getString("subs_background", "Transparent")));
                dialogInterface.dismiss();
                break;
            default:
                LanguagePickerObserver languagePickerObserver =
                        (LanguagePickerObserver) target;
                List list = (List) data;
                // The preferences and the label belong to the observer's activity, not to the
                // observer itself.
                SettingsActivity settingsActivity2 = languagePickerObserver.activity;
                // The picker lists Language entries; the preference keeps the chosen one's name.
                settingsActivity2.prefsEditor
                        .putString("subs_default_lang", ((Language) list.get(which)).getName())
                        .apply();
                settingsActivity2.prefs.getString("subs_default_lang", "English");
                // Example: choosing an entry named French stores "French" and formats the label
                // with it. "English" is used only if the key is absent.
                settingsActivity2.binding.nameText.setText(String.format(
                        settingsActivity2.getString(R.string.current_default_lang2),
                        settingsActivity2.prefs.getString("subs_default_lang", "English")));
                dialogInterface.dismiss();
                return;
        }
    }

    /**
     * Picks the branch taken in onClick: 0, 1, or any other value. It is set once, by the
     * constructor.
     */
    public final int mode;
}
