package com.google.appengine.repackaged.com.google.common.cache;

import com.google.appengine.repackaged.com.google.common.annotations.GoogleInternal;
import com.google.appengine.repackaged.com.google.common.annotations.GwtIncompatible;
import com.google.appengine.repackaged.com.google.common.base.Function;
import com.google.appengine.repackaged.com.google.common.base.Preconditions;
import com.google.appengine.repackaged.com.google.common.base.Stopwatch;
import com.google.appengine.repackaged.com.google.common.collect.ImmutableList;
import com.google.appengine.repackaged.com.google.common.collect.ImmutableMap;
import com.google.appengine.repackaged.com.google.common.collect.ImmutableSet;
import com.google.appengine.repackaged.com.google.common.collect.Maps;
import com.google.appengine.repackaged.com.google.common.util.concurrent.Futures;
import com.google.appengine.repackaged.com.google.common.util.concurrent.ListenableFuture;
import com.google.appengine.repackaged.com.google.common.util.concurrent.MoreExecutors;
import com.google.appengine.repackaged.com.google.common.util.concurrent.SettableFuture;
import com.google.appengine.repackaged.com.google.common.util.concurrent.Uninterruptibles;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;

/**
 * An {@link AsyncLoadingCache} backed by a {@link LoadingCache} that holds one {@code Entry} per
 * key, each tracking its pending loads and its current value.
 */
@GoogleInternal
@GwtIncompatible("Futures")
final class ShimAsyncCache<K, V> implements AsyncLoadingCache<K, V> {
  // If the batch map is non-null, then we are currently in "batch mode" on the current thread.
  // i.e. a call to getAll() is currently in progress.  Any loads of values that aren't already in
  // cache will automatically be added to the map and be loaded by the getAll() load call.
  private final ThreadLocal<Map<K, SettableFuture<V>>> batch;
  private final LoadingCache<K, Entry<K, V>> cache;

  private final AsyncCacheLoader<K, V> defaultLoader;
  private final AbstractCache.StatsCounter statsCounter;
  private final StatsFixer statsFixer;

  private static final StatsFixer NULL_STATS_FIXER =
      new StatsFixer() {
        @Override
        public void fixHits(int amount) {}

        @Override
        public void fixMisses(int amount) {}

        @Override
        public long hitsOffset() {
          return 0;
        }

        @Override
        public long missOffset() {
          return 0;
        }
      };

  private ShimAsyncCache(
      LoadingCache<K, Entry<K, V>> cache,
      ThreadLocal<Map<K, SettableFuture<V>>> batch,
      AsyncCacheLoader<K, V> loader,
      AbstractCache.StatsCounter statsCounter,
      StatsFixer statsFixer) {
    this.cache = cache;
    this.batch = batch;
    this.defaultLoader = loader;
    this.statsCounter = statsCounter;
    this.statsFixer = statsFixer;
  }

  @Override
  public ListenableFuture<V> get(K key) {
    return cache.getUnchecked(key).getOrLoadFuture();
  }

  @Override
  public ImmutableMap<K, ListenableFuture<V>> getAll(Iterable<? extends K> keys) {
    return getAll(keys, defaultLoader);
  }

