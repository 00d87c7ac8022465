/*
 * Keeps a single Room database holding battery readings and settings, with dates stored through
 * TimeConverters. Callers reach it through getInstance and then take a DAO. Room supplies the
 * settings DAO, while the readings DAO is built by hand and cached on the instance.
 */
package top.dortario.batterytool.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import top.dortario.batterytool.entity.BatteryConsumptionEntity;
import top.dortario.batterytool.entity.SettingsEntity;

/**
 * The app's database, opened once per process. Queries may run on the main thread.
 */
@Database(entities = {BatteryConsumptionEntity.class, SettingsEntity.class}, version = 1, exportSchema = false)
@TypeConverters(TimeConverters.class)
public abstract class AppDatabase extends RoomDatabase {

    private static AppDatabase instance;

    private BatteryConsumptionDao batteryConsumptionDao;

    // The application context is used so the database never holds on to the caller's activity.
    // Only the first caller's context matters; later ones are ignored.
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "battery_tool.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    public abstract SettingsDao settingsDao();

    /**
     * The committed BatteryConsumptionDao_Impl, created here rather than generated.
     */
    public synchronized BatteryConsumptionDao batteryConsumptionDao() {
        if (batteryConsumptionDao == null) {
            batteryConsumptionDao = new BatteryConsumptionDao_Impl(this);
        }
        return batteryConsumptionDao;
    }
}
