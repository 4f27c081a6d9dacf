/*
 * Declares the HTTP endpoints of the app's backend for Retrofit, plus a few calls to a separate
 * movie-data service (the ones taking api_key) and a subtitle search. Retrofit generates the
 * implementation, and the base URL comes from the Retrofit instance that builds it. Most backend
 * routes end in a {code} path segment that the caller supplies. Observable methods run their
 * request when subscribed, while Call methods run on execute or enqueue. Several routes are
 * declared more than once so the same body can be decoded into different model types. The default
 * methods add no behaviour and only forward their arguments unchanged to a declared endpoint under
 * another name.
 */
package app.api;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.model.ActiveStatus;
import app.model.AuthToken;
import app.model.Profile;
import app.model.StatusResponse;
import app.model.User;
import app.model.stream.HomeContent;

import retrofit2.Call;

import credits.CastItem;
import credits.CastPage;
import app.credits.CreditsResponse;

import app.ads.AdsResponse;
import comments.Comment;
import episodes.EpisodeItem;
import model.MediaResponse;
import episodes.Season;
import model.MediaResponse;
import genres.GenreResponse;
import downloads.DownloadProgress;
import status.FavoriteState;
import reports.ReportResponse;
import responses.SearchResponse;
import app.settings.SettingsResponse;
import streams.StreamSource;
import app.external.ExternalIds;
import app.external.Language;
import search.SearchResult;
import app.suggest.SuggestResponse;
import upcoming.UpcomingResponse;
import media.MediaItem2;

import io.reactivex.Observable;

import java.util.List;

import subtitles.SubtitleFile;

public interface ApiService {

    /**
     * The fixed User-Agent header replaces any User-Agent for this call. The imdb value is
     * appended after "imdbid-", so "tt123" gives search/imdbid-tt123. getMovieSubtitles uses the
     * same route and decodes the list as SubtitleFile.
     */
    @Headers("User-Agent: TemporaryUserAgent")
    @GET("search/imdbid-{imdb}")

    Observable<List<SearchResult>> searchByImdb(@Path("imdb") String  imdb);
    /**
     * The arguments fill the route in order: ("2", "tt1", "3") gives
     * search/episode-2/imdbid-tt1/season-3. They are Strings, so callers format the numbers
     * themselves.
     */
    @Headers("User-Agent: TemporaryUserAgent")
    @GET("search/episode-{epnumber}/imdbid-{imdb}/season-{seasonnumber}")

    Observable<List<SearchResult>> searchEpisode(@Path("epnumber") String  epnumber,@Path("imdb") String  imdb,@Path("seasonnumber") String  seasonnumber);




    /**
     * Unlike the {code} routes, the key travels as the api_key query parameter. Retrofit leaves
     * the parameter out when the key is null.
     */
    @GET("configuration/languages")
    Observable<List<Language>> getLanguages(
            @Query("api_key") String apiKey
    );

    /**
     * Forwards unchanged to getLanguages, so both names hit the same route.
     */
    default Observable<List<Language>> getSubtitleLanguages(String apiKey) {
        return getLanguages(apiKey);
    }
    /**
     * The tv and movie credits calls differ only in the path prefix. The int id can never be null,
     * so the segment is always filled.
     */
    @GET("tv/{id}/credits")
    Observable<CreditsResponse> getTvCredits(
            @Path("id") int id,
            @Query("api_key") String apiKey
    );
    @GET("movie/{id}/credits")
    Observable<CreditsResponse> getMovieCredits(
            @Path("id") int id,
            @Query("api_key") String apiKey
    );
    @GET("person/{id}/external_ids")
    Observable<CreditsResponse> getPersonExternalIds(
            @Path("id") int id,
            @Query("api_key") String apiKey
    );
    /**
     * This id is a String, while the credits calls take an int.
     */
    @GET("tv/{id}/external_ids")
    Observable<ExternalIds> getTvExternalIds(
            @Path("id") String id,
            @Query("api_key") String apiKey
    );
    /**
     * The DELETE carries only the path id and no body. The delete default method forwards here.
     */
    @DELETE("media/delete/comments/{movie_id}")
    Observable<FavoriteState> deleteMediaComment(
            @Path("movie_id") String movieId
    );
    /**
     * Profile and device deletions both decode their answer as Profile.
     */
    @DELETE("user/profile/delete/{profile_id}")
    Observable<Profile> deleteProfile(
            @Path("profile_id") String profileId
    );
    @DELETE("user/device/delete/{id}")
    Observable<Profile> deleteDevice(
            @Path("id") String id
    );

