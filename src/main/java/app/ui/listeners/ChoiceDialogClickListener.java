package app.ui.listeners;

import android.content.DialogInterface;

import episodes.EpisodeItem;
import episodes.Season;
import extractor.AdDialogBuilder;
import quality.QualityOption;

import java.util.ArrayList;
import java.util.List;

//region Click listener: choice dialogs (quality/source)
public final class ChoiceDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Type 0 expects an EpisodeDownloadAdapter.ItemObjectHolder and reports through
     * onQualitySelected. Any other value expects an EpisodeAdapter.QualityChoiceCallback and
     * reports through onLinkSelected.
     */
    public final AdDialogBuilder.ActionPresenter presenter;
    public final Season media;
    public final List list;
    public final ArrayList items;

    public final int index;
    public final int type;

    /**
     * The constructor takes items before list, while the fields declare list first.
     */
    public ChoiceDialogClickListener(AdDialogBuilder.ActionPresenter presenter, Season media, ArrayList items, List list,
                                     int index, int type) {
        this.type = type;
        this.presenter = presenter;
        this.media = media;
        this.items = items;
        this.list = list;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {

        switch (this.type) {
            case 0: {
                EpisodeDownloadAdapter.ItemObjectHolder callback = (EpisodeDownloadAdapter.ItemObjectHolder) this.presenter;
                // which is the clicked row, so items must line up with the dialog entries. list, by
                // contrast, is always read at the fixed index.
                String url = ((QualityOption) this.items.get(which)).url;
                EpisodeItem episodeItem = (EpisodeItem) this.list.get(this.index);
                callback.val$d.onQualitySelected(this.media, url, episodeItem);
                break;
            }
        }

    }
}
//endregion
