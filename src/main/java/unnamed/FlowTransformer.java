/*
 * A StreamTransformer that chains every upstream stream with the single StreamSource given at
 * construction.
 */
package unnamed;

public class FlowTransformer implements StreamTransformer {

    public final StreamSource source;

    public FlowTransformer(StreamSource source) {
        this.source = source;
    }

    @Override
    public ReactiveStream transform(ReactiveStream upstream) {
        return upstream.chainWith(source);
    }
}
