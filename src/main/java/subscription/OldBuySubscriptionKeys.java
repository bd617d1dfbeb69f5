/*
 * Creates one static q1.b_2 value at class load from PreviewContent.LogoPreview.
 */
package subscription;

import app.previews.PreviewContent;

public abstract class OldBuySubscriptionKeys {
    public static final q1.b_2 oldSubscriptionsKey = new q1.b_2(PreviewContent.LogoPreview, false, -731318054);
}
