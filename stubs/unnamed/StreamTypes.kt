// Stands in for the stream types unnamed/FlowTransformer.java and FlowAdaptersKt.java use, pieces of a library that
// can't be identified and that no served library holds: a stream chains a source onto itself, a transformer maps a
// stream; a FlowSourceAdapter is the flow made around a source (FlowApi marks the adapter API).
package unnamed

interface StreamSource

interface ReactiveStream {
    fun chainWith(source: StreamSource): ReactiveStream
}

interface StreamTransformer {
    fun transform(upstream: ReactiveStream): ReactiveStream
}

annotation class FlowApi

interface FlowSource

interface AdaptedFlow

class FlowSourceAdapter(val source: FlowSource) : AdaptedFlow
