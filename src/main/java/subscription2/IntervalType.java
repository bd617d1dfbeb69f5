/*
 * Units an offer's interval count is measured in: days, months, or Unknown.
 */
package subscription2;

public enum IntervalType {
    Day,
    Month,
    Unknown
}
