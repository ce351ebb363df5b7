/*
 * Keeps key-value entries in a doubly linked list in insertion order, found by a linear equals
 * scan. Each iterator handed out is recorded in a WeakHashMap used as a weak set, so iterators
 * that nothing holds any longer drop out. Before unlinking a node, remove tells every live
 * iterator about it so each can step past it. Ascending and descending iterators stop at the last
 * node that existed when they were created. ForwardIterator follows the live links and also visits
 * entries added later.
 */
package unnamed;

import android.support.annotation.RestrictTo;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;
import android.support.annotation.NonNull;

/**
 * Linked map whose iterators stay valid when entries are removed during an iteration.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {

    private Node<K, V> head;
    private Node<K, V> tail;
    /**
     * Values are unused; only the weakly held keys matter.
     */
    private WeakHashMap<SupportRemover<K, V>, Boolean> iterators = new WeakHashMap<>();
    private int mSize = 0;

    protected Node<K, V> findNode(K key) {
        Node<K, V> currentNode = head;
        while (currentNode != null) {
            // The stored key is the receiver of equals, so a null lookup key simply finds nothing.
            if (currentNode.mKey.equals(key)) {
                break;
            }
            currentNode = currentNode.next;
        }
        return currentNode;
    }

    public V putIfAbsent(@NonNull K key, @NonNull V v) {
        Node<K, V> current = findNode(key);
        // An existing entry keeps its value. Because values are never null, a null return means
        // the pair was inserted.
        if (current != null) {
            return current.mValue;
        }
        addNode(key, v);
        return null;
    }

    /**
     * Appends without checking for the key, so callers must look it up first, as putIfAbsent does.
     */
    protected Node<K, V> addNode(@NonNull K key, @NonNull V v) {
        Node<K, V> newNode = new Node<>(key, v);
        mSize++;
        if (tail == null) {
            head = newNode;
            tail = head;
        } else {
            tail.next = newNode;
            newNode.prev = tail;
            tail = newNode;
        }
        return newNode;
    }

    public V remove(@NonNull K key) {
        Node<K, V> toRemove = findNode(key);
        if (toRemove == null) {
            return null;
        }
        mSize--;
        // Iterators are notified while the node still has its links, because their handlers read
        // prev and next to choose where to go.
        if (!iterators.isEmpty()) {
            for (SupportRemover<K, V> iter : iterators.keySet()) {
                iter.onNodeRemoved(toRemove);
            }
        }

        if (toRemove.prev != null) {
            toRemove.prev.next = toRemove.next;
        } else {
            head = toRemove.next;
        }

        if (toRemove.next != null) {
            toRemove.next.prev = toRemove.prev;
        } else {
            tail = toRemove.prev;
        }

        // Clearing the removed node's links stops a held entry from reaching back into the list.
        toRemove.next = null;
        toRemove.prev = null;
        return toRemove.mValue;
    }

    public int size() {
        return mSize;
    }

    @Override
    @NonNull
    public Iterator<Map.Entry<K, V>> iterator() {
        AscendingIterator<K, V> iterator = new AscendingIterator<>(head, tail);
        iterators.put(iterator, false);
        return iterator;
    }

    public Iterator<Map.Entry<K, V>> descendingIterator() {
        DescendingIterator<K, V> iterator = new DescendingIterator<>(tail, head);
        iterators.put(iterator, false);
        return iterator;
    }

    public SafeIterableMap<K, V>.ForwardIterator forwardIterator() {
        ForwardIterator iterator = new ForwardIterator();
        iterators.put(iterator, false);
        return iterator;
    }

    /**
     * Both return null on an empty map.
     */
    public Map.Entry<K, V> eldest() {
        return head;
    }

    public Map.Entry<K, V> newest() {
        return tail;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap map = (SafeIterableMap) obj;
        if (size() != map.size()) {
            return false;
        }

        // Each comparison registers two iterators in the weak sets; entries match by key and
        // value.
        Iterator<Map.Entry<K, V>> iterator1 = iterator();
        Iterator iterator2 = map.iterator();
        while (iterator1.hasNext() && iterator2.hasNext()) {
            Map.Entry<K, V> next1 = iterator1.next();
            Object next2 = iterator2.next();
            if ((next1 == null && next2 != null) || (next1 != null && !next1.equals(next2))) {
                return false;
            }
        }

        return !iterator1.hasNext() && !iterator2.hasNext();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next().toString());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }

    interface SupportRemover<K, V> {
        void onNodeRemoved(@NonNull Node<K, V> entry);
    }

    static class Node<K, V> implements Map.Entry<K, V> {
        @NonNull
        final K mKey;
        @NonNull
        final V mValue;
        Node<K, V> next;
        Node<K, V> prev;

        Node(@NonNull K key, @NonNull V value) {
            mKey = key;
            mValue = value;
        }

        @Override
        @NonNull
        public K getKey() {
            return mKey;
        }

        @Override
        @NonNull
        public V getValue() {
            return mValue;
        }

        @Override
        public V setValue(V value) {
            // Entries are immutable; a value changes only by removing and re-adding the entry,
            // which moves it to the end.
            throw new UnsupportedOperationException(
                    "An entry modification is not supported");
        }

        @Override
        public String toString() {
            return mKey + "=" + mValue;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Node)) {
                return false;
            }
            Node entry = (Node) obj;
            return mKey.equals(entry.mKey) && mValue.equals(entry.mValue);

        }
    }

    abstract static class ListIteratorBase<K, V> implements Iterator<Map.Entry<K, V>>, SupportRemover<K, V> {
        /**
         * The last node this iterator may return, inclusive; next is the node the following call
         * returns.
         */
        Node<K, V> bound;
        Node<K, V> next;

        ListIteratorBase(Node<K, V> start, Node<K, V> expectedEnd) {
            bound = expectedEnd;
            next = start;
        }

        @Override
        public boolean hasNext() {
            return next != null;
        }

        @Override
        public void onNodeRemoved(@NonNull Node<K, V> node) {
            // Take A,B,C ascending with next B and bound C. Removing C moves bound back to B, so B
            // is the last result; removing B instead moves next forward to C. Removing the only
            // remaining node ends iteration by clearing both fields.
            if (bound == node && node == next) {
                next = null;
                bound = null;
            }
            if (bound == node) {
                bound = backward(bound);
            }
            if (next == node) {
                next = nextNode();
            }
        }

        private Node<K, V> nextNode() {
            // Iteration ends after the bound node, so entries appended later are not visited.
            if (next == bound || bound == null) {
                return null;
            }
            return forward(next);
        }

        @Override
        public Map.Entry<K, V> next() {
            Node<K, V> result = next;
            next = nextNode();
            return result;
        }

        abstract Node<K, V> forward(Node<K, V> entry);

        abstract Node<K, V> backward(Node<K, V> entry);
    }

    static class AscendingIterator<K, V> extends ListIteratorBase<K, V> {
        AscendingIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        Node<K, V> forward(Node<K, V> entry) {
            return entry.next;
        }

        @Override
        Node<K, V> backward(Node<K, V> entry) {
            return entry.prev;
        }
    }

    static class DescendingIterator<K, V> extends ListIteratorBase<K, V> {
        DescendingIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        Node<K, V> forward(Node<K, V> entry) {
            // Descending order swaps the directions, and the constructor is given tail as start
            // and head as bound.
            return entry.prev;
        }

        @Override
        Node<K, V> backward(Node<K, V> entry) {
            return entry.next;
        }
    }

    class ForwardIterator implements SupportRemover<K, V>, Iterator<Map.Entry<K, V>> {
        private Node<K, V> current;
        private boolean atStart = true;

        private ForwardIterator() {
        }

        @Override
        public void onNodeRemoved(@NonNull Node<K, V> entry) {
            // When the current node goes, stepping back to its predecessor makes the next call
            // land on the removed node's successor. Removing the head returns to the start state,
            // so the next call reads the new head. For A,B,C with current A, removing A makes
            // next() return B.
            if (entry == current) {
                current = current.prev;
                atStart = current == null;
            }
        }

        @Override
        public boolean hasNext() {
            if (atStart) {
                // head is read live, so a map that was empty when this iterator was made still
                // iterates entries added since.
                return head != null;
            }
            return current != null && current.next != null;
        }

        @Override
        public Map.Entry<K, V> next() {
            if (atStart) {
                atStart = false;
                current = head;
            } else {
                current = current != null ? current.next : null;
            }
            return current;
        }
    }
}
