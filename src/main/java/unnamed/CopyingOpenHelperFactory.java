/*
 * Supplies SQLite open helpers by wrapping the helper built by another factory in a
 * PrePackagedCopyOpenHelper. The factory holds a database name, file and stream source, and passes
 * them along with the configuration's context and schema version.
 */
package unnamed;
import androidx.room.support.PrePackagedCopyOpenHelper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.Callable;

public class CopyingOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    @Nullable
    public final String databaseName;

    @Nullable
    public final File databaseFile;

    @Nullable
    public final Callable<InputStream> inputStreamCallable;

    @NonNull
    public final SupportSQLiteOpenHelper.Factory delegate;

    /**
     * Every argument but the delegate may be null, and each is stored as given without checks.
     */
    public CopyingOpenHelperFactory(@Nullable String str, @Nullable File file, @Nullable Callable<InputStream> callable, @NonNull SupportSQLiteOpenHelper.Factory openHelperFactory) {
        this.databaseName = str;
        this.databaseFile = file;
        this.inputStreamCallable = callable;
        this.delegate = openHelperFactory;
    }

    @Override
    @NonNull
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        // The delegate builds its helper from the same configuration first, and the wrapper takes
        // that helper along with the version read from the callback.
        return new PrePackagedCopyOpenHelper(configuration.context, this.databaseName, this.databaseFile, this.inputStreamCallable, configuration.callback.version, this.delegate.create(configuration));
    }
}
