// Stand-in for the servers the app calls: the state and the answers of the stand-in server
// (accounts, catalogue, comments, favourites, resume positions, subscriptions, movie-database and
// subtitle look-ups), held in memory.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import standin.StandInServer.ApiError;
import standin.StandInServer.Request;

/**
 * What the stand-in server knows and does. Keys that start with "_" are the server's own (a user's
 * password, favourites, resume positions; an item's cast and networks) and never leave it; every
 * other key is the app's model field name. Catalogue kinds are "movie", "serie", "anime" and
 * "streaming" (live channels); routes name them movies/series/animes or movie/serie/anime.
 */
public final class Backend {
    static final Gson GSON = new Gson();
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public final Path files;
    public final JsonObject settings;
    /** The page size of paged lists (a test may lower it). */
    public int perPage;
    private final List<JsonObject> users = new ArrayList<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, List<JsonObject>> catalogue = new HashMap<>();
    private final JsonObject seed;
    private final List<JsonObject> comments = new ArrayList<>();
    private final List<JsonObject> messages = new ArrayList<>();
    private final Map<String, String> resetTokens = new HashMap<>();
    private final StandInServer.Routes routes = new StandInServer.Routes();
    private final Random random = new Random();
    private int nextId = 1000;
    private long clockDays;

    Backend(String seedJson, Path files) {
        this.seed = JsonParser.parseString(seedJson).getAsJsonObject();
        this.files = files;
        this.settings = seed.getAsJsonObject("settings");
        this.perPage = seed.get("perPage").getAsInt();
        seed.getAsJsonArray("users").forEach(user -> users.add(user.getAsJsonObject()));
        catalogue.put("movie", list("movies"));
        catalogue.put("serie", list("series"));
        catalogue.put("anime", list("animes"));
        catalogue.put("streaming", list("livetv"));
        writeFiles();
        accountRoutes();
        catalogueRoutes();
        userContentRoutes();
        lookupRoutes();
    }

    /** Moves the server's clock on, so that subscriptions reach their end date. */
    public synchronized void advanceDays(int days) {
        clockDays += days;
    }

    synchronized JsonElement handle(Request request) {
        return routes.answer(request);
    }

    // ---- accounts: sign-in, profile, devices, subscription ----

    private void accountRoutes() {
        routes.add("POST api/login", (r, p) -> {
            JsonObject user = findUser(r.param("username"));
            if (user == null || !user.get("_password").getAsString().equals(r.param("password"))) {
                throw new ApiError(401, "These credentials do not match our records.");
            }
            if (r.param("serial_number") != null) {
                addDevice(user, r.param("serial_number"), r.param("model"), r.param("name"));
            }
            return issueToken(user);
        });
        routes.add("POST api/register", (r, p) -> {
            String name = r.param("name");
            String email = r.param("email");
            String password = r.param("password");
            if (blank(name) || blank(email) || blank(password) || !email.contains("@")) {
                throw new ApiError(422, "The name, email and password fields are required.");
            }
            if (findUser(email) != null) {
                throw new ApiError(422, "The email has already been taken.");
            }
            if (r.param("password_confirmation") != null && !password.equals(r.param("password_confirmation"))) {
                throw new ApiError(422, "The password confirmation does not match.");
            }
            JsonObject user = newUser(name, email);
            user.addProperty("_password", password);
            user.addProperty("type", r.param("type"));
            return issueToken(user);
        });
        routes.add("POST api/social/loginGoogle", (r, p) -> issueToken(socialUser("_google", r.param("token"))));
        routes.add("POST api/social/loginFacebook", (r, p) -> issueToken(socialUser("_facebook", r.param("token"))));
        routes.add("GET api/user", (r, p) -> userJson(user(r)));
        routes.add("POST api/refresh", (r, p) -> userJson(user(r)));
        routes.add("GET api/user/logout", (r, p) -> {
            JsonObject user = user(r);
            tokens.remove(r.token);
            return userJson(user);
        });
        routes.add("PUT api/account/update", (r, p) -> {
            JsonObject user = user(r);
            JsonObject other = findUser(r.param("email"));
            if (other != null && other != user) {
                throw new ApiError(422, "The email has already been taken.");
            }
            setIfGiven(user, "name", r.param("name"));
            setIfGiven(user, "email", r.param("email"));
            setIfGiven(user, "_password", r.param("password"));
            return userJson(user);
        });
        routes.add("PUT api/account/phone/update", (r, p) -> {
            JsonObject user = user(r);
            user.addProperty("phone", r.param("id"));
            return userJson(user);
        });
        routes.add("POST api/email/resend", (r, p) -> userJson(user(r)));
        routes.add("POST api/password/email", (r, p) -> {
            JsonObject user = findUser(r.param("email"));
            if (user == null) {
                throw new ApiError(404, "We can't find a user with that email address.");
            }
            resetTokens.put(user.get("email").getAsString(), UUID.randomUUID().toString());
            return message("We have emailed your password reset link.");
        });
        routes.add("POST api/password/reset", (r, p) -> {
            JsonObject user = findUser(r.param("email"));
            String token = user == null ? null : resetTokens.get(user.get("email").getAsString());
            if (token == null || !token.equals(r.param("token"))) {
                throw new ApiError(422, "This password reset token is invalid.");
            }
            if (blank(r.param("password")) || !r.param("password").equals(r.param("password_confirmation"))) {
                throw new ApiError(422, "The password confirmation does not match.");
            }
            user.addProperty("_password", r.param("password"));
            resetTokens.remove(user.get("email").getAsString());
            return issueToken(user);
        });
        routes.add("POST api/user/avatar", (r, p) -> {
            JsonObject user = user(r);
            user.addProperty("avatar", saveUpload(r, "avatar-" + user.get("id")));
            return userJson(user);
        });
        routes.add("POST api/user/avatarProfile", (r, p) -> {
            JsonObject user = user(r);
            JsonObject profile = byId(user.getAsJsonArray("profiles"), r.param("id"));
            profile.addProperty("avatar", saveUpload(r, "profile-" + profile.get("id")));
            return userJson(user);
        });
        routes.add("POST api/user/profile/create", (r, p) -> {
            JsonObject user = user(r);
            if (blank(r.param("name"))) {
                throw new ApiError(422, "The name field is required.");
            }
            JsonObject profile = new JsonObject();
            profile.addProperty("id", nextId++);
            profile.addProperty("user_id", user.get("id").getAsInt());
            profile.addProperty("name", r.param("name"));
            user.getAsJsonArray("profiles").add(profile);
            return userJson(user);
        });
        routes.add("DELETE api/user/profile/delete/{id}", (r, p) -> {
            JsonArray profiles = user(r).getAsJsonArray("profiles");
            JsonObject profile = byId(profiles, p.get("id"));
            profiles.remove(profile);
            return profile;
        });
        routes.add("POST api/user/device/create", (r, p) -> {
            JsonObject user = user(r);
            addDevice(user, r.param("serial_number"), r.param("model"), r.param("name"));
            return userJson(user);
        });
        routes.add("DELETE api/user/device/delete/{id}", (r, p) -> {
            JsonArray devices = user(r).getAsJsonArray("devices");
            JsonObject device = byId(devices, p.get("id"));
            devices.remove(device);
            return device;
        });
        routes.add("POST api/addPlanToUser", (r, p) -> subscribe(user(r), "stripe", r.param("stripe_plan_id"),
                r.param("stripe_token"), r.param("pack_name"), r.param("pack_duration")));
        routes.add("POST api/updatePaypal", (r, p) -> subscribe(user(r), r.param("type") == null ? "paypal" : r.param("type"),
                r.param("pack_id"), r.param("transaction_id"), r.param("pack_name"), r.param("pack_duration")));
        routes.add("GET api/cancelSubscription", (r, p) -> cancel(user(r)));
        routes.add("GET api/cancelSubscriptionPaypal", (r, p) -> cancel(user(r)));
        routes.add("GET api/subscription/checkexpiration", (r, p) -> {
            JsonObject user = user(r);
            JsonObject state = new JsonObject();
            state.addProperty("status", !user.has("expired_in") ? "none" : isSubscribed(user) ? "active" : "expired");
            return state;
        });
        routes.add("GET api/account/isSubscribed", (r, p) -> {
            JsonObject active = new JsonObject();
            active.addProperty("active", isSubscribed(user(r)) ? 1 : 0);
            return active;
        });
    }

