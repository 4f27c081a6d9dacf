/*
 * When invoked, subscribes a SwitchObserver of kind 0 wrapping observer to liveData for
 * lifecycleOwner, then returns an ObserverDisposable built from that same LiveData and observer
 * instance; the MovieLoadCallback argument is never read.
 */
package app.ui.observer

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import kotlin.jvm.internal.Lambda
import runtime.AdMobRewardedListener
import runtime.MovieLoadCallback

class LiveDataEffect(
    @JvmField val liveData: LiveData<Any?>,
    @JvmField val lifecycleOwner: LifecycleOwner,
    @JvmField val observer: AdMobRewardedListener<Any?>,
) : Lambda<ObserverDisposable>(1), (MovieLoadCallback) -> ObserverDisposable {

    override fun invoke(p1: MovieLoadCallback): ObserverDisposable {
        val switchObserver = SwitchObserver(observer, 0)
        liveData.observe(lifecycleOwner, switchObserver)
        return ObserverDisposable(liveData, switchObserver)
    }
}