  @Override
  public ImmutableMap<K, ListenableFuture<V>> getAll(
      Iterable<? extends K> keys, AsyncCacheLoader<K, V> loader) {
    Preconditions.checkNotNull(keys, "keys must not be null");
    Preconditions.checkNotNull(loader, "loader must not be null");
    // Only one batch can be active per thread, so a loader that calls getAll again on this cache
    // fails here rather than replacing the outer batch.
    Preconditions.checkState(batch.get() == null, "Cannot call getAll() recursively.");

    // LinkedHashMap to make ordering deterministic.
    Map<K, ListenableFuture<V>> results = new LinkedHashMap<>();

    // Start by adding a new (empty) linked hash map to the thread local store.  Any loads of
    // entries that aren't already in the cache will automatically be added to this map.
    batch.set(new LinkedHashMap<K, SettableFuture<V>>());

    // Prepopulate any cache hits and queue up all misses.  This may have the side effect of
    // populating the batch set with new futures for misses that need to be loaded.
    for (K key : keys) {
      Entry<K, V> entry = cache.getUnchecked(key);
      results.put(key, entry.getOrLoadFuture());
    }

    // Map of pending futures for the current batch, it may be empty at this point.  Any remaining
    // entries in the map are things that need to be loaded in a batch now.
    Map<K, SettableFuture<V>> batched = batch.get();
    // The batch is cleared before the loader runs, so any get made during loadAll loads on its own
    // instead of joining a batch that has already been sent.
    batch.remove();

    if (!batched.isEmpty()) {
      // The keys are copied because the loop below removes entries from batched while the loader
      // may still hold the key set.
      Set<K> batchedKeys = ImmutableSet.copyOf(batched.keySet());
      Map<K, ListenableFuture<V>> loadedMap = loadAllNullHostile(loader, batchedKeys);
      for (Map.Entry<K, ListenableFuture<V>> loaded : loadedMap.entrySet()) {
        K key = loaded.getKey();
        ListenableFuture<V> future = loaded.getValue();
        // A null result means the loader returned a key that was not requested, or one that was
        // listed twice.
        SettableFuture<V> async = batched.remove(key);
        if (async != null) {
          async.setFuture(future);
          if (future.isDone()) {
            // This prevents us from losing futures if the cache evicts them between
            // when they are loaded here and when they are fetched later.
            results.put(key, future);
          }
        } else {
          // The loader returned a key that was not requested; store it in the cache as well.
          makeEntry(key, loader).addFuture(future, RecordCompletion.YES);
        }
      }

      // We might have missing entries if the loader takes some shortcuts.  Fill in any missing
      // futures with non batched loads.  We have to use the single-value loader here since we
      // don't know anything about what kind of load is more efficient (there might be a standard
      // keys->values map function that we can use, but we have no access to it here).  Anything
      // that is still in the set is a wanted key that has not already been loaded.
      for (Map.Entry<K, SettableFuture<V>> missing : batched.entrySet()) {
        K key = missing.getKey();
        SettableFuture<V> async = missing.getValue();
        ListenableFuture<V> loaded = loadNullHostile(loader, key);
        async.setFuture(loaded);
        if (loaded.isDone()) {
          results.put(key, loaded);
        }
      }
    }

    // Convert the map constructed above into an immutable result map.
    return ImmutableMap.copyOf(results);
  }

  private static <K, V> ListenableFuture<V> loadNullHostile(
      AsyncCacheLoader<K, V> loader, final K key) {
    ListenableFuture<V> future;
    try {
      // The null check runs once the value arrives. A null value makes the future fail with
      // NullPointerException, so it is never stored as a value.
      future = nullHostileFuture(loader.load(key));
    } catch (RuntimeException e) {
      future = Futures.immediateFailedFuture(e);
    }
    return future;
  }

  private static <K, V> Map<K, ListenableFuture<V>> loadAllNullHostile(
      AsyncCacheLoader<K, V> loader, final Set<K> keys) {
    Map<K, ListenableFuture<V>> map;
    try {
      map =
          Maps.transformValues(
              loader.loadAll(keys),
              new Function<ListenableFuture<V>, ListenableFuture<V>>() {
                @Override
                public ListenableFuture<V> apply(ListenableFuture<V> arg) {
                  return nullHostileFuture(arg);
                }
              });
    } catch (RuntimeException e) {
      // loadAll threw, so every requested key gets a future that fails with the same exception.
      map =
          Maps.toMap(
              keys,
              new Function<K, ListenableFuture<V>>() {
                @Override
                public ListenableFuture<V> apply(K key) {
                  return Futures.immediateFailedFuture(e);
                }
              });
    }
    return map;
  }

  private static <T> ListenableFuture<T> nullHostileFuture(ListenableFuture<T> future) {
    ListenableFuture<T> out =
        Futures.transform(
            future,
            new Function<T, T>() {
              @Override
              public T apply(T value) {
                Preconditions.checkNotNull(value, "AsyncLoadingCache is null-hostile.");
                return value;
              }
            });
    return out;
  }

