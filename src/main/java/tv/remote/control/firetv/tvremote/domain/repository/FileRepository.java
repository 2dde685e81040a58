package tv.remote.control.firetv.tvremote.domain.repository;

import tv.remote.control.firetv.tvremote.domain.model.SyncFileProgress;

import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;
import unnamed.EventFlow;
import unnamed.NonNull2;

/**
 * syncFiles returns nothing. Progress is observed separately through the flow from syncProgress.
 */
public interface FileRepository {
    public void syncFiles(@NonNull2 FileCategory category);
    
    @NonNull2
    EventFlow< SyncFileProgress> syncProgress();
    
/**
 * getEntries returns a list built once from values(), in the order Video, Audio, Photo.
 */
public enum FileCategory {
        Video,
        Audio,
        Photo;
        
        private static final EnumEntries<FileCategory> $ENTRIES = EnumEntriesKt.enumEntries(values());
        
            @NonNull2
        public static EnumEntries<FileCategory> getEntries() {
            return $ENTRIES;
        }
    }
}
