package app.ui.listeners;

import app.ui.AnimePlayClickListener;
import app.ui.ChannelsAdapter;
import app.ui.ChannelsAdapter.EpisodeListHolder;
import app.ui.ChannelsAdapter.EpisodeListHolder.StreamSelectCallback;
import app.ui.DialogActionClickListener2;
import app.ui.DismissDialogClickListener;
import app.ui.EpisodeAdapter.EpisodeViewHolder;
import app.ui.MultiActionClickListener;
import app.ui.QualityPickListener;
import app.ui.StreamActionClickListener;
import app.ui.StreamChoiceClickListener;
import adapters.WebCastClickListener;
import app.ads.callbacks.QualityListCallback;
import common.LinkConstants;
import app.ads2.DialogUtils;
import episodes.Episode;
import app.model.MovieDetails;
import app.model.link.StreamLink;
import fragments.MovieStreamFragment;
import fragments.MovieStreamFragment.MovieStreamHost;
import fragments.MovieStreamFragment.MovieStreamHost.ShareAction;
import quality.QualityOption;
import media.MediaItem2;
import playback.PlaybackRequest;
import extractor.AdDialogBuilder;
import app.model.season.SeasonInfo;
import settings.SettingsProvider;
import subtitles.Subtitle;
import app.visitor.AccountUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.branodex.R;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.branodex.ui.player.activities.EmbedActivity;
import com.branodex.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Handles a tap in a stream-choice list dialog. One class serves several screens: mode picks the
 * branch, and host, items and extra must hold the types that branch casts them to. A mismatch
 * fails with ClassCastException only when the user taps.
 */
