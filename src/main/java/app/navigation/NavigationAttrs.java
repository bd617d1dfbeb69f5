/*
 * Attribute id arrays passed to obtainAttributes. nameAttrs and nameAttrsAlt hold the same single
 * id.
 */
package app.navigation;

public abstract class NavigationAttrs {
   public static final int[] fragmentAttrs = new int[]{2130968949};
   public static final int[] nameAttrs = new int[]{16842755};
   public static final int[] nameAttrsAlt = new int[]{16842755};
}
