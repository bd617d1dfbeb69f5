/*
 * Creates two static q1.b_2 constants once when the class loads, each pairing a ContentLambda
 * value with false and a fixed int.
 */
package app.settings;

import app.home2.ContentLambda;

public abstract class ConfigDefaults {
    public static final q1.b_2 primaryDefault;
    public static final q1.b_2 secondaryDefault;

    static {
        ContentLambda contentLambda = ContentLambda.DeleteIconContent;
        primaryDefault = new q1.b_2(contentLambda, false, -1146484021);
        secondaryDefault = new q1.b_2(ContentLambda.ResourceContent, false, 1219816473);
    }
}
