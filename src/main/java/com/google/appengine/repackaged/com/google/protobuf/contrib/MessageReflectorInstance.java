package com.google.appengine.repackaged.com.google.protobuf.contrib;

import static com.google.appengine.repackaged.com.google.common.base.Preconditions.checkNotNull;
import static com.google.appengine.repackaged.com.google.common.base.Preconditions.checkState;

import com.google.appengine.repackaged.com.google.common.base.CaseFormat;
import com.google.appengine.repackaged.com.google.common.base.Supplier;
import com.google.appengine.repackaged.com.google.common.base.Throwables;
import com.google.appengine.repackaged.com.google.common.cache.AbstractLoadingCache;
import com.google.appengine.repackaged.com.google.common.cache.CacheBuilder;
import com.google.appengine.repackaged.com.google.common.cache.CacheBuilderSpec;
import com.google.appengine.repackaged.com.google.common.cache.CacheLoader;
import com.google.appengine.repackaged.com.google.common.cache.LoadingCache;
import com.google.appengine.repackaged.com.google.common.primitives.Primitives;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolMessage;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor;
import com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry;
import com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException;
import com.google.appengine.repackaged.com.google.protobuf.MessageLite;
import com.google.appengine.repackaged.com.google.protobuf.MessageLiteOrBuilder;
import com.google.appengine.repackaged.com.google.protobuf.MessageOrBuilder;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.annotation.Nullable;

/*
 * Reflective access to the fields of proto1 and proto2 messages, with cached method lookups.
 */
public final class MessageReflectorInstance {

  /**
   * Shared sentinel returned by the setter loader when no usable setter exists; it reports false
   * instead of throwing.
   */
  private final Setter absentSetter = new Setter() {
    public boolean set(MessageLiteOrBuilder builder, Object value) {
      return false;
    }
  };

  /**
   * Shared sentinel for undeclared or type-mismatched fields. Callers compare against it by
   * identity, so loaders must return this exact instance.
   */
  private final Getter absentGetter = new Getter() {
    public Object get(MessageLiteOrBuilder messageOrBuilder) {
      return null;
    }
  };
  /**
   * Used when the type has no "has" method, so such fields always read as not present.
   */
  private final HasChecker absentHasChecker = new HasChecker() {
    public boolean has(MessageLite message) {
      return false;
    }
  };

  private final LoadingCache<FieldKey, Getter> getters;
  private final LoadingCache<FieldKey, Getter> repeatedGetters;
  private final LoadingCache<FieldKey, Getter> proto2BuilderGetters;
  private final LoadingCache<FieldKey, HasChecker> hasCheckers;
  private final LoadingCache<FieldKey, Setter> setters;
  private final LoadingCache<Class<? extends MessageLite>, Supplier<MessageLiteOrBuilder>>
      builderFactories;
  private final LoadingCache<Class<? extends MessageOrBuilder>, Descriptors.Descriptor>
      descriptorCaches;

  public MessageReflectorInstance() {
    // An empty spec builds caches with default settings and no size or expiry limits.
    this(CacheBuilderSpec.parse(""));
  }

  /**
   * Each cache gets the same spec; a spec equal to disableCaching() makes every lookup re-resolve
   * the method by reflection.
   */
  public MessageReflectorInstance(CacheBuilderSpec cacheSpec) {
    getters = createGetters(cacheSpec);
    repeatedGetters = createRepeatedGetters(cacheSpec);
    proto2BuilderGetters = createProto2BuilderGetters(cacheSpec);
    hasCheckers = createHasCheckers(cacheSpec);
    setters = createSetters(cacheSpec);
    builderFactories = createBuilderFactories(cacheSpec);
    descriptorCaches = createDescriptorCaches(cacheSpec);
  }

