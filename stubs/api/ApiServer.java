// Stands in for the app's web API, which cannot be reached from here: a local HTTP server that
// answers its three GET endpoints from stubs/api/data.json.
package api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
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
            if (path.endsWith("/getActivityList")) {
                int pageSize = Integer.parseInt(query.get("pageSize"));
                int skip = (Integer.parseInt(query.get("pageNum")) - 1) * pageSize;
                JsonArray page = new JsonArray();
                for (JsonElement activity : data.getAsJsonArray("activities")) {
                    if (activity.getAsJsonObject().get("gameType").getAsString().equals(query.get("gameType"))
                            && skip-- <= 0 && page.size() < pageSize) {
                        page.add(activity);
                    }
                }
                result = "{\"activityResponse\":{\"activityDTOList\":" + page + "}}";
            } else if (path.endsWith("/getUserBasicInfo")) {
                for (JsonElement user : data.getAsJsonArray("users")) {
                    if (user.getAsJsonObject().getAsJsonObject("communityUserItem").get("userId").getAsString().equals(query.get("toUserId"))) {
                        result = "{\"communityUser\":" + user + "}";
                    }
                }
            } else if (path.endsWith("/getMyTabConfigs")) {
                result = "{\"activity\":" + data.get("tabs") + "}";
            }
            byte[] body = ("{\"result\":" + result + "}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(result == null ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }
}
