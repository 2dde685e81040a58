/*
 * Immutable holder that pairs a converter factory with a parser factory, both fixed at
 * construction.
 */
package unnamed;

import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
public final class EndpointPair {
    public final ConverterFactory first;
    public final ParserFactory second;

    public EndpointPair(ConverterFactory first, ParserFactory second) {
        this.first = first;
        this.second = second;
    }
}
