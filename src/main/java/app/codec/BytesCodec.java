/*
 * Contract with two byte-array transforms, encode and decode, each returning bytes.
 */
package app.codec;

public interface BytesCodec {
   byte[] encode(byte[] bytes);
   byte[] decode(byte[] bytes);
}