  /**
   * Returns whether the given field is declared in the message type. Note that this method returns
   * whether a field is declared, not whether a field is present in a message instance. For that,
   * use {@link MessageReflectorInstance#has(Class, String, MessageLite)}.
   */
  public <T> boolean hasFieldDeclared(Class<? extends MessageLite> messageClazz,
      Class<T> fieldClazz, String fieldName) {
    // Absent getters are shared sentinels, so reference comparison is enough; a getter whose
    // return type does not fit fieldClazz also counts as undeclared.
    return getters.getUnchecked(new FieldKey(messageClazz, fieldClazz, fieldName)) != absentGetter;
  }

  /**
   * Returns whether the given repeated field is declared in the message type.
   */
  public <T> boolean hasRepeatedFieldDeclared(Class<? extends MessageLite> messageClazz,
      Class<T> fieldClazz, String fieldName) {
    return repeatedGetters.getUnchecked(new FieldKey(messageClazz, fieldClazz,
        fieldName)) != absentGetter;
  }

  /**
   * Returns the requested non-repeated field of the incoming message, with reflection.
   */
  public <T> T get(Class<T> fieldClazz, String fieldName, MessageLite message) {
    checkNotNull(message);
    FieldKey fieldKey = new FieldKey(message.getClass(), fieldClazz, fieldName);
    Getter getter = getters.getUnchecked(fieldKey);
    // An undeclared field yields null from absentGetter, and cast(null) returns null, so callers
    // cannot tell an unset field from an undeclared one here.
    return Primitives.wrap(fieldClazz).cast(getter.get(message));
  }

  /**
   * Returns the requested repeated field of the incoming message, with reflection.
   */
  public <T> Collection<T> getRepeated(Class<T> fieldClazz, String fieldName, MessageLite message) {
    checkNotNull(message);
    FieldKey fieldKey = new FieldKey(message.getClass(), fieldClazz, fieldName);
    Getter getter = repeatedGetters.getUnchecked(fieldKey);
    // Safe only for non-null results; an undeclared field returns null rather than an empty
    // collection.
    @SuppressWarnings("unchecked")
    Collection<T> result = (Collection<T>) getter.get(message);
    return result;
  }

  /**
   * Returns the requested field of the incoming message, with a path of submessages to traverse to
   * get to the requested field. The path is traversed with reflection.
   *
   * <p>Returns null if a submessage along the path is null.
   */
  public <T> T get(Class<T> fieldClazz, List<String> path, MessageLite message) {
    checkNotNull(message);
    // An empty path never enters the loop and ends in the IllegalStateException below.
    int size = path.size();
    int i = 0;
    for (String name : path) {
      // Every element but the last names a submessage; the last names the requested field. For
      // path [a, b, c], a and b are traversed and c is read.
      if (i < size - 1) {
        message = get(MessageLite.class, name, message);
        if (message == null) {
          return null;
        }
        i++;
      } else {
        return get(fieldClazz, name, message);
      }
    }
    // We never reach here.
    throw new IllegalStateException("never reached");
  }

  /**
   * Returns whether the given field is present in the message instance.
   */
  public <T> boolean has(Class<T> fieldClazz, String fieldName, MessageLite message) {
    // No null check here; a null message fails on getClass() with a NullPointerException.
    FieldKey fieldKey = new FieldKey(message.getClass(), fieldClazz, fieldName);
    HasChecker hasChecker = hasCheckers.getUnchecked(fieldKey);
    return hasChecker.has(message);
  }

  /**
   * Returns whether the given field is present at the bottom of a path, in the message instance.
   */
  public <T> boolean has(Class<T> fieldClazz, List<String> path, MessageLite message) {
    checkNotNull(message);
    int size = path.size();
    int i = 0;
    for (String name : path) {
      if (i < size - 1) {
        // Presence is checked before descending, so an unset submessage returns false instead of
        // reading its default instance.
        if (has(MessageLite.class, name, message)) {
          message = get(MessageLite.class, name, message);
        } else {
          return false;
        }
        i++;
      } else {
        return has(fieldClazz, name, message);
      }
    }
    // We never reach here.
    throw new IllegalStateException("never reached");
  }