    private JsonObject subscribe(JsonObject user, String type, String packId, String transaction, String packName,
                                 String days) {
        if (blank(transaction) || blank(days)) {
            throw new ApiError(422, "The payment and the plan's duration are required.");
        }
        user.addProperty("type", type);
        user.addProperty("pack_id", packId);
        user.addProperty("pack_name", packName);
        user.addProperty("transaction_id", transaction);
        user.addProperty("start_at", now().format(DATE));
        user.addProperty("expired_in", now().plusDays(Integer.parseInt(days)).format(DATE));
        user.addProperty("premuim", 1);
        return userJson(user);
    }

    private JsonObject cancel(JsonObject user) {
        for (String key : new String[]{"pack_id", "pack_name", "transaction_id", "start_at", "expired_in"}) {
            user.remove(key);
        }
        user.addProperty("premuim", 0);
        return userJson(user);
    }

    /** A subscription runs until its end date (a manual premium has none). */
    private boolean isSubscribed(JsonObject user) {
        return intOf(user, "manual_premuim") == 1
                || user.has("expired_in") && LocalDateTime.parse(user.get("expired_in").getAsString(), DATE).isAfter(now());
    }

    // ---- the catalogue: home, details, lists, search ----

    private void catalogueRoutes() {
        routes.add("GET api/settings/{code}", (r, p) -> out(settings));
        routes.add("GET api/installs/store", (r, p) -> {
            settings.addProperty("_installs", intOf(settings, "_installs") + 1);
            return out(settings);
        });
        routes.add("GET api/ads", (r, p) -> {
            JsonObject ads = new JsonObject();
            settings.entrySet().stream()
                    .filter(e -> e.getKey().matches(".*(ad|admob|applovin|appnext|appodeal|iron|unity|vungle|facebook).*"))
                    .forEach(e -> ads.add(e.getKey(), e.getValue()));
            return ads;
        });
        routes.add("GET api/media/mobile/{code}", (r, p) -> home(optionalUser(r)));
        routes.add("GET api/media/suggestedcontent/{code}", (r, p) -> {
            JsonObject user = optionalUser(r);
            return content("suggested", sorted(all(), "rating").stream()
                    .filter(item -> user == null || !favourites(user, kindOf(item)).contains(item.get("id")))
                    .limit(perPage).toList());
        });
        routes.add("GET api/plans/plans/{code}", (r, p) -> {
            JsonObject plans = new JsonObject();
            plans.add("plans", seed.get("plans"));
            return plans;
        });
        routes.add("GET api/media/detail/{id}/{code}", (r, p) -> details("movie", p.get("id")));
        routes.add("GET api/series/show/{id}/{code}", (r, p) -> details("serie", p.get("id")));
        routes.add("GET api/animes/show/{id}/{code}", (r, p) -> details("anime", p.get("id")));
        routes.add("GET api/stream/show/{id}/{code}", (r, p) -> details("streaming", p.get("id")));
        routes.add("GET api/media/randomMovie/{code}", (r, p) -> {
            List<JsonObject> movies = catalogue.get("movie");
            return out(movies.get(random.nextInt(movies.size())));
        });
        routes.add("GET api/media/relateds/{id}/{code}", (r, p) -> relateds("movie", p.get("id")));
        routes.add("GET api/series/relateds/{id}/{code}", (r, p) -> relateds("serie", p.get("id")));
        routes.add("GET api/animes/relateds/{id}/{code}", (r, p) -> relateds("anime", p.get("id")));
        routes.add("GET api/streaming/relateds/{id}/{code}", (r, p) -> relateds("streaming", p.get("id")));
        routes.add("GET api/cast/detail/{id}/{code}", (r, p) -> {
            JsonObject person = byId(seed.getAsJsonArray("casters"), p.get("id"));
            person.addProperty("views", intOf(person, "views") + 1);
            return person;
        });
        routes.add("GET api/series/season/{id}/{code}", (r, p) -> content("episodes", episodes("serie", p.get("id"))));
        routes.add("GET api/animes/season/{id}/{code}", (r, p) -> content("episodes", episodes("anime", p.get("id"))));
        routes.add("GET api/animes/seasons/{id}/{code}", (r, p) -> season("anime", p.get("id")));
        routes.add("GET api/series/episodeshow/{id}/{code}", (r, p) -> episodeShow("serie", p.get("id")));
        routes.add("GET api/animes/episodeshow/{id}/{code}", (r, p) -> episodeShow("anime", p.get("id")));
        routes.add("GET api/series/showEpisodeNotif/{id}/{code}", (r, p) -> content("episodes", List.of(episode("serie", p.get("id")))));
        routes.add("GET api/animes/showEpisodeNotif/{id}/{code}", (r, p) -> content("episodes", List.of(episode("anime", p.get("id")))));
        routes.add("GET api/series/episode/{id}/{code}", (r, p) -> streams("serie", p.get("id")));
        routes.add("GET api/animes/episode/{id}/{code}", (r, p) -> streams("anime", p.get("id")));
        routes.add("GET api/series/substitle/{id}/{code}", (r, p) -> subtitle("serie", p.get("id")));
        routes.add("GET api/animes/substitle/{id}/{code}", (r, p) -> subtitle("anime", p.get("id")));
        routes.add("GET api/upcoming/latest/{code}", (r, p) -> {
            JsonObject upcoming = new JsonObject();
            upcoming.add("upcoming", seed.get("upcoming"));
            return upcoming;
        });
        routes.add("GET api/upcoming/show/{id}/{code}", (r, p) -> byId(seed.getAsJsonArray("upcoming"), p.get("id")));
        routes.add("GET api/genres/list/{code}", (r, p) -> named("genres", seed.get("genres")));
        routes.add("GET api/categories/list/{code}", (r, p) -> named("genres", seed.get("categories")));
        routes.add("GET api/networks/lists/{code}", (r, p) -> named("networks", seed.get("networks")));
        routes.add("GET api/categories/streaming/show/{id}/{code}", (r, p) -> page(withGenre("streaming", p.get("id")), r.page()));
        routes.add("GET api/genres/movies/show/{id}/{code}", (r, p) -> page(withGenre("movie", p.get("id")), r.page()));
        routes.add("GET api/genres/series/show/{id}/{code}", (r, p) -> page(withGenre("serie", p.get("id")), r.page()));
        routes.add("GET api/genres/animes/show/{id}/{code}", (r, p) -> page(withGenre("anime", p.get("id")), r.page()));
        routes.add("GET api/genres/series/showPlayer/{id}/{code}", (r, p) -> page(withGenre("serie", p.get("id")), r.page()));
        routes.add("GET api/genres/animes/showPlayer/{id}/{code}", (r, p) -> page(withGenre("anime", p.get("id")), r.page()));
        routes.add("GET api/genres/media/show/{id}/{code}", (r, p) -> page(all().stream()
                .filter(item -> hasGenre(item, p.get("id"))).toList(), r.page()));
        routes.add("GET api/genres/media/type/{id}/{code}", (r, p) -> page(kind(p.get("id")), r.page()));
        routes.add("GET api/genres/{kind}/all/{code}", (r, p) -> page(kind(p.get("kind")), r.page()));
        routes.add("GET api/networks/media/show/{id}/{code}", (r, p) -> page(all().stream()
                .filter(item -> ids(item, "_networks").contains(p.get("id"))).toList(), r.page()));
        routes.add("GET api/filmographie/detail/{id}/{code}", (r, p) -> page(all().stream()
                .filter(item -> ids(item, "_cast").contains(p.get("id"))).toList(), r.page()));
        for (String order : new String[]{"byrating", "byviews", "byyear", "latestadded"}) {
            routes.add("GET api/{kind}/" + order + "/{code}", (r, p) -> page(sorted(kind(p.get("kind")), order), r.page()));
        }
        routes.add("GET api/media/{key}/{code}", (r, p) -> page(sheet(p.get("key")), r.page()));
        routes.add("GET api/search/{query}/{code}", (r, p) -> {
            String query = p.get("query").toLowerCase(Locale.ROOT).trim();
            List<JsonObject> found = all().stream().filter(item -> title(item).toLowerCase(Locale.ROOT).contains(query)).toList();
            JsonObject results = new JsonObject();
            results.add("results", array(found));
            return results;
        });
    }