  /**
   * If another thread put an entry for this key first, that entry is used, so each key keeps a
   * single Entry.
   */
  private Entry<K, V> makeEntry(K key, AsyncCacheLoader<K, V> loader) {
    Entry<K, V> entry = new Entry<>(cache, loader, batch, key, statsCounter, statsFixer);
    Entry<K, V> prev = cache.asMap().putIfAbsent(key, entry);
    return prev == null ? entry : prev;
  }

  @Override
  @Nullable
  public V getIfPresent(Object key) {
    Entry<K, V> entry = cache.getIfPresent(key);
    return entry != null ? entry.getIfPresent() : null;
  }

  @Override
  public void invalidateAll() {
    cache.invalidateAll();
  }

  @Override
  public void invalidate(Object key) {
    cache.invalidate(key);
  }

  @Override
  public void put(K key, V value) {
    // Values added through put are not counted as loads. The lookup below does count as a hit or
    // miss, so it is taken back out of the stats.
    Preconditions.checkNotNull(value);
    // Fetch the Entry out of the cache up front.  This introduces racyness, but prevents us
    // from losing object identity anywhere in the cache.  This is ok because it doesn't matter if
    // we clobber other racing calls to put().
    Entry<K, V> entry = cache.getIfPresent(key);
    if (entry == null) {
      statsFixer.fixMisses(-1);
      entry = makeEntry(key, defaultLoader);
    } else {
      statsFixer.fixHits(-1);
    }
    entry.addFuture(Futures.immediateFuture(value), RecordCompletion.NO);
  }

  @Override
  public long size() {
    return cache.size();
  }

  @Override
  public CacheStats stats() {
    CacheStats hitMissAndEvictionStats = cache.stats();
    // When stats recording is off, this returns the shared empty stats and skips the corrections.
    if (hitMissAndEvictionStats == CacheBuilder.EMPTY_STATS) {
      return CacheBuilder.EMPTY_STATS;
    }

    CacheStats loadExceptionAndTimeStats = statsCounter.snapshot();
    // Hits and misses come from the inner cache adjusted by statsFixer. Load counts and times come
    // only from statsCounter, because the inner cache's loads merely create Entry objects.
    return new CacheStats(
        hitMissAndEvictionStats.hitCount() + statsFixer.hitsOffset(),
        hitMissAndEvictionStats.missCount() + statsFixer.missOffset(),
        loadExceptionAndTimeStats.loadSuccessCount(),
        loadExceptionAndTimeStats.loadExceptionCount(),
        loadExceptionAndTimeStats.totalLoadTime(),
        hitMissAndEvictionStats.evictionCount());
  }

  static <K, V> ShimAsyncCache<K, V> from(CacheBuilder<Object, Object> builder,
      final AsyncCacheLoader<K, V> loader) {
    Preconditions.checkNotNull(loader);

    final ThreadLocal<Map<K, SettableFuture<V>>> batch = new ThreadLocal<>();
    // The loader needs the cache that is still being built, so it reads it through this holder,
    // which is set once build returns.
    final CacheHolder<K, V> holder = new CacheHolder<>();
    final AbstractCache.StatsCounter statsCounter = builder.getStatsCounterSupplier().get();

    // With stats turned off nothing is recorded, so the offsets need not be tracked either.
    final StatsFixer statsFixer =
        (builder.getStatsCounterSupplier() == CacheBuilder.NULL_STATS_COUNTER)
            ? NULL_STATS_FIXER
            : new SimpleStatsFixer();

    holder.cache =
        builder.build(
            new CacheLoader<K, Entry<K, V>>() {
              @Override
              public Entry<K, V> load(K key) {
                return new Entry<>(holder.cache, loader, batch, key, statsCounter, statsFixer);
              }

              @Override
              public ListenableFuture<Entry<K, V>> reload(K key, Entry<K, V> old) {
                // A refresh keeps the same Entry and starts an async reload inside it. The current
                // value stays visible until that load completes.
                old.maybeLoad(LoadWhen.ALWAYS);
                return Futures.<Entry<K, V>>immediateFuture(old);
              }
            });

    return new ShimAsyncCache<>(holder.cache, batch, loader, statsCounter, statsFixer);
  }

