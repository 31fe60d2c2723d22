/*
 * Static helpers for lists, maps and sparse arrays. Read-only wrappers turn null or empty input
 * into shared empty instances. A sorted-list insert merges an equal element through Updatable.
 * Get-or-create lookups build missing values with a Provider. The sorted-list helpers rely on the
 * list already being in the comparator's order or the natural order.
 */
package tc.android.util;

import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.support.v4.util.LongSparseArray;
import android.support.v4.util.SimpleArrayMap;
import android.support.v4.util.SparseArrayCompat;
import android.util.SparseArray;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class Collections {

    /**
     * Factory that getOrNew calls to make a value for a missing key.
     */
    public static interface Provider<V> {

        @NonNull
        public V newInstance();

    }

    /**
     * Lets addOrdered merge a new item into an equal element already in the list instead of
     * replacing that element.
     */
    public static interface Updatable<T extends Updatable<T>> {

        public boolean updateFrom(@NonNull T s);

    }

    private Collections() {
    }

    @NonNull
    public static final <T> List<T> unmodifiableList(List<T> list) {
        // Null and empty both give the shared empty list; a non-empty list is wrapped as a
        // read-only view, not copied.
        return list == null || list.isEmpty() ? java.util.Collections.<T>emptyList() : java.util.Collections.unmodifiableList(list);
    }

    public static final <T> void addOrdered(@NonNull List<T> list, @NonNull T item, @NonNull Comparator<T> comparator) {
        // The list must already be sorted by comparator. A miss returns -(insertion point) - 1, so
        // -index - 1 recovers the slot: inserting 4 into [1, 3, 5] returns -3, then index 2,
        // giving [1, 3, 4, 5].
        int index = java.util.Collections.binarySearch(list, item, comparator);
        if (index < 0) {
            list.add(-index - 1, item);
        } else {
            T it = list.get(index);
            // On a match, an Updatable element keeps its identity and takes the new data; any
            // other element is replaced by item. With several equal elements, which one matches is
            // not fixed.
            if (it instanceof Updatable) {
                ((Updatable) it).updateFrom((Updatable) item);
                list.set(index, it);
            } else {
                list.set(index, item);
            }
        }
    }

    public static final <T> int binarySearch(@NonNull List<T> list, @NonNull T item, @NonNull Comparator<T> comparator) {
        return java.util.Collections.binarySearch(list, item, comparator);
    }

    public static final <T extends Comparable<T>> void addOrdered(@NonNull List<T> list, @NonNull T item) {
        // Same insert-or-merge as the comparator version, using the items' natural order.
        int index = java.util.Collections.binarySearch(list, item);
        if (index < 0) {
            list.add(-index - 1, item);
        } else {
            T it = list.get(index);
            if (it instanceof Updatable) {
                ((Updatable) it).updateFrom((Updatable) item);
                list.set(index, it);
            } else {
                list.set(index, item);
            }
        }
    }

    public static final <T extends Comparable<T>> int binarySearch(@NonNull List<T> list, @NonNull T item) {
        return java.util.Collections.binarySearch(list, item);
    }

    public static <E> Collection<E> unmodifiableCollection(Collection<? extends E> collection) {
        // An empty result is an empty Set, not an empty list.
        return collection == null || collection.isEmpty() ? java.util.Collections.<E>emptySet() : java.util.Collections.<E>unmodifiableCollection(collection);
    }

    public static <K, V> Map<K, V> unmodifiableMap(Map<? extends K, ? extends V> map) {
        return map == null || map.isEmpty() ? java.util.Collections.<K, V>emptyMap() : java.util.Collections.<K, V>unmodifiableMap(map);
    }

    public static <K, V> Map<K, V> unmodifiableMap(SimpleArrayMap<? extends K, ? extends V> map) {
        // SimpleArrayMap is not a Map, so the read-only map wraps a new ArrayMap filled from map.
        return map == null || map.isEmpty() ? java.util.Collections.<K, V>emptyMap() : java.util.Collections.<K, V>unmodifiableMap(new ArrayMap<K, V>(map));
    }

    @NonNull
    public static <K, V> V getOrNew(@NonNull Map<K, V> map, K key, @NonNull Provider<V> provider) {
        // A key mapped to null counts as missing, so it is overwritten with a new instance.
        V value = map.get(key);
        if (value == null) {
            value = provider.newInstance();
            map.put(key, value);
        }
        return value;
    }

    @NonNull
    public static <K, V> V getOrNew(@NonNull SimpleArrayMap<K, V> map, K key, @NonNull Provider<V> provider) {
        V value = map.get(key);
        if (value == null) {
            value = provider.newInstance();
            map.put(key, value);
        }
        return value;
    }

    @NonNull
    public static <V> V getOrNew(@NonNull SparseArray<V> array, int key, @NonNull Provider<V> provider) {
        // Same get-or-create rule for int-keyed sparse arrays, whose get returns null for an
        // absent key.
        V value = array.get(key);
        if (value == null) {
            value = provider.newInstance();
            array.put(key, value);
        }
        return value;
    }

    @NonNull
    public static <V> V getOrNew(@NonNull SparseArrayCompat<V> array, int key, @NonNull Provider<V> provider) {
        V value = array.get(key);
        if (value == null) {
            value = provider.newInstance();
            array.put(key, value);
        }
        return value;
    }

    @NonNull
    public static <V> V getOrNew(@NonNull LongSparseArray<V> array, long key, @NonNull Provider<V> provider) {
        V value = array.get(key);
        if (value == null) {
            value = provider.newInstance();
            array.put(key, value);
        }
        return value;
    }

}
