/*
 * Same dispatch pattern as the other Runnable: c picks an action and d is cast to what that action
 * expects, with a ClassCastException on a mismatched pair. Most branches forward to one call.
 * Branch 0 runs a stored Runnable at most once, and branch 4 builds a quality list before showing
 * it.
 */
package androidx.activity

import android.view.View
import android.widget.FrameLayout

import com.facebook.appevents.codeless.CodelessMatcher
import com.facebook.internal.FileLruCache
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.paypal.pyplcheckout.ui.animation.sequences.CheckoutAnimationSequence
import com.paypal.pyplcheckout.ui.utils.AccessibilityUtilsKt
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager

import settings.QualityDefaults

import java.util.ArrayList

import dialog.AdDialogBuilder

import quality.QualityOption

class j_2(@JvmField val d: Any, @JvmField val c: Int) : Runnable {

    override fun run() {
        when (c) {
            0 -> {
                val holder = d as ComponentActivity.f_2
                val runnable = holder.d
                // Null means nothing is pending. Clearing after the run makes a repeat a no-op,
                // though an exception from the runnable leaves it set.
                if (runnable != null) {
                    runnable.run()
                    holder.d = null
                }
            }
            1 -> {
                f_2.i(d)
                throw NullPointerException()
            }
            2 -> throw NullPointerException()
            3 -> (d as com.appodeal.ads.utils.q_2.b_2).onHandled()
            4 -> with(d as AdDialogBuilder.ActionPresenter) {
                // The list always holds one option labelled Normal with value
                // QualityDefaults.NORMAL, so showQualities receives it with false.
                val qualities = ArrayList<QualityOption>()
                val baseQualityOption = QualityOption()
                baseQualityOption.label = "Normal"
                baseQualityOption.value = QualityDefaults.NORMAL
                qualities.add(baseQualityOption)
                if (qualities.isEmpty()) {
                    onError()
                } else {
                    showQualities(qualities, false)
                }
            }
            5 -> CodelessMatcher.a(d as CodelessMatcher)
            6 -> FileLruCache.a(d as FileLruCache)
            7 -> (d as DashMediaSource).f0(false)
            8 -> (d as SsMediaSource).e0()
            9 -> TestSuiteActivity.d(d as TestSuiteActivity)
            10 -> CheckoutAnimationSequence.c(d as CheckoutAnimationSequence)
            11 -> AccessibilityUtilsKt.a(d as View)
            // Triggers the frame's click listener, if one is set, as a user tap would.
            12 -> (d as FrameLayout).performClick()
            else -> BiddingBaseManager.a(d as BiddingBaseManager)
        }
    }
}
