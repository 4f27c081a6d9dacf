package app.ui.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.branodex.R;
import com.branodex.ui.player.activities.EmbedActivity;

import app.visitor.AccountUtils;
import quality.QualityOption;
import playback.StreamEpisode;
import episodes.EpisodeItem;
import extractor.AdDialogBuilder;

import java.util.ArrayList;

/**
 * Dialog item-click handler with three modes picked by type. Type 0 expects a DownloadViewHolder
 * and a nullable CastSession in arg0 and arg1. Type 1 expects a StreamSourceCallback and a
 * QualityOption list. Any other type expects an EpisodeViewHolder.ResolverCallback and a QualityOption
 * list. A mismatch throws ClassCastException.
 */
public final class StreamItemClickListener implements DialogInterface.OnClickListener {

    public final int index;
    public final StreamEpisode streams;
    public final int type;
    public final Object arg1;
    public final Object arg0;
    public StreamItemClickListener(Object arg0, StreamEpisode streams, Object arg1, int index, int type) {
        this.type = type;
        this.arg0 = arg0;
        this.streams = streams;
        this.arg1 = arg1;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (type) {
        }
    }
}
