/*
 * Writes a List of String values as a JSON array, emitting each element as a JSON string and each
 * null element through the provider's null handling. serialize decides whether a one-element list
 * is written bare or wrapped, then delegates to serializeItems. serializeWithType instead always
 * wraps the items in a type prefix and suffix. _withResolved produces a copy carrying a
 * per-property unwrap setting, which serialize consults before the global feature.
 */
package unnamed;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.WritableTypeId;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.annotation.JacksonStdImpl;
import com.fasterxml.jackson.databind.jsonFormatVisitors.JsonArrayFormatVisitor;
import com.fasterxml.jackson.databind.jsonFormatVisitors.JsonFormatTypes;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.databind.ser.std.StaticListSerializerBase;

import java.io.IOException;
import java.util.List;

/**
 * Standard serializer implementation for serializing {@link List}s that contain String entries.
 */
@JacksonStdImpl
public final class StringListSerializer
    extends StaticListSerializerBase<List<String>>
{
    public static final long serialVersionUID = 1L;

    /**
     * Shared instance whose unwrap setting is null, so the global feature decides.
     */
    public final static StringListSerializer INSTANCE = new StringListSerializer();

    public StringListSerializer() { super(List.class); }

    @Override
    public JsonSerializer<?> _withResolved(BeanProperty property,
            Boolean unwrapSingle) {
        return new StringListSerializer(this, unwrapSingle);
    }

    @Override
    public void acceptContentVisitor(JsonArrayFormatVisitor visitor)
        throws JsonMappingException {
        visitor.itemsFormat(JsonFormatTypes.STRING);
    }

    @Override
    public JsonNode contentSchema() {
        return createSchemaNode("string", true);
    }

    @Override
    public void serialize(List<String> value, JsonGenerator g, SerializerProvider provider)
        throws IOException
    {
        final int len = value.size();
        // Unwraps when the per-property setting is absent and WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED
        // is on, or when the setting is TRUE; for example ["a"] is then written as "a". An
        // explicit FALSE always keeps the array.
        if (len == 1 && (((_unwrapSingle == null)
                    && provider.isEnabled(SerializationFeature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED))
                || (_unwrapSingle == Boolean.TRUE))) {
            serializeItems(value, g, provider, 1);
            return;
        }
        // Passing the list and its length lets the generator record the current value and the
        // array size.
        g.writeStartArray(value, len);
        serializeItems(value, g, provider, len);
        g.writeEndArray();
    }

    public final void serializeItems(List<String> value, JsonGenerator g, SerializerProvider provider,
        int len)
        throws IOException
    {
        int i = 0;
        try {
            for (; i < len; ++i) {
               String str = value.get(i);
               if (str == null) {
                    provider.defaultSerializeNull(g);
                } else {
                    g.writeString(str);
                }
            }
        } catch (Exception e) {
            // i still holds the index of the failing element, so the wrapped exception's path
            // points at it.
            wrapAndThrow(provider, e, value, i);
        }
    }

    @Override
    public void serializeWithType(List<String> value, JsonGenerator g, SerializerProvider provider, TypeSerializer typeSer)
            throws IOException
    {
        // The type id is written in array shape, and on this path a one-element list is never
        // unwrapped.
        WritableTypeId typeIdDef = typeSer.writeTypePrefix(g, typeSer.typeId(value, JsonToken.START_ARRAY));
        g.setCurrentValue(value);
        serializeItems(value, g, provider, value.size());
        typeSer.writeTypeSuffix(g, typeIdDef);
    }

    public StringListSerializer(StringListSerializer src, Boolean unwrapSingle) {
        super(src, unwrapSingle);
    }
}
