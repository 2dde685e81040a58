/*
 * Writes a java List as a JSON array, fetching each element with get(i) instead of an iterator.
 * serialize decides whether to write the surrounding array, then serializeContents picks one of
 * three paths: a fixed element serializer, per-element serializer lookup with type info, or
 * per-element lookup without it. Serializers found by runtime class are cached in the inherited
 * _dynamicSerializers map, which is re-read after each miss. withResolved and
 * _withValueTypeSerializer return configured copies through the copy constructor and leave this
 * instance unchanged.
 */
package unnamed;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.annotation.JacksonStdImpl;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.databind.ser.ContainerSerializer;
import com.fasterxml.jackson.databind.ser.impl.PropertySerializerMap;
import com.fasterxml.jackson.databind.ser.std.AsArraySerializerBase;

import java.io.IOException;
import java.util.List;

/**
 * Serializer for {@link java.util.List} values that accesses the elements by index.
 */
@JacksonStdImpl
public final class PositionalListSerializer extends AsArraySerializerBase<List<?>>
{
    public static final long serialVersionUID = 1L;

    /**
     * The declared element type, the uniform-type flag, an optional type serializer and an
     * optional fixed element serializer are all handed to the base class, with List.class as the
     * handled type.
     */
    public PositionalListSerializer(JavaType elementType,
                            boolean uniformType, TypeSerializer vts, JsonSerializer<Object> valueSerializer)
    {
        super(List.class, elementType, uniformType, vts, valueSerializer);
    }

    @Override
    public ContainerSerializer<?> _withValueTypeSerializer(TypeSerializer vts) {
        // The copy differs only in its type serializer; property, element serializer and unwrap
        // setting carry over.
        return new PositionalListSerializer(this,
                _property, vts, _elementSerializer, _unwrapSingle);
    }

    @Override
    public boolean hasSingleElement(List<?> value) {
        return value.size() == 1;
    }

    @Override
    public boolean isEmpty(SerializerProvider ctxt, List<?> value) {
        // The provider is ignored, so a list holding only nulls still counts as non-empty.
        return value.isEmpty();
    }

    /*
    /**********************************************************************
    /* Serialization
    /**********************************************************************
     */

    @Override
    public final void serialize(List<?> value, JsonGenerator g, SerializerProvider provider)
            throws IOException
    {
        final int len = value.size();
        // A single-element list may be written without the surrounding array
        if (len == 1) {
            // An explicit per-property _unwrapSingle wins; only when it is null does the provider
            // feature decide. With _unwrapSingle FALSE and the feature on, the array is still
            // written.
            if (((_unwrapSingle == null)
                    && provider.isEnabled(SerializationFeature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED))
                    || (_unwrapSingle == Boolean.TRUE)) {
                serializeContents(value, g, provider);
                return;
            }
        }
        // Passing the list and its length lets the generator know the current value and the
        // expected element count.
        g.writeStartArray(value, len);
        serializeContents(value, g, provider);
        g.writeEndArray();
    }

    @Override
    public void serializeContents(List<?> value, JsonGenerator g, SerializerProvider provider)
            throws IOException
    {
        // A fixed element serializer takes priority, then type-aware writing, and only then
        // per-element lookup.
        JsonSerializer<Object> ser = _elementSerializer;
        if (ser != null) {
            serializeWithSerializer(value, g, provider, ser);
            return;
        }
        if (_valueTypeSerializer != null) {
            serializeWithTypeInfo(value, g, provider);
            return;
        }

        // The index lives outside the try so the catch can report which element failed.
        int i = 0;
        int len = value.size();
        if (len == 0) {
            return;
        }

        try {
            Object elem = null;
            PropertySerializerMap dynamicSerializers = _dynamicSerializers;

            for (; i < len; ++i) {
                elem = value.get(i);
                if (elem == null) {
                    provider.defaultSerializeNull(g);
                } else {
                    Class<?> cc = elem.getClass();
                    // Lookup is keyed by the element's runtime class, so mixed element classes
                    // each get their own serializer.
                    ser = dynamicSerializers.serializerFor(cc);
                    if (ser == null) {
                        // For a generic declared type, the type is specialized to the runtime
                        // class so its type parameters are kept: a declared Map<String,Integer>
                        // with a HashMap element becomes HashMap<String,Integer>.
                        if (_elementType.hasGenericTypes()) {
                            JavaType t = provider.constructSpecializedType(_elementType, cc);
                            ser = _findAndAddDynamic(dynamicSerializers, t, provider);
                        } else {
                            ser = _findAndAddDynamic(dynamicSerializers, cc, provider);
                        }
                        // The lookup may have stored a new map in the field; keeping the old local
                        // would miss this entry on the next element of the same class.
                        dynamicSerializers = this._dynamicSerializers;
                    }
                    ser.serialize(elem, g, provider);
                }
            }
        } catch (Exception e) {
            // The exception is wrapped with the list and index i so the reported path points at
            // the failing element.
            wrapAndThrow(provider, e, value, i);
        }
    }

