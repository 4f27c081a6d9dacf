/*
 * Holds the settings JSON as Gson maps it key by key through @SerializedName; there is no logic
 * beyond plain reads and five writes. The ten public fields have no getters and are read directly.
 * Each private field is reached only through getters, and often several getters return the same
 * field, so every alias always returns whatever that one field holds. A key absent from the JSON
 * leaves an int at 0, a String or the boxed anime flag at null, and playback speed at 1. The five
 * setters are the only methods that change a value after parsing.
 */
package app.settings;

import com.google.gson.annotations.SerializedName;

/**
 * The app's configuration as the backend's settings/{code} call returns it: ad networks and their
 * ids, feature flags and links. SettingsProvider keeps it and hands it to the screens. The public
 * fields hold the codes that later calls send in their {code} path segment. A setting that the
 * screens read under several getters (an ad network's unit, the rewarded network, the quality
 * chooser, the VPN and root checks, the download switch and options) is one key.
 */
public final class SettingsResponse {
    /**
     * Mapped from api_key and read directly. getApiKey does not return it, because that getter
     * reads movie_db_api_key.
     */
    @SerializedName("api_key")
    public String apiKey;
    @SerializedName("api_token")
    public String apiToken;
    /**
     * token, access_token, api_token and user_token are four separate keys. Only user_token has a
     * getter; the other three are read as public fields.
     */
    @SerializedName("token")
    public String token;
    @SerializedName("access_token")
    public String accessToken;
    @SerializedName("code")
    public String code;
    /**
     * This key and the value key further down are separate: this one is a public field, and the
     * other is read through getValue.
     */
    @SerializedName("key")
    public String key;
    @SerializedName("id")
    public String id;
    @SerializedName("account_id")
    public String accountId;
    /**
     * An int, so a missing content_code reads as 0, never as null.
     */
    @SerializedName("content_code")
    public int contentCode;
    /**
     * Stays 1f when playback_speed is absent, because Gson builds the object through the implicit
     * no-argument constructor, which runs this initializer before any key is applied. For example,
     * {} gives 1.0, while {"playback_speed": 1.5} gives 1.5.
     */
    @SerializedName("playback_speed")
    public float playbackSpeed = 1f;
    @SerializedName("about_url")
    private String aboutUrl;
    @SerializedName("access_check")
    private int accessCheck;
    @SerializedName("ad_config")
    private String adConfig;
    /**
     * Read by getAdMobInterstitialId, getAdmobInterstitialId, getAdmobId and getAdmobPlacement, so
     * all four return the interstitial id.
     */
    @SerializedName("ad_mob_interstitial_id")
    private String adMobInterstitialId;
    /**
     * Read by getAdMobRewardedUnitId, getAdmobRewardedId and getRewardedId.
     */
    @SerializedName("ad_mob_rewarded_unit_id")
    private String adMobRewardedUnitId;
    /**
     * getAdMode and getAdsMode both read this; the unrelated mode key has its own getter, getMode.
     */
    @SerializedName("ad_mode")
    private int adMode;
    /**
     * getAdNetwork is its only reader. interstitial_network and default_rewarded_network are
     * separate keys with their own getters.
     */
    @SerializedName("ad_network")
    private String adNetwork;
    @SerializedName("ad_placement")
    private String adPlacement;
    @SerializedName("ad_placement_primary")
    private String adPlacementPrimary;
    @SerializedName("ad_placement_secondary")
    private String adPlacementSecondary;
    @SerializedName("ad_type")
    private int adType;
    /**
     * ad_unit, ad_unit_id, admob_unit and unit_id are four separate keys with four separate
     * getters, despite the similar names.
     */
    @SerializedName("ad_unit")
    private String adUnit;
    @SerializedName("ad_unit_id")
    private String adUnitId;
    /**
     * Backs seven String getters, among them getVideoBeforeAdsUrl, getWebUrl, getWebViewUrl and
     * getWebviewUrl. A value set here comes back unchanged from all seven; the int webview_ads key
     * is separate.
     */
    @SerializedName("ad_web_view_url")
    private String adWebViewUrl;
    @SerializedName("admob_enabled")
    private int admobEnabled;
    @SerializedName("admob_unit")
    private String admobUnit;
    /**
     * ads_config is a different key from ad_config above, so getAdsConfig and getAdConfig can
     * return different strings.
     */
    @SerializedName("ads_config")
    private String adsConfig;
    /**
     * ads_enabled and admob_enabled are independent flags; one being 1 says nothing about the
     * other.
     */
    @SerializedName("ads_enabled")
    private int adsEnabled;
    /**
     * Boxed, unlike every other flag here, so an absent anime_flag stays null instead of becoming
     * 0.
     */
    @SerializedName("anime_flag")
    private Integer animeFlag;
    @SerializedName("api_code")
    private String apiCode;
    /**
     * The only field behind getApiKey.
     */
    @SerializedName("movie_db_api_key")
    private String movieDbApiKey;
    @SerializedName("app_name")
    private String appName;
    @SerializedName("app_url")
    private String appUrl;
    /**
     * Six getters return this, getApplovinKey and getAppLovinPlacement included; the rewarded unit
     * is the next key.
     */
    @SerializedName("applovin_interstitial_id")
    private String applovinInterstitialId;
    @SerializedName("applovin_reward_unit_id")
    private String applovinRewardUnitId;
    /**
     * Every Appnext getter, getAppnextRewardedId included, returns this single placement id.
     */
    @SerializedName("appnext_placement_id")
    private String appnextPlacementId;
    @SerializedName("appodeal_app_key")
    private String appodealAppKey;
    @SerializedName("availability")
    private int availability;
    @SerializedName("cast_flag")
    private int castFlag;
    @SerializedName("cast_key")
    private String castKey;
    @SerializedName("cast_source")
    private String castSource;
    @SerializedName("currency_code")
    private String currencyCode;
    @SerializedName("custom_title")
    private String customTitle;
    @SerializedName("default_player")
    private int defaultPlayer;
    /**
     * Read by getDefaultRewardedNetwork, getRewardedNetwork, getRewardedAdNetwork and getProvider.
     */
    @SerializedName("default_rewarded_network")
    private String defaultRewardedNetwork;
    /**
     * getDownloadOption and getDownloadOptions both read this. enable_download, download_policy
     * and download_source are separate keys.
     */
    @SerializedName("download_options")
    private int downloadOptions;
    @SerializedName("download_policy")
    private String downloadPolicy;
    @SerializedName("download_source")
    private int downloadSource;
    @SerializedName("email_verification")
    private int emailVerification;
    @SerializedName("enable_comments")
    private int enableComments;
    /**
     * getEnableDownload and getDownloadEnabled both read this.
     */
    @SerializedName("enable_download")
    private int enableDownload;
    @SerializedName("enable_player_chooser")
    private int enablePlayerChooser;
    /**
     * Backs five getters: getEnableQualitySelector, getQualityChooser, getQualityMode,
     * getQualityPicker and getQualitySelection.
     */
    @SerializedName("enable_quality_selector")
    private int enableQualitySelector;
    @SerializedName("external_players_enabled")
    private int externalPlayersEnabled;
    @SerializedName("extra_link_url")
    private String extraLinkUrl;
    /**
     * extractor_config, extractor_key and extractor_token are separate keys, as are the five
     * resolver_ keys further down.
     */
    @SerializedName("extractor_config")
    private String extractorConfig;
    @SerializedName("extractor_key")
    private String extractorKey;
    @SerializedName("extractor_token")
    private String extractorToken;
    /**
     * All five Facebook interstitial getters read this; facebook_rewarded_id has a single getter,
     * getFacebookRewardedId.
     */
    @SerializedName("facebook_interstitial_id")
    private String facebookInterstitialId;
    @SerializedName("facebook_rewarded_id")
    private String facebookRewardedId;
    /**
     * failure_count and success_count are parsed values only; nothing in this class changes them.
     */
    @SerializedName("failure_count")
    private int failureCount;
    @SerializedName("fallback_poster")
    private String fallbackPoster;
    /** Favourites kept on the server (My List); the screens read it under five getters. */
    @SerializedName("favorites_online")
    private int favoritesOnline;
    @SerializedName("feature_flag")
    private int featureFlag;
    @SerializedName("host_options")
    private String hostOptions;
    @SerializedName("hosts_key")
    private String hostsKey;
    @SerializedName("image_base_url")
    private String imageBaseUrl;
    @SerializedName("interstitial_network")
    private String interstitialNetwork;
    /**
     * Read by getIronSourceAppKey, getIronsourceAppKey and getIronSourceKey.
     */
    @SerializedName("iron_source_app_key")
    private String ironSourceAppKey;
    /**
     * The single ironSource placement. Eight getters return it, among them getInstanceId,
     * getIronSourceInterstitialPlacement and getIronSourceRewardedId, so interstitial and rewarded
     * reads get the same string.
     */
    @SerializedName("iron_source_placement")
    private String ironSourcePlacement;
    @SerializedName("layout_flag")
    private int layoutFlag;
    /**
     * link_url, main_link_url and extra_link_url are three separate URLs, each with one getter.
     */
    @SerializedName("link_url")
    private String linkUrl;
    @SerializedName("login_enabled")
    private int loginEnabled;
    @SerializedName("main_link_url")
    private String mainLinkUrl;
    @SerializedName("max_native_enabled")
    private int maxNativeEnabled;
    @SerializedName("max_native_unit")
    private String maxNativeUnit;
    @SerializedName("mode")
    private int mode;
    @SerializedName("multi_servers")
    private int multiServers;
    @SerializedName("network_name")
    private String networkName;
    @SerializedName("next_episode_delay_seconds")
    private int nextEpisodeDelaySeconds;
    /**
     * offline_details, offline_resume and online_watchlist are separate ints, and favorites_online
     * above is another.
     */
    @SerializedName("offline_details")
    private int offlineDetails;
    @SerializedName("offline_resume")
    private int offlineResume;
    @SerializedName("online_watchlist")
    private int onlineWatchlist;
    @SerializedName("playback_mode")
    private int playbackMode;
    /**
     * player_choice, player_choice_dialog, player_choice_mode, player_mode, player_option,
     * player_selection_mode and player_type are seven independent keys, and enable_player_chooser
     * is an eighth.
     */
    @SerializedName("player_choice")
    private int playerChoice;
    @SerializedName("player_choice_dialog")
    private int playerChoiceDialog;
    @SerializedName("player_choice_mode")
    private int playerChoiceMode;
    @SerializedName("player_mode")
    private int playerMode;
    @SerializedName("player_option")
    private int playerOption;
    @SerializedName("player_selection_mode")
    private int playerSelectionMode;
    @SerializedName("player_type")
    private int playerType;
    @SerializedName("privacy_text")
    private String privacyText;
    @SerializedName("profiles_mode")
    private int profilesMode;
    @SerializedName("resolver_config")
    private String resolverConfig;
    @SerializedName("resolver_enabled")
    private int resolverEnabled;
    @SerializedName("resolver_key")
    private String resolverKey;
    @SerializedName("resolver_setting")
    private String resolverSetting;
    @SerializedName("resolver_token")
    private String resolverToken;
    @SerializedName("reward_mode")
    private int rewardMode;
    /**
     * getRootDetection and getRootFlag both read this.
     */
    @SerializedName("root_detection")
    private int rootDetection;
    @SerializedName("screen_setting")
    private int screenSetting;
    @SerializedName("search_mode")
    private int searchMode;
    @SerializedName("separate_downloads")
    private int separateDownloads;
    /**
     * email_verification and skip_email_verification are two independent ints, each returned as
     * parsed.
     */
    @SerializedName("skip_email_verification")
    private int skipEmailVerification;
    @SerializedName("source_mode")
    private int sourceMode;
    @SerializedName("splash_image")
    private String splashImage;
    /**
     * stream_chooser_mode, stream_dialog_mode, stream_mode, streaming_flag and streaming_mode are
     * five separate keys, each with one getter.
     */
    @SerializedName("stream_chooser_mode")
    private int streamChooserMode;
    @SerializedName("stream_dialog_mode")
    private int streamDialogMode;
    @SerializedName("stream_mode")
    private int streamMode;
    @SerializedName("streaming_flag")
    private int streamingFlag;
    @SerializedName("streaming_mode")
    private int streamingMode;
    @SerializedName("subtitle_provider")
    private String subtitleProvider;
    @SerializedName("success_count")
    private int successCount;
    @SerializedName("support_url")
    private String supportUrl;
    @SerializedName("theme_mode")
    private int themeMode;
    @SerializedName("tracking_mode")
    private int trackingMode;
    @SerializedName("trailer_source")
    private String trailerSource;
    @SerializedName("unit_id")
    private String unitId;
    @SerializedName("unity_game_id")
    private String unityGameId;
    /**
     * Backs getUnityAdUnitId, getUnityInterstitialId and getUnityInterstitialPlacementId;
     * unity_placement_id is a different key.
     */
    @SerializedName("unity_interstitial_id")
    private String unityInterstitialId;
    @SerializedName("unity_placement_id")
    private String unityPlacementId;
    /**
     * Backs getUnityRewardId, getUnityRewardPlacement and getUnityRewardedId.
     */
    @SerializedName("unity_reward_id")
    private String unityRewardId;
    /**
     * up_next_delay and next_episode_delay_seconds are separate keys read by separate getters, so
     * setting only one in the JSON leaves the other at 0.
     */
    @SerializedName("up_next_delay")
    private int upNextDelay;
    @SerializedName("user_agent")
    private String userAgent;
    @SerializedName("user_token")
    private String userToken;
    @SerializedName("value")
    private String value;
    @SerializedName("version")
    private String version;
    /**
     * getVpnCheck and getVpnFlag both read this.
     */
    @SerializedName("vpn_check")
    private int vpnCheck;
    @SerializedName("vungle_interstitial_id")
    private String vungleInterstitialId;
    /**
     * Read by getVunglePlacementId, getVunglePlacement, getPlacement and getAdUnitFlag. The Vungle
     * interstitial and rewarded ids are separate keys.
     */
    @SerializedName("vungle_placement_id")
    private String vunglePlacementId;
    @SerializedName("vungle_rewarded_id")
    private String vungleRewardedId;
    /**
     * Backs six getters, from getWatchAdsToUnlock to isWatchToUnlock, and all of them return this
     * int.
     */
    @SerializedName("watch_ads_to_unlock")
    private int watchAdsToUnlock;
    @SerializedName("website")
    private String website;
    /**
     * An int flag read by getEnableWebview, getWebviewAdEnabled, getWebviewAds and
     * getWebviewAdsEnabled.
     */
    @SerializedName("webview_ads")
    private int webviewAds;
    @SerializedName("unity_banner_id")
    private String unityBannerId;

