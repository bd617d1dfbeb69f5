/*
 * Holds two shared Layout2 instances, each built once from a ContentLambda content, false and a
 * fixed number.
 */
package app.style;

import app.home2.ContentLambda;

import layout.Layout2;

public abstract class StyleConstants {

    public final static Layout2 primaryStyle = new Layout2(ContentLambda.buttonBarContent, false, 994454501);

    public final static Layout2 secondaryStyle = new Layout2(ContentLambda.plateNumberRow, false, 469691005);

}
