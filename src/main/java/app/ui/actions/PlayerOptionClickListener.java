package app.ui.actions;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.applovin.exoplayer2.callbacks.q_2;
import com.applovin.exoplayer2.d.c0_2;
import com.branodex.R;
import com.branodex.ui.moviedetails.MovieDetailsActivity;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.branodex.ui.streaming.StreamingetailsActivity;

import app.ads.PlayerSubtitleController;

import app.ads2.AppUtils;

import app.ads2.SubtitleDownloadTask;

import playback.PlaybackRequest;

import streams.StreamSource;

import subtitles.SubtitleItem;

import player.ui.PlayerStateHolder;

import media.MediaItem2;

import media.VideoSource;

/**
 * Click handler shared by several stream and subtitle dialogs; {@code kind} selects the action.
 */
public final class PlayerOptionClickListener implements View.OnClickListener {

    public final String url;
    public final Object dialog;
    public final Object context;
    public final Object item;
    public final Object target;
    public final int kind;

    /**
     * Arguments are stored by position and their meaning depends on type. Each case in onClick
     * casts them to fixed types, so a mismatched argument throws ClassCastException on click, not
     * here.
     */
    public PlayerOptionClickListener(Object o, Object o2, String o3, Object o4, Object o5, int type) {
        this.kind = type;
        this.target = o;
        this.item = o2;
        this.url = o3;
        this.context = o4;
        this.dialog = o5;
    }

    /**
     * This constructor takes the URL before the item, unlike the first one. Both fill the same
     * fields, so onClick treats the two forms the same way.
     */
    public PlayerOptionClickListener(Object o, String o2, MediaItem2 mediaItem, Object o3, Dialog dialog, int type) {
        this.kind = type;
        this.target = o;
        this.url = o2;
        this.item = mediaItem;
        this.context = o3;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Fields are copied to locals once, and each case then casts them to the types its caller
        // supplied for that kind.
        int type = this.kind;
        String url = this.url;
        Object dialog = this.dialog;
        Object context = this.context;
        Object item = this.item;
        Object target = this.target;

        switch (type) {
            // Open the stream in VLC, or its store page when VLC is missing
            case 0:
                VideoPlayerLauncher vpl = (VideoPlayerLauncher) target;
                VideoSource mediaItem = (VideoSource) item;
                Context ctx0 = (Context) context;
                Dialog dialog0 = (Dialog) dialog;

                // Throws NullPointerException when target is null, before any intent is built.
                vpl.getClass();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(url), "video/*");
                // Setting the package limits the intent to that one player. If it is not
                // installed, startActivity throws ActivityNotFoundException, which is handled
                // below.
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", mediaItem.getTitle());
                Bundle bundle = android.support.v4.media.c_2.c(intent, "poster", mediaItem.getPoster());
                android.support.v4.media.e_2.j(vpl.holder.controller.userAgent, bundle, "User-Agent");
                // The same bundle, holding the poster and User-Agent, goes under both header keys,
                // so a receiver reading either key gets the same values.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    ctx0.startActivity(intent);
                    // The dialog is hidden only after a successful launch. On the fallback path it
                    // stays open.
                    dialog0.hide();
                } catch (ActivityNotFoundException unused) {
                    Intent intent2 = new Intent(Intent.ACTION_VIEW);
                    androidx.activity.f_2.j("market://details?id=org.videolan.vlc", intent2, ctx0, intent2);
                }
                return;

            case 1:
                MovieDetailsActivity mdActivity = (MovieDetailsActivity) target;
                MediaItem2 targetMedia = (MediaItem2) item;
                Dialog targetDialog = (Dialog) dialog;

                // Playback uses the activity's own settings. The dialog is hidden after the
                // hand-off.
                AppUtils.playMedia(mdActivity, url, targetMedia, mdActivity.appSettings);
                targetDialog.hide();
                return;

            // Apply the chosen subtitle: zipped subtitles are downloaded first, others are loaded at once
            case 2:
                PlayerSubtitleController.SubtitleListener sl = (PlayerSubtitleController.SubtitleListener) target;
                SubtitleItem subtitleItem = (SubtitleItem) item;
                String language = (String) context;
                String hookUrl = (String) dialog;

                int defaultIndex = PlayerSubtitleController.SubtitleListener.DEFAULT_INDEX;

                sl.getClass();
                int type1 = subtitleItem.getType();
                PlayerSubtitleController controller = sl.controller;

