/*
 * Runs a step-up challenge during split login and acts on its outcome. It prepares step-up data
 * from the challenge's request id and passes it to a new StepUpChallengeHandler, which is built
 * from the split-login handler's core component, its wrapped presenter and its tracker. A
 * completed challenge leads to the verify-credential call with the same data. Only a cancellation
 * whose cause is not a back press reaches liveData; other failures and UnHandled are dropped.
 */
package com.paypal.android.platform.authsdk.splitlogin.ui

import androidx.lifecycle.MutableLiveData

import com.paypal.android.platform.authsdk.authcommon.Challenge
import com.paypal.android.platform.authsdk.authcommon.ChallengeError
import com.paypal.android.platform.authsdk.authcommon.ChallengeResult
import com.paypal.android.platform.authsdk.splitlogin.domain.SplitLoginRepository
import com.paypal.android.platform.authsdk.stepup.domain.StepUpChallengeData
import com.paypal.android.platform.authsdk.stepup.ui.StepUpChallengeHandler
import com.paypal.android.platform.authsdk.stepup.utils.StepUpChallengeUtils

import presenter.AuthPresenterAdapter

private suspend fun handleStepUpChallenge(
    challenge: Challenge,
    challengeData: StepUpChallengeData,
    splitLoginHandler: SplitLoginHandler,
    repository: SplitLoginRepository,
    email: String,
    liveData: MutableLiveData<ChallengeResult>
) {
    val stepUpChallengeData = StepUpChallengeUtils.prepareStepUpChallenge(challenge.requestId, challengeData)
    val stepUpChallengeHandler = StepUpChallengeHandler(
        splitLoginHandler.authCoreComponent,
        AuthPresenterAdapter(splitLoginHandler.authProviders.authPresenter),
        splitLoginHandler.iTracker
    )
    // Each branch of this when ends the function; no other outcome posts to liveData.
    when (val result = stepUpChallengeHandler.handleChallenge(stepUpChallengeData)) {
        is ChallengeResult.Completed ->
            splitLoginHandler.callVerifyCredential(repository, email, liveData, stepUpChallengeData)
        is ChallengeResult.Failed -> {
            when (result.error) {
                is ChallengeError.Cancelled -> {
                    // Only a cancellation with an underlying cause other than a back press is reported
                    val reason = result.error.reason
                    reason?.cause?.let {
                        // The match ignores case, so "BackPress" is filtered too; a null message
                        // makes equals return false, so such a cancellation is still posted.
                        if (!it.message.equals("backpress", ignoreCase = true)) {
                            liveData.postValue(result)
                        }
                    }
                }
                is ChallengeError.Unsupported -> { /* no-op */
                }
                is ChallengeError.Failure -> { /* no-op */
                }
            }
        }
        is ChallengeResult.UnHandled -> { /* no-op */
        }
    }
}
