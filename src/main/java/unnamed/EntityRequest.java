/*
 * A request type that passes its content, position, result, mapping and state straight to
 * RequestBase with a null final argument. Its synthetic constructors replace omitted arguments
 * with defaults chosen by a bit mask.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EntityRequest extends RequestBase<EntityRequest> {
    public EntityRequest(RequestContent content, long position, RequestResult result, RequestMapping mapping, RequestState state) {
        super(content, position, result, mapping, state, null);
    }

    /**
     * Each mask bit replaces one argument: 4 gives a null result, 8 gives RequestMapping's default
     * and 16 gives a new RequestState. For example, mask 24 keeps the given result but uses the
     * default mapping and a fresh state.
     */
    public /* synthetic */ EntityRequest(RequestContent content, long position, RequestResult result, RequestMapping mapping, RequestState state, int mask, DefaultConstructorMarker marker) {
        this(content, position, (mask & 4) != 0 ? null : result, (mask & 8) != 0 ? RequestMapping.Companion.getDefault() : mapping, (mask & 16) != 0 ? new RequestState() : state, (DefaultConstructorMarker) null);
    }

    public /* synthetic */ EntityRequest(RequestContent content, long position, RequestResult result, RequestMapping mapping, RequestState state, DefaultConstructorMarker marker) {
        this(content, position, result, mapping, state);
    }
}
