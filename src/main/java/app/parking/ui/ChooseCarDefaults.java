/*
 * Holds one shared q1.b_2 instance, built once at class load.
 */
package app.parking.ui;

public abstract class ChooseCarDefaults {
    public static final q1.b_2 defaultStyle = new q1.b_2(pc.f_2.i, false, 1728502016);
}
