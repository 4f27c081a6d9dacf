package app.ui.observer

import android.app.Dialog
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.widget.WindowParamsHelper
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads2.AppUtils
import app.ads2.DialogUtils
import app.ads2.SpacingDecoration
import app.api.Resource
import app.browse.GenresHolder
import app.browse.LatestHolder
import app.browse.TrendingHolder
import app.cast.ui.CommentsController
import app.model.AuthToken
import app.ui.ItemNavigator
import com.applovin.exoplayer2.callbacks.q0_2
import com.applovin.impl.mediation.j_2
import com.facebook.login.widget.b_2
import com.paypal.android.platform.authsdk.otplogin.ui.phone.ClickDispatcher
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel
import com.paypal.pyplcheckout.domain.debug.TransactionDetails
import com.paypal.pyplcheckout.ui.feature.address.view.fragment.PYPLCountryPickerFragment
import com.paypal.pyplcheckout.ui.feature.address.viewmodel.CountryPickerEvent
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCompoundHeaderView
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalExitLoadingSpinner
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView
import com.paypal.pyplcheckout.ui.feature.transactioninfo.customviews.PYPLTransactionDetailsView
import com.stripe.android.googlepaylauncher.GooglePayLauncherResult
import com.stripe.android.googlepaylauncher.StripeGooglePayActivity
import com.stripe.android.paymentsheet.ui.BaseSheetActivity
import com.stripe.android.stripe3ds2.transaction.ChallengeAction
import com.stripe.android.stripe3ds2.views.ChallengeActivity
import com.stripe.android.stripe3ds2.views.ChallengeFragment
import com.stripe.android.view.AddPaymentMethodActivity
import com.stripe.android.view.PaymentMethodsActivity
import com.branodex.R
import com.branodex.ui.animes.AnimeDetailsActivity
import com.branodex.ui.login.LoginActivity
import com.branodex.ui.payment.Payment
import com.branodex.ui.player.activities.EasyPlexMainPlayer
import com.branodex.ui.player.activities.QualityResultObserver
import com.branodex.ui.profile.EditProfileActivity
import data.DownloadProgress
import data.FavoriteState
import androidx.paging.PagedList
import results.PaymentMethodResult
import results.UnitResult
import runtime.AdMobRewardedListener

