/*
 * Submits a content request from the suggestion bottom sheet when its send view is clicked. It
 * reads the typed title and rejects an empty one with an alert. Otherwise it builds the request
 * text from whichever category box (movie, series, anime) and service boxes are ticked. The text
 * is sent through the activity's HomeViewModel, keyed by the stored user's name, else the email,
 * else the user id. The id path subscribes to the request service itself on the computation
 * scheduler and pushes results into feedLiveData, which is then observed against the activity's
 * lifecycle.
 */
package app.settings.handlers;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.widget.g1_2;
import androidx.lifecycle.MutableLiveData;

import com.branodex.ui.settings.SettingsActivity;
import com.branodex.ui.viewmodels.HomeViewModel;

import java.util.Objects;

import consumers.LiveDataConsumer;
import app.suggest.SuggestResponse;

/**
 * RequestSubmitListener - Handles request form submission
 */
public final class RequestSubmitListener implements View.OnClickListener {
    /**
     * Supplies the stored user through aspectHelper and the homeViewModel used to send the
     * request.
     */
    public final SettingsActivity activity;
    public final EditText contentInput;
    public final EditText emailInput;
    /**
     * Category boxes, tested in the order movieCheck, seriesCheck, animeCheck through else-if, so
     * only the first ticked one shapes the text; every box is null-checked, so a missing view is
     * simply skipped.
     */
    public final CheckBox movieCheck;
    /**
     * Service boxes; inside the chosen category each ticked one recomputes content from the
     * untouched input, so with several ticked the last in field order wins, with paramountCheck
     * last.
     */
    public final CheckBox hboCheck;
    public final CheckBox disneyCheck;
    public final CheckBox netflixCheck;
    public final CheckBox starPlusCheck;
    public final CheckBox globoPlayCheck;
    public final CheckBox crunchyrollCheck;
    public final CheckBox primeVideoCheck;
    public final CheckBox paramountCheck;
    public final CheckBox seriesCheck;
    public final CheckBox animeCheck;

    public RequestSubmitListener(SettingsActivity activity, EditText contentInput,
                                   EditText emailInput, CheckBox movieCheck, CheckBox hboCheck,
                                   CheckBox disneyCheck, CheckBox netflixCheck,
                                   CheckBox starPlusCheck, CheckBox globoPlayCheck,
                                   CheckBox crunchyrollCheck, CheckBox primeVideoCheck,
                                   CheckBox paramountCheck, CheckBox seriesCheck,
                                   CheckBox animeCheck) {
        this.activity = activity;
        this.contentInput = contentInput;
        this.emailInput = emailInput;
        this.movieCheck = movieCheck;
        this.hboCheck = hboCheck;
        this.disneyCheck = disneyCheck;
        this.netflixCheck = netflixCheck;
        this.starPlusCheck = starPlusCheck;
        this.globoPlayCheck = globoPlayCheck;
        this.crunchyrollCheck = crunchyrollCheck;
        this.primeVideoCheck = primeVideoCheck;
        this.paramountCheck = paramountCheck;
        this.seriesCheck = seriesCheck;
        this.animeCheck = animeCheck;
    }

