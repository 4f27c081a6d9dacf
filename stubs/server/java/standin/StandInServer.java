// Stand-in for the servers the app calls (its own backend, the movie-database API and the subtitle
// search API): not those services, but one small working server with their endpoints, written
// from the app's ApiService and its callers.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One JDK HTTP server on the loopback interface: the app's backend under /api/, the
 * movie-database API under /tmdb/, the subtitle search under /subs/ and the files their links
 * point at under /files/ (and the backend's ad page, api/webview). The state lives in a
 * {@link Backend} seeded from stubs/server/seed.json. Tests start it on a free port with
 * {@link #start(int)} and stop it with {@link #stop()}; main() runs it on port 8080 (or the first
 * argument) until the process ends.
 */
public final class StandInServer {
    public static final String SEED = "stubs/server/seed.json";

    public final HttpServer http;
    public final Backend backend;
    /** The server's root address, e.g. http://127.0.0.1:8080 (no trailing slash). */
    public final String host;

    private StandInServer(HttpServer http, Backend backend, String host) {
        this.http = http;
        this.backend = backend;
        this.host = host;
    }

    /** Starts a server seeded from {@link #SEED}; port 0 picks a free port. */
    public static StandInServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String host = "http://127.0.0.1:" + http.getAddress().getPort();
        String seed = new String(Files.readAllBytes(Paths.get(SEED)), StandardCharsets.UTF_8);
        Path files = Files.createTempDirectory("standin-files");
        Backend backend = new Backend(seed.replace("${host}", host), files);
        StandInServer server = new StandInServer(http, backend, host);
        http.createContext("/", server::serve);
        http.start();
        return server;
    }

    /** Base URL of the app's backend (PlayerSettings.baseUrl). */
    public String apiUrl() {
        return host + "/api/";
    }

    /** Base URL of the movie-database API (ApiClient.movieDbBaseUrl). */
    public String movieDbUrl() {
        return host + "/tmdb/";
    }

    /** Base URL of the subtitle search (ApiClient.subtitlesBaseUrl). */
    public String subtitlesUrl() {
        return host + "/subs/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend " + server.apiUrl());
        System.out.println("movie database " + server.movieDbUrl());
        System.out.println("subtitles " + server.subtitlesUrl());
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            Request request = Request.read(exchange);
            String path = String.join("/", request.segments);
            if (path.startsWith("files/") || path.equals("api/webview")) {
                // api/webview is the ad pre-roll page that the app loads from the backend
                Path file = backend.files.resolve(path.equals("api/webview") ? "webview.html" : path.substring(6)).normalize();
                if (!file.startsWith(backend.files) || !Files.isRegularFile(file)) {
                    throw new ApiError(404, "No such file");
                }
                body = Files.readAllBytes(file);
                type = Files.probeContentType(file) == null ? "application/octet-stream" : Files.probeContentType(file);
                String range = exchange.getRequestHeaders().getFirst("Range");
                if (range != null && range.matches("bytes=\\d+-")) {
                    // a download that resumes asks for the rest from where it stopped
                    int from = Math.min(body.length, Integer.parseInt(range.substring(6, range.length() - 1)));
                    exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (body.length - 1) + "/" + body.length);
                    body = Arrays.copyOfRange(body, from, body.length);
                    status = 206;
                }
                exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
            } else {
                body = Backend.GSON.toJson(backend.handle(request)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError error) {
            status = error.status;
            JsonObject message = new JsonObject();
            message.addProperty("message", error.getMessage());
            body = Backend.GSON.toJson(message).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException error) {
            status = 500;
            body = String.valueOf(error).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** An answer other than 200: the status and the message the body carries. */
    public static final class ApiError extends RuntimeException {
        public final int status;

        public ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One request: method, decoded path segments, query and form fields, uploaded files, token. */
    public static final class Request {
        public final String method;
        public final String[] segments;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        /** The bearer token of the Authorization header, or null. */
        public final String token;

        private Request(String method, String[] segments, String token) {
            this.method = method;
            this.segments = segments;
            this.token = token;
        }

        static Request read(HttpExchange exchange) throws IOException {
            String raw = exchange.getRequestURI().getRawPath();
            String[] parts = raw.replaceAll("^/+", "").split("/", -1);
            for (int i = 0; i < parts.length; i++) {
                parts[i] = decode(parts[i]);
            }
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
            Request request = new Request(exchange.getRequestMethod(), parts, token);
            request.addForm(exchange.getRequestURI().getRawQuery());
            byte[] body = readAll(exchange.getRequestBody());
            String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                request.addForm(new String(body, StandardCharsets.UTF_8));
            } else if (contentType.startsWith("multipart/form-data")) {
                request.addMultipart(body, contentType.substring(contentType.indexOf("boundary=") + 9));
            }
            return request;
        }

        public String param(String name) {
            return params.get(name);
        }

        /** The page asked for, 1 when none (or less than 1) is given. */
        public int page() {
            String page = params.get("page");
            return page == null ? 1 : Math.max(1, Integer.parseInt(page));
        }

        private void addForm(String form) {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                params.put(URLDecoder.decode(name, StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        /** Parts with a file name become files, the others fields (OkHttp's multipart layout). */
        private void addMultipart(byte[] body, String boundary) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + boundary)) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String head = part.substring(0, split);
                String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
                String name = attribute(head, "name");
                if (attribute(head, "filename") != null) {
                    files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
                } else if (name != null) {
                    params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        private static String attribute(String head, String name) {
            int at = head.indexOf(" " + name + "=\"");
            if (at < 0) {
                at = head.indexOf(";" + name + "=\"");
            }
            if (at < 0) {
                return null;
            }
            int start = at + name.length() + 3;
            return head.substring(start, head.indexOf('"', start));
        }

        /** Percent-decoding of a path segment, where '+' stands for itself. */
        private static String decode(String segment) {
            return URLDecoder.decode(segment.replace("+", "%2B"), StandardCharsets.UTF_8);
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    /** Pairs of a route such as "GET media/detail/{id}/{code}" with what answers it. */
    static final class Routes {
        interface Handler {
            JsonElement answer(Request request, Map<String, String> path);
        }

        private final List<String[]> patterns = new ArrayList<>();
        private final List<Handler> handlers = new ArrayList<>();

        void add(String route, Handler handler) {
            patterns.add(route.split("[ /]"));
            handlers.add(handler);
        }

        /** The first route whose method and segments match; "{name}" takes a segment's rest. */
        JsonElement answer(Request request) {
            for (int r = 0; r < patterns.size(); r++) {
                String[] pattern = patterns.get(r);
                if (!pattern[0].equals(request.method) || pattern.length - 1 != request.segments.length) {
                    continue;
                }
                Map<String, String> path = new HashMap<>();
                boolean match = true;
                for (int i = 1; i < pattern.length && match; i++) {
                    String want = pattern[i];
                    String got = request.segments[i - 1];
                    int brace = want.indexOf('{');
                    if (brace < 0) {
                        match = want.equals(got);
                    } else if (got.startsWith(want.substring(0, brace))) {
                        path.put(want.substring(brace + 1, want.length() - 1), got.substring(brace));
                    } else {
                        match = false;
                    }
                }
                if (match) {
                    return handlers.get(r).answer(request, path);
                }
            }
            throw new ApiError(404, "No route for " + request.method + " " + String.join("/", request.segments));
        }
    }
}
