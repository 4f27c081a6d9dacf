package com.applovin.exoplayer2.a;

import com.branodex.ui.seriedetails.SerieDetailsActivity;

import comments.CommentAdapter;

/**
 * App callback that the optimiser merged with others into one class (not an AppLovin class).
 * Only the case the app creates is here: 12 reloads the comments of the serie screen once one was
 * deleted (the comments dialog observes them).
 */
public final class e_2 implements CommentAdapter.CommentListener {
    public final int c;
    public final Object d;
    public final Object e;

    public e_2(int kind, Object first, Object second) {
        this.c = kind;
        this.d = first;
        this.e = second;
    }

    @Override
    public void onAnimeAction() {
        ((SerieDetailsActivity) d).viewModel.loadComments(Integer.parseInt((String) e));
    }
}
