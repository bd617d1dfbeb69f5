package app.webview;

/**
 * What the promotion page shows: nothing yet (None), or the page of a link (TargetLinkSuccess).
 */
public abstract class TargetLinkResult {
    public static final TargetLinkResult None = new TargetLinkResult() {};
}
