// A stand-in for the app's theme catalogue server (the resource API that unnamed.SourceService calls through
// ApiProvider), not the real service: a small HTTP server on 127.0.0.1 that answers every SourceService call
// from a data folder and serves the files its answers name, so runs need no network. Point the app at it with
// the system property api.base.url (see url()); the system property catalogue.data.dir names another data
// folder (default stubs/catalogue/data, from the working directory).
//
// The data folder:
//   <type id>-<label>/                    the items of one type (0 themes, 1 still wallpapers, 2 widgets,
//                                          3 icon packs, 4 live wallpapers, 9 control centres)
//     <category key>/category.properties  a category of that type: name=...
//       <item key>/item.properties        an item: the fields the app reads (name, thumb, packageUrl, isFree,
//                                          isHot, widgetType, wallpaperType; type when it differs from its
//                                          folder's); a value naming a file or folder beside it is answered
//                                          as that file's URL; tags=a,b are its tags for search
// A folder named *.zip is served as a zip of its contents (a folder in it named *.zip as a zip in the zip).
package catalogue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Answers each request from the data folder, read again for that request: handle reads the body,
 * answer routes by path, and the JSON routes build a Catalogue of Category and Item entries whose
 * properties become JSON objects. Field values that name files become /files/ URLs through
 * fileUrl, and those URLs come back through file, which reads the file or zips a *.zip folder in
 * memory. The listing routes share page for paging, search and similar group their items by type,
 * and every JSON answer carries errorCode and errorMsg beside its data. The server binds to the
 * loopback address on a port the system picks, so url() is known only after construction.
 */
public final class LocalCatalogueServer {
    /**
     * Only main uses this name, to print it beside the URL.
     */
    public static final String PROPERTY = "api.base.url";
    public static final String DATA_PROPERTY = "catalogue.data.dir";
    /**
     * Used as the page size when size is absent or below 1, as the default topK of similar, and as
     * the length of a recommended row.
     */
    static final int DEFAULT_SIZE = 20;
    /**
     * A decimal type id, optionally followed by a dash and a label: "4-live" gives group 1 "4",
     * while a name such as "x-4" does not match and is skipped.
     */
    static final Pattern TYPE_FOLDER = Pattern.compile("(\\d+)(-.*)?");
    /**
     * Values matching this are sent as JSON numbers; the 18-digit cap keeps Long.parseLong from
     * overflowing, since 19 digits can exceed Long.MAX_VALUE.
     */
    static final Pattern INTEGER = Pattern.compile("-?\\d{1,18}");

    final HttpServer server;
    /**
     * Absolute and normalized, because file() compares resolved paths against it with startsWith.
     */
    final Path data;

    /** Over the data folder that catalogue.data.dir names, or the shipped one. */
    public LocalCatalogueServer() throws IOException {
        // A relative default resolves against the process working directory and is made absolute
        // by the other constructor.
        this(Paths.get(System.getProperty(DATA_PROPERTY, "stubs/catalogue/data")));
    }

    public LocalCatalogueServer(Path data) throws IOException {
        this.data = data.toAbsolutePath().normalize();
        // Port 0 asks the system for any free port, and a backlog of 0 leaves the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        // Exchanges run on pooled daemon threads, so requests can be served at once and the pool
        // never keeps the JVM alive; each request reads its own Catalogue, so requests share only
        // the fields set here.
        server.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "catalogue");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    /** The base URL of this server, e.g. http://127.0.0.1:40123/ */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public Path dataDir() {
        return data;
    }

    public void stop() {
        // A delay of 0 closes the listener without waiting for exchanges in progress.
        server.stop(0);
    }

    /** One answer: its status, content type and bytes. */
    static final class Answer {
        final int status;
        final String type;
        final byte[] body;

