package app.ads.callbacks;

import android.annotation.SuppressLint;

import app.model.stream.HomeContent;

import ki.j_2;

import li.b_2;

import org.jetbrains.annotations.NotNull;

/**
 * Replaces the comment list of the given EpisodeAdapter with the comments from the response, then
 * redraws it.
 */
public final class CommentsSubscriber implements j_2 {
    public final EpisodeAdapter fragment;

    public CommentsSubscriber(EpisodeAdapter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(@NotNull b_2 disposable) {
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void b(Object ob) {
        HomeContent homeContent = (HomeContent) ob;
        fragment.commentAdapter.setComments(homeContent.getComments(), fragment.context,fragment.configProvider,fragment.apiRepository);
        // A full refresh is used because the list is replaced as a whole.
        fragment.commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable t) {
    }

    @Override
    public void onComplete() {
    }
}
