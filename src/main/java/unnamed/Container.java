/*
 * Holds an ordered group of child assets under an asset of kind "CONTAINER" and exposes them by
 * index and through a read-only iterator. Only the first childCount slots of children count as
 * live, and both getChild and the iterator stop at that bound. The static accessors let the inner
 * iterator read the same shared array and count. The names "root" and "card_scrollable" mark
 * special containers and are matched without regard to case.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class Container extends Asset implements Iterable<Asset> {
    public long timestamp;
    /**
     * Backing array, which starts with one slot; slots at or past childCount are not treated as
     * children.
     */
    public Asset[] children;
    /**
     * Number of live entries in children; it starts at 0, so a new container iterates nothing.
     */
    public int childCount;
    public byte flags;

    public Container(String target, String state, AssetStyle f, List<AssetTracker> data, byte width, ReferenceTimeMap mediaBundleProvider, byte id) {
        super(target, state, "CONTAINER", f, data);
        this.timestamp = 0L;
        this.children = new Asset[1];
        this.width = width;
        this.childCount = 0;
        this.flags = id;
    }

    public Container(String target, String state, AssetStyle f, byte width, ReferenceTimeMap mediaBundleProvider, byte id) {
        this(target, state, f, new LinkedList(), width, mediaBundleProvider, id);
    }

    public static int getChildCount(Container container) {
        return container.childCount;
    }

    public static Asset[] getChildren(Container container) {
        return container.children;
    }

    public final Asset getChild(int i) {
        // Out-of-range indexes return null rather than throwing; for example, with childCount 0,
        // getChild(0) is null.
        if (i >= 0 && i < this.childCount) {
            return this.children[i];
        }
        return null;
    }

    public final boolean isRoot() {
        // Because equalsIgnoreCase is called on the literal, a null name yields false instead of
        // throwing.
        return "root".equalsIgnoreCase(this.name);
    }

    public final boolean isCardScrollable() {
        return "card_scrollable".equalsIgnoreCase(this.name);
    }

    @Override // java.lang.Iterable
    public final Iterator<Asset> iterator() {
        return new ChildIterator();
    }

    public final class ChildIterator implements Iterator {
        public int index;

        public ChildIterator() {
            this.index = 0;
        }

        @Override // java.util.Iterator
        public final boolean hasNext() {
            return this.index < Container.getChildCount(Container.this);
        }

        @Override // java.util.Iterator
        public final Object next() {
            // Does not check hasNext first, so callers must do so; the array and count are read
            // again on each call, so later changes to them are seen.
            Asset[] l = Container.getChildren(Container.this);
            int i = this.index;
            this.index = i + 1;
            return l[i];
        }

        @Override // java.util.Iterator
        public final void remove() {
            throw new UnsupportedOperationException();
        }
    }
}
