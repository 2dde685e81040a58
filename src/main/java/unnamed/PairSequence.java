package unnamed;

import java.util.Enumeration;

public class PairSequence
    extends q1
{
    public s1 first;
    public t1 second;
    
    /**
     * Reads only the first two elements, as s1 then t1. Extra elements are ignored, and fewer than
     * two throw NoSuchElementException.
     */
    public PairSequence(final a2 sequence) {
        final Enumeration objects = sequence.J();
        this.first = (s1)objects.nextElement();
        this.second = (t1)objects.nextElement();
    }
    
    public PairSequence(final s1 first, final t1 second) {
        this.first = first;
        this.second = second;
    }
    
    /**
     * Returns the same instance when given one and null for null; anything else is parsed through
     * a2.H.
     */
    public static PairSequence getInstance(final Object o) {
        if (o instanceof PairSequence) {
            return (PairSequence)o;
        }
        if (o != null) {
            return new PairSequence(a2.H(o));
        }
        return null;
    }
    
    public s1 getFirst() {
        return this.first;
    }
    
    public t1 getSecond() {
        return this.second;
    }
    
    /**
     * Encodes first, then second, the order the sequence constructor reads them back.
     */
    @Override
    public x1 j() {
        final b1 builder = new b1(2);
        builder.a(this.first);
        builder.a(this.second);
        return new su2(builder);
    }
}
