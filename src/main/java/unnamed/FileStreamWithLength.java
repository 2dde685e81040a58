package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * Reads are not capped at length. Only available() reports it, cast to int, so values past
 * Integer.MAX_VALUE wrap.
 */
public final class FileStreamWithLength extends FileInputStream {
    public final long length;

    // Reports the length of the requested range instead of the remaining file size
    @Override
    public int available() {
        return (int)this.length;
    }

    public FileStreamWithLength(File fd, long length) throws FileNotFoundException {
        super(fd);
        this.length = length;
    }
}
