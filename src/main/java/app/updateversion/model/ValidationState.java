/*
 * Lists four constants, REQUIRED, OPTIONAL, NONE and ERROR, in that order, so their ordinals run
 * from 0 to 3.
 */
package app.updateversion.model;

public enum ValidationState {
    REQUIRED,
    OPTIONAL,
    NONE,
    ERROR
}
