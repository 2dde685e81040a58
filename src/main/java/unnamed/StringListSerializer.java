package unnamed;

import java.io.IOException;
import java.util.List;

/**
 * Standard serializer implementation for serializing {@link List}s that contain String entries.
 */
@ty6
public final class StringListSerializer
    extends mvd<List<String>>
{
    public static final long serialVersionUID = 1L;

    public final static StringListSerializer INSTANCE = new StringListSerializer();

    public StringListSerializer() { super(List.class); }

    @Override
    public l67<?> R(gv0 property,
            Boolean unwrapSingle) {
        return new StringListSerializer(this, unwrapSingle);
    }

    @Override
    public void T(w17 visitor)
        throws q47 {
        visitor.o(l37.STRING);
    }

    @Override
    public w47 U() {
        return y("string", true);
    }

    @Override
    public void o(List<String> value, r37 g, b0d provider)
        throws IOException
    {
        final int len = value.size();
        // A one-element list is written as a bare string instead of an array when f is TRUE, or
        // when f is null and the provider feature is on. When f is FALSE, an array is always
        // written.
        if (len == 1 && (((f == null)
                    && provider.H0(hzc.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED))
                || (f == Boolean.TRUE))) {
            serializeItems(value, g, provider, 1);
            return;
        }
        g.n4(value, len);
        serializeItems(value, g, provider, len);
        g.n2();
    }

    public final void serializeItems(List<String> value, r37 g, b0d provider,
        int len)
        throws IOException
    {
        // Declared outside the loop so the catch can report the index of the element that failed.
        int i = 0;
        try {
            for (; i < len; ++i) {
               String str = value.get(i);
               // Null entries go through the provider's null handling, not t4.
               if (str == null) {
                    provider.X(g);
                } else {
                    g.t4(str);
                }
            }
        } catch (Exception e) {
            P(provider, e, value, i);
        }
    }

    @Override
    public void p(List<String> value, r37 g, b0d provider, w2f typeSer)
            throws IOException
    {
        // The typed path never unwraps single elements; it always writes an array.
        o5g typeIdDef = typeSer.o(g, typeSer.f(value, u67.START_ARRAY));
        g.U0(value);
        serializeItems(value, g, provider, value.size());
        typeSer.v(g, typeIdDef);
    }

    public StringListSerializer(StringListSerializer src, Boolean unwrapSingle) {
        super(src, unwrapSingle);
    }
}