  /**
   * Returns a new empty builder for {@code messageClazz}.
   */
  public MessageLiteOrBuilder newBuilder(
      Class<? extends MessageLite> messageClazz) {
    checkNotNull(messageClazz);
    Supplier<MessageLiteOrBuilder> builderFactory = builderFactories.getUnchecked(messageClazz);
    return builderFactory.get();
  }

  /**
   * Returns a mutable builder for the message instance. If the concrete class of message is a
   * proto1 type, the returned builder is a clone of the message. Otherwise, it is a builder via
   * {@link MessageLite#toBuilder()}.
   */
  public static MessageLiteOrBuilder toBuilder(MessageLite message) {
    if (isProto1(message.getClass())) {
      // Proto1 messages are mutable, so a clone serves as the builder and the original stays
      // untouched.
      return ((ProtocolMessage<?>) message).clone();
    } else {
      return message.toBuilder();
    }
  }

  /**
   * Returns the field of {@code builder} as a builder.
   */
  public MessageLiteOrBuilder getFieldBuilder(MessageLiteOrBuilder builder,
                                          String name) {
    if (builder instanceof ProtocolMessage<?>) {
      // Proto1 messages act as their own builders, so the plain getter returns the mutable
      // submessage.
      return get(MessageLite.class, name, (ProtocolMessage<?>) builder);
    } else {
      FieldKey fieldKey =
          new FieldKey(builder.getClass(), MessageLite.Builder.class,
                       name);
      // Proto2 nested builders come from get<Field>Builder(), which ties changes back to the
      // parent builder.
      Getter getter = proto2BuilderGetters.getUnchecked(fieldKey);
      return (MessageLite.Builder) getter.get(builder);
    }
  }

  /**
   * Sets the requested field with the value, in the builder provided.
   */
  public <T> boolean set(Class<T> fieldClazz,
      String fieldName,
      MessageLiteOrBuilder messageOrBuilder,
      T value) {
    checkNotNull(messageOrBuilder);
    Setter setter = setters.getUnchecked(new FieldKey(messageOrBuilder.getClass(), fieldClazz,
        fieldName));
    return setter.set(messageOrBuilder, value);
  }

  /**
   * Sets a nested field with the value, in the builder provided. The nested fields are traversed
   * with reflection. Returns false if a submessage along the path is null.
   */
  public <T> boolean set(Class<T> fieldClazz, List<String> path, MessageLiteOrBuilder message,
      T value) {
    MessageLiteOrBuilder builder = getMessage(path, message);
    if (builder == null) {
      return false;
    }
    return set(fieldClazz, path.get(path.size() - 1), builder, value);
  }

  /** Returns the submessage or subbuilder that contains the last field from {@code path}. */
  @Nullable public MessageLiteOrBuilder getMessage(List<String> path,
                                                   MessageLiteOrBuilder messageOrBuilder) {
    checkNotNull(messageOrBuilder);
    // As with get, an empty path reaches the IllegalStateException below.
    int size = path.size();
    int i = 0;
    for (String name : path) {
      if (i < size - 1) {
        // Each step yields a builder linked to its parent, so later setter calls change the
        // top-level builder.
        messageOrBuilder = getFieldBuilder(messageOrBuilder, name);
        if (messageOrBuilder == null) {
          return null;
        }
        i++;
      } else {
        return messageOrBuilder;
      }
    }
    // We never reach here.
    throw new IllegalStateException("never reached");
  }

  /**
   * Sets the requested field with the value in the builder, using a setter that accepts the
   * value's class.
   *
   * @return true if the field is set, false if no matching setter exists.
   */
  public boolean set(String fieldName, MessageLiteOrBuilder messageOrBuilder, Object value) {
    // value must not be null; value.getClass() would throw a NullPointerException.
    Method setter = findSetterMethod(messageOrBuilder.getClass(), fieldName, value.getClass());
    if (setter == null) {
      return false;
    }
    set(messageOrBuilder, value, setter);
    return true;
  }

