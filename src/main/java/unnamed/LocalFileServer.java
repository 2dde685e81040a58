package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Map;

/**
 * Serves the single file at filePath for every request; the requested path only chooses the
 * content type.
 */
public final class LocalFileServer extends ij9 {

    @xu9
    public Context context;
    @ys9
    public String mimeType;
    @ys9
    public final String filePath;
    @ys9
    public final String javascriptMimeType;
    @ys9
    public final String cssMimeType;
    @ys9
    public final String jpegMimeType;
    @ys9
    public final String pngMimeType;
    @ys9
    public final String svgMimeType;
    @ys9
    public final String jsonMimeType;
    @ys9
    public final String gifMimeType;
    @ys9
    public final String mp4MimeType;
    @ys9
    public final String mp3MimeType;
    @ys9
    public final String bmpMimeType;

    public LocalFileServer(@ys9 Context context, int port, @ys9 String filePath) {
        super(port);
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
        // mimeType is shared instance state, so a request whose path matches no listed extension
        // reuses the type set by the previous request.
        this.mimeType = "image/png";
    }

    @Override
    @ys9
    public ij9.o G(@xu9 ij9.m session) {
        String uri = session != null ? session.c() : null;
        File file = new File(this.filePath);
        Map<String, String> headers = session != null ? session.a() : null;
        // File.hashCode derives from the path name alone, so this tag does not change when the
        // file's contents change.
        String eTag = String.valueOf(file.hashCode());

        // Pick the content type from the requested path's extension
        try {
            ks6.m(uri);
            // Suffixes are tested in this order and the first match wins.
            if (h1e.J1(uri, ".js", false, 2, (Object)null)) {
                this.mimeType = this.javascriptMimeType;
            } else if (h1e.J1(uri, ".css", false, 2, (Object)null)) {
                this.mimeType = this.cssMimeType;
            } else if (h1e.J1(uri, ".html", false, 2, (Object)null)) {
                this.mimeType = "text/html";
            } else if (h1e.J1(uri, ".jpeg", false, 2, (Object)null)) {
                this.mimeType = this.jpegMimeType;
            } else if (h1e.J1(uri, ".png", false, 2, (Object)null)) {
                this.mimeType = this.pngMimeType;
            } else if (h1e.J1(uri, ".jpg", false, 2, (Object)null)) {
                this.mimeType = this.jpegMimeType;
            } else if (h1e.J1(uri, ".svg", false, 2, (Object)null)) {
                this.mimeType = this.svgMimeType;
            } else if (h1e.J1(uri, ".bmp", false, 2, (Object)null)) {
                this.mimeType = this.bmpMimeType;
            } else if (h1e.J1(uri, ".gif", false, 2, (Object)null)) {
                this.mimeType = this.gifMimeType;
            } else if (h1e.J1(uri, ".json", false, 2, (Object)null)) {
                this.mimeType = this.jsonMimeType;
            } else if (h1e.J1(uri, ".mp4", false, 2, (Object)null)) {
                this.mimeType = this.mp4MimeType;
            } else if (h1e.J1(uri, ".mp3", false, 2, (Object)null)) {
                this.mimeType = this.mp3MimeType;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ij9.o res;
        try {
            String rangeHeader = headers != null ? headers.get("range") : null;
            long start = 0L;
            long end = -1L;
            // Parse "bytes=start-end"; a missing or invalid end means up to the end of the file
            if (rangeHeader != null && h1e.s2(rangeHeader, "bytes=", false, 2, (Object)null)) {
                // Drops the six-character "bytes=" prefix, e.g. "bytes=100-199" becomes "100-199".
                String rangeValue = rangeHeader.substring(6);
                int hyphenPos = i1e.o3(rangeValue, '-', 0, false, 6, (Object)null);
                // A suffix range such as "-500" has the hyphen at 0 and is not parsed, so start
                // stays 0 and end stays -1.
                if (hyphenPos > 0) {
                    try {
                        String startText = rangeValue.substring(0, hyphenPos);
                        start = Long.parseLong(startText);
                        String endText = rangeValue.substring(hyphenPos + 1);
                        Long parsedEnd = g1e.Z0(endText);
                        if (parsedEnd != null) {
                            end = (long)parsedEnd;
                        }
                    } catch (NumberFormatException e) {
                        start = 0L;
                        end = -1L;
                    }
                }
            }

            long fileLength = file.length();
            // Any Range header, even one not starting with "bytes=", takes this branch and gets
            // 206 with the whole file when nothing was parsed. An empty file with a Range header
            // gets 416.
            if (rangeHeader != null && start >= 0L) {
                if (start >= fileLength) {
                    res = this.createTextResponse(ij9.o.d.RANGE_NOT_SATISFIABLE, "text/plain", "");
                    // A 416 response reports only the total size.
                    res.b("Content-Range", "bytes 0-0/" + fileLength);
                    res.b("ETag", eTag);
                } else {
                    if (end < 0L) {
                        end = fileLength - 1L;
                    }

                    // For "bytes=100-199" on a 1000-byte file, contentLength is 100 and
                    // Content-Range is "bytes 100-199/1000".
                    long contentLength = vpb.v(end - start + 1L, 0L);
                    FileStreamWithLength fis = new FileStreamWithLength(file, contentLength);
                    // Skip before the stream goes into the response so the body begins at start.
                    fis.skip(start);
                    res = this.createFileResponse(ij9.o.d.PARTIAL_CONTENT, this.mimeType, fis, file);
                    res.b("Content-Length", String.valueOf(contentLength));
                    res.b("Content-Range", "bytes " + start + "-" + end + "/" + fileLength);
                    res.b("ETag", eTag);
                }
            } else if (ks6.g(eTag, headers != null ? (String)headers.get("if-none-match") : null)) {
                res = this.createTextResponse(ij9.o.d.NOT_MODIFIED, this.mimeType, "");
            } else {
                res = this.createFileResponse(ij9.o.d.OK, this.mimeType, new FileInputStream(file), file);
                res.b("Content-Length", String.valueOf(fileLength));
                res.b("ETag", eTag);
            }
        } catch (IOException e) {
            // A missing file throws FileNotFoundException, an IOException, so it also lands here,
            // with status OK and a text body.
            res = this.createPlainTextResponse("Forbidden: Reading file failed");
        }

        return res == null ? this.createPlainTextResponse("Error 404: File not found") : res;
    }

    /**
     * Always status OK, even for the error messages passed in.
     */
    public final ij9.o createPlainTextResponse(String message) {
        return this.createTextResponse(ij9.o.d.OK, "text/plain", message);
    }

    /**
     * Every response from here and createTextResponse advertises byte ranges.
     */
    public final ij9.o createFileResponse(ij9.o.d status, String mimeType, FileInputStream fis, File file) {
        ij9.o res = ij9.C(status, mimeType, fis, file.length());
        res.b("Accept-Ranges", "bytes");
        return res;
    }

    public final ij9.o createTextResponse(ij9.o.d status, String mimeType, String message) {
        ij9.o res = ij9.D(status, mimeType, message);
        res.b("Accept-Ranges", "bytes");
        return res;
    }

    @xu9
    public final Context getContext() {
        return this.context;
    }

    public final void setContext(@xu9 Context context) {
        this.context = context;
    }

    @ys9
    public final String getJavascriptMimeType() {
        return this.javascriptMimeType;
    }

    @ys9
    public final String getCssMimeType() {
        return this.cssMimeType;
    }

    @ys9
    public final String getJpegMimeType() {
        return this.jpegMimeType;
    }

    @ys9
    public final String getPngMimeType() {
        return this.pngMimeType;
    }

    @ys9
    public final String getSvgMimeType() {
        return this.svgMimeType;
    }

    @ys9
    public final String getJsonMimeType() {
        return this.jsonMimeType;
    }

    @ys9
    public final String getGifMimeType() {
        return this.gifMimeType;
    }

    @ys9
    public final String getMp4MimeType() {
        return this.mp4MimeType;
    }

    @ys9
    public final String getMp3MimeType() {
        return this.mp3MimeType;
    }

    @ys9
    public final String getBmpMimeType() {
        return this.bmpMimeType;
    }

    @ys9
    public final String getMimeType() {
        return this.mimeType;
    }

    public final void setMimeType(@ys9 String mimeType) {
        this.mimeType = mimeType;
    }
}
