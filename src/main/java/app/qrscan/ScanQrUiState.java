/*
 * Wraps a single UiState as the QR-scan screen state; equality, hash and string form all delegate
 * to that one wrapped value.
 */
package app.qrscan;

import app.results.UiState;

import app.ui.components.Checks;

/**
 * UI state for the QR scanning screen.
 */
public final class ScanQrUiState {
  public final UiState dataState;

  public ScanQrUiState(UiState dataState) {
    Checks.checkNotNullParameter(dataState, "dataState");
    this.dataState = dataState;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ScanQrUiState)) return false;

    final var state = (ScanQrUiState) other;

    return Checks.areEqual(dataState, state.dataState);
  }

  @Override
  public int hashCode() {
    // This is consistent with equals, which compares only dataState.
    return dataState.hashCode();
  }

  @Override
  public String toString() {
    return "ScanQrUiState(dataState=" + dataState + ')';
  }
}
