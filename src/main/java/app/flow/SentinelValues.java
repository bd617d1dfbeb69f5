package app.flow;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * The predicates that the buy screens' state builders hand to any() over their (card, selected)
 * entries: whether an entry is selected. UNSET serves the buy screen, EMPTY the earlier one.
 */
public final class SentinelValues {
    public static final Function1<Pair<?, Boolean>, Boolean> UNSET = entry -> entry.getSecond();
    public static final Function1<Pair<?, Boolean>, Boolean> EMPTY = entry -> entry.getSecond();

    private SentinelValues() {
    }
}
