// Stands in for the types unnamed/ContentNode.java names, a piece of a library that can't be identified and that no served library holds; ContentNode calls
// no member of them, so they are plain types, and ContentException is the checked exception insertChildAt throws.
package unnamed

interface Node

interface ContentItem

interface ContentIterator

interface ContentSequence<E>

interface Selector<E>

class ContentException(message: String?) : Exception(message)
