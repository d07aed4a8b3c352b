/*
 * Java view of a Compose focus node (androidx.compose.ui.focus.FocusModifier) as the
 * two-dimensional focus search reads it: its focus state, its bounds in the root, its focusable
 * children and the child that holds the focus.
 */
package focusnode;

import java.util.ArrayList;
import java.util.List;

import focus.FocusState;
import geometry.FocusRect;

/**
 * Holds a focus node's state, bounds, children and focused child; findActiveFocusNode follows
 * focusedChild links down through parent states to the Active or Captured node, giving null where
 * the chain breaks.
 */
public final class ViewNode {
    private final List<ViewNode> children = new ArrayList<>();
    private FocusState focusState;
    private FocusRect bounds;
    private ViewNode focusedChild;

    public ViewNode(FocusState focusState, FocusRect bounds) {
        this.focusState = focusState;
        this.bounds = bounds;
    }

    public static ViewNode findActiveFocusNode(ViewNode node) {
        switch (node.focusState) {
            case Active:
            case Captured:
                return node;
            case ActiveParent:
            case DeactivatedParent:
                return node.focusedChild == null ? null : findActiveFocusNode(node.focusedChild);
            default:
                return null;
        }
    }

    public FocusState getFocusState() {
        return focusState;
    }

    public void setFocusState(FocusState focusState) {
        this.focusState = focusState;
    }

    public FocusRect getBounds() {
        return bounds;
    }

    public void setBounds(FocusRect bounds) {
        this.bounds = bounds;
    }

    public ViewNode getFocusedChild() {
        return focusedChild;
    }

    public void setFocusedChild(ViewNode focusedChild) {
        this.focusedChild = focusedChild;
    }

    public void addChild(ViewNode child) {
        children.add(child);
    }

    public List<ViewNode> getChildren(boolean excludeDeactivated) {
        if (!excludeDeactivated) {
            return children;
        }
        List<ViewNode> activated = new ArrayList<>();
        for (ViewNode child : children) {
            if (!child.focusState.isDeactivated()) {
                activated.add(child);
            }
        }
        return activated;
    }
}