  /**
   * Sets a nested field with the value in the builder. The nested fields are traversed with
   * reflection. Returns false if a submessage along the path is null.
   */
  public boolean set(List<String> path,
                     MessageLiteOrBuilder message,
                     Object value) {
    MessageLiteOrBuilder builder = getMessage(path, message);
    // path.get(size - 1) is safe here, because a non-null builder means the path was non-empty.
    return (builder == null) ? false : set(path.get(path.size() - 1), builder, value);
  }

  /**
   * Returns an immutable message. It always returns the top-level message.
   */
  public static MessageLite build(MessageLiteOrBuilder messageOrBuilder) {
    if (messageOrBuilder instanceof ProtocolMessage<?>) {
      // Proto1 objects already are messages, so the same mutable instance is returned without a
      // copy.
      return (MessageLite) messageOrBuilder;
    } else {
      return ((MessageLite.Builder) messageOrBuilder).build();
    }
  }

  public static boolean isProto1(Class<?> messageClazz) {
    return ProtocolMessage.class.isAssignableFrom(messageClazz);
  }

  /**
   * Converts {@code message} to an object of {@code messageClazz} type. Throws an exception if the
   * conversion is not successful.
   */
  public <T extends MessageLite> T convert(Class<T> messageClazz, MessageLite message) {
    return convert(messageClazz, message, ExtensionRegistry.getEmptyRegistry());
  }

  /**
   * Converts {@code message} to an object of {@code messageClazz} type, with a proto2 extension
   * registry. Throws an exception if the conversion is not successful.
   */
  @SuppressWarnings("unchecked")
  public <T extends MessageLite> T convert(
      Class<T> messageClazz, MessageLite message, ExtensionRegistry registry) {
    T converted;
    Class<? extends MessageLite> sourceClazz = message.getClass();
    // If there is no change, simply returns {@code message}.
    if (sourceClazz.equals(messageClazz)) {
      converted = messageClazz.cast(message);
    } else {
      MessageLiteOrBuilder rawBuilder = newBuilder(messageClazz);
      // Conversion serializes and reparses, so it works across any types with compatible wire
      // formats; fields unknown to the target follow each library's unknown-field rules.
      if (rawBuilder instanceof ProtocolMessage<?>) {
        ((ProtocolMessage<?>) rawBuilder).mergeFrom(message.toByteArray());
      } else {
        MessageLite.Builder builder = (MessageLite.Builder) rawBuilder;
        try {
          builder.mergeFrom(message.toByteArray(), registry);
        } catch (InvalidProtocolBufferException e) {
          // Parse errors are rethrown unchecked so convert keeps an unchecked signature.
          throw new RuntimeException(e);
        }
      }
      converted = messageClazz.cast(MessageReflectorInstance.build(rawBuilder));
    }
    return converted;
  }

  public Descriptor getDescriptor(Class<? extends MessageOrBuilder> messageClazz) {
    return descriptorCaches.getUnchecked(messageClazz);
  }

  /**
   * Stands in for a cache when caching is disabled: every get runs the loader, and getIfPresent
   * therefore never returns null for a missing entry.
   */
  private static final <K, V> LoadingCache<K, V> createCacheDisabledLoadingCache(
      final CacheLoader<K, V> cacheLoader) {
    return new AbstractLoadingCache<K, V>() {
      public V get(K k) throws ExecutionException {
        try {
          return cacheLoader.load(k);
        } catch (Exception e) {
          throw new ExecutionException(e);
        }
      }

      @Nullable
      @Override
      public V getIfPresent(Object key) {
        @SuppressWarnings("unchecked")
        K casted = (K) key;
        // Loads even when absent, which differs from the usual getIfPresent contract.
        return getUnchecked(casted);
      }
    };
  }