    /** The home screen's rows, each computed from the catalogue (and the user's history). */
    private JsonObject home(JsonObject user) {
        List<JsonObject> live = catalogue.get("streaming");
        JsonObject home = new JsonObject();
        JsonArray featured = new JsonArray();
        all().stream().filter(item -> intOf(item, "featured") == 1).forEach(item -> {
            JsonObject feed = new JsonObject();
            feed.add("id", item.get("id"));
            feed.add("itemId", item.get("id"));
            feed.addProperty("title", title(item));
            feed.addProperty("name", title(item));
            feed.add("posterPath", item.get("backdropPath"));
            feed.addProperty("type", kindOf(item));
            featured.add(feed);
        });
        home.add("featured", featured);
        String[][] rows = {{"latest", "new"}, {"recommended", "recommended"}, {"choosed", "choosed"}, {"top10", "topteen"},
                {"trending", "trending"}, {"popular", "popularmovies"}, {"popularSeries", "popularseries"},
                {"thisweek", "thisweek"}, {"anime", "latestanimes"}, {"livetv", "streaming"}, {"streaming", "streaming"}};
        for (String[] row : rows) {
            home.add(row[0], array(top(sheet(row[1]))));
        }
        home.add("drama", array(catalogue.get("movie").stream().filter(item -> hasGenre(item, "2")).toList()));
        home.add("previews", array(catalogue.get("movie").stream().filter(item -> item.has("trailerId")).toList()));
        home.add("featured_streaming", array(live.stream().filter(item -> intOf(item, "featured") == 1).toList()));
        home.add("latest_episodes", latestEpisodes(catalogue.get("serie")));
        home.add("latest_episodes_animes", latestEpisodes(catalogue.get("anime")));
        home.add("popular_casters", array(sorted(list("casters"), "byviews")));
        home.add("upcoming", seed.get("upcoming"));
        home.add("categories", seed.get("categories"));
        home.add("networks", seed.get("networks"));
        if (user != null) {
            List<JsonObject> watched = new ArrayList<>();
            resumes(user).keySet().forEach(id -> all().stream()
                    .filter(item -> item.get("id").getAsString().equals(id)).forEach(watched::add));
            home.add("watched", array(watched));
        }
        return home;
    }

