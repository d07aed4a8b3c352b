package bottomsheet2;

/**
 * Holds the sheet whose insets an InsetsListener applies.
 */
public interface SheetHolder {
}
