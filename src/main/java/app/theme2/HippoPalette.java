/*
 * Holds a fixed set of twenty-two named theme colors as static long constants, all filled once
 * when the class is initialized. Each value comes from Compose's ColorKt.Color, which reads its
 * long argument as a 32-bit ARGB value and returns the color as a long, so these constants can be
 * passed wherever Compose code expects a Color.
 */
package app.theme2;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Abstract and without instance members; it serves only as a holder for the static constants.
 */
public abstract class HippoPalette {
    public static final long swatchEight;
    public static final long swatchEighteen;
    public static final long swatchEleven;
    public static final long swatchFifteen;
    public static final long swatchFive;
    public static final long swatchFour;
    public static final long swatchFourteen;
    public static final long swatchNine;
    public static final long swatchNineteen;
    public static final long swatchOne;
    public static final long swatchSeven;
    public static final long swatchSeventeen;
    public static final long swatchSix;
    public static final long swatchSixteen;
    public static final long swatchTen;
    public static final long swatchThirteen;
    public static final long swatchThree;
    public static final long swatchTwelve;
    public static final long swatchTwenty;
    public static final long swatchTwentyOne;
    public static final long swatchTwentyTwo;
    public static final long swatchTwo;

    static {
        // The constants are final and are set only in this block, in the numeric order of their
        // names rather than in the alphabetical order of the field declarations above.
        swatchOne = ColorKt.Color(4280429381L);
        swatchTwo = ColorKt.Color(4281680227L);
        swatchThree = ColorKt.Color(4280176033L);
        swatchFour = ColorKt.Color(4280508604L);
        swatchFive = ColorKt.Color(4281891312L);
        swatchSix = ColorKt.Color(4285308405L);
        swatchSeven = ColorKt.Color(4285308405L);
        swatchEight = ColorKt.Color(4280719359L);
        swatchNine = ColorKt.Color(4289055231L);
        swatchTen = ColorKt.Color(4293718783L);
        swatchEleven = ColorKt.Color(4294507263L);
        swatchTwelve = ColorKt.Color(4281970790L);
        swatchThirteen = ColorKt.Color(4282959736L);
        swatchFourteen = ColorKt.Color(4294202195L);
        swatchFifteen = ColorKt.Color(4294957015L);
        swatchSixteen = ColorKt.Color(4294967295L);
        ColorKt.Color(4294638591L);
        swatchSeventeen = ColorKt.Color(4294046712L);
        swatchEighteen = ColorKt.Color(4293454833L);
        ColorKt.Color(4292665575L);
        swatchNineteen = ColorKt.Color(4291612890L);
        ColorKt.Color(4290033859L);
        ColorKt.Color(4288257449L);
        swatchTwenty = ColorKt.Color(4287402139L);
        ColorKt.Color(4286349451L);
        swatchTwentyOne = ColorKt.Color(4285362299L);
        ColorKt.Color(4283980385L);
        ColorKt.Color(4282204491L);
        ColorKt.Color(4280888630L);
        ColorKt.Color(4279638822L);
        swatchTwentyTwo = ColorKt.Color(4278651151L);
    }
}
