package com.lorriren.optimalfruit.perfessional.citrus.utils;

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

/**
 * Shares its simple name with java.util.Collections, so JDK calls here are written fully
 * qualified.
 */
public final class Collections {

  /**
   * Lets an equal element merge new data into the instance already in a list instead of replacing
   * it.
   */
  public static interface Updatable<T extends tc.android.util.Collections.Updatable<T>> {

    boolean updateFrom(@NonNull T source);
  }

  private Collections() {}

  @NonNull
  public static final <T> List<T> unmodifiableList(List<T> src) {
    // Never returns null. Null or empty input gives the shared empty list; otherwise a read-only
    // view, so later changes to src still show through.
    return src != null && !src.isEmpty() ? java.util.Collections.unmodifiableList(src) : java.util.Collections.<T>emptyList();
  }

  /**
   * 将元素添加到已经排好序的列表中
   *
   * @param list     要被添加元素的列表
   * @param element  被添加的元素
   * @param comparator 进行元素比较的比较器，
   *                   {@link Comparable#compareTo(Object)}
   *                   {@link #binarySearch(List, Comparable)}
   */
  public static final <T> void addOrdered(@NonNull List<T> list, @NonNull T element, @NonNull Comparator<T> comparator) {
    // list must already be sorted by this comparator, otherwise the index returned is undefined.
    int index = binarySearch(list, element, comparator);
    if (index < 0) {
      // A miss is encoded as -(insertionPoint) - 1, e.g. -3 means insert at index 2, which keeps
      // the list sorted.
      index = -index - 1;
      list.add(index, element);
    } else {
      T old = list.get(index);
      // Duplicates are never added. If the existing equal element is Updatable, that instance is
      // kept and updated in place; otherwise the new element replaces it. element is cast too, so
      // it must be Updatable as well.
      if (old instanceof tc.android.util.Collections.Updatable) {
        tc.android.util.Collections.Updatable oUdt = (tc.android.util.Collections.Updatable) old;
        tc.android.util.Collections.Updatable nUdt = (tc.android.util.Collections.Updatable) element;
        oUdt.updateFrom(nUdt);
        // Stores the same instance again, so size and order are unchanged.
        list.set(index, old);
      } else {
        list.set(index, element);
      }
    }
  }

  /**
   * 查找元素在已经排序完成的列表中的index
   *
   * @param list     提供用于查找的列表
   * @param element  要查找元素
   * @param comparator 用于比较的元素比较器
   * @see java.util.Collections#binarySearch(List, Object, Comparator)
   */
  public static final <T> int binarySearch(@NonNull List<T> list, @NonNull T element, @NonNull Comparator<T> comparator) {
    return java.util.Collections.binarySearch(list, element, comparator);
  }

  /**
   * 将元素添加到已经排好序的列表中
   *
   * @param list    要被添加元素的列表
   * @param element 被添加的元素
   * @see Comparable#compareTo(Object)
   * @see #binarySearch(List, Comparable)
   */
  public static final <T extends Comparable<T>> void addOrdered(@NonNull List<T> list, @NonNull T element) {
    // Same rules as the comparator version, using natural ordering; the list must be sorted by
    // compareTo.
    int index = binarySearch(list, element);
    if (index < 0) {
      index = -index - 1;
      list.add(index, element);
    } else {
      T old = list.get(index);
      if (old instanceof tc.android.util.Collections.Updatable) {
        tc.android.util.Collections.Updatable oUdt = (tc.android.util.Collections.Updatable) old;
        tc.android.util.Collections.Updatable nUdt = (tc.android.util.Collections.Updatable) element;
        oUdt.updateFrom(nUdt);
        list.set(index, old);
      } else {
        list.set(index, element);
      }
    }
  }

  /**
   * 查找元素在已经排序完成的列表中的index
   *
   * @param list    提供用于查找的列表
   * @param element 要查找元素
   * @see Comparable#compareTo(Object)
   */
  public static final <T extends Comparable<T>> int binarySearch(@NonNull List<T> list, @NonNull T element) {
    return java.util.Collections.binarySearch(list, element);
  }

  /**
   * Returns an unmodifiable view of the specified collection. Attempts to modify the returned collection result in an
   * <tt>UnsupportedOperationException</tt>.<p>
   * <p>
   * If the specified collection is null or empty, {@link java.util.Collections#emptySet()} is returned.
   *
   * @param c          the collection for which an unmodifiable view is to be returned
   * @param <E>        any type
   * @return an unmodifiable view of the specified collection.
   */
  public static <E> Collection<E> unmodifiableCollection(Collection<? extends E> c) {
    // The empty case is a Set, so callers should only rely on the Collection interface.
    return c == null || c.isEmpty() ? java.util.Collections.<E>emptySet() : java.util.Collections.<E>unmodifiableCollection(c);
  }

