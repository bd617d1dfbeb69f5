/*
 * Lists the two trim modes a TrimPath can carry.
 */
package lottie.shape;

public enum TrimPathType {
    SIMULTANEOUSLY,
    INDIVIDUALLY
}
