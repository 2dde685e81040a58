// Stands in for the request/response/event types that unnamed/Callback.java, Renderer.java and EventVisitor.java
// name, pieces of a library that can't be identified and that no served library holds; the pieces call no member of
// them, so they are plain types, and VisitorException is the checked exception a visitor throws.
package unnamed

interface Request<T>

interface Response

interface Event

interface Params

class VisitorException(message: String?) : Exception(message)
