// Stands in for the app's web API, which cannot be reached from here: answers from data.json.
package api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

public class ApiServer {

    public static String start() throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(Path.of("stubs/api/data.json"))).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/steamcn/", exchange -> {
            Properties query = new Properties();
            query.load(new StringReader(String.valueOf(exchange.getRequestURI().getQuery()).replace('&', '\n')));
            String path = exchange.getRequestURI().getPath();
            JsonArray activities = data.getAsJsonObject("activities").getAsJsonArray(query.getProperty("gameType", ""));
            JsonElement user = data.getAsJsonObject("users").get(query.getProperty("toUserId", ""));
            String result = null;
            if (path.endsWith("/getActivityList") && activities != null) {
                int pageSize = Integer.parseInt(query.getProperty("pageSize"));
                JsonArray page = new JsonArray();
                for (int i = (Integer.parseInt(query.getProperty("pageNum")) - 1) * pageSize; i < activities.size() && page.size() < pageSize; i++) {
                    page.add(activities.get(i));
                }
                result = "{\"activityResponse\":{\"activityDTOList\":" + page + "}}";
            } else if (path.endsWith("/getUserBasicInfo") && user != null) {
                result = "{\"communityUser\":" + user + "}";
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
