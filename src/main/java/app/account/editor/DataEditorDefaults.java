/*
 * Holds two shared b_2 instances, created once when the class loads; they differ only in their
 * first and last constructor arguments.
 */
package app.account.editor;

import q1.b_2;

public abstract class DataEditorDefaults {
    public static final b_2 defaultConfig;
    public static final b_2 alternateConfig;


    static {
        defaultConfig = new b_2(
                w2.y_2.y,
                false,
                168707470
        );
        alternateConfig = new  b_2(
                w2.y_2.z,
                false,
                -266530568
        );
    }
}
