package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.Session;
import com.branodex.R;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.branodex.ui.player.activities.EmbedActivity;
import com.branodex.ui.settings.SettingsActivity;

import app.ads2.PlayerSettings;
import episodes.EpisodeItem;
import episodes.Season;
import extractor.AdDialogBuilder;
import media.MediaItem2;
import playback.PlaybackRequest;
import seasons.SeasonGroup;
import settings.SettingsProvider;
import subtitles.Subtitle;
import app.ui.main.ActionHelper;
import app.ui.main.ActionHelper.EpisodeActionsHolder;
import app.ui.main.ActionHelper.EpisodeActionsHolder.DownloadAction;
import app.ui.main.EasyPlexPlayerClickListener;
import app.ui.main.MxPlayerClickListener;
import app.ui.main.VlcClickListener;
import app.ui.main.WebCastClickListener;
import app.visitor.AccountUtils;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Click handler shared by three dialogs. type decides how owner and payload are cast: 0 is a movie
 * stream list, 1 is an episode list, and any other value is the subtitle size list. If owner or
 * payload does not match the type, the cast throws ClassCastException.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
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
        // For type 0, position indexes mediaItem.getStreams(). For type 1, it indexes the episodes
        // of the first season of the first season group. Otherwise it indexes the payload list.
        int type = this.type;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (type) {
            case 0:
                MovieListAdapter movieListAdapter = (MovieListAdapter) owner;
                MediaItem2 mediaItem = (MediaItem2) payload;
                // PlayerSettings is static, so a null or empty header here leaves in place the
                // value stored by an earlier selection.
                if (!(mediaItem.getStreams().get(position).getHeader() == null || mediaItem.getStreams().get(position).getHeader().isEmpty())) {
                    PlayerSettings.header = mediaItem.getStreams().get(position).getHeader();
                }
                // The user agent follows the same rule: a null or empty value keeps the previous
                // one.
                if (!(mediaItem.getStreams().get(position).getUserAgent() == null || mediaItem.getStreams().get(position).getUserAgent().isEmpty())) {
                    PlayerSettings.userAgent = mediaItem.getStreams().get(position).getUserAgent();
                }
                Context context = movieListAdapter.context;
                // Each subtitle overwrites subtitleUrl in turn, so only the last subtitle's URL
                // survives. With no subtitles the adapter keeps whatever value it already held.
                Iterator<Subtitle> it = mediaItem.getSubtitles().iterator();
                while (it.hasNext()) {
                    movieListAdapter.subtitleUrl = it.next().getUrl();
                }
                // The embed flag is checked before the supported flag, so a stream with both set
                // opens EmbedActivity.
                if (mediaItem.getStreams().get(position).getEmbed() == 1) {
                    Intent intent = new Intent(context, EmbedActivity.class);
                    intent.putExtra("link", mediaItem.getStreams().get(position).getLink());
                    intent.putExtra("movie", mediaItem);
                    context.startActivity(intent);
                } else if (mediaItem.getStreams().get(position).getSupported() == 1) {
                    AdDialogBuilder adDialogBuilder = new AdDialogBuilder(context);
                    SettingsProvider settingsProvider = movieListAdapter.settingsProvider;
                    // The token is static. It is only replaced when a token exists and the account
                    // is not restricted; otherwise the previous token stays.
                    if (!(settingsProvider.getSettings().getExtractorToken() == null || AccountUtils.isExtractorKeyEmpty(settingsProvider))) {
                        AdDialogBuilder.token = settingsProvider.getSettings().getExtractorToken();
                    }
                    AdDialogBuilder.agent = PlayerSettings.extractorAgent;
                    adDialogBuilder.callback = new StreamQualityCallback(movieListAdapter, mediaItem, position);
                    adDialogBuilder.find(mediaItem.getStreams().get(position).getLink());
                } else {
                    // All other streams play their link directly. The context must be an
                    // EasyPlexMainPlayer, or the cast fails.
                    PlaybackRequest request = PlaybackRequest.create(mediaItem.getId(), null, mediaItem.getStreams().get(position).getServer(), "0", mediaItem.getTitle(), mediaItem.getStreams().get(position).getLink(), mediaItem.getBackdropPath(), null, null, null, null, null, null, null, null, null, mediaItem.getPremium(), mediaItem.getStreams().get(position).getHls(), mediaItem.getExternalId(), mediaItem.getPosterPath(), mediaItem.getRecapStart(), mediaItem.getRecapEnd(), movieListAdapter.subtitleUrl, null, mediaItem.getGenreName(), mediaItem.getStreams().get(position).getDrm(), mediaItem.getStreams().get(position).getDrmUuid(), mediaItem.getStreams().get(position).getDrmLicenseUri());
                    ((EasyPlexMainPlayer) context).playMedia(request);
                }
                return;
            case 1:
                EpisodeActionsHolder episodeActionsHolder = (EpisodeActionsHolder) owner;
                MediaItem2 mediaItem2 = (MediaItem2) payload;
                int counter = EpisodeActionsHolder.counter;
                // This assumes at least one season group holding at least one season, and that
                // position is a valid episode index. Otherwise get() throws.
                if (((EpisodeItem) ((Season) ((SeasonGroup) mediaItem2.getSeasonGroups().get(0)).getSeasons().get(0)).getEpisodes().get(position)).getEmbed() == 1) {
                    Intent intent2 = new Intent(episodeActionsHolder.outer.context, EmbedActivity.class);
                    intent2.putExtra("link", ((EpisodeItem) ((Season) ((SeasonGroup) mediaItem2.getSeasonGroups().get(0)).getSeasons().get(0)).getEpisodes().get(position)).getLink());
                    episodeActionsHolder.outer.context.startActivity(intent2);
                } else if (((EpisodeItem) ((Season) ((SeasonGroup) mediaItem2.getSeasonGroups().get(0)).getSeasons().get(0)).getEpisodes().get(position)).getSupported() == 1) {
                    ActionHelper actionHelper = episodeActionsHolder.outer;
                    actionHelper.adDialogBuilder = new AdDialogBuilder(actionHelper.context);
                    // The token is only overwritten when a token exists and the account is not
                    // restricted.
                    if (!(episodeActionsHolder.outer.settingsProvider.getSettings().getExtractorToken() == null || AccountUtils.isExtractorKeyEmpty(episodeActionsHolder.outer.settingsProvider))) {
                        AdDialogBuilder currentBuilder = episodeActionsHolder.outer.adDialogBuilder;
                        AdDialogBuilder.token = androidx.appcompat.app.m_2.k(episodeActionsHolder.outer.settingsProvider, currentBuilder);
                    }
                    AdDialogBuilder.agent = PlayerSettings.extractorAgent;
                    AdDialogBuilder builder = episodeActionsHolder.outer.adDialogBuilder;
                    builder.callback = new DownloadAction(episodeActionsHolder, mediaItem2);
                    builder.find(((EpisodeItem) ((Season) ((SeasonGroup) mediaItem2.getSeasonGroups().get(0)).getSeasons().get(0)).getEpisodes().get(position)).getLink());
                } else {
                    Session session = com.applovin.exoplayer2.e.e.g_2.g(episodeActionsHolder.outer.context);
                    // With a connected cast session the episode is cast. Otherwise it plays
                    // locally, either through the chooser dialog or directly.
                    if (session == null || !session.isConnected()) {
                        ActionHelper actionHelper2 = episodeActionsHolder.outer;
                        // A value of 1 lets the user pick a player. Any other value plays with the
                        // default path.
                        if (actionHelper2.settingsProvider.getSettings().getPlayerChoiceDialog() == 1) {
                            Dialog dialog = new Dialog(actionHelper2.context);
                            WindowManager.LayoutParams layoutParams = com.applovin.impl.mediation.j_2.d(0,
                                    com.applovin.impl.adview.a0_2.c(dialog, 1, R.layout.dialog_bottom_stream, false));
                            androidx.appcompat.widget.d_2.k(dialog, layoutParams);
                            // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet
                            // fills the window from the bottom edge.
                            layoutParams.gravity = 80;
                            layoutParams.width = -1;
                            layoutParams.height = -1;
                            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                            LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                            linearLayout.setOnClickListener(new VlcClickListener(episodeActionsHolder, mediaItem2, position, dialog, 0));
                            linearLayout2.setOnClickListener(new MxPlayerClickListener(episodeActionsHolder, mediaItem2, position, dialog, 0));
                            linearLayout4.setOnClickListener(new WebCastClickListener(episodeActionsHolder, mediaItem2, position, dialog, 0));
                            linearLayout3.setOnClickListener(new EasyPlexPlayerClickListener(episodeActionsHolder, mediaItem2, position, dialog, 0));
                            dialog.show();
                            // The parameters are written to the window only after show().
                            dialog.getWindow().setAttributes(layoutParams);
                            androidx.fragment.app.a_2.g(dialog, 15, dialog.findViewById(R.id.bt_close), layoutParams);
                        } else {
                            episodeActionsHolder.playWithPlayer(mediaItem2, ((EpisodeItem) ((Season) ((SeasonGroup) mediaItem2.getSeasonGroups().get(0)).getSeasons().get(0)).getEpisodes().get(position)).getLink(), mediaItem2.getExternalId());
                        }
                    } else {
                        episodeActionsHolder.castStream(mediaItem2, ((EpisodeItem) ((Season) ((SeasonGroup) mediaItem2.getSeasonGroups().get(0)).getSeasons().get(0)).getEpisodes().get(position)).getLink());
                    }
                }
                return;
            default:
                SettingsActivity settingsActivity = (SettingsActivity) owner;
                ArrayList arrayList = (ArrayList) payload;
                // apply() writes asynchronously, but SharedPreferences reads from the same
                // instance already see the new value.
                settingsActivity.editor.putString("subs_size", (String) arrayList.get(position)).apply();
                String savedSize = settingsActivity.preferences.getString("subs_size", "16f");
                // The label shows the stored size, or "16f" when none is stored.
                settingsActivity.binding.emailText.setText(String.format(settingsActivity.getString(R.string.current_subtitle), new Object[]{settingsActivity.preferences.getString("subs_size", "16f")}));
                dialogInterface.dismiss();
                return;
        }
    }
}
