// Stand-in for the two servers the app cannot reach here: the music catalogue API that the innertube
// client calls (POST /youtubei/v1/...) and the app's own AES-encrypted API (R.string.url: /music/..., /getAbConf).
package com.tunecho.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Serves on 127.0.0.1 from catalogue.json beside this file (system property "standin.catalogue"
 * overrides the path). Every answer is computed from the request and the catalogue: searches filter
 * it by the query, an id returns its item, an unknown id is an error. Stream URLs point at a short
 * WAV tone made here, thumbnails at small one-colour PNGs made here.
 */
public final class StandInServer {
    public static final int DEFAULT_PORT = 18080;
    private static final int PAGE = 10;
    private static final String ARTIST = "MUSIC_PAGE_TYPE_ARTIST";
    private static final String ALBUM = "MUSIC_PAGE_TYPE_ALBUM";
    private static final String PLAYLIST = "MUSIC_PAGE_TYPE_PLAYLIST";

    private final HttpServer server;
    private final JsonObject catalogue;
    private final Map<String, JsonObject> songs = new LinkedHashMap<>();
    private final Map<String, JsonObject> artists = new LinkedHashMap<>();
    private final Map<String, JsonObject> albums = new LinkedHashMap<>();
    private final Map<String, JsonObject> playlists = new LinkedHashMap<>();

    private StandInServer(int port, Path cataloguePath) throws IOException {
        catalogue = JsonParser.parseString(Files.readString(cataloguePath)).getAsJsonObject();
        index("songs", songs);
        index("artists", artists);
        index("albums", albums);
        index("playlists", playlists);
        // Binds to the loopback address only, so only processes on the same machine can reach it,
        // unlike the real servers it stands in for, which are remote.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/youtubei/v1/", ex -> handle(ex, this::music));
        server.createContext("/music/", ex -> handle(ex, this::appApi));
        server.createContext("/getAbConf", ex -> handle(ex, this::appApi));
        server.createContext("/lyric/", ex -> handle(ex, this::lyric));
        server.createContext("/stream/", ex -> handle(ex, this::stream));
        server.createContext("/thumb/", ex -> handle(ex, this::thumb));
        server.start();
    }

