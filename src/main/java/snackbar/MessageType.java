/*
 * Snackbar kinds: INFO shows a check-mark icon, TEXT loads no icon resource.
 */
package snackbar;

public enum MessageType {
  INFO,
  TEXT
}
