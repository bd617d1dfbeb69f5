/*
 * Adapts a Function1 to a Play services success listener and forwards each result object to it
 * unchanged. BarcodeAnalyzer uses it to deliver scan results.
 */
package app.qrscan;

import com.google.android.gms.tasks.OnSuccessListener;

import app.ui.components.Checks;

import kotlin.jvm.functions.Function1;

public final class ScanSuccessListener implements OnSuccessListener {
  public final Function1 callback;

  public ScanSuccessListener(Function1 callback) {
    this.callback = callback;
  }

  @Override
  public final void onSuccess(Object obj) {
    Function1 function1Lambda = this.callback;
    Checks.checkNotNullParameter(function1Lambda, "$tmp0");
    function1Lambda.invoke(obj);
  }
}
