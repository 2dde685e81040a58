// Stands in for the factory types unnamed/EndpointPair.java names, a piece of a library that can't be identified and that no served library holds; EndpointPair
// only holds them.
package unnamed

interface ConverterFactory

interface ParserFactory
