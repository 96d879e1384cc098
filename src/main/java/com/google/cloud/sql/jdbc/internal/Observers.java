package com.google.cloud.sql.jdbc.internal;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Simplifies implementing the Observer pattern.
 */
public class Observers<T> {

  /**
   * Copy-on-write lets observers be added or removed while a notification is iterating, without a
   * ConcurrentModificationException.
   */
  private final Collection<Observer<T>> observers = new CopyOnWriteArrayList<Observer<T>>();

  private Observers() {
  }

  /**
   * Returns a new Observers instance.
   */
  public static <T> Observers<T> create() {
    return new Observers<T>();
  }

  /**
   * Adds an observer.
   */
  public void add(Observer<T> o) {
    observers.add(o);
  }

  /**
   * Removes an observer.
   */
  public void remove(Observer<T> o) {
    observers.remove(o);
  }

  /**
   * Notifies all observers and removes them.
   */
  public void notifyObserversAndClear(T subject) {
    // Iterates over a snapshot; an observer added during this loop is not notified but is still
    // removed by the clear below.
    for (Observer<T> o : observers) {
      o.update(subject);
    }
    // Clearing after the loop means an observer that throws leaves every observer registered.
    observers.clear();
  }
}
