/*
 * Gson model for a JSON object that may carry any of many named lists, with one field per key. A
 * given response fills only the keys it contains and leaves the rest null, so callers must
 * null-check whichever list they read. Getters return the stored list itself, not a copy. Some
 * lists can be read through two getters: relateds through getRelateds and getRelated, and the
 * pairs noted on getMediaList, getSeasons and getResults.
 */
package app.model.stream;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import media.MediaItem2;
import feed.FeedItem;
import credits.CastItem;
import comments.Comment;
import genres.Genre;
import app.model2.SubscriptionPlan;
import episodes.Season;
import episodes.EpisodeItem;
import app.episodes.LatestEpisode;
import genres.Genre;
import upcoming.UpcomingItem;

/**
 * Every field is marked with Expose, so a Gson instance that skips unannotated fields still reads
 * and writes all of them.
 */
public final class HomeContent {
   @Expose
   @SerializedName("data")
   private List<MediaItem2> data = null;
   @Expose
   @SerializedName("all")
   private List<MediaItem2> all = null;
   @Expose
   @SerializedName("latest")
   private List<MediaItem2> latest = null;
   /**
    * Unlike most lists here, featured entries are FeedItem objects rather than MediaItem2, so code
    * that shows media rows cannot reuse this list directly.
    */
   @Expose
   @SerializedName("featured")
   private List<FeedItem> featured = null;
   @Expose
   @SerializedName("featured_streaming")
   private List<MediaItem2> featuredStreaming = null;
   @Expose
   @SerializedName("drama")
   private List<MediaItem2> drama = null;
   @Expose
   @SerializedName("recommended")
   private List<MediaItem2> recommended = null;
   @Expose
   @SerializedName("choosed")
   private List<MediaItem2> choosed = null;
   /**
    * Both latest-episode lists hold LatestEpisode entries: this one comes from
    * "latest_episodes_animes" and the next from "latest_episodes".
    */
   @Expose
   @SerializedName("latest_episodes_animes")
   private List<LatestEpisode> latestEpisodesAnimes = null;
   @Expose
   @SerializedName("latest_episodes")
   private List<LatestEpisode> latestEpisodes = null;
   @Expose
   @SerializedName("top10")
   private List<MediaItem2> top10 = null;
   @Expose
   @SerializedName("previews")
   private List<MediaItem2> previews = null;
   @Expose
   @SerializedName("popular_casters")
   private List<CastItem> popularCasters = null;
   @Expose
   @SerializedName("upcoming")
   private List<UpcomingItem> upcoming = null;
   @Expose
   @SerializedName("pinned")
   private List<MediaItem2> pinned = null;
   @Expose
   @SerializedName("suggested")
   private List<MediaItem2> suggested = null;
   @Expose
   @SerializedName("random")
   private List<MediaItem2> random = null;
   @Expose
   @SerializedName("trending")
   private List<MediaItem2> trending = null;
   @Expose
   @SerializedName("relateds")
   private List<MediaItem2> relateds = null;
   @Expose
   @SerializedName("comments")
   private List<Comment> comments = null;
   /**
    * This key is camelCase while the others are lowercase or snake_case, so the annotation string
    * must match the server key exactly or the list stays null.
    */
   @Expose
   @SerializedName("popularSeries")
   private List<MediaItem2> popularSeries = null;
   @Expose
   @SerializedName("livetv")
   private List<MediaItem2> livetv = null;
   /**
    * Categories and networks both parse into Genre objects, so one Genre-based view can show
    * either list.
    */
   @Expose
   @SerializedName("categories")
   private List<Genre> categories = null;
   @Expose
   @SerializedName("watched")
   private List<MediaItem2> watched = null;
   @Expose
   @SerializedName("recents")
   private List<MediaItem2> recents = null;
   @Expose
   @SerializedName("anime")
   private List<MediaItem2> anime = null;
   /**
    * Despite the key name, elements are Season objects. StreamOptionClickListener's default branch
    * reads the first one's videos by index, so an empty or absent list fails there.
    */
   @Expose
   @SerializedName("episodes")
   private List<Season> episodes = null;
   @Expose
   @SerializedName("thisweek")
   private List<MediaItem2> thisweek = null;
   /**
    * This field has no explicit null initializer, but reference fields already default to null, so
    * it behaves like the other lists.
    */
   @Expose
   @SerializedName("networks")
   private List<Genre> networks;
   @Expose
   @SerializedName("plans")
   private List<SubscriptionPlan> plans = null;
   @Expose
   @SerializedName("popular")
   private List<MediaItem2> popular = null;
   /**
    * Videos parse as EpisodeItem, the same element type that Season.getVideos supplies elsewhere.
    */
   @Expose
   @SerializedName("videos")
   private List<EpisodeItem> videos = null;
   @Expose
   @SerializedName("streaming")
   private List<MediaItem2> streaming = null;

   public final List<MediaItem2> getAnime() {
      return this.anime;
   }

   public final List<MediaItem2> getChoosed() {
      return this.choosed;
   }

   public final List<Comment> getComments() {
      return this.comments;
   }

   public final List<MediaItem2> getData() {
      return this.data;
   }

   /** The "data" list under the name some callers read it by. */
   public final List<MediaItem2> getMediaList() {
      return this.data;
   }

   public final List<Season> getEpisodes() {
      return this.episodes;
   }

   public final List<FeedItem> getFeatured() {
      return this.featured;
   }

   public final List<MediaItem2> getLatest() {
      return this.latest;
   }

   public final List<LatestEpisode> getLatestEpisodes() {
      return this.latestEpisodes;
   }

   public final List<LatestEpisode> getLatestEpisodesAnimes() {
      return this.latestEpisodesAnimes;
   }

   public final List<MediaItem2> getRecents() {
      return this.recents;
   }

   public final List<Genre> getNetworks() {
      return this.networks;
   }

   public final List<MediaItem2> getPinned() {
      return this.pinned;
   }

   public final List<SubscriptionPlan> getPlans() {
      return this.plans;
   }

   public final List<MediaItem2> getPopularSeries() {
      return this.popularSeries;
   }

   public final List<CastItem> getPopularCasters() {
      return this.popularCasters;
   }

   public final List<MediaItem2> getPopular() {
      return this.popular;
   }

   public final List<MediaItem2> getRecommended() {
      return this.recommended;
   }

   public final List<MediaItem2> getRelateds() {
      return this.relateds;
   }

   /**
    * Returns the same list as getRelateds, so changes made through one are seen through the other.
    */
   public final List<MediaItem2> getRelated() {
      return this.relateds;
   }

   /** The "episodes" list under the name some callers read it by. */
   public final List<Season> getSeasons() {
      return this.episodes;
   }

   public final List<MediaItem2> getStreaming() {
      return this.streaming;
   }

   public final List<MediaItem2> getLiveTv() {
      return this.livetv;
   }

   public final List<MediaItem2> getSuggested() {
      return this.suggested;
   }

   public final List<MediaItem2> getThisWeek() {
      return this.thisweek;
   }

   public final List<MediaItem2> getTop10() {
      return this.top10;
   }

   /** The suggested titles, under the name the search screen's observer reads. */
   public final List<MediaItem2> getResults() {
      return suggested;
   }

   public final List<MediaItem2> getTrending() {
      return this.trending;
   }

   public final List<UpcomingItem> getUpcoming() {
      return this.upcoming;
   }
}
