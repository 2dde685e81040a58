// Stands in for the parts of a request that unnamed/EntityRequest.java names (RequestBase is in RequestBase.java), of
// a piece of a library that can't be identified and that no served library holds: content and result are plain types; a mapping has one shared default
// (RequestMapping.Companion.getDefault()); a request state is made fresh for each request.
package unnamed

interface RequestContent

interface RequestResult

class RequestMapping {
    companion object {
        val default = RequestMapping()
    }
}

class RequestState
