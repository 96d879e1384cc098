/*
 * Reorders the elements of repeated fields in protobuf messages, descending into nested messages
 * along the way. A Builder gathers per-field comparators, fields to skip and blanket flags, and
 * build() freezes them into immutable copies. sort(Message) copies the message into a builder, and
 * sort(Message.Builder) walks its set fields. Each repeated field is rebuilt in comparator order,
 * and message values are sorted recursively. With strict sorting, a repeated field that has no
 * comparator raises an error instead of being left as is.
 */
package com.google.appengine.repackaged.com.google.protobuf.contrib;

import static com.google.appengine.repackaged.com.google.common.base.Preconditions.checkArgument;
import static com.google.appengine.repackaged.com.google.protobuf.contrib.MessageComparators.ENUM_NAME_COMPARATOR;
import static com.google.appengine.repackaged.com.google.protobuf.contrib.MessageComparators.ENUM_NUMBER_COMPARATOR;

import com.google.appengine.repackaged.com.google.common.base.Joiner;
import com.google.appengine.repackaged.com.google.common.base.Predicate;
import com.google.appengine.repackaged.com.google.common.collect.ImmutableMap;
import com.google.appengine.repackaged.com.google.common.collect.ImmutableSet;
import com.google.appengine.repackaged.com.google.common.collect.Lists;
import com.google.appengine.repackaged.com.google.common.collect.Maps;
import com.google.appengine.repackaged.com.google.common.collect.Ordering;
import com.google.appengine.repackaged.com.google.common.collect.Sets;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors.FieldDescriptor.JavaType;
import com.google.appengine.repackaged.com.google.protobuf.Message;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public final class MessageSorter {
  /**
   * Declared with a wildcard so one instance can serve any Comparable element type; callers cast
   * it to Comparator<Object> before use.
   */
  @SuppressWarnings({ "unchecked", "rawtypes" })
  private static final Comparator<? extends Comparable<?>> NATURAL_COMPARATOR
      = Ordering.natural();

  /**
   * Java types missing from this map, such as BOOLEAN or BYTE_STRING, resolve to UNKNOWN in
   * getSortType. They therefore get no blanket comparator and fail every validateType check.
   */
  private static final ImmutableMap<JavaType, SortType> SORT_TYPE_MAP;

  private static enum SortType {
    UNKNOWN, COMPARABLE, ENUM, MESSAGE
  };

  static {
    ImmutableMap.Builder<JavaType, SortType> b = ImmutableMap.builder();
    b.put(JavaType.DOUBLE, SortType.COMPARABLE);
    b.put(JavaType.FLOAT, SortType.COMPARABLE);
    b.put(JavaType.INT, SortType.COMPARABLE);
    b.put(JavaType.LONG, SortType.COMPARABLE);
    b.put(JavaType.STRING, SortType.COMPARABLE);
    b.put(JavaType.ENUM, SortType.ENUM);
    b.put(JavaType.MESSAGE, SortType.MESSAGE);
    SORT_TYPE_MAP = b.build();
  }

  public static final class Builder {
    private static final Joiner COMMA_JOINER = Joiner.on(", ");

    private final Map<FieldDescriptor, Comparator<?>> sorters = Maps.newHashMap();
    private final Set<FieldDescriptor> fieldsToSkip = Sets.newHashSet();
    private boolean sortAllComparables = false;
    private boolean sortAllEnumsByNumber = false;
    private boolean sortAllEnumsByName = false;
    private boolean strictSorting = false;

    /**
     * Returns quietly when the field's sort type matches. Otherwise it lists every JavaType mapped
     * to the expected sort type for the error message. For example, sortEnumByName on an int32
     * field throws "Received type INT. Expected type(s) ENUM.". The checkArgument covers an
     * expected type with no mapping at all, such as UNKNOWN.
     */
    private static void validateType(FieldDescriptor field, final SortType expected) {
      if (getSortType(field) == expected) {
        return;
      }

      final Map<JavaType, SortType> expectedTypes
          = Maps.filterValues(SORT_TYPE_MAP, new Predicate<SortType>() {
        @Override
        public boolean apply(SortType input) {
          return input == expected;
        }
      });
      checkArgument(!expectedTypes.isEmpty(),
          "Missing map from %s to %s.", field.getJavaType(), expected);
      throw new IllegalArgumentException(
          String.format("Received type %s. Expected type(s) %s.",
              field.getJavaType(), COMMA_JOINER.join(expectedTypes.keySet())));
    }

    public MessageSorter build() {
      return new MessageSorter(this);
    }

    /** Throws an exception if a comparator is not defined for a field that should be sorted. */
    public Builder strictSorting() {
      this.strictSorting = true;
      return this;
    }

    /**
     * keyNumber is a field number inside the element message type. It is handed to
     * MessageComparators.newMessageComparator to build the element comparator.
     */
    public Builder sortMessage(Descriptor messageType, int fieldNumber, int keyNumber) {
      FieldDescriptor field = messageType.findFieldByNumber(fieldNumber);
      validateType(field, SortType.MESSAGE);
      Comparator<Message> comparator
          = MessageComparators.newMessageComparator(field.getMessageType(), keyNumber);
      return sort(field, comparator);
    }

    public Builder sortComparable(Descriptor messageType, int fieldNumber) {
      FieldDescriptor field = messageType.findFieldByNumber(fieldNumber);
      validateType(field, SortType.COMPARABLE);
      return sort(field, NATURAL_COMPARATOR);
    }

    public Builder sortAllComparables() {
      this.sortAllComparables = true;
      return this;
    }

    public Builder sortEnumByName(Descriptor messageType, int fieldNumber) {
      FieldDescriptor field = messageType.findFieldByNumber(fieldNumber);
      validateType(field, SortType.ENUM);
      return sort(field, ENUM_NAME_COMPARATOR);
    }

    public Builder sortEnumByNumber(Descriptor messageType, int fieldNumber) {
      FieldDescriptor field = messageType.findFieldByNumber(fieldNumber);
      validateType(field, SortType.ENUM);
      return sort(field, ENUM_NUMBER_COMPARATOR);
    }

    public Builder sortAllEnumsByNumber() {
      this.sortAllEnumsByNumber = true;
      return this;
    }

    public Builder sortAllEnumsByName() {
      this.sortAllEnumsByName = true;
      return this;
    }

    /**
     * Only repeated fields are accepted. Calling this again for the same field replaces the
     * earlier comparator, and an explicit entry always takes precedence over the blanket flags in
     * getComparator.
     */
    public Builder sort(FieldDescriptor field, Comparator<?> comparator) {
      checkArgument(field.isRepeated(), "Field %s is not a repeated field.", field.getName());
      sorters.put(field, comparator);
      return this;
    }

    public Builder skip(Descriptor messageType, int fieldNumber) {
      return skip(messageType.findFieldByNumber(fieldNumber));
    }

    /**
     * A skipped field is neither reordered nor descended into, so messages nested beneath it keep
     * their order.
     */
    public Builder skip(FieldDescriptor field) {
      this.fieldsToSkip.add(field);
      return this;
    }
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private final boolean sortAllComparables;
  private final boolean sortAllEnumsByNumber;
  private final boolean sortAllEnumsByName;
  private final boolean strictSorting;
  private final ImmutableMap<FieldDescriptor, Comparator<?>> sorters;
  private final ImmutableSet<FieldDescriptor> fieldsToSkip;

  /**
   * The builder's collections are copied, so changes made to the builder after build() do not
   * reach this sorter.
   */
  private MessageSorter(Builder b) {
    this.sortAllComparables = b.sortAllComparables;
    this.sortAllEnumsByNumber = b.sortAllEnumsByNumber;
    this.sortAllEnumsByName = b.sortAllEnumsByName;
    this.strictSorting = b.strictSorting;
    this.sorters = ImmutableMap.copyOf(b.sorters);
    this.fieldsToSkip = ImmutableSet.copyOf(b.fieldsToSkip);
  }

  /**
   * Works on a builder copy and returns a newly built message of the same type. The cast relies on
   * toBuilder() producing a builder for T's own type.
   */
  public <T extends Message> T sort(T msg) {
    Message.Builder b = msg.toBuilder();
    sort(b);
    @SuppressWarnings("unchecked")
    T result = (T) b.build();
    return result;
  }

  public void sort(Message.Builder b) {
    // Only fields present in the builder are visited. Skipping is checked before anything else, so
    // skipped fields never reach the recursion below.
    for (Entry<FieldDescriptor, Object> entry : b.getAllFields().entrySet()) {
      FieldDescriptor field = entry.getKey();
      SortType type = getSortType(field);
      Object val = entry.getValue();
      if(fieldsToSkip.contains(field)) {
        continue;
      }
      // Singular fields are never reordered. A singular message is replaced by its recursively
      // sorted copy, and all other singular values are left untouched.
      if (!field.isRepeated()) {
        if (type == SortType.MESSAGE) {
          b.setField(field, sort((Message) val));
        }
      } else {
        @SuppressWarnings("unchecked")
        Comparator<Object> comparator = (Comparator<Object>) getComparator(field);
        // A repeated message field without a comparator falls through with a null comparator. Its
        // order is kept, but each element is still sorted internally.
        if (comparator == null) {
          if (strictSorting) {
            throw new IllegalArgumentException("No comparator found for " + field.getFullName());
          } else if (type != SortType.MESSAGE) {
            // If no comparator is found, we normally want to skip sorting the field. However, we
            // still need to traverse into MESSAGE types in order to ensure sub-fields are sorted.
            continue;
          }
        }

        // Sorting happens on a copy, after which the field is cleared and refilled in the new
        // order. For example, [3, 1, 2] with sortAllComparables becomes [1, 2, 3]. Elements are
        // compared before their own contents are sorted, so a comparator sees unsorted sub-fields.
        List<?> asList = Lists.newArrayList((List<?>) val);
        if (comparator != null) {
          Collections.sort(asList, comparator);
        }
        b.clearField(field);
        for (Object objToAdd : asList) {
          if (type == SortType.MESSAGE) {
            objToAdd = sort((Message) objToAdd);
          }
          b.addRepeatedField(field, objToAdd);
        }
      }
    }
  }

  private static SortType getSortType(FieldDescriptor field) {
    SortType sortType = SORT_TYPE_MAP.get(field.getJavaType());
    if (sortType == null) {
      sortType = SortType.UNKNOWN;
    }
    return sortType;
  }

  /**
   * Precedence is: explicit entry, then sortAllComparables for COMPARABLE fields, then by-name and
   * finally by-number for enums. If both enum flags are set, name ordering wins. Message fields
   * get a comparator only through sort or sortMessage.
   */
  private Comparator<?> getComparator(FieldDescriptor field) {
    Comparator<?> comparator = sorters.get(field);
    if (comparator == null) {
      SortType sortType = getSortType(field);
      if (sortAllComparables && sortType == SortType.COMPARABLE) {
        comparator = NATURAL_COMPARATOR;
      } else if (sortType == SortType.ENUM && sortAllEnumsByName) {
        comparator = ENUM_NAME_COMPARATOR;
      } else if (sortType == SortType.ENUM && sortAllEnumsByNumber) {
        comparator = ENUM_NUMBER_COMPARATOR;
      }
    }
    return comparator;
  }
}