  private final CacheLoader<FieldKey, Getter> createGettersCacheLoader() {
    return new CacheLoader<FieldKey, Getter>() {
      @Override
      public Getter load(final FieldKey key) throws Exception {
        // Proto1 boolean fields are read with an "is" prefix, all other fields with "get".
        String name = CaseFormat.LOWER_UNDERSCORE.to(CaseFormat.UPPER_CAMEL, key.fieldName);
        String booleanName = "is" + name;
        String generalName = "get" + name;
        // fieldType is always wrapped by FieldKey, so a boolean primitive also matches
        // Boolean.class here.
        boolean isBooleanType = key.fieldType.equals(Boolean.class);

        Method method = null;
        try {
          method = key.messageType.getMethod(isBooleanType && isProto1(key.messageType)
              ? booleanName : generalName);
          // The return type is wrapped so a primitive int getter matches an Integer field type.
          Class<?> gotClazz = Primitives.wrap(method.getReturnType());
          // A mismatch is treated as undeclared, so asking for field "id" as String when it
          // returns long yields absentGetter.
          if (!key.fieldType.isAssignableFrom(gotClazz)) {
            return absentGetter;
          }
        } catch (NoSuchMethodException e) {
          return absentGetter;
        }
        final Method fetcher = method;
        return new Getter() {
          public Object get(MessageLiteOrBuilder message) {
            try {
              return fetcher.invoke(message);
            } catch (Exception e) {
              // Reflection failures, including InvocationTargetException, are rethrown unchecked;
              // the underlying cause stays wrapped.
              throw Throwables.propagate(e);
            }
          }
        };
      }
    };
  }

  private final LoadingCache<FieldKey, Getter> createRepeatedGetters(CacheBuilderSpec cacheSpec) {
    return cacheSpec.equals(CacheBuilderSpec.disableCaching()) ? createCacheDisabledLoadingCache(
        createRepeatedGettersCacheLoader()) : CacheBuilder.from(cacheSpec).build(
        createRepeatedGettersCacheLoader());
  }

  private final CacheLoader<FieldKey, Getter> createRepeatedGettersCacheLoader() {
    return new CacheLoader<FieldKey, Getter>() {
      @Override
      public Getter load(FieldKey key) throws Exception {
        if (isProto1(key.messageType)) {
          throw new UnsupportedOperationException(
              "Repeated fields getter is not implemented for proto1 messages");
        }

        String name = CaseFormat.LOWER_UNDERSCORE.to(CaseFormat.UPPER_CAMEL, key.fieldName);
        String singularGetter = "get" + name;
        String repeatedGetter = singularGetter + "List";
        Method method = null;

        // Look for the singular field getter for the given field name. If
        // it's not found, return.
        try {
          // The indexed getter get<Field>(int) proves the field is repeated and supplies its
          // element type for the check.
          method = key.messageType.getMethod(singularGetter, new Class[] { int.class });
          Class<?> gotClazz = Primitives.wrap(method.getReturnType());
          if (!key.fieldType.isAssignableFrom(gotClazz)) {
            return absentGetter;
          }
        } catch (NoSuchMethodException e) {
          return absentGetter;
        }

        // Look for the repeated field getter. If it's not found, return.
        try {
          Class<?> expectedClass = Collection.class;
          // The element check passed, so the list getter get<Field>List() is what actually gets
          // invoked.
          method = key.messageType.getMethod(repeatedGetter);
          Class<?> gotClazz = Primitives.wrap(method.getReturnType());
          // Proto2 list getters return List, which is assignable to Collection.
          if (!expectedClass.isAssignableFrom(gotClazz)) {
            return absentGetter;
          }
        } catch (NoSuchMethodException e) {
          return absentGetter;
        }
        final Method fetcher = method;
        return new Getter() {
          @Override
          public Object get(MessageLiteOrBuilder message) {
            try {
              return fetcher.invoke(message);
            } catch (Exception e) {
              throw Throwables.propagate(e);
            }
          }
        };
      }
    };
  }

