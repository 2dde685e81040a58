// Stands in for the supertypes of small pieces of libraries that can't be identified and that no served library
// holds: WidgetBase (of unnamed/DefaultWidget.java), DurationConstantsBase (of DurationConstants.java) and
// BaseListAdapter with its item type (of ItemListAdapter.java, built with a flag it keeps) and PlayerMessageBase (of
// MessageCarrier.java; media3's own PlayerMessage is final). The pieces call nothing else on them.
package unnamed

abstract class WidgetBase

abstract class DurationConstantsBase

interface ListItem

abstract class BaseListAdapter<T : ListItem>(val flag: Boolean)

abstract class PlayerMessageBase
