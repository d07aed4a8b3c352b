package app.model;

import java.util.Collections;
import java.util.Map;

public final class ContactModel {
    public static final String[] RESERVED_KEYS = {"id", "name", "email"};

    public final String id;
    public final String name;
    public final String email;
    public final Map<String, Object> extras;

    public ContactModel() {
        this(null, null, null, Collections.<String, Object>emptyMap());
    }

    public ContactModel(String id, String name, String email, Map<String, Object> extras) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.extras = extras;
    }
}
