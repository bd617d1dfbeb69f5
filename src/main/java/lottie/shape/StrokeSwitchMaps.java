/*
 * Maps enum ordinals to fixed case numbers so that a switch over LineJoin or LineCap can work on
 * these int arrays.
 */
package lottie.shape;

/** Ordinal lookup tables for switches over {@link LineJoin} and {@link LineCap}. */
public abstract class StrokeSwitchMaps {
    /**
     * Indexed by ordinal: MITER (0) maps to 2, ROUND (1) to 3 and BEVEL (2) to 1, and a slot never
     * written stays 0.
     */
    public static final int[] $SwitchMap$lottie$shape$LineJoin = new int[LineJoin.values().length];
    public static final int[] $SwitchMap$lottie$shape$LineCap;

    static {
        // Each assignment sits in its own try, so a constant missing at run time raises
        // NoSuchFieldError, leaves its own slot at 0 and lets the others still be filled.
        try {
            $SwitchMap$lottie$shape$LineJoin[LineJoin.BEVEL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$lottie$shape$LineJoin[LineJoin.MITER.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$lottie$shape$LineJoin[LineJoin.ROUND.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        // Built in the static block after the LineJoin table, with BUTT (0) mapping to 1, ROUND
        // (1) to 2 and UNKNOWN (2) to 3.
        $SwitchMap$lottie$shape$LineCap = new int[LineCap.values().length];
        try {
            $SwitchMap$lottie$shape$LineCap[LineCap.BUTT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$lottie$shape$LineCap[LineCap.ROUND.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$lottie$shape$LineCap[LineCap.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
    }
}
