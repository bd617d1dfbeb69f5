package kh;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

/**
 * Static helpers that the compiled code calls under this name; each hands on to the library
 * function it stands for.
 */
public final class z_2 {
    private z_2() {
    }

    public static LiveData U(LiveData source) {
        return Transformations.distinctUntilChanged(source);
    }
}
