/*
 * Room writes the implementation: two reads of the same query, one observable and one blocking,
 * plus plain insert and update of single rows.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import tv.remote.control.firetv.tvremote.domain.model.db.AppOrGameInRecent;

/**
 * Recently opened apps and channels, per TV type (DeviceType ordinal), newest first.
 */
@Dao
public interface AppOrGameInRecentDao {
    /**
     * The LiveData re-runs the query after each write to the table and delivers to observers on
     * the main thread.
     */
    @Query("SELECT * FROM AppOrGameInRecent WHERE idDeviceType = :idDeviceType ORDER BY updatedAt DESC")
    LiveData<List<AppOrGameInRecent>> getRecentByType(int idDeviceType);

    @Query("SELECT * FROM AppOrGameInRecent WHERE idDeviceType = :idDeviceType ORDER BY updatedAt DESC")
    List<AppOrGameInRecent> getByDeviceType(int idDeviceType);

    /**
     * The default conflict strategy aborts, so inserting an existing primary key throws.
     */
    @Insert
    void insert(AppOrGameInRecent item);

    @Update
    void update(AppOrGameInRecent item);
}