public final class StreamChoiceClickListener2 implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object host;
    public final Object items;
    public final Object extra;

    /**
     * Expected types by mode: 0 = EpisodeDownloadAdapter, List of StreamLink, Episode; 1 =
     * QualityPickListener, ArrayList of QualityOption, MovieDetails; 2 = EpisodeListHolder,
     * MediaItem2, CastSession or null; 3 = ShareAction, MediaItem2, ArrayList of QualityOption;
     * any other mode = QualityListCallback, ArrayList of QualityOption, MovieDetails.
     */
    public StreamChoiceClickListener2(int mode, Object host, Object items, Object extra) {
        this.mode = mode;
        this.host = host;
        this.items = items;
        this.extra = extra;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        int mode = this.mode;
        Object extra = this.extra;
        Object items = this.items;
        Object host = this.host;
        // Every mode except 0 to 3, negative values included, falls to the default branch.
        switch (mode) {
            case 0:
                {
                    // Mode 0 downloads an episode link. Embed links are refused with a message.
                    // Other links are handled by the two download paths below.
                    EpisodeDownloadAdapter adapter = (EpisodeDownloadAdapter) host;
                    List list = (List) items;
                    Episode episode = (Episode) extra;
                    adapter.getClass();
                    int linkType = ((StreamLink) list.get(index)).getEmbed();
                    Context context = adapter.context;
                    // getEmbed() == 1 is the only value that blocks a download. Any other value
                    // continues.
                    if (linkType != 1) {
                        SettingsProvider settings = adapter.settings;
                        // Download option 1 uses startDownload and DownloadResolveCallback. Every
                        // other value uses the fallback pair. Both paths check links in the same
                        // order: external, then resolve, then direct.
                        if (settings.getSettings().getDownloadOption() == 1) {
                            // External links go to the system VIEW intent and are not downloaded
                            // by the app.
                            if (((StreamLink) list.get(index)).getExternal() == 1) {
                                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((StreamLink) list.get(index)).getLink())));
                            } else if (((StreamLink) list.get(index)).getResolve() == 1) {
                                // A fresh launcher is created on every tap and kept on the
                                // adapter, so a later tap replaces it.
                                adapter.launcher = new AdDialogBuilder(context);
                                // resolverConfig is static and is only overwritten here. When
                                // there is no config, or the resolver is disabled, the value from
                                // an earlier call stays in effect for every launcher.
                                if (settings.getSettings().getResolverConfig() != null && !AccountUtils.isExtractorKeyEmpty(settings)) {
                                    AdDialogBuilder.resolverConfig = androidx.appcompat.app.m_2.k(settings, adapter.launcher);
                                }
                                AdDialogBuilder launcher = adapter.launcher;
                                String resolverKey = LinkConstants.resolverKey;
                                launcher.getClass();
                                // The key is static and shared by all AdDialogBuilder instances. It
                                // is set before resolve() is called.
                                AdDialogBuilder.resolverKey = resolverKey;
                                AdDialogBuilder launcher1 = adapter.launcher;
                                // The callback keeps episode, list and index so the resolved
                                // result applies to the same link. It is assigned before resolve()
                                // starts.
                                launcher1.callback = new EpisodeDownloadAdapter.DownloadResolveCallback(adapter, episode, list, index);
                                launcher1.resolve(((StreamLink) list.get(index)).getLink());
                            } else {
                                adapter.startDownload(episode, ((StreamLink) list.get(index)).getLink(), (StreamLink) list.get(index));
                            }
                        } else if (((StreamLink) list.get(index)).getExternal() == 1) {
                            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((StreamLink) list.get(index)).getLink())));
                        } else if (((StreamLink) list.get(index)).getResolve() == 1) {
                            adapter.launcher = new AdDialogBuilder(context);
                            if (settings.getSettings().getResolverConfig() != null && !AccountUtils.isExtractorKeyEmpty(settings)) {
                                AdDialogBuilder.resolverConfig = androidx.appcompat.app.m_2.k(settings, adapter.launcher);
                            }
                            AdDialogBuilder launcher = adapter.launcher;
                            String resolverKey = LinkConstants.resolverKey;
                            launcher.getClass();
                            AdDialogBuilder.resolverKey = resolverKey;
                            AdDialogBuilder launcher1 = adapter.launcher;
                            launcher1.callback = new EpisodeDownloadAdapter.FallbackResolveCallback(adapter, episode, list, index);
                            launcher1.resolve(((StreamLink) list.get(index)).getLink());
                        } else {
                            adapter.startFallbackDownload(episode, ((StreamLink) list.get(index)).getLink(), (StreamLink) list.get(index));
                        }
                    } else {
                        DialogUtils.showNoDownloadDialog(context, context.getString(R.string.about_no_stream_download));
                    }
                    return;
                }
            case 1:
                {
                    // Mode 1 plays a movie quality from a list of QualityOption.
                    QualityPickListener listener = (QualityPickListener) host;
                    ArrayList list = (ArrayList) items;
                    MovieDetails movie = (MovieDetails) extra;
                    EpisodeViewHolder holder = listener.holder;
                    // Player choice 1 shows a bottom sheet for choosing a player. Any other value
                    // plays the selected link at once.
                    if (holder.adapter.appConfig.getSettings().getPlayerChoice() == 1) {
                        Dialog dialog = new Dialog(holder.adapter.context);
                        WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.d(0,
                                com.applovin.impl.adview.a0_2.c(dialog, 1, R.layout.dialog_bottom_stream, false));
                        androidx.appcompat.widget.d_2.k(dialog, params);
                        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the
                        // window and is anchored to the bottom.
                        params.gravity = 80;
                        params.width = -1;
                        params.height = -1;
                        LinearLayout vlcButton = dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayerButton = dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexButton = dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCastButton = dialog.findViewById(R.id.webCast);
                        vlcButton.setOnClickListener(new DialogActionClickListener2(listener, list, index, movie, dialog, 2));
                        mxPlayerButton.setOnClickListener(new StreamActionClickListener(listener, list, index, movie, dialog, 2));
                        webCastButton.setOnClickListener(new PlayerChoiceClickListener(index, 2, dialog, movie, listener, list));
                        easyplexButton.setOnClickListener(new com.paypal.pyplcheckout.ui.utils.c_2(listener, movie, list, index, dialog, 3));
                        dialog.show();
                        // The layout params are applied after show(), on the window that is now
                        // showing.
                        dialog.getWindow().setAttributes(params);
                        androidx.fragment.app.a_2.g(dialog, 5, dialog.findViewById(R.id.bt_close), params);
                    } else {
                        holder.playDirect(0, movie, ((QualityOption) list.get(index)).link);
                    }
                    return;
                }
            case 2:
                {
                    // Mode 2 plays an anime episode. Every value comes from the first season's
                    // first episode, so media needs at least one season with at least one episode,
                    // or get(0) throws.
                    EpisodeListHolder holder = (EpisodeListHolder) host;
                    MediaItem2 media = (MediaItem2) items;
                    CastSession session = (CastSession) extra;
                    int holderCount = EpisodeListHolder.DEFAULT_FLAG;
                    holder.getClass();
                    // seasonKey and seasonKey2 hold the same value, and so do epNum and epNumStr.
                    // Each is passed in its own parameter slot below.
                    String seasonValue = String.valueOf(((SeasonInfo) media.getSeasons().get(0)).getSeasonId());
                    Integer seasonNum = android.support.v4.media.c_2.d((Episode) ((SeasonInfo) media.getSeasons().get(0)).getEpisodes().get(0));
                    String epName = ((Episode) ((SeasonInfo) media.getSeasons().get(0)).getEpisodes().get(0)).getName();
                    String epNum = String.valueOf(((Episode) ((SeasonInfo) media.getSeasons().get(0)).getEpisodes().get(0)).getEpisodeId());
                    String seasonKey = ((SeasonInfo) media.getSeasons().get(0)).getSeasonNumber();
                    String seasonKey2 = ((SeasonInfo) media.getSeasons().get(0)).getSeasonNumber();
                    String epNumStr = String.valueOf(((Episode) ((SeasonInfo) media.getSeasons().get(0)).getEpisodes().get(0)).getEpisodeId());
                    String epPoster = ((Episode) ((SeasonInfo) media.getSeasons().get(0)).getEpisodes().get(0)).getPoster();
                    String headline = android.support.v4.media.session.f_2.g("S0", seasonKey, "E")
                            .append(((Episode) ((SeasonInfo) media.getSeasons().get(0)).getEpisodes().get(0)).getEpisodeNumber()).append(" : ")
                            .append(((Episode) ((SeasonInfo) media.getSeasons().get(0)).getEpisodes().get(0)).getName()).toString();
                    String mediaTitle = media.getTitle();
                    Integer quality = ((Episode) ((SeasonInfo) media.getSeasons().get(0)).getEpisodes().get(0)).getQuality();
                    Integer year = ((Episode) ((SeasonInfo) media.getSeasons().get(0)).getEpisodes().get(0)).getYear();
                    // The rating must be a numeric string. A null throws NullPointerException and
                    // any other text throws NumberFormatException.
                    float rating = Float.parseFloat(((Episode) ((SeasonInfo) media.getSeasons().get(0)).getEpisodes().get(0)).getRating());
                    Iterator<Subtitle> iterator = media.getSubtitles().iterator();
                    ChannelsAdapter adapter;
                    // adapter is assigned before the exit test so it is set even when there are no
                    // subtitles. After the loop, adapter.subtitle holds the last track's name.
                    // With no tracks it keeps whatever it held before.
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        adapter = holder.adapter;
                        if (!hasNext) {
                            break;
                        }
                        Subtitle t = iterator.next();
                        adapter.subtitle = t.getName();
                    }
                    // Branch order matters. Embed links open in EmbedActivity, resolvable links go
                    // through the resolver, and both take precedence over casting and the player
                    // choice.
                    if (((StreamLink) ((Episode) ((SeasonInfo) media.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks().get(index)).getEmbed() == 1) {
                        Intent intent = new Intent(adapter.context, EmbedActivity.class);
                        intent.putExtra("link", ((StreamLink) ((Episode) ((SeasonInfo) media.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks().get(index)).getLink());
                        adapter.context.startActivity(intent);
                    } else if (((StreamLink) ((Episode) ((SeasonInfo) media.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks().get(index)).getResolve() == 1) {
                        // This branch reuses the adapter's existing launcher and does not reset
                        // the static resolver settings. The callback carries all episode metadata
                        // so playback can start once the link resolves.
                        AdDialogBuilder launcher = adapter.launcher;
                        StreamSelectCallback callback;
                        launcher.callback = callback = new StreamSelectCallback(holder, session, media, index, headline, epPoster, seasonNum, seasonKey, epNumStr, seasonValue, epName, seasonKey2, epNum, mediaTitle,
                                quality,year, rating);
                        launcher.resolve(((StreamLink) ((Episode) ((SeasonInfo) media.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks().get(index)).getLink());
                    } else if (session != null && session.isConnected()) {
                        holder.startCast((Episode) ((SeasonInfo) media.getSeasons().get(0)).getEpisodes().get(0), session, ((StreamLink) ((Episode) ((SeasonInfo) media.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks().get(index)).getLink(), media);
                    } else if (adapter.settings.getSettings().getPlayerChoice() == 1) {
                        Dialog dialog = new Dialog(adapter.context);
                        WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.d(0,
                                com.applovin.impl.adview.a0_2.c(dialog, 1, R.layout.dialog_bottom_stream, false));
                        androidx.appcompat.widget.d_2.k(dialog, params);
                        params.gravity = 80;
                        params.width = -1;
                        params.height = -1;
                        LinearLayout vlcButton = dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayerButton = dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexButton = dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCastButton = dialog.findViewById(R.id.webCast);
                        StreamChoiceClickListener vlcListener = new StreamChoiceClickListener(holder, media, index, dialog, 0);
                        vlcButton.setOnClickListener(vlcListener);
                        mxPlayerButton.setOnClickListener(new StreamOptionClickListener(index, 2, holder, media, dialog));
                        webCastButton.setOnClickListener(new WebCastClickListener(holder, media, index, dialog, 0));
                        easyplexButton.setOnClickListener(new AnimePlayClickListener(holder, media, index, headline, epPoster, seasonNum, seasonKey, epNumStr, seasonValue, epName, seasonKey2, epNum, mediaTitle, quality,year, rating, dialog));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 2));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                    } else {
                        // With no picker, the request is stored on the adapter, typed "anime" and
                        // titled with headline, then handed to EasyPlexMainPlayer together with
                        // the media item.
                        adapter.mediaModel = PlaybackRequest.create(media.getId(), null, ((StreamLink) ((Episode) ((SeasonInfo) media.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks().get(index)).getServer(), "anime", headline,
                                ((StreamLink) ((Episode) ((SeasonInfo) media.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks().get(index)).getLink(), epPoster, null, seasonNum, seasonKey, epNumStr, seasonValue, epName, seasonKey2, null,
                                epNum, media.getBackdrop(), ((StreamLink) ((Episode) ((SeasonInfo) media.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks().get(index)).getFormat(), null, mediaTitle,quality,
                                year, adapter.subtitle, media.getCategory(), rating,((StreamLink) ((Episode) ((SeasonInfo) media.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks().get(index)).getHeader(),
                                ((StreamLink) ((Episode) ((SeasonInfo) media.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks().get(index)).getReferer(),
                                ((StreamLink) ((Episode) ((SeasonInfo) media.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks().get(index)).getUserAgent());
                        Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
                        intent.putExtra("easyplex_media_key", adapter.mediaModel);
                        intent.putExtra("movie", media);
                        adapter.context.startActivity(intent);
                    }
                    return;
                }
            case 3:
                {
                    // Mode 3 plays a movie link. It casts when the returned session is connected,
                    // and otherwise follows the player choice like the other modes.
                    ShareAction shareAction = (ShareAction) host;
                    MediaItem2 media = (MediaItem2) items;
                    ArrayList list = (ArrayList) extra;
                    MovieStreamHost holder = shareAction.host;
                    Session session = com.applovin.exoplayer2.e.e.g_2.g(holder.fragment.context);
                    if (session != null && session.isConnected()) {
                        holder.startCast(media, ((QualityOption) list.get(index)).link);
                    } else {
                        MovieStreamFragment fragment = holder.fragment;
                        if (fragment.settings.getSettings().getPlayerChoice() == 1) {
                            Dialog dialog = new Dialog(fragment.context);
                            WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.d(0,
                                    com.applovin.impl.adview.a0_2.c(dialog, 1, R.layout.dialog_bottom_stream, false));
                            androidx.appcompat.widget.d_2.k(dialog, params);
                            params.gravity = 80;
                            params.width = -1;
                            params.height = -1;
                            LinearLayout vlcButton = dialog.findViewById(R.id.vlc);
                            LinearLayout mxPlayerButton = dialog.findViewById(R.id.mxPlayer);
                            LinearLayout easyplexButton = dialog.findViewById(R.id.easyplexPlayer);
                            LinearLayout webCastButton = dialog.findViewById(R.id.webCast);
                            vlcButton.setOnClickListener(new MultiActionClickListener(shareAction, list, index, media, dialog, 6));
                            mxPlayerButton.setOnClickListener(new DialogOptionClickListener(shareAction, list, index, media, dialog, 6));
                            webCastButton.setOnClickListener(new VideoPlayerClickListener(shareAction, list, index, media, dialog, 4));
                            easyplexButton.setOnClickListener(new MxPlayerClickListener(shareAction, media, list, index, dialog));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 8));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                        } else {
                            // media.getName() is passed as the title for direct playback.
                            holder.playStream(media, ((QualityOption) list.get(index)).link, media.getName());
                        }
                    }
                    return;
                }
            default:
                {
                    // The default branch serves EpisodeDetailsActivity through
                    // QualityListCallback. It uses the same player choice rule as modes 1 and 3.
                    QualityListCallback qualityCallback = (QualityListCallback) host;
                    ArrayList list = (ArrayList) items;
                    MovieDetails movie = (MovieDetails) extra;
                    EpisodeDetailsActivity activity = qualityCallback.activity;
                    if (activity.settings.getSettings().getPlayerChoice() == 1) {
                        Dialog dialog = new Dialog(activity);
                        // Feature 1 is FEATURE_NO_TITLE. Because the dialog is not cancelable,
                        // back or an outside tap cannot close it, only a button or bt_close.
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.dialog_bottom_stream);
                        dialog.setCancelable(false);
                        WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.d(0, dialog.getWindow());
                        androidx.appcompat.widget.d_2.k(dialog, params);
                        params.gravity = 80;
                        params.width = -1;
                        params.height = -1;
                        LinearLayout vlcButton = dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayerButton = dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexButton = dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCastButton = dialog.findViewById(R.id.webCast);
                        vlcButton.setOnClickListener(new DialogOptionClickListener(qualityCallback, list, index, movie, dialog, 10));
                        mxPlayerButton.setOnClickListener(new VideoPlayerClickListener(qualityCallback, list, index, movie, dialog, 6));
                        webCastButton.setOnClickListener(new MxPlayerClickListener(qualityCallback, list, index, movie, dialog, 6));
                        easyplexButton.setOnClickListener(new DialogClickListener(qualityCallback, movie, list, index, dialog));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog, 15));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                    } else {
                        // Any player choice other than 1 plays the selected item's link straight
                        // away.
                        activity.playEpisode(movie, ((QualityOption) list.get(index)).link);
                    }
                    return;
                }
        }
    }
}
