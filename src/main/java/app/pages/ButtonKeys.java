/*
 * Holds two Layout2 keys created once at class load. Each pairs a content constant with false and
 * a fixed int.
 */
package app.pages;

import app.home2.ContentLambda;

import composable.Layout2;

public abstract class ButtonKeys
{
    public static final Layout2 leftKey;

    public static final Layout2 rightKey;

    static {
        VerifyPhoneSuspendFunction second = VerifyPhoneSuspendFunction.SECOND;
        leftKey = new Layout2(second, false, 1794185944);
        ContentLambda right = ContentLambda.BUTTON_RIGHT;
        rightKey = new Layout2(right, false, 1733918551);
    }
}
