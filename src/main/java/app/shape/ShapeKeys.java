/*
 * Holds a shared JsonOptions of six shape property key names.
 */
package app.shape;

import lottie.json.JsonOptions;

public abstract class ShapeKeys {
  public static final JsonOptions KEYS = JsonOptions.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
