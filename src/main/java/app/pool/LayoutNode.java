package app.pool;

import java.util.Arrays;

/**
 * A variable tracked by the solver, together with the dependents registered on it.
 */
public final class LayoutNode implements Comparable {

    /** Kind of this variable. */
    public LayoutKind kind;

    public int version;

    /** Ordering key used by {@link #compareTo}; -1 when unset. */
    public int rank;

    /** -1 when unset. */
    public int index;

    /** The current value. */
    public float value;

    /** Whether a value has been assigned through {@link #resolve}. */
    public boolean updated;

    public final float[] currentMatrix;

    /** Cleared on {@link #reset}. */
    public final float[] scratchMatrix;

    /** Dependents registered on this variable. */
    public Dependent[] dependents;

    /** Number of dependents. */
    public int dependentCount;

    public int depth;

    public boolean dirty;

    public LayoutNode(LayoutKind kind){
        this.kind = kind;
        this.rank = -1;
        this.index = -1;
        this.version = 0;
        this.updated = false;
        this.currentMatrix = new float[9];
        this.scratchMatrix = new float[9];
        this.dependents = new Dependent[16];
        this.dependentCount = 0;
        this.depth = 0;
    }

    /**
     * Registration is by identity and ignores repeats. When the array is full its capacity
     * doubles, for example 16 to 32.
     */
    public void addDependent(Dependent d){
        for(int i=0;i<dependentCount;i++){
            if(dependents[i]==d) return;
        }
        if(dependentCount>=dependents.length)
            dependents=Arrays.copyOf(dependents,dependents.length*2);
        dependents[dependentCount++]=d;
    }

    /**
     * Shifts later entries left so the order is kept. Does nothing if d is not registered.
     */
    public void removeDependent(Dependent d){
        for(int i=0;i<dependentCount;i++){
            if(dependents[i]==d){
                for(int j=i;j<dependentCount-1;j++) dependents[j]=dependents[j+1];
                dependentCount--;
                return;
            }
        }
    }

    /**
     * Reset this variable to a blank state.
     */
    public final void reset(){
        // Only scratchMatrix is cleared below. currentMatrix keeps its contents.
        kind = LayoutKind.UNKNOWN;
        version = 0;
        rank = -1;
        index = -1;
        value=0.0f;
        updated=false;

        // Nulls the used slots so the removed dependents are no longer referenced from here.
        for(int i=0;i<dependentCount;i++) dependents[i]=null;
        dependentCount=0;
        depth=0;
        dirty = false;
        Arrays.fill(scratchMatrix,0.0f);
    }

    /**
     * Compare this variable with another based on their rank.
     *
     * @param other The other object to compare.
     * @return A value less than zero, zero, or a value greater than zero for less than,
     * equal to, or greater than the other object.
     */
    @Override
    public final int compareTo(Object other){
        LayoutNode otherNode=(LayoutNode)other;
        // A node with an unset rank (-1) sorts before any node with rank 0 or more.
        return rank-otherNode.rank;
    }

    /**
     * Assign the value of this variable and notify the dependents.
     *
     * @param val The new value to assign.
     */
    public void resolve(Solver solver, float val){
        value=val;
        updated=true;

        // Count is captured first, so dependents added during a callback are not notified in this
        // pass.
        int count=dependentCount;
        this.index=-1;
        for(int i=0;i<count;i++){
            Dependent d=dependents[i];
            d.onResolve(solver, this, false);
        }
        // All registrations are dropped after one notification, so dependents must register again
        // to hear of later changes.
        dependentCount=0;
    }

    /**
     * Passes dep on to every dependent, not this node, and then drops all registrations.
     */
    public void propagateRemoval(Solver solver, Dependent dep) {
        int count = dependentCount;
        for (int i = 0; i < count; i++) {
            Dependent d = dependents[i];
            d.onRemove(solver, dep, false);
        }
        dependentCount = 0;
    }

    /**
     * Returns a string representation of this variable.
     *
     * @return String.
     */
    @Override
    public final String toString(){
        return rank+"";
    }
}
