/*
 * Declares a cancellable transfer with a non-null ByteBuffer, asynchronous start through a Guava
 * ListenableFuture without a result value, and a settable offset and finished flag; it requires
 * Android API 21.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.google.common.util.concurrent.ListenableFuture;

import java.nio.ByteBuffer;

@RequiresApi(21)
public interface Transfer
{
    @NonNull
    ByteBuffer getBuffer();

    @NonNull
    ListenableFuture<Void> start();

    boolean cancel();

    boolean isFinished();

    void setOffset(long offset);

    void setFinished(boolean finished);
}
