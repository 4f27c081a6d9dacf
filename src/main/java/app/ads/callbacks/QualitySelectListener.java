/*
 * Plays one chosen quality of an episode when its view is tapped. It takes the URL of the option
 * at qualityIndex and the episode at index in the season. It passes both to the holder reached
 * through the CastQualityCallback, then hides the bottom sheet.
 */
package app.ads.callbacks;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import episodes.EpisodeItem;
import episodes.Season;

import quality.QualityOption;

public final class QualitySelectListener implements View.OnClickListener {

    public final CastQualityCallback qualityHandler;
    public final Season item;
    public final int index;
    /**
     * This is a raw list whose entries are read as QualityOption, so an entry of any other type
     * throws when the view is tapped.
     */
    public final ArrayList qualities;
    public final int qualityIndex;
    public final BottomSheetDialog dialog;

    public QualitySelectListener(CastQualityCallback qualityHandler, Season item, int index, ArrayList qualities, int qualityIndex, BottomSheetDialog dialog) {
        this.qualityHandler = qualityHandler;
        this.item = item;
        this.index = index;
        this.qualities = qualities;
        this.qualityIndex = qualityIndex;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View view) {
        String url = ((QualityOption) qualities.get(qualityIndex)).url;
        int episodeIndex = index;
        Season item = this.item;
        EpisodeItem episode = item.getEpisodes().get(episodeIndex);
        qualityHandler.holder.playEpisode(episodeIndex, item, episode, url);
        // hide() is used instead of dismiss(), so the sheet is only hidden and can be shown again.
        dialog.hide();
    }
}
