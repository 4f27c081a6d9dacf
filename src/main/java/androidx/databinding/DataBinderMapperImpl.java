/*
 * Maps a layout id and the tag on an inflated layout's root to the binding object for that view. A
 * static block turns LAYOUT_IDS into a lookup from layout id to its 1-based position.
 * getDataBinder uses that position both to check the root's tag against TAGS and to pick the
 * binding class in its switch, so the two arrays and the cases must stay in the same order.
 * getLayoutId runs the other way, from a tag to a layout id, and the multi-view and BR-name
 * methods always return null.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.branodex.R;

/**
 * Maps each layout that an app binding class binds to that class, by the layout id and the tag the
 * layout's root carries, for DataBindingUtil and ViewDataBinding. The data-binding compiler used to
 * generate this class; several layouts share one binding class where their views are the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Holds each layout id's 1-based position in LAYOUT_IDS. SparseIntArray.get returns 0 for an
     * absent key, which is why positions start at 1: 0 can then only mean "not listed". The
     * capacity of 73 matches the number of layouts, so filling it never has to grow the storage.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(73);

    /**
     * Entry i pairs with TAGS[i] and with switch case i + 1. A new layout must be appended here,
     * its tag appended to TAGS and a matching case added; inserting one in the middle would shift
     * every later position out of line with its case. The last entry, anime_details, is position
     * 73.
     */
    private static final int[] LAYOUT_IDS = {
            R.layout.activity_edit_profile,
            R.layout.activity_embed,
            R.layout.activity_login,
            R.layout.activity_main,
            R.layout.activity_media_info,
            R.layout.activity_movies_list,
            R.layout.activity_password_forget,
            R.layout.activity_phone_verification,
            R.layout.activity_setting,
            R.layout.activity_signup,
            R.layout.activity_upcoming,
            R.layout.clear_cache,
            R.layout.clear_mylist,
            R.layout.dialog_about_no_download,
            R.layout.dialog_about_no_stream,
            R.layout.dialog_about_no_stream_episode,
            R.layout.dialog_about_wifi,
            R.layout.dialog_confirm_cancel_subscription,
            R.layout.dialog_error_login,
            R.layout.dialog_error_payment,
            R.layout.dialog_password_updated,
            R.layout.dialog_player_settings,
            R.layout.dialog_premuim,
            R.layout.dialog_url_input,
            R.layout.fragment_downloads_completed,
            R.layout.fragment_search,
            R.layout.item_bookmark,
            R.layout.item_comment,
            R.layout.item_device,
            R.layout.item_discover,
            R.layout.item_download,
            R.layout.item_episode,
            R.layout.item_episode_detail,
            R.layout.item_episode_download,
            R.layout.item_episode_expand,
            R.layout.item_episodes_genres,
            R.layout.item_expandable_comment,
            R.layout.item_featured,
            R.layout.item_history,
            R.layout.item_lastest_episodes,
            R.layout.item_live_episode,
            R.layout.item_movie,
            R.layout.item_movie_card,
            R.layout.item_movie_detail,
            R.layout.item_movie_grid,
            R.layout.item_movie_info,
            R.layout.item_movie_release,
            R.layout.item_pinned,
            R.layout.item_plan,
            R.layout.item_popular_casters,
            R.layout.item_premium_movie,
            R.layout.item_relateds,
            R.layout.item_toptten,
            R.layout.layout_episodes_fragment,
            R.layout.layout_genres,
            R.layout.layout_loading,
            R.layout.layout_networks,
            R.layout.layout_next_video,
            R.layout.layout_profile,
            R.layout.layout_spinner_episodes,
            R.layout.layout_tabs,
            R.layout.list_item_cast,
            R.layout.main_toolbar_others,
            R.layout.payment_form,
            R.layout.payment_paypal,
            R.layout.payment_stripe,
            R.layout.payment_success,
            R.layout.registration_sucess,
            R.layout.row_item_category,
            R.layout.row_player_movies_list,
            R.layout.row_substitle,
            R.layout.serie_details,
            R.layout.anime_details,
    };

    /** The root tag of each layout above; an alias layout carries the tag of the file it names. */
    private static final String[] TAGS = {
            "layout/activity_edit_profile_0",
            "layout/activity_embed_0",
            "layout/activity_login_0",
            "layout/activity_main_0",
            "layout/activity_media_info_0",
            "layout/activity_movies_list_0",
            "layout/activity_password_forget_0",
            "layout/activity_phone_verification_0",
            "layout/activity_setting_0",
            "layout/activity_signup_0",
            "layout/activity_upcoming_0",
            "layout/clear_cache_0",
            "layout/clear_mylist_0",
            "layout/dialog_about_no_download_0",
            "layout/dialog_about_no_stream_0",
            "layout/dialog_about_no_stream_episode_0",
            "layout/dialog_about_wifi_0",
            "layout/dialog_confirm_cancel_subscription_0",
            "layout/dialog_error_login_0",
            "layout/dialog_error_payment_0",
            "layout/dialog_password_updated_0",
            "layout/dialog_player_settings_0",
            "layout/dialog_premuim_0",
            "layout/dialog_url_input_0",
            "layout/fragment_downloads_completed_0",
            "layout/fragment_search_0",
            "layout/item_bookmark_0",
            "layout/item_comment_0",
            "layout/item_device_0",
            "layout/item_discover_0",
            "layout/item_download_0",
            "layout/item_episode_0",
            "layout/item_episode_detail_0",
            "layout/item_episode_download_0",
            "layout/item_episode_expand_0",
            "layout/item_episodes_genres_0",
            "layout/item_expandable_comment_0",
            "layout/item_featured_0",
            "layout/item_history_0",
            "layout/item_lastest_episodes_0",
            "layout/item_live_episode_0",
            "layout/item_movie_0",
            "layout/item_movie_card_0",
            "layout/item_movie_detail_0",
            "layout/item_movie_grid_0",
            "layout/item_movie_info_0",
            "layout/item_movie_release_0",
            "layout/item_pinned_0",
            "layout/item_plan_0",
            "layout/item_popular_casters_0",
            "layout/item_premium_movie_0",
            "layout/item_relateds_0",
            "layout/item_toptten_0",
            "layout/layout_episodes_fragment_0",
            "layout/layout_genres_0",
            "layout/layout_loading_0",
            "layout/layout_networks_0",
            "layout/layout_next_video_0",
            "layout/layout_profile_0",
            "layout/layout_spinner_episodes_0",
            "layout/layout_tabs_0",
            "layout/list_item_cast_0",
            "layout/main_toolbar_others_0",
            "layout/payment_form_0",
            "layout/payment_paypal_0",
            "layout/payment_stripe_0",
            "layout/payment_success_0",
            "layout/registration_sucess_0",
            "layout/row_item_category_0",
            "layout/row_player_movies_list_0",
            "layout/row_substitle_0",
            "layout/serie_details_0",
            "layout/serie_details_0",
    };

    static {
        // Runs once when the class loads, before any binding is requested. For example,
        // activity_login is third in the array and is stored as 3. If the same id were listed
        // twice, the later put would win.
        for (int i = 0; i < LAYOUT_IDS.length; i++) {
            INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_IDS[i], i + 1);
        }
    }

    /**
     * Returns null for an unlisted layout and throws when the root's tag is missing or wrong.
     * Otherwise it builds a new binding around view with the given component.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A result of 0 means the layout id is not in LAYOUT_IDS.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Null tells the caller that this mapper has no binding for the layout, and the view is
        // not checked at all.
        if (localizedLayoutId == 0) {
            return null;
        }
        // The tag set on the layout's root is compared with the expected String by equals, so a
        // tag of any other type never matches.
        Object tag = view.getTag();
        // A root without a tag cannot be checked, so the call fails instead of binding a view of
        // unknown shape.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The expected tag sits at position minus 1. For anime_details (position 73) it is
        // layout/serie_details_0, so a root tagged layout/anime_details_0 throws here. The message
        // names the layout by its resource entry name and shows the tag it received.
        if (!TAGS[localizedLayoutId - 1].equals(tag)) {
            throw new IllegalArgumentException("The tag for " + view.getResources().getResourceEntryName(layoutId)
                    + " is invalid. Received: " + tag);
        }
        // Positions 1 to 73 each have their own case, and the layout id alone picks the class.
        // serie_details (72) and anime_details (73) pass the same tag check, yet they get
        // SerieDetailsBinding2 and SerieDetailsBinding respectively.
        switch (localizedLayoutId) {
            case 1:
                return new app.databinding.ProfileBinding(component, view);
            case 2:
                return new app.databinding.WebViewBinding(component, view);
            case 3:
                return new app.databinding.LoginBindingImpl(component, view);
            case 4:
                return new app.databinding.MainActivityBinding(component, view);
            case 5:
                return new app.databinding.MovieDetailBinding(component, view);
            case 6:
                return new app.databinding.MoviesListBindingImpl(component, view);
            case 7:
                return new app.databinding.LoginBinding(component, view);
            case 8:
                return new app.databinding.PhoneVerificationBinding(component, view);
            case 9:
                return new app.databinding.SettingsFragmentBinding(component, view);
            case 10:
                return new app.databinding.RegisterBinding(component, view);
            case 11:
                return new app.databinding.UpcomingListBinding(component, view);
            case 12:
                return new app.databinding.CloseCardBinding(component, view);
            case 13:
                // clear_mylist shares CloseCardBinding with clear_cache, as do the dialog layouts
                // at positions 15 to 18, 20, 21 and 23, so those layouts must keep the views that
                // this class expects.
                return new app.databinding.CloseCardBinding(component, view);
            case 14:
                return new app.databinding.DownloadPromptBinding(component, view);
            case 15:
                return new app.databinding.CloseCardBinding(component, view);
            case 16:
                return new app.databinding.CloseCardBinding(component, view);
            case 17:
                return new app.databinding.CloseCardBinding(component, view);
            case 18:
                return new app.databinding.CloseCardBinding(component, view);
            case 19:
                // dialog_error_login reuses the binding of dialog_about_no_download (position 14),
                // so both layouts must offer the same views.
                return new app.databinding.DownloadPromptBinding(component, view);
            case 20:
                return new app.databinding.CloseCardBinding(component, view);
            case 21:
                return new app.databinding.CloseCardBinding(component, view);
            case 22:
                return new app.databinding.PlayerSettingsBinding(component, view);
            case 23:
                return new app.databinding.CloseCardBinding(component, view);
            case 24:
                return new app.databinding.UrlInputBinding(component, view);
            case 25:
                return new app.databinding.DownloadsCompletedBinding(component, view);
            case 26:
                return new app.databinding.FragmentSearchBindingImpl(component, view);
            case 27:
                return new app.databinding.MenuItemBinding(component, view);
            case 28:
                return new app.databinding.CommentItemBinding(component, view);
            case 29:
                return new app.databinding.DeviceItemBinding(component, view);
            case 30:
                return new app.databinding.GenreDiscoverBinding(component, view);
            case 31:
                return new app.databinding.ItemDownloadBindingImpl(component, view);
            case 32:
                // item_episode gets EpisodeItemBindingImpl, while item_live_episode (41) gets
                // EpisodeItemBinding. Similar class names do not mean a shared class, so check the
                // case before changing a layout.
                return new app.databinding.EpisodeItemBindingImpl(component, view);
            case 33:
                return new app.databinding.EpisodeDetailBinding(component, view);
            case 34:
                return new app.databinding.MovieDetailBinding2(component, view);
            case 35:
                return new app.databinding.EpisodeItemBinding2(component, view);
            case 36:
                return new app.databinding.MovieCardBinding2(component, view);
            case 37:
                return new app.databinding.ExpandableCommentBinding(component, view);
            case 38:
                return new app.databinding.FeaturedMovieBinding(component, view);
            case 39:
                return new app.databinding.MovieCardBindingImpl(component, view);
            case 40:
                return new app.databinding.MovieGridItemBinding(component, view);
            case 41:
                return new app.databinding.EpisodeItemBinding(component, view);
            case 42:
                return new app.databinding.MovieCardBinding3(component, view);
            case 43:
                return new app.databinding.MovieCardBinding(component, view);
            case 44:
                return new app.databinding.SerieDetailsBinding3(component, view);
            case 45:
                return new app.databinding.MovieGridItemBindingImpl(component, view);
            case 46:
                return new app.databinding.MovieItemBinding3(component, view);
            case 47:
                return new app.databinding.MovieCardBinding5(component, view);
            case 48:
                return new app.databinding.MovieCardBinding4(component, view);
            case 49:
                return new app.databinding.CardPlanBinding(component, view);
            case 50:
                return new app.databinding.CastItemBinding(component, view);
            case 51:
                return new app.databinding.PremiumMovieItemBinding(component, view);
            case 52:
                return new app.databinding.MovieItemBinding2(component, view);
            case 53:
                return new app.databinding.MovieDetailBinding3(component, view);
            case 54:
                return new app.databinding.SpinnerListBinding2(component, view);
            case 55:
                return new app.databinding.LayoutGenresBindingImpl(component, view);
            case 56:
                return new app.databinding.LoadingBindingImpl(component, view);
            case 57:
                return new app.databinding.MovieListBinding(component, view);
            case 58:
                return new app.databinding.NextVideoBinding(component, view);
            case 59:
                return new app.databinding.ProfileBinding2(component, view);
            case 60:
                return new app.databinding.SpinnerEpisodesBinding(component, view);
            case 61:
                return new app.databinding.MainTabsBinding(component, view);
            case 62:
                return new app.databinding.CastItemBinding2(component, view);
            case 63:
                return new app.databinding.ToolbarBindingImpl(component, view);
            case 64:
                return new app.databinding.PaymentFormBinding(component, view);
            case 65:
                return new app.databinding.PaypalBinding(component, view);
            case 66:
                return new app.databinding.CardPaymentBinding2(component, view);
            case 67:
                return new app.databinding.PaymentSuccessBinding(component, view);
            case 68:
                return new app.databinding.RegistrationSucessBinding(component, view);
            case 69:
                return new app.databinding.PaymentCardBinding(component, view);
            case 70:
                return new app.databinding.MovieImageBinding(component, view);
            case 71:
                return new app.databinding.LanguageTitleBinding(component, view);
            case 72:
                return new app.databinding.SerieDetailsBinding2(component, view);
            case 73:
                // Position 73 is anime_details, whose root tag was checked against the
                // serie_details tag above.
                return new app.databinding.SerieDetailsBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout has a <merge> root, so none binds several root views.
        return null;
    }

    /**
     * Works as the reverse of the lookup: it turns a root tag into its layout id, or 0 for a null
     * or unknown tag. The scan is linear over the 73 tags and returns the first match.
     * layout/serie_details_0 therefore always yields R.layout.serie_details and never
     * anime_details, which carries the same tag.
     */
    @Override
    public int getLayoutId(String tag) {
        // With a null tag the loop would find nothing anyway, since equals with null is false;
        // returning early gives the same 0 without the scan.
        if (tag == null) {
            return 0;
        }
        for (int i = 0; i < TAGS.length; i++) {
            if (TAGS[i].equals(tag)) {
                return LAYOUT_IDS[i];
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The binding classes use numeric variable ids and no BR class names them.
        return null;
    }
}
