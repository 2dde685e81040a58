/*
 * Holds one message for a Target2: a type, payload, looper, window index and position, set through
 * chained setters that all fail with checkState once send() has run. send marks the message sent
 * and hands it to the Sender. Whoever handles it reports back through markProcessed, which records
 * delivery and wakes threads waiting in the two blocking methods. cancel also ends the wait, as
 * processed but not delivered. cancel, isCanceled, the waits and markProcessed synchronize on the
 * instance.
 */
package unnamed;
import androidx.annotation.Nullable;
import androidx.media3.common.IllegalSeekPositionException;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.ExoPlaybackException;

import android.os.Handler;
import android.os.Looper;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.concurrent.TimeoutException;

@UnstableApi
public final class ScheduledMessage {
    /**
     * Receives this message from send(), which the isSent check lets run only once.
     */
    public final Sender sender;
    public final Target2 target;
    public final Timeline timeline;
    public final Clock clock;
    public int type;
    @Nullable
    public Object payload;
    public Looper looper;
    public int windowIndex;
    public long positionMs;
    public boolean deleteAfterDelivery;
    public boolean isSent;
    public boolean isDelivered;
    public boolean isProcessed;
    public boolean isCanceled;

    public ScheduledMessage(Sender sender, Target2 target, Timeline timeline, int defaultWindowIndex, Clock clock, Looper defaultLooper) {
        this.sender = sender;
        this.target = target;
        this.timeline = timeline;
        this.looper = defaultLooper;
        this.clock = clock;
        this.windowIndex = defaultWindowIndex;
        // positionMs starts at this value; setPosition refuses it, and send() checks for it.
        this.positionMs = -9223372036854775807L;
        // Deleting after delivery is the default, and send() requires it while positionMs still
        // holds its initial value.
        this.deleteAfterDelivery = true;
    }

    public boolean getDeleteAfterDelivery() {
        return this.deleteAfterDelivery;
    }

    public Looper getLooper() {
        return this.looper;
    }

    public int getWindowIndex() {
        return this.windowIndex;
    }

    @Nullable
    public Object getPayload() {
        return this.payload;
    }

    public long getPositionMs() {
        return this.positionMs;
    }

    public Target2 getTarget() {
        return this.target;
    }

    public Timeline getTimeline() {
        return this.timeline;
    }

    public int getType() {
        return this.type;
    }

    @CanIgnoreReturnValue
    @Deprecated
    public ScheduledMessage setHandler(Handler handler) {
        // Only the handler's looper is kept.
        return this.setLooper(handler.getLooper());
    }

    @CanIgnoreReturnValue
    public ScheduledMessage setLooper(Looper looper) {
        Assertions.checkState(!this.isSent);
        this.looper = looper;
        return this;
    }

    @CanIgnoreReturnValue
    public ScheduledMessage setType(int type) {
        Assertions.checkState(!this.isSent);
        this.type = type;
        return this;
    }

    @CanIgnoreReturnValue
    public ScheduledMessage setPayload(@Nullable Object payload) {
        Assertions.checkState(!this.isSent);
        this.payload = payload;
        return this;
    }

    @CanIgnoreReturnValue
    public ScheduledMessage setPosition(int windowIndex, long positionMs) {
        Assertions.checkState(!this.isSent);
        // Passing the initial position value throws IllegalArgumentException before the window
        // index is checked.
        Assertions.checkArgument(positionMs != -9223372036854775807L);
        // windowIndex must be non-negative and, unless timeline.x() holds, below timeline.w().
        // Otherwise IllegalSeekPositionException is thrown and nothing changes.
        if (windowIndex >= 0 && (this.timeline.isEmpty() || windowIndex < this.timeline.getWindowCount())) {
            this.windowIndex = windowIndex;
            this.positionMs = positionMs;
            return this;
        } else {
            throw new IllegalSeekPositionException(this.timeline, windowIndex, positionMs);
        }
    }

    @CanIgnoreReturnValue
    public ScheduledMessage setPositionMs(long positionMs) {
        Assertions.checkState(!this.isSent);
        // Unlike setPosition, this accepts any value, including the initial one, and leaves
        // windowIndex unchanged.
        this.positionMs = positionMs;
        return this;
    }

    @CanIgnoreReturnValue
    public ScheduledMessage setDeleteAfterDelivery(boolean deleteAfterDelivery) {
        Assertions.checkState(!this.isSent);
        this.deleteAfterDelivery = deleteAfterDelivery;
        return this;
    }

    @CanIgnoreReturnValue
    public ScheduledMessage send() {
        Assertions.checkState(!this.isSent);
        if (this.positionMs == -9223372036854775807L) {
            Assertions.checkArgument(this.deleteAfterDelivery);
        }

        // isSent is set before the Sender runs, so setters and a second send fail even if
        // sendMessage calls back into this message right away.
        this.isSent = true;
        this.sender.sendMessage(this);
        return this;
    }

    @CanIgnoreReturnValue
    public synchronized ScheduledMessage cancel() {
        Assertions.checkState(this.isSent);
        // markProcessed(false) ORs into isDelivered, so a message that was already delivered still
        // reports true; any waiters are woken.
        this.isCanceled = true;
        this.markProcessed(false);
        return this;
    }

    public synchronized boolean isCanceled() {
        return this.isCanceled;
    }

    public synchronized boolean blockUntilProcessed() throws InterruptedException {
        Assertions.checkState(this.isSent);
        // checkState throws IllegalStateException when the caller is on the looper's own thread.
        Assertions.checkState(this.looper.getThread() != Thread.currentThread());

        // The loop re-checks after each wake-up, since wait can return before markProcessed has
        // run.
        while(!this.isProcessed) {
            this.wait();
        }

        return this.isDelivered;
    }

    public synchronized boolean blockUntilProcessedWithTimeout(long timeoutMs) throws InterruptedException, TimeoutException {
        Assertions.checkState(this.isSent);
        Assertions.checkState(this.looper.getThread() != Thread.currentThread());
        // Example: timeoutMs 500 at clock 1000 sets the deadline to 1500, and waking at 1200
        // leaves 300 to wait. A timeout of 0 or less skips waiting and throws unless the message
        // is already processed.
        long deadlineMs = this.clock.elapsedRealtime() + timeoutMs;

        long remainingMs;
        for(remainingMs = timeoutMs; !this.isProcessed && remainingMs > 0L; remainingMs = deadlineMs - this.clock.elapsedRealtime()) {
            // The clock is told before each wait that this thread is about to block.
            this.clock.onThreadBlocked();
            this.wait(remainingMs);
        }

        if (!this.isProcessed) {
            throw new TimeoutException("Message delivery timed out.");
        } else {
            return this.isDelivered;
        }
    }

    public synchronized void markProcessed(boolean isDelivered) {
        // Once true, isDelivered stays true, whatever later calls pass.
        this.isDelivered |= isDelivered;
        this.isProcessed = true;
        this.notifyAll();
    }

    /**
     * send() calls this once, after marking the message sent.
     */
    public interface Sender {
        void sendMessage(ScheduledMessage message);
    }

    /**
     * Receives the message's type and payload and may throw ExoPlaybackException.
     */
    public interface Target2 {
        void handleMessage(int messageType, @Nullable Object payload) throws ExoPlaybackException;
    }
}
