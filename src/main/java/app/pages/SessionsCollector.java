/*
 * Collector used for two of SessionsViewModel's flows. It writes each emitted value into the view
 * model's state and never suspends.
 */
package app.pages;

import androidx.paging.PagingData;

import app.results.Done;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

public final class SessionsCollector implements FlowCollector
{
    // Selects which flow this collector handles: 0 for closed sessions, otherwise active sessions.
    public final int classId;
    /**
     * Read on every emit, so the view model's current selectedTab and discountResult are used at
     * that moment.
     */
    public final SessionsViewModel viewModel;
    
    public SessionsCollector(final SessionsViewModel viewModel, final int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
    }
    
    @Override
	public final Object emit(final Object o, final Continuation continuation) {
        final Unit instance = Unit.INSTANCE;
        final SessionsViewModel viewModel = this.viewModel;
        switch (this.classId) {
            case 0: {
                final PagingData result = (PagingData) o;
                // Closed-session paging data is stored whichever tab is selected.
                viewModel.closedSessionsState.setValue(result);
                return instance;
            }
            default: {
                final List list = (List) o;
                // The active-session list is published only while the Active tab is selected.
                // Otherwise this method stores it nowhere.
                if (viewModel.selectedTab == SessionTab.Active) {
                    // Flag 10 is 0x8 | 0x2, and neither 0x1 nor 0x10 is set, so the secondary
                    // constructor keeps both list and discountResult. detailedSessionInfo becomes
                    // null and both flags become false.
                    final Done done = new Done(new SessionsUiState(list, viewModel.discountResult, 10));
                    viewModel.uiState.setValue(done);
                }
                return instance;
            }
        }
    }
}
