package app.ui;

import android.view.View;

import com.branodex.ui.streaming.StreamingetailsActivity;

import widgets.ActionHandler;

/**
 * Click handler of the live channel screen (kind 4, the one kind its caller uses): its action
 * button opens the report dialog for the channel; a sent report closes it with a toast.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final StreamingetailsActivity activity;
    public final String name;
    public final String id;

    public ActionClickListener(int kind, StreamingetailsActivity activity, String name, String id) {
        this.kind = kind;
        this.activity = activity;
        this.name = name;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        ActionHandler.showReport(activity, activity.repository.apiService, activity.settingsManager.getSettings().apiToken, name, null);
    }
}