        Answer(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        /**
         * With data null the envelope has no data member; missing and bad repeat the HTTP status
         * as errorCode, and ok sends errorCode 0.
         */
        static Answer json(int status, int errorCode, String message, JsonElement data) {
            JsonObject result = new JsonObject();
            result.addProperty("errorCode", errorCode);
            result.addProperty("errorMsg", message);
            if (data != null) result.add("data", data);
            return new Answer(status, "application/json; charset=utf-8", result.toString().getBytes(StandardCharsets.UTF_8));
        }

        static Answer ok(JsonElement data) {
            return json(200, 0, "success", data);
        }

        static Answer missing(String what) {
            return json(404, 404, what + " not found", null);
        }

        static Answer bad(String why) {
            return json(400, 400, why, null);
        }
    }

    void handle(HttpExchange exchange) throws IOException {
        Answer answer;
        // The whole body is read before routing so search and similar can parse it; any exception
        // from routing, parsing or reading becomes a 500 JSON answer whose message is the
        // exception's text, rather than a failed exchange.
        try (InputStream in = exchange.getRequestBody()) {
            byte[] body = in.readAllBytes();
            answer = answer(exchange.getRequestURI().getPath(), parse(exchange.getRequestURI().getRawQuery()),
                    exchange.getRequestHeaders().getFirst("Content-Type"), body);
        } catch (Exception e) {
            answer = Answer.json(500, 500, String.valueOf(e), null);
        }
        exchange.getResponseHeaders().set("Content-Type", answer.type);
        // The length is sent before the bytes; a length of 0, as for an empty data file, makes
        // HttpServer use chunked encoding, which ends with no bytes once the stream closes.
        exchange.sendResponseHeaders(answer.status, answer.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer.body);
        }
    }

    Answer answer(String path, Map<String, String> query, String contentType, byte[] body) throws IOException {
        // File downloads skip the folder scan; every other path reads the Catalogue from disk
        // again, so edits to the data folder show on the next request.
        if (path.startsWith("/files/")) return file(path.substring("/files/".length()));
        Catalogue catalogue = new Catalogue(data);
        switch (path) {
            case "/category/list": {
                Integer type = number(query.get("type"));
                // A type that is absent or not an integer gives 400; a well-formed type with no
                // type folder, such as 5 when only 0 to 4 exist, gives 404.
                if (type == null) return Answer.bad("type is required");
                if (!catalogue.types.contains(type)) return Answer.missing("type " + type);
                JsonArray list = new JsonArray();
                for (Category category : catalogue.categories) if (category.type == type) list.add(category.json(this));
                JsonObject answer = new JsonObject();
                answer.add("categoryList", list);
                return Answer.ok(answer);
            }
            case "/resource/list": {
                Integer type = number(query.get("type"));
                String key = query.get("key");
                if (type == null || key == null) return Answer.bad("key and type are required");
                Category category = catalogue.category(type, key);
                if (category == null) return Answer.missing("category " + key + " of type " + type);
                return Answer.ok(resourceList(page(category.items, query)));
            }
            case "/resource/list_by_tag": {
                // The type id arrives as tagId on this route and is parsed like type on the
                // others.
                Integer type = number(query.get("tagId"));
                String key = query.get("key");
                if (type == null || key == null) return Answer.bad("key and tagId are required");
                // A category row's further pages (key and type of the category), else the items of that type tagged key.
                Category category = catalogue.category(type, key);
                List<Item> items;
                if (category != null) {
                    items = category.items;
                } else {
                    // The tag must appear on some item of any type, else 404; a tag used only by
                    // other types therefore gives 200 with an empty list.
                    if (catalogue.items().noneMatch(item -> item.tags.contains(key))) return Answer.missing("tag " + key);
                    items = catalogue.items().filter(item -> item.type == type && item.tags.contains(key)).collect(Collectors.toList());
                }
                return Answer.ok(resourceList(page(items, query)));
            }
            case "/resource/search":
                return search(catalogue, query, body);
            case "/search/hot_tag":
                return hotTags(catalogue);
            case "/search/similar":
                return similar(catalogue, contentType, body);
            default:
                return Answer.missing(path);
        }
    }