    public void serializeWithSerializer(List<?> value, JsonGenerator g, SerializerProvider provider,
            JsonSerializer<Object> ser)
            throws IOException
    {
        int len = value.size();
        if (len == 0) {
            return;
        }
        TypeSerializer typeSer = _valueTypeSerializer;

        for (int i = 0; i < len; ++i) {
            Object elem = value.get(i);
            // Here the try sits inside the loop, so i is in scope and the index can be reported
            // for each element.
            try {
                if (elem == null) {
                    provider.defaultSerializeNull(g);
                } else {
                    // Without a type serializer the element is written plainly; otherwise
                    // serializeWithType adds its type id.
                    if (typeSer == null) {
                        ser.serialize(elem, g, provider);
                    } else {
                        ser.serializeWithType(elem, g, provider, typeSer);
                    }
                }
            } catch (Exception e) {
                wrapAndThrow(provider, e, value, i);
            }
        }
    }

    /**
     * Alternate serialization method used when we must handle type information.
     */
    public void serializeWithTypeInfo(List<?> value, JsonGenerator g, SerializerProvider provider)
            throws IOException
    {
        // Mirrors the dynamic path of serializeContents, but every non-null element is written
        // with serializeWithType using the shared type serializer.
        int i = 0;
        int len = value.size();
        if (len == 0) {
            return;
        }

        try {
            TypeSerializer typeSer = _valueTypeSerializer;
            Object elem = null;
            PropertySerializerMap dynamicSerializers = _dynamicSerializers;

            for (; i < len; ++i) {
                elem = value.get(i);
                if (elem == null) {
                    provider.defaultSerializeNull(g);
                } else {
                    Class<?> cc = elem.getClass();
                    JsonSerializer<Object> ser = dynamicSerializers.serializerFor(cc);
                    if (ser == null) {
                        if (_elementType.hasGenericTypes()) {
                            JavaType t = provider.constructSpecializedType(_elementType, cc);
                            ser = _findAndAddDynamic(dynamicSerializers, t, provider);
                        } else {
                            ser = _findAndAddDynamic(dynamicSerializers, cc, provider);
                        }
                        dynamicSerializers = _dynamicSerializers;
                    }
                    ser.serializeWithType(elem, g, provider, typeSer);
                }
            }
        } catch (Exception e) {
            wrapAndThrow(provider, e, value, i);
        }
    }

    @Override
    public PositionalListSerializer withResolved(BeanProperty property,
            TypeSerializer vts, JsonSerializer<?> elementSerializer, Boolean unwrapSingle)
    {
        // Builds a copy carrying the resolved property, type serializer, element serializer and
        // unwrap setting.
        return new PositionalListSerializer(this,
                property, vts, elementSerializer, unwrapSingle);
    }

    /**
     * Copy constructor behind withResolved and _withValueTypeSerializer; the base copies the
     * remaining state from src.
     */
    public PositionalListSerializer(PositionalListSerializer src,
            BeanProperty property, TypeSerializer vts, JsonSerializer<?> elementSerializer, Boolean unwrapSingle) {
        super(src, property, vts, elementSerializer, unwrapSingle);
    }

}
