/*
 * Resolves every view the home screen uses in one pass over the inflated fragment_home tree, so
 * later code reads fields instead of calling findViewById. The toolbar avatar, sign-in prompts and
 * profile panel are grouped into three nested holders, each filled from the same root. The rest
 * are flat fields, mostly one row each as a header, a more link and a list. Only inflate creates
 * an instance. Unlike the other screen bindings here it does not implement ViewBinding, so callers
 * use the root field directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branodex.R;

/**
 * The home screen's views (layout fragment_home), looked up once: the toolbar, the signed-in
 * header, the profile panel with its menu, and each row's header ("see all") and list.
 */
public final class FragmentHomeBinding {
    /**
     * The inflated fragment_home view. All lookups below search beneath it, and it is the view a
     * caller must place on screen.
     */
    public final View root;
    /**
     * Of the nested Toolbar type declared below, not a platform toolbar widget. It holds only the
     * avatar container and image.
     */
    public final Toolbar toolbarLayout;
    public final Header header;
    public final Profile profile;
    public final Button subscribeButton;
    /**
     * The featured row keeps a layout, its list and a separate progress view, with no header or
     * more link held.
     */
    public final View featuredLayout;
    public final RecyclerView featuredList;
    public final View featuredProgress;
    /**
     * Typed as FrameLayout, unlike the plain View fields around it, so callers can add children to
     * it without a cast.
     */
    public final FrameLayout adContainer;
    /**
     * Continue watching keeps its layout, a title TextView and the list, but no more link.
     */
    public final View continueWatchingLayout;
    public final TextView continueWatchingTitle;
    public final RecyclerView continueWatchingList;
    /**
     * Top ten is the only row whose title and subtitle TextViews are held alongside its header and
     * more link.
     */
    public final View topTenHeader;
    public final TextView topTenTitle;
    public final TextView topTenSubtitle;
    public final View topTenMore;
    public final RecyclerView topTenList;
    public final View latestHeader;
    public final View latestMore;
    public final RecyclerView latestList;
    public final View chosenHeader;
    public final View chosenMore;
    public final RecyclerView chosenList;
    public final View trendingHeader;
    public final View trendingMore;
    public final RecyclerView trendingList;
    public final View popularHeader;
    public final View popularMore;
    public final RecyclerView popularList;
    public final View thisWeekHeader;
    public final View thisWeekMore;
    public final RecyclerView thisWeekList;
    public final View recommendedHeader;
    public final View recommendedMore;
    public final RecyclerView recommendedList;
    public final View latestEpisodesHeader;
    public final View latestEpisodesMore;
    public final RecyclerView latestEpisodesList;
    public final View streamingHeader;
    public final View streamingMore;
    public final RecyclerView streamingList;
    /**
     * The live TV row holds a header and a list but no more link.
     */
    public final View liveTvHeader;
    public final RecyclerView liveTvList;
    public final View castersHeader;
    public final View castersMore;
    public final RecyclerView castersList;
    /**
     * For this row only the more link is looked up; no header or list field is kept for it.
     */
    public final View latestSeriesMore;
    public final View popularSeriesHeader;
    public final View popularSeriesMore;
    public final RecyclerView popularSeriesList;
    /**
     * Two more links sit here with one list. animeList pairs with animeMore by name only, since
     * nothing in this class ties them together.
     */
    public final View latestAnimesMore;
    public final View animeMore;
    public final RecyclerView animeList;
    /**
     * These three lists are held without any header or more view.
     */
    public final RecyclerView pinnedList;
    public final RecyclerView upcomingList;
    public final RecyclerView networksList;

    /** The toolbar's avatar. */
    public static final class Toolbar {
        public final View userImageLayout;
        public final ImageView userImage;

        /**
         * Both views are searched from the whole screen root passed in by the outer constructor,
         * not from a toolbar subtree. findViewById returns the first match it meets, so a repeated
         * id elsewhere in fragment_home could be picked up instead.
         */
        Toolbar(View root) {
            userImageLayout = root.findViewById(R.id.user_image_layout);
            userImage = root.findViewById(R.id.user_image);
        }
    }

    /** The prompts above the rows: sign in, or verify the e-mail address. */
    public static final class Header {
        public final View loginContainer;
        public final View verifyContainer;

        /**
         * Both prompts are found on the screen root. A missing id leaves its field null, with no
         * error at construction.
         */
        Header(View root) {
            loginContainer = root.findViewById(R.id.login_container);
            verifyContainer = root.findViewById(R.id.verify_container);
        }
    }

    /** The profile panel: the user, the subscription entries and the account menu. */
    public static final class Profile {
        public final ImageView userAvatar;
        public final View userDetails;
        public final TextView userName;
        public final TextView userEmail;
        public final TextView verifiedStatus;
        public final View accountButton;
        public final View loginLayout;
        public final View upgradeLayout;
        public final View subscriptionLayout;
        public final View plansButton;
        public final View editProfileButton;
        public final View profilesButton;
        public final View settingsButton;
        public final View clearHistoryButton;
        public final View signOutButton;
        public final View googleSignOutButton;
        public final View supportButton;
        public final View aboutButton;
        public final View linkButton;
        public final View mainLinkButton;
        public final View extraLinkButton;
        public final View reloadButton;
        public final View exitButton;

