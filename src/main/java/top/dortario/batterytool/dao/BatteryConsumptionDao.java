/*
 * Declares the operations on stored battery readings: insert, update and delete of one entity,
 * bulk deletes of all rows, around an id or before a time, and list queries capped by a row limit
 * or filtered by level.
 */
package top.dortario.batterytool.dao;

import java.util.List;

import top.dortario.batterytool.entity.BatteryConsumptionEntity;

/**
 * Data access for battery readings; BatteryConsumptionDao_Impl implements it.
 */
public interface BatteryConsumptionDao {

    void insert(BatteryConsumptionEntity entity);

    void delete(BatteryConsumptionEntity entity);

    void update(BatteryConsumptionEntity entity);

    void deleteAllBatteryConsumption();

    void deleteAllBatteryConsumptionRoundId(int id);

    void deleteHistory(long deleteTime);

    List<BatteryConsumptionEntity> getAllEntities(int limit);

    List<BatteryConsumptionEntity> getAllEntitiesSpeedNotNull(int limit);

    List<BatteryConsumptionEntity> selectByLevel(Integer level);
}
