/*
 * Converts values to strings for storage and decodes them back.
 */
package app.storage.secure;

public interface ValueCodec {

    Object decode(String encoded);

    String encode(Object value);
}
