// Stands in for Connect SDK's DLNA service (com.connectsdk, not served here): casts through the TV's UPnP
// AVTransport with SOAP (SetAVTransportURI with DIDL-Lite metadata, SetPlayMode, Play, Pause, Stop), and sets volume
// and mute through its RenderingControl.
package com.connectsdk.service;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.core.Util;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.ServiceDescription;
import com.connectsdk.service.sessions.LaunchSession;

import java.io.ByteArrayOutputStream;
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
 * Sends each SOAP action on its own, with no connect step, no event subscription and no playlist.
 * Loading a medium sends SetAVTransportURI, then SetPlayMode only when looping is asked for, then
 * Play. Volume moves in whole steps between 0 and 100, read with GetVolume and written with
 * SetVolume.
 */
public class DLNAService extends DeviceService implements MediaPlayer, MediaControl, VolumeControl {
    static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";
    static final String RENDERING_CONTROL = "urn:schemas-upnp-org:service:RenderingControl:1";
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "dlna");
        t.setDaemon(true);
        return t;
    });

    public DLNAService(ServiceDescription description) {
        super(description);
    }

    @Override
    public List<String> getCapabilities() {
        // Unlike Connect SDK's DLNAService, this list has no seek, position, duration or volume
        // get and set.
        return Arrays.asList("MediaPlayer.Display.Image", "MediaPlayer.Play.Video", "MediaPlayer.Play.Audio",
                "MediaControl.Play", "MediaControl.Pause", "MediaControl.Stop", "VolumeControl.UpDown", "VolumeControl.Mute.Get",
                "VolumeControl.Mute.Set");
    }

    @Override
    public void displayImage(MediaInfo mediaInfo, LaunchListener listener) {
        load(mediaInfo, "object.item.imageItem", false, listener);
    }

    @Override
    public void playMedia(MediaInfo mediaInfo, boolean shouldLoop, LaunchListener listener) {
        String mime = mediaInfo.getMimeType() == null ? "" : mediaInfo.getMimeType();
        String upnpClass = mime.startsWith("audio") ? "object.item.audioItem" : "object.item.videoItem";
        load(mediaInfo, upnpClass, shouldLoop, listener);
    }

    private void load(MediaInfo mediaInfo, String upnpClass, boolean loop, LaunchListener listener) {
        EXECUTOR.execute(() -> {
            try {
                // The title is always "media", and no description or icon goes into the DIDL-Lite,
                // unlike Connect SDK's DLNAService, which fills these from the MediaInfo.
                String didl = "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\" "
                        + "xmlns:dc=\"http://purl.org/dc/elements/1.1/\" xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\">"
                        + "<item id=\"1000\" parentID=\"0\" restricted=\"0\"><dc:title>media</dc:title>"
                        + "<upnp:class>" + upnpClass + "</upnp:class><res protocolInfo=\"http-get:*:"
                        + escape(mediaInfo.getMimeType()) + ":*\">" + escape(mediaInfo.getUrl()) + "</res></item></DIDL-Lite>";
                soap("SetAVTransportURI", "<CurrentURI>" + escape(mediaInfo.getUrl()) + "</CurrentURI>"
                        + "<CurrentURIMetaData>" + escape(didl) + "</CurrentURIMetaData>");
                if (loop) {
                    try {
                        soap("SetPlayMode", "<NewPlayMode>REPEAT_ONE</NewPlayMode>");
                    } catch (Exception ignored) {
                        // SetPlayMode is optional in AVTransport; a renderer without it plays once.
                    }
                }
                soap("Play", "<Speed>1</Speed>");
                LaunchSession session = new LaunchSession(mediaInfo.getUrl(), this::stop);
                Util.postSuccess(listener, new MediaLaunchObject(session, this));
            } catch (Exception e) {
                Util.postError(listener, new ServiceCommandError(500, e.getMessage()));
            }
        });
    }

    @Override
    public void play(ResponseListener<Object> listener) {
        command("Play", "<Speed>1</Speed>", listener);
    }

    @Override
    public void pause(ResponseListener<Object> listener) {
        command("Pause", "", listener);
    }

    @Override
    public void stop(ResponseListener<Object> listener) {
        command("Stop", "", listener);
    }

    @Override
    public void rewind(ResponseListener<Object> listener) {
        Util.postError(listener, new ServiceCommandError(501, "AVTransport has no rewind"));
    }

    @Override
    public void fastForward(ResponseListener<Object> listener) {
        Util.postError(listener, new ServiceCommandError(501, "AVTransport has no fast forward"));
    }

    private void command(String action, String args, ResponseListener<Object> listener) {
        EXECUTOR.execute(() -> {
            try {
                Util.postSuccess(listener, soap(action, args));
            } catch (Exception e) {
                Util.postError(listener, new ServiceCommandError(500, e.getMessage()));
            }
        });
    }

    @Override
    public void volumeUp(ResponseListener<Object> listener) {
        stepVolume(1, listener);
    }

    @Override
    public void volumeDown(ResponseListener<Object> listener) {
        stepVolume(-1, listener);
    }

    /** RenderingControl has no step action: reads the volume and sets it one step further. */
    private void stepVolume(int step, ResponseListener<Object> listener) {
        EXECUTOR.execute(() -> {
            try {
                int volume = Integer.parseInt(value(soap(RENDERING_CONTROL, "GetVolume", "<Channel>Master</Channel>"), "CurrentVolume"));
                Util.postSuccess(listener, soap(RENDERING_CONTROL, "SetVolume", "<Channel>Master</Channel><DesiredVolume>"
                        + Math.max(0, Math.min(100, volume + step)) + "</DesiredVolume>"));
            } catch (Exception e) {
                Util.postError(listener, new ServiceCommandError(500, e.getMessage()));
            }
        });
    }

    @Override
    public void getMute(MuteListener listener) {
        EXECUTOR.execute(() -> {
            try {
                String mute = value(soap(RENDERING_CONTROL, "GetMute", "<Channel>Master</Channel>"), "CurrentMute");
                Util.postSuccess(listener, "1".equals(mute) || "true".equalsIgnoreCase(mute));
            } catch (Exception e) {
                Util.postError(listener, new ServiceCommandError(500, e.getMessage()));
            }
        });
    }

    @Override
    public void setMute(boolean mute, ResponseListener<Object> listener) {
        EXECUTOR.execute(() -> {
            try {
                Util.postSuccess(listener, soap(RENDERING_CONTROL, "SetMute", "<Channel>Master</Channel><DesiredMute>"
                        + (mute ? 1 : 0) + "</DesiredMute>"));
            } catch (Exception e) {
                Util.postError(listener, new ServiceCommandError(500, e.getMessage()));
            }
        });
    }

    /** The text of the first <tag> in a SOAP answer. */
    private static String value(Object answer, String tag) {
        String body = String.valueOf(answer);
        int start = body.indexOf("<" + tag + ">");
        int end = body.indexOf("</" + tag + ">");
        if (start < 0 || end < start) throw new IllegalStateException("no " + tag + " in the answer");
        return body.substring(start + tag.length() + 2, end).trim();
    }

    private Object soap(String action, String args) throws Exception {
        return soap(AV_TRANSPORT, action, args);
    }

    /** Posts one action of the service and returns the response body; a non-2xx answer throws. */
    private Object soap(String service, String action, String args) throws Exception {
        String controlUrl = description.controlUrls.get(service);
        if (controlUrl == null) throw new IllegalStateException("no " + service + " on " + description.ipAddress);
        String body = "<?xml version=\"1.0\" encoding=\"utf-8\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" "
                + "s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body><u:" + action + " xmlns:u=\""
                + service + "\"><InstanceID>0</InstanceID>" + args + "</u:" + action + "></s:Body></s:Envelope>";
        HttpURLConnection c = (HttpURLConnection) new URL(controlUrl).openConnection();
        c.setConnectTimeout(5000);
        c.setReadTimeout(10000);
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\"");
        c.setRequestProperty("SOAPACTION", "\"" + service + "#" + action + "\"");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        int code = c.getResponseCode();
        InputStream in = code < 300 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        if (in != null) {
            try (InputStream i = in) {
                i.transferTo(reply);
            }
        }
        c.disconnect();
        if (code >= 300) throw new IllegalStateException(action + " answered " + code);
        return reply.toString(StandardCharsets.UTF_8.name());
    }

    static String escape(String s) {
        if (s == null) return "";
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
