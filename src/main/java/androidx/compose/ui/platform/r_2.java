package androidx.compose.ui.platform;

import app.comments.CommentLoader;

/**
 * Task posted after a title is removed from the user's list (an app dispatcher, not a compose
 * class; kind 9, the one kind its caller uses): the list is redrawn without it.
 */
public final class r_2 implements Runnable {
    public final Object target;
    public final int kind;

    public r_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((CommentLoader.CommentLoaderHandler) this.target).outer.notifyDataSetChanged();
    }
}