    /**
     * Sends a form-encoded body with the fields comments_message and movie_id, and Retrofit drops
     * a field whose value is null. Every add…Comment method sends these two fields and differs
     * only in its route.
     */
    @POST("media/addcomment")
    @FormUrlEncoded
    Observable<Comment> addMediaComment(
            @Field("comments_message") String message,
            @Field("movie_id") String movieId
    );

    @POST("media/episode/addcomment")
    @FormUrlEncoded
    Observable<Comment> addEpisodeComment(
            @Field("comments_message") String message,
            @Field("movie_id") String movieId
    );

    /**
     * The code segment is the only value in this route.
     */
    @GET("media/suggestedcontent/{code}")
    Observable<HomeContent> getSuggestedContent(
            @Path("code") String code
    );

    @GET("plans/plans/{code}")
    Observable<HomeContent> getPlans(
            @Path("code") String code
    );

    /**
     * The parameter named apiKey fills the {code} segment. The series, media and anime
     * detail-comment routes differ only in their prefix.
     */
    @GET("media/series/detail/comments/{id}/{code}")
    Observable<HomeContent> getSeriesDetailComments(
            @Path("id") int mediaId,
            @Path("code") String apiKey
    );

    @GET("media/detail/comments/{id}/{code}")
    Observable<HomeContent> getMediaDetailComments(
            @Path("id") int mediaId,
            @Path("code") String apiKey
    );
    @GET("media/animes/detail/comments/{id}/{code}")
    Observable<HomeContent> getAnimeDetailComments(
            @Path("id") int mediaId,
            @Path("code") String apiKey
    );

    /**
     * A Call runs only on execute or enqueue, and each instance can run once. A null page leaves
     * out ?page.
     */
    @GET("networks/media/show/{id}/{code}")
    Call<MediaResponse> getNetworkMediaShow(
            @Path("id") String mediaId,
            @Path("code") String apiKey,
            @Query("page") Integer page
    );

    /**
     * The media, series and anime related-title routes take the same int id and code.
     */
    @GET("media/relateds/{id}/{code}")
    Observable<HomeContent> getMediaRelateds(
            @Path("id") int mediaId,
            @Path("code") String apiKey
    );

    @GET("series/relateds/{id}/{code}")
    Observable<HomeContent> getSeriesRelateds(
            @Path("id") int mediaId,
            @Path("code") String apiKey
    );
    @GET("animes/relateds/{id}/{code}")
    Observable<HomeContent> getAnimesRelateds(
            @Path("id") int mediaId,
            @Path("code") String apiKey
    );

    /**
     * The cast id is a String path value, and the body decodes as a single CastItem.
     */
    @GET("cast/detail/{id}/{code}")
    Observable<CastItem> getCastDetail(
            @Path("id") String castId,
            @Path("code") String apiKey
    );

    @GET("series/season/{seasons_id}/{code}")
    Observable<HomeContent> getSeriesSeason(
            @Path("seasons_id") String seasonsId,
            @Path("code") String apiKey
    );

    @GET("upcoming/latest/{code}")
    Observable<HomeContent> getUpcomingLatest(
            @Path("code") String code
    );

    /**
     * getUpcomingTitle below shares this exact route.
     */
    @GET("upcoming/show/{id}/{code}")
    Observable<UpcomingResponse> getUpcomingShow(
            @Path("id") int id,
            @Path("code") String code
    );

    /** The same route, read as the upcoming title the upcoming screen shows. */
    @GET("upcoming/show/{id}/{code}")
    Observable<upcoming.UpcomingTitle> getUpcomingTitle(
            @Path("id") int id,
            @Path("code") String code
    );

    /**
     * The tmdb value is text. getAccess turns its int id into this String with String.valueOf.
     */
    @GET("media/detail/{tmdb}/{code}")
    Observable<MediaItem2> getMediaDetail(
            @Path("tmdb") String tmdb,
            @Path("code") String apiKey
    );

    @GET("series/show/{tmdb}/{code}")
    Observable<MediaItem2> getSeriesShow(
            @Path("tmdb") String tmdb,
            @Path("code") String apiKey
    );

    /**
     * getStreamingDetail(String, String) forwards here.
     */
    @GET("stream/show/{id}/{code}")
    Observable<MediaItem2> getStreamShow(
            @Path("id") String itemId,
            @Path("code") String code
    );

    @GET("media/mobile/{code}")
    Observable<HomeContent> getMobileMedia(
            @Path("code") String code
    );

    /**
     * The code is the only value sent. getSuggestedMovie forwards here.
     */
    @GET("media/randomMovie/{code}")
    Observable<MediaItem2> getRandomMovie(
            @Path("code") String code
    );

