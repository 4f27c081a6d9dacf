package app.ads.callbacks;

import ki.j_2;

import li.b_2;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("Convert2Lambda")
public final class IgnoringSubscriber implements j_2 {
    @Override
    public void a(@NotNull b_2 disposable) {}

    @Override
    public void b(@NotNull Object value) {}

    @Override
    public void onError(@NotNull Throwable e) {}

    @Override
    public void onComplete() {}
}
