/*
 * Runs a captcha challenge during split login and acts on its outcome. It prepares captcha data
 * from the challenge's request id and passes it to a new CaptchaChallengeHandler, which is built
 * from the split-login handler's core component, its wrapped presenter and its tracker. A
 * completed challenge goes on to credential verification. Only a cancellation that has a cause
 * reaches liveData; every other outcome is dropped.
 */
package com.paypal.android.platform.authsdk.splitlogin.ui

import androidx.lifecycle.MutableLiveData

import com.paypal.android.platform.authsdk.authcommon.Challenge
import com.paypal.android.platform.authsdk.authcommon.ChallengeError
import com.paypal.android.platform.authsdk.authcommon.ChallengeResult
import com.paypal.android.platform.authsdk.captcha.domain.CaptchaUriData
import com.paypal.android.platform.authsdk.captcha.ui.CaptchaChallengeHandler
import com.paypal.android.platform.authsdk.captcha.utils.CaptchaChallengeUtils
import com.paypal.android.platform.authsdk.splitlogin.domain.SplitLoginRepository

import presenter.AuthPresenterAdapter

private suspend fun handleCaptchaChallenge(
    challenge: Challenge,
    challengeData: CaptchaUriData,
    splitLoginHandler: SplitLoginHandler,
    repository: SplitLoginRepository,
    email: String,
    liveData: MutableLiveData<ChallengeResult>
) {
    // The same prepared object is used for the challenge and, on completion, for the
    // verify-credential call.
    val captchaData = CaptchaChallengeUtils.prepareCaptchaChallenge(challenge.requestId, challengeData)
    val captchaChallengeHandler = CaptchaChallengeHandler(
        splitLoginHandler.authCoreComponent,
        AuthPresenterAdapter(splitLoginHandler.authProviders.authPresenter),
        splitLoginHandler.iTracker
    )
    when (val result = captchaChallengeHandler.handleChallenge(captchaData)) {
        is ChallengeResult.Completed ->
            splitLoginHandler.callVerifyCredential(repository, email, liveData, captchaData)
        is ChallengeResult.Failed -> {
            when (result.error) {
                is ChallengeError.Cancelled -> {
                    // Only a cancellation with an underlying cause is reported
                    val reason = result.error.reason
                    // The whole Failed result is posted, not the cause; postValue hands it to
                    // observers on the main thread, so this can run from any thread.
                    reason?.cause?.let { liveData.postValue(result) }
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
