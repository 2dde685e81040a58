// Stands in for the types unnamed/AbstractOperation.java names, a piece of a library that can't be identified and that no served library holds: the
// source an operation reads from (named only) and the helpers of its toString, which print like Object.toString.
package unnamed

interface DataSource<T>

object DebugStrings {
    @JvmStatic
    fun className(value: Any): String = value.javaClass.name

    @JvmStatic
    fun hashString(value: Any): String = Integer.toHexString(value.hashCode())
}