  private enum LoadWhen {
    NOT_PENDING_OR_AVAILABLE,
    ALWAYS
  }

  private enum RecordCompletion {
    YES,
    NO
  }

  private static class SimpleStatsFixer implements StatsFixer {
    private final LongAddable hitsOffset = LongAddables.create();
    private final LongAddable missOffset = LongAddables.create();

    @Override
    public void fixHits(int amount) {
      hitsOffset.add(amount);
    }

    @Override
    public void fixMisses(int amount) {
      missOffset.add(amount);
    }

    @Override
    public long hitsOffset() {
      return hitsOffset.sum();
    }

    @Override
    public long missOffset() {
      return missOffset.sum();
    }
  }

  private static class CacheHolder<K, V> {
    LoadingCache<K, Entry<K, V>> cache;
  }

  private static class Entry<K, V> {
    /**
     * Every entry starts as Waiting with no pending futures, so its first getOrLoadFuture starts a
     * load. All state changes go through compareAndSet; if one loses a race, the operation is
     * retried on the state that won.
     */
    final AtomicReference<EntryState<V>> state =
        new AtomicReference<>(
            new Waiting(PersistentQueue.<V>empty(), SettableFuture.<V>create(), false));
    final ConcurrentMap<K, Entry<K, V>> cache;
    final AsyncCacheLoader<K, V> loader;
    final ThreadLocal<Map<K, SettableFuture<V>>> batch;
    final K key;

    final AbstractCache.StatsCounter statsCounter;
    final StatsFixer statsFixer;

    Entry(
        LoadingCache<K, Entry<K, V>> cache,
        AsyncCacheLoader<K, V> loader,
        ThreadLocal<Map<K, SettableFuture<V>>> batch,
        K key,
        AbstractCache.StatsCounter statsCounter,
        StatsFixer statsFixer) {
      this.cache = cache.asMap();
      this.loader = loader;
      this.batch = batch;
      this.key = key;
      this.statsCounter = statsCounter;
      this.statsFixer = statsFixer;
    }

    interface EntryState<V> {
      @Nullable V getIfPresent();

      ListenableFuture<V> getOrLoadFuture();

      void maybeLoad(LoadWhen when);

      void addFuture(ListenableFuture<V> future);

      void handleCompletion(ListenableFuture<V> future, @Nullable Stopwatch stopwatch);
    }

    class Value implements EntryState<V> {
      final V value;
      final PersistentQueue<V> futures;

      Value(V value, PersistentQueue<V> futures) {
        this.value = value;
        this.futures = futures;
      }

      @Override
      public ListenableFuture<V> getOrLoadFuture() {
        return Futures.immediateFuture(value);
      }

      @Override
      @Nullable
      public V getIfPresent() {
        return value;
      }

      @Override
      public void maybeLoad(LoadWhen when) {
        if (when == LoadWhen.ALWAYS) {
          SettableFuture<V> future = SettableFuture.create();
          if (state.compareAndSet(this, new Value(value, futures.add(future)))) {
            loadOrBatch(future);
          } else {
            state.get().maybeLoad(when);
          }
        }
      }

      @Override
      public void addFuture(ListenableFuture<V> future) {
        if (!state.compareAndSet(this, new Value(value, futures.add(future)))) {
          state.get().addFuture(future);
        }
      }