    /**
     * Both getLinks and getEpisodeStreams forward to this route.
     */
    @GET("series/episodeshow/{episode_tmdb}/{code}")
    Observable<HomeContent> getSeriesEpisodeShow(
            @Path("episode_tmdb") String episodeTmdb,
            @Path("code") String code
    );

    @GET("animes/episodeshow/{episode_tmdb}/{code}")
    Observable<HomeContent> getAnimeEpisodeShow(
            @Path("episode_tmdb") String episodeTmdb,
            @Path("code") String code
    );
    /**
     * This favourite check uses the singular "anime" prefix, as addAnimeFavorite and
     * removeAnimeFavorite do, while the content routes use "animes".
     */
    @GET("anime/isMovieFavorite/{movieid}")
    Observable<FavoriteState> isAnimeMovieFavorite(
            @Path("movieid") String movieid
    );

    /**
     * The series and anime episode routes both decode a StreamSource.
     */
    @GET("series/episode/{episode_imdb}/{code}")
    Observable<StreamSource> getSeriesEpisode(
            @Path("episode_imdb") String episode_imdb,
            @Path("code") String code
    );

    @GET("animes/episode/{episode_imdb}/{code}")
    Observable<StreamSource> getAnimeEpisode(
            @Path("episode_imdb") String episode_imdb,
            @Path("code") String code
    );

    /**
     * The parameter named episodeTmdb fills the {episode_imdb} segment of the route literal
     * "substitle". getSeriesSubtitles forwards here.
     */
    @GET("series/substitle/{episode_imdb}/{code}")
    Observable<EpisodeItem> getSeriesSubtitle(
            @Path("episode_imdb") String episodeTmdb,
            @Path("code") String code
    );

    /**
     * Mirrors the series subtitle call under the animes prefix. getAnimeSubtitles forwards here.
     */
    @GET("animes/substitle/{episode_imdb}/{code}")
    Observable<EpisodeItem> getAnimeSubtitle(
            @Path("episode_imdb") String episodeTmdb,
            @Path("code") String code
    );

    /**
     * Reads what sendMovieResume posts: both decode DownloadProgress, through different routes.
     */
    @GET("movies/resume/show/{id}/{code}")
    Observable<DownloadProgress> getMovieResumeShow(
            @Path("id") String movieId,
            @Path("code") String code
    );

    @GET("settings/{code}")
    Observable<SettingsResponse> getSettings(
            @Path("code") String code
    );

    /**
     * Has no path, query or body values, so the request is just the bare route.
     */
    @GET("ads")
    Observable<AdsResponse> getAds();

    /**
     * The parameter named categoryId fills {code}, and getNetworksList does the same with
     * networkId.
     */
    @GET("categories/list/{code}")
    Observable<GenreResponse> getCategoriesList(
            @Path("code") String categoryId
    );

    @GET("networks/lists/{code}")
    Observable<GenreResponse> getNetworksList(
            @Path("code") String networkId
    );

    /**
     * getGenreList forwards here.
     */
    @GET("genres/list/{code}")
    Observable<GenreResponse> getGenresList(
            @Path("code") String code
    );

    /**
     * Retrofit rejects a null path value, so a null id fails when the request is built.
     * getLiveTvItems passes a boxed int, so that cannot happen there.
     */
    @GET("categories/streaming/show/{id}/{code}")
    Observable<MediaResponse> getStreamingCategory(
            @Path("id") Integer id,
            @Path("code") String code
    );

    /**
     * Same route as getStreamingCategory but as a Call with a String id and an optional page.
     * getStreamingCategory never sends a page.
     */
    @GET("categories/streaming/show/{id}/{code}")
    Call<MediaResponse> getStreamingCategoryShow(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page
    );

    /**
     * A primitive int page is always sent, so page 0 gives ?page=0. getTvItems forwards here.
     */
    @GET("genres/movies/show/{id}/{code}")
    Observable<MediaResponse> getMoviesGenreShow(
            @Path("id") Integer id,
            @Path("code") String apiKey,
            @Query("page") int page
    );

    /**
     * Uses the showPlayer route rather than show. getShowItems forwards here.
     */
    @GET("genres/series/showPlayer/{id}/{code}")
    Observable<MediaResponse> getSeriesGenrePlayer(
            @Path("id") Integer id,
            @Path("code") String apiKey,
            @Query("page") int page
    );

    /**
     * getAnimeItems forwards here.
     */
    @GET("genres/animes/showPlayer/{id}/{code}")
    Observable<MediaResponse> getAnimeGenrePlayer(
            @Path("id") Integer id,
            @Path("code") String apiKey,
            @Query("page") int page
    );

    // Movies endpoints
    @GET("movies/byrating/{code}")
    Call<MediaResponse> getMoviesByRating(
            @Path("code") String code,
            @Query("page") int page
    );

