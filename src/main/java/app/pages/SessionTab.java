/*
 * The two session tabs, each carrying the string resource for its label, read through getNameRes.
 */
package app.pages;

import com.callavo.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SessionTab
{
    Active(R.string.active_sessions),
    Closed(R.string.closed_sessions);
	
    private final int nameRes;
    
    private static final EnumEntries $ENTRIES;
    
    SessionTab(int nameRes) {
        this.nameRes = nameRes;
    }
    
    static {
        // Built once from values(), so the entries follow declaration order: Active, then Closed.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
    
    public final int getNameRes() {
        return this.nameRes;
    }
}