      @Override
      public void handleCompletion(ListenableFuture<V> future, @Nullable Stopwatch stopwatch) {
        V newValue = value;
        PersistentQueue<V> newFutures;
        boolean successful = false;
        try {
          newValue = Uninterruptibles.getUninterruptibly(future);
          successful = true;
          // Futures are added at the front, so retainNewer keeps only those added after this one.
          // With [f3, f2, f1] and f2 done, the queue becomes [f3], and f1 can no longer replace
          // the value when it finishes.
          newFutures = futures.retainNewer(future);
        } catch (ExecutionException | RuntimeException e) {
          // Intentionally drop updates on failure.
          newFutures = futures.remove(future);
        }
        if (newFutures.size() != futures.size()) {
          // Our current state considered that future still active but it has since finished, so
          // update the state to an updated version that no longer includes that future.
          // This may be out of sync with what is going on in other threads, but it's ok if things
          // occasionally clobber each other as it is self correcting.
          if (state.compareAndSet(this, new Value(newValue, newFutures))) {
            if (stopwatch != null) {
              long elapsed = stopwatch.elapsed(TimeUnit.NANOSECONDS);
              if (successful) {
                refreshEntry();
                statsCounter.recordLoadSuccess(elapsed);
              } else {
                statsCounter.recordLoadException(elapsed);
              }
            }
          } else {
            // Anything could have changed the state since we first found this future to be
            // complete, so we need to process the completion event again in the new state.
            state.get().handleCompletion(future, stopwatch);
          }
        }
      }
    }

    class Waiting implements EntryState<V> {
      final PersistentQueue<V> futures;
      final SettableFuture<V> result;
      final boolean fixMissCount;

      Waiting(PersistentQueue<V> futures, SettableFuture<V> result, boolean fixHitMissCount) {
        this.futures = futures;
        this.result = result;
        this.fixMissCount = fixHitMissCount;
      }

      @Override
      public ListenableFuture<V> getOrLoadFuture() {
        maybeLoad(LoadWhen.NOT_PENDING_OR_AVAILABLE);
        // Callers share one result future, so it is wrapped so that one caller cancelling its copy
        // cannot cancel it for the others.
        return Futures.nonCancellationPropagating(result);
      }

      @Override
      @Nullable
      public V getIfPresent() {
        return null;
      }

      @Override
      public void maybeLoad(LoadWhen when) {
        // A load starts only if nothing is pending, unless a reload forces it. An empty queue
        // after a failed load also lets the next get retry.
        if (when == LoadWhen.ALWAYS || futures.size() == 0) {
          SettableFuture<V> future = SettableFuture.create();
          // The new Waiting keeps the same result future, so callers already waiting on it also
          // see this load's outcome.
          if (state.compareAndSet(this, new Waiting(futures.add(future), result, false))) {
            // The get that found this entry was a cache hit, yet it ends in a real load, so one
            // hit is moved over to the misses.
            if (fixMissCount) {
              statsFixer.fixHits(-1);
              statsFixer.fixMisses(1);
            }
            loadOrBatch(future);
          } else {
            state.get().maybeLoad(when);
          }
        }
      }

      @Override
      public void addFuture(ListenableFuture<V> future) {
        if (!state.compareAndSet(this, new Waiting(futures.add(future), result, false))) {
          state.get().addFuture(future);
        }
      }

      /**
       * Success replaces Waiting with Value and completes the shared result future. All pending
       * futures older than this one are dropped, as in Value.handleCompletion.
       */
      @Override
      public void handleCompletion(ListenableFuture<V> future, @Nullable Stopwatch stopwatch) {
        try {
          V value = Uninterruptibles.getUninterruptibly(future);
          if (state.compareAndSet(this, new Value(value, futures.retainNewer(future)))) {
            refreshEntry();
            if (stopwatch != null) {
              statsCounter.recordLoadSuccess(stopwatch.elapsed(TimeUnit.NANOSECONDS));
            }
            result.set(value);
          } else {
            state.get().handleCompletion(future, stopwatch);
          }
        } catch (ExecutionException thrown) {
          handleFailure(future, thrown.getCause(), stopwatch);
        } catch (RuntimeException thrown) {
          handleFailure(future, thrown, stopwatch);
        }
      }

