/*
 * Value wrapper around a map of tags whose equality, hash and text all come from that map; EMPTY
 * is one shared instance built from x_2.a.
 */
package app.drawable;

import java.util.Map;

import je.x_2;

import app.ui.components.a_2;

public final class Tags {
    public static final Tags EMPTY = new Tags(x_2.a);
    public final Map tags;

    /**
     * The map is kept as given, not copied; hashCode throws if it is null.
     */
    public Tags(Map map) { tags = map;
    }

    @Override
    public final boolean equals(Object obj) { if (this == obj) {
            return true;
        }
        if (obj instanceof Tags) {
            if (a_2.J(tags, ((Tags) obj).tags)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() { return tags.hashCode();
    }

    @Override
    public final String toString() { return "Tags(tags=" + tags + ')';
    }
}
