/*
 * Job that completes normally with Unit or exceptionally with a given cause. It reports itself as
 * a supervisor only when some job up its parent chain is one. The constructor attaches the parent
 * with initParent before findSupervisorAncestor runs, because the search starts from the parent
 * handle set there, and the answer is cached in supervisorAncestor.
 */
package unnamed;

@Internal
public class SupervisorJobImpl extends JobBase implements Job {
    public final boolean supervisorAncestor;

    public SupervisorJobImpl(@Nullable ParentJob parent) {
        super(true);
        initParent(parent);
        supervisorAncestor = findSupervisorAncestor();
    }

    @Override
    public boolean handlesCancellation() { return true; }

    @Override
    public boolean cancel(@NonNull Throwable cause) {
        return tryComplete(new CompletedExceptionally(cause, false, 2, null));
    }

    @Override
    public boolean complete() {
        return tryComplete(Unit.INSTANCE);
    }

    @Override
    public boolean isSupervisor() {
        return supervisorAncestor;
    }

    /**
     * Walks up the chain of parent jobs and reports whether any of them is a supervisor.
     */
    public final boolean findSupervisorAncestor() {
        boolean lookup_response = false;
        ChildLink handle = getParentHandle();
        JobNode node = null;
        // Only a ChildHandleNode link leads to a parent; any other handle, including null, leaves
        // node null, so the result stays false.
        if (handle instanceof ChildHandleNode){ node = (ChildHandleNode)handle; }
        if (node != null) {
            JobBase ancestor = node.getParent();
            if (ancestor != null) {
                do {
                    if (ancestor.isSupervisor()) {
                        // found ancestor supervisor
                        lookup_response = true;
                        break;
                    }
                    node = null;
                    handle = ancestor.getParentHandle();
                    if (handle instanceof ChildHandleNode) { node = ((ChildHandleNode)handle); }
                    // The walk ends at the first job whose parent handle is not a ChildHandleNode.
                    // Example: parent A is not a supervisor and its parent B is one; the first
                    // pass checks A, then follows A's handle to B and returns true.
                    if (node == null) break;

                    ancestor = node.getParent();
                } while (ancestor != null);
            }
        }
        return lookup_response;
    }
}
