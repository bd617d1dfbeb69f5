/*
 * Gives FeatureType switch case numbers: STRING_VALUE_FLAG is 1, INTEGER_VALUE_FLAG is 2, and
 * SIMPLE_FLAG keeps the default 0.
 */
package app.flags;

public abstract class FeatureTypeMap {
   public static final int[] $SwitchMap$app$flags$FeatureType;

   static {
      int[] ordinals = new int[FeatureType.values().length];
      try {
         ordinals[FeatureType.STRING_VALUE_FLAG.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         ordinals[FeatureType.INTEGER_VALUE_FLAG.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$app$flags$FeatureType = ordinals;
   }
}
