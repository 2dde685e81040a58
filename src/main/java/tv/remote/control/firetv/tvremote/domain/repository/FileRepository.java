/*
 * Contract for syncing media files of one category and reporting progress through an Rx Subject.
 * Because a Subject is both observable and observer, holders of it can subscribe and also emit.
 */
package tv.remote.control.firetv.tvremote.domain.repository;

import tv.remote.control.firetv.tvremote.domain.model.SyncFileProgress;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import io.reactivex.subjects.Subject;
import androidx.annotation.NonNull;

public interface FileRepository {
    /**
     * Nothing is returned; progress is delivered through the subject from syncProgress.
     */
    public void syncFiles(@NonNull FileCategory category);
    
    @NonNull
    Subject< SyncFileProgress> syncProgress();
    
/**
 * These are the three media kinds that syncFiles accepts, with entries cached once as in the other
 * enums.
 */
public enum FileCategory {
        Video,
        Audio,
        Photo;
        
        private static final EnumEntries<FileCategory> $ENTRIES = EnumEntriesKt.enumEntries(values());
        
            @NonNull
        public static EnumEntries<FileCategory> getEntries() {
            return $ENTRIES;
        }
    }
}
