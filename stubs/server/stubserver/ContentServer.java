/*
 * Stand-in for the app's content servers (the hosts its code names, all under .example), which
 * can't be reached here. One plain HTTP + HTTPS server on ports 80 and 443 answers the paths the
 * app fetches, from the JSON files in stubs/content/, read anew on every request and selected by
 * the request's parameters. The JVM finds it through target/stub-hosts (-Djdk.net.hosts.file) and
 * trusts its certificate through target/stub-server.p12 (-Djavax.net.ssl.trustStore); both are
 * written by prepare(), which start() calls.
 *
 * Run: java -cp <gson jar> stubs/server/stubserver/ContentServer.java [content dir]
 *      (or --prepare to write only the hosts file and the keystore)
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ContentServer {

    public static final Path HOSTS = Paths.get("target/stub-hosts");
    public static final Path KEYSTORE = Paths.get("target/stub-server.p12");
    public static final String PASSWORD = "changeit";

    private static final Pattern HOST = Pattern.compile("://([A-Za-z0-9-]+(?:\\.[A-Za-z0-9-]+)*\\.example)(?![A-Za-z0-9.-])");
    private static final Pattern DIET_SCRIPT = Pattern.compile("/RIA/(keto|dietPlansNew|paleo|lowcarb|diabetic|weightloss)\\.php");

    public static final Path CONTENT = Paths.get("stubs/content");

    private static volatile Path content = CONTENT;
    private static final List<Map<String, String>> signups = Collections.synchronizedList(new ArrayList<>());
    private static HttpServer http;
    private static boolean verbose;

    public static void main(String[] args) throws Exception {
        if (args.length > 0 && args[0].equals("--prepare")) {
            prepare();
            return;
        }
        verbose = true;
        start(args.length > 0 ? Paths.get(args[0]) : CONTENT);
        System.out.println("Serving " + content.toAbsolutePath() + " on http://:80 and https://:443; hosts in " + HOSTS);
    }

    public static synchronized void start() throws Exception {
        start(CONTENT);
    }

    /** Starts both servers once; a later call only switches the content folder. */
    public static synchronized void start(Path contentDir) throws Exception {
        content = contentDir;
        if (http != null) {
            return;
        }
        prepare();
        SSLContext ssl = SSLContext.getInstance("TLS");
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(KEYSTORE.toFile())) {
            keyStore.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, PASSWORD.toCharArray());
        ssl.init(keys.getKeyManagers(), null, null);
        ExecutorService pool = Executors.newCachedThreadPool();
        http = HttpServer.create(new InetSocketAddress(80), 0);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        for (HttpServer server : new HttpServer[]{http, https}) {
            server.createContext("/", ContentServer::handle);
            server.setExecutor(pool);
            server.start();
        }
    }

    /** The sign-up forms posted so far, one map of fields each. */
    public static List<Map<String, String>> signups() {
        return new ArrayList<>(signups);
    }

    /**
     * Writes the hosts file (every *.example host named in src/main/java and src/main/res, mapped
     * to 127.0.0.1) and, when that list changed or no keystore exists, a self-signed certificate
     * for those names (keystore target/stub-server.p12, also as PEM in target/stub-server.pem).
     */
    public static void prepare() throws Exception {
        Set<String> hosts = new TreeSet<>();
        for (String dir : new String[]{"src/main/java", "src/main/res"}) {
            if (!Files.isDirectory(Paths.get(dir))) {
                continue;
            }
            try (Stream<Path> files = Files.walk(Paths.get(dir))) {
                for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                    Matcher m = HOST.matcher(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
                    while (m.find()) {
                        hosts.add(m.group(1).toLowerCase());
                    }
                }
            }
        }
        String hostsText = "127.0.0.1 localhost " + String.join(" ", hosts) + "\n";
        if (Files.exists(KEYSTORE) && Files.exists(HOSTS) && Files.readString(HOSTS).equals(hostsText)) {
            return;
        }
        Files.createDirectories(KEYSTORE.getParent());
        Files.deleteIfExists(KEYSTORE);
        StringBuilder san = new StringBuilder("SAN=dns:localhost,ip:127.0.0.1");
        for (String host : hosts) {
            san.append(",dns:").append(host);
        }
        String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
        // The certificate is self-signed. Under standard TLS validation, a client rejects a
        // certificate from an issuer it does not trust. HTTPS fetches therefore succeed only in a
        // JVM started with -Djavax.net.ssl.trustStore pointing at this keystore; without it, every
        // handshake to port 443 fails.
        run(keytool, "-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=stub content server", "-ext", san.toString(), "-storetype", "PKCS12",
                "-keystore", KEYSTORE.toString(), "-storepass", PASSWORD, "-keypass", PASSWORD);
        run(keytool, "-exportcert", "-rfc", "-alias", "stub", "-keystore", KEYSTORE.toString(),
                "-storepass", PASSWORD, "-file", "target/stub-server.pem");
        Files.writeString(HOSTS, hostsText);
    }

    private static void run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).inheritIO().start();
        if (process.waitFor() != 0) {
            throw new IllegalStateException("failed: " + String.join(" ", command));
        }
    }

    /**
     * Routes on the path and parameters alone: the Host header is only logged. Every *.example
     * host named in the app's code therefore gets the same answers from this one handler, where
     * the app's code names several content hosts.
     */
    private static void handle(HttpExchange exchange) {
        try {
            String path = exchange.getRequestURI().getPath();
            int status = 200;
            String type = "application/json; charset=utf-8";
            byte[] body;
            try {
                Map<String, List<String>> query = parse(exchange.getRequestURI().getRawQuery());
                if (exchange.getRequestMethod().equals("POST")) {
                    query.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
                }
                Path image = content.resolve("images").resolve(path.substring(path.lastIndexOf('/') + 1));
                JsonElement answer = answer(exchange.getRequestMethod(), path, query);
                if (answer != null) {
                    body = answer.toString().getBytes(StandardCharsets.UTF_8);
                } else if (path.matches(".*\\.(png|jpg|webp)") && Files.isRegularFile(image)) {
                    body = Files.readAllBytes(image);
                    type = "image/" + path.substring(path.lastIndexOf('.') + 1).replace("jpg", "jpeg");
                } else {
                    status = 404;
                    body = "Not Found".getBytes(StandardCharsets.UTF_8);
                    type = "text/plain";
                }
            } catch (Exception e) {
                e.printStackTrace();
                status = 500;
                body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
                type = "text/plain";
            }
            if (verbose) {
                System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("Host")
                        + exchange.getRequestURI() + " -> " + status);
            }
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            exchange.close();
        }
    }

    /** The JSON for one request, or null for a path or a name this server doesn't know (404). */
    static JsonElement answer(String method, String path, Map<String, List<String>> query) throws Exception {
        String lang = last(query, "lang", "en");
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (path.startsWith("/languages/")) {
            JsonElement languages = load("languages.json", lang).get(name);
            return languages == null ? null : with("languages", languages);
        }
        if (path.startsWith("/videos_api/cdn/")) {
            String category = last(query, "category", null);
            String tag = last(query, "tag", null);
            if (category == null && tag == null) {
                return load("videos.json", lang).get(name);
            }
            // One category's videos, or those with the tag, from the app's video list.
            JsonArray out = new JsonArray();
            for (JsonElement video : array(load("category-videos.json", lang).get(name))) {
                if (category != null ? category.equals(text(video, "category"))
                        : array(video.getAsJsonObject().get("tags")).contains(new JsonPrimitive(tag))) {
                    out.add(video);
                }
            }
            return out;
        }
        if (DIET_SCRIPT.matcher(path).matches()) {
            return dietPlans(array(forApp(load("diet-plans.json", lang), query)), last(query, "g", ""), last(query, "f", ""));
        }
        switch (name) {
            case "grid.php":
                JsonElement page = load("grid.json", lang).get(last(query, "page", ""));
                return page == null ? null : page.getAsJsonObject().get(last(query, "account", ""));
            case "article_json.php":
                return articles(array(forApp(load("articles.json", lang), query)), query);
            case "blogs-search-api.php":
                return search(array(forApp(load("blogs.json", lang), query)), last(query, "query", ""));
            case "festival-api.php":
                JsonArray festivals = array(forApp(load("festival.json", lang), query));
                return festivals.size() > 0 ? festivals.get(0) : new JsonObject();
            case "get-sub-sections-api.php":
                return orEmpty(forApp(load("sub-sections.json", lang), query), "super_categories");
            case "notifications":
                return orEmpty(forApp(load("notifications.json", lang), query), "notifications");
            case "splash.php":
                return splash(orEmpty(forApp(load("splash.json", lang), query), "splashes"), last(query, "apppage", ""));
            case "get-workouts-api.php":
                return console(forApp(load("workouts.json", lang), query), query);
            case "get-diet-plans-api.php":
                return console(forApp(load("diet-list.json", lang), query), query);
            case "get-learn-series-api.php":
                return console(forApp(load("learn-series.json", lang), query), query);
            case "get-stories-api.php":
                return console(forApp(load("stories.json", lang), query), query);
            case "makeup_json.php":
                if (!method.equals("POST")) {
                    return null;
                }
                Map<String, String> form = new LinkedHashMap<>();
                query.forEach((key, values) -> form.put(key, values.get(values.size() - 1)));
                signups.add(form);
                return with("status", JsonParser.parseString("\"ok\""));
            default:
                return null;
        }
    }

    /**
     * The "console" APIs answer {page: <that page of the app's content>}; type=story asks instead
     * for the story whose id is the page, among all the app's pages, under "home".
     */
    private static JsonObject console(JsonElement app, Map<String, List<String>> query) {
        String page = last(query, "page", "");
        JsonObject out = new JsonObject();
        if (app == null) {
            return out;
        }
        if (last(query, "type", "").equals("story")) {
            JsonArray found = new JsonArray();
            for (Map.Entry<String, JsonElement> section : app.getAsJsonObject().entrySet()) {
                for (JsonElement story : array(section.getValue().getAsJsonObject().get("stories"))) {
                    if (page.equals(text(story, "id"))) {
                        found.add(story);
                    }
                }
            }
            out.add("home", with("stories", found));
        } else if (app.getAsJsonObject().has(page)) {
            out.add(page, app.getAsJsonObject().get(page));
        }
        return out;
    }

    /** All the diet's plan categories, and as "you" those whose g and f (when given) match. */
    private static JsonObject dietPlans(JsonArray all, String g, String f) {
        JsonArray you = new JsonArray();
        for (JsonElement category : all) {
            String catG = text(category, "g");
            String catF = text(category, "f");
            if ((catG.isEmpty() || catG.equalsIgnoreCase(g)) && (catF.isEmpty() || catF.equalsIgnoreCase(f))) {
                you.add(category);
            }
        }
        JsonObject plans = new JsonObject();
        plans.add("all", all);
        plans.add("you", you);
        return with("plans", plans);
    }

    /** With id, the articles of that id; else page (from 1) of num articles, all by default. */
    private static JsonArray articles(JsonArray all, Map<String, List<String>> query) {
        JsonArray out = new JsonArray();
        String id = last(query, "id", null);
        int num = Integer.parseInt(last(query, "num", String.valueOf(all.size())));
        int from = (Integer.parseInt(last(query, "page", "1")) - 1) * num;
        for (int i = 0; i < all.size(); i++) {
            if (id != null ? id.equals(text(all.get(i), "id")) : i >= from && i < from + num) {
                out.add(all.get(i));
            }
        }
        return out;
    }

    /** The blogs whose title or tags hold every word of the query. */
    private static JsonArray search(JsonArray all, String query) {
        JsonArray out = new JsonArray();
        String[] words = query.toLowerCase().trim().split("\\s+");
        for (JsonElement blog : all) {
            String text = (text(blog, "title") + " " + blog.getAsJsonObject().get("tags")).toLowerCase();
            boolean match = !query.isBlank();
            for (String word : words) {
                match &= text.contains(word);
            }
            if (match) {
                out.add(blog);
            }
        }
        return out;
    }

    /** The app's flags with only the splashes meant for the requested app page (or any page). */
    private static JsonObject splash(JsonObject app, String appPage) {
        JsonObject out = app.deepCopy();
        JsonArray splashes = new JsonArray();
        for (JsonElement splash : array(app.get("splashes"))) {
            if (text(splash, "apppage").isEmpty() || text(splash, "apppage").equals(appPage)) {
                splashes.add(splash);
            }
        }
        out.add("splashes", splashes);
        return out;
    }

    /**
     * A content file with every list entry that names another "lang" left out; a missing file
     * reads as an empty object.
     */
    private static JsonObject load(String file, String lang) throws Exception {
        Path path = content.resolve(file);
        if (!Files.exists(path)) {
            return new JsonObject();
        }
        return forLang(JsonParser.parseString(Files.readString(path)), lang).getAsJsonObject();
    }

    private static JsonElement forLang(JsonElement element, String lang) {
        if (element.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) {
                if (text(item, "lang").isEmpty() || text(item, "lang").equals(lang)) {
                    out.add(forLang(item, lang));
                }
            }
            return out;
        }
        if (element.isJsonObject()) {
            JsonObject out = new JsonObject();
            element.getAsJsonObject().entrySet().forEach(e -> out.add(e.getKey(), forLang(e.getValue(), lang)));
            return out;
        }
        return element;
    }

    /**
     * The content of the request's app. As in PHP, the last appname counts: the app puts its own
     * package in the shared parameters and appends another appname where it wants another feed.
     */
    private static JsonElement forApp(JsonObject file, Map<String, List<String>> query) {
        return file.get(last(query, "appname", ""));
    }

    private static JsonObject orEmpty(JsonElement app, String list) {
        return app != null ? app.getAsJsonObject() : with(list, new JsonArray());
    }

    private static JsonArray array(JsonElement element) {
        return element != null && element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
    }

    private static String text(JsonElement element, String key) {
        JsonElement value = element.isJsonObject() ? element.getAsJsonObject().get(key) : null;
        return value != null && value.isJsonPrimitive() ? value.getAsString() : "";
    }

    private static JsonObject with(String key, JsonElement value) {
        JsonObject out = new JsonObject();
        out.add(key, value);
        return out;
    }

    private static String last(Map<String, List<String>> query, String key, String fallback) {
        List<String> values = query.get(key);
        return values == null ? fallback : values.get(values.size() - 1);
    }

    private static Map<String, List<String>> parse(String raw) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            out.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return out;
    }
}
