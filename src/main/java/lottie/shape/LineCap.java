/*
 * Lists the end-cap styles a stroke can carry, with an UNKNOWN case.
 */
package lottie.shape;

public enum LineCap {
    BUTT,
    ROUND,
    UNKNOWN
}
