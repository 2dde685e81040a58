/*
 * Declares a tree node that holds ContentItem children, with lookups by item or index, iteration,
 * adding, inserting and replacing children, and selector queries that return either a
 * ContentSequence or a List. Most mutators return a ContentNode rather than void, so their calls
 * can be chained. insertChildAt is the exception: it returns nothing and may throw the checked
 * ContentException.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

public interface ContentNode
extends Cloneable,
Serializable,
Node {
    public boolean contains(ContentItem item);

    public int indexOf(ContentItem item);

    public ContentIterator iterator();

    public ContentNode addChild(ContentItem item);

    public ContentNode addAllAt(int index, Collection<? extends ContentItem> items);

    public ContentNode withChildren(Collection<? extends ContentItem> items);

    public ContentItem getChildAt(int index);

    public ContentItem getNodeAt(int index);

    public void insertChildAt(ContentItem item, int index, boolean flag) throws ContentException;

    public ContentNode replaceChildAt(int index, ContentItem item);

    public int size();

    public List<ContentItem> getChildren();

    public List<ContentItem> getContent();

    public List<ContentItem> getElements();

    public ContentNode getParent();

    public ContentSequence<ContentItem> asSequence();

    public <E extends ContentItem> ContentSequence<E> selectSequence(Selector<E> selector);

    public <E extends ContentItem> List<E> selectList(Selector<E> selector);

    public <E extends ContentItem> List<E> filterList(Selector<E> selector);

    /**
     * Returns Object rather than ContentNode, so callers must cast the copy.
     */
    public Object clone();
}
