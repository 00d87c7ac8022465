package top.dortario.batterytool.dao;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * Stores a Date as its milliseconds since the epoch; null stays null both ways.
 */
public class TimeConverters {

    @TypeConverter
    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