        /**
         * All twenty-three panel views come from the screen root. Their ids must therefore be
         * distinct from every other id in fragment_home for the lookups to land in the panel.
         */
        Profile(View root) {
            userAvatar = root.findViewById(R.id.user_avatar);
            userDetails = root.findViewById(R.id.user_details);
            userName = root.findViewById(R.id.user_name);
            userEmail = root.findViewById(R.id.user_email);
            verifiedStatus = root.findViewById(R.id.verified_status);
            accountButton = root.findViewById(R.id.account_button);
            loginLayout = root.findViewById(R.id.login_layout);
            upgradeLayout = root.findViewById(R.id.upgrade_layout);
            subscriptionLayout = root.findViewById(R.id.subscription_layout);
            plansButton = root.findViewById(R.id.plans_button);
            editProfileButton = root.findViewById(R.id.edit_profile_button);
            profilesButton = root.findViewById(R.id.profiles_button);
            settingsButton = root.findViewById(R.id.settings_button);
            clearHistoryButton = root.findViewById(R.id.clear_history_button);
            signOutButton = root.findViewById(R.id.sign_out_button);
            googleSignOutButton = root.findViewById(R.id.google_sign_out_button);
            supportButton = root.findViewById(R.id.support_button);
            aboutButton = root.findViewById(R.id.about_button);
            linkButton = root.findViewById(R.id.link_button);
            mainLinkButton = root.findViewById(R.id.main_link_button);
            extraLinkButton = root.findViewById(R.id.extra_link_button);
            reloadButton = root.findViewById(R.id.reload_button);
            exitButton = root.findViewById(R.id.exit_button);
        }
    }

    /**
     * Builds the three nested holders first, then the flat fields. Each lookup only reads the
     * tree, so the order between them does not matter. Views added to the tree after this point
     * are never picked up, because nothing looks them up again.
     */
    private FragmentHomeBinding(View root) {
        this.root = root;
        toolbarLayout = new Toolbar(root);
        header = new Header(root);
        profile = new Profile(root);
        subscribeButton = root.findViewById(R.id.subscribe_button);
        featuredLayout = root.findViewById(R.id.featured_layout);
        featuredList = root.findViewById(R.id.featured_list);
        featuredProgress = root.findViewById(R.id.featured_progress);
        adContainer = root.findViewById(R.id.ad_container);
        continueWatchingLayout = root.findViewById(R.id.continue_watching_layout);
        continueWatchingTitle = root.findViewById(R.id.continue_watching_title);
        continueWatchingList = root.findViewById(R.id.continue_watching_list);
        topTenHeader = root.findViewById(R.id.top_ten_header);
        topTenTitle = root.findViewById(R.id.top_ten_title);
        topTenSubtitle = root.findViewById(R.id.top_ten_subtitle);
        topTenMore = root.findViewById(R.id.top_ten_more);
        topTenList = root.findViewById(R.id.top_ten_list);
        latestHeader = root.findViewById(R.id.latest_header);
        latestMore = root.findViewById(R.id.latest_more);
        latestList = root.findViewById(R.id.latest_list);
        chosenHeader = root.findViewById(R.id.chosen_header);
        chosenMore = root.findViewById(R.id.chosen_more);
        chosenList = root.findViewById(R.id.chosen_list);
        trendingHeader = root.findViewById(R.id.trending_header);
        trendingMore = root.findViewById(R.id.trending_more);
        trendingList = root.findViewById(R.id.trending_list);
        popularHeader = root.findViewById(R.id.popular_header);
        popularMore = root.findViewById(R.id.popular_more);
        popularList = root.findViewById(R.id.popular_list);
        thisWeekHeader = root.findViewById(R.id.this_week_header);
        thisWeekMore = root.findViewById(R.id.this_week_more);
        thisWeekList = root.findViewById(R.id.this_week_list);
        recommendedHeader = root.findViewById(R.id.recommended_header);
        recommendedMore = root.findViewById(R.id.recommended_more);
        recommendedList = root.findViewById(R.id.recommended_list);
        latestEpisodesHeader = root.findViewById(R.id.latest_episodes_header);
        latestEpisodesMore = root.findViewById(R.id.latest_episodes_more);
        latestEpisodesList = root.findViewById(R.id.latest_episodes_list);
        streamingHeader = root.findViewById(R.id.streaming_header);
        streamingMore = root.findViewById(R.id.streaming_more);
        streamingList = root.findViewById(R.id.streaming_list);
        liveTvHeader = root.findViewById(R.id.live_tv_header);
        liveTvList = root.findViewById(R.id.live_tv_list);
        castersHeader = root.findViewById(R.id.casters_header);
        castersMore = root.findViewById(R.id.casters_more);
        castersList = root.findViewById(R.id.casters_list);
        latestSeriesMore = root.findViewById(R.id.latest_series_more);
        popularSeriesHeader = root.findViewById(R.id.popular_series_header);
        popularSeriesMore = root.findViewById(R.id.popular_series_more);
        popularSeriesList = root.findViewById(R.id.popular_series_list);
        latestAnimesMore = root.findViewById(R.id.latest_animes_more);
        animeMore = root.findViewById(R.id.anime_more);
        animeList = root.findViewById(R.id.anime_list);
        pinnedList = root.findViewById(R.id.pinned_list);
        upcomingList = root.findViewById(R.id.upcoming_list);
        networksList = root.findViewById(R.id.networks_list);
    }

    /**
     * parent supplies layout parameters only. attachToRoot is false, so the returned root stays
     * detached until the caller adds it.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new FragmentHomeBinding(inflater.inflate(R.layout.fragment_home, parent, false));
    }
}
