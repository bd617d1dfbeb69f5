package dimensions;

/**
 * The sizes (in dp) of the decompiled subscription screens.
 */
public final class Dimens {
    public static final float tiny = 4.0F;
    public static final float small = 8.0F;
    public static final float medium = 16.0F;
    public static final float iconSize = 24.0F;

    private Dimens() {
    }
}
