/*
 * Declares one conversion for each RxJava 2 type; each takes a source and returns the AutoDispose
 * subscribe proxy for that same type.
 */
package unnamed;
import com.uber.autodispose.CompletableSubscribeProxy;
import com.uber.autodispose.FlowableSubscribeProxy;
import com.uber.autodispose.MaybeSubscribeProxy;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.ParallelFlowableSubscribeProxy;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.parallel.ParallelFlowable;
import org.jetbrains.annotations.NotNull;

public interface ReactiveTypeAdapter {
    /**
     * Method names don't follow the types: toFlowable takes a Single and gives a
     * SingleSubscribeProxy, toSingle takes a Flowable, and toSingleValue takes a ParallelFlowable.
     */
    @NotNull
    <T> SingleSubscribeProxy<T> toFlowable(@NotNull Single<T> source);
    @NotNull
    <T> ObservableSubscribeProxy<T> toObservable(@NotNull Observable<T> source);
    @NotNull
    <T> FlowableSubscribeProxy<T> toSingle(@NotNull Flowable<T> source);
    @NotNull
    CompletableSubscribeProxy toCompletable(@NotNull Completable source);
    @NotNull
    <T> MaybeSubscribeProxy<T> toMaybe(@NotNull Maybe<T> source);
    @NotNull
    <T> ParallelFlowableSubscribeProxy<T> toSingleValue(@NotNull ParallelFlowable<T> source);
}
