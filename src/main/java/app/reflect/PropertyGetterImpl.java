/*
 * Property reference taking two receivers whose getter comes from lazyGetter, built with
 * ContentAlphas(this, 0). getter, propertyGetter and invoke each fetch it and cast it to
 * GetterImpl.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

public class PropertyGetterImpl extends ScrollStateHolder
implements ue.n_2 {
    public final LazyValue lazyGetter;

    public PropertyGetterImpl(DeclarationContainer declarationContainer, jf.r0_2 propertyDescriptor) {
        Intrinsics.checkNotNullParameter(declarationContainer, "container");
        Intrinsics.checkNotNullParameter(propertyDescriptor, "descriptor");
        super(declarationContainer, propertyDescriptor);
        this.lazyGetter = x.h_2.p1(new ContentAlphas(this, 0));
        fd.a_2.K0(ie.h_2.PUBLICATION, new ContentAlphas(this, 1));
    }

    @Override
    public final bf.o_2 getter() {
        Object getter = this.lazyGetter.invoke();
        // The non-null check names _getter(), so a null result fails with that label before the
        // cast.
        Intrinsics.checkNotNullExpressionValue(getter, "_getter()");
        return (GetterImpl) getter;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object getter = this.lazyGetter.invoke();
        Intrinsics.checkNotNullExpressionValue(getter, "_getter()");
        // Both receivers go straight to the getter's call, in the same order.
        return ((GetterImpl) getter).call(first, second);
    }

    @Override
    public final GetterBase propertyGetter() {
        Object getter = this.lazyGetter.invoke();
        Intrinsics.checkNotNullExpressionValue(getter, "_getter()");
        return (GetterImpl) getter;
    }
}
