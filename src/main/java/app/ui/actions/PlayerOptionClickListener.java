/*
 * Routes a dialog button tap either to movie playback or to stream playback on a details activity,
 * chosen by the last constructor argument, then hides the dialog. Two constructors fill the same
 * fields from differently ordered arguments, so callers must follow the order of the one they use.
 */
package app.ui.actions;

import android.app.Dialog;
import android.view.View;

import com.branodex.ui.moviedetails.MovieDetailsActivity;
import com.branodex.ui.streaming.StreamingetailsActivity;


import app.ads2.AppUtils;



import streams.StreamSource;



import media.MediaItem2;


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
     * The order here is target, item, url, context, dialog; the dialog is kept as Object and cast
     * only when clicked.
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
     * Here the URL comes second and the item third, the reverse of the other constructor.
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
        int type = this.kind;
        String url = this.url;
        Object dialog = this.dialog;
        Object context = this.context;
        Object item = this.item;
        Object target = this.target;

        switch (type) {

            case 1:
                MovieDetailsActivity mdActivity = (MovieDetailsActivity) target;
                MediaItem2 targetMedia = (MediaItem2) item;
                Dialog targetDialog = (Dialog) dialog;

                // Kind 1 ignores the context field and takes its settings from the activity
                // instead.
                AppUtils.playMedia(mdActivity, url, targetMedia, mdActivity.appSettings);
                targetDialog.hide();
                return;


            default:
                // Any other kind expects the target to be the streaming activity and the context
                // field to be a StreamSource.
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