    /** The whole list behind a home row, as its "see all" sheet pages it (media/{key}). */
    private List<JsonObject> sheet(String key) {
        List<JsonObject> movies = catalogue.get("movie");
        List<JsonObject> series = catalogue.get("serie");
        return switch (key) {
            case "topteen" -> sorted(all(), "byviews").stream().limit(10).toList();
            case "choosed" -> all().stream().filter(item -> intOf(item, "featured") == 1 && !catalogue.get("streaming").contains(item)).toList();
            case "recommended" -> sorted(movies, "rating");
            case "new" -> sorted(movies, "latestadded");
            case "latestseries", "thisweek", "seriesEpisodesAll" -> sorted(series, "latestadded");
            case "popularseries" -> sorted(series, "byviews");
            case "popularmovies" -> sorted(movies, "byviews");
            case "trending" -> sorted(concat(movies, series), "byviews");
            case "latestanimes", "animesEpisodesAll" -> sorted(catalogue.get("anime"), "latestadded");
            case "streaming" -> catalogue.get("streaming");
            case "allCasters" -> sorted(list("casters"), "byviews");
            default -> kind(key);
        };
    }

    private JsonArray latestEpisodes(List<JsonObject> shows) {
        JsonArray latest = new JsonArray();
        for (JsonObject show : sorted(shows, "latestadded")) {
            for (JsonElement s : show.getAsJsonArray("seasons")) {
                JsonObject season = s.getAsJsonObject();
                for (JsonElement e : season.getAsJsonArray("episodes")) {
                    JsonObject episode = out(e.getAsJsonObject());
                    episode.add("serieId", show.get("id"));
                    episode.add("serieName", show.get("name"));
                    episode.add("seasonId", season.get("id"));
                    episode.add("seasonName", season.get("name"));
                    episode.add("seasonNumber", season.get("number"));
                    episode.add("posterPath", show.get("posterPath"));
                    episode.add("backdropPath", show.get("backdropPath"));
                    episode.add("premium", show.get("premium"));
                    latest.add(withFirstVideo(episode));
                }
            }
        }
        return latest;
    }

    private JsonObject details(String kind, String id) {
        JsonObject item = item(kind, id);
        item.addProperty("views", String.valueOf(intOf(item, "views") + 1));
        JsonObject details = out(item);
        JsonArray cast = new JsonArray();
        for (String person : ids(item, "_cast")) {
            cast.add(byId(seed.getAsJsonArray("casters"), person));
        }
        details.add("cast", cast);
        return details;
    }

    private JsonObject relateds(String kind, String id) {
        JsonObject item = item(kind, id);
        return content("relateds", catalogue.get(kind).stream()
                .filter(other -> other != item && ids(other, "genres").stream().anyMatch(g -> hasGenre(item, g))).toList());
    }

    private JsonObject season(String kind, String seasonId) {
        for (JsonObject show : catalogue.get(kind)) {
            for (JsonElement season : show.getAsJsonArray("seasons")) {
                if (season.getAsJsonObject().get("id").getAsString().equals(seasonId)) {
                    return out(season.getAsJsonObject());
                }
            }
        }
        throw new ApiError(404, "No such season");
    }

    private List<JsonObject> episodes(String kind, String seasonId) {
        List<JsonObject> episodes = new ArrayList<>();
        season(kind, seasonId).getAsJsonArray("episodes").forEach(e -> episodes.add(e.getAsJsonObject()));
        return episodes;
    }

