/*
 * Bridges challenge results from LiveData into a waiting continuation. A single observer resumes
 * cont with the first Completed or Failed value and then removes itself. UnHandled values are
 * passed to the OTP login handler in the split-login handler's scope, and its result resumes cont
 * unless it is a back-press failure. The continuation's isActive flag guards against a second
 * resume and lets the observer detach on later values.
 */
package com.paypal.android.platform.authsdk.splitlogin.ui

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.paypal.android.platform.authsdk.authcommon.ChallengeResult
import com.paypal.android.platform.authsdk.authcommon.ChallengeType

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import registry.ChallengeRegistry

@Suppress("UNCHECKED_CAST")
private fun CoroutineScope.observeChallengeResult(
    liveData: MutableLiveData<ChallengeResult>,
    cont: CancellableContinuation<ChallengeResult>,
    splitLoginHandler: SplitLoginHandler
) {
    // This is declared first so the lambda can remove its own observer.
    lateinit var redirectObserver: Observer<ChallengeResult>
    redirectObserver = Observer<ChallengeResult> { challengeResult ->
        // Once the continuation has completed or been cancelled, the observer detaches itself.
        if (!cont.isActive) {
            liveData.removeObserver(redirectObserver)
            return@Observer
        }
        when (challengeResult) {
            is ChallengeResult.Failed -> {
                // Resuming is skipped once the waiting caller has completed or cancelled, so a
                // late emission does nothing.
                if (cont.isActive) cont.resume(
                    challengeResult,
                    onCancellation = { }
                )
                // Removal runs even when resume was skipped, so later values never reach this
                // observer.
                liveData.removeObserver(redirectObserver)
            }
            is ChallengeResult.UnHandled -> {
                // The cast throws if the registry is of any other type.
                @Suppress("UNCHECKED_CAST")
                val challengeRegistry = splitLoginHandler.authCoreComponent.challengeRegistry
                    as ChallengeRegistry
                splitLoginHandler.scope.launch {
                    val result =
                        challengeRegistry.challengeHandlers[ChallengeType.OTPLogin]?.handleChallenge(challengeResult.challenge)
                    if (result != null) {
                        // A failure caused by a back press does not resume the waiting continuation
                        if (
                            (result is ChallengeResult.Failed && result.error.reason?.message.equals(
                                "backpress")).not() && cont.isActive
                        ) {
                            cont.resume(result, onCancellation = { })
                            // LiveData requires removeObserver on the main thread, and this runs
                            // inside a launched coroutine.
                            Handler(Looper.getMainLooper()).post {
                                liveData.removeObserver(redirectObserver)
                            }
                        }
                    }
                }
            }
            is ChallengeResult.Completed -> {
                if (cont.isActive) cont.resume(
                    challengeResult,
                    onCancellation = { }
                )
                liveData.removeObserver(redirectObserver)
            }
            else -> {
            }
        }
    }
    // observeForever ignores lifecycle and must be called on the main thread; the observer stays
    // until a removeObserver runs.
    liveData.observeForever(redirectObserver)
}
