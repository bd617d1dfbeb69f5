/*
 * Holds two static q1.b_2 values, built at class load from the ContentLambda constants
 * CopyIconContent and SectionContent, each with a false flag and its own fixed key.
 */
package app.theme;

import app.home2.ContentLambda;

public abstract class DialogStyles {
    public static final q1.b_2 primaryStyle;
    public static final q1.b_2 secondaryStyle;

    static {
        ContentLambda contentLambda = ContentLambda.CopyIconContent;
        primaryStyle = new q1.b_2(contentLambda, false, -1068489437);

        ContentLambda contentLambda2 = ContentLambda.SectionContent;
        secondaryStyle = new q1.b_2(contentLambda2, false, -789530199);
    }
}
