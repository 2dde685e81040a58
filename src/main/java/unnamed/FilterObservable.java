/*
 * subscribeActual wraps each subscriber in a FilterObserver. That observer runs the consumer on
 * each item after delivery in normal mode, and before returning the item in queue-fused mode.
 * Fusion across a thread boundary is refused.
 */
package unnamed;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.annotations.Nullable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.BasicFuseableObserver;

/**
 * Passes each item downstream and then hands it to the given consumer.
 * 
 * @param <T> the item value type
 */
public final class FilterObservable<T> extends AbstractObservableWithUpstream<T, T> {
  public final Consumer<? super T> predicate;

    public FilterObservable(ObservableSource<T> source, Consumer<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

  @Override
  public void subscribeActual(Observer<? super T> observer) {
    source.subscribe(new FilterObserver<>(observer, predicate));
  }

  public static final class FilterObserver<T> extends BasicFuseableObserver<T, T> {
    public final Consumer<? super T> predicate;

      public FilterObserver(Observer<? super T> s, Consumer<? super T> p) {
          super(s);
          predicate = p;
      }

    @Override
    public void onNext(T t) {
      downstream.onNext(t);
      // sourceMode 0 means no fusion. When fused, onNext only signals that items are available,
      // and items reach the consumer in poll instead, so each item is consumed once.
      if (sourceMode == 0) {
        try {
          predicate.accept(t);
        } catch (Throwable ex) {
          // fail disposes upstream and signals the error downstream; the item itself was already
          // delivered.
          fail(ex);
        }
      }
    }

    @Override
    @Nullable
    public T poll() throws Exception {
      T v = qd.poll();
      if (v != null) {
        predicate.accept(v);
      }
      return v;
    }

    @Override
    public int requestFusion(int mode) {
      return transitiveBoundaryFusion(mode);
    }
  }
}
