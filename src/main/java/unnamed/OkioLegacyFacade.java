package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.util.Arrays;

@jj3(
        message = "changed in Okio 2.x"
)
public final class OkioLegacyFacade {
   @ys9
   public static final OkioLegacyFacade INSTANCE = new OkioLegacyFacade();

   @jj3(
      level = nj3.ERROR,
      message = "moved to extension function",
      replaceWith = @k4c(
   expression = "file.appendingSink()",
   imports = {"okio.appendingSink"}
)
   )
   @ys9
   public final ljd appendingSink(@ys9 File file) throws FileNotFoundException {
      ks6.p(file, "file");
      return e5a.a(file);
   }

   @jj3(
      level = nj3.ERROR,
      message = "moved to extension function",
      replaceWith = @k4c(
   expression = "blackholeSink()",
   imports = {"okio.blackholeSink"}
)
   )
   @ys9
   public final ljd blackholeSink() {
      return e5a.c();
   }

   @jj3(
      level = nj3.ERROR,
      message = "moved to extension function",
      replaceWith = @k4c(
   expression = "sink.buffer()",
   imports = {"okio.buffer"}
)
   )
   @ys9
   public final e61 bufferSink(@ys9 ljd sink) {
      ks6.p(sink, "sink");
      return e5a.d(sink);
   }

   @jj3(
      level = nj3.ERROR,
      message = "moved to extension function",
      replaceWith = @k4c(
   expression = "source.buffer()",
   imports = {"okio.buffer"}
)
   )
   @ys9
   public final f61 bufferSource(@ys9 xod source) {
      ks6.p(source, "source");
      return e5a.e(source);
   }

   @jj3(
      level = nj3.ERROR,
      message = "moved to extension function",
      replaceWith = @k4c(
   expression = "file.sink()",
   imports = {"okio.sink"}
)
   )
   @ys9
   public final ljd fileSink(@ys9 File file) throws FileNotFoundException {
      ks6.p(file, "file");
      return e5a.s(file, false, 1, null);
   }

   @jj3(
      level = nj3.ERROR,
      message = "moved to extension function",
      replaceWith = @k4c(
         expression = "outputStream.sink()",
         imports = {"okio.sink"}
      )
   )
   @ys9
   public final ljd outputStreamSink(@ys9 OutputStream outputStream) {
      ks6.p(outputStream, "outputStream");
      return e5a.p(outputStream);
   }

   @jj3(
      level = nj3.ERROR,
      message = "moved to extension function",
      replaceWith = @k4c(
   expression = "socket.sink()",
   imports = {"okio.sink"}
)
   )
   @ys9
   public final ljd socketSink(@ys9 Socket socket) throws IOException {
      ks6.p(socket, "socket");
      return e5a.q(socket);
   }

   @jj3(
      level = nj3.ERROR,
      message = "moved to extension function",
      replaceWith = @k4c(
   expression = "path.sink(*options)",
   imports = {"okio.sink"}
)
   )
   @ys9
   public final ljd pathSink(@ys9 Path path, @ys9 OpenOption... options) throws IOException {
      ks6.p(path, "path");
      ks6.p(options, "options");
      // Arrays.copyOf hands over a fresh array, so the callee cannot alter the caller's varargs
      // array.
      return e5a.r(path, Arrays.copyOf(options, options.length));
   }

   @jj3(
      level = nj3.ERROR,
      message = "moved to extension function",
      replaceWith = @k4c(
   expression = "file.source()",
   imports = {"okio.source"}
)
   )
   @ys9
   public final xod fileSource(@ys9 File file) throws FileNotFoundException {
      ks6.p(file, "file");
      return e5a.t(file);
   }

   @jj3(
      level = nj3.ERROR,
      message = "moved to extension function",
      replaceWith = @k4c(
         expression = "inputStream.source()",
         imports = {"okio.source"}
      )
   )
   @ys9
   public final xod inputStreamSource(@ys9 InputStream inputStream) {
      ks6.p(inputStream, "inputStream");
      return e5a.u(inputStream);
   }

   @jj3(
      level = nj3.ERROR,
      message = "moved to extension function",
      replaceWith = @k4c(
   expression = "socket.source()",
   imports = {"okio.source"}
)
   )
   @ys9
   public final xod socketSource(@ys9 Socket socket) throws IOException {
      ks6.p(socket, "socket");
      return e5a.v(socket);
   }

   @jj3(
      level = nj3.ERROR,
      message = "moved to extension function",
      replaceWith = @k4c(
   expression = "path.source(*options)",
   imports = {"okio.source"}
)
   )
   @ys9
   public final xod pathSource(@ys9 Path path, @ys9 OpenOption... options) throws IOException {
      ks6.p(path, "path");
      ks6.p(options, "options");
      // Arrays.copyOf hands over a fresh array, so the callee cannot alter the caller's varargs
      // array.
      return e5a.w(path, Arrays.copyOf(options, options.length));
   }
}
