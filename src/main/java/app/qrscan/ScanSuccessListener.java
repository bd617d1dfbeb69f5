package app.qrscan;

import com.google.android.gms.tasks.OnSuccessListener;

import app.layout.ConvertingLambda;

import app.ui.components.Checks;

import app.functions.Function1Lambda;

/**
 * Passes the ML Kit success result, unchanged, to the wrapped callback.
 */
public final class ScanSuccessListener implements OnSuccessListener {
  public final Function1Lambda callback;

  public ScanSuccessListener(ConvertingLambda callback) {
    this.callback = callback;
  }

  @Override
  public final void onSuccess(Object obj) {
    Function1Lambda function1Lambda = this.callback;
    // Throws if the callback is null, before anything is invoked.
    Checks.checkNotNullParameter(function1Lambda, "$tmp0");
    function1Lambda.invoke(obj);
  }
}
