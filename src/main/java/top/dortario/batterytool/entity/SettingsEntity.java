package top.dortario.batterytool.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One setting: its key is a SettingsEnum code, its value is stored as text.
 */
@Entity(tableName = "settings_entity")
public class SettingsEntity {

    @PrimaryKey
    @NonNull
    private final String key;

    private final String value;

    public SettingsEntity(@NonNull String key, String value) {
        this.key = key;
        this.value = value;
    }

    @NonNull
    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
