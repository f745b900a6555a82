// Stands in for the app's web API, which cannot be reached from here: a local HTTP server that
// answers its three GET endpoints from stubs/api/data.json.
package api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class ApiServer {

    /** Starts the server on a free local port and returns its address, for api.host. */
    public static String start() throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(Path.of("stubs/api/data.json"))).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/steamcn/", exchange -> {
            Map<String, String> query = new HashMap<>();
            for (String pair : String.valueOf(exchange.getRequestURI().getQuery()).split("&")) {
                query.put(pair.split("=")[0], pair.substring(pair.indexOf('=') + 1));
            }
            String path = exchange.getRequestURI().getPath();
            String result = null;
            if (path.endsWith("/getActivityList") && data.getAsJsonObject("activities").has(query.get("gameType"))) {
                JsonArray all = data.getAsJsonObject("activities").getAsJsonArray(query.get("gameType"));
                JsonArray page = new JsonArray();
                int pageSize = Integer.parseInt(query.get("pageSize"));
                for (int i = (Integer.parseInt(query.get("pageNum")) - 1) * pageSize; i < all.size() && page.size() < pageSize; i++) {
                    page.add(all.get(i));
                }
                result = "{\"activityResponse\":{\"activityDTOList\":" + page + "}}";
            } else if (path.endsWith("/getUserBasicInfo") && data.getAsJsonObject("users").has(query.get("toUserId"))) {
                result = "{\"communityUser\":" + data.getAsJsonObject("users").get(query.get("toUserId")) + "}";
            } else if (path.endsWith("/getMyTabConfigs")) {
                result = "{\"activity\":" + data.get("tabs") + "}";
            }
            byte[] body = ("{\"result\":" + result + "}").getBytes("UTF-8");
            exchange.sendResponseHeaders(result == null ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }
}
