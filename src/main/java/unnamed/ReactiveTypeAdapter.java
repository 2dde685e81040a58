package unnamed;

/**
 * Converts each of six reactive source types into its matching target type.
 */
public interface ReactiveTypeAdapter {
    @ys9
    <T> tid<T> toFlowable(@ys9 xfd<T> source);
    @ys9
    <T> k2a<T> toObservable(@ys9 sx9<T> source);
    @ys9
    <T> fo8<T> toSingle(@ys9 nl8<T> source);
    @ys9
    r72 toCompletable(@ys9 o52 source);
    @ys9
    <T> sa5<T> toMaybe(@ys9 n55<T> source);
    @ys9
    <T> aha<T> toSingleValue(@ys9 yga<T> source);
}
