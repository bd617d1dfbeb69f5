/*
 * Defines three static values, created once when the class loads, each built by q1.b_2 from a y_2
 * constant, a false flag and a fixed integer key.
 */
package app.login;

import app.compose.y_2;

public abstract class LoginStyles {
    public static final q1.b_2 buttonStyle;
    public static final q1.b_2 inputStyle;
    public static final q1.b_2 linkStyle;

    static {
        y_2 composeNodeLambda = y_2.A;
        inputStyle = new q1.b_2(composeNodeLambda, false, -1133226933);

        y_2 composeNodeLambda2 = y_2.B;
        buttonStyle = new q1.b_2(composeNodeLambda2, false, 666241515);

        y_2 composeNodeLambda3 = y_2.C;
        linkStyle = new q1.b_2(composeNodeLambda3, false, -1296637200);
    }
}
