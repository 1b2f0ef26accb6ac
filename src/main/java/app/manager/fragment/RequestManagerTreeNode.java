package app.manager.fragment;

/**
 * A node in the tree of RequestManagerFragments.
 */
public interface RequestManagerTreeNode {
}
