// Stands in for Samsung's Smart View SDK VideoPlayer (com.samsung.multiscreen, not served here). The SDK's channel
// protocol would outgrow its callers, so this hands the TV's default media player the URL over plain HTTP:
// POST <service uri>dmp/play {"url","title","thumbnail","app"} -> {"state":...}; POST <service uri>dmp/stop.
package com.samsung.multiscreen;

import android.net.Uri;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class VideoPlayer {
    /** Hears the player's state ("playing", "stopped") as the TV reports it. */
    public interface OnVideoPlayerListener {
        /**
         * The SDK's listener has a separate callback for each player event, such as play, pause,
         * stop or buffering, but this stub passes on only the state word from each reply.
         */
        void onPlayerState(String state);
    }

    private final Service service;
    private final String appName;
    private volatile OnVideoPlayerListener listener;

    VideoPlayer(Service service, String appName) {
        this.service = service;
        this.appName = appName;
    }

    public void addOnMessageListener(OnVideoPlayerListener listener) {
        this.listener = listener;
    }

    public void playContent(Uri contentUrl, String title, Uri thumbnailUrl, Result<Boolean> result) {
        post("dmp/play", new Object[]{"url", contentUrl.toString(), "title", title, "thumbnail",
                String.valueOf(thumbnailUrl), "app", appName}, result);
    }

    public void disconnect() {
        post("dmp/stop", new Object[]{"app", appName}, null);
    }

    private void post(String path, Object[] fields, Result<Boolean> result) {
        Thread t = new Thread(() -> {
            try {
                JSONObject body = new JSONObject();
                for (int i = 0; i < fields.length; i += 2) body.put((String) fields[i], fields[i + 1]);
                HttpURLConnection c = (HttpURLConnection) new URL(service.getUri() + path).openConnection();
                c.setConnectTimeout(5000);
                c.setReadTimeout(10000);
                c.setDoOutput(true);
                c.setRequestMethod("POST");
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
                int code = c.getResponseCode();
                ByteArrayOutputStream reply = new ByteArrayOutputStream();
                try (InputStream in = code < 300 ? c.getInputStream() : c.getErrorStream()) {
                    if (in != null) in.transferTo(reply);
                }
                c.disconnect();
                if (code >= 300) throw new IllegalStateException(path + " answered " + code);
                String state = new JSONObject(reply.toString(StandardCharsets.UTF_8.name())).optString("state");
                OnVideoPlayerListener l = listener;
                if (l != null) l.onPlayerState(state);
                if (result != null) result.onSuccess(true);
            } catch (Exception e) {
                if (result != null) result.onError(new Error(500, String.valueOf(e.getMessage())));
            }
        }, "smartview-player");
        t.setDaemon(true);
        t.start();
    }
}
