/*
 * Stand-in for the app's own server and for the appointment service, which can't be had: a small
 * HTTP server on 127.0.0.1 that answers the app's JSON posts "/<action>.action?act=<name>" (token in
 * the "token" query parameter) and the appointment service's "/rest/<path>" from the data it holds,
 * and serves "/files/<name>", a file beside this one (the update that the version record names).
 * What each call does is in acts.json, the starting data in seed.json (both beside this file,
 * read from the class path or from stubs/stubserver/, or from the folder in -Dstubserver.dir).
 * Start: java -cp <app classes and libraries> stubserver.StubServer [port]   (default 8090),
 * then point the app at it with -Dserver.url=http://127.0.0.1:<port>/
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class StubServer {
    private final HttpServer http;
    private final Engine engine;

    private StubServer(HttpServer http, Engine engine) {
        this.http = http;
        this.engine = engine;
    }

    /** Starts a server with fresh seed data; port 0 picks a free port (see port()). */
    public static StubServer start(int port) throws IOException {
        Engine engine = new Engine();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StubServer server = new StubServer(http, engine);
        http.createContext("/", server::handle);
        http.start();
        // the IM accounts that the app's server makes for its people carry their names: the in-process
        // IM stand-in (cn.jpush.im.android.api.model.ImServer) asks this when it makes an account
        System.getProperties().put("im.accounts", (Function<String, String>) engine::imName);
        // and so do the groups it makes for its teams (group id -> name)
        System.getProperties().put("im.groups", (Function<String, String>) engine::imGroupName);
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL to hand to the app as the "server.url" system property. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Engine engine() {
        return engine;
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        try (InputStream in = ex.getRequestBody()) {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            Object reply;
            int rest = path.indexOf("/rest/");
            if (path.matches("/files/[\\w.-]+") && engine.published(path.substring(1))) {     // the update a version record names
                out = Engine.read(path.substring("/files/".length()));
                ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
                ex.sendResponseHeaders(200, out.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(out);
                }
                return;
            } else if (rest >= 0) {
                reply = engine.call(path.substring(rest + 1), ex.getRequestHeaders().getFirst("token"), body);
            } else {
                String action = path.substring(path.lastIndexOf('/') + 1);
                if (action.endsWith(".action")) {
                    action = action.substring(0, action.length() - ".action".length());
                }
                String act = query.get("act");
                reply = engine.call(act == null ? path.substring(1) : action + "." + act, query.get("token"), body);
            }
            if (reply == null) {
                status = 404;
                out = ("{\"msgCode\":\"404\",\"msg\":\"no such call: " + path + "\"}").getBytes(StandardCharsets.UTF_8);
            } else {
                out = Engine.JSON.writeValueAsBytes(reply);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = "{\"msgCode\":\"500\",\"msg\":\"服务器错误\"}".getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    map.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("stub server on " + server.url());
    }
}
