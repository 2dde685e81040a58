package tv.remote.control.firetv.tvremote.data.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

import com.google.gson.Gson;

import tv.remote.control.firetv.tvremote.domain.model.db.AppOrGameInRecent;
import tv.remote.control.firetv.tvremote.domain.model.fire_tv.FireTvChannel;
import unnamed.AppOrGameInRecentDao;

/**
 * The app's Room database: the recent apps and channels opened on each TV.
 */
@Database(entities = {AppOrGameInRecent.class}, version = 1, exportSchema = false)
@TypeConverters(AppDatabase.Converters.class)
public abstract class AppDatabase extends RoomDatabase {
    public abstract AppOrGameInRecentDao appOrGameInRecentDao();

    /** A Fire TV channel is kept as its JSON text. */
    public static final class Converters {
        private static final Gson GSON = new Gson();

        @TypeConverter
        public static String fromFireTvChannel(FireTvChannel channel) {
            return channel == null ? null : GSON.toJson(channel);
        }

        @TypeConverter
        public static FireTvChannel toFireTvChannel(String json) {
            return json == null ? null : GSON.fromJson(json, FireTvChannel.class);
        }
    }
}
