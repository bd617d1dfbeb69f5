package familygroup;

import app.util.ComposeHelpers;

import ie.p_2;

import ue.o_2;

/**
 * Error handler for a flow. It takes the collector, the throwable and a continuation, and posts
 * the throwable into the owner's uiState. Both label values run identical steps.
 */
public final class CatchFlowLambda extends oe.h_2 implements o_2 {

    public final int label;
    public Throwable error;
    public final FamilyGroupCreationViewModel owner;

    public CatchFlowLambda(FamilyGroupCreationViewModel familyGroupCreationViewModel, me.d_2 continuation, int i) {
        super(3, continuation);
        this.label = i;
        this.owner = familyGroupCreationViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each call builds a fresh instance that carries the throwable, so this instance's own
        // error field is never read here.
        switch (label) {
            case 0:
                nh.f_2 flowCollector = (nh.f_2) obj;
                Throwable th = (Throwable) obj2;
                return createWithError(th, (me.d_2) obj3);
            default:
                nh.f_2 flowCollector2 = (nh.f_2) obj;
                Throwable th2 = (Throwable) obj2;
                return createWithError(th2, (me.d_2) obj3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        p_2 unit2 = p_2.a;
        int label = this.label;
        FamilyGroupCreationViewModel familyGroupCreationViewModel = this.owner;
        switch (label) {
            case 0:
                ne.a_2 coroutineSingletons = ne.a_2.COROUTINE_SUSPENDED;
                jd.a_2.X0(obj);
                Throwable th = this.error;
                jd.a_2.x0(null).f(th);
                ComposeHelpers.postError(th, familyGroupCreationViewModel.uiState);
                return unit2;
            default:
                ne.a_2 coroutineSingletons2 = ne.a_2.COROUTINE_SUSPENDED;
                jd.a_2.X0(obj);
                Throwable th2 = this.error;
                jd.a_2.x0(null).f(th2);
                ComposeHelpers.postError(th2, familyGroupCreationViewModel.uiState);
                return unit2;
        }
    }

    /**
     * Runs the body at once without suspending and always returns Unit.
     */
    public final Object createWithError(Throwable th, me.d_2 continuation) {
        CatchFlowLambda catchFlowLambda;
        p_2 unit = p_2.a;
        int label = this.label;
        FamilyGroupCreationViewModel familyGroupCreationViewModel = this.owner;
        switch (label) {
            case 0:
                catchFlowLambda = new CatchFlowLambda(familyGroupCreationViewModel, continuation, 0);
                // error must be set before invokeSuspend, which reads it.
                catchFlowLambda.error = th;
                catchFlowLambda.invokeSuspend(unit);
                return unit;
            default:
                catchFlowLambda = new CatchFlowLambda(familyGroupCreationViewModel, continuation, 1);
                catchFlowLambda.error = th;
                catchFlowLambda.invokeSuspend(unit);
                return unit;
        }
    }

}