    public String getAboutUrl() {
        return aboutUrl;
    }

    public int getAccessCheck() {
        return accessCheck;
    }

    public int getAccountFavorites() {
        return favoritesOnline;
    }

    public String getAdConfig() {
        return adConfig;
    }

    public String getAdMobInterstitialId() {
        return adMobInterstitialId;
    }

    public String getAdmobInterstitialId() {
        return adMobInterstitialId;
    }

    public String getAdMobRewardedUnitId() {
        return adMobRewardedUnitId;
    }

    public int getAdMode() {
        return adMode;
    }

    public String getAdNetwork() {
        return adNetwork;
    }

    public String getAdPlacement() {
        return adPlacement;
    }

    public String getAdPlacementPrimary() {
        return adPlacementPrimary;
    }

    public String getAdPlacementSecondary() {
        return adPlacementSecondary;
    }

    public int getAdType() {
        return adType;
    }

    public String getAdUnit() {
        return adUnit;
    }

    /**
     * Despite the name, this returns vungle_placement_id, the same value as getVunglePlacementId.
     */
    public String getAdUnitFlag() {
        return vunglePlacementId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public int getAdUnlockEnabled() {
        return watchAdsToUnlock;
    }

    public String getAdWebViewUrl() {
        return adWebViewUrl;
    }

    public String getAdWebviewUrl() {
        return adWebViewUrl;
    }

    public int getAdmobEnabled() {
        return admobEnabled;
    }

    public String getAdmobId() {
        return adMobInterstitialId;
    }

    /**
     * Returns the AdMob interstitial id, not a separate placement key.
     */
    public String getAdmobPlacement() {
        return adMobInterstitialId;
    }

    public String getAdmobRewardedId() {
        return adMobRewardedUnitId;
    }

    public String getAdmobUnit() {
        return admobUnit;
    }

    public String getAdsConfig() {
        return adsConfig;
    }

    public int getAdsEnabled() {
        return adsEnabled;
    }

    public int getAdsMode() {
        return adMode;
    }

    public int getAdsUnlockEnabled() {
        return watchAdsToUnlock;
    }

    public String getAdsWebViewUrl() {
        return adWebViewUrl;
    }

    /**
     * Returns the stored Integer. When anime_flag was absent it is null, and assigning that to an
     * int throws NullPointerException.
     */
    public Integer getAnimeFlag() {
        return animeFlag;
    }

    public String getApiCode() {
        return apiCode;
    }

    /**
     * Returns movie_db_api_key; the api_key value lives only in the public apiKey field.
     */
    public String getApiKey() {
        return movieDbApiKey;
    }

    public String getAppLovinPlacement() {
        return applovinInterstitialId;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getApplovinAdUnitId() {
        return applovinInterstitialId;
    }

    public String getApplovinId() {
        return applovinInterstitialId;
    }

    public String getApplovinInterstitialId() {
        return applovinInterstitialId;
    }

    public String getApplovinInterstitialUnit() {
        return applovinInterstitialId;
    }

    /**
     * Returns the AppLovin interstitial id, because this class has no AppLovin key field.
     */
    public String getApplovinKey() {
        return applovinInterstitialId;
    }

    public String getApplovinRewardUnitId() {
        return applovinRewardUnitId;
    }

    public String getApplovinRewardedId() {
        return applovinRewardUnitId;
    }

    public String getApplovinRewardedUnitId() {
        return applovinRewardUnitId;
    }

    public String getAppnextId() {
        return appnextPlacementId;
    }

    public String getAppnextKey() {
        return appnextPlacementId;
    }

    public String getAppnextPlacement() {
        return appnextPlacementId;
    }

    public String getAppnextPlacementId() {
        return appnextPlacementId;
    }

    /**
     * Same value as getAppnextPlacementId, because this class maps no separate Appnext rewarded
     * key.
     */
    public String getAppnextRewardedId() {
        return appnextPlacementId;
    }

    public String getAppodealAppKey() {
        return appodealAppKey;
    }

    public String getAppodealKey() {
        return appodealAppKey;
    }

    public int getAvailability() {
        return availability;
    }

    public int getCastFlag() {
        return castFlag;
    }

    public String getCastKey() {
        return castKey;
    }

    /** The series screen's name for the cast source. */
    public String getCastProvider() {
        return castSource;
    }

    public String getCastSource() {
        return castSource;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCustomTitle() {
        return customTitle;
    }

    public int getDefaultPlayer() {
        return defaultPlayer;
    }

    public String getDefaultRewardedNetwork() {
        return defaultRewardedNetwork;
    }

    public int getDownloadEnabled() {
        return enableDownload;
    }

    public int getDownloadOption() {
        return downloadOptions;
    }

    public int getDownloadOptions() {
        return downloadOptions;
    }

    public String getDownloadPolicy() {
        return downloadPolicy;
    }

    public int getDownloadSource() {
        return downloadSource;
    }

    public int getEmailVerification() {
        return emailVerification;
    }

    public int getEnableAdUnlock() {
        return watchAdsToUnlock;
    }

    public int getEnableComments() {
        return enableComments;
    }

    public int getEnableDownload() {
        return enableDownload;
    }

    public int getEnablePlayerChooser() {
        return enablePlayerChooser;
    }

    public int getEnableQualitySelector() {
        return enableQualitySelector;
    }

    /**
     * Returns the webview_ads int flag, not the ad web view URL.
     */
    public int getEnableWebview() {
        return webviewAds;
    }

    public int getExternalPlayersEnabled() {
        return externalPlayersEnabled;
    }

    public String getExtraLinkUrl() {
        return extraLinkUrl;
    }

    public String getExtractorConfig() {
        return extractorConfig;
    }

    public String getExtractorKey() {
        return extractorKey;
    }

    public String getExtractorToken() {
        return extractorToken;
    }

    public String getFacebookAdUnitId() {
        return facebookInterstitialId;
    }

    public String getFacebookId() {
        return facebookInterstitialId;
    }

    public String getFacebookInterstitialId() {
        return facebookInterstitialId;
    }

    public String getFacebookPlacement() {
        return facebookInterstitialId;
    }

    public String getFacebookPlacementId() {
        return facebookInterstitialId;
    }

    public String getFacebookRewardedId() {
        return facebookRewardedId;
    }

    public int getFailureCount() {
        return failureCount;
    }

    public String getFallbackPoster() {
        return fallbackPoster;
    }

    public int getFavoriteOnline() {
        return favoritesOnline;
    }

    public int getFavoritesOnline() {
        return favoritesOnline;
    }

    public int getFeatureFlag() {
        return featureFlag;
    }

    public String getHostOptions() {
        return hostOptions;
    }

    public String getHostsKey() {
        return hostsKey;
    }

    public String getImageBaseUrl() {
        return imageBaseUrl;
    }

    /**
     * Returns iron_source_placement, the same value as getIronSourcePlacement.
     */
    public String getInstanceId() {
        return ironSourcePlacement;
    }

    public String getInterstitialNetwork() {
        return interstitialNetwork;
    }

    public String getIronSourceAppKey() {
        return ironSourceAppKey;
    }

    public String getIronsourceAppKey() {
        return ironSourceAppKey;
    }

    public String getIronSourceInstance() {
        return ironSourcePlacement;
    }

    public String getIronSourceInterstitialPlacement() {
        return ironSourcePlacement;
    }

    public String getIronSourceKey() {
        return ironSourceAppKey;
    }

    public String getIronSourcePlacement() {
        return ironSourcePlacement;
    }

    public String getIronSourcePlacementName() {
        return ironSourcePlacement;
    }

    /**
     * Same value as the interstitial placement getters, because ironSource has one placement key
     * here.
     */
    public String getIronSourceRewardedId() {
        return ironSourcePlacement;
    }

    public String getIronsourcePlacementId() {
        return ironSourcePlacement;
    }

    public String getIronsourceRewardPlacement() {
        return ironSourcePlacement;
    }

    public int getLayoutFlag() {
        return layoutFlag;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public int getLoginEnabled() {
        return loginEnabled;
    }

    public String getMainLinkUrl() {
        return mainLinkUrl;
    }

    public int getMaxNativeEnabled() {
        return maxNativeEnabled;
    }

    public String getMaxNativeUnit() {
        return maxNativeUnit;
    }

    /** The anime screen's name for the cast source. */
    public String getMetadataProvider() {
        // cast_source backs three getters: this one, getCastProvider and getCastSource, so they
        // always agree.
        return castSource;
    }

    public int getMode() {
        return mode;
    }

    public int getMultiServers() {
        return multiServers;
    }

    public String getNetworkName() {
        return networkName;
    }

    public int getNextEpisodeDelaySeconds() {
        return nextEpisodeDelaySeconds;
    }

    public int getOfflineDetails() {
        return offlineDetails;
    }

    public int getOfflineResume() {
        return offlineResume;
    }

    public int getOnlineWatchlist() {
        return onlineWatchlist;
    }

    public String getPlacement() {
        return vunglePlacementId;
    }

    public int getPlaybackMode() {
        return playbackMode;
    }

    /**
     * Reads player_choice, not enable_player_chooser; getPlayerChooser and getPlayerChooserEnabled
     * return enable_player_chooser.
     */
    public int getPlayerChoice() {
        return playerChoice;
    }

    public int getPlayerChoiceDialog() {
        return playerChoiceDialog;
    }

    public int getPlayerChoiceMode() {
        return playerChoiceMode;
    }

    /** The enable_player_chooser setting, under the names the stream lists read it by. */
    public int getPlayerChooser() {
        return enablePlayerChooser;
    }

    public int getPlayerChooserEnabled() {
        return enablePlayerChooser;
    }

    public int getPlayerMode() {
        return playerMode;
    }

    public int getPlayerOption() {
        return playerOption;
    }

    public int getPlayerSelectionMode() {
        return playerSelectionMode;
    }

    public int getPlayerType() {
        return playerType;
    }

    public String getPrivacyText() {
        return privacyText;
    }

    public int getProfilesMode() {
        return profilesMode;
    }

    /**
     * Returns default_rewarded_network, not cast_source or subtitle_provider.
     */
    public String getProvider() {
        return defaultRewardedNetwork;
    }

    public int getQualityChooser() {
        return enableQualitySelector;
    }

    public int getQualityMode() {
        return enableQualitySelector;
    }

    public int getQualityPicker() {
        return enableQualitySelector;
    }

    public int getQualitySelection() {
        return enableQualitySelector;
    }

    public String getResolverConfig() {
        return resolverConfig;
    }

    public int getResolverEnabled() {
        return resolverEnabled;
    }

    public String getResolverKey() {
        return resolverKey;
    }

    public String getResolverSetting() {
        return resolverSetting;
    }

    public String getResolverToken() {
        return resolverToken;
    }

    public int getRewardMode() {
        return rewardMode;
    }

    public String getRewardedAdNetwork() {
        return defaultRewardedNetwork;
    }

    /**
     * Returns the AdMob rewarded unit id, whatever network default_rewarded_network names.
     */
    public String getRewardedId() {
        return adMobRewardedUnitId;
    }

    public String getRewardedNetwork() {
        return defaultRewardedNetwork;
    }

    public int getRootDetection() {
        return rootDetection;
    }

    public int getRootFlag() {
        return rootDetection;
    }

    public int getScreenSetting() {
        return screenSetting;
    }

    public int getSearchMode() {
        return searchMode;
    }

    public int getSeparateDownloads() {
        return separateDownloads;
    }

    public int getServerFavorites() {
        return favoritesOnline;
    }

    public int getSkipEmailVerification() {
        return skipEmailVerification;
    }

    public int getSourceMode() {
        return sourceMode;
    }

    public String getSplashImage() {
        return splashImage;
    }

    public int getStreamChooserMode() {
        return streamChooserMode;
    }

    public int getStreamDialogMode() {
        return streamDialogMode;
    }

    public int getStreamMode() {
        return streamMode;
    }

    public int getStreamingFlag() {
        return streamingFlag;
    }

    public int getStreamingMode() {
        return streamingMode;
    }

    public String getSubtitleProvider() {
        return subtitleProvider;
    }

    public int getSuccessCount() {
        return successCount;
    }

    public String getSupportUrl() {
        return supportUrl;
    }

    public int getSyncFavorites() {
        return favoritesOnline;
    }

    public int getThemeMode() {
        return themeMode;
    }

    public int getTrackingMode() {
        return trackingMode;
    }

    public String getTrailerSource() {
        return trailerSource;
    }

    /**
     * Reads unit_id, not ad_unit_id or admob_unit.
     */
    public String getUnitId() {
        return unitId;
    }

    public String getUnityAdUnitId() {
        return unityInterstitialId;
    }

    public String getUnityGameId() {
        return unityGameId;
    }

    public String getUnityInterstitialId() {
        return unityInterstitialId;
    }

    public String getUnityInterstitialPlacementId() {
        return unityInterstitialId;
    }

    public String getUnityPlacement() {
        return unityPlacementId;
    }

    /**
     * unity_placement_id, also returned by getUnityPlacement; it is separate from the Unity
     * interstitial and reward ids.
     */
    public String getUnityPlacementId() {
        return unityPlacementId;
    }

    public String getUnityRewardId() {
        return unityRewardId;
    }

    public String getUnityRewardPlacement() {
        return unityRewardId;
    }

    public String getUnityRewardedId() {
        return unityRewardId;
    }

    public int getUpNextDelay() {
        return upNextDelay;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getValue() {
        return value;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Returns ad_web_view_url, like the other six URL getters.
     */
    public String getVideoBeforeAdsUrl() {
        return adWebViewUrl;
    }

    public int getVpnCheck() {
        return vpnCheck;
    }

    public int getVpnFlag() {
        return vpnCheck;
    }

    public String getVungleInterstitialId() {
        return vungleInterstitialId;
    }

    public String getVunglePlacement() {
        return vunglePlacementId;
    }

    public String getVunglePlacementId() {
        return vunglePlacementId;
    }

    public String getVungleRewardPlacement() {
        return vungleRewardedId;
    }

    public String getVungleRewardedId() {
        return vungleRewardedId;
    }

    public int getWatchAdsEnabled() {
        return watchAdsToUnlock;
    }

    public int getWatchAdsToUnlock() {
        return watchAdsToUnlock;
    }

    public String getWebUrl() {
        return adWebViewUrl;
    }

    public String getWebViewUrl() {
        return adWebViewUrl;
    }

    public String getWebviewUrl() {
        return adWebViewUrl;
    }

    public String getWebsite() {
        return website;
    }

    public int getWebviewAdEnabled() {
        return webviewAds;
    }

    public int getWebviewAds() {
        return webviewAds;
    }

    public int getWebviewAdsEnabled() {
        return webviewAds;
    }

    /**
     * Returns the int, not a boolean: a JSON value of 1 comes back as 1 and a missing key as 0, so
     * callers make the comparison themselves.
     */
    public int isWatchToUnlock() {
        return watchAdsToUnlock;
    }

    public String getUnityBannerId() {
        return unityBannerId;
    }

    /** The licence check's fallback writes placeholders into the Unity settings through these. */
    public void setAdNetwork(String adNetwork) {
        // Replaces the parsed ad_network, so every later getAdNetwork call returns the new value.
        this.adNetwork = adNetwork;
    }

    public void setAdsAppId(String unityGameId) {
        // Writes unity_game_id despite the generic name, so getUnityGameId returns the new value.
        this.unityGameId = unityGameId;
    }

    public void setBannerUnitId(String unityBannerId) {
        // Writes unity_banner_id, which only getUnityBannerId reads back.
        this.unityBannerId = unityBannerId;
    }

    public void setInterstitialUnitId(String unityInterstitialId) {
        // Writes unity_interstitial_id, so all three Unity interstitial getters change together.
        this.unityInterstitialId = unityInterstitialId;
    }

    public void setRewardUnitId(String unityRewardId) {
        // Writes unity_reward_id, which changes getUnityRewardId, getUnityRewardPlacement and
        // getUnityRewardedId together.
        this.unityRewardId = unityRewardId;
    }
}
