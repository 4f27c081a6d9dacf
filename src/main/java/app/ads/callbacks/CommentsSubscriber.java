/*
 * Refreshes the EpisodeAdapter's comment adapter with the comments from each emitted HomeContent,
 * then notifies it so every visible row rebinds. Unlike CommentsListSubscriber it changes no
 * empty-state view or count, and it ignores errors.
 */
package app.ads.callbacks;

import android.annotation.SuppressLint;

import app.model.stream.HomeContent;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class CommentsSubscriber implements Observer {
    public final EpisodeAdapter fragment;

    public CommentsSubscriber(EpisodeAdapter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(Object ob) {
        HomeContent homeContent = (HomeContent) ob;
        // The context, config provider and API repository are handed to the comment adapter along
        // with the list.
        fragment.commentAdapter.setComments(homeContent.getComments(), fragment.context,fragment.configProvider,fragment.apiRepository);
        fragment.commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable t) {
    }

    @Override
    public void onComplete() {
    }
}