  private final LoadingCache<FieldKey, Getter> createGetters(CacheBuilderSpec cacheSpec) {
    return cacheSpec.equals(CacheBuilderSpec.disableCaching()) ? createCacheDisabledLoadingCache(
        createGettersCacheLoader()) : CacheBuilder.from(cacheSpec).build(createGettersCacheLoader());
  }

  private final CacheLoader<FieldKey, Getter> createProto2BuilderGettersCacheLoader() {
    return new CacheLoader<FieldKey, Getter>() {
      @Override
      public Getter load(FieldKey key) throws Exception {
        String name = CaseFormat.LOWER_UNDERSCORE.to(CaseFormat.UPPER_CAMEL, key.fieldName);
        // The capacity of 10 plus the name length covers the "get" and "Builder" affixes of the
        // name.
        String getterName = new StringBuilder(10 + name.length())
        .append("get").append(name).append("Builder").toString();

        Method method;
        try {
          method = key.messageType.getMethod(getterName);
        } catch (NoSuchMethodException e) {
          // absentGetter returns null, so getFieldBuilder returns null and getMessage reports the
          // path as unreachable.
          return absentGetter;
        }
        final Method fetcher = method;
        return new Getter() {
          public Object get(MessageLiteOrBuilder builder) {
            try {
              return fetcher.invoke(builder);
            } catch (Exception e) {
              throw Throwables.propagate(e);
            }
          }
        };
      }
    };
  }

  private final LoadingCache<FieldKey, Getter> createProto2BuilderGetters(
      final CacheBuilderSpec cacheSpec) {
    return cacheSpec.equals(CacheBuilderSpec.disableCaching()) ? createCacheDisabledLoadingCache(
        createProto2BuilderGettersCacheLoader()) : CacheBuilder.from(cacheSpec).build(
        createProto2BuilderGettersCacheLoader());
  }

  private final CacheLoader<FieldKey, HasChecker> createHasCheckersLoadingCache() {
    return new CacheLoader<FieldKey, HasChecker>() {
      @Override
      public HasChecker load(FieldKey fieldKey) throws Exception {
        String fieldName = CaseFormat.LOWER_UNDERSCORE.to(CaseFormat.UPPER_CAMEL, fieldKey.fieldName);
        String name = "has" + fieldName;
        Method method = null;
        try {
          method = fieldKey.messageType.getMethod(name);
          final Method checker = method;
          return new HasChecker() {
            @Override
            public boolean has(MessageLite message) {
              try {
                // Unboxing assumes the has-method returns boolean; any other return type would
                // fail the cast when invoked.
                return (Boolean) checker.invoke(message);
              } catch (Exception e) {
                throw Throwables.propagate(e);
              }
            }
          };
        } catch (NoSuchMethodException e) {
          // No "has" method; fall through to the absent checker.
        }
        return absentHasChecker;
      }
    };
  }

  private final LoadingCache<FieldKey, HasChecker> createHasCheckers(
      CacheBuilderSpec cacheSpec) {
    return cacheSpec.equals(CacheBuilderSpec.disableCaching()) ? createCacheDisabledLoadingCache(
        createHasCheckersLoadingCache()) : CacheBuilder.from(cacheSpec).build(
        createHasCheckersLoadingCache());
  }

