/*
 * Stateless singleton whose methods each check their non-null arguments and forward to the
 * matching Okio static factory, returning its sink or source unchanged. The ERROR-level Kotlin
 * deprecation stops Kotlin callers from compiling against these methods, and ReplaceWith names the
 * extension function to use instead.
 */
package unnamed;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;
import kotlin.jvm.internal.Intrinsics;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Source;
import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.util.Arrays;

@Deprecated(
        message = "changed in Okio 2.x"
)
public final class OkioLegacyFacade {
   /**
    * Shared instance; the class holds no fields of its own, so every call only forwards.
    */
   @NotNull
   public static final OkioLegacyFacade INSTANCE = new OkioLegacyFacade();

   @Deprecated(
      level = DeprecationLevel.ERROR,
      message = "moved to extension function",
      replaceWith = @ReplaceWith(
   expression = "file.appendingSink()",
   imports = {"okio.appendingSink"}
)
   )
   @NotNull
   public final Sink appendingSink(@NotNull File file) throws FileNotFoundException {
      // javac ignores Kotlin's deprecation levels, so Java callers can still reach this method,
      // and this check rejects a null file before Okio sees it.
      Intrinsics.checkNotNullParameter(file, "file");
      // Opens the file so that writes go after its existing content, unlike fileSink.
      return Okio.appendingSink(file);
   }

   @Deprecated(
      level = DeprecationLevel.ERROR,
      message = "moved to extension function",
      replaceWith = @ReplaceWith(
   expression = "blackholeSink()",
   imports = {"okio.blackholeSink"}
)
   )
   @NotNull
   public final Sink blackholeSink() {
      // The Kotlin replacement is named blackholeSink, but the Okio static it forwards to is
      // blackhole; the returned sink discards every byte written.
      return Okio.blackhole();
   }

   @Deprecated(
      level = DeprecationLevel.ERROR,
      message = "moved to extension function",
      replaceWith = @ReplaceWith(
   expression = "sink.buffer()",
   imports = {"okio.buffer"}
)
   )
   @NotNull
   public final BufferedSink bufferSink(@NotNull Sink sink) {
      Intrinsics.checkNotNullParameter(sink, "sink");
      // The caller writes to the returned BufferedSink and must flush or close it for buffered
      // bytes to reach the wrapped sink.
      return Okio.buffer(sink);
   }

   @Deprecated(
      level = DeprecationLevel.ERROR,
      message = "moved to extension function",
      replaceWith = @ReplaceWith(
   expression = "source.buffer()",
   imports = {"okio.buffer"}
)
   )
   @NotNull
   public final BufferedSource bufferSource(@NotNull Source source) {
      Intrinsics.checkNotNullParameter(source, "source");
      // The returned BufferedSource reads ahead from the given source into its own buffer.
      return Okio.buffer(source);
   }

   @Deprecated(
      level = DeprecationLevel.ERROR,
      message = "moved to extension function",
      replaceWith = @ReplaceWith(
   expression = "file.sink()",
   imports = {"okio.sink"}
)
   )
   @NotNull
   public final Sink fileSink(@NotNull File file) throws FileNotFoundException {
      Intrinsics.checkNotNullParameter(file, "file");
      // The false argument selects overwrite rather than append, so an existing file is truncated;
      // appendingSink is the appending variant.
      return Okio.sink(file, false);
   }

   @Deprecated(
      level = DeprecationLevel.ERROR,
      message = "moved to extension function",
      replaceWith = @ReplaceWith(
         expression = "outputStream.sink()",
         imports = {"okio.sink"}
      )
   )
   @NotNull
   public final Sink outputStreamSink(@NotNull OutputStream outputStream) {
      Intrinsics.checkNotNullParameter(outputStream, "outputStream");
      return Okio.sink(outputStream);
   }

   @Deprecated(
      level = DeprecationLevel.ERROR,
      message = "moved to extension function",
      replaceWith = @ReplaceWith(
   expression = "socket.sink()",
   imports = {"okio.sink"}
)
   )
   @NotNull
   public final Sink socketSink(@NotNull Socket socket) throws IOException {
      Intrinsics.checkNotNullParameter(socket, "socket");
      // Getting a socket's stream can fail, hence IOException here, while the stream-based
      // overloads declare none.
      return Okio.sink(socket);
   }

   @Deprecated(
      level = DeprecationLevel.ERROR,
      message = "moved to extension function",
      replaceWith = @ReplaceWith(
   expression = "path.sink(*options)",
   imports = {"okio.sink"}
)
   )
   @NotNull
   public final Sink pathSink(@NotNull Path path, @NotNull OpenOption... options) throws IOException {
      Intrinsics.checkNotNullParameter(path, "path");
      Intrinsics.checkNotNullParameter(options, "options");
      // The options varargs array is copied with Arrays.copyOf before being passed on, so Okio
      // gets a new array and not the caller's.
      return Okio.sink(path, Arrays.copyOf(options, options.length));
   }

   @Deprecated(
      level = DeprecationLevel.ERROR,
      message = "moved to extension function",
      replaceWith = @ReplaceWith(
   expression = "file.source()",
   imports = {"okio.source"}
)
   )
   @NotNull
   public final Source fileSource(@NotNull File file) throws FileNotFoundException {
      Intrinsics.checkNotNullParameter(file, "file");
      // Throws FileNotFoundException if the file cannot be opened for reading.
      return Okio.source(file);
   }

   @Deprecated(
      level = DeprecationLevel.ERROR,
      message = "moved to extension function",
      replaceWith = @ReplaceWith(
         expression = "inputStream.source()",
         imports = {"okio.source"}
      )
   )
   @NotNull
   public final Source inputStreamSource(@NotNull InputStream inputStream) {
      Intrinsics.checkNotNullParameter(inputStream, "inputStream");
      return Okio.source(inputStream);
   }

   @Deprecated(
      level = DeprecationLevel.ERROR,
      message = "moved to extension function",
      replaceWith = @ReplaceWith(
   expression = "socket.source()",
   imports = {"okio.source"}
)
   )
   @NotNull
   public final Source socketSource(@NotNull Socket socket) throws IOException {
      Intrinsics.checkNotNullParameter(socket, "socket");
      return Okio.source(socket);
   }

   @Deprecated(
      level = DeprecationLevel.ERROR,
      message = "moved to extension function",
      replaceWith = @ReplaceWith(
   expression = "path.source(*options)",
   imports = {"okio.source"}
)
   )
   @NotNull
   public final Source pathSource(@NotNull Path path, @NotNull OpenOption... options) throws IOException {
      Intrinsics.checkNotNullParameter(path, "path");
      Intrinsics.checkNotNullParameter(options, "options");
      // Mirrors pathSink: both arguments are null-checked, then a copy of the options array is
      // passed to Okio.
      return Okio.source(path, Arrays.copyOf(options, options.length));
   }
}
