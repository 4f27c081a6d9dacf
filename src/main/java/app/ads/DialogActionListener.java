/*
 * Handles a tap in one of two list dialogs, chosen by type. With 0, the owner is a
 * MovieListAdapter and the tapped position picks a stream of the media item. The static
 * PlayerSettings values are then refilled, and the stream goes to the embed screen, to the
 * extractor with StreamQualityCallback taking the result, or straight to the player. With any
 * other type, the owner is SettingsActivity and the tapped subtitle size is saved and shown back
 * on the settings screen.
 */
package app.ads;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.branodex.R;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.branodex.ui.player.activities.EmbedActivity;
import com.branodex.ui.settings.SettingsActivity;

import app.ads2.PlayerSettings;
import extractor.AdDialogBuilder;
import media.MediaItem2;
import playback.PlaybackRequest;
import settings.SettingsProvider;
import subtitles.Subtitle;
import app.visitor.AccountUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is the stream list, and every other value is the
     * subtitle-size list.
     */
    public final int type;
    public final Object owner;
    public final Object payload;

    public DialogActionListener(int type, Object owner, Object payload) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int position) {
        int type = this.type;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (type) {
            case 0:
                MovieListAdapter movieListAdapter = (MovieListAdapter) owner;
                MediaItem2 mediaItem = (MediaItem2) payload;
                // PlayerSettings is static, so the values an earlier selection stored are cleared
                // first, and a null or empty header here leaves none.
                PlayerSettings.header = null;
                PlayerSettings.userAgent = null;
                PlayerSettings.streamCookie = null;
                if (!(mediaItem.getStreams().get(position).getHeader() == null || mediaItem.getStreams().get(position).getHeader().isEmpty())) {
                    PlayerSettings.header = mediaItem.getStreams().get(position).getHeader();
                }
                // The user agent follows the same rule: a null or empty value leaves none.
                if (!(mediaItem.getStreams().get(position).getUserAgent() == null || mediaItem.getStreams().get(position).getUserAgent().isEmpty())) {
                    PlayerSettings.userAgent = mediaItem.getStreams().get(position).getUserAgent();
                }
                Context context = movieListAdapter.context;
                // After the loop, subtitleUrl holds the last subtitle's URL. With no subtitles it
                // keeps whatever value the adapter already had, and that value feeds the
                // PlaybackRequest below.
                Iterator<Subtitle> it = mediaItem.getSubtitles().iterator();
                while (it.hasNext()) {
                    movieListAdapter.subtitleUrl = it.next().getUrl();
                }
                // Embed takes priority: a stream with embed 1 opens EmbedActivity with its link
                // and the whole media item, even if it is also marked supported.
                if (mediaItem.getStreams().get(position).getEmbed() == 1) {
                    Intent intent = new Intent(context, EmbedActivity.class);
                    intent.putExtra("link", mediaItem.getStreams().get(position).getLink());
                    intent.putExtra("movie", mediaItem);
                    context.startActivity(intent);
                } else if (mediaItem.getStreams().get(position).getSupported() == 1) {
                    // A supported stream's link is resolved by the extractor first. Its result
                    // reaches StreamQualityCallback, which keeps the position so that stream's
                    // server, HLS and DRM fields are used later.
                    AdDialogBuilder adDialogBuilder = new AdDialogBuilder(context);
                    SettingsProvider settingsProvider = movieListAdapter.settingsProvider;
                    // The static token is set only when the settings hold a non-null token and
                    // AccountUtils reports the key as not empty; otherwise the token set earlier
                    // stays.
                    if (!(settingsProvider.getSettings().getExtractorToken() == null || AccountUtils.isExtractorKeyEmpty(settingsProvider))) {
                        AdDialogBuilder.token = settingsProvider.getSettings().getExtractorToken();
                    }
                    AdDialogBuilder.agent = PlayerSettings.extractorAgent;
                    adDialogBuilder.callback = new StreamQualityCallback(movieListAdapter, mediaItem, position);
                    adDialogBuilder.find(mediaItem.getStreams().get(position).getLink());
                } else {
                    // Any other stream plays its raw link directly. The request mixes media-item
                    // fields with the chosen stream's server, link, HLS and DRM values, plus the
                    // adapter's current subtitleUrl.
                    PlaybackRequest request = PlaybackRequest.create(mediaItem.getId(), null, mediaItem.getStreams().get(position).getServer(), "0", mediaItem.getTitle(), mediaItem.getStreams().get(position).getLink(), mediaItem.getBackdropPath(), null, null, null, null, null, null, null, null, null, mediaItem.getPremium(), mediaItem.getStreams().get(position).getHls(), mediaItem.getExternalId(), mediaItem.getPosterPath(), mediaItem.getRecapStart(), mediaItem.getRecapEnd(), movieListAdapter.subtitleUrl, null, mediaItem.getGenreName(), mediaItem.getStreams().get(position).getDrm(), mediaItem.getStreams().get(position).getDrmUuid(), mediaItem.getStreams().get(position).getDrmLicenseUri());
                    ((EasyPlexMainPlayer) context).playMedia(request);
                }
                return;
            default:
                // Here position indexes the payload list, so that list must hold Strings in the
                // same order as the items shown in the dialog.
                SettingsActivity settingsActivity = (SettingsActivity) owner;
                ArrayList arrayList = (ArrayList) payload;
                // The chosen size is stored under subs_size. The label then reads that key back,
                // with "16f" as the fallback when nothing is stored.
                settingsActivity.editor.putString("subs_size", (String) arrayList.get(position)).apply();
                String savedSize = settingsActivity.preferences.getString("subs_size", "16f");
                settingsActivity.binding.emailText.setText(String.format(settingsActivity.getString(R.string.current_subtitle), new Object[]{settingsActivity.preferences.getString("subs_size", "16f")}));
                dialogInterface.dismiss();
                return;
        }
    }
}