                // Type 1 subtitles are zipped and are downloaded first. Every other type rebuilds
                // the playback request at once in one of the two branches below.
                if (type1 == 1) {
                    // The archive always goes to the same name, subs.zip, under the app's external
                    // files directory.
                    String assetsPath = controller.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())+"/subs.zip";
                    new SubtitleDownloadTask(assetsPath, new q_2(10, sl, url)).execute(new String[]{subtitleItem.getUrl()});
                    Context context2 = controller.context;
                    StringBuilder sb = new StringBuilder("The ");
                    sb.append(subtitleItem.getName());
                    sb.append(controller.context.getString(R.string.ready_5sec));
                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(context2, sb.toString(), 1).show();
                    ((EasyPlexMainPlayer) controller.player).onSubtitleChosen();
                    // The follow-up runs 4000 ms later on the main thread. The delay is counted
                    // from this call, not from when the download task finishes.
                    new Handler(Looper.getMainLooper()).postDelayed(new c0_2(3, sl, url, language), 4000L);
                } else if (((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getStateHolder()).getContentType().equals("0") && url != null) {
                    String streamUrl = ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getStateHolder()).getStreamUrl();
                    String contentType = ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getStateHolder()).getContentType();
                    String subtitlesLabel = ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getStateHolder()).getSubtitlesLabel();
                    // String.valueOf turns a null URI into the text "null", so a missing poster
                    // reaches the request as that string rather than as null.
                    String posterUri = String.valueOf(((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getStateHolder()).getPosterUri());
                    PlaybackRequest playbackIntent = PlaybackRequest.create(streamUrl, language, subtitlesLabel, contentType, ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getStateHolder()).getImdbId(), String.valueOf(((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getStateHolder()).getThumbnailUri()), posterUri, String.valueOf(AppUtils.resolveUri(controller.context, Uri.parse(hookUrl))), null, null, null, null, null, null, null, null, ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getStateHolder()).getTrackIndex(), ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getStateHolder()).sourceId.get(), ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getStateHolder()).getReleaseYear(), ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getStateHolder()).getSizeText(), ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getStateHolder()).seekPosition.get(), ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getStateHolder()).adLimitCount.get(), ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getStateHolder()).getSubtitleLanguage(), null, ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getStateHolder()).volumeLevel.get(), ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getStateHolder()).getServerName(), ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getStateHolder()).getSourceTitle(), ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getStateHolder()).isLoading.get());
                    ((EasyPlexMainPlayer) controller.context).startPlayback(playbackIntent);
                    ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getStateHolder()).resetSubtitleState();
                    ((EasyPlexMainPlayer) controller.player).onSubtitleChosen();
                    ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getStateHolder()).setLanguage(language);
                } else {
                    String streamUrl = ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getStateHolder()).getStreamUrl();
                    String castText = ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getStateHolder()).getCastText();
                    String contentType = ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getStateHolder()).getContentType();
                    String subtitlesLabel = ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getStateHolder()).getSubtitlesLabel();
                    String posterUri = String.valueOf(((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getStateHolder()).getPosterUri());
                    // Uri.parse throws NullPointerException when hookUrl is null.
                    String valueOf = String.valueOf(AppUtils.resolveUri(controller.context, Uri.parse(hookUrl)));
                    // Integer.parseInt throws NumberFormatException unless the aspect-ratio label
                    // is plain integer text, for example "16" but not "16:9".
                    PlaybackRequest playbackIntent = PlaybackRequest.create(streamUrl, castText, subtitlesLabel, contentType, ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getStateHolder()).getImdbId(), String.valueOf(((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getStateHolder()).getThumbnailUri()), posterUri, valueOf, Integer.parseInt(((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getStateHolder()).getAspectRatioLabel()), null, ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getStateHolder()).getTitle(), ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getStateHolder()).getDirectorText(), ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getStateHolder()).getShowName(), ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getStateHolder()).getDirectorText(), ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getStateHolder()).errorText.get(), ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getStateHolder()).getTitle(), ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getStateHolder()).getTrackIndex(), ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getStateHolder()).sourceId.get(), ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getStateHolder()).getReleaseYear(), ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getStateHolder()).getSizeText(), ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getStateHolder()).seekPosition.get(), ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getStateHolder()).adLimitCount.get(), ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getStateHolder()).getSubtitleLanguage(), ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getStateHolder()).getEpisodeTitle(), ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getStateHolder()).volumeLevel.get(), ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getStateHolder()).getServerName(), ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getStateHolder()).getSourceTitle(), ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getStateHolder()).isLoading.get());
                    ((EasyPlexMainPlayer) controller.context).startPlayback(playbackIntent);
                    ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getStateHolder()).resetSubtitleState();
                    ((EasyPlexMainPlayer) controller.player).onSubtitleChosen();
                    ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getStateHolder()).setLanguage(language);
                }
                return;

            // Any kind other than 0, 1 or 2 lands here and plays the stream in the details
            // activity with the chosen source.
            default:
                StreamingetailsActivity streamActivity = (StreamingetailsActivity) target;
                MediaItem2 downloadSession = (MediaItem2) item;
                StreamSource downloadQuality = (StreamSource) context;
                Dialog dialog3 = (Dialog) dialog;

                int i = StreamingetailsActivity.STREAM_INDEX;
                streamActivity.playStream(downloadSession,url,downloadQuality);
                dialog3.hide();
        }
    }
}
