/*
 * Stand-in for the Hood debug-view library (at.favre.lib:hood is not served here): one choice of a
 * choice entry.
 */
package at.favre.lib.hood.interfaces.values;

import java.util.Objects;

public interface ListItem {
    String getId();

    String getLabel();

    final class Basic implements ListItem {
        private final String id;
        private final String label;

        public Basic(String id, String label) {
            this.id = id;
            this.label = label;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getLabel() {
            return label;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Basic)) return false;
            Basic basic = (Basic) other;
            return Objects.equals(id, basic.id) && Objects.equals(label, basic.label);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, label);
        }

        @Override
        public String toString() {
            return label;
        }
    }
}