/** One observer for many screens; [kind] selects what a new value is handed to. */
class SwitchObserver(@JvmField val target: Any, @JvmField val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // kind and target must be paired as below; a mismatched pair throws ClassCastException on
        // the first value delivered, not at construction.
        when (kind) {
            // Kind 0 forwards the raw value unchanged, so any value type is accepted.
            0 -> (target as AdMobRewardedListener<Any?>).setValue(value)
            1 -> PYPLCountryPickerFragment.onCountryPickerEvent(target as PYPLCountryPickerFragment, value as CountryPickerEvent?)
            2 -> PayPalBillingAgreementsInfoHeader.onFlagChanged(target as PayPalBillingAgreementsInfoHeader, value as Boolean?)
            3 -> PayPalConversionRateInfoView.onConversionRateChanged(target as PayPalConversionRateInfoView, value as String?)
            4 -> PayPalCompoundHeaderView.onContingencyEvent(target as PayPalCompoundHeaderView, value as ContingencyEventsModel?)
            5 -> PayPalExitLoadingSpinner.onContingencyEvent(target as PayPalExitLoadingSpinner, value as ContingencyEventsModel?)
            6 -> PayPalPoliciesAndRightsLinkView.onFlagChanged(target as PayPalPoliciesAndRightsLinkView, value as Boolean?)
            7 -> ShippingView.onFlagChanged(target as ShippingView, value as Boolean?)
            8 -> PYPLTransactionDetailsView.onTransactionDetails(target as PYPLTransactionDetailsView, value as TransactionDetails?)
            9 -> StripeGooglePayActivity.onGooglePayResult(target as StripeGooglePayActivity, value as GooglePayLauncherResult?)
            10 -> BaseSheetActivity.onFlagChanged(target as BaseSheetActivity, value as Boolean?)
            11 -> ChallengeActivity.onChallengeAction(target as ChallengeActivity, value as ChallengeAction?)
            12 -> ChallengeFragment.onResult(target as ChallengeFragment, value as UnitResult?)
            13 -> AddPaymentMethodActivity.onPaymentMethodResult(target as AddPaymentMethodActivity, value as PaymentMethodResult?)
            14 -> PaymentMethodsActivity.onFlagChanged(target as PaymentMethodsActivity, value as Boolean?)
            15 -> {
                val activity = target as AnimeDetailsActivity
                val favoriteState = value as FavoriteState
                // Only status 1 counts as a favourite; every other status, including unknown ones,
                // shows the add icon.
                if (favoriteState.status == 1) {
                    activity.isFavorite = true
                    activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite)
                } else {
                    activity.isFavorite = false
                    activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue)
                }
            }
            16 -> (target as GenresHolder).view.adapter.submitList(value as PagedList<Any?>?)
            17 -> (target as TrendingHolder).view.adapter.submitList(value as PagedList<Any?>?)
            18 -> (target as LatestHolder).view.adapter.submitList(value as PagedList<Any?>?)
            19 -> {
                val activity = target as LoginActivity
                val resource = value as Resource<*>
                activity.onRequestFinished()
                // Visibility 8 is View.GONE and 0 is View.VISIBLE. Progress is hidden and content
                // shown before the status check; the failure branch reverses both, then shows the
                // error dialog.
                activity.binding.loader.setVisibility(8)
                activity.binding.formContainer.setVisibility(0)
                if (resource.status == Resource.Status.SUCCESS) {
                    // On success, data must be an AuthToken or the cast throws before
                    // onLoginSuccess runs.
                    activity.accountManager.saveToken(resource.data as AuthToken)
                    activity.onLoginSuccess()
                } else {
                    activity.binding.loader.setVisibility(0)
                    activity.binding.formContainer.setVisibility(8)
                    DialogUtils.showLoginErrorDialog(activity)
                }
            }
            20 -> {
                val payment = target as Payment
                val resource = value as Resource<*>
                if (resource.status == Resource.Status.SUCCESS) {
                    payment.binding.loading.setVisibility(8)
                    payment.binding.content.setVisibility(8)
                    val dialog = Dialog(payment)
                    // Feature 1 is Window.FEATURE_NO_TITLE; it has to be requested before
                    // setContentView or the dialog throws.
                    dialog.requestWindowFeature(1)
                    dialog.setContentView(R.layout.dialog_success_payment)
                    dialog.setCancelable(false)
                    val attributes: WindowManager.LayoutParams = j_2.d(0, dialog.window)
                    WindowParamsHelper.copyAttributes(dialog, attributes)
                    // Gravity 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT for width and height.
                    // The attributes are applied after show().
                    attributes.gravity = 80
                    attributes.width = -1
                    attributes.height = -1
                    dialog.findViewById<View>(R.id.btn_start_watching).setOnClickListener(ClickDispatcher(payment, 9))
                    dialog.show()
                    dialog.window!!.setAttributes(attributes)
                    dialog.findViewById<View>(R.id.bt_close).setOnClickListener(b_2(payment, 11))
                    dialog.show()
                    dialog.window!!.setAttributes(attributes)
                } else {
                    payment.binding.loading.setVisibility(0)
                    payment.binding.content.setVisibility(8)
                    DialogUtils.showPaymentErrorDialog(payment)
                }
            }
            21 -> {
                val resultObserver = target as QualityResultObserver
                val items = value as PagedList<Any?>?
                val callback = resultObserver.callback
                // A null list skips the layout manager, the decoration and submitList, but the
                // adapter below is still attached.
                if (items != null) {
                    val player = callback.outer.controller.player
                    // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed.
                    player.binding.recyclerView.setLayoutManager(LinearLayoutManager(player, 0, false))
                    val listener = callback.outer
                    val decoratedPlayer = listener.controller.player
                    // A decoration is added each time a non-null list arrives.
                    decoratedPlayer.binding.recyclerView.addItemDecoration(
                        SpacingDecoration(1, AppUtils.dpToPx(decoratedPlayer, 0))
                    )
                    listener.controller.player.adapter.submitList(items)
                }
                val mainPlayer: EasyPlexMainPlayer = callback.outer.controller.player
                mainPlayer.binding.recyclerView.setAdapter(mainPlayer.adapter)
            }
            22 -> {
                val activity = target as EditProfileActivity
                val resource = value as Resource<*>
                if (resource.status == Resource.Status.SUCCESS) {
                    // Duration 0 is Toast.LENGTH_SHORT. Every status other than SUCCESS shows the
                    // error text.
                    Toast.makeText(activity, R.string.profile_updated, 0).show()
                } else {
                    Toast.makeText(activity, R.string.profile_update_error, 0).show()
                }
            }
            23 -> (target as ItemNavigator).submitList(value as PagedList<Any?>?)
            else -> {
                // Every kind outside 0..23 is treated as download progress for a
                // CommentsController.AdsDelegate.
                val delegate = target as CommentsController.AdsDelegate
                val downloadProgress = value as DownloadProgress?
                val binding = delegate.binding
                // A missing progress value, or one with no downloaded count, hides the text.
                if (downloadProgress == null || downloadProgress.isDownloaded == null) {
                    binding.progressText.setVisibility(8)
                } else {
                    val controller = delegate.outer
                    val movie = controller.movieProvider.getMovie()
                    // Progress is shown only when both the owner id and the file id match the item
                    // this delegate shows. Otherwise the text is hidden.
                    if (movie.getId() != null && movie.getId().toInt() == downloadProgress.ownerId && downloadProgress.fileId.equals(AppUtils.getFileId(controller.item))) {
                        // Multiplying by 100.0 keeps the division in floating point, so 250 of
                        // 1000 gives 25 rather than 0; toInt then truncates, so 999 of 1000 gives
                        // 99.
                        val progress = ((downloadProgress.isDownloaded.toInt() * 100.0) / downloadProgress.total.toInt()).toInt()
                        binding.progressLayout.setVisibility(0)
                        binding.progressBar.setProgress(progress)
                        val size = AppUtils.formatSize(q0_2.c(downloadProgress, downloadProgress.total), true)
                        binding.progressText.setText(size)
                    } else {
                        binding.progressText.setVisibility(8)
                    }
                }
            }
        }
    }
}
