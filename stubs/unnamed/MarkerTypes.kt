// Stands in for the marker annotations and plain types that small pieces of libraries that can't be identified (and
// that no served library holds) name without calling any member: TypeMarker (unnamed/Marker.java), AnnotationMarker
// (RuntimeTypeMarker.java), ArgumentValue (NamedArgument.java), ConfigSource (OptionSet.java), ApiInterface, ApiMethod,
// Screen, ScreenContext, ScreenArgs (ScreenFactory.java), BaseListener, SessionStartedEvent, SessionEndedEvent
// (ScrollEventListener.java), SslConfig.SslParams (SslEngineFactory.java), ApiMarker, BaseHandler, HandlerScope
// (SuspendHandler.java), Resolvable, ValueArg, ValueContext (ValueResolver.java).
package unnamed

annotation class TypeMarker

annotation class AnnotationMarker

interface ArgumentValue

interface ConfigSource

annotation class ApiInterface

annotation class ApiMethod

interface Screen

interface ScreenContext

interface ScreenArgs

interface BaseListener

interface SessionStartedEvent

interface SessionEndedEvent

interface SslConfig {
    interface SslParams
}

annotation class ApiMarker

interface BaseHandler

interface HandlerScope

annotation class Resolvable

interface ValueArg

interface ValueContext
