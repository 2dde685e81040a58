// Stands in for RxJava 2's io.reactivex.internal.operators.flowable.AbstractFlowableWithUpstream, which is
// package-private in the rxjava jar: the base of the Flowable operator pieces in unnamed/ that wrap one upstream.
package unnamed;

import io.reactivex.Flowable;

public abstract class AbstractFlowableWithUpstream<T, R> extends Flowable<R> {
    protected final Flowable<T> source;

    protected AbstractFlowableWithUpstream(Flowable<T> source) {
        this.source = source;
    }
}
