/*
 * Collects media files of one category into a list the caller supplies, by walking a cursor of
 * file paths. The category picks one of three cursor queries on the repository's cursor manager;
 * any category other than Video or Audio falls back to photos. The first column of each row is
 * read as a path, and only paths that exist on disk are added. FileRepositoryImpl builds one
 * instance per sync, hands it to runCatchingOrNull, and then sorts and saves the same list.
 */
package unnamed;

import android.database.Cursor;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.util.ArrayList;

import tv.remote.control.firetv.tvremote.domain.repository.FileRepository;

@SourceDebugExtension({"SMAP\nFileRepositoryImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FileRepositoryImpl.kt\ntv/remote/control/firetv/tvremote/data/repository/FileRepositoryImpl$syncFiles$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,51:1\n1#2:52\n*E\n"})
public final class CursorFileCollector extends Lambda<Unit> implements Function0<Unit> {
    public final FileRepository.FileCategory $category;
    // Shared with FileRepositoryImpl, which reads it after invoke returns; this class only appends
    // to it.
    public final ArrayList<File> $list;
    public final FileRepositoryImpl this$0;

    public CursorFileCollector(FileRepository.FileCategory fileCategory, FileRepositoryImpl fileRepositoryImpl, ArrayList<File> arrayList) {
        super(0);
        this.$category = fileCategory;
        this.this$0 = fileRepositoryImpl;
        this.$list = arrayList;
    }

    @Override
    @Nullable
    public final Unit invoke() {
        FileRepository.FileCategory fileCategory = this.$category;
        Cursor cursor;
        switch (fileCategory) {
            case Video:
                cursor = FileRepositoryImpl.access$getCursorManager$p(this.this$0).cursorVideos();
                break;
            case Audio:
                cursor = FileRepositoryImpl.access$getCursorManager$p(this.this$0).cursorAudios();
                break;
            default:
                cursor = FileRepositoryImpl.access$getCursorManager$p(this.this$0).cursorPhotos();
                break;
        }
        // Stays null when no cursor is returned, so a null cursor yields null and leaves the list
        // untouched.
        Unit unit = null;
        if (cursor != null) {
            ArrayList<File> arrayList = this.$list;
            // The cursor is closed on both the normal and the failing path.
            try {
                while (cursor.moveToNext()) {
                    // Column 0 must hold a path string; a null there makes the File constructor
                    // throw NullPointerException, which closes the cursor and propagates.
                    String path = cursor.getString(0);
                    File file = new File(path);
                    if (!file.exists()) {
                        file = null;
                    }
                    if (file != null) {
                        arrayList.add(file);
                    }
                }
                unit = Unit.INSTANCE;
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(cursor, th);
                }
            }
            // Reached only after the loop ends without throwing, so the cursor is closed with no
            // pending exception.
            CloseableKt.closeFinally(cursor, null);
        }
        return unit;
    }
}