    private JsonObject episode(String kind, String episodeId) {
        for (JsonObject show : catalogue.get(kind)) {
            for (JsonElement season : show.getAsJsonArray("seasons")) {
                for (JsonElement e : season.getAsJsonObject().getAsJsonArray("episodes")) {
                    if (e.getAsJsonObject().get("id").getAsString().equals(episodeId)) {
                        JsonObject episode = out(e.getAsJsonObject());
                        episode.add("serieId", show.get("id"));
                        episode.add("serieName", show.get("name"));
                        episode.add("seasonId", season.getAsJsonObject().get("id"));
                        episode.add("seasonNumber", season.getAsJsonObject().get("number"));
                        episode.add("imdbExternalId", show.get("imdbExternalId"));
                        return episode;
                    }
                }
            }
        }
        throw new ApiError(404, "No such episode");
    }

    /** An episode to replay, titled by its name: under episodes and under data (with its videos). */
    private JsonObject episodeShow(String kind, String episodeId) {
        JsonObject episode = withFirstVideo(episode(kind, episodeId));
        episode.add("title", episode.get("name"));
        JsonObject show = content("episodes", List.of(episode));
        show.add("data", show.get("episodes"));
        return show;
    }

    /** The episode with its first video's link and embed flag, which the episode rows play. */
    private static JsonObject withFirstVideo(JsonObject episode) {
        JsonArray videos = episode.getAsJsonArray("videos");
        if (videos != null && videos.size() > 0) {
            episode.add("link", videos.get(0).getAsJsonObject().get("link"));
            episode.add("embed", videos.get(0).getAsJsonObject().get("embed"));
        }
        return episode;
    }

    /** An episode's stream links, under the episode that holds them. */
    private JsonObject streams(String kind, String episodeId) {
        JsonObject episode = episode(kind, episodeId);
        episode.add("items", episode.get("videos"));
        return content("episodes", List.of(episode));
    }

    private JsonObject subtitle(String kind, String episodeId) {
        JsonObject episode = episode(kind, episodeId);
        if (!episode.has("subtitleUrl")) {
            throw new ApiError(404, "No subtitle for this episode");
        }
        JsonObject subtitle = new JsonObject();
        subtitle.add("episodeId", episode.get("id"));
        subtitle.add("subtitleUrl", episode.get("subtitleUrl"));
        subtitle.addProperty("subtitleName", "English");
        return subtitle;
    }

    // ---- what each user adds: favourites, comments, resume positions, ratings, messages ----

    private void userContentRoutes() {
        String[][] favouriteKinds = {{"movie", "movie"}, {"serie", "serie"}, {"anime", "anime"}, {"streaming", "streaming"}};
        for (String[] k : favouriteKinds) {
            String kind = k[1];
            routes.add("GET api/" + k[0] + "/isMovieFavorite/{id}", (r, p) -> favouriteState(user(r), kind, p.get("id")));
            routes.add("POST api/" + k[0] + "/addtofav/{id}", (r, p) -> {
                JsonObject user = user(r);
                item(kind, p.get("id"));
                if (!favourites(user, kind).contains(new JsonPrimitive(p.get("id")))) {
                    favourites(user, kind).add(p.get("id"));
                }
                return favouriteState(user, kind, p.get("id"));
            });
            routes.add("DELETE api/" + k[0] + "/removefromfav/{id}", (r, p) -> {
                JsonObject user = user(r);
                favourites(user, kind).remove(new JsonPrimitive(p.get("id")));
                return favouriteState(user, kind, p.get("id"));
            });
        }
        String[][] commentKinds = {{"addcomment", "detail/comments", "movie"}, {"series/addcomment", "series/detail/comments", "serie"},
                {"animes/addcomment", "animes/detail/comments", "anime"}, {"episode/addcomment", "episodes/comments", "episode"},
                {"episodeAnime/addcomment", "episodesanimes/comments", "animeepisode"}};
        for (String[] k : commentKinds) {
            String kind = k[2];
            routes.add("POST api/media/" + k[0], (r, p) -> {
                JsonObject user = user(r);
                if (blank(r.param("comments_message")) || blank(r.param("movie_id"))) {
                    throw new ApiError(422, "The comment and the title it belongs to are required.");
                }
                JsonObject comment = new JsonObject();
                comment.addProperty("id", nextId++);
                comment.addProperty("message", r.param("comments_message"));
                comment.add("userId", user.get("id"));
                comment.add("userName", user.get("name"));
                comment.add("userAvatar", user.get("avatar"));
                comment.addProperty("mediaId", r.param("movie_id"));
                comment.addProperty("createdAt", now().format(DATE));
                comment.addProperty("_kind", kind);
                comments.add(comment);
                return out(comment);
            });
            routes.add("GET api/media/" + k[1] + "/{id}/{code}", (r, p) -> content("comments", comments.stream()
                    .filter(c -> c.get("_kind").getAsString().equals(kind) && c.get("mediaId").getAsString().equals(p.get("id")))
                    .sorted(Comparator.comparing((JsonObject c) -> c.get("id").getAsInt()).reversed()).toList()));
        }
        routes.add("DELETE api/media/delete/comments/{id}", (r, p) -> {
            JsonObject user = user(r);
            JsonObject comment = comments.stream().filter(c -> c.get("id").getAsString().equals(p.get("id")))
                    .findFirst().orElseThrow(() -> new ApiError(404, "No such comment"));
            if (!comment.get("userId").equals(user.get("id"))) {
                throw new ApiError(403, "Only its author can delete a comment.");
            }
            comments.remove(comment);
            return message("deleted");
        });
        routes.add("POST api/movies/sendResume/{code}", (r, p) -> {
            JsonObject user = user(r);
            JsonObject resume = new JsonObject();
            resume.addProperty("id", r.param("user_resume_id"));
            resume.add("userId", user.get("id"));
            resume.addProperty("mediaId", r.param("tmdb"));
            resume.addProperty("position", Integer.parseInt(r.param("resumePosition")));
            resume.addProperty("duration", Integer.parseInt(r.param("movieDuration")));
            resume.addProperty("tag", r.param("resumeWindow"));
            resume.addProperty("deviceId", r.param("deviceId"));
            resumes(user).add(r.param("tmdb"), resume);
            return resume;
        });
        routes.add("GET api/movies/resume/show/{id}/{code}", (r, p) -> {
            JsonElement resume = resumes(user(r)).get(p.get("id"));
            if (resume == null) {
                throw new ApiError(404, "Nothing to resume");
            }
            return resume;
        });
        routes.add("POST api/media/addrating", (r, p) -> {
            user(r);
            JsonObject item = all().stream().filter(i -> i.get("id").getAsString().equals(r.param("media_id")))
                    .findFirst().orElseThrow(() -> new ApiError(404, "No such title"));
            // The app sends the title's new average, which the details and the cards show.
            double rating = Double.parseDouble(r.param("rating"));
            item.addProperty("voteAverage", rating);
            item.addProperty("rating", rating);
            JsonObject status = message("Rating saved");
            status.addProperty("status", 200);
            return status;
        });
        routes.add("POST api/suggest/{code}", (r, p) -> store("suggest", r, "title", "message", "email"));
        routes.add("POST api/report/{code}", (r, p) -> store("report", r, "title", "checkbox", "message"));
    }

