// Stands in for the list types of unnamed/PrimitiveArraysKt.java, a piece of a library that can't be identified and that no served library holds: each
// *ArrayList is a read-only List of a primitive array's boxed values, and each *ArrayView is one backed by the array
// itself (no copy), so later writes to the array show through.
package unnamed

interface BooleanArrayList : List<Boolean>
interface ByteArrayList : List<Byte>
interface CharArrayList : List<Char>
interface DoubleArrayList : List<Double>
interface FloatArrayList : List<Float>
interface IntArrayList : List<Int>
interface LongArrayList : List<Long>
interface ShortArrayList : List<Short>

class BooleanArrayView(private val array: BooleanArray) : AbstractList<Boolean>(), BooleanArrayList, RandomAccess {
    override val size get() = array.size
    override fun get(index: Int) = array[index]
}

class ByteArrayView(private val array: ByteArray) : AbstractList<Byte>(), ByteArrayList, RandomAccess {
    override val size get() = array.size
    override fun get(index: Int) = array[index]
}

class CharArrayView(private val array: CharArray) : AbstractList<Char>(), CharArrayList, RandomAccess {
    override val size get() = array.size
    override fun get(index: Int) = array[index]
}

class DoubleArrayView(private val array: DoubleArray) : AbstractList<Double>(), DoubleArrayList, RandomAccess {
    override val size get() = array.size
    override fun get(index: Int) = array[index]
}

class FloatArrayView(private val array: FloatArray) : AbstractList<Float>(), FloatArrayList, RandomAccess {
    override val size get() = array.size
    override fun get(index: Int) = array[index]
}

class IntArrayView(private val array: IntArray) : AbstractList<Int>(), IntArrayList, RandomAccess {
    override val size get() = array.size
    override fun get(index: Int) = array[index]
}

class LongArrayView(private val array: LongArray) : AbstractList<Long>(), LongArrayList, RandomAccess {
    override val size get() = array.size
    override fun get(index: Int) = array[index]
}

class ShortArrayView(private val array: ShortArray) : AbstractList<Short>(), ShortArrayList, RandomAccess {
    override val size get() = array.size
    override fun get(index: Int) = array[index]
}
