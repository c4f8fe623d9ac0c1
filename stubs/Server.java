/*
 * Stand-in for the app's server, which can't be had here. It serves GET /pollachiapp/<path> from
 * FOLDER/<path> (404 when absent) and answers POST /pollachiapp/login from FOLDER/users.properties,
 * one line a user: email=password,Name. Sign-in is a plain stand-in.
 * Run: java stubs/Server.java FOLDER [PORT]   (port 80 by default, on the loopback address)
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executors;

public class Server {
    static final String PREFIX = "/pollachiapp/";

    public static void main(String[] args) throws IOException {
        Path folder = Paths.get(args[0]).toAbsolutePath().normalize();
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 80;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext(PREFIX, exchange -> {
            String path = exchange.getRequestURI().getPath().substring(PREFIX.length());
            if (exchange.getRequestMethod().equals("POST") && path.equals("login")) {
                send(exchange, 200, login(folder, exchange));
                return;
            }
            Path file = folder.resolve(path).normalize();
            if (exchange.getRequestMethod().equals("GET") && file.startsWith(folder) && Files.isRegularFile(file)) {
                send(exchange, 200, Files.readAllBytes(file));
            } else {
                send(exchange, 404, "not found".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        System.out.println("Serving " + folder + " at http://localhost:" + port + PREFIX);
    }

    static byte[] login(Path folder, HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            form.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        Properties users = new Properties();
        try (Reader in = new InputStreamReader(Files.newInputStream(folder.resolve("users.properties")), StandardCharsets.UTF_8)) {
            users.load(in);
        }
        String email = form.getOrDefault("email", "");
        String[] user = users.getProperty(email, "").split(",", 2);
        String json = user.length == 2 && user[0].equals(form.get("password"))
                ? "{\"error\":false,\"name\":\"" + quote(user[1]) + "\",\"email\":\"" + quote(email) + "\"}"
                : "{\"error\":true,\"message\":\"Wrong email or password\"}";
        return json.getBytes(StandardCharsets.UTF_8);
    }

    static String quote(String s) {
        return s.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
