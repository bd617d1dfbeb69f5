/*
 * Visits class descriptors during a ComposeUpdater traversal and gathers the mapped members of
 * static scopes found on other classes into a shared set. The caller owns that set and reads it
 * afterwards. getResult carries nothing, and the boolean from visit steers whether the walk goes
 * deeper.
 */
package reflect.scopes;

import java.util.Collection;
import java.util.Set;

import traversal.ComposeUpdater;

import core.Unit;

import descriptors.ClassDescriptor;

import resolution.ResolutionScope;

public final class StaticScopeCollector extends ComposeUpdater {

    /**
     * Compared by reference, so only this exact descriptor is skipped.
     */
    public final ClassDescriptor start;
    /**
     * The caller's set, filled in place; duplicates across classes collapse.
     */
    public final Set result;
    public final functions.Function1Lambda staticScopeMapper;

    public StaticScopeCollector(ScopeOwnerDescriptor start, Set result, functions.Function1Lambda staticScopeMapper) {
        super();
        this.start = start;
        this.result = result;
        this.staticScopeMapper = staticScopeMapper;
    }

    // Collects the mapped members of a static scope found on another class and stops descending there.
    @Override
    public boolean visit(Object node) {
        ClassDescriptor current = (ClassDescriptor) node;

        // The starting class's own static scope is never collected, even if it is an
        // AbstractStaticScope.
        if (current != start) {
            ResolutionScope staticScope = current.getStaticScope();

            if (staticScope instanceof AbstractStaticScope) {
                // The mapper turns the scope into the collection of members to record.
                Collection mapped = (Collection) staticScopeMapper.invoke(staticScope);
                result.addAll(mapped);
                return false;
            }
        }

        // Classes without a matching static scope, and the start class, let the walk continue
        // below them.
        return true;
    }

    @Override
    public Object getResult() {
        // Everything collected lives in result, so the traversal's own result is Unit.
        return Unit.INSTANCE;
    }
}
