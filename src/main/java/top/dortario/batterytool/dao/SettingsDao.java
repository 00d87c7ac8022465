/*
 * Declares Room access to the settings_entity table, keyed by its `key` column. It offers insert,
 * delete and update by entity, lookup and delete by key, a row-limited listing and an upsert.
 */
package top.dortario.batterytool.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import top.dortario.batterytool.entity.SettingsEntity;

@Dao
public interface SettingsDao {

    @Insert
    void insert(SettingsEntity settings);

    @Delete
    void delete(SettingsEntity settings);

    @Update
    void update(SettingsEntity settings);

    @Query("SELECT * FROM settings_entity WHERE `key` = :key")
    SettingsEntity getByKey(String key);

    @Query("SELECT * FROM settings_entity LIMIT :limit")
    List<SettingsEntity> getAllEntities(int limit);


    @Query("DELETE FROM settings_entity WHERE `key` = :key")
    void deleteByKey(String key);

    /**
     * REPLACE removes the row that conflicts and inserts the new one, so this works as an upsert
     * where plain insert would fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveOrUpdate(SettingsEntity settings);

}
