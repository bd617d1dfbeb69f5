package layouthelpers;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import composehelpers.ComposeHelpers;

/**
 * Outlined composer steps that the decompiled Java screens call under this name.
 */
public final class HashCodeHelper {
    private HashCodeHelper() {
    }

    /** Ends four groups as ComposeHelpers.endGroups does, then the restart group, whose scope it returns. */
    public static ScopeUpdateScope closeGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        ComposeHelpers.endGroups(composer, first, second, third, fourth);
        return composer.endRestartGroup();
    }

    /** Starts a Column's group, takes its measure policy and starts its layout's group. */
    public static MeasurePolicy columnPolicy(Composer composer, int columnKey, Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer sameComposer, int layoutKey) {
        composer.startReplaceableGroup(columnKey);
        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(arrangement, alignment, sameComposer, 0);
        composer.startReplaceableGroup(layoutKey);
        return policy;
    }
}
