/*
 * Builds RxJava consumers, subscribers and predicates that feed stream items into lists. Sorted
 * insertion uses binary search. Positional copy comes in two forms: a plain consumer, or a
 * ListSubscriber that also handles errors. There is also a not-contained filter. A data-binding
 * conversion turns a Flowable into an ObservableList that fills as items arrive.
 */
package com.lorriren.optimalfruit.perfessional.citrus.utils;

import android.databinding.BindingConversion;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.util.Log;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Comparator;
import java.util.List;

public final class ListUtils {

  @NonNull
  private static final Consumer<Throwable> logOutError = new Consumer<Throwable>() {
    @Override
    public void accept(Throwable throwable) throws Exception {
      Log.e("base.ui.ListUtils", "error while binding converting subscribe", throwable);
    }
  };

  /**
   * The list must already be sorted in the order binarySearch uses, or insert positions are
   * undefined. An equal element replaces the existing one, so duplicates do not build up. Example:
   * on [1,3], accepting 2 searches to -2, giving index 1 and [1,2,3].
   */
  private static abstract class BinarySearchConsumer<E> implements Consumer<E>{

    final List<E> list;

    BinarySearchConsumer(@NonNull List<E> list){
      this.list = list;
    }

    abstract int binarySearch(E t);

    @Override
    public final void accept(E e) throws Exception {
      int index = binarySearch(e);
      if (index < 0) {
        // Turns the negative search result back into the insertion point.
        index = -index - 1;
        this.list.add(index, e);
      } else {
        this.list.set(index, e);
      }
    }
  }

  private ListUtils(){
    super();
  }

  @NonNull
  public static final <E extends Comparable<E>> Consumer<E> sortInto(@NonNull final List<E> list){
    return new BinarySearchConsumer<E>(list) {
      @Override
      int binarySearch(E t) {
        return java.util.Collections.binarySearch(this.list, t);
      }
    };
  }

  @NonNull
  public static final <E> Consumer<E> sortInto(@NonNull final List<E> list , @NonNull final Comparator<E> comparator){
    return  new BinarySearchConsumer<E>(list) {
      @Override
      int binarySearch(E t) {
        return java.util.Collections.binarySearch(this.list, t , comparator);
      }
    };
  }

  /**
   * @deprecated 使用带异常对象的{@link ListUtils#setTo(List, Consumer)}或
   * {@link ListUtils#setTo(List, int, Consumer)}以确保在出现异常消息时，列表中又内容
   * 该方法使用不当可能导致订阅上游到onError()接口后，
   * 丢失有效对象，导致不必要的资源浪费, 由于onError()在整个流程中的定义是终止接口
   * @param list   目标列表
   * @param <E>    列表内元素
   * @return       集合列表
   */
  @Deprecated
  public static final <E> Consumer<E> setTo(@NonNull final List<E> list){
    return setTo(list , 0);
  }

  /**
   * 根据指定序号开始复制内容
   * @param list   目标列表
   * @return       集合列表
   * @deprecated use {@link ListUtils#setTo(List, int, Consumer)}
   */
  @Deprecated
  public static final <E> Consumer<E> setTo(@NonNull final List<E> list, final int startIndex){
    // Unlike ListSubscriber, there is no locking and no disposal. Because there is no onComplete,
    // an empty stream leaves old content in place instead of clearing it.
    return new Consumer<E>(){
      private int index = startIndex;
      @Override
      public void accept(E t) {
        // True only for the first item when starting at 0, so old content is dropped just once per
        // consumer.
        if (index == 0 && startIndex == 0) {
          list.clear();
        }
        if (index >= list.size()){
          list.add(t);
        }else {
          list.set(index, t);
        }
        index++;
      }
    };
  }

  /**
   * 将订阅的内容采集到指定列表中，该接口带入onError接口的
   * 对象限定为使用该方法订阅的过程中的类，而不是subscribe()
   * 接口方传递过来的,当收到onComplete()接口的时候会保持列表
   * 里已经存在的内容，但是不会接入新的内容。
   * @param list   目标列表
   * @param callback   发生异常时的对象，并将停止采集
   * @return   后续订阅
   */
  @NonNull
  public static final <E> DisposableSubscriber<E> setTo(@NonNull final List<E> list, @NonNull final Consumer<Throwable> callback){
    return setTo(list , 0 , callback);
  }

  /**
   * 根据指定序号开始复制内容
   * @param list   目标列表
   * @param callback   发生异常时的对象，并将停止采集
   * @return   后续订阅
   */
  @NonNull
  public static final <E> DisposableSubscriber<E> setTo(@NonNull final List<E> list, final int startIndex, @NonNull final Consumer<Throwable> callback){
    return new ListSubscriber<E>(list, startIndex, callback);
  }

  @NonNull
  public static final <E> Predicate<E> notIn(@NonNull final List<E> list) {
    return new Predicate<E>(){
      @Override
      public boolean test(E e) throws Exception {
        // Uses equals() with a linear scan of the list on every test.
        return !list.contains(e);
      }
    };
  }

  /**
   * for databinding
   * @param request  request
   * @param <E>      elements
   * @return         list
   */
  @BindingConversion
  public static final <E> ObservableList<E> subscribe(@NonNull Flowable<E> request) {
    ObservableArrayList<E> list;
    // A null Flowable maps to a null list for the binding.
    if (request == null) {
      list = null;
    } else {
      list = new ObservableArrayList<>();
      // The subscription starts at once and items arrive on whatever thread the Flowable emits on.
      // Each add notifies bound views. The returned subscriber is not kept, so it cannot be
      // disposed from here.
      request.subscribe(setTo(list, logOutError));
    }
    return list;
  }

}