    private JsonObject favouriteState(JsonObject user, String kind, String id) {
        JsonObject state = new JsonObject();
        state.addProperty("status", favourites(user, kind).contains(new JsonPrimitive(id)) ? 1 : 0);
        return state;
    }

    private JsonArray favourites(JsonObject user, String kind) {
        if (!user.has("_fav_" + kind)) {
            user.add("_fav_" + kind, new JsonArray());
        }
        return user.getAsJsonArray("_fav_" + kind);
    }

    private JsonObject resumes(JsonObject user) {
        if (!user.has("_resume")) {
            user.add("_resume", new JsonObject());
        }
        return user.getAsJsonObject("_resume");
    }

    private JsonObject store(String kind, Request r, String... fields) {
        if (blank(r.param("title")) || blank(r.param("message"))) {
            throw new ApiError(422, "The title and message fields are required.");
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("id", nextId++);
        for (String field : fields) {
            entry.addProperty(field, r.param(field));
        }
        entry.addProperty("_kind", kind);
        messages.add(entry);
        return out(entry);
    }

    // ---- the movie-database API (/tmdb/) and the subtitle search (/subs/) ----

    private void lookupRoutes() {
        routes.add("GET tmdb/configuration/languages", (r, p) -> {
            checkKey(r);
            return seed.get("languages");
        });
        // These credits carry only a cast list, built from this stub's catalogue, and each request
        // also adds one to the title's views because it goes through details(); TMDB's credits
        // answer also has the title's id and a crew list, and reading it changes nothing.
        routes.add("GET tmdb/movie/{id}/credits", (r, p) -> credits(r, "movie", p.get("id")));
        routes.add("GET tmdb/tv/{id}/credits", (r, p) -> credits(r, "serie", p.get("id")));
        // This stub answers a person's external ids with only id, instagram_id and twitter_id,
        // taken from the seeded casters; TMDB's answer for a person also carries other ids, such
        // as imdb_id and facebook_id.
        routes.add("GET tmdb/person/{id}/external_ids", (r, p) -> {
            checkKey(r);
            JsonObject person = byId(seed.getAsJsonArray("casters"), p.get("id"));
            JsonObject ids = new JsonObject();
            ids.add("id", person.get("id"));
            ids.add("instagram_id", person.get("instagram"));
            ids.add("twitter_id", person.get("twitter"));
            return ids;
        });
        // Only id and imdb_id come back here. The id is taken from the show's tmdbId, and the show
        // is found by either its catalogue id or its tmdbId. TMDB's answer for a show also carries
        // ids such as tvdb_id.
        routes.add("GET tmdb/tv/{id}/external_ids", (r, p) -> {
            checkKey(r);
            JsonObject show = item("serie", p.get("id"));
            JsonObject ids = new JsonObject();
            ids.add("id", show.get("tmdbId"));
            ids.add("imdb_id", show.get("imdbExternalId"));
            return ids;
        });
        routes.add("GET subs/search/{imdb}", (r, p) -> subtitles(p.get("imdb"), null, null));
        routes.add("GET subs/search/episode-{episode}/{imdb}/season-{season}", (r, p) ->
                subtitles(p.get("imdb"), p.get("season"), p.get("episode")));
    }

    private JsonObject credits(Request r, String kind, String id) {
        checkKey(r);
        JsonObject credits = new JsonObject();
        credits.add("cast", details(kind, id).get("cast"));
        return credits;
    }

    private void checkKey(Request r) {
        // This stub accepts only the single key held in its settings, and only as the api_key
        // parameter; TMDB accepts any key it has issued, and also a read access token sent as a
        // bearer token in the Authorization header.
        if (!settings.get("movie_db_api_key").getAsString().equals(r.param("api_key"))) {
            throw new ApiError(401, "Invalid API key: You must be granted a valid key.");
        }
    }

    /** Subtitles of the title with that IMDb id ("imdbid-tt..."), or of one of its episodes. */
    private JsonArray subtitles(String imdb, String season, String episode) {
        String id = imdb.replaceFirst("^imdbid-", "");
        JsonArray found = new JsonArray();
        for (JsonObject item : all()) {
            if (!id.equals(string(item, "imdbExternalId"))) {
                continue;
            }
            List<JsonObject> subtitled = new ArrayList<>();
            if (season == null) {
                subtitled.add(item);
            } else if (item.has("seasons")) {
                for (JsonElement s : item.getAsJsonArray("seasons")) {
                    if (season.equals(string(s.getAsJsonObject(), "seasonNumber"))) {
                        s.getAsJsonObject().getAsJsonArray("episodes").forEach(e -> {
                            if (episode.equals(string(e.getAsJsonObject(), "episodeNumber"))) {
                                subtitled.add(e.getAsJsonObject());
                            }
                        });
                    }
                }
            }
            for (JsonObject subtitledItem : subtitled) {
                JsonArray subs = subtitledItem.getAsJsonArray("subtitles");
                for (JsonElement sub : subs == null ? new JsonArray() : subs) {
                    JsonObject entry = new JsonObject();
                    JsonObject info = new JsonObject();
                    info.addProperty("title", title(item));
                    info.add("subtitle", sub.getAsJsonObject().get("label"));
                    entry.add("info", info);
                    entry.add("language", sub.getAsJsonObject().get("language"));
                    entry.addProperty("fileName", "sample.srt");
                    entry.addProperty("type", "srt");
                    entry.addProperty("zipLink", settings.get("image_base_url").getAsString() + "sample.zip");
                    found.add(entry);
                }
            }
        }
        return found;
    }

    // ---- helpers ----

    private JsonObject user(Request r) {
        JsonObject user = optionalUser(r);
        if (user == null) {
            throw new ApiError(401, "Unauthenticated.");
        }
        return user;
    }

    private JsonObject optionalUser(Request r) {
        return r.token == null ? null : tokens.get(r.token);
    }

    private JsonObject findUser(String email) {
        return users.stream().filter(u -> u.has("email") && u.get("email").getAsString().equalsIgnoreCase(String.valueOf(email)))
                .findFirst().orElse(null);
    }

    private JsonObject newUser(String name, String email) {
        JsonObject user = new JsonObject();
        user.addProperty("id", nextId++);
        user.addProperty("name", name);
        user.addProperty("email", email);
        user.addProperty("role", "user");
        user.addProperty("premuim", 0);
        user.addProperty("manual_premuim", 0);
        user.addProperty("verified", intOf(settings, "email_verification") == 1 ? 0 : 1);
        user.addProperty("created_at", now().format(DATE));
        user.add("profiles", new JsonArray());
        user.add("devices", new JsonArray());
        users.add(user);
        return user;
    }

    /** The user that signed in with this service's token, created on the first sign-in. */
    private JsonObject socialUser(String service, String token) {
        if (blank(token)) {
            throw new ApiError(401, "The sign-in token is missing.");
        }
        JsonObject user = users.stream().filter(u -> token.equals(string(u, service))).findFirst().orElse(null);
        if (user == null) {
            user = newUser(service.substring(1) + " user", null);
            user.remove("email");
            user.addProperty(service, token);
        }
        return user;
    }

    private JsonObject issueToken(JsonObject user) {
        JsonObject token = new JsonObject();
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        tokens.put(access, user);
        token.addProperty("access_token", access);
        token.addProperty("refresh_token", refresh);
        return token;
    }

    private void addDevice(JsonObject user, String serial, String model, String name) {
        if (blank(serial)) {
            throw new ApiError(422, "The serial number is required.");
        }
        JsonArray devices = user.getAsJsonArray("devices");
        for (JsonElement device : devices) {
            if (serial.equals(string(device.getAsJsonObject(), "serial_number"))) {
                return;
            }
        }
        JsonObject device = new JsonObject();
        device.addProperty("id", nextId++);
        device.addProperty("serial_number", serial);
        device.addProperty("model", model);
        device.addProperty("name", name);
        device.addProperty("created_at", now().format(DATE));
        devices.add(device);
    }

    /** The user as the app reads it, with its favourites as titles; a plan past its end date has ended. */
    private JsonObject userJson(JsonObject user) {
        JsonObject json = out(user);
        if (user.has("expired_in") && !isSubscribed(user)) {
            json.addProperty("premuim", 0);
            json.remove("pack_id");
            json.remove("pack_name");
        }
        String[][] lists = {{"movie", "favoritesMovies"}, {"serie", "favoritesSeries"}, {"anime", "favoritesAnimes"},
                {"streaming", "favoritesStreaming"}};
        for (String[] list : lists) {
            JsonArray titles = new JsonArray();
            favourites(user, list[0]).forEach(id -> titles.add(out(item(list[0], id.getAsString()))));
            json.add(list[1], titles);
        }
        return json;
    }

    private String saveUpload(Request r, String name) {
        if (r.files.isEmpty()) {
            throw new ApiError(422, "No image was sent.");
        }
        String file = name + "-" + (nextId++) + ".png";
        write(file, r.files.values().iterator().next());
        return settings.get("image_base_url").getAsString() + file;
    }

    private JsonObject item(String kind, String id) {
        return catalogue.get(kind).stream()
                .filter(item -> item.get("id").getAsString().equals(id) || id.equals(string(item, "tmdbId")))
                .findFirst().orElseThrow(() -> new ApiError(404, "No such title"));
    }

    /** The titles of a kind as routes name it: movies, series, animes or streaming. */
    private List<JsonObject> kind(String name) {
        List<JsonObject> items = catalogue.get(name.replaceFirst("s$", ""));
        if (items == null) {
            throw new ApiError(404, "No such kind of title: " + name);
        }
        return items;
    }

    private String kindOf(JsonObject item) {
        return catalogue.entrySet().stream().filter(e -> e.getValue().contains(item)).findFirst().orElseThrow().getKey();
    }

    private List<JsonObject> all() {
        List<JsonObject> all = new ArrayList<>();
        for (String kind : new String[]{"movie", "serie", "anime", "streaming"}) {
            all.addAll(catalogue.get(kind));
        }
        return all;
    }

    private List<JsonObject> withGenre(String kind, String genre) {
        return catalogue.get(kind).stream().filter(item -> hasGenre(item, genre)).toList();
    }

    private static boolean hasGenre(JsonObject item, String genre) {
        return ids(item, "genres").contains(genre);
    }

    /** The ids in a list of ids or of objects with an id. */
    private static List<String> ids(JsonObject item, String key) {
        List<String> ids = new ArrayList<>();
        if (item.has(key)) {
            for (JsonElement e : item.getAsJsonArray(key)) {
                ids.add(e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString());
            }
        }
        return ids;
    }

    private static List<JsonObject> sorted(List<JsonObject> items, String order) {
        Comparator<JsonObject> by = switch (order) {
            case "rating", "byrating" -> Comparator.comparingDouble(item -> item.has("voteAverage") ? item.get("voteAverage").getAsDouble() : 0);
            case "byviews" -> Comparator.comparingInt(item -> intOf(item, "views"));
            case "byyear" -> Comparator.comparing(item -> String.valueOf(string(item, item.has("releaseDate") ? "releaseDate" : "firstAirDate")));
            default -> Comparator.comparingInt(item -> item.get("id").getAsInt());
        };
        return items.stream().sorted(by.reversed()).toList();
    }

    private List<JsonObject> top(List<JsonObject> items) {
        return items.stream().limit(perPage).toList();
    }

    private static List<JsonObject> concat(List<JsonObject> a, List<JsonObject> b) {
        List<JsonObject> all = new ArrayList<>(a);
        all.addAll(b);
        return all;
    }

    /** One page of a list, with the paging fields. */
    private JsonObject page(List<JsonObject> items, int page) {
        JsonObject result = new JsonObject();
        int from = Math.min(items.size(), (page - 1) * perPage);
        result.add("items", array(items.subList(from, Math.min(items.size(), from + perPage))));
        result.addProperty("current_page", page);
        result.addProperty("last_page", Math.max(1, (items.size() + perPage - 1) / perPage));
        result.addProperty("per_page", perPage);
        result.addProperty("total", items.size());
        return result;
    }

    private static JsonObject content(String key, List<JsonObject> items) {
        return named(key, array(items));
    }

    private static JsonObject named(String key, JsonElement value) {
        JsonObject content = new JsonObject();
        content.add(key, value);
        return content;
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(item -> array.add(out(item)));
        return array;
    }

    /** A copy without the server's own keys. */
    private static JsonObject out(JsonObject object) {
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> e : object.entrySet()) {
            if (!e.getKey().startsWith("_")) {
                JsonElement value = e.getValue();
                if (value.isJsonObject()) {
                    value = out(value.getAsJsonObject());
                } else if (value.isJsonArray()) {
                    JsonArray items = new JsonArray();
                    value.getAsJsonArray().forEach(v -> items.add(v.isJsonObject() ? out(v.getAsJsonObject()) : v));
                    value = items;
                }
                copy.add(e.getKey(), value);
            }
        }
        return copy;
    }

