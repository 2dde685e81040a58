/*
 * Serves the single file at filePath over HTTP through NanoHTTPD, whatever path is requested; the
 * requested path's extension only picks the Content-Type. serve first sets the shared mimeType
 * field from that extension, then picks a reply. With a Range header it sends 206 or 416; when
 * If-None-Match equals the ETag it sends 304; otherwise it sends 200 with the whole file.
 * createFileResponse and createTextResponse build every reply and add Accept-Ranges. serve is
 * synchronized, so requests run one at a time over the shared mimeType.
 */
package unnamed;

import android.content.Context;

import fi.iki.elonen.NanoHTTPD;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Map;

public final class LocalFileServer extends NanoHTTPD {

    @Nullable
    public Context context;
    /**
     * Shared across requests: serve overwrites it when the path ends in a known extension,
     * otherwise the previous request's type stays, image/png before any match.
     */
    @NotNull
    public String mimeType;
    @NotNull
    public final String filePath;
    @NotNull
    public final String javascriptMimeType;
    @NotNull
    public final String cssMimeType;
    @NotNull
    public final String jpegMimeType;
    @NotNull
    public final String pngMimeType;
    @NotNull
    public final String svgMimeType;
    @NotNull
    public final String jsonMimeType;
    @NotNull
    public final String gifMimeType;
    @NotNull
    public final String mp4MimeType;
    @NotNull
    public final String mp3MimeType;
    @NotNull
    public final String bmpMimeType;

    /**
     * Setting (preferences "cast_settings"): the port to serve on instead of the screen's own; 0 takes any free port.
     * Unset, the system property tvremote.fileserver.port gives it, else the screen's own port.
     */
    public static final String PORT_SETTING = "file_server_port";

    /**
     * The context's shared preferences give the port, with the given port as the last fallback;
     * all MIME fields are fixed strings set once here.
     */
    public LocalFileServer(@NotNull Context context, int port, @NotNull String filePath) {
        super(context.getSharedPreferences("cast_settings", Context.MODE_PRIVATE).getInt(PORT_SETTING, Integer.getInteger("tvremote.fileserver.port", port)));
        this.filePath = filePath;
        this.context = context;
        this.javascriptMimeType = "text/javascript";
        this.cssMimeType = "text/css";
        this.jpegMimeType = "image/jpeg";
        this.pngMimeType = "image/png";
        this.svgMimeType = "image/svg+xml";
        this.jsonMimeType = "application/json";
        this.gifMimeType = "image/gif";
        this.mp4MimeType = "video/mp4";
        this.mp3MimeType = "audio/mpeg";
        this.bmpMimeType = "image/bmp";
        this.mimeType = "image/png";
    }

