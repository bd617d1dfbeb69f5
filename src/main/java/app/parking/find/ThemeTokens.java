/*
 * Holds three shared Layout2 instances built once at class load from icon content lambdas.
 */
package app.parking.find;

import app.home2.ContentLambda;

import ui.runtime.Layout2;

/** Shared composable lambda instances. */
public abstract class ThemeTokens {
  /**
   * Each wraps one content lambda with false and a fixed integer.
   */
  public static final Layout2 titleStyle = new Layout2(ContentLambda.AddIconContent, false, -216408157);
  public static final Layout2 bodyStyle = new Layout2(ContentLambda.RemoveIconContent, false, 1610698074);
  public static final Layout2 captionStyle = new Layout2(ContentLambda.LocateIconContent, false, 1734226993);
}