    /**
     * The movie list routes differ only in the sort segment (byrating, byviews, byyear,
     * latestadded), and each takes a mandatory int page.
     */
    @GET("movies/byviews/{code}")
    Call<MediaResponse> getMoviesByViews(
            @Path("code") String code,
            @Query("page") int page
    );

    @GET("movies/byyear/{code}")
    Call<MediaResponse> getMoviesByYear(
            @Path("code") String code,
            @Query("page") int page
    );

    @GET("movies/latestadded/{code}")
    Call<MediaResponse> getMoviesLatestAdded(
            @Path("code") String code,
            @Query("page") int page
    );


    /**
     * The series and anime sort routes repeat the movie pattern under their own prefixes.
     */
    @GET("series/byrating/{code}")
    Call<MediaResponse> getSeriesByRating(
            @Path("code") String code,
            @Query("page") int page
    );

    @GET("animes/byrating/{code}")
    Call<MediaResponse> getAnimesByRating(
            @Path("code") String code,
            @Query("page") int page
    );

    @GET("animes/byviews/{code}")
    Call<MediaResponse> getAnimesByViews(
            @Path("code") String code,
            @Query("page") int page
    );

    // Series endpoints
    @GET("series/byviews/{code}")
    Call<MediaResponse> getSeriesByViews(
            @Path("code") String code,
            @Query("page") int page
    );

    @GET("series/byyear/{code}")
    Call<MediaResponse> getSeriesByYear(
            @Path("code") String code,
            @Query("page") int page
    );

    @GET("series/latestadded/{code}")
    Call<MediaResponse> getSeriesLatestAdded(
            @Path("code") String code,
            @Query("page") int page
    );

    // Genre items
    @GET("genres/movies/all/{code}")
    Call<MediaResponse> getMoviesGenreAll(
            @Path("code") String code,
            @Query("page") Integer page
    );

    /**
     * An Integer page may be null, and then no page parameter is sent, unlike the int-page list
     * calls.
     */
    @GET("genres/series/all/{code}")
    Call<MediaResponse> getSeriesGenreAll(
            @Path("code") String code,
            @Query("page") Integer page
    );

    @GET("genres/animes/all/{code}")
    Call<MediaResponse> getAnimesGenreAll(
            @Path("code") String code,
            @Query("page") Integer page
    );

    /**
     * The type fills the middle segment, so type "series" hits the same URL as getSeriesGenreAll.
     * getGenreAll decodes this route as CastItem.
     */
    @GET("genres/{type}/all/{code}")
    Call<MediaResponse> getGenreAllItems(
            @Path("type") String type,
            @Path("code") String code,
            @Query("page") Integer page
    );

    /**
     * The genre id is text here, while the player panels pass an Integer.
     */
    @GET("genres/series/show/{id}/{code}")
    Call<MediaResponse> getSeriesGenreShow(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page
    );

    @GET("genres/animes/show/{id}/{code}")
    Call<MediaResponse> getAnimesGenreShow(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page
    );

    // Streaming endpoints
    @GET("streaming/relateds/{id}/{code}")
    Observable<HomeContent> getStreamingRelateds(
            @Path("id") int id,
            @Path("code") String code
    );

    /**
     * Has no fields or body: the movie id in the path is the whole request.
     */
    @POST("streaming/addtofav/{movieid}")
    Observable<FavoriteState> addStreamingFavorite(
            @Path("movieid") String movieId
    );

    /**
     * Uses DELETE for removal, pairing with the POST that adds. The same pair exists under the
     * serie, movie and anime prefixes.
     */
    @DELETE("streaming/removefromfav/{movieid}")
    Observable<FavoriteState> removeStreamingFavorite(
            @Path("movieid") String movieId
    );

    @GET("streaming/isMovieFavorite/{movieid}")
    Observable<FavoriteState> isStreamingMovieFavorite(
            @Path("movieid") String movieId
    );

    // Serie endpoints
    @GET("serie/isMovieFavorite/{movieid}")
    Observable<FavoriteState> isSerieMovieFavorite(
            @Path("movieid") String movieId
    );

    /**
     * The favourite routes for series use the singular "serie" prefix.
     */
    @POST("serie/addtofav/{movieid}")
    Observable<FavoriteState> addSerieFavorite(
            @Path("movieid") String movieId
    );

    @DELETE("serie/removefromfav/{movieid}")
    Observable<FavoriteState> removeSerieFavorite(
            @Path("movieid") String movieId
    );

    // Movie endpoints
    @GET("movie/isMovieFavorite/{movieid}")
    Observable<FavoriteState> isMovieFavorite(
            @Path("movieid") String movieId
    );

