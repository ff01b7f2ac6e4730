/*
 * Stand-in for the app's backend server, which can't be had here: the bmzp-* HTTP API behind
 * https://app.example (Retrofit interfaces app.api.ApiService, CompanyApi, GlobalConfigService),
 * the OSS object store that configInfo names, and the static hosts of salary.json,
 * sensitive-word.json, the invite posters and the app package of a published version. It runs on
 * loopback only (JDK com.sun.net.httpserver); the answers come from the in-memory store in Backend.
 * The system property bm.server (e.g. http://127.0.0.1:PORT) points the app's hosts at it.
 */
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    public static final String PROPERTY = "bm.server";

    public final Backend backend;
    private final HttpServer http;
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        backend = new Backend(url());
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        http.start();
    }

    /** Starts on the given loopback port (0 = a free one). */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Start script entry: java stub.server.BackendServer [port]; prints the value for bm.server. */
    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(PROPERTY + "=" + server.url());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = read(ex.getRequestBody());
            String method = ex.getRequestMethod();
            if ("POST".equals(method) && path.startsWith("/bmzp-")) {
                String json = backend.post(path.substring("/bmzp-".length()),
                        ex.getRequestHeaders().getFirst("token"), ex.getRequestHeaders().getFirst("port"),
                        new String(body, StandardCharsets.UTF_8));
                ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
                send(ex, 200, json.getBytes(StandardCharsets.UTF_8));
            } else if ("PUT".equals(method)) {
                // the OSS SDK's PutObject: path-style /bucket/key
                objects.put(objectKey(path), body);
                ex.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
                ex.getResponseHeaders().set("x-oss-request-id", Integer.toHexString(objects.size()));
                send(ex, 200, new byte[0]);
            } else if ("GET".equals(method) || "HEAD".equals(method)) {
                String name = path.substring(path.lastIndexOf('/') + 1);
                byte[] data = Backend.isStaticFile(name) ? Backend.resource(name) : objects.get(objectKey(path));
                if (data == null) {
                    send(ex, 404, new byte[0]);
                } else {
                    if (name.endsWith(".apk")) {
                        ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
                    }
                    send(ex, 200, "HEAD".equals(method) ? new byte[0] : data);
                }
            } else {
                send(ex, 404, new byte[0]);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** An object URL is ENDPOINT + key (OssUploader.getUrl); the SDK puts to ENDPOINT/bucket/key. */
    private String objectKey(String path) {
        String key = path.startsWith("/") ? path.substring(1) : path;
        String bucketPrefix = backend.bucket + "/";
        return key.startsWith(bucketPrefix) ? key.substring(bucketPrefix.length()) : key;
    }

    private static void send(HttpExchange ex, int status, byte[] data) throws IOException {
        // one exchange a connection: no client keeps one open to a server that a test has stopped
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
