/*
 * Maps one row of the readings table, which Room reads and writes through the getters and setters;
 * every field but the id may be null.
 */
package top.dortario.batterytool.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * One battery reading: when the level changed, the level, the screen status and the speed of the
 * last change in milliseconds.
 */
@Entity(tableName = "battery_consumption_entity")
public class BatteryConsumptionEntity {

    /**
     * An id of 0 makes Room assign a fresh one on insert; update and delete then find the row by
     * this value.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * Stored as epoch milliseconds through TimeConverters.
     */
    @ColumnInfo(name = "change_time")
    private Date changeTime;

    private Integer level;

    @ColumnInfo(name = "screen_status")
    private String screenStatus;

    /**
     * Null when no speed was recorded; the speed-filtered query leaves such rows out.
     */
    @ColumnInfo(name = "last_speed")
    private Long lastSpeed;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Date getChangeTime() {
        return changeTime;
    }

    public void setChangeTime(Date changeTime) {
        this.changeTime = changeTime;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getScreenStatus() {
        return screenStatus;
    }

    public void setScreenStatus(String screenStatus) {
        this.screenStatus = screenStatus;
    }

    public Long getLastSpeed() {
        return lastSpeed;
    }

    public void setLastSpeed(Long lastSpeed) {
        this.lastSpeed = lastSpeed;
    }
}
