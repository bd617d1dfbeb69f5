/*
 * Holds three shared Layout2 values built once in the static initializer, each wrapping a named
 * lambda constant with a false flag and a fixed integer.
 */
package app.home2;

import composition.Layout2;
import app.compose.ComposeNodeLambda;

public abstract class DefaultSettings {
    public static final Layout2 first;
    public static final Layout2 second;
    public static final Layout2 third;

    static {
        ComposeNodeLambda lambda1 = ComposeNodeLambda.MapSection;
        first = new Layout2(lambda1, false, -1673139052);
        ComposeNodeLambda lambda2 = ComposeNodeLambda.SettingsSection;
        second = new Layout2(lambda2, false, 1863630913);
        // Unlike the first two, the third wraps a ContentLambda rather than a ComposeNodeLambda.
        ContentLambda lambda3 = ContentLambda.RootScreenContent;
        third = new Layout2(lambda3, false, -181555998);
    }
}