    @Override
    public void onClick(View view) {
        int flagValue = SettingsActivity.DEFAULT_FLAG;
        SettingsActivity settings = activity;

        contentInput.getText();
        emailInput.getText();

        // A null text makes the click do nothing at all, with no alert.
        if (contentInput.getText() != null) {
            // Name and email come from the stored user through aspectHelper and are read before
            // the title is validated.
            String userName = settings.aspectHelper.getUser().getName();
            String userEmail = settings.aspectHelper.getUser().getEmail();
            String content = contentInput.getText().toString();

            // Only a zero-length title is rejected; a title of spaces is not empty and goes
            // through.
            if (content.isEmpty()) {
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(settings);
                alertBuilder.setMessage("Por favor, insira o nome do conteúdo antes de enviar o pedido.")
                        .setTitle("Erro");
                alertBuilder.setPositiveButton("OK", new DismissClickListener());
                alertBuilder.create().show();
            } else {
                // With movieCheck and one service box ticked, content becomes the value returned
                // for contentInput and a builder seeded with that service's "… ◾ Filme ◾ " prefix;
                // with no service ticked, content stays the raw title.
                if (movieCheck != null && movieCheck.isChecked()) {
                    if (hboCheck != null && hboCheck.isChecked()) {
                        content = android.support.v4.media.session.f_2.d(contentInput, new StringBuilder("Hbo Max ◾ Filme ◾ "));
                    }
                    if (disneyCheck != null && disneyCheck.isChecked()) {
                        content = android.support.v4.media.session.f_2.d(contentInput, new StringBuilder("Disney ◾ Filme ◾ "));
                    }
                    if (netflixCheck != null && netflixCheck.isChecked()) {
                        content = android.support.v4.media.session.f_2.d(contentInput, new StringBuilder("Netflix ◾ Filme ◾ "));
                    }
                    if (starPlusCheck != null && starPlusCheck.isChecked()) {
                        content = android.support.v4.media.session.f_2.d(contentInput, new StringBuilder("Star Plus ◾ Filme ◾ "));
                    }
                    if (globoPlayCheck != null && globoPlayCheck.isChecked()) {
                        content = android.support.v4.media.session.f_2.d(contentInput, new StringBuilder("Globo Play ◾ Filme ◾ "));
                    }
                    if (crunchyrollCheck != null && crunchyrollCheck.isChecked()) {
                        content = android.support.v4.media.session.f_2.d(contentInput, new StringBuilder("Crunchyroll ◾ Filme ◾ "));
                    }
                    if (primeVideoCheck != null && primeVideoCheck.isChecked()) {
                        content = android.support.v4.media.session.f_2.d(contentInput, new StringBuilder("Prime Vídeo ◾ Filme ◾ "));
                    }
                    if (paramountCheck != null && paramountCheck.isChecked()) {
                        content = android.support.v4.media.session.f_2.d(contentInput, new StringBuilder("Paramounts Plus ◾ Filme ◾ "));
                    }
                } else if (seriesCheck != null && seriesCheck.isChecked()) {
                    // The series and anime branches also reset the input's hint; the movie branch
                    // leaves it alone.
                    contentInput.setHint("Nome da série");
                    if (hboCheck != null && hboCheck.isChecked()) {
                        content = android.support.v4.media.session.f_2.d(contentInput, new StringBuilder("Hbo Max ◾ Série ◾ "));
                    }
                    if (disneyCheck != null && disneyCheck.isChecked()) {
                        content = android.support.v4.media.session.f_2.d(contentInput, new StringBuilder("Disney ◾ Série ◾ "));
                    }
                    if (netflixCheck != null && netflixCheck.isChecked()) {
                        content = android.support.v4.media.session.f_2.d(contentInput, new StringBuilder("Netflix ◾ Série ◾ "));
                    }
                    if (starPlusCheck != null && starPlusCheck.isChecked()) {
                        content = android.support.v4.media.session.f_2.d(contentInput, new StringBuilder("Star Plus ◾ Série ◾ "));
                    }
                    if (globoPlayCheck != null && globoPlayCheck.isChecked()) {
                        content = android.support.v4.media.session.f_2.d(contentInput, new StringBuilder("Globo Play ◾ Série ◾ "));
                    }
                    if (crunchyrollCheck != null && crunchyrollCheck.isChecked()) {
                        content = android.support.v4.media.session.f_2.d(contentInput, new StringBuilder("Crunchyroll ◾ Série ◾ "));
                    }
                    if (primeVideoCheck != null && primeVideoCheck.isChecked()) {
                        content = android.support.v4.media.session.f_2.d(contentInput, new StringBuilder("Prime Vídeo ◾ Série ◾ "));
                    }
                    if (paramountCheck != null && paramountCheck.isChecked()) {
                        content = android.support.v4.media.session.f_2.d(contentInput, new StringBuilder("Paramounts Plus ◾ Série ◾ "));
                    }
                } else if (animeCheck != null && animeCheck.isChecked()) {
                    contentInput.setHint("Nome do Anime");
                    if (hboCheck != null && hboCheck.isChecked()) {
                        content = android.support.v4.media.session.f_2.d(contentInput, new StringBuilder("Hbo Max ◾ Anime ◾ "));
                    }
                    if (disneyCheck != null && disneyCheck.isChecked()) {
                        content = android.support.v4.media.session.f_2.d(contentInput, new StringBuilder("Disney ◾ Anime ◾ "));
                    }
                    if (netflixCheck != null && netflixCheck.isChecked()) {
                        content = android.support.v4.media.session.f_2.d(contentInput, new StringBuilder("Netflix ◾ Anime ◾ "));
                    }
                    if (starPlusCheck != null && starPlusCheck.isChecked()) {
                        content = android.support.v4.media.session.f_2.d(contentInput, new StringBuilder("Star Plus ◾ Anime ◾ "));
                    }
                    if (globoPlayCheck != null && globoPlayCheck.isChecked()) {
                        content = android.support.v4.media.session.f_2.d(contentInput, new StringBuilder("Globo Play ◾ Anime ◾ "));
                    }
                    if (crunchyrollCheck != null && crunchyrollCheck.isChecked()) {
                        content = android.support.v4.media.session.f_2.d(contentInput, new StringBuilder("Crunchyroll ◾ Anime ◾ "));
                    }
                    if (primeVideoCheck != null && primeVideoCheck.isChecked()) {
                        content = android.support.v4.media.session.f_2.d(contentInput, new StringBuilder("Prime Vídeo ◾ Anime ◾ "));
                    }
                    if (paramountCheck != null && paramountCheck.isChecked()) {
                        content = android.support.v4.media.session.f_2.d(contentInput, new StringBuilder("Paramounts Plus ◾ Anime ◾ "));
                    }
                } else {
                    // With no category ticked, the request is the title with no prefix.
                    content = contentInput.getText().toString();
                }

                // TextUtils.isEmpty treats null and "" alike. Example: name "" with email "e"
                // calls loadHomeFeed("e", "", content), so the email takes the first argument.
                if (!TextUtils.isEmpty(userName)) {
                    settings.homeViewModel.loadHomeFeed(userName, userEmail, content);
                } else if (!TextUtils.isEmpty(userEmail)) {
                    settings.homeViewModel.loadHomeFeed(userEmail, userName, content);
                } else {
                    // Neither name nor email known: send the request under the stored user id
                    HomeViewModel homeViewModel = settings.homeViewModel;
                    // The id comes from the view model's own user store, not from aspectHelper
                    // like the name and email.
                    String userId = homeViewModel.userStore.getUser().id;
                    // The submit call is placed on the computation scheduler, and the wrapping
                    // call is applied to that observable before subscribing.
                    io.reactivex.Observable single = g1_2.k(
                            homeViewModel.api.requestService.submitRequest(userId, "User", content).subscribeOn(io.reactivex.schedulers.Schedulers.computation()));
                    MutableLiveData<SuggestResponse> resultData = homeViewModel.feedLiveData;
                    Objects.requireNonNull(resultData);
                    // Successful results go into feedLiveData through this consumer; errors go to
                    // the second consumer, built from the view model and 11.
                    LiveDataConsumer consumer = new LiveDataConsumer(resultData, 1);
                    com.appodeal.ads.services.adjust.d_2 errorConsumer = new com.appodeal.ads.services.adjust.d_2(homeViewModel, 11);
                    io.reactivex.disposables.Disposable observer =
                            single.subscribe(consumer, errorConsumer);
                    // Kept in the view model's disposables so it can be disposed together with
                    // them rather than with this listener.
                    homeViewModel.disposables.add(observer);
                }

                // Each submit registers another observer bound to the activity, and LiveData
                // removes it when that lifecycle is destroyed.
                settings.homeViewModel.feedLiveData.observe(settings, new NoOpSettingsObserver());
            }
        }
    }
}
