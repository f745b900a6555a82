package com.calrotra.gym.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

public class HttpRequestUtil {

    public interface HandleDataOnMainThread {
        void handleData(String obj);
    }

    /** The system property api.host, when set, replaces the url's scheme and host. */
    public static void sendGetRequest(final Context context, String url, final HandleDataOnMainThread handle) {
        String host = System.getProperty("api.host");
        final String address = host == null ? url : url.replaceFirst("^[a-z]+://[^/]+", host);
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(address).openStream()) {
                    final String body = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            handle.handleData(body);
                        }
                    });
                } catch (IOException e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, "网络请求失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();
    }
}