    /** Starts on the given loopback port (0 picks a free one), reading the default catalogue. */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port, Paths.get(System.getProperty("standin.catalogue", "stubs/com/tunecho/standin/catalogue.json")));
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("stand-in server on http://127.0.0.1:" + s.port() + "/");
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        try {
            Thread.currentThread().join();
        } catch (InterruptedException ignored) {
        }
    }

    private void index(String key, Map<String, JsonObject> into) {
        for (JsonElement e : catalogue.getAsJsonArray(key)) into.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
    }

    // ---------------------------------------------------------------- plumbing

    private static final class Reply {
        final int code;
        final String type;
        final byte[] body;

        Reply(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }

        static Reply json(int code, JsonElement json) {
            return new Reply(code, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private interface Handler {
        Reply answer(HttpExchange ex, String base, byte[] body) throws Exception;
    }

    private static final class Failure extends RuntimeException {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static void handle(HttpExchange ex, Handler handler) throws IOException {
        Reply reply;
        try (InputStream in = ex.getRequestBody()) {
            byte[] body = in.readAllBytes();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
            reply = handler.answer(ex, base, body);
        } catch (Failure f) {
            JsonObject error = new JsonObject();
            error.addProperty("code", f.code);
            error.addProperty("message", f.getMessage());
            JsonObject root = new JsonObject();
            root.add("error", error);
            reply = Reply.json(f.code, root);
        } catch (Exception e) {
            reply = new Reply(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(reply.code, head ? -1 : (reply.body.length == 0 ? -1 : reply.body.length));
        if (!head && reply.body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body);
            }
        }
        ex.close();
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> map = new LinkedHashMap<>();
        String q = ex.getRequestURI().getRawQuery();
        if (q == null) return map;
        for (String pair : q.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean matches(String text, String query) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(query);
    }

    private static String token(String... parts) {
        // Continuation tokens here are URL-safe Base64 of the parts joined by newlines. untoken
        // reverses this, and a search token decodes to its kind, query and offset. On the real
        // service the tokens are opaque, and the client only hands them back.
        return Base64.getUrlEncoder().withoutPadding().encodeToString(String.join("\n", parts).getBytes(StandardCharsets.UTF_8));
    }

    private static String[] untoken(String token) {
        try {
            return new String(Base64.getUrlDecoder().decode(token), StandardCharsets.UTF_8).split("\n", -1);
        } catch (IllegalArgumentException e) {
            throw new Failure(400, "Invalid continuation");
        }
    }

    // ---------------------------------------------------------------- catalogue queries

    private JsonObject artistOf(JsonObject item) {
        return artists.get(str(item, "artist"));
    }

    private List<JsonObject> songsWhere(Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : songs.values()) if (p.test(s)) out.add(s);
        return out;
    }

    /** Songs by artists of the region first, then by plays. */
    private List<JsonObject> ranked(List<JsonObject> list, String gl) {
        List<JsonObject> out = new ArrayList<>(list);
        out.sort(Comparator.<JsonObject>comparingInt(s -> gl.equalsIgnoreCase(str(artistOf(s), "country")) ? 0 : 1)
                .thenComparing(Comparator.comparingInt((JsonObject s) -> s.get("plays").getAsInt()).reversed()));
        return out;
    }

    private boolean songMatches(JsonObject s, String q) {
        return matches(str(s, "title"), q) || matches(str(artistOf(s), "name"), q) || matches(str(albums.get(str(s, "album")), "title"), q);
    }

    private static String duration(int seconds) {
        return (seconds / 60) + ":" + String.format(Locale.ROOT, "%02d", seconds % 60);
    }

    // ---------------------------------------------------------------- music API (innertube)

    private Reply music(HttpExchange ex, String base, byte[] raw) {
        if (!"POST".equals(ex.getRequestMethod())) throw new Failure(405, "POST only");
        String name = ex.getRequestURI().getPath().substring("/youtubei/v1/".length());
        JsonObject body = raw.length == 0 ? new JsonObject() : JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject client = body.has("context") ? body.getAsJsonObject("context").getAsJsonObject("client") : null;
        String gl = client != null && str(client, "gl") != null ? str(client, "gl") : "US";
        String visitor = client != null && str(client, "visitorData") != null && !str(client, "visitorData").isEmpty()
                ? str(client, "visitorData") : visitorFor(ex);
        Map<String, String> q = query(ex);
        JsonObject out;
        switch (name) {
            case "browse":
                out = browse(base, body, q.get("continuation"), gl, ex.getRequestHeaders().getFirst("Cookie"));
                break;
            case "search":
                out = search(base, str(body, "query"), str(body, "params"), q.get("continuation"));
                break;
            case "next":
                out = next(str(body, "videoId"));
                break;
            case "player":
                out = player(base, str(body, "videoId"));
                break;
            case "music/get_search_suggestions":
                out = suggestions(base, str(body, "input"));
                break;
            default:
                throw new Failure(404, "Unknown endpoint " + name);
        }
        JsonObject context = new JsonObject();
        context.addProperty("visitorData", visitor);
        out.add("responseContext", context);
        return Reply.json(200, out);
    }

    /** A visitor id made from the caller's user agent, the same for the same client. */
    private static String visitorFor(HttpExchange ex) {
        String ua = String.valueOf(ex.getRequestHeaders().getFirst("User-Agent"));
        return Base64.getEncoder().encodeToString(("standin-visitor-" + Integer.toHexString(ua.hashCode())).getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject runs(Object... parts) {
        JsonArray array = new JsonArray();
        for (Object p : parts) {
            if (p instanceof JsonObject) {
                array.add((JsonObject) p);
            } else {
                JsonObject run = new JsonObject();
                run.addProperty("text", String.valueOf(p));
                array.add(run);
            }
        }
        JsonObject o = new JsonObject();
        o.add("runs", array);
        return o;
    }

    private static JsonObject link(String text, JsonObject endpoint) {
        JsonObject run = new JsonObject();
        run.addProperty("text", text);
        run.add("navigationEndpoint", endpoint);
        return run;
    }

    private static JsonObject browseEndpoint(String browseId, String params, String pageType) {
        JsonObject b = new JsonObject();
        b.addProperty("browseId", browseId);
        if (params != null) b.addProperty("params", params);
        if (pageType != null) {
            JsonObject config = new JsonObject();
            config.addProperty("pageType", pageType);
            JsonObject supported = new JsonObject();
            supported.add("browseEndpointContextMusicConfig", config);
            b.add("browseEndpointContextSupportedConfigs", supported);
        }
        JsonObject nav = new JsonObject();
        nav.add("browseEndpoint", b);
        return nav;
    }

    private static JsonObject watchEndpoint(String videoId, boolean video) {
        JsonObject w = new JsonObject();
        w.addProperty("videoId", videoId);
        if (video) {
            JsonObject config = new JsonObject();
            config.addProperty("musicVideoType", "MUSIC_VIDEO_TYPE_OMV");
            JsonObject supported = new JsonObject();
            supported.add("watchEndpointMusicConfig", config);
            w.add("watchEndpointMusicSupportedConfigs", supported);
        }
        JsonObject nav = new JsonObject();
        nav.add("watchEndpoint", w);
        return nav;
    }

    private static JsonObject thumbnail(String base, String id) {
        JsonObject t = new JsonObject();
        t.addProperty("url", base + "/thumb/" + id + ".png");
        t.addProperty("width", 96);
        t.addProperty("height", 96);
        JsonArray list = new JsonArray();
        list.add(t);
        JsonObject thumbs = new JsonObject();
        thumbs.add("thumbnails", list);
        JsonObject inner = new JsonObject();
        inner.add("thumbnail", thumbs);
        JsonObject r = new JsonObject();
        r.add("musicThumbnailRenderer", inner);
        return r;
    }

    private static JsonObject column(JsonObject runs) {
        JsonObject c = new JsonObject();
        c.add("text", runs);
        JsonObject o = new JsonObject();
        o.add("musicResponsiveListItemFlexColumnRenderer", c);
        return o;
    }

    private static JsonObject row(JsonObject title, JsonObject credits, JsonObject thumb, JsonObject nav, String videoId, String length) {
        JsonObject r = new JsonObject();
        JsonArray flex = new JsonArray();
        flex.add(column(title));
        flex.add(column(credits));
        r.add("flexColumns", flex);
        if (length != null) {
            JsonArray fixed = new JsonArray();
            fixed.add(column(runs(length)));
            r.add("fixedColumns", fixed);
        }
        r.add("thumbnail", thumb);
        if (nav != null) r.add("navigationEndpoint", nav);
        if (videoId != null) {
            JsonObject data = new JsonObject();
            data.addProperty("videoId", videoId);
            r.add("playlistItemData", data);
        }
        JsonObject o = new JsonObject();
        o.add("musicResponsiveListItemRenderer", r);
        return o;
    }

    private static JsonObject card(JsonObject title, JsonObject subtitle, JsonObject thumb, JsonObject nav) {
        JsonObject r = new JsonObject();
        r.add("title", title);
        r.add("subtitle", subtitle);
        r.add("thumbnailRenderer", thumb);
        r.add("navigationEndpoint", nav);
        JsonObject o = new JsonObject();
        o.add("musicTwoRowItemRenderer", r);
        return o;
    }

    private JsonObject artistLink(JsonObject artist) {
        return link(str(artist, "name"), browseEndpoint(str(artist, "id"), null, ARTIST));
    }

    private JsonObject songRow(String base, JsonObject s) {
        JsonObject album = albums.get(str(s, "album"));
        JsonObject credits = runs(artistLink(artistOf(s)), " • ", link(str(album, "title"), browseEndpoint(str(album, "id"), null, ALBUM)));
        return row(runs(str(s, "title")), credits, thumbnail(base, str(s, "id")), null, str(s, "id"), duration(s.get("duration").getAsInt()));
    }

    private JsonObject videoRow(String base, JsonObject s) {
        JsonObject credits = runs(artistLink(artistOf(s)), " • ", s.get("plays").getAsInt() * 1000 + " views");
        return row(runs(str(s, "title")), credits, thumbnail(base, str(s, "id")), watchEndpoint(str(s, "id"), true), null,
                duration(s.get("duration").getAsInt()));
    }

    private JsonObject songCard(String base, JsonObject s) {
        return card(runs(str(s, "title")), runs(artistLink(artistOf(s))), thumbnail(base, str(s, "id")), watchEndpoint(str(s, "id"), true));
    }

    private JsonObject albumRow(String base, JsonObject a) {
        return row(runs(str(a, "title")), runs("Album", " • ", artistLink(artistOf(a)), " • ", str(a, "year")),
                thumbnail(base, str(a, "id")), browseEndpoint(str(a, "id"), null, ALBUM), null, null);
    }

    private JsonObject albumCard(String base, JsonObject a) {
        return card(runs(str(a, "title")), runs("Album", " • ", artistLink(artistOf(a)), " • ", str(a, "year")),
                thumbnail(base, str(a, "id")), browseEndpoint(str(a, "id"), null, ALBUM));
    }

    private JsonObject artistRow(String base, JsonObject a) {
        return row(runs(str(a, "name")), runs("Artist"), thumbnail(base, str(a, "id")), browseEndpoint(str(a, "id"), null, ARTIST), null, null);
    }

    private JsonObject artistCard(String base, JsonObject a) {
        return card(runs(str(a, "name")), runs("Artist"), thumbnail(base, str(a, "id")), browseEndpoint(str(a, "id"), null, ARTIST));
    }

    private static String songCount(JsonObject p) {
        return p.getAsJsonArray("songs").size() + " songs";
    }

    private JsonObject playlistRow(String base, JsonObject p) {
        return row(runs(str(p, "title")), runs(str(p, "author"), " • ", songCount(p)), thumbnail(base, str(p, "id")),
                browseEndpoint("VL" + str(p, "id"), null, PLAYLIST), null, null);
    }

    private JsonObject playlistCard(String base, JsonObject p) {
        return card(runs(str(p, "title")), runs(str(p, "author"), " • ", songCount(p)), thumbnail(base, str(p, "id")),
                browseEndpoint("VL" + str(p, "id"), null, PLAYLIST));
    }

    private static JsonObject carousel(String title, List<JsonObject> contents, JsonObject more) {
        JsonObject header = new JsonObject();
        header.add("title", runs(title));
        if (more != null) {
            JsonObject button = new JsonObject();
            button.add("text", runs("More"));
            button.add("navigationEndpoint", more);
            JsonObject wrap = new JsonObject();
            wrap.add("buttonRenderer", button);
            header.add("moreContentButton", wrap);
        }
        JsonObject h = new JsonObject();
        h.add("musicCarouselShelfBasicHeaderRenderer", header);
        JsonObject c = new JsonObject();
        c.add("header", h);
        JsonArray items = new JsonArray();
        contents.forEach(items::add);
        c.add("contents", items);
        JsonObject o = new JsonObject();
        o.add("musicCarouselShelfRenderer", c);
        return o;
    }

    private static JsonArray continuations(String next) {
        JsonArray array = new JsonArray();
        if (next != null) {
            JsonObject data = new JsonObject();
            data.addProperty("continuation", next);
            JsonObject c = new JsonObject();
            c.add("nextContinuationData", data);
            array.add(c);
        }
        return array;
    }

    /** The rows of one shelf; with a title it is a whole shelf, without one a continuation. */
    private static JsonObject shelfBody(String title, List<JsonObject> rows, JsonObject bottom, String next) {
        JsonObject s = new JsonObject();
        if (title != null) s.add("title", runs(title));
        JsonArray items = new JsonArray();
        rows.forEach(items::add);
        s.add("contents", items);
        if (bottom != null) s.add("bottomEndpoint", bottom);
        s.add("continuations", continuations(next));
        return s;
    }

    private static JsonObject shelf(String title, List<JsonObject> rows, JsonObject bottom, String next) {
        JsonObject o = new JsonObject();
        o.add("musicShelfRenderer", shelfBody(title, rows, bottom, next));
        return o;
    }

    private static JsonObject gridBody(String title, List<JsonObject> items, String next) {
        JsonObject g = new JsonObject();
        if (title != null) {
            JsonObject header = new JsonObject();
            header.add("title", runs(title));
            JsonObject h = new JsonObject();
            h.add("gridHeaderRenderer", header);
            g.add("header", h);
        }
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        g.add("items", array);
        g.add("continuations", continuations(next));
        return g;
    }

    private static JsonObject grid(String title, List<JsonObject> items, String next) {
        JsonObject o = new JsonObject();
        o.add("gridRenderer", gridBody(title, items, next));
        return o;
    }

    private static JsonObject sectionList(List<JsonObject> sections, JsonObject header) {
        JsonObject list = new JsonObject();
        JsonArray contents = new JsonArray();
        sections.forEach(contents::add);
        list.add("contents", contents);
        if (header != null) list.add("header", header);
        return list;
    }

    private static JsonObject tabs(String title, JsonObject sectionList) {
        JsonObject content = new JsonObject();
        content.add("sectionListRenderer", sectionList);
        JsonObject tab = new JsonObject();
        if (title != null) tab.addProperty("title", title);
        tab.add("content", content);
        JsonObject wrap = new JsonObject();
        wrap.add("tabRenderer", tab);
        JsonArray array = new JsonArray();
        array.add(wrap);
        JsonObject t = new JsonObject();
        t.add("tabs", array);
        return t;
    }

    private static JsonObject page(String title, List<JsonObject> sections) {
        JsonObject contents = new JsonObject();
        contents.add("singleColumnBrowseResultsRenderer", tabs(title, sectionList(sections, null)));
        JsonObject o = new JsonObject();
        o.add("contents", contents);
        return o;
    }

    private static <T> List<T> take(List<T> list, int from, int count) {
        return new ArrayList<>(list.subList(Math.min(from, list.size()), Math.min(from + count, list.size())));
    }

    private static String nextOffset(int size, int from, String... parts) {
        if (from + PAGE >= size) return null;
        String[] all = java.util.Arrays.copyOf(parts, parts.length + 1);
        all[parts.length] = String.valueOf(from + PAGE);
        return token(all);
    }

    private JsonObject browse(String base, JsonObject body, String continuation, String gl, String cookie) {
        if (continuation != null) return browseContinuation(base, untoken(continuation));
        String id = str(body, "browseId");
        String params = str(body, "params");
        if (id == null) throw new Failure(400, "browseId missing");
        if (id.equals("FEmusic_home")) return home(base, gl);
        if (id.equals("FEmusic_charts")) {
            JsonObject form = body.getAsJsonObject("formData");
            String region = form != null && form.has("selectedValues") ? form.getAsJsonArray("selectedValues").get(0).getAsString() : gl;
            return charts(base, region);
        }
        if (id.equals("FEmusic_moods_and_genres")) return moods();
        if (id.equals("FEmusic_moods_and_genres_category")) return moodPage(base, params);
        if (id.equals("FEmusic_liked_playlists")) {
            // Any non-empty Cookie header counts as signed in, and the cookie's value is never
            // checked. The real service needs valid account credentials before it returns a
            // library.
            if (cookie == null || cookie.isEmpty()) throw new Failure(401, "Sign-in required");
            List<JsonObject> cards = new ArrayList<>();
            for (JsonObject p : playlists.values()) cards.add(playlistCard(base, p));
            return page("Library", List.of(grid("Playlists", cards, null)));
        }
        if (artists.containsKey(id)) return artistPage(base, artists.get(id));
        if (albums.containsKey(id)) return albumPage(base, albums.get(id));
        if (id.startsWith("VL") && playlists.containsKey(id.substring(2))) return playlistPage(base, playlists.get(id.substring(2)));
        if (id.startsWith("MPLA") && artists.containsKey(id.substring(4))) return artistSongs(base, id.substring(4), 0, true);
        if (id.startsWith("MPAD") && artists.containsKey(id.substring(4))) return artistAlbums(base, id.substring(4), 0, true);
        if (id.startsWith("MPTRt_") && songs.containsKey(id.substring(6))) return related(base, songs.get(id.substring(6)));
        for (JsonElement c : catalogue.getAsJsonArray("channels")) {
            if (id.equals(str(c.getAsJsonObject(), "id"))) return channel(base, c.getAsJsonObject());
        }
        throw new Failure(404, "Requested entity was not found: " + id);
    }

    private JsonObject browseContinuation(String base, String[] t) {
        int from = Integer.parseInt(t[t.length - 1]);
        if (t[0].equals("artistSongs")) return artistSongs(base, t[1], from, false);
        if (t[0].equals("artistAlbums")) return artistAlbums(base, t[1], from, false);
        throw new Failure(400, "Invalid continuation");
    }

    private JsonObject home(String base, String gl) {
        List<JsonObject> quick = new ArrayList<>();
        for (JsonObject s : take(ranked(new ArrayList<>(songs.values()), gl), 0, 8)) quick.add(songRow(base, s));
        List<JsonObject> newest = new ArrayList<>(albums.values());
        newest.sort(Comparator.comparingInt((JsonObject a) -> a.get("year").getAsInt()).reversed());
        List<JsonObject> releases = new ArrayList<>();
        for (JsonObject a : take(newest, 0, 6)) releases.add(albumCard(base, a));
        List<JsonObject> trending = new ArrayList<>();
        for (JsonObject s : take(ranked(new ArrayList<>(songs.values()), gl), 8, 8)) trending.add(songCard(base, s));
        List<JsonObject> lists = new ArrayList<>();
        for (JsonObject p : playlists.values()) lists.add(playlistCard(base, p));
        return page("Home", List.of(carousel("Quick picks", quick, null), carousel("New releases", releases, null),
                carousel("Trending", trending, null), carousel("Recommended playlists", lists, null)));
    }

    private JsonObject charts(String base, String gl) {
        if (gl == null || !gl.matches("[A-Z]{2}")) throw new Failure(400, "Invalid region " + gl);
        List<JsonObject> ranked = ranked(new ArrayList<>(songs.values()), gl);
        List<JsonObject> top = new ArrayList<>();
        for (JsonObject s : take(ranked, 0, 10)) top.add(songRow(base, s));
        List<JsonObject> trending = new ArrayList<>();
        for (JsonObject s : take(ranked, 10, 8)) trending.add(songCard(base, s));
        List<JsonObject> topArtists = new ArrayList<>(artists.values());
        topArtists.sort(Comparator.comparingInt(a -> gl.equals(str(a, "country")) ? 0 : 1));
        List<JsonObject> artistCards = new ArrayList<>();
        for (JsonObject a : topArtists) artistCards.add(artistCard(base, a));
        return page("Charts " + gl, List.of(shelf("Top songs", top, null, null), carousel("Trending", trending, null),
                carousel("Top artists", artistCards, null)));
    }

    private JsonObject moods() {
        List<JsonObject> grids = new ArrayList<>();
        for (JsonElement g : catalogue.getAsJsonArray("moods")) {
            List<JsonObject> buttons = new ArrayList<>();
            for (JsonElement i : g.getAsJsonObject().getAsJsonArray("items")) {
                JsonObject item = i.getAsJsonObject();
                JsonObject button = new JsonObject();
                button.add("buttonText", runs(str(item, "title")));
                JsonObject solid = new JsonObject();
                solid.addProperty("leftStripeColor", item.get("color").getAsLong());
                button.add("solid", solid);
                button.add("clickCommand", browseEndpoint("FEmusic_moods_and_genres_category", str(item, "params"), null));
                JsonObject wrap = new JsonObject();
                wrap.add("musicNavigationButtonRenderer", button);
                buttons.add(wrap);
            }
            grids.add(grid(str(g.getAsJsonObject(), "title"), buttons, null));
        }
        return page("Moods & genres", grids);
    }

    private JsonObject moodPage(String base, String params) {
        for (JsonElement g : catalogue.getAsJsonArray("moods")) {
            for (JsonElement i : g.getAsJsonObject().getAsJsonArray("items")) {
                JsonObject item = i.getAsJsonObject();
                if (!str(item, "params").equals(params)) continue;
                String genre = str(item, "genre");
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject s : songsWhere(s -> genre.equals(str(s, "genre")))) rows.add(songRow(base, s));
                List<JsonObject> lists = new ArrayList<>();
                for (JsonObject p : playlists.values()) if (genre.equals(str(p, "genre"))) lists.add(playlistCard(base, p));
                List<JsonObject> artistCards = new ArrayList<>();
                for (JsonObject a : artists.values()) if (genre.equals(str(a, "genre"))) artistCards.add(artistCard(base, a));
                List<JsonObject> sections = new ArrayList<>();
                sections.add(shelf("Songs", rows, null, null));
                if (!lists.isEmpty()) sections.add(carousel("Playlists", lists, null));
                if (!artistCards.isEmpty()) sections.add(carousel("Artists", artistCards, null));
                return page(str(item, "title"), sections);
            }
        }
        throw new Failure(404, "Unknown mood or genre " + params);
    }

    private JsonObject artistPage(String base, JsonObject artist) {
        String id = str(artist, "id");
        List<JsonObject> own = songsWhere(s -> id.equals(str(s, "artist")));
        own.sort(Comparator.comparingInt((JsonObject s) -> s.get("plays").getAsInt()).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : take(own, 0, 5)) rows.add(songRow(base, s));
        List<JsonObject> albumCards = new ArrayList<>();
        for (JsonObject a : albums.values()) if (id.equals(str(a, "artist"))) albumCards.add(albumCard(base, a));
        List<JsonObject> others = new ArrayList<>(artists.values());
        others.remove(artist);
        others.sort(Comparator.comparingInt(a -> str(a, "genre").equals(str(artist, "genre")) ? 0 : 1));
        List<JsonObject> fans = new ArrayList<>();
        for (JsonObject a : take(others, 0, 4)) fans.add(artistCard(base, a));
        JsonObject out = page(str(artist, "name"), List.of(
                shelf("Songs", rows, browseEndpoint("MPLA" + id, "songs", null), null),
                carousel("Albums", albumCards, browseEndpoint("MPAD" + id, "albums", null)),
                carousel("Fans might also like", fans, null)));
        JsonObject header = new JsonObject();
        header.add("title", runs(str(artist, "name")));
        header.add("thumbnail", thumbnail(base, id));
        JsonObject h = new JsonObject();
        h.add("musicImmersiveHeaderRenderer", header);
        out.add("header", h);
        return out;
    }

    private JsonObject artistSongs(String base, String artistId, int from, boolean first) {
        List<JsonObject> own = songsWhere(s -> artistId.equals(str(s, "artist")));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : take(own, from, PAGE)) rows.add(songRow(base, s));
        String next = nextOffset(own.size(), from, "artistSongs", artistId);
        if (first) return page("Songs", List.of(shelf("Songs", rows, null, next)));
        return continuation("musicShelfContinuation", shelfBody(null, rows, null, next));
    }

    private JsonObject artistAlbums(String base, String artistId, int from, boolean first) {
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject a : albums.values()) if (artistId.equals(str(a, "artist"))) own.add(a);
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject a : take(own, from, PAGE)) cards.add(albumCard(base, a));
        String next = nextOffset(own.size(), from, "artistAlbums", artistId);
        if (first) return page("Albums", List.of(grid("Albums", cards, next)));
        return continuation("gridContinuation", gridBody(null, cards, next));
    }

    private static JsonObject continuation(String kind, JsonObject body) {
        JsonObject contents = new JsonObject();
        contents.add(kind, body);
        JsonObject o = new JsonObject();
        o.add("continuationContents", contents);
        return o;
    }

    private JsonObject detailHeader(String base, String id, JsonObject title, JsonObject subtitle, JsonObject second) {
        JsonObject header = new JsonObject();
        header.add("title", title);
        header.add("subtitle", subtitle);
        header.add("secondSubtitle", second);
        header.add("thumbnail", thumbnail(base, id));
        JsonObject h = new JsonObject();
        h.add("musicDetailHeaderRenderer", header);
        return h;
    }

    private JsonObject albumPage(String base, JsonObject album) {
        String id = str(album, "id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : songsWhere(s -> id.equals(str(s, "album")))) rows.add(songRow(base, s));
        JsonObject out = page(str(album, "title"), List.of(shelf(null, rows, null, null)));
        out.add("header", detailHeader(base, id, runs(str(album, "title")),
                runs("Album", " • ", artistLink(artistOf(album)), " • ", str(album, "year")), runs(rows.size() + " songs")));
        return out;
    }

    private JsonObject playlistPage(String base, JsonObject playlist) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement id : playlist.getAsJsonArray("songs")) {
            JsonObject s = songs.get(id.getAsString());
            if (s != null) rows.add(songRow(base, s));
        }
        JsonObject out = page(str(playlist, "title"), List.of(shelf(null, rows, null, null)));
        out.add("header", detailHeader(base, str(playlist, "id"), runs(str(playlist, "title")),
                runs(str(playlist, "author")), runs(songCount(playlist))));
        return out;
    }

    private JsonObject related(String base, JsonObject song) {
        String genre = str(song, "genre");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : songsWhere(s -> genre.equals(str(s, "genre")) && s != song)) rows.add(songRow(base, s));
        List<JsonObject> similar = new ArrayList<>();
        for (JsonObject a : artists.values()) if (!str(a, "id").equals(str(song, "artist"))) similar.add(artistCard(base, a));
        return page("Related", List.of(carousel("You might also like", rows, null), carousel("Similar artists", take(similar, 0, 4), null)));
    }

    private JsonObject channel(String base, JsonObject channel) {
        List<JsonObject> sections = new ArrayList<>();
        for (JsonElement e : channel.getAsJsonArray("sections")) {
            String genre = str(e.getAsJsonObject(), "genre");
            List<JsonObject> cards = new ArrayList<>();
            for (JsonObject s : songsWhere(s -> genre.equals(str(s, "genre")))) cards.add(songCard(base, s));
            sections.add(carousel(str(e.getAsJsonObject(), "title"), cards, null));
        }
        return page(str(channel, "title"), sections);
    }

    private String filterKind(String params) {
        for (Map.Entry<String, JsonElement> e : catalogue.getAsJsonObject("searchFilters").entrySet()) {
            if (e.getValue().getAsString().equals(params)) return e.getKey();
        }
        throw new Failure(400, "Unknown search filter " + params);
    }

    /** The rows of one kind of result that match the query, best first. */
    private List<JsonObject> searchRows(String base, String kind, String q) {
        List<JsonObject> rows = new ArrayList<>();
        switch (kind) {
            case "Songs":
                for (JsonObject s : songsWhere(s -> songMatches(s, q))) rows.add(songRow(base, s));
                break;
            case "Videos":
                for (JsonObject s : songsWhere(s -> songMatches(s, q))) rows.add(videoRow(base, s));
                break;
            case "Albums":
                for (JsonObject a : albums.values())
                    if (matches(str(a, "title"), q) || matches(str(artistOf(a), "name"), q)) rows.add(albumRow(base, a));
                break;
            case "Artists":
                for (JsonObject a : artists.values()) if (matches(str(a, "name"), q)) rows.add(artistRow(base, a));
                break;
            case "Playlists":
                for (JsonObject p : playlists.values()) if (matches(str(p, "title"), q)) rows.add(playlistRow(base, p));
                break;
            default:
                break;
        }
        return rows;
    }

    private JsonObject search(String base, String query, String params, String continuation) {
        String kind;
        int from = 0;
        if (continuation != null) {
            String[] t = untoken(continuation);
            if (t.length != 4 || !t[0].equals("search")) throw new Failure(400, "Invalid continuation");
            kind = t[1];
            query = t[2];
            from = Integer.parseInt(t[3]);
        } else {
            kind = params == null ? null : filterKind(params);
        }
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> sections = new ArrayList<>();
        JsonObject chips = null;
        if (kind == null) {
            JsonArray chipArray = new JsonArray();
            for (Map.Entry<String, JsonElement> e : catalogue.getAsJsonObject("searchFilters").entrySet()) {
                JsonObject endpoint = new JsonObject();
                endpoint.addProperty("query", query);
                endpoint.addProperty("params", e.getValue().getAsString());
                JsonObject nav = new JsonObject();
                nav.add("searchEndpoint", endpoint);
                JsonObject chip = new JsonObject();
                chip.add("navigationEndpoint", nav);
                chip.add("text", runs(e.getKey()));
                chip.addProperty("uniqueId", e.getKey());
                JsonObject wrap = new JsonObject();
                wrap.add("chipCloudChipRenderer", chip);
                chipArray.add(wrap);
                if (q.isEmpty()) continue;
                List<JsonObject> rows = searchRows(base, e.getKey(), q);
                if (!rows.isEmpty()) sections.add(shelf(e.getKey(), take(rows, 0, 4), null, null));
            }
            JsonObject cloud = new JsonObject();
            cloud.add("chips", chipArray);
            chips = new JsonObject();
            chips.add("chipCloudRenderer", cloud);
        } else {
            List<JsonObject> rows = q.isEmpty() ? new ArrayList<>() : searchRows(base, kind, q);
            String next = nextOffset(rows.size(), from, "search", kind, q);
            if (continuation != null) return continuation("musicShelfContinuation", shelfBody(null, take(rows, from, PAGE), null, next));
            sections.add(shelf(kind, take(rows, 0, PAGE), null, next));
        }
        JsonObject contents = new JsonObject();
        contents.add("tabbedSearchResultsRenderer", tabs("Search", sectionList(sections, chips)));
        JsonObject out = new JsonObject();
        out.add("contents", contents);
        return out;
    }

    private JsonObject next(String videoId) {
        if (videoId == null || !songs.containsKey(videoId)) throw new Failure(404, "Video unavailable: " + videoId);
        JsonArray tabs = new JsonArray();
        String[][] spec = {{"Up next", null, null}, {"Lyrics", "MPLYt_" + videoId, null}, {"Related", "MPTRt_" + videoId, "MUSIC_PAGE_TYPE_TRACK_RELATED"}};
        for (String[] t : spec) {
            JsonObject tab = new JsonObject();
            tab.addProperty("title", t[0]);
            if (t[1] != null) tab.add("endpoint", browseEndpoint(t[1], null, t[2]));
            JsonObject wrap = new JsonObject();
            wrap.add("tabRenderer", tab);
            tabs.add(wrap);
        }
        JsonObject t = new JsonObject();
        t.add("tabs", tabs);
        JsonObject tabbed = new JsonObject();
        tabbed.add("watchNextTabbedResultsRenderer", t);
        JsonObject single = new JsonObject();
        single.add("tabbedRenderer", tabbed);
        JsonObject contents = new JsonObject();
        contents.add("singleColumnMusicWatchNextResultsRenderer", single);
        JsonObject out = new JsonObject();
        out.add("contents", contents);
        return out;
    }

    private JsonObject player(String base, String videoId) {
        JsonObject status = new JsonObject();
        JsonObject out = new JsonObject();
        JsonObject song = videoId == null ? null : songs.get(videoId);
        if (song == null) {
            status.addProperty("status", "ERROR");
            status.addProperty("reason", "This video is unavailable");
            out.add("playabilityStatus", status);
            return out;
        }
        // A song the catalogue marks with a playability status (LOGIN_REQUIRED) gets it, with no streams.
        String playability = str(song, "playability");
        status.addProperty("status", playability == null ? "OK" : playability);
        out.add("playabilityStatus", status);
        if (playability != null) {
            // Every status the catalogue sets gets this one fixed reason. The real service gives a
            // reason that depends on why the video cannot be played.
            status.addProperty("reason", "Sign in to confirm you're not a bot");
            return out;
        }
        JsonObject format = new JsonObject();
        format.addProperty("itag", 141);
        format.addProperty("url", base + "/stream/" + videoId + ".wav");
        format.addProperty("mimeType", "audio/wav; codecs=\"1\"");
        format.addProperty("bitrate", SAMPLE_RATE * 16);
        format.addProperty("contentLength", 44 + SAMPLE_RATE * 2 * TONE_SECONDS);
        format.addProperty("audioQuality", "AUDIO_QUALITY_MEDIUM");
        JsonArray adaptive = new JsonArray();
        adaptive.add(format);
        JsonObject streaming = new JsonObject();
        streaming.addProperty("expiresInSeconds", "21540");
        streaming.add("formats", new JsonArray());
        streaming.add("adaptiveFormats", adaptive);
        out.add("streamingData", streaming);
        return out;
    }

    private JsonObject suggestions(String base, String input) {
        String q = input == null ? "" : input.trim().toLowerCase(Locale.ROOT);
        LinkedHashSet<String> texts = new LinkedHashSet<>();
        List<JsonObject> items = new ArrayList<>();
        if (!q.isEmpty()) {
            for (JsonObject a : artists.values()) {
                if (matches(str(a, "name"), q)) {
                    texts.add(str(a, "name").toLowerCase(Locale.ROOT));
                    items.add(artistRow(base, a));
                }
            }
            for (JsonObject s : songs.values()) {
                if (matches(str(s, "title"), q)) {
                    texts.add(str(s, "title").toLowerCase(Locale.ROOT));
                    items.add(songRow(base, s));
                }
            }
        }
        JsonArray first = new JsonArray();
        for (String t : take(new ArrayList<>(texts), 0, 7)) {
            JsonObject r = new JsonObject();
            r.add("suggestion", runs(t));
            JsonObject wrap = new JsonObject();
            wrap.add("searchSuggestionRenderer", r);
            first.add(wrap);
        }
        JsonArray second = new JsonArray();
        take(items, 0, 3).forEach(second::add);
        JsonArray contents = new JsonArray();
        for (JsonArray section : List.of(first, second)) {
            JsonObject s = new JsonObject();
            s.add("contents", section);
            JsonObject wrap = new JsonObject();
            wrap.add("searchSuggestionsSectionRenderer", s);
            contents.add(wrap);
        }
        JsonObject out = new JsonObject();
        out.add("contents", contents);
        return out;
    }

    // ---------------------------------------------------------------- the app's own API

    private static SecretKeySpec aesKey() {
        return new SecretKeySpec(System.getProperty("api.aes.key", "tunecho-standin!").getBytes(StandardCharsets.UTF_8), "AES");
    }

    static String encrypt(byte[] plain) throws Exception {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, aesKey(), new IvParameterSpec(iv));
        byte[] body = cipher.doFinal(plain);
        byte[] all = new byte[16 + body.length];
        System.arraycopy(iv, 0, all, 0, 16);
        System.arraycopy(body, 0, all, 16, body.length);
        return Base64.getEncoder().encodeToString(all);
    }

    static byte[] decrypt(String text) throws Exception {
        byte[] data = Base64.getDecoder().decode(text.trim());
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, aesKey(), new IvParameterSpec(data, 0, 16));
        return cipher.doFinal(data, 16, data.length - 16);
    }

    private Reply appApi(HttpExchange ex, String base, byte[] raw) throws Exception {
        if (!"POST".equals(ex.getRequestMethod())) throw new Failure(405, "POST only");
        JsonObject request;
        try {
            request = JsonParser.parseString(new String(decrypt(new String(raw, StandardCharsets.UTF_8)), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new Failure(400, "Body is not encrypted with the API key");
        }
        JsonObject response = new JsonObject();
        response.addProperty("respCode", 200);
        response.addProperty("respMessage", "success");
        String path = ex.getRequestURI().getPath();
        String country = str(request, "countryName") == null ? "" : str(request, "countryName");
        switch (path) {
            case "/getAbConf":
                response.add("returnData", catalogue.getAsJsonArray("config"));
                break;
            case "/music/search":
                response.add("returnData", apiSearch(base, request));
                break;
            case "/music/search/song": {
                String tag = str(request, "tag") == null ? "" : str(request, "tag").toLowerCase(Locale.ROOT);
                JsonArray list = new JsonArray();
                for (JsonObject s : songsWhere(s -> str(s, "genre").equals(tag) || matches(str(s, "title"), tag))) list.add(apiSong(base, s, false));
                response.add("returnData", list);
                break;
            }
            case "/music/search/album": {
                String tag = str(request, "tag") == null ? "" : str(request, "tag").toLowerCase(Locale.ROOT);
                JsonArray list = new JsonArray();
                for (JsonObject a : albums.values()) {
                    if (tag.equals(str(artistOf(a), "genre")) || matches(str(a, "title"), tag)) list.add(apiAlbum(base, a));
                }
                response.add("returnData", list);
                break;
            }
            case "/music/artis/song":
            case "/music/artis/album": {
                JsonObject artist = null;
                for (JsonObject a : artists.values()) {
                    if (request.has("artistId") && !request.get("artistId").isJsonNull() && a.get("num").getAsInt() == request.get("artistId").getAsInt()) artist = a;
                }
                if (artist == null) {
                    response.addProperty("respCode", 404);
                    response.addProperty("respMessage", "artist not found");
                    break;
                }
                String id = str(artist, "id");
                JsonArray list = new JsonArray();
                if (path.endsWith("song")) {
                    for (JsonObject s : songsWhere(s -> id.equals(str(s, "artist")))) list.add(apiSong(base, s, true));
                } else {
                    for (JsonObject a : albums.values()) if (id.equals(str(a, "artist"))) list.add(apiAlbum(base, a));
                }
                response.add("returnData", list);
                break;
            }
            case "/music/banner/album": {
                JsonArray list = new JsonArray();
                List<JsonObject> sorted = new ArrayList<>(albums.values());
                sorted.sort(Comparator.comparingInt(a -> country.equals(str(artistOf(a), "country")) ? 0 : 1));
                for (JsonObject a : take(sorted, 0, 5)) list.add(apiAlbum(base, a));
                response.add("returnData", list);
                break;
            }
            case "/music/banner/song": {
                JsonArray list = new JsonArray();
                for (JsonObject s : take(ranked(new ArrayList<>(songs.values()), country), 0, 10)) {
                    JsonObject o = apiSong(base, s, false);
                    o.addProperty("coverImg", "thumb/" + str(s, "id") + ".png");
                    list.add(o);
                }
                response.add("returnData", list);
                break;
            }
            case "/music/leaderboard": {
                // A chart: the songs of the chart's region first (krtop Korea, ustop US, ygtop UK), by plays.
                String source = str(request, "fromSource") == null ? "" : str(request, "fromSource");
                String region = source.equals("krtop") ? "KR" : source.equals("ustop") ? "US" : source.equals("ygtop") ? "GB" : "";
                JsonArray list = new JsonArray();
                for (JsonObject s : take(ranked(new ArrayList<>(songs.values()), region), 0, 20)) {
                    JsonObject o = apiSong(base, s, true);
                    JsonObject artist = artistOf(s);
                    o.addProperty("songId", s.get("num").getAsInt());
                    o.addProperty("author", str(artist, "name"));
                    o.addProperty("authorId", artist.get("num").getAsInt());
                    o.addProperty("coverImg", "thumb/" + str(s, "album") + ".png");
                    o.addProperty("fromSource", source);
                    o.addProperty("releaseDate", "");
                    list.add(o);
                }
                response.add("returnData", list);
                break;
            }
            case "/music/feedback":
                if (str(request, "description") == null || str(request, "description").isEmpty()) {
                    response.addProperty("respCode", 400);
                    response.addProperty("respMessage", "description missing");
                }
                break;
            default:
                throw new Failure(404, "Unknown path " + path);
        }
        return new Reply(200, "application/json; charset=utf-8", encrypt(response.toString().getBytes(StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
    }

    private String lyricPath(String base, JsonObject s) {
        return catalogue.getAsJsonObject("lyrics").has(str(s, "id")) ? "lyric/" + s.get("num").getAsInt() : null;
    }

    private JsonObject apiSong(String base, JsonObject s, boolean withAlbum) {
        JsonObject artist = artistOf(s);
        JsonObject album = albums.get(str(s, "album"));
        JsonObject o = new JsonObject();
        o.addProperty("songId", String.valueOf(s.get("num").getAsInt()));
        o.addProperty("title", str(s, "title"));
        o.addProperty("artistId", artist.get("num").getAsInt());
        o.addProperty("artistName", str(artist, "name"));
        o.addProperty("albumName", str(album, "title"));
        o.addProperty("albumCoverImg", "thumb/" + str(album, "id") + ".png");
        o.addProperty("playMedia", "stream/" + str(s, "id") + ".wav");
        o.addProperty("lyricPath", lyricPath(base, s));
        o.addProperty("songHot", s.get("plays").getAsInt());
        if (!withAlbum) o.remove("albumName");
        return o;
    }

    private JsonObject apiAlbum(String base, JsonObject a) {
        JsonObject artist = artistOf(a);
        JsonArray tracks = new JsonArray();
        int hot = 0;
        for (JsonObject s : songsWhere(s -> str(a, "id").equals(str(s, "album")))) {
            tracks.add(apiSong(base, s, true));
            hot += s.get("plays").getAsInt();
        }
        JsonObject o = new JsonObject();
        o.addProperty("albumId", a.get("num").getAsInt());
        o.addProperty("albumName", str(a, "title"));
        o.addProperty("albumCoverImg", "thumb/" + str(a, "id") + ".png");
        o.addProperty("albumHot", hot);
        o.addProperty("artistId", artist.get("num").getAsInt());
        o.addProperty("artistName", str(artist, "name"));
        o.addProperty("musicCount", tracks.size());
        o.add("musicSongs", tracks);
        return o;
    }

    /** type 1 songs, 2 artists, 3 albums; "current" is the 1-based page, "size" its length. */
    private JsonObject apiSearch(String base, JsonObject request) {
        String q = str(request, "searchName") == null ? "" : str(request, "searchName").trim().toLowerCase(Locale.ROOT);
        int type = request.has("type") && !request.get("type").isJsonNull() ? request.get("type").getAsInt() : 1;
        int page = Math.max(1, str(request, "current") == null ? 1 : Integer.parseInt(str(request, "current")));
        int size = Math.max(1, str(request, "size") == null ? 10 : Integer.parseInt(str(request, "size")));
        List<JsonObject> hits = new ArrayList<>();
        if (!q.isEmpty()) {
            if (type == 2) {
                for (JsonObject a : artists.values()) {
                    if (!matches(str(a, "name"), q)) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("artistId", a.get("num").getAsInt());
                    o.addProperty("artistName", str(a, "name"));
                    o.addProperty("artistCoverImg", "thumb/" + str(a, "id") + ".png");
                    hits.add(o);
                }
            } else if (type == 3) {
                for (JsonObject a : albums.values()) {
                    if (!matches(str(a, "title"), q) && !matches(str(artistOf(a), "name"), q)) continue;
                    JsonObject album = apiAlbum(base, a);
                    album.addProperty("coverImg", str(album, "albumCoverImg"));
                    hits.add(album);
                }
            } else {
                for (JsonObject s : songsWhere(s -> songMatches(s, q))) {
                    JsonObject o = apiSong(base, s, true);
                    o.addProperty("coverImg", str(o, "albumCoverImg"));
                    o.addProperty("albumId", albums.get(str(s, "album")).get("num").getAsInt());
                    hits.add(o);
                }
            }
        }
        JsonArray list = new JsonArray();
        take(hits, (page - 1) * size, size).forEach(list::add);
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("pageNum", page);
        o.addProperty("pageSize", size);
        o.addProperty("total", hits.size());
        return o;
    }

    private Reply lyric(HttpExchange ex, String base, byte[] raw) {
        String num = ex.getRequestURI().getPath().substring("/lyric/".length());
        for (JsonObject s : songs.values()) {
            if (!String.valueOf(s.get("num").getAsInt()).equals(num)) continue;
            JsonElement lines = catalogue.getAsJsonObject("lyrics").get(str(s, "id"));
            if (lines == null) break;
            JsonArray lrc = new JsonArray();
            for (JsonElement line : lines.getAsJsonArray()) {
                JsonObject l = new JsonObject();
                l.addProperty("time", line.getAsJsonArray().get(0).getAsString());
                l.addProperty("text", line.getAsJsonArray().get(1).getAsString());
                lrc.add(l);
            }
            JsonObject o = new JsonObject();
            o.add("lrc", lrc);
            return Reply.json(200, o);
        }
        throw new Failure(404, "No lyric " + num);
    }

    // ---------------------------------------------------------------- media made from data

    static final int SAMPLE_RATE = 8000;
    static final int TONE_SECONDS = 3;

    private Reply stream(HttpExchange ex, String base, byte[] raw) {
        String name = ex.getRequestURI().getPath().substring("/stream/".length());
        JsonObject song = songs.get(name.replace(".wav", ""));
        if (song == null) throw new Failure(404, "No stream " + name);
        // A song gets a tone in place of its recording, with the pitch taken from its catalogue
        // number: num 13 gives 13 % 12 = 1, so 220 + 1 * 20 = 240 Hz. Songs whose numbers differ
        // by a multiple of 12 get the same tone.
        return new Reply(200, "audio/wav", tone(220 + (song.get("num").getAsInt() % 12) * 20));
    }

    /** A mono 16-bit PCM WAV sine tone that fades out. */
    static byte[] tone(int hertz) {
        int samples = SAMPLE_RATE * TONE_SECONDS;
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            double fade = 1.0 - (double) i / samples;
            b.putShort((short) (Math.sin(2 * Math.PI * hertz * i / SAMPLE_RATE) * 8000 * fade));
        }
        return b.array();
    }

    private Reply thumb(HttpExchange ex, String base, byte[] raw) throws IOException {
        String id = ex.getRequestURI().getPath().substring("/thumb/".length()).replace(".png", "");
        if (!songs.containsKey(id) && !artists.containsKey(id) && !albums.containsKey(id) && !playlists.containsKey(id)) {
            throw new Failure(404, "No thumbnail " + id);
        }
        return new Reply(200, "image/png", png(32, 0xFF000000 | (id.hashCode() & 0x7F7F7F) | 0x404040));
    }

    /** A square PNG of one colour (ARGB). */
    static byte[] png(int size, int argb) throws IOException {
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            pixels.write(0);
            for (int x = 0; x < size; x++) {
                pixels.write(argb >> 16 & 0xFF);
                pixels.write(argb >> 8 & 0xFF);
                pixels.write(argb & 0xFF);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(pixels.toByteArray());
        deflater.finish();
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) zipped.write(buf, 0, deflater.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        ByteBuffer header = ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
        chunk(out, "IHDR", header.array());
        chunk(out, "IDAT", zipped.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
