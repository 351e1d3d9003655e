/*
 * Stand-in for the app's backend server, which cannot be had here. It listens on 127.0.0.1 (a free port) and
 * answers each API path from a data folder: the body of "GET /sale/v2/portal/top?x=1" is the file
 * "<data>/sale/v2/portal/top.json". A path with no file gets an envelope with a non-zero code, which the app
 * treats as a failure. It records every request the app sent. It computes nothing of the real server's business.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BackendStandIn {

    /** One request as the app sent it. */
    public static final class Recorded {
        public final String method;
        public final String path;
        public final String query;
        public final String body;
        public final Map<String, String> headers;

        Recorded(String method, String path, String query, String body, Map<String, String> headers) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.headers = headers;
        }

        @Override
        public String toString() {
            return method + " /" + path + (query == null ? "" : "?" + query) + (body.isEmpty() ? "" : " " + body);
        }
    }

    private final File dataDir;
    private final HttpServer server;
    private final List<Recorded> requests = new ArrayList<>();

    public BackendStandIn(File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    /** The base URL to store as the app's server setting, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** What the app has sent so far, oldest first. */
    public synchronized List<Recorded> requests() {
        return new ArrayList<>(requests);
    }

    /** The recorded requests to one path (no leading slash). */
    public synchronized List<Recorded> requests(String path) {
        List<Recorded> out = new ArrayList<>();
        for (Recorded r : requests) {
            if (r.path.equals(path)) out.add(r);
        }
        return out;
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            in.transferTo(buf);
            body = buf.toString(StandardCharsets.UTF_8);
        }
        Map<String, String> headers = new HashMap<>();
        exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(), values.get(0)));
        synchronized (this) {
            requests.add(new Recorded(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(), body,
                    headers));
        }
        File file = new File(dataDir, path + ".json");
        byte[] reply = file.isFile() && file.getCanonicalPath().startsWith(dataDir.getCanonicalPath())
                ? Files.readAllBytes(file.toPath())
                : ("{\"code\":404,\"message\":\"no data for /" + path + "\",\"data\":null}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }
}
