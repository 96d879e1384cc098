package com.google.appengine.repackaged.com.google.protobuf.contrib;

import com.google.appengine.repackaged.com.google.common.base.Preconditions;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.MessageOrBuilder;

import java.util.Comparator;

/**
 * Factory methods for message comparators.
 *
 */
public final class MessageComparators {
  public static final Comparator<Descriptors.EnumValueDescriptor> ENUM_NUMBER_COMPARATOR =
      new Comparator<Descriptors.EnumValueDescriptor>() {
        @Override public int compare(Descriptors.EnumValueDescriptor first,
            Descriptors.EnumValueDescriptor second) {
          int f = first.getNumber(), s = second.getNumber();
          // Uses explicit comparisons rather than subtraction, so extreme enum numbers cannot
          // overflow and flip the sign.
          return f < s ? -1 : f > s ? 1 : 0;
        }
      };
  public static final Comparator<Descriptors.EnumValueDescriptor> ENUM_NAME_COMPARATOR =
      new Comparator<Descriptors.EnumValueDescriptor>() {
        @Override public int compare(Descriptors.EnumValueDescriptor first,
            Descriptors.EnumValueDescriptor second) {
          return first.getName().compareTo(second.getName());
        }
      };

  /**
   * Creates a comparator for protocol buffer Messages.
   *
   * @param <T> The type being compared.
   * @param descriptor The descriptor to pull field descriptor from.
   * @param fieldNumber The number of the field to sort by.
   * @return A comparator which sorts by the given field.
   */
  public static <T extends MessageOrBuilder> Comparator<T> newMessageComparator(
      Descriptors.Descriptor descriptor, int fieldNumber) {
    // An unknown field number gives null here, which the overload rejects with a
    // NullPointerException.
    return newMessageComparator(descriptor.findFieldByNumber(fieldNumber));
  }

  /**
   * Creates a comparator for protocol buffer Messages.
   *
   * @param <T> The type being compared.
   * @param field The sort field.
   * @return A comparator which sorts by the given field.
   */
  public static <T extends MessageOrBuilder> Comparator<T> newMessageComparator(
      final Descriptors.FieldDescriptor field) {
    Preconditions.checkNotNull(field, "Null field can not be used as a sort key.");
    // Message and repeated fields are rejected when the comparator is created, because their
    // values are not a single Comparable.
    Preconditions.checkArgument(
        field.getJavaType() != Descriptors.FieldDescriptor.JavaType.MESSAGE,
        String.format("Message field '%s' can not be used as a sort key.", field.getName()));
    Preconditions.checkArgument(!field.isRepeated(),
        String.format("Repeated field '%s' can not be used as a sort key.", field.getName()));

    return new Comparator<T>() {
      @Override public int compare(T first, T second) {
        Object firstField = getField(first);
        Object secondField = getField(second);

        // Both values must have exactly the same runtime class, because compareTo on mixed
        // classes, such as Integer against Long, would throw.
        Preconditions.checkArgument(firstField.getClass() == secondField.getClass(),
            "Fields to compare must be the same type, got: %s and %s.", firstField.getClass(),
            secondField.getClass());
        Preconditions.checkArgument(firstField instanceof Comparable,
            "Fields must be comparable, not %s.", firstField.getClass());

        @SuppressWarnings("unchecked")
        Comparable<Object> firstCompare = (Comparable<Object>) firstField;
        @SuppressWarnings("unchecked")
        Comparable<Object> secondCompare = (Comparable<Object>) secondField;
        return firstCompare.compareTo(secondCompare);
      }

      private Object getField(T message) {
        // Compares descriptor identity, so a message of a different type with the same full name
        // is rejected.
        Preconditions.checkArgument(message.getDescriptorForType() == field.getContainingType(),
            "Message type %s does not match %s.", message.getDescriptorForType().getFullName(),
            field.getContainingType().getFullName());
        Object sortField = message.getField(field);
        // getField returns a default value for an unset singular field, so unset fields sort as
        // their defaults.
        Preconditions.checkNotNull(sortField, "Sort field cannot be null.");
        return sortField;
      }
    };
  }
}
