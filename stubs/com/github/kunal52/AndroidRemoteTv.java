// Stands in for the Android TV remote library's AndroidRemoteTv (com.github.kunal52, not served here). Google's TLS
// pairing and protobuf remote protocol would outgrow its callers, so this speaks a plain line framing over TCP to
// the TV's remote port (6466; system property androidtv.remote.port) that the stand-in Android TV reads:
//   -> "HELLO <client>"          <- "SECRET?" (pairing needed) or "READY"
//   -> "SECRET <code>"           <- "PAIRED" then "READY", or "ERROR <why>"
//   -> "KEY <keycode> <direction>", "LINK <app link>"
package com.github.kunal52;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.github.kunal52.remote.Remotemessage;

import org.greenrobot.eventbus.EventBus;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class AndroidRemoteTv {
    private final Context context;
    private volatile Socket socket;
    private volatile Writer writer;

    public AndroidRemoteTv(Context context) {
        this.context = context;
    }

    public void connect(String host, AndroidTvListener listener) {
        Thread t = new Thread(() -> run(host, listener), "androidtv-remote");
        t.setDaemon(true);
        t.start();
    }

    private void run(String host, AndroidTvListener listener) {
        try (Socket s = new Socket()) {
            s.connect(new InetSocketAddress(host, Integer.getInteger("androidtv.remote.port", 6466)), 5000);
            socket = s;
            writer = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8);
            listener.onSessionCreated();
            send("HELLO " + context.getPackageName() + "/" + Build.MODEL);
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            for (String line; (line = in.readLine()) != null; ) {
                if (line.equals("SECRET?")) {
                    listener.onSecretRequested();
                } else if (line.equals("PAIRED")) {
                    listener.onPaired();
                    listener.onConnectingToRemote();
                } else if (line.equals("READY")) {
                    listener.onConnected();
                } else if (line.startsWith("ERROR")) {
                    fail(listener, line.substring(5).trim());
                }
            }
            listener.onDisconnect();
        } catch (IOException e) {
            if (socket != null || writer == null) fail(listener, String.valueOf(e.getMessage()));
        } finally {
            socket = null;
            writer = null;
        }
    }

    /** Reports the failure to the listener, and posts it on the main thread (as the app's MAIN subscribers expect). */
    private static void fail(AndroidTvListener listener, String why) {
        listener.onError(why);
        new Handler(Looper.getMainLooper()).post(() -> EventBus.getDefault().post(new MessageEvent(why)));
    }

    private void send(String line) {
        Writer w = writer;
        if (w == null) return;
        try {
            synchronized (w) {
                w.write(line + "\n");
                w.flush();
            }
        } catch (IOException e) {
            cancelPair();
        }
    }

    public void sendSecret(String code) {
        send("SECRET " + code);
    }

    public void sendCommand(Remotemessage.RemoteKeyCode keyCode, Remotemessage.RemoteDirection direction) {
        send("KEY " + keyCode.getNumber() + " " + direction.name());
    }

    public void launch(String appLink) {
        send("LINK " + appLink);
    }

    /** Drops the link (pairing or connected); the TV forgets the half-done pairing. */
    public void cancelPair() {
        Socket s = socket;
        socket = null;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
                // Closing a socket that already broke changes nothing.
            }
        }
    }
}
