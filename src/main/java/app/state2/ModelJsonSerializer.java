/*
 * Turns a ContactModel into a JSON object string. id, name and email are added only when non-null,
 * then each extras entry is converted with JsonUtils.toJsonValue.
 */
package app.state2;

import com.google.gson.JsonObject;

import app.batch.Labeler;

import app.model.ContactModel;

import app.util.JsonUtils;

import kotlin.collections.ArraysKt;

import java.util.Map;

/**
 * Helper class that converts the state's data to a JSON string.
 */
public final class ModelJsonSerializer implements Labeler {

    @Override
    public String label(Object objContext) {
        // Any argument that isn't a ContactModel throws ClassCastException here.
        ContactModel model = (ContactModel) objContext;
        JsonObject jsonObj = new JsonObject();
        String id = model.id;
        if (id != null) {
            jsonObj.addProperty("id", id);
        }
        String name = model.name;
        if (name != null) {
            jsonObj.addProperty("name", name);
        }
        String email = model.email;
        if (email != null) {
            jsonObj.addProperty("email", email);
        }
        for (Map.Entry<String, Object> entry : model.extras.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            // Extras whose key is in RESERVED_KEYS are left out. Any other extra whose key matches
            // an earlier property replaces it, since JsonObject.add overwrites.
            if (!ArraysKt.contains(ContactModel.RESERVED_KEYS, key)) {
                jsonObj.add(key, JsonUtils.toJsonValue(value));
            }
        }
        // A model with only id "7" and no extras gives {"id":"7"}.
        return jsonObj.getAsJsonObject()
                .toString();
    }
}