    /** Items whose key, name, tags or category hold the body's keywords, grouped by the body's types. */
    Answer search(Catalogue catalogue, Map<String, String> query, byte[] body) {
        JsonObject request;
        try {
            // An empty or non-JSON body, or JSON that is not an object, makes Gson throw, answered
            // here as 400.
            request = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return Answer.bad("the body is not a JSON object");
        }
        // Keywords are trimmed and lower-cased once, and each matches() lower-cases its own texts,
        // so matching is a case-insensitive substring test.
        String keywords = request.has("keywords") ? request.get("keywords").getAsString().trim().toLowerCase(Locale.ROOT) : "";
        if (keywords.isEmpty()) return Answer.bad("keywords are required");
        Set<Integer> types = new LinkedHashSet<>();
        if (request.has("types")) for (JsonElement type : request.getAsJsonArray("types")) types.add(type.getAsInt());
        // An absent or empty types array means every type in the data folder, in ascending order.
        if (types.isEmpty()) types.addAll(catalogue.types);
        JsonObject groups = new JsonObject();
        for (int type : types) {
            List<Item> found = catalogue.items().filter(item -> item.type == type && item.matches(keywords)).collect(Collectors.toList());
            // The same page and size apply to each type's list on its own, and a type with no hits
            // on that page is left out of resourceListNew.
            List<Item> shown = page(found, query);
            if (!shown.isEmpty()) groups.add(String.valueOf(type), array(shown));
        }
        JsonObject answer = new JsonObject();
        answer.add("resourceListNew", groups);
        // Every hot item of the searched types, unpaged and whatever the keywords.
        answer.add("recommends", array(catalogue.items().filter(item -> types.contains(item.type) && item.hot()).collect(Collectors.toList())));
        JsonArray categories = new JsonArray();
        for (Category category : catalogue.categories) {
            // A category row is added when its own key or name matches; its items are not checked.
            if (types.contains(category.type) && category.matches(keywords)) categories.add(category.recommended(this));
        }
        answer.add("categories", categories);
        return Answer.ok(answer);
    }

