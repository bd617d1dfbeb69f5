package composehelpers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Outlined composer steps that the decompiled Java screens call under this name.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** Ends four groups in turn; a true flag ends a node (ComposerImpl's end(isNode)). */
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
        end(composer, fourth);
    }

    static void end(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
    }

    /** A string resource read in its own group, which then ends as a node if isNode. */
    public static String groupString(Composer composer, int key, int resId, Composer sameComposer, boolean isNode) {
        composer.startReplaceableGroup(key);
        String text = StringResources_androidKt.stringResource(resId, sameComposer, 0);
        end(composer, isNode);
        return text;
    }

    /** A builder that holds first and then second. */
    public static StringBuilder startBuilder(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }
}
