/*
 * Maps ResultStatus ordinals to switch case numbers: SUCCESS to 1, ERROR to 2, and any other
 * constant to 0.
 */
package bankcard;

import app.status.ResultStatus;

public abstract class ResultStatusMapping {

    // Ordinal lookup table for switches over ResultStatus.
    public static final int[] $SwitchMap$status$ResultStatus;

    static {
        int[] is = new int[ResultStatus.values().length];
        try {
            is[ResultStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ResultStatus.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$status$ResultStatus = is;
    }
}