    @Override
    @NotNull
    public synchronized NanoHTTPD.Response serve(@Nullable NanoHTTPD.IHTTPSession session) {
        // A null session leaves uri and headers null: checkNotNull then throws, the catch below
        // prints it, and with no headers the whole file goes out with 200.
        String uri = session != null ? session.getUri() : null;
        File file = new File(this.filePath);
        Map<String, String> headers = session != null ? session.getHeaders() : null;
        // File.hashCode depends only on the path, so every request to this server gets the same
        // ETag.
        String eTag = String.valueOf(file.hashCode());

        // Pick the content type from the requested path's extension
        try {
            Intrinsics.checkNotNull(uri);
            // Matching ignores case, so /A.PNG gives image/png; .jpeg and .jpg both map to
            // jpegMimeType.
            if (StringsKt.endsWith(uri, ".js", false)) {
                this.mimeType = this.javascriptMimeType;
            } else if (StringsKt.endsWith(uri, ".css", false)) {
                this.mimeType = this.cssMimeType;
            } else if (StringsKt.endsWith(uri, ".html", false)) {
                this.mimeType = "text/html";
            } else if (StringsKt.endsWith(uri, ".jpeg", false)) {
                this.mimeType = this.jpegMimeType;
            } else if (StringsKt.endsWith(uri, ".png", false)) {
                this.mimeType = this.pngMimeType;
            } else if (StringsKt.endsWith(uri, ".jpg", false)) {
                this.mimeType = this.jpegMimeType;
            } else if (StringsKt.endsWith(uri, ".svg", false)) {
                this.mimeType = this.svgMimeType;
            } else if (StringsKt.endsWith(uri, ".bmp", false)) {
                this.mimeType = this.bmpMimeType;
            } else if (StringsKt.endsWith(uri, ".gif", false)) {
                this.mimeType = this.gifMimeType;
            } else if (StringsKt.endsWith(uri, ".json", false)) {
                this.mimeType = this.jsonMimeType;
            } else if (StringsKt.endsWith(uri, ".mp4", false)) {
                this.mimeType = this.mp4MimeType;
            } else if (StringsKt.endsWith(uri, ".mp3", false)) {
                this.mimeType = this.mp3MimeType;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        NanoHTTPD.Response res;
        try {
            String rangeHeader = headers != null ? headers.get("range") : null;
            long start = 0L;
            long end = -1L;
            // Parse "bytes=start-end"; a missing or invalid end means up to the end of the file
            if (rangeHeader != null && StringsKt.startsWith(rangeHeader, "bytes=", false)) {
                // Drops the six characters of "bytes="; because hyphenPos must be above 0, a
                // suffix range such as bytes=-500 keeps start 0 and end -1.
                String rangeValue = rangeHeader.substring(6);
                int hyphenPos = StringsKt.indexOf(rangeValue, '-', 0, false);
                if (hyphenPos > 0) {
                    try {
                        String startText = rangeValue.substring(0, hyphenPos);
                        start = Long.parseLong(startText);
                        String endText = rangeValue.substring(hyphenPos + 1);
                        // An empty or non-numeric end yields null and leaves end at -1, e.g.
                        // "bytes=0-1,5-9", whose end text is "1,5-9".
                        Long parsedEnd = StringsKt.toLongOrNull(endText);
                        if (parsedEnd != null) {
                            end = (long)parsedEnd;
                        }
                    } catch (NumberFormatException e) {
                        // A start that is not a number resets both to the whole-file values.
                        start = 0L;
                        end = -1L;
                    }
                }
            }

            long fileLength = file.length();
            // Any Range header takes this branch, even one not starting with bytes=, which is then
            // served as bytes 0 to the end with status 206.
            if (rangeHeader != null && start >= 0L) {
                if (start >= fileLength) {
                    res = this.createTextResponse(NanoHTTPD.Response.Status.RANGE_NOT_SATISFIABLE, "text/plain", "");
                    res.addHeader("Content-Range", "bytes */" + fileLength);
                    res.addHeader("ETag", eTag);
                } else {
                    // For a 1000-byte file, bytes=100-199 gives start 100, end 199, length 100 and
                    // Content-Range bytes 100-199/1000. bytes=100- leaves end at -1, which is
                    // below start, so end becomes 999 and the length 900.
                    if (end < start || end >= fileLength) {
                        end = fileLength - 1L;
                    }

                    long contentLength = RangesKt.coerceAtLeast(end - start + 1L, 0L);
                    // The stream reports contentLength through available(); skip moves it to start
                    // before the response reads from it.
                    FileStreamWithLength fis = new FileStreamWithLength(file, contentLength);
                    fis.skip(start);
                    res = this.createFileResponse(NanoHTTPD.Response.Status.PARTIAL_CONTENT, this.mimeType, fis, file);
                    res.addHeader("Content-Length", String.valueOf(contentLength));
                    res.addHeader("Content-Range", "bytes " + start + "-" + end + "/" + fileLength);
                    res.addHeader("ETag", eTag);
                }
            } else if (Intrinsics.areEqual(eTag, headers != null ? (String)headers.get("if-none-match") : null)) {
                res = this.createTextResponse(NanoHTTPD.Response.Status.NOT_MODIFIED, this.mimeType, "");
            } else {
                // Opening a missing file throws FileNotFoundException, an IOException, which the
                // catch below turns into the Forbidden text.
                res = this.createFileResponse(NanoHTTPD.Response.Status.OK, this.mimeType, new FileInputStream(file), file);
                res.addHeader("Content-Length", String.valueOf(fileLength));
                res.addHeader("ETag", eTag);
            }
        } catch (IOException e) {
            // This error text still goes out with status 200, because createPlainTextResponse
            // always uses OK.
            res = this.createPlainTextResponse("Forbidden: Reading file failed");
        }

        return res == null ? this.createPlainTextResponse("Error 404: File not found") : res;
    }

    public final NanoHTTPD.Response createPlainTextResponse(String message) {
        return this.createTextResponse(NanoHTTPD.Response.Status.OK, "text/plain", message);
    }

    public final NanoHTTPD.Response createFileResponse(NanoHTTPD.Response.Status status, String mimeType, FileInputStream fis, File file) {
        // The length handed to NanoHTTPD is the whole file's, whatever range the stream covers;
        // callers add their own Content-Length header.
        NanoHTTPD.Response res = NanoHTTPD.newFixedLengthResponse(status, mimeType, fis, file.length());
        res.addHeader("Accept-Ranges", "bytes");
        return res;
    }

    /**
     * Used for the 416, 304 and plain-text replies, so they too advertise Accept-Ranges.
     */
    public final NanoHTTPD.Response createTextResponse(NanoHTTPD.Response.Status status, String mimeType, String message) {
        NanoHTTPD.Response res = NanoHTTPD.newFixedLengthResponse(status, mimeType, message);
        res.addHeader("Accept-Ranges", "bytes");
        return res;
    }

    @Nullable
    public final Context getContext() {
        return this.context;
    }

    public final void setContext(@Nullable Context context) {
        this.context = context;
    }

    @NotNull
    public final String getJavascriptMimeType() {
        return this.javascriptMimeType;
    }

    @NotNull
    public final String getCssMimeType() {
        return this.cssMimeType;
    }

    @NotNull
    public final String getJpegMimeType() {
        return this.jpegMimeType;
    }

    @NotNull
    public final String getPngMimeType() {
        return this.pngMimeType;
    }

    @NotNull
    public final String getSvgMimeType() {
        return this.svgMimeType;
    }

    @NotNull
    public final String getJsonMimeType() {
        return this.jsonMimeType;
    }

    @NotNull
    public final String getGifMimeType() {
        return this.gifMimeType;
    }

    @NotNull
    public final String getMp4MimeType() {
        return this.mp4MimeType;
    }

    @NotNull
    public final String getMp3MimeType() {
        return this.mp3MimeType;
    }

    @NotNull
    public final String getBmpMimeType() {
        return this.bmpMimeType;
    }

    @NotNull
    public final String getMimeType() {
        return this.mimeType;
    }

    /**
     * A value set here is replaced by the next request whose path has a known extension.
     */
    public final void setMimeType(@NotNull String mimeType) {
        this.mimeType = mimeType;
    }
}