    /** The items' tags, most used first; the hot items; the categories with their first page. */
    Answer hotTags(Catalogue catalogue) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        // Each tag counts once per occurrence on an item, and the map keeps first-seen order,
        // which the stable sort below keeps for ties: counts a=2, b=3, c=2 in that order give b,
        // a, c.
        catalogue.items().forEach(item -> item.tags.forEach(tag -> counts.merge(tag, 1, Integer::sum)));
        JsonArray tags = new JsonArray();
        counts.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(entry -> {
            JsonObject tag = new JsonObject();
            // name, key and alias all carry the same lower-cased tag text.
            tag.addProperty("name", entry.getKey());
            tag.addProperty("key", entry.getKey());
            tag.addProperty("alias", entry.getKey());
            tags.add(tag);
        });
        JsonArray categories = new JsonArray();
        // Every category of every type, each with its first page of items.
        for (Category category : catalogue.categories) categories.add(category.recommended(this));
        JsonObject answer = new JsonObject();
        answer.add("TagList", tags);
        answer.add("recommends", array(catalogue.items().filter(Item::hot).collect(Collectors.toList())));
        answer.add("categories", categories);
        return Answer.ok(answer);
    }

    /**
     * The items (of the form's type, when given) whose thumbnails are nearest in mean colour to the uploaded
     * image (form field "file"), nearest first, topK of them (20 by default), grouped by type.
     */
    Answer similar(Catalogue catalogue, String contentType, byte[] body) throws IOException {
        // An absent Content-Type, or one with no boundary, gives an empty form and so a 400 for
        // the missing file.
        Map<String, byte[]> form = parts(contentType, body);
        byte[] upload = form.get("file");
        if (upload == null) return Answer.bad("the form has no file");
        // ImageIO.read gives null for bytes no installed reader decodes.
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(upload));
        if (image == null) return Answer.bad("the file is not an image");
        int[] colour = meanColour(image);
        // A type or topK that does not parse as an integer counts as absent: no type filter, and
        // 20 results.
        Integer type = form.containsKey("type") ? number(new String(form.get("type"), StandardCharsets.UTF_8).trim()) : null;
        Integer topK = form.containsKey("topK") ? number(new String(form.get("topK"), StandardCharsets.UTF_8).trim()) : null;
        Map<Item, Double> distances = new HashMap<>();
        // Iterating the stream in a for-each loop lets the IOException from reading a thumbnail
        // propagate, which a forEach lambda could not throw.
        for (Item item : (Iterable<Item>) catalogue.items()::iterator) {
            Path thumb = item.file(item.fields.getProperty("thumb"));
            // Items are skipped when their thumb field is absent, names nothing inside their
            // folder, or names a folder; thumbnails ImageIO cannot decode are skipped below.
            if ((type != null && item.type != type) || thumb == null || !Files.isRegularFile(thumb)) continue;
            BufferedImage picture = ImageIO.read(thumb.toFile());
            if (picture == null) continue;
            int[] other = meanColour(picture);
            // Euclidean distance between mean colours: upload (200,100,50) against thumb
            // (197,104,50) gives sqrt(9+16+0) = 5.
            distances.put(item, Math.sqrt(Math.pow(colour[0] - other[0], 2) + Math.pow(colour[1] - other[1], 2) + Math.pow(colour[2] - other[2], 2)));
        }
        List<Item> ranked = new ArrayList<>(distances.keySet());
        ranked.sort(Comparator.comparingDouble(distances::get));
        Map<Integer, List<Item>> groups = new LinkedHashMap<>();
        // The cut is taken over all types before grouping, so topK 3 with nearest items of types
        // 1, 0, 1 gives group 1 with two items and group 0 with one, groups ordered by their
        // nearest item.
        for (Item item : ranked.subList(0, Math.min(ranked.size(), topK == null || topK < 1 ? DEFAULT_SIZE : topK))) {
            groups.computeIfAbsent(item.type, k -> new ArrayList<>()).add(item);
        }
        JsonObject byType = new JsonObject();
        groups.forEach((key, items) -> byType.add(String.valueOf(key), array(items)));
        JsonObject answer = new JsonObject();
        answer.add("resourceListNew", byType);
        answer.add("recommends", new JsonArray());
        answer.add("categories", new JsonArray());
        return Answer.ok(answer);
    }

    /** A file of the data folder, or a folder named *.zip zipped. */
    Answer file(String relative) throws IOException {
        // A path that normalizes to outside the data folder, such as a/../../x, or to the folder
        // itself is answered 404.
        Path file = data.resolve(relative).normalize();
        if (!file.startsWith(data) || file.equals(data)) return Answer.missing(relative);
        if (Files.isRegularFile(file)) return new Answer(200, contentType(file), Files.readAllBytes(file));
        // A folder whose name ends in .zip is zipped again on each request; any other folder is
        // 404.
        if (Files.isDirectory(file) && file.getFileName().toString().endsWith(".zip")) return new Answer(200, "application/zip", zip(file));
        return Answer.missing(relative);
    }

    /**
     * The archive is built in memory, with entry names relative to the folder, so it has no
     * top-level entry of the folder's own name.
     */
    static byte[] zip(Path folder) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            addTo(out, folder, "");
        }
        return bytes.toByteArray();
    }

    static void addTo(ZipOutputStream out, Path folder, String prefix) throws IOException {
        for (Path child : children(folder)) {
            String name = prefix + child.getFileName();
            // Plain subfolders become directory entries, marked by the trailing slash, and are
            // walked with their name as prefix; a nested *.zip folder is zipped on its own and
            // stored as one file entry.
            if (Files.isDirectory(child) && !name.endsWith(".zip")) {
                out.putNextEntry(new ZipEntry(name + "/"));
                out.closeEntry();
                addTo(out, child, name + "/");
            } else {
                out.putNextEntry(new ZipEntry(name));
                out.write(Files.isDirectory(child) ? zip(child) : Files.readAllBytes(child));
                out.closeEntry();
            }
        }
    }

    /**
     * Chosen by extension only, ignoring case; anything else, such as a .properties file, is sent
     * as application/octet-stream.
     */
    static String contentType(Path file) {
        String name = file.getFileName().toString().toLowerCase(Locale.ROOT);
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) return "image/jpeg";
        if (name.endsWith(".mp4")) return "video/mp4";
        if (name.endsWith(".json")) return "application/json; charset=utf-8";
        return "application/octet-stream";
    }

    String fileUrl(Path file) {
        StringBuilder url = new StringBuilder(url()).append("files");
        // Each path element is encoded on its own so slashes stay separators, and the + that
        // URLEncoder writes for a space becomes %20 so the path decodes back to the file name:
        // 0-themes/Blue Sky/thumb.png ends the URL as files/0-themes/Blue%20Sky/thumb.png.
        for (Path part : data.relativize(file)) {
            url.append('/').append(URLEncoder.encode(part.toString(), StandardCharsets.UTF_8).replace("+", "%20"));
        }
        return url.toString();
    }

    JsonObject resourceList(List<Item> items) {
        JsonObject answer = new JsonObject();
        answer.add("resourceList", array(items));
        return answer;
    }

    JsonArray array(List<Item> items) {
        JsonArray array = new JsonArray();
        for (Item item : items) array.add(item.json(this));
        return array;
    }

    /** Page "page" (from 1) of "size" items (20 when not given); empty past the end. */
    static <T> List<T> page(List<T> all, Map<String, String> query) {
        // Page 2 with size 10 gives items 10 to 19; page 0 or below gives an empty list, and an
        // absent or non-numeric page means page 1.
        Integer page = number(query.get("page"));
        Integer size = number(query.get("size"));
        int from = page == null ? 0 : page - 1;
        int count = size == null || size < 1 ? DEFAULT_SIZE : size;
        // Computed as long so that a huge page times size cannot wrap around int to a valid index.
        long start = (long) from * count;
        if (from < 0 || start >= all.size()) return Collections.emptyList();
        return all.subList((int) start, (int) Math.min(all.size(), start + count));
    }

    /** The data folder as read for one request. */
    static final class Catalogue {
        /**
         * Ascending ids, including types whose folders hold no categories.
         */
        final Set<Integer> types = new TreeSet<>();
        final List<Category> categories = new ArrayList<>();

        Catalogue(Path data) throws IOException {
            // Files and folders not named like a type id are skipped; two folders with one id,
            // such as 1-a and 1-b, both feed that type.
            for (Path typeFolder : children(data)) {
                Matcher matcher = TYPE_FOLDER.matcher(typeFolder.getFileName().toString());
                if (!Files.isDirectory(typeFolder) || !matcher.matches()) continue;
                int type = Integer.parseInt(matcher.group(1));
                types.add(type);
                for (Path folder : children(typeFolder)) {
                    // Every subfolder of a type folder is a category, even without
                    // category.properties, whose name then falls back to the folder name.
                    if (!Files.isDirectory(folder)) continue;
                    Category category = new Category(folder, type);
                    for (Path itemFolder : children(folder)) {
                        // Only subfolders holding an item.properties file become items; other
                        // entries are ignored.
                        if (Files.isRegularFile(itemFolder.resolve("item.properties"))) category.items.add(new Item(itemFolder, category));
                    }
                    categories.add(category);
                }
            }
        }

        Category category(int type, String key) {
            // When two type folders share an id and a category key, the first in sorted order
            // wins.
            for (Category category : categories) if (category.type == type && category.key.equals(key)) return category;
            return null;
        }

        Stream<Item> items() {
            // Items in category order, then item-folder order; each call makes a new stream, so
            // callers that need the items twice call it again.
            return categories.stream().flatMap(category -> category.items.stream());
        }
    }

    /** What a category or item folder's properties say, as the app reads it. */
    abstract static class Entry {
        final Path folder;
        final String key;
        final Properties fields;

        Entry(Path folder, String propertiesName) throws IOException {
            this.folder = folder;
            key = folder.getFileName().toString();
            // A missing properties file gives empty fields rather than an error.
            fields = properties(folder.resolve(propertiesName));
        }

        String name() {
            return fields.getProperty("name", key);
        }

        /** The file of the folder that a field's value names, or null. */
        Path file(String value) {
            if (value == null || value.isEmpty()) return null;
            // Only paths inside this entry's own folder count, so a value like ../other/thumb.png
            // gives null and is sent as plain text.
            Path file = folder.resolve(value).normalize();
            return file.startsWith(folder) && !file.equals(folder) && Files.exists(file) ? file : null;
        }

        JsonObject json(LocalCatalogueServer server, int type) {
            JsonObject json = new JsonObject();
            json.addProperty("key", key);
            json.addProperty("name", name());
            json.addProperty("type", type);
            // Fields go out in sorted name order; key, name and type set above are not overwritten
            // by a field of the same name, and tags are left out.
            for (String field : new TreeSet<>(fields.stringPropertyNames())) {
                if (json.has(field) || field.equals("tags")) continue;
                String value = fields.getProperty(field).trim();
                Path file = file(value);
                // Kinds are tried in order: true or false become booleans, integers become
                // numbers, a value naming an existing file in the folder becomes its URL, and the
                // rest stay strings; so isFree=true gives true and thumb=thumb.png gives a /files/
                // URL.
                if (value.equals("true") || value.equals("false")) json.addProperty(field, Boolean.parseBoolean(value));
                else if (INTEGER.matcher(value).matches()) json.addProperty(field, Long.parseLong(value));
                else if (file != null) json.addProperty(field, server.fileUrl(file));
                else json.add(field, new JsonPrimitive(value));
            }
            return json;
        }
    }

    static final class Category extends Entry {
        final int type;
        final List<Item> items = new ArrayList<>();

        Category(Path folder, int type) throws IOException {
            super(folder, "category.properties");
            this.type = type;
        }

        boolean matches(String keywords) {
            // A case-insensitive substring test on the folder key or the name.
            return key.toLowerCase(Locale.ROOT).contains(keywords) || name().toLowerCase(Locale.ROOT).contains(keywords);
        }

        JsonObject json(LocalCatalogueServer server) {
            return json(server, type);
        }

        /** The category as a recommended row: its first page and its size. */
        JsonObject recommended(LocalCatalogueServer server) {
            JsonObject json = json(server);
            // For 45 items, size is 45 while resourceList holds the first 20.
            json.addProperty("size", items.size());
            json.add("resourceList", server.array(items.subList(0, Math.min(items.size(), DEFAULT_SIZE))));
            return json;
        }
    }

    static final class Item extends Entry {
        final Category category;
        final int type;
        final List<String> tags = new ArrayList<>();

        Item(Path folder, Category category) throws IOException {
            super(folder, "item.properties");
            this.category = category;
            Integer own = number(fields.getProperty("type"));
            // A type field that parses as an integer overrides the folder's type, so an item can
            // sit in one type's category yet be filtered, grouped and sent as another; a
            // non-numeric one falls back to the category's type.
            type = own == null ? category.type : own;
            // tags=Blue, Sky,,sky gives blue, sky, sky: blanks are dropped and duplicates kept, so
            // hotTags counts sky twice.
            for (String tag : fields.getProperty("tags", "").split(",")) {
                if (!tag.trim().isEmpty()) tags.add(tag.trim().toLowerCase(Locale.ROOT));
            }
        }

        boolean hot() {
            // Only the exact text true counts; True or yes does not.
            return "true".equals(fields.getProperty("isHot"));
        }

        boolean matches(String keywords) {
            // An item also matches through its category's key or name, so searching a category
            // name returns all its items.
            return key.toLowerCase(Locale.ROOT).contains(keywords) || name().toLowerCase(Locale.ROOT).contains(keywords)
                    || tags.stream().anyMatch(tag -> tag.contains(keywords)) || category.matches(keywords);
        }

        JsonObject json(LocalCatalogueServer server) {
            return json(server, type);
        }
    }

    static List<Path> children(Path folder) throws IOException {
        // A missing folder or a file gives no children rather than an exception.
        if (!Files.isDirectory(folder)) return Collections.emptyList();
        try (Stream<Path> list = Files.list(folder)) {
            // Sorting by path gives categories, items and zip entries a fixed order; the listing
            // stream holds a directory handle, hence the try.
            return list.sorted().collect(Collectors.toList());
        }
    }

    static Properties properties(Path file) throws IOException {
        Properties properties = new Properties();
        if (Files.isRegularFile(file)) {
            // Read through a UTF-8 Reader; Properties.load on an InputStream would read ISO 8859-1
            // instead.
            try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                properties.load(reader);
            }
        }
        return properties;
    }

    /** The mean colour (red, green, blue) of an image, from at most 64 x 64 of its pixels. */
    static int[] meanColour(BufferedImage image) {
        long red = 0, green = 0, blue = 0, count = 0;
        // A 640 x 320 image gives steps 10 and 5 and so 64 x 64 samples; an image under 64 pixels
        // on a side is sampled in full.
        int stepX = Math.max(1, image.getWidth() / 64), stepY = Math.max(1, image.getHeight() / 64);
        for (int y = 0; y < image.getHeight(); y += stepY) {
            for (int x = 0; x < image.getWidth(); x += stepX) {
                // getRGB gives packed ARGB; alpha is ignored, so transparent pixels count by their
                // colour bits.
                int rgb = image.getRGB(x, y);
                red += (rgb >> 16) & 0xff;
                green += (rgb >> 8) & 0xff;
                blue += rgb & 0xff;
                count++;
            }
        }
        // Integer division truncates each channel's mean.
        return new int[]{(int) (red / count), (int) (green / count), (int) (blue / count)};
    }

    /** The fields of a multipart/form-data body, by name. */
    static Map<String, byte[]> parts(String contentType, byte[] body) {
        Map<String, byte[]> parts = new HashMap<>();
        // The boundary may be quoted or bare and ends at a quote or semicolon.
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType == null ? "" : contentType);
        if (!boundary.find()) return parts;
        // ISO 8859-1 maps each char to one byte, so the delimiter matches the body's raw bytes.
        byte[] delimiter = ("--" + boundary.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blankLine = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        // The look-behind keeps filename="..." from being taken as the field name.
        Pattern name = Pattern.compile("(?<![A-Za-z])name=\"([^\"]*)\"");
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2; // past the delimiter's CRLF ("--" after the last one)
            int next = indexOf(body, delimiter, start);
            int headersEnd = indexOf(body, blankLine, start);
            // Stops after the closing delimiter, which no later delimiter follows, or at a part
            // whose headers run past the next delimiter.
            if (next < 0 || headersEnd < 0 || headersEnd > next) break;
            Matcher field = name.matcher(new String(body, start, headersEnd - start, StandardCharsets.UTF_8));
            // The value runs from after the blank line to two bytes before the next delimiter,
            // dropping the CRLF before it: a part ending in abc, CRLF, --boundary gives abc. A
            // repeated field name keeps the last part.
            if (field.find()) parts.put(field.group(1), Arrays.copyOfRange(body, headersEnd + blankLine.length, next - 2));
            at = next;
        }
        return parts;
    }

    static int indexOf(byte[] bytes, byte[] sought, int from) {
        // Returns the first index at or after from where sought occurs, or -1; a negative from
        // starts at 0, and a sought longer than bytes gives -1 at once.
        outer:
        for (int i = Math.max(0, from); i <= bytes.length - sought.length; i++) {
            for (int j = 0; j < sought.length; j++) if (bytes[i + j] != sought[j]) continue outer;
            return i;
        }
        return -1;
    }

    static Integer number(String text) {
        try {
            // Surrounding spaces are trimmed; empty or non-numeric text, or a number outside int
            // range, gives null, which callers treat as absent.
            return text == null ? null : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static Map<String, String> parse(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        // A pair without = maps to an empty value, a repeated name keeps its last value, and
        // URLDecoder turns + into a space: a=1&b&a=x+y gives a to "x y" and b to an empty value.
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** Runs the server until the process is stopped; prints its URL for -Dapi.base.url. */
    public static void main(String[] args) throws Exception {
        LocalCatalogueServer server = new LocalCatalogueServer();
        System.out.println(PROPERTY + "=" + server.url() + " (data " + server.dataDir() + ")");
        // Joining the current thread waits forever, which keeps the JVM alive since the server's
        // threads are daemons.
        Thread.currentThread().join();
    }
}
