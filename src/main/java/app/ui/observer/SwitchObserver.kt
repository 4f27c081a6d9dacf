/*
 * Routes LiveData emissions to one of several screens: the constructor fixes a target object and
 * an integer kind, and each onChanged call casts target and value to the types that kind expects,
 * then updates that screen's views or state. Kinds 15, 19, 20 and 22 react to a favorite status or
 * to a Resource status, while 21 and 23 hand a PagedList of media items to a list. Any kind not
 * listed in the when leaves the value ignored. A kind paired with a target or value of another
 * type fails at the casts.
 */
package app.ui.observer

import android.app.Dialog
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.widget.d_2
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads2.AppUtils
import app.ads2.DialogUtils
import app.ads2.SpacingDecoration
import app.api.Resource
import app.model.AuthToken
import app.ui.ItemNavigator
import com.applovin.impl.mediation.j_2
import com.facebook.login.widget.b_2
import com.paypal.android.platform.authsdk.otplogin.ui.phone.ClickDispatcher
import com.branodex.R
import com.branodex.ui.animes.AnimeDetailsActivity
import com.branodex.ui.login.LoginActivity
import com.branodex.ui.payment.Payment
import com.branodex.ui.player.activities.EasyPlexMainPlayer
import com.branodex.ui.player.activities.QualityResultObserver
import com.branodex.ui.profile.EditProfileActivity
import status.FavoriteState
import androidx.paging.PagedList
import media.MediaItem2

/** One observer for many screens; [kind] selects what a new value is handed to. */
class SwitchObserver(@JvmField val target: Any, @JvmField val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            15 -> {
                val activity = target as AnimeDetailsActivity
                val favoriteState = value as FavoriteState
                // Only the exact string "1" counts as favorited; any other status value takes the
                // else branch, which clears the flag and restores the add icon.
                if (favoriteState.status == "1") {
                    activity.isFavorite = true
                    activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite)
                } else {
                    activity.isFavorite = false
                    activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue)
                }
            }
            19 -> {
                val activity = target as LoginActivity
                val resource = value as Resource<*>
                // The request-finished hook runs for success and failure alike, before the status
                // is checked.
                activity.onRequestFinished()
                // Visibility 8 is View.GONE and 0 is View.VISIBLE. Progress is hidden and content
                // shown before the status check; the failure branch keeps them so, then shows the
                // error dialog.
                activity.binding.loader.setVisibility(8)
                activity.binding.formContainer.setVisibility(0)
                if (resource.status == Resource.Status.SUCCESS) {
                    // data is cast to AuthToken only on SUCCESS; a null or differently typed
                    // payload fails this cast before onLoginSuccess runs.
                    activity.accountManager.saveToken(resource.data as AuthToken)
                    activity.onLoginSuccess()
                } else {
                    activity.binding.loader.setVisibility(8)
                    activity.binding.formContainer.setVisibility(0)
                    DialogUtils.showLoginErrorDialog(activity)
                }
            }
            20 -> {
                val payment = target as Payment
                val resource = value as Resource<*>
                if (resource.status == Resource.Status.SUCCESS) {
                    // On success both the progress view and the content are hidden, and a modal
                    // success dialog takes their place.
                    payment.binding.loading.setVisibility(8)
                    payment.binding.content.setVisibility(8)
                    val dialog = Dialog(payment)
                    // Feature 1 is Window.FEATURE_NO_TITLE; Android requires it to be requested
                    // before setContentView.
                    dialog.requestWindowFeature(1)
                    dialog.setContentView(R.layout.dialog_success_payment)
                    dialog.setCancelable(false)
                    val attributes: WindowManager.LayoutParams = j_2.d(0, dialog.window)
                    d_2.k(dialog, attributes)
                    // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT for both sizes, so the
                    // dialog fills the window.
                    attributes.gravity = 80
                    attributes.width = -1
                    attributes.height = -1
                    dialog.findViewById<View>(R.id.btn_start_watching)!!.setOnClickListener(ClickDispatcher(payment, 9))
                    dialog.show()
                    dialog.window!!.setAttributes(attributes)
                    dialog.findViewById<View>(R.id.bt_close)!!.setOnClickListener(b_2(payment, 11))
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
                val items = value as PagedList<MediaItem2>?
                val callback = resultObserver.callback
                // A null list skips the layout manager, decoration and submission, but the adapter
                // is still attached below.
                if (items != null) {
                    val player = callback.outer.controller.player
                    // Orientation 0 is LinearLayoutManager.HORIZONTAL, with reverseLayout off.
                    player.binding.recyclerView.setLayoutManager(LinearLayoutManager(player, 0, false))
                    val listener = callback.outer
                    val decoratedPlayer = listener.controller.player
                    decoratedPlayer.binding.recyclerView.addItemDecoration(
                        SpacingDecoration(1, AppUtils.dpToPx(decoratedPlayer, 0))
                    )
                    listener.controller.player.adapter.submitList(items)
                }
                val mainPlayer: EasyPlexMainPlayer = callback.outer.controller.player
                // Runs for every emission, null or not, attaching the same adapter that received
                // the list above.
                mainPlayer.binding.recyclerView.setAdapter(mainPlayer.adapter)
            }
            22 -> {
                val activity = target as EditProfileActivity
                val resource = value as Resource<*>
                if (resource.status == Resource.Status.SUCCESS) {
                    // Duration 0 is Toast.LENGTH_SHORT; any status other than SUCCESS shows the
                    // error text.
                    Toast.makeText(activity, R.string.profile_updated, 0).show()
                } else {
                    Toast.makeText(activity, R.string.profile_update_error, 0).show()
                }
            }
            // The list, null included, is handed on unchanged to submitList.
            23 -> (target as ItemNavigator).submitList(value as PagedList<MediaItem2>?)
        }
    }
}
