/*
 * Takes each Unit value and discards it, returning Unit at once. The single instance holds no
 * state, so it can be shared.
 */
package app.braririo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class IgnoringFlowCollector implements FlowCollector<Unit> {
   public static final IgnoringFlowCollector instance = new IgnoringFlowCollector();

   @Override
   public final Object emit(Unit value, Continuation continuation) {
      return Unit.INSTANCE;
   }
}
