/*
 * Holds three Layout2 keys created once at class load. The primary key uses
 * VerifyPhoneSuspendFunction.FIRST and the other two use ContentLambda constants. All three pass
 * false and a fixed int.
 */
package app.pages;

import app.home2.ContentLambda;

import composable.Layout2;

public abstract class ScreenKeys
{

    public static final Layout2 primaryKey;
    public static final Layout2 secondaryKey;
    public static final Layout2 tertiaryKey;

    static {
        VerifyPhoneSuspendFunction first = VerifyPhoneSuspendFunction.FIRST;
        primaryKey = new Layout2(first, false, 137571178);
        ContentLambda secondary = ContentLambda.SCREEN_SECONDARY;
        secondaryKey = new Layout2(secondary, false, -24612174);
        ContentLambda tertiary = ContentLambda.SCREEN_TERTIARY;
        tertiaryKey = new Layout2(tertiary, false, 830047476);
    }
}
