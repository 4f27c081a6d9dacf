package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import cast.CastAdapter;
import app.cast.ui.LinkUrlCallback;
import app.model.stream.HomeContent;
import media.EpisodeInfo;
import media.MediaItem2;
import extractor.AdDialogBuilder;
import quality.QualityOption;
import streams.StreamSource;
import app.ads2.AppUtils;

/**
 * Handles a tap on one quality option. The constructor that was used fixes the type, and the type
 * decides how listener, item and info are cast.
 */
public final class DownloadOptionClickListener implements View.OnClickListener {
    public final int type;
    public final AdDialogBuilder.ActionPresenter listener;
    public final ArrayList items;
    public final int position;
    public final Object item;
    public final Object info;
    public final Dialog dialog;

    /**
     * Type 0: plays the chosen quality's URL together with its media and stream source.
     */
    public DownloadOptionClickListener(SourceSelectListener sourceSelectListener, ArrayList arrayList, int i, MediaItem2 media, StreamSource streamSource, Dialog dialog) {
        this.type = 0;
        this.listener = sourceSelectListener;
        this.items = arrayList;
        this.position = i;
        this.item = media;
        this.info = streamSource;
        this.dialog = dialog;
    }

    /**
     * Type 1: passes the chosen quality's URL to the cast adapter along with the content and
     * episode.
     */
    public DownloadOptionClickListener(LinkUrlCallback linkUrlCallback, HomeContent homeContent, EpisodeInfo episodeInfo, ArrayList arrayList, int i, Dialog dialog) {
        this.type = 1;
        this.listener = linkUrlCallback;
        this.item = homeContent;
        this.info = episodeInfo;
        this.items = arrayList;
        this.position = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Dialog dialog = this.dialog;
        int i = this.position;
        ArrayList arrayList = this.items;
        Object obj = this.info;
        Object obj2 = this.item;
        AdDialogBuilder.ActionPresenter actionPresenter = this.listener;
        switch (type) {
            case 0: {
                SourceSelectListener sourceSelectListener = (SourceSelectListener) actionPresenter;
                MediaItem2 media = (MediaItem2) obj2;
                StreamSource streamSource = (StreamSource) obj;
                ChannelsAdapter.EpisodeListHolder episodeListHolder = sourceSelectListener.holder;
                Context context = episodeListHolder.adapter.context;
                // position must index into items, or this throws IndexOutOfBoundsException. Each
                // element must be a QualityOption.
                String url = ((QualityOption) arrayList.get(i)).url;
                AppUtils.playStream(context, url, media, streamSource);
                // hide() keeps the dialog attached rather than dismissing it.
                dialog.hide();
                return;
            }
            default: {
                LinkUrlCallback linkUrlCallback = (LinkUrlCallback) actionPresenter;
                HomeContent homeContent = (HomeContent) obj2;
                EpisodeInfo episodeInfo = (EpisodeInfo) obj;
                // Shares the indexing rule of case 0: position must be valid and the element a
                // QualityOption.
                CastAdapter.ViewHolder.onLinkSelected(linkUrlCallback.handler.holder, homeContent, episodeInfo, 0, ((QualityOption) arrayList.get(i)).url);
                dialog.hide();
                return;
            }
        }
    }
}