    /**
     * addFavorite and addToWatchlist both end here, so the two lists are one list on the server.
     */
    @POST("movie/addtofav/{movieid}")
    Observable<FavoriteState> addMovieFavorite(
            @Path("movieid") String movieId
    );

    /**
     * removeFavorite and deleteFromWatchlist both end here.
     */
    @DELETE("movie/removefromfav/{movieid}")
    Observable<FavoriteState> removeMovieFavorite(
            @Path("movieid") String movieId
    );

    // Anime endpoints
    @GET("animes/showEpisodeNotif/{id}/{code}")
    Observable<HomeContent> getAnimeEpisodeNotif(
            @Path("id") String id,
            @Path("code") String code
    );

    /**
     * Anime favourites use the singular "anime" prefix.
     */
    @POST("anime/addtofav/{movieid}")
    Observable<FavoriteState> addAnimeFavorite(
            @Path("movieid") String movieId
    );

    @DELETE("anime/removefromfav/{movieid}")
    Observable<FavoriteState> removeAnimeFavorite(
            @Path("movieid") String movieId
    );

    // Series episode endpoints
    @GET("series/showEpisodeNotif/{id}/{code}")
    Observable<HomeContent> getSeriesEpisodeNotif(
            @Path("id") String id,
            @Path("code") String code
    );

    // Account endpoints
    @GET("user")
    Observable<User> getUser();

    /**
     * Sends the provider's token as a form field and gets an AuthToken back through a Call. The
     * login with the other provider below has the same shape.
     */
    @POST("social/loginFacebook")
    @FormUrlEncoded
    Call<AuthToken> loginWithFacebook(@Field("token") String token);

    @POST("social/loginGoogle")
    @FormUrlEncoded
    Call<AuthToken> loginWithGoogle(@Field("token") String token);

    /**
     * cancelStripeSubscription forwards here, and the Paypal cancel has its own route.
     */
    @GET("cancelSubscription")
    Observable<User> cancelSubscription();

    @GET("cancelSubscriptionPaypal")
    Observable<User> cancelPaypalSubscription();

    /** The Stripe cancel goes to the plain cancelSubscription route. */
    default Observable<User> cancelStripeSubscription() {
        return cancelSubscription();
    }

    @GET("installs/store")
    Observable<SettingsResponse> getInstallsStore();

    /**
     * The expiry check decodes as FavoriteState rather than a dedicated type.
     */
    @GET("subscription/checkexpiration")
    Observable<FavoriteState> isExpired();

    /**
     * updateAccountWithPassword shares this PUT route and adds only the password field, so this
     * call never sends a password.
     */
    @PUT("account/update")
    @FormUrlEncoded
    Call<User> updateAccount(
            @Field("name") String name,
            @Field("email") String email
    );

    @PUT("account/update")
    @FormUrlEncoded
    Call<User> updateAccountWithPassword(
            @Field("name") String name,
            @Field("email") String email,
            @Field("password") String password
    );

    @POST("password/email")
    @FormUrlEncoded
    Call<AuthToken> sendPasswordResetEmail(@Field("email") String email);

    /**
     * Sends the reset token, the email and the new password twice, as password and
     * password_confirmation.
     */
    @POST("password/reset")
    @FormUrlEncoded
    Call<AuthToken> resetPassword(
            @Field("token") String token,
            @Field("email") String email,
            @Field("password") String password,
            @Field("password_confirmation") String passwordConfirmation
    );

    @GET("account/isSubscribed")
    Observable<ActiveStatus> isSubscribed();

    /**
     * Logout is a GET with no values and answers with a User.
     */
    @GET("user/logout")
    Observable<User> logout();

    // Media endpoints
    @GET("animes/season/{seasons_id}/{code}")
    Observable<HomeContent> getAnimeSeason(
            @Path("seasons_id") String seasonsId,
            @Path("code") String code
    );

    /**
     * The route reads "seasons", one letter away from getAnimeSeason's "season". This one returns
     * a paged Call of Season.
     */
    @GET("animes/seasons/{seasons_id}/{code}")
    Call<Season> getAnimeSeasons(
            @Path("seasons_id") String seasonsId,
            @Path("code") String code,
            @Query("page") Integer page
    );

    /**
     * getDetails forwards here.
     */
    @GET("animes/show/{id}/{code}")
    Observable<MediaItem2> getAnimeShow(
            @Path("id") String id,
            @Path("code") String code
    );

    /**
     * getComments forwards here. The anime episode comments live under episodesanimes.
     */
    @GET("media/episodes/comments/{id}/{code}")
    Observable<HomeContent> getEpisodeComments(
            @Path("id") int id,
            @Path("code") String code
    );

