package app.braririo;

import ie.p_2;

public final class IgnoringFlowCollector implements nh.f_2 {
   public static final IgnoringFlowCollector instance = new IgnoringFlowCollector();

   @Override
   public final Object emit(Object value, me.d_2 continuation) {
      p_2 unit = (p_2)value;
      return p_2.a;
   }
}
