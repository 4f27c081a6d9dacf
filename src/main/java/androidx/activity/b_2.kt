/*
 * Runs one of several actions chosen by the selector c on the target d, casting d to the type that
 * action needs. A target that does not match its selector fails with ClassCastException when run.
 * Most cases hand d to a single static or member call. Case 3 hides a progress bar only once 500
 * ms have passed since bar.c, and any unlisted selector fades a view out.
 */
package androidx.activity

import android.view.animation.AlphaAnimation

import androidx.appcompat.widget.y1_2
import androidx.core.widget.ContentLoadingProgressBar

import com.appodeal.ads.utils.ExchangeAd
import com.facebook.GraphRequest
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests
import com.facebook.bolts.CancellationTokenSource
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.paypal.checkout.paymentbutton.PaymentButton
import com.paypal.pyplcheckout.data.api.callbacks.CryptoCurrencyQuoteCallback

import fade.FadeListener
import fade.FadeTarget

import presenter.Presenter

import tracking.Tracker

class b_2(@JvmField val d: Any, @JvmField val c: Int) : Runnable {
    override fun run() {
        when (c) {
            0 -> (d as ComponentActivity).invalidateMenu()
            1 -> (d as y1_2).a()
            2 -> Presenter.present(d as Presenter)
            3 -> {
                val bar = d as ContentLoadingProgressBar
                bar.f = true
                bar.removeCallbacks(bar.h)
                bar.e = false
                val currentTimeMillis = System.currentTimeMillis()
                val startTime = bar.c
                val elapsed = currentTimeMillis - startTime
                // Hides at once when bar.c is -1 or at least 500 ms have passed since it.
                // Otherwise it posts g for the remaining time, so 200 ms elapsed gives a 300 ms
                // delay, and d stops a second post.
                if (elapsed < 500 && startTime != -1L) {
                    if (!bar.d) {
                        bar.postDelayed(bar.g, 500 - elapsed)
                        bar.d = true
                    }
                } else {
                    // 8 is View.GONE.
                    bar.setVisibility(8)
                }
            }
            4 -> (d as Tracker.Holder).process()
            5 -> {
                f_2.i(d)
                throw NullPointerException()
            }
            6 -> com.applovin.exoplayer2.ui.f_2.u(d as com.applovin.exoplayer2.ui.f_2)
            7 -> ExchangeAd.e(d as ExchangeAd)
            8 -> AppEventsConversionsAPITransformerWebRequests.a(d as GraphRequest)
            9 -> CancellationTokenSource.a(d as CancellationTokenSource)
            10 -> Task.e(d as TaskCompletionSource<*>)
            11 -> LevelPlayNativeAd.d(d as LevelPlayNativeAd)
            12 -> com.ironsource.mediationsdk.testSuite.e.b_2.c(d as com.ironsource.mediationsdk.testSuite.c.a_2)
            13 -> PaymentButton.c(d as PaymentButton)
            14 -> CryptoCurrencyQuoteCallback.c(d as Exception)
            else -> {
                // Reached by any selector outside 0 to 14, including negatives. It fades
                // fade.container.view from opaque to transparent over 500 ms.
                val fade = d as FadeTarget
                val mode = FadeTarget.mode
                val alphaAnimation = AlphaAnimation(1.0f, 0.0f)
                alphaAnimation.setDuration(500)
                fade.container.view.startAnimation(alphaAnimation)
                alphaAnimation.setAnimationListener(FadeListener(fade))
            }
        }
    }
}