  private final CacheLoader<FieldKey, Setter> createSettersCacheLoader() {
    return new CacheLoader<FieldKey, Setter>() {
      public Setter load(final FieldKey fieldKey) throws Exception {
        Setter setter = null;
        String fieldName = CaseFormat.LOWER_UNDERSCORE.to(CaseFormat.UPPER_CAMEL, fieldKey.fieldName);
        // The general case.
        if (!fieldKey.fieldType.equals(MessageLite.class)) {
          try {
            final Method method = fieldKey.messageType.getMethod(
                "set" + fieldName, Primitives.unwrap(fieldKey.fieldType));
            setter = new Setter() {
              public boolean set(MessageLiteOrBuilder builder, Object value) {
                try {
                  // A null value for a primitive parameter makes invoke fail, and that failure is
                  // rethrown unchecked.
                  method.invoke(builder, value);
                  return true;
                } catch (Exception e) {
                  throw Throwables.propagate(e);
                }
              }
            };
          } catch (NoSuchMethodException e) {
            return absentSetter;
          }
        } else {
          // The raw field name is passed because findSetterMethod does its own case conversion.
          setter = weakSetter(fieldKey, fieldKey.fieldName);
        }
        return setter;
      }

      /**
       * Creates a setter which does not check the runtime class of the first argument.
       */
      private Setter weakSetter(FieldKey fieldKey, String name) {
        final Method setter =
            findSetterMethod(fieldKey.messageType, name, MessageLite.class);
        if (setter == null) {
          return absentSetter;
        } else {
          return new Setter() {
            public boolean set(MessageLiteOrBuilder message, Object value) {
              if (value != null) {
                // Null values skip the check and reach the setter unchanged.
                checkState(value instanceof MessageLite);
              }
              MessageReflectorInstance.this.set(message, value, setter);
              return true;
            }
          };
        }
      }
    };
  }

  private final LoadingCache<FieldKey, Setter> createSetters(CacheBuilderSpec cacheSpec) {
    return cacheSpec.equals(CacheBuilderSpec.disableCaching()) ? createCacheDisabledLoadingCache(
        createSettersCacheLoader()) : CacheBuilder.from(cacheSpec).build(
        createSettersCacheLoader());
  }

  /**
   * Finds the suitable setter method by matching the standard naming convention. {@code fieldName},
   * from upstream, is in lower_underscore case, and the method is in UpperCamel case.
   */
  @Nullable private static Method findSetterMethod(
      Class<?> messageClazz, String fieldName, Class<?> actualClazz) {
    // Look for the setter naming by convention is the field name
    // is in the lower_underscore format, and the setter is in
    // UpperCamel format.
    String name = CaseFormat.LOWER_UNDERSCORE.to(CaseFormat.UPPER_CAMEL, fieldName);
    String setterName = "set" + name;
    for (Method method : messageClazz.getMethods()) {
      if (method.getName().equals(setterName) && method.getParameterTypes().length == 1
          && actualClazz.isAssignableFrom(Primitives.wrap(method.getParameterTypes()[0]))) {
        return method;
      }
    }
    return null;
  }

