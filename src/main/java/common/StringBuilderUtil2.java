package common;

/**
 * Appends a string field, then a boolean field with its label, then the next field's label, as
 * data-class toString methods build their text.
 */
public final class StringBuilderUtil2 {
    private StringBuilderUtil2() {
    }

    public static void appendSection(StringBuilder builder, String value, String nextLabel, boolean nextValue, String followingLabel) {
        builder.append(value);
        builder.append(nextLabel);
        builder.append(nextValue);
        builder.append(followingLabel);
    }
}
