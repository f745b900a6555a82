/*
 * Runs an HTTP GET on a new thread and gives the whole response body, as text, to a callback on
 * the main thread. Any failure shows a short toast meaning "network request failed" instead.
 */
package com.calrotra.gym.utils;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

public class HttpRequestUtil {

    public interface HandleDataOnMainThread {
        void handleData(String obj);
    }

    public static void sendGetRequest(Context context, String url, HandleDataOnMainThread handle) {
        String address = url.replaceFirst("^[a-z]+://[^/]+", System.getProperty("api.host", "$0"));
        Handler handler = new Handler(context.getMainLooper());
        new Thread(() -> {
            try (InputStream in = new URL(address).openStream()) {
                // The \A delimiter makes next() return the whole stream as one token; an empty
                // body throws here and ends in the failure toast.
                String body = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
                handler.post(() -> handle.handleData(body));
            } catch (Exception e) {
                handler.post(() -> Toast.makeText(context, "网络请求失败", Toast.LENGTH_SHORT).show());
            }
        }).start();
    }
}
