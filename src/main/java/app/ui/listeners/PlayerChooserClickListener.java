/*
 * Plays one link, picked by position, from a player chooser, either in an external video app or
 * through the app's own helpers. Kinds 0 and 1 build a VIEW intent for a fixed package, carrying
 * the video URL, the title, the poster and a header bundle filled from the settings. If nothing
 * handles that intent, they open the package's store page instead. Kinds 2, 3 and the default look
 * up the link on an episode and pass it to AppUtils. Extra holds the dialog for every kind except
 * 1, where it holds episode info and no dialog is closed.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.branodex.ui.animes.AnimeDetailsActivity;
import com.branodex.ui.animes.AnimeDetailsHost;

import app.ui.main.ActionHelper;
import app.model.stream.HomeContent;
import app.ads.callbacks.EpisodeAdapter;
import quality.QualityOption;
import media.MediaItem2;
import media.EpisodeInfo;
import episodes.Episode;
import app.model.link.StreamLink;
import app.model.season.SeasonInfo;
import app.ads2.AppUtils;

import java.util.ArrayList;

public final class PlayerChooserClickListener implements View.OnClickListener {

    public final Object source;

    public final Object payload;

    /**
     * Index of the picked entry in the links or quality list; an index past the end throws
     * IndexOutOfBoundsException.
     */
    public final int position;

    public final Object extra;

    public final int kind;

    /**
     * Position comes first and kind second; the three objects fill source, payload and extra in
     * that order.
     */
    public PlayerChooserClickListener(int i2, int i3, Object obj, Object obj2, Object obj3) {
        this.kind = i3;
        this.source = obj;
        this.payload = obj2;
        this.position = i2;
        this.extra = obj3;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AnimeDetailsActivity.AnimeDetailsDialogHolder holder = (AnimeDetailsActivity.AnimeDetailsDialogHolder) this.source;
                HomeContent content = (HomeContent) this.payload;
                Dialog dialog = (Dialog) this.extra;
                Intent intent = new Intent("android.intent.action.VIEW");
                // Only the first episode of the content is used; position picks which of its links
                // plays, e.g. position 2 plays the third link.
                intent.setDataAndType(Uri.parse(content.getEpisodes().get(0).getLinks().get(this.position).getLink()), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", content.getEpisodes().get(0).getTitle());
                intent.putExtra("poster", content.getEpisodes().get(0).getPosterPath());
                Bundle bundle = new Bundle();
                AnimeDetailsActivity activity = holder.activity;
                android.support.v4.media.e_2.j(activity.settingsManager, bundle, "User-Agent");
                // The same bundle is attached under the Android HTTP headers key and under a plain
                // headers key, so a player that reads either key gets it.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    activity.startActivity(intent);
                    // The dialog is hidden only after the launch succeeds; on the fallback path it
                    // stays open.
                    dialog.hide();
                    return;
                } catch (ActivityNotFoundException unused) {
                    // When no activity accepts the intent, the user is sent to that package's
                    // store listing through a market URI.
                    Intent action = new Intent("android.intent.action.VIEW");
                    action.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    activity.startActivity(action);
                    return;
                }
            case 1:
                AnimeDetailsHost bVar = (AnimeDetailsHost) this.source;
                ArrayList items = (ArrayList) this.payload;
                EpisodeInfo helper = (EpisodeInfo) this.extra;
                Intent intent2 = new Intent("android.intent.action.VIEW");
                // Plays the quality option at position rather than always the first, as the dialog
                // listeners do.
                intent2.setDataAndType(Uri.parse(((QualityOption) items.get(this.position)).url), "video/*");
                intent2.setPackage("com.instantbits.cast.webvideo");
                intent2.putExtra("title", helper.getTitle());
                Bundle bundle2 = android.support.v4.media.c_2.c(intent2, "poster", helper.getPoster());
                AnimeDetailsActivity.AnimeDetailsDialogHolder bVar2 = bVar.dialogHolder;
                android.support.v4.media.e_2.j(bVar2.activity.settingsManager, bundle2, "Referer");
                AnimeDetailsActivity activity2 = bVar2.activity;
                // The user agent is added directly from the settings, after the helper call that
                // takes the Referer key.
                bundle2.putString("User-Agent", activity2.settingsManager.getSettings().getUserAgent());
                intent2.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle2);
                intent2.putExtra("headers", bundle2);
                intent2.putExtra("secure_uri", true);
                try {
                    // There is no dialog to close here, because extra holds episode info for this
                    // kind.
                    activity2.startActivity(intent2);
                    return;
                } catch (ActivityNotFoundException unused2) {
                    Intent action2 = new Intent("android.intent.action.VIEW");
                    action2.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    activity2.startActivity(action2);
                    return;
                }
            case 2:
                EpisodeDownloadAdapter.DownloadViewHolder holder2 = (EpisodeDownloadAdapter.DownloadViewHolder) this.source;
                Episode episode = (Episode) this.payload;
                Dialog dialog2 = (Dialog) this.extra;
                EpisodeDownloadAdapter playOptionAdapter = holder2.adapter;
                // Plays the episode's link at position, using the download adapter's context and
                // settings.
                AppUtils.startEpisodeStream(playOptionAdapter.context, episode.getLinks().get(this.position).getLink(), episode, playOptionAdapter.settingsProvider);
                dialog2.hide();
                return;
            case 3:
                ActionHelper.EpisodeActionsHolder.RewardAdItemHolder rewardAdItemHolder = (ActionHelper.EpisodeActionsHolder.RewardAdItemHolder) this.source;
                MediaItem2 item2 = (MediaItem2) this.payload;
                Dialog dialog3 = (Dialog) this.extra;
                ActionHelper.EpisodeActionsHolder episodeActionsHolder = rewardAdItemHolder.owner;
                // The first episode of the first season is looked up twice, once for the link and
                // once as the episode argument; both lookups throw if seasons or episodes are
                // empty.
                AppUtils.playEpisodeStream(episodeActionsHolder.helper.context, ((Episode) ((SeasonInfo) item2.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(this.position).getLink(), (Episode) ((SeasonInfo) item2.getSeasons().get(0)).getEpisodes().get(0), episodeActionsHolder.helper.settingsProvider);
                dialog3.hide();
                return;
            default:
                EpisodeAdapter.AnimeAdItemHolder animeAdItemHolder = (EpisodeAdapter.AnimeAdItemHolder) this.source;
                Episode episode2 = (Episode) this.payload;
                // Extra must be a BottomSheetDialog here, stricter than the plain Dialog of the
                // other kinds.
                Dialog bottomSheetDialog = (BottomSheetDialog) this.extra;
                EpisodeAdapter episodeAdapter = animeAdItemHolder.owner;
                AppUtils.openEpisodeStream(episodeAdapter.context, episode2.getLinks().get(this.position).getLink(), episode2, episodeAdapter.settingsProvider);
                bottomSheetDialog.hide();
                return;
        }
    }
}