    private static JsonObject byId(JsonArray array, String id) {
        for (JsonElement e : array) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(404, "No such entry: " + id);
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> list = new ArrayList<>();
        seed.getAsJsonArray(key).forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    private static JsonObject message(String text) {
        JsonObject message = new JsonObject();
        message.addProperty("message", text);
        return message;
    }

    private static String title(JsonObject item) {
        return String.valueOf(string(item, item.has("title") ? "title" : "name"));
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static int intOf(JsonObject object, String key) {
        String value = string(object, key);
        return value == null ? 0 : (int) Double.parseDouble(value);
    }

    private static void setIfGiven(JsonObject object, String key, String value) {
        if (!blank(value)) {
            object.addProperty(key, value);
        }
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private LocalDateTime now() {
        return LocalDateTime.now().plusDays(clockDays);
    }

    /**
     * The files the catalogue's links name: plain images, the video (a two-second tone: players
     * go by the content, not the name), a subtitle and its zip, three pages.
     */
    private void writeFiles() {
        String[][] images = {{"poster.png", "1f3a5f"}, {"backdrop.png", "2e7d6b"}, {"splash.png", "101820"}, {"person.png", "7a7a7a"}};
        for (String[] image : images) {
            BufferedImage picture = new BufferedImage(120, 180, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 120; x++) {
                for (int y = 0; y < 180; y++) {
                    picture.setRGB(x, y, Color.decode("#" + image[1]).getRGB());
                }
            }
            try (OutputStream out = Files.newOutputStream(files.resolve(image[0]))) {
                ImageIO.write(picture, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        String srt = "1\n00:00:00,500 --> 00:00:02,000\nHello from the stand-in server.\n";
        write("sample.srt", srt.getBytes(StandardCharsets.UTF_8));
        try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(files.resolve("sample.zip")))) {
            zip.putNextEntry(new ZipEntry("sample.srt"));
            zip.write(srt.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        write("about.html", "<html><body><h1>About</h1><p>A local test server.</p></body></html>".getBytes(StandardCharsets.UTF_8));
        write("support.html", "<html><body><h1>Support</h1></body></html>".getBytes(StandardCharsets.UTF_8));
        write("sample.mp4", tone());
        write("webview.html", "<html><body><h1>Advertisement</h1><p>The pre-roll page.</p></body></html>".getBytes(StandardCharsets.UTF_8));
    }

    /** Two seconds of a 440 Hz tone, 8 kHz mono 16-bit PCM in a WAV container. */
    private static byte[] tone() {
        int samples = 16000;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        wav.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16);
        wav.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            wav.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / 8000)));
        }
        return wav.array();
    }

    private void write(String name, byte[] bytes) {
        try {
            Files.write(files.resolve(name), bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
