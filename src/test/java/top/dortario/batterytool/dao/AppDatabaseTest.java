/*
 * Exercises the shared database under Robolectric: each test clears it, writes readings or
 * settings through the DAOs and reads them back. The assertions pin down newest-first query order,
 * the inclusive bounds of the speed and time filters, id assignment on insert and key-based
 * replacement of settings. The two helpers build a reading with a fixed screen status and reduce a
 * result list to its levels for compact comparison.
 */
package top.dortario.batterytool.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import top.dortario.batterytool.common.SettingsEnum;
import top.dortario.batterytool.entity.BatteryConsumptionEntity;
import top.dortario.batterytool.entity.SettingsEntity;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    private AppDatabase database;

    private BatteryConsumptionDao readings;

    @Before
    public void setUp() {
        database = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        // getInstance returns the same object in every test, so clearing the tables is what gives
        // each test an empty start.
        database.clearAllTables();
        readings = database.batteryConsumptionDao();
    }

    private static BatteryConsumptionEntity reading(Long time, Integer level, Long speed) {
        BatteryConsumptionEntity entity = new BatteryConsumptionEntity();
        // A null time stays null in the column, which lets tests add rows without a change time.
        entity.setChangeTime(time == null ? null : new Date(time));
        entity.setLevel(level);
        entity.setScreenStatus("on");
        entity.setLastSpeed(speed);
        return entity;
    }

    private static List<Integer> levels(List<BatteryConsumptionEntity> entities) {
        List<Integer> levels = new ArrayList<>();
        for (BatteryConsumptionEntity entity : entities) {
            levels.add(entity.getLevel());
        }
        return levels;
    }

    @Test
    public void recordsBatteryReadings() {
        readings.insert(reading(1000L, 80, 120000L));
        readings.insert(reading(2000L, 79, 90000L));

        // A limit of 1 returns only the reading at 2000, so results run newest first.
        List<BatteryConsumptionEntity> newest = readings.getAllEntities(1);
        assertEquals(1, newest.size());
        BatteryConsumptionEntity latest = newest.get(0);
        assertEquals(new Date(2000L), latest.getChangeTime());
        assertEquals("on", latest.getScreenStatus());
        assertEquals(Long.valueOf(90000L), latest.getLastSpeed());

        latest.setScreenStatus("off");
        // The update finds the row by its id, and selecting level 79 shows the new status.
        readings.update(latest);
        assertEquals("off", readings.selectByLevel(79).get(0).getScreenStatus());

        readings.delete(latest);
        assertEquals(List.of(80), levels(readings.getAllEntities(10)));
        readings.deleteAllBatteryConsumption();
        assertTrue(readings.getAllEntities(10).isEmpty());
    }

    @Test
    public void idZeroGetsFreshIdAndUpdateKeepsIt() {
        readings.insert(reading(1000L, 50, null));
        readings.insert(reading(2000L, 49, null));
        // A limit of -1 still returns both rows.
        List<BatteryConsumptionEntity> rows = readings.getAllEntities(-1);
        assertEquals(2, rows.size());
        assertNotEquals(0, rows.get(0).getId());
        assertNotEquals(rows.get(0).getId(), rows.get(1).getId());

        // Index 1 is the older level 50 row. Updating it to 60 must replace that row rather than
        // add one, so level 50 then finds nothing.
        BatteryConsumptionEntity row = rows.get(1);
        row.setLevel(60);
        readings.update(row);
        assertEquals(row.getId(), readings.selectByLevel(60).get(0).getId());
        assertTrue(readings.selectByLevel(50).isEmpty());
    }

    @Test
    public void speedFilterKeepsInclusiveBoundsAndSkipsNulls() {
        // Speeds 59999 and 600001 fall just outside 60000 to 600000 and the null speed is skipped.
        // The null-level row is left out even though its speed is in range, which leaves levels 3
        // and 2, newest first.
        readings.insert(reading(1000L, 1, 59999L));
        readings.insert(reading(2000L, 2, 60000L));
        readings.insert(reading(3000L, 3, 600000L));
        readings.insert(reading(4000L, 4, 600001L));
        readings.insert(reading(5000L, 5, null));
        readings.insert(reading(6000L, null, 120000L));

        assertEquals(List.of(3, 2), levels(readings.getAllEntitiesSpeedNotNull(10)));
    }

    @Test
    public void deletesByIdAndTimeAtTheirBounds() {
        readings.insert(reading(1000L, 1, null));
        readings.insert(reading(2000L, 2, null));
        readings.insert(reading(3000L, 3, null));
        readings.insert(reading(null, 4, null));
        readings.insert(reading(null, null, null));

        int middle = readings.selectByLevel(2).get(0).getId();
        // After deleting around the middle id, the two newest remaining rows are still levels 3
        // and 2.
        readings.deleteAllBatteryConsumptionRoundId(middle);
        assertEquals(List.of(3, 2), levels(readings.getAllEntities(2)));

        // The reading at exactly 2000 is removed, so the time bound is inclusive; three of the
        // five rows remain.
        readings.deleteHistory(2000L);
        assertTrue(readings.selectByLevel(2).isEmpty());
        assertTrue(readings.selectByLevel(null).isEmpty());
        assertEquals(3, readings.getAllEntities(10).size());
    }

    @Test
    public void keepsSettingsByCode() {
        SettingsDao settings = database.settingsDao();
        // Saving the same key twice keeps one row holding the later value.
        settings.saveOrUpdate(new SettingsEntity(SettingsEnum.FLOAT_POSITION.getCode(), "10,20"));
        settings.saveOrUpdate(new SettingsEntity(SettingsEnum.FLOAT_POSITION.getCode(), "30,40"));
        assertEquals("30,40", settings.getByKey("float_position").getValue());

        settings.insert(new SettingsEntity(SettingsEnum.debug.getCode(), "false"));
        settings.update(new SettingsEntity(SettingsEnum.debug.getCode(), "true"));
        assertEquals("true", settings.getByKey("debug").getValue());
        assertEquals(2, settings.getAllEntities(10).size());

        // Deleting by entity matches on the key alone, here with a null value.
        settings.delete(new SettingsEntity("debug", null));
        settings.deleteByKey("float_position");
        assertNull(settings.getByKey("debug"));
        assertTrue(settings.getAllEntities(10).isEmpty());
    }
}
