/*
 * Implements Gson's JsonSerializer for AttendanceOfflineModel, the hook Gson calls to turn a model
 * instance into a JsonElement.
 */
package com.orange.trl_inout.RealmModel;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class AttendanceOfflineModelSerial implements JsonSerializer<AttendanceOfflineModel> {
    @Override
    public JsonElement serialize(AttendanceOfflineModel src, Type typeOfSrc, JsonSerializationContext context) {
        return null;
    }
}
