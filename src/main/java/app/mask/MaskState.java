package app.mask;

/**
 * What one edit did to the text: where it starts, how much it inserted and removed, and where the
 * cursor goes afterwards. Bit 0 of flags marks a removal, bit 1 an insertion.
 */
public final class MaskState {
   public int start;
   public int inserted;
   public int removed;
   public int flags;
   public int cursor = -1;
   public boolean adjusted;

   public boolean hasRemoved() {
      return (flags & 1) == 1;
   }
}
