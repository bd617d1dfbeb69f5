package ih;

import kotlin.text.StringsKt;

/**
 * Static helpers that the compiled code calls under this name; each hands on to the library
 * function it stands for.
 */
public final class o_2 {
    private o_2() {
    }

    public static boolean v2(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