  /**
   * Tries to set value on the builder by reflectively calling the setter method on the builder. If
   * value is of type {@link MessageLite}, try converts it to the concrete message first.
   *
   * @throws RuntimeException which wraps any checked exception thrown by the invocation.
   */
  private void set(MessageLiteOrBuilder builder, Object value, Method setter) {
    Class<?> clazz = setter.getParameterTypes()[0];
    try {
      // A message of another class is converted to the setter's concrete type by a serialization
      // round-trip before the call.
      if (value != null && !clazz.isAssignableFrom(value.getClass()) && value instanceof MessageLite) {
        @SuppressWarnings("unchecked")
        Class<? extends MessageLite> wrappedType = (Class<? extends MessageLite>) clazz;
        MessageLite sourceMessage = (MessageLite) value;
        // This cast holds only when value is a MessageLite and the parameter is a message type, as
        // with setters found through weakSetter.
        value = convert(wrappedType, sourceMessage);
      }
      setter.invoke(builder, value);
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
  }

  static private final LoadingCache<Class<? extends MessageLite>, Supplier<MessageLiteOrBuilder>>
    createBuilderFactories(CacheBuilderSpec cacheSpec) {
    return cacheSpec.equals(CacheBuilderSpec.disableCaching()) ?
        createCacheDisabledLoadingCache(createBuilderFactoriesCacheLoader()) :
          CacheBuilder.from(cacheSpec).build(createBuilderFactoriesCacheLoader());
  }

  static private final CacheLoader<Class<? extends MessageLite>,
    Supplier<MessageLiteOrBuilder>> createBuilderFactoriesCacheLoader() {
    return new CacheLoader<Class<? extends MessageLite>, Supplier<MessageLiteOrBuilder>>() {
      @Override
      public Supplier<MessageLiteOrBuilder> load(
          Class<? extends MessageLite> protoClazz) throws Exception {
        final boolean isProto1 = isProto1(protoClazz);
        // Proto1 has no builders, so the default instance is cloned to give a fresh mutable
        // object; proto2 uses the static newBuilder().
        final Method builderMethod = isProto1 ?
            protoClazz.getMethod("getDefaultInstance") : protoClazz.getMethod("newBuilder");
        return new Supplier<MessageLiteOrBuilder>() {
          public MessageLiteOrBuilder get() {
            try {
              // A new object is made on every call, so returned builders are never shared.
              return isProto1 ?
                  ((ProtocolMessage<?>) builderMethod.invoke(null)).clone() :
                    (MessageLite.Builder) builderMethod.invoke(null);
            } catch (Exception e) {
              throw Throwables.propagate(e);
            }
          }
        };
      }
    };
  }

  private static final LoadingCache<Class<? extends MessageOrBuilder>, Descriptor>
    createDescriptorCaches(CacheBuilderSpec cacheSpec) {
    return cacheSpec.equals(CacheBuilderSpec.disableCaching()) ?
        createCacheDisabledLoadingCache(createDescriptorCachesCacheLoader()) :
          CacheBuilder.from(cacheSpec).build(createDescriptorCachesCacheLoader());
  }

  private static final CacheLoader<Class<? extends MessageOrBuilder>, Descriptor>
      createDescriptorCachesCacheLoader() {
    return new CacheLoader<Class<? extends MessageOrBuilder>, Descriptor>() {
      @Override
      public Descriptor load(Class<? extends MessageOrBuilder> msgClazz) throws Exception {
        // Expects a static getDescriptor(); if it is missing, NoSuchMethodException propagates
        // wrapped by the cache.
        Method descMethod = msgClazz.getMethod("getDescriptor");
        try {
          return (Descriptor) descMethod.invoke(null);
        } catch (Exception e) {
          throw Throwables.propagate(e);
        }
      }
    };
  }

  /**
   * Cache key; equality and hashing over the three fields.
   */
  private static class FieldKey {
    final Class<?> messageType;
    final Class<?> fieldType;
    final String fieldName;

    public FieldKey(Class<?> messageType, Class<?> fieldType, String fieldName) {
      this.messageType = checkNotNull(messageType);
      // For fields of primitive fields, we always use wrapper type. This simplifies a lot of logic.
      this.fieldType = checkNotNull(Primitives.wrap(fieldType));
      this.fieldName = checkNotNull(fieldName);
    }

    @Override
    public boolean equals(Object o) {
      if (!(o instanceof FieldKey)) {
        return false;
      }
      FieldKey other = (FieldKey) o;
      return messageType.equals(other.messageType)
          && fieldType.equals(other.fieldType)
          && fieldName.equals(other.fieldName);
    }

    @Override
    public int hashCode() {
      return java.util.Objects.hash(messageType, fieldType, fieldName);
    }

    @Override
    public String toString() {
      return "FieldKey{" + messageType.getName() + ", " + fieldType.getName() + ", " + fieldName + "}";
    }
  }

  private interface Setter {
    boolean set(MessageLiteOrBuilder builder, Object field);
  }

  private interface Getter {
    Object get(MessageLiteOrBuilder messageOrBuilder);
  }

  /**
   * A function to check whether a field has been set in a message.
   */
  private interface HasChecker {
    boolean has(MessageLite message);
  }
}
