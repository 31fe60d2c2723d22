/*
 * Writes each emitted item into a caller's list, starting at startIndex. It overwrites existing
 * slots and appends once past the end. All writes lock on the list itself, so other code touching
 * the list should take the same lock. An error disposes the subscriber and goes once to the
 * supplied consumer.
 */
package com.lorriren.optimalfruit.perfessional.citrus.utils;

import android.support.annotation.NonNull;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

final class ListSubscriber<E> extends DisposableSubscriber<E> {

  private final List<E> list;
  private final int startIndex;
  private final Consumer<? super Throwable> onError;
  private int currentIndex;

  ListSubscriber(@NonNull List<E> list, int startIndex, @NonNull Consumer<? super Throwable> onError) {
    this.list = list;
    this.currentIndex = startIndex;
    this.startIndex = startIndex;
    this.onError = onError;
  }

  @Override
  public void onNext(E t) {
    if (!isDisposed()){
      synchronized (this.list) {
        // Only the first item of a run that starts at 0 clears the list. For example, [a,b,c] with
        // x,y emitted becomes [x,y]. With startIndex 1, [a,b,c] receiving x becomes [a,x,c] and
        // keeps later items.
        if (this.currentIndex == 0 && this.startIndex == 0){
          this.list.clear();
          this.list.add(t);
        }else {
          // When startIndex exceeds the list size, items are appended at the end rather than at
          // startIndex.
          if (this.currentIndex >= list.size()) {
            this.list.add(t);
          }else{
            this.list.set(currentIndex, t);
          }
        }
        this.currentIndex++;
      }
    }
  }

  @Override
  public void onError(Throwable t) {
    if (isDisposed()){
      // Errors after disposal go to the global RxJava handler instead of the callback.
      RxJavaPlugins.onError(t);
      return;
    }
    dispose();
    try {
      this.onError.accept(t);
    }catch (Throwable ex){
      Exceptions.throwIfFatal(ex);
      RxJavaPlugins.onError(new CompositeException(t , ex));
    }
  }

  @Override
  public void onComplete() {
    if (!isDisposed()) {
      dispose();
      // A stream that completes empty from index 0 clears the list, so an empty result still
      // replaces old content.
      if (this.currentIndex == 0 && this.startIndex == 0){
        synchronized (this.list) {
          this.list.clear();
        }
      }
    }
  }
}
