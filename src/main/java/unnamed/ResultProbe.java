/*
 * Interface whose implementations report cancelled, done, closed and failure state, read and
 * extend a deadline, and offer an item of type T to an Observer of U.
 */
package unnamed;
import io.reactivex.Observer;

public interface ResultProbe<T, U> {

    int readSlot(int threadSlot);

    boolean isCancelled();

    boolean offerItem(Observer<? super U> recipientSubject, T item);

    boolean isDone();

    boolean isClosed();

    long getDeadline();

    long extendDeadline(long deadline);

    Throwable getFailure();
}
