// Stands in for the base class of unnamed/EntityRequest.java, a piece of a library that can't be identified and that
// no served library holds: it keeps a request's content, position, result (may be null), mapping and state. The
// last parameter is the Kotlin default-arguments marker; it carries nothing.
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class RequestBase<T extends RequestBase<T>> {
    public final RequestContent content;
    public final long position;
    public final RequestResult result;
    public final RequestMapping mapping;
    public final RequestState state;

    protected RequestBase(RequestContent content, long position, RequestResult result, RequestMapping mapping,
            RequestState state, DefaultConstructorMarker marker) {
        this.content = content;
        this.position = position;
        this.result = result;
        this.mapping = mapping;
        this.state = state;
    }
}