  /**
   * Returns an unmodifiable view of the specified map. Attempts to modify the returned map result in an
   * <tt>UnsupportedOperationException</tt>.
   * <p>
   * If the specified map is null or empty, {@link java.util.Collections#emptyMap()} is returned.
   *
   * @param m          the map for which an unmodifiable view is to be returned.
   * @param <K>        the type of the keys
   * @param <V>        the type of the values
   * @return an unmodifiable view of the specified map.
   */
  public static <K, V> Map<K, V> unmodifiableMap(Map<? extends K, ? extends V> m) {
    return m == null || m.isEmpty() ? java.util.Collections.<K, V>emptyMap() : java.util.Collections.<K, V>unmodifiableMap(m);
  }

  /**
   * Returns an unmodifiable view of a copy of the specified map. Attempts to modify the returned map result in an
   * <tt>UnsupportedOperationException</tt>.
   * <p>
   * If the specified map is null or empty, {@link java.util.Collections#emptyMap()} is returned.
   *
   * @param m          the map for which an unmodifiable view is to be returned.
   * @param <K>        the type of the keys
   * @param <V>        the type of the values
   * @return an unmodifiable view of the specified map.
   */
  public static <K, V> Map<K, V> unmodifiableMap(SimpleArrayMap<? extends K, ? extends V> m) {
    // SimpleArrayMap is not a java.util.Map, so its entries are copied into an ArrayMap first;
    // later changes to m do not show in the result.
    return m == null || m.isEmpty() ? java.util.Collections.<K, V>emptyMap() : java.util.Collections.<K, V>unmodifiableMap(new ArrayMap<>(m));
  }

  /**
   * 安全的从Map中获取资源
   * @param map       Map
   * @param key       资源标识
   * @param factory   资源提供者
   * @param <K>       标识类型
   * @param <V>       资源类型
   * @return 资源
   */
  @NonNull
  public static<K, V> V getOrNew(@NonNull Map<K, V> map, K key, @NonNull tc.android.util.Collections.Provider<V> factory){
    // A key mapped to null counts as missing and gets a new value. The factory runs only on a
    // miss.
    V result = map.get(key);
    if (result == null){
      result = factory.newInstance();
      map.put(key, result);
    }
    return result;
  }

  /**
   * 安全的从Map中获取资源
   * @param map       ArrayMap
   * @param key       资源标识
   * @param factory   资源提供者
   * @param <K>       标识类型
   * @param <V>       资源类型
   * @return 资源
   */
  @NonNull
  public static<K, V> V getOrNew(@NonNull SimpleArrayMap<K, V> map, K key, @NonNull tc.android.util.Collections.Provider<V> factory){
    // Same rule: a stored null is replaced, and the factory runs only on a miss.
    V result = map.get(key);
    if (result == null){
      result = factory.newInstance();
      map.put(key, result);
    }
    return result;
  }

  /**
   * 安全的从SparseArray中获取资源
   * @param map       SparseArray
   * @param key       资源标识
   * @param factory   资源提供者
   * @param <V>       资源类型
   * @return 资源
   */
  @NonNull
  public static<V> V getOrNew(@NonNull SparseArray<V> map, int key, @NonNull tc.android.util.Collections.Provider<V> factory){
    // Keyed by int; a null value is treated as absent, as in the Map versions.
    V result = map.get(key);
    if (result == null){
      result = factory.newInstance();
      map.put(key, result);
    }
    return result;
  }

  /**
   * 安全的从SparseArray中获取资源
   * @param map       SparseArray
   * @param key       资源标识
   * @param factory   资源提供者
   * @param <V>       资源类型
   * @return 资源
   */
  @NonNull
  public static<V> V getOrNew(@NonNull SparseArrayCompat<V> map, int key, @NonNull tc.android.util.Collections.Provider<V> factory){
    V result = map.get(key);
    if (result == null){
      result = factory.newInstance();
      map.put(key, result);
    }
    return result;
  }

  /**
   * 安全的从SparseArray中获取资源
   * @param map       SparseArray
   * @param key       资源标识
   * @param factory   资源提供者
   * @param <V>       资源类型
   * @return 资源
   */
  @NonNull
  public static<V> V getOrNew(@NonNull LongSparseArray<V> map, long key, @NonNull tc.android.util.Collections.Provider<V> factory){
    V result = map.get(key);
    if (result == null){
      result = factory.newInstance();
      map.put(key, result);
    }
    return result;
  }

  /**
   * newInstance must not return null, or getOrNew stores and returns that null.
   */
  public static interface Provider<V>{
    @NonNull
    V newInstance();
  }

}
