/*
 * Success variant of TargetLinkResult holding a non-null target link. Equality and hash depend
 * only on that link, so two instances with the same string are interchangeable as keys; toString
 * passes the "Success(targetLink=" prefix, the link and a closing parenthesis to a1.f_2.p.
 */
package app.webview;

import kotlin.jvm.internal.Intrinsics;

public final class TargetLinkSuccess extends TargetLinkResult {
    public final String targetLink;

    public TargetLinkSuccess(String targetLink) {
        Intrinsics.checkNotNullParameter(targetLink, "targetLink");
        this.targetLink = targetLink;
    }

    @Override
    public final boolean equals( Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof TargetLinkSuccess)) {

            return false;
        }

        return Intrinsics.areEqual(this.targetLink, ((TargetLinkSuccess) obj).targetLink);
    }

    @Override
    public final int hashCode() {

        return this.targetLink.hashCode();
    }

    @Override
    public final String toString() {

        return a1.f_2.p(new StringBuilder("Success(targetLink="), this.targetLink, ")");
    }
}
