/*
 * Holds one static, mutable raw list of entries that is shared across the whole process.
 */
package app.env;

import java.util.ArrayList;

public abstract class EnvUrlRegistry {
    public static final ArrayList entries = new ArrayList();
}
