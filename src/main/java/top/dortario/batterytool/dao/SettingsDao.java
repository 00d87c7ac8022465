package top.dortario.batterytool.dao;

import java.util.List;

import top.dortario.batterytool.entity.SettingsEntity;

/**
 * Data access for SettingsEntity rows, addressed as whole entities or by key.
 */
public interface SettingsDao {

    void insert(SettingsEntity settings);

    void delete(SettingsEntity settings);

    void update(SettingsEntity settings);

    SettingsEntity getByKey(String key);

    List<SettingsEntity> getAllEntities(int limit);


    void deleteByKey(String key);

    void saveOrUpdate(SettingsEntity settings);

}
