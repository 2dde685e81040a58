// Stands in for Connect SDK's CastService (com.connectsdk, not served here): the "Chromecast" service of a TV that
// announces a cast device. The cast protocol needs Google's cast framework and Play services, which can't run here,
// so this plain stand-in hands the media to the TV's cast server (the one that serves its DIAL description) over
// HTTP: POST /cast/load {"url","mimeType","loop"}, then POST /cast/play, /cast/pause and /cast/stop.
package com.connectsdk.service;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.core.Util;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.ServiceDescription;
import com.connectsdk.service.sessions.LaunchSession;

import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stays unconnectable, because isConnectable() is inherited from DeviceService as false, and
 * offers only image and media playback with play, pause and stop. Connect SDK's CastService
 * connects to the cast receiver before it plays, and also controls volume and launches web apps.
 */
public class CastService extends DeviceService implements MediaPlayer, MediaControl {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "cast");
        t.setDaemon(true);
        return t;
    });

    public CastService(ServiceDescription description) {
        super(description);
    }

    @Override
    public List<String> getCapabilities() {
        return Arrays.asList("MediaPlayer.Display.Image", "MediaPlayer.Play.Video", "MediaPlayer.Play.Audio",
                "MediaControl.Play", "MediaControl.Pause", "MediaControl.Stop");
    }

    @Override
    public void displayImage(MediaInfo mediaInfo, LaunchListener listener) {
        load(mediaInfo, false, listener);
    }

    @Override
    public void playMedia(MediaInfo mediaInfo, boolean shouldLoop, LaunchListener listener) {
        load(mediaInfo, shouldLoop, listener);
    }

    private void load(MediaInfo mediaInfo, boolean loop, LaunchListener listener) {
        EXECUTOR.execute(() -> {
            try {
                post("load", new JSONObject().put("url", mediaInfo.getUrl()).put("mimeType", mediaInfo.getMimeType())
                        .put("loop", loop));
                LaunchSession session = new LaunchSession(mediaInfo.getUrl(), this::stop);
                Util.postSuccess(listener, new MediaLaunchObject(session, this));
            } catch (Exception e) {
                Util.postError(listener, new ServiceCommandError(500, String.valueOf(e.getMessage())));
            }
        });
    }

    @Override
    public void play(ResponseListener<Object> listener) {
        command("play", listener);
    }

    @Override
    public void pause(ResponseListener<Object> listener) {
        command("pause", listener);
    }

    @Override
    public void stop(ResponseListener<Object> listener) {
        command("stop", listener);
    }

    @Override
    public void rewind(ResponseListener<Object> listener) {
        Util.postError(listener, new ServiceCommandError(501, "the cast server has no rewind"));
    }

    @Override
    public void fastForward(ResponseListener<Object> listener) {
        Util.postError(listener, new ServiceCommandError(501, "the cast server has no fast forward"));
    }

    private void command(String action, ResponseListener<Object> listener) {
        EXECUTOR.execute(() -> {
            try {
                post(action, new JSONObject());
                Util.postSuccess(listener, action);
            } catch (Exception e) {
                Util.postError(listener, new ServiceCommandError(500, String.valueOf(e.getMessage())));
            }
        });
    }

    /** Posts [body] to /cast/[action] on the server that described the TV; a non-2xx answer throws. */
    private void post(String action, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(new URL(description.location), "/cast/" + action).openConnection();
        c.setConnectTimeout(5000);
        c.setReadTimeout(10000);
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        int code = c.getResponseCode();
        try (InputStream in = code < 300 ? c.getInputStream() : c.getErrorStream()) {
            if (in != null) in.readAllBytes();
        }
        c.disconnect();
        if (code >= 300) throw new IllegalStateException(action + " answered " + code);
    }
}
