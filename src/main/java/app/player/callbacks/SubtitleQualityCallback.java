/*
 * Receives the result of a quality lookup for a media item and either lets the user pick or plays
 * at once. When the flag is set, the options' quality labels appear in a cancelable dialog whose
 * taps go to QualityDialogClickListener. When it is clear, the first option's URL is used straight
 * away to build and start a playback request. onError shows a short toast.
 */
package app.player.callbacks;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.branodex.R;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import media.MediaItem2;
import extractor.AdDialogBuilder;
import quality.QualityOption;
import playback.PlaybackRequest;
import player.ui.PlayerStateHolder;
import streams.StreamSource;

import java.util.ArrayList;

public final class SubtitleQualityCallback implements AdDialogBuilder.ActionPresenter {
    public final MediaItem2 item;
    public final String language;
    public final EasyPlexMainPlayer player;
    public final int index;

    public SubtitleQualityCallback(
            EasyPlexMainPlayer easyPlexMainPlayer,
            MediaItem2 mediaItem,
            String language,
            int index
    ) {
        this.player = easyPlexMainPlayer;
        this.item = mediaItem;
        this.language = language;
        this.index = index;
    }

    public void onTaskCompleted(ArrayList<QualityOption> arrayList, boolean z) {
        // z true means let the user choose: three options give a dialog with three rows in list
        // order. A null list in this branch only shows a "NULL" toast.
        if (z) {
            if (arrayList != null) {
                int i = 0;
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                while (i < arrayList.size()) {
                    charSequenceArr[i] = arrayList.get(i).quality;
                    i++;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
                builder.setTitle(player.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(charSequenceArr,
                        new QualityDialogClickListener(this, item, language, arrayList, index));
                builder.show();
                return;
            }
            Toast.makeText(player, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
            // Without a dialog the first option plays, so the list must hold at least one entry.
            // The other request fields are filled just as QualityDialogClickListener fills them.
            player.playbackRequest = PlaybackRequest.create(String.valueOf(item.getId()), String.valueOf(item.getId()), this.language, "0", item.getTitle(), arrayList.get(0).url, item.getPosterPath(), null, null, null, null, null, null, null, null, null, null, index, item.getShowName(), item.getEpisodeName(), ((PlayerStateHolder) player.getController()).seekPosition.get(), ((PlayerStateHolder) player.getController()).adLimitCount.get(), player.subtitleLanguage, null, item.getVoteAverage(), item.getVideos().get(0).getServer(), item.getVideos().get(0).getLink(), item.getVideos().get(0).getExtraMode());
            player.startPlayback(player.playbackRequest);

    }

    @Override
    public void onError() {
        Toast.makeText(player, "Error", Toast.LENGTH_SHORT).show();
    }
}
