/*
 * Stand-in for the clinic backend (PHP, MED, .NET, Java and expert-support hosts), for local runs
 * and tests only. It is not a rebuilt backend: it keeps no state and runs no business rules. It
 * answers each request path with the JSON stored in data/<path>.json beside this file, answers a
 * path without a data file with the app's plain success envelope (rules in data/_default.json),
 * and logs every request. Point the app at it with the Java system property
 * "solvovan.server" = getBaseUrl(); the app keeps each request's path and replaces only scheme,
 * host and port, so all of the app's hosts map onto the one data tree.
 *
 * A data file is either the answer itself, or a variant chosen by request parameters:
 *   {"match": {"param": "value", ...}, "ok": ANSWER, "else": ANSWER}
 * "ok" is sent when every listed parameter has exactly that value, "else" otherwise (no "else":
 * the default envelope). An ANSWER may itself be such a variant, so variants chain.
 * Parameters are the query string and the body fields (form, JSON, multipart); nested JSON body
 * fields are also named with dots, e.g. "pagination.page".
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendStandIn {

    /** System property naming the data directory; default "stubs/server/data" under the working directory. */
    public static final String DATA_DIR_PROPERTY = "standin.data";

    private static final String DEFAULT_DATA_DIR = "stubs/server/data";

    /** Classpath folder searched when the data directory holds no file for a path. */
    private static final String DATA_RESOURCE = "/server/data/";

    /** Rules for paths without a data file. */
    private static final String DEFAULT_FILE = "_default";

    /** Used when data/_default.json is missing too: the PHP/MED envelope, success code 200. */
    private static final String FALLBACK_ANSWER = "{\"code\":200,\"msg\":\"操作成功\",\"data\":{}}";

    /** One logged request: method, normalized path and parameters (query and body fields). */
    public static final class Request {
        private final String method;
        private final String path;
        private final Map<String, List<String>> params;
        private final String body;

        Request(String method, String path, Map<String, List<String>> params, String body) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.body = body;
        }

        public String method() {
            return method;
        }

        /** Path as requested, without leading slashes and with duplicate slashes folded. */
        public String path() {
            return path;
        }

        /** Every parameter with all its values, in the order received. */
        public Map<String, List<String>> params() {
            return Collections.unmodifiableMap(params);
        }

        /** First value of the parameter, or null when it was not sent. */
        public String param(String name) {
            List<String> values = params.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        /** Raw request body as text ("" for none). */
        public String body() {
            return body;
        }

        @Override
        public String toString() {
            StringBuilder text = new StringBuilder(method).append(" /").append(path);
            for (Map.Entry<String, List<String>> entry : params.entrySet()) {
                for (String value : entry.getValue()) {
                    text.append("\n    ").append(entry.getKey()).append(" = ").append(value);
                }
            }
            return text.toString();
        }
    }

    private final int requestedPort;
    private final File dataDir;
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private ExecutorService executor;

    /** @param port port to listen on, 0 for any free port */
    public BackendStandIn(int port) {
        this.requestedPort = port;
        this.dataDir = new File(System.getProperty(DATA_DIR_PROPERTY, DEFAULT_DATA_DIR));
    }

    public synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        server.start();
    }

    public synchronized void stop() {
        if (server == null) {
            return;
        }
        server.stop(0);
        executor.shutdownNow();
        server = null;
        executor = null;
    }

    public synchronized int getPort() {
        return server == null ? requestedPort : server.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT", the value for the system property "solvovan.server". */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    /** Every request received so far, oldest first. */
    public List<Request> requests() {
        return new ArrayList<>(requests);
    }

    /** The latest request whose path ends with pathSuffix (leading slashes ignored), or null. */
    public Request last(String pathSuffix) {
        String suffix = normalizePath(pathSuffix);
        for (int i = requests.size() - 1; i >= 0; i--) {
            Request request = requests.get(i);
            if (request.path().endsWith(suffix)) {
                return request;
            }
        }
        return null;
    }

    /** Starts on the port given as first argument (default 8089) and runs until killed. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        final BackendStandIn standIn = new BackendStandIn(port);
        standIn.start();
        Runtime.getRuntime().addShutdownHook(new Thread() {
            @Override
            public void run() {
                standIn.stop();
            }
        });
        System.out.println("Backend stand-in on " + standIn.getBaseUrl() + ", data from "
                + standIn.dataDir.getAbsolutePath()
                + " (run the app with -D" + "solvovan.server=" + standIn.getBaseUrl() + ")");
        new CountDownLatch(1).await();
    }

    // ------------------------------------------------------------------ serving

    private void serve(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            String rawPath = uri.getRawPath();
            if (uri.getScheme() == null && uri.getRawAuthority() != null) {
                // "//a//b" reads as authority "a" and path "//b"; put the first segment back.
                rawPath = uri.getRawAuthority() + "/" + rawPath;
            }
            String path = normalizePath(rawPath);
            byte[] bodyBytes = readAll(exchange.getRequestBody());
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            Map<String, List<String>> params = new LinkedHashMap<>();
            parseUrlEncoded(uri.getRawQuery(), params);
            parseBody(contentType, bodyBytes, params);
            Request request = new Request(exchange.getRequestMethod(), path, params,
                    new String(bodyBytes, StandardCharsets.UTF_8));
            requests.add(request);
            System.out.println(request);

            String answer = answer(path, request);
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, out.length);
            OutputStream stream = exchange.getResponseBody();
            stream.write(out);
            stream.close();
        } catch (RuntimeException e) {
            e.printStackTrace();
            byte[] out = ("{\"code\":500,\"msg\":" + Json.write(String.valueOf(e)) + "}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(500, out.length);
            exchange.getResponseBody().write(out);
        } finally {
            exchange.close();
        }
    }

    /** The data file's answer for the path, or the default envelope's. */
    private String answer(String path, Request request) throws IOException {
        String text = path.isEmpty() || path.startsWith(DEFAULT_FILE) ? null : readData(path);
        if (text != null) {
            Object chosen = choose(Json.parse(text), request);
            if (chosen != null) {
                return Json.write(chosen);
            }
        }
        return defaultAnswer(path);
    }

    /**
     * data/_default.json: {"rules": [{"prefix": "...", "answer": ENVELOPE}, ...], "answer": ENVELOPE}.
     * The first rule whose prefix starts the path wins; otherwise "answer".
     */
    @SuppressWarnings("unchecked")
    private String defaultAnswer(String path) throws IOException {
        String text = readData(DEFAULT_FILE);
        if (text == null) {
            return FALLBACK_ANSWER;
        }
        Map<String, Object> rules = (Map<String, Object>) Json.parse(text);
        Object list = rules.get("rules");
        if (list instanceof List) {
            for (Object item : (List<Object>) list) {
                Map<String, Object> rule = (Map<String, Object>) item;
                if (path.startsWith(String.valueOf(rule.get("prefix")))) {
                    return Json.write(rule.get("answer"));
                }
            }
        }
        return rules.containsKey("answer") ? Json.write(rules.get("answer")) : FALLBACK_ANSWER;
    }

    /** Resolves match/ok/else variants (recursively); null means "use the default envelope". */
    @SuppressWarnings("unchecked")
    private static Object choose(Object value, Request request) {
        while (value instanceof Map && ((Map<String, Object>) value).containsKey("match")
                && ((Map<String, Object>) value).containsKey("ok")) {
            Map<String, Object> variant = (Map<String, Object>) value;
            boolean matches = true;
            for (Map.Entry<String, Object> condition : ((Map<String, Object>) variant.get("match")).entrySet()) {
                String expected = condition.getValue() instanceof String
                        ? (String) condition.getValue() : Json.write(condition.getValue());
                if (!expected.equals(request.param(condition.getKey()))) {
                    matches = false;
                    break;
                }
            }
            value = matches ? variant.get("ok") : variant.get("else");
        }
        return value;
    }

    /** Text of data/<path>.json from the data directory, else from the classpath, else null. */
    private String readData(String path) throws IOException {
        for (String segment : path.split("/")) {
            if (segment.equals("..") || segment.equals(".")) {
                return null;
            }
        }
        File file = new File(dataDir, path + ".json");
        if (file.isFile()) {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        }
        InputStream resource = BackendStandIn.class.getResourceAsStream(DATA_RESOURCE + path + ".json");
        if (resource != null) {
            try {
                return new String(readAll(resource), StandardCharsets.UTF_8);
            } finally {
                resource.close();
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ request parsing

    /** URL-decoded path without leading or trailing slashes, duplicate slashes folded. */
    static String normalizePath(String rawPath) {
        if (rawPath == null) {
            return "";
        }
        String path = decode(rawPath).replaceAll("/{2,}", "/");
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        while (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        return path;
    }

    private static void parseBody(String contentType, byte[] body, Map<String, List<String>> params) {
        if (body.length == 0) {
            return;
        }
        String type = contentType == null ? "" : contentType.toLowerCase();
        String text = new String(body, StandardCharsets.UTF_8);
        if (type.startsWith("multipart/")) {
            parseMultipart(contentType, body, params);
        } else if (type.contains("json") || (!type.contains("form") && text.trim().startsWith("{"))) {
            try {
                flatten("", Json.parse(text), params);
            } catch (RuntimeException e) {
                add(params, "(body)", text);
            }
        } else {
            parseUrlEncoded(text, params);
        }
    }

    private static void parseUrlEncoded(String text, Map<String, List<String>> params) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            if (eq < 0) {
                add(params, decode(pair), "");
            } else {
                add(params, decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
    }

    /** Top-level JSON fields as their text; nested object fields again under "outer.inner". */
    @SuppressWarnings("unchecked")
    private static void flatten(String prefix, Object value, Map<String, List<String>> params) {
        if (value instanceof Map) {
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                String key = prefix + entry.getKey();
                Object child = entry.getValue();
                add(params, key, child instanceof String ? (String) child : Json.write(child));
                if (child instanceof Map) {
                    flatten(key + ".", child, params);
                }
            }
        } else if (prefix.isEmpty()) {
            add(params, "(body)", Json.write(value));
        }
    }

    /** Fields of a multipart/form-data body; a file part is logged as "<file NAME, N bytes>". */
    private static void parseMultipart(String contentType, byte[] body, Map<String, List<String>> params) {
        String boundary = null;
        for (String piece : contentType.split(";")) {
            piece = piece.trim();
            if (piece.toLowerCase().startsWith("boundary=")) {
                boundary = piece.substring("boundary=".length()).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        // ISO-8859-1 maps bytes 1:1 to chars, so offsets stay byte offsets.
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int start = raw.indexOf(delimiter);
        while (start >= 0) {
            int partStart = start + delimiter.length();
            if (raw.startsWith("--", partStart)) {
                break;
            }
            int next = raw.indexOf(delimiter, partStart);
            if (next < 0) {
                break;
            }
            String part = raw.substring(partStart, next);
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd >= 0) {
                String headers = part.substring(0, headerEnd);
                String content = part.substring(headerEnd + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                String name = headerValue(headers, "name");
                String fileName = headerValue(headers, "filename");
                if (name != null) {
                    if (fileName != null) {
                        add(params, name, "<file " + fileName + ", " + content.length() + " bytes>");
                    } else {
                        add(params, name, new String(content.getBytes(StandardCharsets.ISO_8859_1),
                                StandardCharsets.UTF_8));
                    }
                }
            }
            start = next;
        }
    }

    /** Value of name="..." in a part's Content-Disposition header. */
    private static String headerValue(String headers, String key) {
        String marker = " " + key + "=\"";
        int at = headers.indexOf(marker);
        if (at < 0) {
            marker = ";" + key + "=\"";
            at = headers.indexOf(marker);
        }
        if (at < 0) {
            return null;
        }
        int from = at + marker.length();
        int to = headers.indexOf('"', from);
        return to < 0 ? null : headers.substring(from, to);
    }

    private static void add(Map<String, List<String>> params, String key, String value) {
        List<String> values = params.get(key);
        if (values == null) {
            values = new ArrayList<>();
            params.put(key, values);
        }
        values.add(value);
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    // ------------------------------------------------------------------ JSON

    /**
     * Minimal JSON reader and writer: objects become LinkedHashMap, arrays ArrayList, strings
     * String, true/false Boolean, null null, and numbers a Num that keeps their text.
     */
    static final class Json {
        private final String text;
        private int pos;

        private Json(String text) {
            this.text = text;
        }

        /** A number kept as written, so it is sent back unchanged. */
        static final class Num {
            final String text;

            Num(String text) {
                this.text = text;
            }

            @Override
            public String toString() {
                return text;
            }
        }

        static Object parse(String text) {
            Json json = new Json(text);
            Object value = json.value();
            json.skipSpace();
            if (json.pos != text.length()) {
                throw json.error("trailing text");
            }
            return value;
        }

        private Object value() {
            skipSpace();
            if (pos >= text.length()) {
                throw error("unexpected end");
            }
            char c = text.charAt(pos);
            switch (c) {
                case '{':
                    return object();
                case '[':
                    return array();
                case '"':
                    return string();
                case 't':
                    return literal("true", Boolean.TRUE);
                case 'f':
                    return literal("false", Boolean.FALSE);
                case 'n':
                    return literal("null", null);
                default:
                    return number();
            }
        }

        private Map<String, Object> object() {
            Map<String, Object> map = new LinkedHashMap<>();
            pos++;
            skipSpace();
            if (peek() == '}') {
                pos++;
                return map;
            }
            while (true) {
                skipSpace();
                if (peek() != '"') {
                    throw error("expected a key");
                }
                String key = string();
                skipSpace();
                expect(':');
                map.put(key, value());
                skipSpace();
                char c = next();
                if (c == '}') {
                    return map;
                }
                if (c != ',') {
                    throw error("expected , or }");
                }
            }
        }

        private List<Object> array() {
            List<Object> list = new ArrayList<>();
            pos++;
            skipSpace();
            if (peek() == ']') {
                pos++;
                return list;
            }
            while (true) {
                list.add(value());
                skipSpace();
                char c = next();
                if (c == ']') {
                    return list;
                }
                if (c != ',') {
                    throw error("expected , or ]");
                }
            }
        }

        private String string() {
            pos++;
            StringBuilder out = new StringBuilder();
            while (true) {
                char c = next();
                if (c == '"') {
                    return out.toString();
                }
                if (c != '\\') {
                    out.append(c);
                    continue;
                }
                char e = next();
                switch (e) {
                    case 'b':
                        out.append('\b');
                        break;
                    case 'f':
                        out.append('\f');
                        break;
                    case 'n':
                        out.append('\n');
                        break;
                    case 'r':
                        out.append('\r');
                        break;
                    case 't':
                        out.append('\t');
                        break;
                    case 'u':
                        if (pos + 4 > text.length()) {
                            throw error("bad \\u escape");
                        }
                        out.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
                        pos += 4;
                        break;
                    default:
                        out.append(e);
                }
            }
        }

        private Object literal(String word, Object value) {
            if (!text.startsWith(word, pos)) {
                throw error("unexpected text");
            }
            pos += word.length();
            return value;
        }

        private Num number() {
            int start = pos;
            while (pos < text.length() && "+-0123456789.eE".indexOf(text.charAt(pos)) >= 0) {
                pos++;
            }
            if (start == pos) {
                throw error("unexpected character");
            }
            return new Num(text.substring(start, pos));
        }

        private void skipSpace() {
            while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
                pos++;
            }
        }

        private char peek() {
            return pos < text.length() ? text.charAt(pos) : '\0';
        }

        private char next() {
            if (pos >= text.length()) {
                throw error("unexpected end");
            }
            return text.charAt(pos++);
        }

        private void expect(char c) {
            if (next() != c) {
                throw error("expected " + c);
            }
        }

        private IllegalArgumentException error(String what) {
            return new IllegalArgumentException("JSON: " + what + " at " + pos);
        }

        @SuppressWarnings("unchecked")
        static String write(Object value) {
            StringBuilder out = new StringBuilder();
            write(value, out);
            return out.toString();
        }

        @SuppressWarnings("unchecked")
        private static void write(Object value, StringBuilder out) {
            if (value == null) {
                out.append("null");
            } else if (value instanceof String) {
                quote((String) value, out);
            } else if (value instanceof Map) {
                out.append('{');
                boolean first = true;
                for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                    if (!first) {
                        out.append(',');
                    }
                    first = false;
                    quote(entry.getKey(), out);
                    out.append(':');
                    write(entry.getValue(), out);
                }
                out.append('}');
            } else if (value instanceof List) {
                out.append('[');
                boolean first = true;
                for (Object item : (List<Object>) value) {
                    if (!first) {
                        out.append(',');
                    }
                    first = false;
                    write(item, out);
                }
                out.append(']');
            } else {
                out.append(value.toString());
            }
        }

        private static void quote(String text, StringBuilder out) {
            out.append('"');
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                switch (c) {
                    case '"':
                        out.append("\\\"");
                        break;
                    case '\\':
                        out.append("\\\\");
                        break;
                    case '\n':
                        out.append("\\n");
                        break;
                    case '\r':
                        out.append("\\r");
                        break;
                    case '\t':
                        out.append("\\t");
                        break;
                    default:
                        if (c < 0x20) {
                            out.append(String.format("\\u%04x", (int) c));
                        } else {
                            out.append(c);
                        }
                }
            }
            out.append('"');
        }
    }
}
