package unnamed;
import java.util.Arrays;

/**
 * Hash set that hands back one stored copy per distinct string value. Each bucket is an array
 * sorted by hashCode, then by string order. counts holds the number of used slots, and they are
 * filled contiguously from index 0.
 */
public final class StringInterner
{
    /** The maximum number of entries in a chain list. */
    public static final int MAX_CHAIN_LENGTH = 64;

    /** The number of elements in every bucket. */
    public static final int BUCKET_SIZE = 4;

    /** The default initial capacity (1023). */
    public static final int DEFAULT_CAPACITY = 1023;


    public String[][] table;
    public int[] counts;

    public int mask = 0;   // bucket index mask; the table size is always a power of two.

    /**
     * Creates an empty <code>Interner</code> - using default initial capacity.
     */
    public StringInterner()
    {
        this(DEFAULT_CAPACITY);
    }

    /**
     * Creates an empty <code>Interner</code> and initialize it with the
     * specified initial capacity.
     *
     * @param initCapacity initial capacity
     */
    public StringInterner(int initCapacity)
    {
        if (initCapacity < 0)
        {
            throw new IllegalArgumentException ("Can not have a negative capacity");
        }

        // Capacity picked is 1/3 as dense as the max capacity.
        initCapacity = (initCapacity - 1 < DEFAULT_CAPACITY) ? DEFAULT_CAPACITY : initCapacity - 1;
        int bits = 0;
        // bits ends as the binary length of capacity/3, so the bucket count is the power of two
        // just above it. For example, the default 1023 gives 341, which is 9 bits, so 512 buckets.
        int capacity = initCapacity / 3; // 1/3 as dense
        while (capacity != 0)
        {
            capacity >>>= 1;
            bits++;
        }

        capacity = 1 << bits;
        mask = capacity - 1;
        table = new String[capacity][];
        counts = new int[table.length];

    }

    public static final String copyString(String s)
    {
        return new String(s.toCharArray()); // store a private copy of the characters.
    }


    /**
     * Returns the size - number of objects in the set.
     */
    public int size()
    {
        // Sums the per-bucket counts, so the cost grows with the number of buckets.
        int sum = 0;
        for (int count : counts)
        {
            sum += count;
        }
        return sum;
    }

    /**
     * Returns the stored string equal to the given one; if none is stored yet,
     * a copy of it is stored and returned.
     *
     * @param str the String to look up.
     *
     * @return the interned {@code String}
     */
    public String intern(String str)
    {
        // Null is never stored and yields null.
        if (str == null)
        {
            return null;
        }

        final int h = str.hashCode();
        // Folds the high bits into the low ones, since the mask keeps only low bits.
        int hash = (h >>> 16) ^ h;
        int index = hash & mask;
        int entries = counts[index];

        String[] chain;
        int pos;

        // An empty bucket gets a new array of BUCKET_SIZE slots, and no search is needed.
        if (entries == 0)
        {
            String copy = copyString(str);
            chain = new String[BUCKET_SIZE];  // precreate the list.
            chain[0] = copy;
            table[index] = chain;
            counts[index] = 1;
            return copy;
        }

        // The search uses the unmixed h because chains are ordered by String.hashCode().
        chain = table[index];

        // Look for the string in the sorted chain.
        if ((pos = findIndex(h, str, chain, entries)) < 0)
        {
            // Deal with hash chain reaching its limit.
            // A chain holding a single hash code cannot be split by rehashing, so it just grows.
            if (entries >= MAX_CHAIN_LENGTH && chain[0].hashCode() != chain[entries - 1].hashCode())
            {
                // Rehash.
                rehash();
                // The retry recomputes the bucket, because rehash changed mask.
                return intern(str);
            }

            // convert insert position to the actual insert position to pos.
            pos = -pos - 1;

            // Add the string to the chain.
            if (entries == chain.length)
            {
                // Grow the storage
                chain = Arrays.copyOf(chain, entries + BUCKET_SIZE);
                table[index] = chain;
            }
            // Shifts the entries from pos onward one slot right to keep the order. For example,
            // entries 3 and pos 1 move two elements.
            System.arraycopy(chain, pos, chain, pos + 1, entries - pos);

            String copy = copyString(str);

            // Insert the string in the sorted list.
            chain[pos] = copy;
            counts[index] += 1;
            return copy;
        }

        // Found in the intern String table already.
        return chain[pos];
    }

    // Binary search by hash code, then by string order; returns the index or -(insertion point + 1).
    public final int findIndex(int hashCode, String str, String[] chain, int entries)
    {
        int low = 0;
        // Strings with equal hash codes form a run. After a hash match, neighbours in that run are
        // scanned linearly.
        int high = entries - 1;

        while (low <= high)
        {
            // The unsigned shift keeps the midpoint positive even if low + high overflows.
            int middle = (low + high) >>> 1;
            int hash = chain[middle].hashCode();
            if (hash > hashCode)
            {
                high = middle - 1;
            }
            else if (hash < hashCode)
            {
                low = middle + 1;
            }
            else
            {
                int result = str.compareTo(chain[middle]);
                if (result == 0)
                {
                    return middle;
                }
                else if (result < 0)
                {
                    // we need to check if we have an earlier value with same hash code.
                    while (middle - 1 >= low && chain[middle - 1].hashCode() == hashCode)
                    {
                        result = str.compareTo(chain[middle - 1]);
                        if (result == 0)
                        {
                            return middle - 1;
                        }
                        else if (result > 0)
                        {
                            break;
                        }
                        middle--;
                    }
                }
                else
                {
                    // we need to check if we have an later value with same hash code.
                    while (++middle <= high && chain[middle].hashCode() == hashCode)
                    {
                        result = str.compareTo(chain[middle]);
                        if (result == 0)
                        {
                            return middle;
                        }
                        else if (result < 0)
                        {
                            break;
                        }
                    }
                }
                // middle is now the insertion point inside the equal-hash run, which keeps the
                // hash-then-string order.
                return -(middle + 1);  // key not found.
            }
        }
        // The hash is absent, so low is where it belongs.
        return -(low + 1);  // key not found.
    }

    /**
     * Grows the table by a factor of four and redistributes all stored strings
     * into their new chains, keeping their order.
     */
    public final void rehash()
    {
        String[][] old = table;

        // Four times as many buckets.
        mask = ((mask + 1) << 2) - 1; // shift in 2 more bits
        table = new String[mask + 1][];
        counts = new int[table.length];

        for (String[] eleList : old)
        {
            if (eleList == null)
            {
                continue;
            }

            for (String ele : eleList)
            {
                if (ele == null)
                {
                    // Used slots are contiguous, so the first null ends the chain.
                    break;
                }

                // All strings landing in one new bucket come from the same old bucket, and
                // appending them in order keeps each chain sorted.
                int h = ele.hashCode();
                int hash = (h >>> 16) ^ h;
                int index = hash & mask;
                int count = counts[index];
                if (count == 0)
                {
                    // Initialize the empty index
                    table[index] = new String[(eleList.length + BUCKET_SIZE)/BUCKET_SIZE];
                    table[index][0] = ele;
                }
                else
                {
                    if (table[index].length == count)
                    {
                        table[index] = Arrays.copyOf(table[index], count + BUCKET_SIZE);
                    }
                    table[index][count] = ele;
                }
                counts[index]++;
            }
        }
    }
}