    @GET("media/episodesanimes/comments/{id}/{code}")
    Observable<HomeContent> getAnimeEpisodeComments(
            @Path("id") int id,
            @Path("code") String code
    );

    @POST("media/animes/addcomment")
    @FormUrlEncoded
    Observable<Comment> addAnimeComment(
            @Field("comments_message") String message,
            @Field("movie_id") String movieId
    );

    @POST("media/episodeAnime/addcomment")
    @FormUrlEncoded
    Observable<Comment> addAnimeEpisodeComment(
            @Field("comments_message") String message,
            @Field("movie_id") String movieId
    );

    @POST("media/series/addcomment")
    @FormUrlEncoded
    Observable<Comment> addSeriesComment(
            @Field("comments_message") String message,
            @Field("movie_id") String movieId
    );

    /**
     * The Call overload of register below adds password_confirmation and type. Java tells the two
     * apart by parameter count.
     */
    @POST("register")
    @FormUrlEncoded
    Observable<AuthToken> register(
            @Field("name") String name,
            @Field("email") String email,
            @Field("password") String password
    );

    /** The same route as getMediaByType for the casters list (type allCasters), a page of cast members. */
    @GET("media/{type}/{code}")
    Call<CastPage> getCastersByType(
            @Path("type") String type,
            @Path("code") String code,
            @Query("page") Integer page
    );

    /**
     * getCastersByType shares this route and decodes the page as CastPage instead.
     */
    @GET("media/{type}/{code}")
    Call<MediaResponse> getMediaByType(
            @Path("type") String type,
            @Path("code") String code,
            @Query("page") Integer page
    );

    @GET("animes/latestadded/{code}")
    Call<MediaResponse> getAnimesLatestAdded(
            @Path("code") String code,
            @Query("page") int page
    );

    @GET("animes/byyear/{code}")
    Call<MediaResponse> getAnimesByYear(
            @Path("code") String code,
            @Query("page") int page
    );

    // Genre endpoints
    @GET("genres/media/show/{id}/{code}")
    Call<MediaResponse> getMediaGenreShow(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page
    );

    /**
     * Same route as getGenreAllItems, but the body is decoded as CastItem instead of MediaResponse.
     */
    @GET("genres/{type}/all/{code}")
    Call<CastItem> getGenreAll(
            @Path("type") String type,
            @Path("code") String code,
            @Query("page") Integer page
    );

    /**
     * Uses the genres/media/type route, next to the genres/media/show route of getMediaGenreShow.
     */
    @GET("genres/media/type/{id}/{code}")
    Call<MediaResponse> getMediaTypeGenre(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page
    );

    // Filmography endpoints
    @GET("filmographie/detail/{id}/{code}")
    Call<MediaResponse> getFilmographieDetail(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page
    );

    // Authentication endpoints
    @POST("login")
    @FormUrlEncoded
    Observable<AuthToken> login(
            @Field("username") String email,
            @Field("password") String password
    );

    /**
     * Posts the password as the app_password field. The answer decodes as FavoriteState.
     */
    @POST("passwordcheck")
    @FormUrlEncoded
    Observable<FavoriteState> checkPassword(@Field("app_password") String password);

    /**
     * A POST with no body. sendConfirmationMail forwards here.
     */
    @POST("email/resend")
    Call<User> resendEmail();

    default Call<User> sendConfirmationMail() {
        return resendEmail();
    }

    /**
     * The only form field is named id.
     */
    @PUT("account/phone/update")
    @FormUrlEncoded
    Observable<User> updatePhone(@Field("id") String id);

    @Multipart
    @POST("user/avatar")
    Call<User> uploadAvatar(@Part MultipartBody.Part avatar);

    /**
     * Besides the image, it sends two text parts named id and id2, taken from the RequestBody
     * arguments.
     */
    @Multipart
    @POST("user/avatarProfile")
    Observable<User> uploadAvatarProfile(@Part MultipartBody.Part image,@Part("id") RequestBody descriptionString,@Part("id2") RequestBody descriptionString2);

    @POST("user/profile/create")
    @FormUrlEncoded
    Observable<User> createProfile(@Field("name") String name);

    /**
     * Forwards to createProfile, the same form with a single name field.
     */
    default Observable<User> addProfile(String name) {
        return createProfile(name);
    }

    /**
     * Sends the device's serial number, model and name as form fields. The five-argument login
     * sends the same three fields.
     */
    @POST("user/device/create")
    @FormUrlEncoded
    Observable<User> createDevice(
            @Field("serial_number") String SerialNumber,
            @Field("model") String DeviceModel,
            @Field("name") String DeviceName
    );

