/*
 * Acts as a coroutine body that sends the owner's navigator to a SessionsScreen built with true,
 * then returns Unit without suspending.
 */
package app.qrscan;

import app.base.Unit;

import app.coroutines.scope.CoroutineScope;

import app.functions.ContentFn;

import app.coroutines.impl.SuspendLambda;

import app.coroutines.Continuation;

import app.coroutines.intrinsics.CoroutineSingletons;

import app.nav.NavigatorExt;

import app.screens3.SessionsScreen;

import app.ui.components.Checks;

/**
 * Navigation side-effect that navigates to the sessions screen.
 */
public final class ScanQrNavigationEffect extends SuspendLambda implements ContentFn {
  public final ScanQrViewModel owner;

  public ScanQrNavigationEffect(ScanQrViewModel owner, Continuation continuation) {
    // Arity 2 matches invoke's two arguments, the scope and the continuation.
    super(2, continuation);
    this.owner = owner;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new ScanQrNavigationEffect(this.owner, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Each invocation creates a fresh copy bound to the given continuation and runs its body
    // directly. That result is discarded and Unit is returned.
    ScanQrNavigationEffect scanQrNavigationEffect = (ScanQrNavigationEffect) create((CoroutineScope) obj, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    scanQrNavigationEffect.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    Checks.throwOnFailure(obj);
    // Navigation happens synchronously, so the COROUTINE_SUSPENDED marker read above is never
    // returned.
    NavigatorExt.navigate(this.owner.navigator, new SessionsScreen(true), false, null, false, 30);
    return Unit.INSTANCE;
  }
}
