/*
 * Makes integer-priority callers take turns so that only the highest registered priority proceeds.
 * A caller registers, then blocks in awaitTurn or tests with isCurrent or checkTurn, and
 * unregisters when done. All state is guarded by one lock, and unregister wakes every waiter so
 * the next highest priority can go.
 */
package unnamed;
import androidx.media3.common.util.Util;
import javax.annotation.concurrent.ThreadSafe;

import java.io.IOException;
import java.util.Collections;
import java.util.PriorityQueue;

@ThreadSafe
public final class OrderedTurnGate {
    public final Object lock = new Object();
    /**
     * Reverse order makes this a max-heap, so peek gives the highest priority; duplicates are
     * kept, so each register needs its own unregister.
     */
    public final PriorityQueue<Integer> queue = new PriorityQueue<>(10,
            Collections.reverseOrder());
    /**
     * MIN_VALUE marks a gate with nothing registered.
     */
    public int current = Integer.MIN_VALUE;

    public void register(int priority) {
        synchronized (lock) {
            queue.add(priority);
            current = Math.max(current, priority);
        }
    }

    public void awaitTurn(int priority) throws InterruptedException {
        synchronized (lock) {
            while (current != priority) {
                // Loops because notifyAll wakes every waiter, and only the one whose priority now
                // matches may leave.
                lock.wait();
            }
        }
    }

    public boolean isCurrent(int priority) {
        synchronized (lock) {
            return current == priority;
        }
    }

    public void checkTurn(int priority) throws PriorityTooLowException {
        synchronized (lock) {
            if (current != priority) {
                throw new PriorityTooLowException(priority, current);
            }
        }
    }

    public void unregister(int priority) {
        synchronized (lock) {
            queue.remove(priority);
            // Recomputed from the heap, not from the removed value: with {5, 3} registered,
            // removing 5 sets current to 3 and wakes the waiter for 3.
            current = queue.isEmpty() ? Integer.MIN_VALUE : Util.castNonNull(queue.peek()).intValue();
            lock.notifyAll();
        }
    }

    public static class PriorityTooLowException extends IOException {
        public PriorityTooLowException(int priority, int highest) {
            super("Priority too low [priority=" + priority + ", highest=" + highest + "]");
        }
    }
}
