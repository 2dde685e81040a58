package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.nio.ByteBuffer;

@w6c(21)
public interface Transfer
{
    @js9
    ByteBuffer getBuffer();

    /**
     * Returns a future that completes with no value.
     */
    @js9
    ListenableFuture<Void> start();

    boolean cancel();

    boolean isFinished();

    void setOffset(long offset);

    void setFinished(boolean finished);
}
