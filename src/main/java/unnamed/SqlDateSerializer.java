/*
 * Jackson serializer for java.sql.Date that writes either an epoch-millisecond number or a string.
 * The base class decides timestamp mode from the constructor flag and the provider's settings, and
 * withFormat builds reconfigured copies of this serializer.
 */
package unnamed;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.annotation.JacksonStdImpl;
import com.fasterxml.jackson.databind.ser.std.DateTimeSerializerBase;

import java.io.IOException;
import java.text.DateFormat;

@JacksonStdImpl
public class SqlDateSerializer extends DateTimeSerializerBase<java.sql.Date> {
    /**
     * Null flag and format leave the choice to the provider's configuration.
     */
    public SqlDateSerializer() { this(null, null); }
    public SqlDateSerializer(Boolean useTimestamp, DateFormat customFormat) {
        super(java.sql.Date.class, useTimestamp, customFormat);
    }

    @Override
    public long _timestamp(java.sql.Date value) {
        // A null date yields 0 instead of throwing.
        return value == null ? 0L : value.getTime();
    }

    @Override
    public void serialize(java.sql.Date value, JsonGenerator generator, SerializerProvider provider)
            throws IOException
    {
        if (_asTimestamp(provider)) {
            generator.writeNumber(_timestamp(value));
        } else {
            // without a configured date format, write the date's own string form
            if (_customFormat == null) {
                // java.sql.Date.toString gives the yyyy-mm-dd form, for example 2000-01-31,
                // ignoring time and zone.
                generator.writeString(value.toString());
            } else {
                _serializeAsString(value, generator, provider);
            }
        }
    }

    @Override
    public SqlDateSerializer withFormat(Boolean writeAsTimestamp, DateFormat customFormat) {
        return new SqlDateSerializer(writeAsTimestamp, customFormat);
    }
}
