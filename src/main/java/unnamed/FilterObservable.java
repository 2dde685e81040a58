package unnamed;

/**
 * Passes each item downstream and then hands it to the given consumer.
 * 
 * @param <T> the item value type
 */
public final class FilterObservable<T> extends z4<T, T> {
  public final li2<? super T> predicate;

    public FilterObservable(i2a<T> source, li2<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

  @Override
  public void L5(t3a<? super T> observer) {
    a_4.j(new FilterObserver<>(observer, predicate));
  }

  public static final class FilterObserver<T> extends vt0<T, T> {
    public final li2<? super T> predicate;

      public FilterObserver(t3a<? super T> s, li2<? super T> p) {
          super(s);
          predicate = p;
      }

    /**
     * The item goes downstream before the consumer sees it. A throw from the consumer is caught
     * and handed to e, not rethrown.
     */
    @Override
    public void h(T t) {
      a.h(t);
      if (g == 0) {
        try {
          predicate.accept(t);
        } catch (Throwable ex) {
          e(ex);
        }
      }
    }

    @Override
    @uu9
    public T poll() throws Exception {
      // In poll the consumer sees each non-null item as it is taken. Any exception it throws
      // propagates out of poll.
      T v = d.poll();
      if (v != null) {
        predicate.accept(v);
      }
      return v;
    }

    @Override
    public int s(int mode) {
      return g(mode);
    }
  }
}