    /**
     * Every field is a String, so the price goes out as whatever text the caller formats.
     */
    @POST("addPlanToUser")
    @FormUrlEncoded
    Call<User> subscribeToPlan(
            @Field("stripe_token") String stripeToken,
            @Field("stripe_plan_id") String stripePlanId,
            @Field("stripe_plan_price") String stripePlanPrice,
            @Field("pack_name") String packName,
            @Field("pack_duration") String packDuration
    );

    @POST("updatePaypal")
    @FormUrlEncoded
    Call<User> updatePaypalSubscription(
            @Field("pack_id") String packId,
            @Field("transaction_id") String transactionId,
            @Field("pack_name") String packName,
            @Field("pack_duration") String packDuration,
            @Field("type") String type
    );

    /**
     * Mixes a path code with form fields. The int fields are always sent as their decimal text,
     * for example resumePosition 90 is sent as "90".
     */
    @POST("movies/sendResume/{code}")
    @FormUrlEncoded
    Observable<DownloadProgress> sendMovieResume(
            @Path("code") String code,
            @Field("user_resume_id") int userResumeId,
            @Field("tmdb") String tmdb,
            @Field("resumeWindow") int resumeWindow,
            @Field("resumePosition") int resumePosition,
            @Field("movieDuration") int movieDuration,
            @Field("deviceId") String deviceId
    );

    @POST("suggest/{code}")
    @FormUrlEncoded
    Observable<SuggestResponse> suggestContent(
            @Path("code") String code,
            @Field("title") String title,
            @Field("message") String message
    );

    /**
     * Forwards to suggestContent. suggestWithEmail uses the same route and adds an email field.
     */
    default Observable<SuggestResponse> submitRequest(String code, String title, String message) {
        return suggestContent(code, title, message);
    }

    @POST("suggest/{code}")
    @FormUrlEncoded
    Observable<SuggestResponse> suggestWithEmail(
            @Path("code") String code,
            @Field("title") String title,
            @Field("email") String email,
            @Field("message") String message
    );

    /**
     * The checkbox value is sent as plain text alongside the title and message.
     */
    @POST("report/{code}")
    @FormUrlEncoded
    Observable<ReportResponse> sendReport(
            @Path("code") String code,
            @Field("title") String title,
            @Field("checkbox") String checkbox,
            @Field("message") String message
    );

    /**
     * The double is sent through its string form, so 4.5 becomes "4.5" and 4 becomes "4.0".
     */
    @POST("media/addrating")
    @FormUrlEncoded
    Observable<StatusResponse> addRating(
            @Field("media_id") String itemId,
            @Field("rating") double rating,
            @Field("type") String type
    );


    /**
     * The parameter named apiKey fills the {code} segment after the search id.
     */
    @GET("search/{id}/{code}")
    Observable<SearchResponse> search(
            @Path("id") String id,
            @Path("code") String apiKey
    );

    /**
     * The login the login screen sends: the account's email and password, and the device it signs
     * in from (recorded on the account, as createDevice does). A Call, answered through a callback.
     */
    @POST("login")
    @FormUrlEncoded
    Call<AuthToken> login(
            @Field("username") String email,
            @Field("password") String password,
            @Field("serial_number") String serialNumber,
            @Field("model") String deviceModel,
            @Field("name") String deviceName
    );

    /**
     * The registration the sign-up screen sends; type is the payment type the account starts with.
     */
    @POST("register")
    @FormUrlEncoded
    Call<AuthToken> register(
            @Field("name") String name,
            @Field("email") String email,
            @Field("password") String password,
            @Field("password_confirmation") String passwordConfirmation,
            @Field("type") String type
    );

    /** Checks the signed-in user's token again; the user comes back while it is valid. */
    @POST("refresh")
    Observable<User> refreshToken();

    /** The subtitles the subtitle search finds for a movie (the player lists their languages). */
    @Headers("User-Agent: TemporaryUserAgent")
    @GET("search/imdbid-{imdb}")
    Observable<List<SubtitleFile>> getMovieSubtitles(@Path("imdb") String imdb);

    /** The same search for an episode, by episode number, imdb id and season number. */
    @Headers("User-Agent: TemporaryUserAgent")
    @GET("search/episode-{epnumber}/imdbid-{imdb}/season-{seasonnumber}")
    Observable<List<SubtitleFile>> getEpisodeSubtitles(@Path("epnumber") String epnumber,
            @Path("imdb") String imdb, @Path("seasonnumber") String seasonnumber);

    default Observable<EpisodeItem> getSeriesSubtitles(String episodeTmdb, String code) {
        return getSeriesSubtitle(episodeTmdb, code);
    }

