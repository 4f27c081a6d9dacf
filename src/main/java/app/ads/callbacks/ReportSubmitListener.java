/*
 * Sends an episode report when the submit button is clicked. The report text starts from the first
 * checked reason box, tested in a fixed order, and is combined with the note field. If no box is
 * checked, the plain note text is used. The text, the stored access token, the episode id and the
 * link go to the API's sendReport. The request runs on the computation scheduler and its result is
 * observed on the main thread. All three id/link cases send the same request; only the subscriber
 * differs.
 */
package app.ads.callbacks;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import repository.ApiRepository;
import settings.SettingsProvider;

public final class ReportSubmitListener implements View.OnClickListener {
    public final String reportedEpisodeId;
    public final CheckBox otherReasonCheck;
    public final CheckBox delayedAudioCheck;
    public final CheckBox wrongEpisodeCheck;
    public final EditText customNoteField;
    public final String reportedLink;
    public final CheckBox brokenLinkCheck;
    public final EditText extraNoteField;
    public final EpisodeAdapter.AnimeAdItemHolder reportCallback;

    public ReportSubmitListener(EpisodeAdapter.AnimeAdItemHolder reportCallback, EditText customNoteField, EditText extraNoteField, CheckBox brokenLinkCheck, CheckBox delayedAudioCheck, CheckBox wrongEpisodeCheck, CheckBox otherReasonCheck, String reportedEpisodeId, String reportedLink) {
        this.reportCallback = reportCallback;
        this.customNoteField = customNoteField;
        this.extraNoteField = extraNoteField;
        this.brokenLinkCheck = brokenLinkCheck;
        this.delayedAudioCheck = delayedAudioCheck;
        this.wrongEpisodeCheck = wrongEpisodeCheck;
        this.otherReasonCheck = otherReasonCheck;
        this.reportedEpisodeId = reportedEpisodeId;
        this.reportedLink = reportedLink;
    }

    @Override
    public final void onClick(View v) {
        EpisodeAdapter.AnimeAdItemHolder reportCallback = this.reportCallback;
        EditText customNoteField = this.customNoteField;
        customNoteField.getText();
        extraNoteField.getText();
        // Nothing is built or sent unless the note field returns non-null text.
        if (customNoteField.getText() != null) {
            String inputText;
            CheckBox brokenLinkCheck = this.brokenLinkCheck;
            // The first checked box wins. For example, with both broken link and other checked,
            // only the "Link quebrado " prefix is used. A null checkbox counts as unchecked.
            if (brokenLinkCheck != null && brokenLinkCheck.isChecked()) {
                StringBuilder sb = new StringBuilder();
                sb.append("Link quebrado ");
                // The text is whatever d returns when given the note field and the builder holding
                // the prefix.
                inputText = android.support.v4.media.session.f_2.d(customNoteField, sb);
            } else {
                CheckBox delayedAudioCheck = this.delayedAudioCheck;
                if (delayedAudioCheck != null && delayedAudioCheck.isChecked()) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Áudio atrasado ");
                    inputText = android.support.v4.media.session.f_2.d(customNoteField, sb);
                } else {
                    CheckBox wrongEpisodeCheck = this.wrongEpisodeCheck;
                    if (wrongEpisodeCheck != null && wrongEpisodeCheck.isChecked()) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Episódio errado ");
                        inputText = android.support.v4.media.session.f_2.d(customNoteField, sb);
                    } else {
                        CheckBox otherReasonCheck = this.otherReasonCheck;
                        if (otherReasonCheck != null && otherReasonCheck.isChecked()) {
                            StringBuilder sb = new StringBuilder();
                            // This prefix ends with a colon and space, while the other three end
                            // with a space only.
                            sb.append("Outros: ");
                            inputText = android.support.v4.media.session.f_2.d(customNoteField, sb);
                        } else {
                            // With no reason checked, the note is sent as typed, with no prefix.
                            inputText = customNoteField.getText().toString();
                        }
                    }
                }
            }

            String episodeId = this.reportedEpisodeId;
            String link = this.reportedLink;
            // A non-empty episode id takes the first branch, and the link is sent along as it is.
            if (!TextUtils.isEmpty(episodeId)) {
                EpisodeAdapter dialogs = reportCallback.dialogs;
                ApiRepository apiRepository = dialogs.apiRepository;
                SettingsProvider settingsProvider = dialogs.settingsProvider;
                String accessToken = settingsProvider.getSettings().accessToken;
                // The subscriber is NoOpSubscriber; no outcome of the request reaches this screen.
                apiRepository.api.sendReport(accessToken, episodeId, link, inputText).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new NoOpSubscriber());
                return;
            }
            // This is reached only with an empty or null episode id, which is still passed
            // unchanged next to the non-empty link.
            if (!TextUtils.isEmpty(link)) {
                EpisodeAdapter dialogs = reportCallback.dialogs;
                ApiRepository apiRepository = dialogs.apiRepository;
                SettingsProvider settingsProvider = dialogs.settingsProvider;
                String accessToken = settingsProvider.getSettings().accessToken;
                apiRepository.api.sendReport(accessToken, episodeId, link, inputText).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new NoOpSubscriber());
                return;
            }
            EpisodeAdapter dialogs = reportCallback.dialogs;
            ApiRepository apiRepository = dialogs.apiRepository;
            SettingsProvider settingsProvider = dialogs.settingsProvider;
            String accessToken = settingsProvider.getSettings().accessToken;
            // With neither an id nor a link, the request is still sent with both values as they
            // are, and the result goes to IgnoringSubscriber.
            apiRepository.api.sendReport(accessToken, episodeId, link, inputText).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new IgnoringSubscriber());
        }
    }
}
