/*
 * Holds five int arrays as public static fields, each named for a kind of widget. The class is
 * abstract and has no methods, so it serves only as a holder for these constants, and the position
 * of each element is fixed when the class loads.
 */
package ui.attributes;

public abstract class StyleableAttributes {

  public static final int[] toolbarAttributes = new int[]{
      16842960,
      2130968956,
      2130969009,
      2130969020,
      2130969204,
      2130969503,
      2130969504,
      2130969505,
      2130969506,
      2130969507,
      2130969543,
  };

  public static final int[] imageAttributes = new int[]{
      16842755,
      16843245,
      2130968636,
      2130969460,
  };

  public static final int[] buttonAttributes = new int[]{
      16844014,
      2130968578,
      2130969389,
      2130969839,
  };

  public static final int[] chipAttributes = new int[]{
      2130969623,
  };

  public static final int[] cardAttributes = new int[]{
      16842753,
      16842960,
      2130969549,
  };
}
