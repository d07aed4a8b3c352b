/*
 * Stand-in for Realm Java's RealmConfiguration: names the in-memory store that a Realm opens.
 */
package io.realm;

/**
 * Only the name and allowWritesOnUiThread are kept: schemaVersion, modules,
 * deleteRealmIfMigrationNeeded and inMemory return the builder unchanged, where Realm applies
 * them.
 */
public class RealmConfiguration {
    final String name;
    final boolean allowWritesOnUiThread;

    RealmConfiguration(String name, boolean allowWritesOnUiThread) {
        this.name = name;
        this.allowWritesOnUiThread = allowWritesOnUiThread;
    }

    public String getRealmFileName() {
        return name;
    }

    public static class Builder {
        private String name = "default.realm";
        private boolean allowWritesOnUiThread = true;

        public Builder name(String filename) {
            this.name = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public Builder inMemory() {
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            this.allowWritesOnUiThread = allowWritesOnUiThread;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name, allowWritesOnUiThread);
        }
    }
}