    default Observable<EpisodeItem> getAnimeSubtitles(String episodeTmdb, String code) {
        return getAnimeSubtitle(episodeTmdb, code);
    }

    /**
     * Forwards to getGenresList under a singular name.
     */
    default Observable<GenreResponse> getGenreList(String code) {
        return getGenresList(code);
    }

    /** The movie the up-next panel offers after a movie. */
    default Observable<MediaItem2> getSuggestedMovie(String code) {
        return getRandomMovie(code);
    }

    /** The player's movies panel: one page of a genre's movies. */
    default Observable<MediaResponse> getTvItems(int genreId, String code, int page) {
        return getMoviesGenreShow(genreId, code, page);
    }

    /** The player's series panel: one page of a genre's series. */
    default Observable<MediaResponse> getShowItems(int genreId, String code, int page) {
        return getSeriesGenrePlayer(genreId, code, page);
    }

    /** The player's anime panel: one page of a genre's animes. */
    default Observable<MediaResponse> getAnimeItems(int genreId, String code, int page) {
        return getAnimeGenrePlayer(genreId, code, page);
    }

    /** The player's channels panel: a live TV category's channels. */
    default Observable<MediaResponse> getLiveTvItems(int categoryId, String code) {
        return getStreamingCategory(categoryId, code);
    }

    /** An episode's links (the series episode show, read as its episode and items). */
    default Observable<HomeContent> getLinks(String episodeId, String code) {
        return getSeriesEpisodeShow(episodeId, code);
    }

    /** A latest episode's streams (its episode show). */
    default Observable<HomeContent> getEpisodeStreams(String episodeId, String code) {
        return getSeriesEpisodeShow(episodeId, code);
    }

    /** The related titles of a series. */
    default Observable<HomeContent> getSerieDetail(int id, String code) {
        return getSeriesRelateds(id, code);
    }

    /** A live channel's details. */
    default Observable<MediaItem2> getStreamingDetail(String id, String code) {
        return getStreamShow(id, code);
    }

    /** An anime's details, fetched before the player's anime list plays one of its episodes. */
    default Observable<MediaItem2> getDetails(String id, String code) {
        return getAnimeShow(id, code);
    }

    /** A movie's comment, posted from its comments dialog. */
    default Observable<Comment> postComment(String message, String movieId) {
        return addMediaComment(message, movieId);
    }

    /** The signed-in user's own comment, deleted from its row's menu. */
    default Observable<FavoriteState> delete(String commentId) {
        return deleteMediaComment(commentId);
    }

    /** An episode's comments, reloaded after one was posted. */
    default Observable<HomeContent> getComments(int episodeId, String code) {
        return getEpisodeComments(episodeId, code);
    }

    /** A movie's cast from the movie database. */
    default Observable<CreditsResponse> getCredits(int id, String apiKey) {
        return getMovieCredits(id, apiKey);
    }

    /** Whether the movie is in the signed-in user's list on the server. */
    default Observable<FavoriteState> getFavoriteStatus(String movieId) {
        return isMovieFavorite(movieId);
    }

    /**
     * Adds to the same movie favourites that addToWatchlist uses.
     */
    default Observable<FavoriteState> addFavorite(String movieId) {
        return addMovieFavorite(movieId);
    }

    default Observable<FavoriteState> removeFavorite(String movieId) {
        return removeMovieFavorite(movieId);
    }

    default Observable<FavoriteState> addToWatchlist(String movieId) {
        return addMovieFavorite(movieId);
    }

    default Observable<FavoriteState> deleteFromWatchlist(String movieId) {
        return removeMovieFavorite(movieId);
    }

    /** An anime's related titles, the first page its detail screen shows. */
    default Observable<HomeContent> fetchContent(int animeId, String code) {
        return getAnimesRelateds(animeId, code);
    }

    /** An anime's episode notice, asked when the settings turn tracking on. */
    default Observable<HomeContent> trackAnime(int animeId, String code) {
        // String.valueOf turns the int into the path text, so 42 becomes "42".
        return getAnimeEpisodeNotif(String.valueOf(animeId), code);
    }

    /** A live channel's related channels, the second part of its detail screen. */
    default Observable<HomeContent> getStreamingDetail(int id, String code) {
        // Overload resolution chooses the route: an int id calls the related channels here, and a
        // String id calls getStreamShow.
        return getStreamingRelateds(id, code);
    }

    /** Whether the signed-in user may open the movie: its details asked with the user's code. */
    default Observable<MediaItem2> getAccess(int movieId, String code) {
        // The int is turned into text for the tmdb segment, so 7 becomes "7".
        return getMediaDetail(String.valueOf(movieId), code);
    }
}
