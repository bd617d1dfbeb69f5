/*
 * Kinds of feature flag: a plain on/off flag, or one that carries a string or integer value.
 */
package app.flags;

public enum FeatureType {
   SIMPLE_FLAG,
   STRING_VALUE_FLAG,
   INTEGER_VALUE_FLAG;

   private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

   FeatureType() {}
}
