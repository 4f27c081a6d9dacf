/*
 * RxJava observer that opens the anime details screen for each item it receives, starting it from
 * the context of the dialogs object behind the callbacks. Errors, completion and subscription are
 * ignored, so a failed lookup leaves the dialog flow silent.
 */
package app.ui;

import android.content.Intent;

import media.MediaItem2;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.branodex.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class AnimeDetailsObserver implements Observer {
    public final Dialogs.DialogCallbacks holder;

    public AnimeDetailsObserver(Dialogs.DialogCallbacks dialogCallbacks) {
        this.holder = dialogCallbacks;
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        // Any emitted value that is not a MediaItem2 makes this cast throw ClassCastException.
        MediaItem2 favoritesTVItem = (MediaItem2) obj;
        Dialogs.DialogCallbacks dialogCallbacks = this.holder;
        Intent intent_anime_details = new Intent(dialogCallbacks.dialogs.context, AnimeDetailsActivity.class);
        intent_anime_details.putExtra("movie", favoritesTVItem);
        // The activity is started from the dialogs' stored context, so that context has to be able
        // to start activities.
        dialogCallbacks.dialogs.context.startActivity(intent_anime_details);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}
