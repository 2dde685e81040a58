/*
 * Abstract tree node with a nullable parent link and an integer id. Subclasses define addChild and
 * removeChild. The id is assigned at construction but can be replaced through setNodeId.
 */
package unnamed;

@msd(parameters = 0)
public abstract class ViewNode {
    public static final int STABLE_FLAG_BITS = 8;
    @xu9
    public ViewNode parent;
    public int nodeId;

    public ViewNode() {
        this.nodeId = pmd.D().g();
    }

    @xu9
    public final ViewNode getParent() {
        return this.parent;
    }

    public abstract void addChild(@ys9 ViewNode newChild);

    @ys9
    public abstract ViewNode removeChild();

    public final int getNodeId() {
        return this.nodeId;
    }

    public final void setParent(@xu9 ViewNode viewNode) {
        this.parent = viewNode;
    }

    public final void setNodeId(int i) {
        this.nodeId = i;
    }
}
