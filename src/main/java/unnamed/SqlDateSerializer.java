package unnamed;

import java.io.IOException;
import java.text.DateFormat;

@ty6
public class SqlDateSerializer extends b43<java.sql.Date> {
    public SqlDateSerializer() { this(null, null); }
    public SqlDateSerializer(Boolean useTimestamp, DateFormat customFormat) {
        super(java.sql.Date.class, useTimestamp, customFormat);
    }

    @Override
    public long V(java.sql.Date value) {
        return value == null ? 0L : value.getTime();
    }

    @Override
    public void o(java.sql.Date value, r37 generator, b0d provider)
            throws IOException
    {
        // In timestamp mode the date is written as epoch milliseconds instead of text.
        if (T(provider)) {
            generator.J2(V(value));
        } else {
            // without a configured date format, write the date's own string form
            if (g == null) {
                generator.t4(value.toString());
            } else {
                U(value, generator, provider);
            }
        }
    }

    @Override
    public SqlDateSerializer W(Boolean writeAsTimestamp, DateFormat customFormat) {
        return new SqlDateSerializer(writeAsTimestamp, customFormat);
    }
}