      /**
       * The new Waiting has a fresh result future and fixMissCount set, so the next caller starts
       * a new load rather than seeing this failure again. Any futures still pending stay in the
       * queue.
       */
      private void handleFailure(
          ListenableFuture<V> future, Throwable cause, @Nullable Stopwatch stopwatch) {
        // When we last examined the state, our future won, so we need to put a new Waiting with
        // that future removed.  It is not worthwhile to attempt to find the most recent successful
        // future at this point.
        SettableFuture<V> newResult = SettableFuture.create();
        if (state.compareAndSet(this, new Waiting(futures.remove(future), newResult, true))) {
          if (stopwatch != null) {
            statsCounter.recordLoadException(stopwatch.elapsed(TimeUnit.NANOSECONDS));
          }
          result.setException(cause);
        } else {
          state.get().handleCompletion(future, stopwatch);
        }
      }
    }

    @Nullable
    V getIfPresent() {
      return state.get().getIfPresent();
    }

    ListenableFuture<V> getOrLoadFuture() {
      return state.get().getOrLoadFuture();
    }

    void maybeLoad(LoadWhen when) {
      state.get().maybeLoad(when);
    }

    void addFuture(ListenableFuture<V> future, RecordCompletion recordCompletion) {
      refreshEntry();
      state.get().addFuture(future);
      listen(future, recordCompletion);
    }

    /**
     * The same Entry instance must still be mapped to the key. If it was evicted or replaced, this
     * does nothing.
     */
    void refreshEntry() {
      // Replacing the entry with itself makes the cache treat it as freshly written.
      cache.replace(key, this, this);
    }

    void listen(final ListenableFuture<V> future, final RecordCompletion recordCompletion) {
      final Stopwatch timer = recordCompletion == RecordCompletion.YES
          ? Stopwatch.createStarted() : null;
      future.addListener(
          new Runnable() {
            @Override
            public void run() {
              state.get().handleCompletion(future, timer);
            }
          },
          MoreExecutors.directExecutor());
    }

    /**
     * The listener is attached before the load is started or queued. If the load finishes at once,
     * its completion still reaches the entry state.
     */
    void loadOrBatch(SettableFuture<V> async) {
      refreshEntry();
      listen(async, RecordCompletion.YES);
      Map<K, SettableFuture<V>> batched = batch.get();
      // Inside getAll on this thread, the key is queued for the batch load instead of loaded
      // alone. getAll completes this future once loadAll returns.
      if (batched != null) {
        batched.put(key, async);
      } else {
        async.setFuture(loadNullHostile(loader, key));
      }
    }
  }

  private interface StatsFixer {
    void fixHits(int amount);
    void fixMisses(int amount);

    long hitsOffset();
    long missOffset();
  }

  /**
   * An immutable list of pending futures, newest first. Each change builds a new queue, so a state
   * can be swapped with a single compareAndSet.
   */
  private static class PersistentQueue<V> {
    final ImmutableList<ListenableFuture<V>> futures;

    PersistentQueue(ImmutableList<ListenableFuture<V>> futures) {
      this.futures = futures;
    }

    @CheckReturnValue
    PersistentQueue<V> add(ListenableFuture<V> future) {
      return new PersistentQueue<>(
          ImmutableList.<ListenableFuture<V>>builder().add(future).addAll(futures).build());
    }

    @CheckReturnValue
    PersistentQueue<V> retainNewer(ListenableFuture<V> last) {
      PersistentQueue<V> queue = this;
      ImmutableList.Builder<ListenableFuture<V>> builder = ImmutableList.builder();
      for (ListenableFuture<V> item : futures) {
        // Futures are matched by identity. If the future is not found, the same queue is returned,
        // and its size is what tells the caller nothing changed.
        if (item == last) {
          queue = new PersistentQueue<V>(builder.build());
          break;
        }
        builder.add(item);
      }
      return queue;
    }

    @CheckReturnValue
    PersistentQueue<V> remove(ListenableFuture<V> toRemove) {
      ImmutableList.Builder<ListenableFuture<V>> builder = ImmutableList.builder();
      for (ListenableFuture<V> item : futures) {
        if (!item.equals(toRemove)) {
          builder.add(item);
        }
      }
      return new PersistentQueue<V>(builder.build());
    }

    int size() {
      return futures.size();
    }

    static <V> PersistentQueue<V> empty() {
      return new PersistentQueue<V>(ImmutableList.<ListenableFuture<V>>of());
    }
  }
}
