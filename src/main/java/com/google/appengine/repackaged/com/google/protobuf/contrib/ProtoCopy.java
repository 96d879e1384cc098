package com.google.appengine.repackaged.com.google.protobuf.contrib;

import com.google.appengine.repackaged.com.google.common.base.Function;
import com.google.appengine.repackaged.com.google.common.base.Functions;
import com.google.appengine.repackaged.com.google.common.base.Preconditions;
import com.google.appengine.repackaged.com.google.common.collect.ImmutableList;
import com.google.appengine.repackaged.com.google.common.collect.ImmutableSet;
import com.google.appengine.repackaged.com.google.common.collect.Iterables;
import com.google.appengine.repackaged.com.google.common.collect.Sets;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors.FieldDescriptor.Type;
import com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage;
import com.google.appengine.repackaged.com.google.protobuf.Message;
import com.google.appengine.repackaged.com.google.protobuf.ProtocolMessageEnum;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * A tool for copying the content of one proto object to another, potentially different proto object.
 *
 * To copy fields with the same name in two protos:
 * <pre>
 * ProtoCopy&lt;From, To&gt; copy = ProtoCopy.newBuilder(From.getDefaultInstance(), To.getDefaultInstance())
 *     .copy("id")
 *     .copy("name")
 *     .build();
 * copy.mergeFrom(builderOfTo, fromInstance);
 * </pre>
 *
 * To copy fields of different name:
 * <pre>
 * ProtoCopy&lt;From, To&gt; copy = ProtoCopy.newBuilder(From.getDefaultInstance(), To.getDefaultInstance())
 *     .copy("from_name", "to_name")
 *     .build();
 * copy.mergeFrom(builderOfTo, fromInstance);
 * </pre>
 * 
 * If we need to merge multiple fields into one:
 * <pre>
 * ProtoCopy&lt;From, To&gt; copy = ProtoCopy.newBuilder(From.getDefaultInstance(), To.getDefaultInstance())
 *     .copyManyToOne("all_name", String.class, new Function&lt;From, String&gt;() {
 *         &#64;Override public String apply(From from) {
 *             return from.getFirstName() + " " + from.getLastName();
 *         }
 *     })
 *     .build();
 * copy.mergeFrom(builderOfTo, fromInstance);
 * </pre>
 *
 * Factory methods:
 * - {@link ProtoCopy#newBuilder(GeneratedMessage)}
 *   Config a ProtoCopy that copies the src type into the same type
 * - {@link ProtoCopy#newBuilder(GeneratedMessage, GeneratedMessage)}
 *   Config a ProtoCopy that copies the src type into the different type
 * - {@link ProtoCopy#newBuilder(GeneratedMessage, GeneratedMessage, String...)}
 *   Config a ProtoCopy that copies the fields with the same name in src and destination proto types
 *
 * To copy into a protobuffer, ProtoCopy merges the fields from the src protobuffer into
 * a protobuffer builder.
 *
 * The following rules apply:
 *    a) If the field is a singular field, it is copied if it is set in the original proto.
 *        -- source case 1: non-repeated field is copied to a non-repeated field
 *        -- source case 1: non-repeated field is copied to a repeated field (as singular)
 *        -- destination case 2. repeated field is copied to a repeated field (each source field is copied)
 *    b) Not supported: copying a list to a single field. Use many-to-one to define a custom copying logic.
 *
 */
public class ProtoCopy<F extends GeneratedMessage, T extends GeneratedMessage> {

    /**
     * A builder for {@link ProtoCopy} that allows users to define
     * proto field mappings and the transformation logic on each field.
     */
    public static class Builder<F extends GeneratedMessage, T extends GeneratedMessage> {
        private final T toPrototype;
        private final F fromPrototype;
        /**
         * Recipes run in the order they were added, so a later recipe writing the same destination
         * field overwrites or appends after an earlier one.
         */
        private final ImmutableList.Builder<CopyRecipe> recipesBuilder;

        private Builder(F fromPrototype, T toPrototype) {
            this.toPrototype = toPrototype;
            this.fromPrototype = fromPrototype;
            this.recipesBuilder = ImmutableList.builder();
        }

        /**
         * Copy the field with the same name.
         * The field can be a single field, a list of composite messages, or
         * a list of strings or primitives.
         * The type of the field needs to be the same in the from and to protos.
         */
        public Builder<F, T> copy(String fieldName) {
            // Same-name copying resolves each name against its own prototype, so the field numbers
            // may differ between the two types.
            return copy(fieldName, fieldName);
        }

        /**
         * Copy the field with the give id.
         * The field can be a single field, a list of composite messages, or
         * a list of strings or primitives.
         * The type of the field needs to be the same in the from and to protos.
         * Only supported when the source and destination are of the same class.
         */
        public Builder<F, T> copy(int fieldNumber) {
            // A single field number only means the same field when both sides share one
            // descriptor, hence the same-class requirement.
            Preconditions.checkState(fromPrototype.getClass().equals(toPrototype.getClass()),
                    "Source and destination types are different, cannot copy using a single field number");
            return copy(fieldNumber, fieldNumber);
        }

        /**
         * Returns false if an enum or message field doesn't match the type of the other field. Other fields return true.
         */
        private boolean maybeCompatible(FieldDescriptor fromField, FieldDescriptor toField) {
            // Only enum and message fields are checked, and only by descriptor identity; scalar
            // fields of differing Java types pass here and fail later when the builder rejects the
            // value.
            boolean compatible = true;
            FieldDescriptor.JavaType fromType = fromField.getJavaType();
            FieldDescriptor.JavaType toType = toField.getJavaType();
            if (fromType == FieldDescriptor.JavaType.ENUM) {
                if ((toType != FieldDescriptor.JavaType.ENUM) || (fromField.getEnumType() != toField.getEnumType())) {
                    compatible = false;
                }
            } else if (fromType == FieldDescriptor.JavaType.MESSAGE) {
                if ((toType != FieldDescriptor.JavaType.MESSAGE) || (fromField.getMessageType() != toField.getMessageType())) {
                    compatible = false;
                }
            }

            return compatible;
        }

        /**
         * Copy the field with a different name for source and destination.
         * The field can be a single field or a list. Assumes the types of the from and to fields are the same,
         * if not explicit copy functions should be used.
         */
        public Builder<F,T> copy(String fromFieldName, String toFieldName) {
            // Both lookups throw NullPointerException before the compatibility check if either
            // name is absent from its prototype.
            Preconditions.checkArgument(maybeCompatible(getDescriptorFor(fromFieldName, fromPrototype),
                    getDescriptorFor(toFieldName, toPrototype)), "Incompatible fields: from=%s to=%s", fromFieldName, toFieldName);
            // The identity function hands the source value to the builder unchanged, which is why
            // enum and message types must match exactly.
            return copy(fromFieldName, Object.class, toFieldName, Object.class, Functions.identity());
        }

        /**
         * Copy the field with a different id for source and destination.
         * The field can be a single field or a list. Assumes the types of the from and to fields are the same,
         * if not explicit copy functions should be used.
         */
        public Builder<F,T> copy(int fromFieldNumber, int toFieldNumber) {
            Preconditions.checkArgument(maybeCompatible(getDescriptorFor(fromFieldNumber, fromPrototype),
                    getDescriptorFor(toFieldNumber, toPrototype)), "Incompatible fields: from=%s to=%s", fromFieldNumber, toFieldNumber);
            return copy(fromFieldNumber, Object.class, toFieldNumber, Object.class, Functions.<Object>identity());
        }

        /**
         * Copy a list of composite messages from one proto to another,
         * each element in the from list is used to generate an element in the destination list.
         *
         * @param <P> the composite type of the from list
         * @param <Q> the composite type of the to list
         *
         * @see ProtoCopy
         */
        public <P extends GeneratedMessage, Q extends GeneratedMessage> Builder<F,T> copy(
                String fromFieldName,
                Class<P> fromFieldType,
                String toFieldName,
                Class<Q> toFieldType,
                final ProtoCopy<P,Q> transform) {

            return copy(
                    fromFieldName,
                    fromFieldType,
                    toFieldName,
                    toFieldType,
                    new Function<P,Q>() {
                        @Override
                        public Q apply(P p) {
                            // Each source element is built into a fresh Q from the nested copy's
                            // prototype, so nothing already in the destination element is merged.
                            return transform.copyFrom(p);
                        }
                    });
        }

        /**
         * Copy a list of simple fields from one proto to another,
         * each element in the from list is used to generate an element in the destination list.
         *
         * @param <P> scalar type (can be primitive or ENUM) of the from list
         * @param <Q> scalar type (can be primitive or ENUM) of the to list
         *
         * @see ProtoCopy
         */
        public <P, Q> Builder<F,T> copy(
                int fromFieldNumber,
                Class<P> fromFieldType,
                int toFieldNumber,
                Class<Q> toFieldType,
                Function<P,Q> transform) {
            return copy(
                    getDescriptorFor(fromFieldNumber, fromPrototype),
                    fromFieldType,
                    getDescriptorFor(toFieldNumber, toPrototype),
                    toFieldType,
                    transform);
        }

        /**
         * Copy a list of simple fields from one proto to another,
         * each element in the from list is used to generate an element in the destination list.
         * Field numbers are derived from the names.
         *
         * @param <P> scalar type (can be primitive or ENUM) of the from list
         * @param <Q> scalar type (can be primitive or ENUM) of the to list
         *
         * @see ProtoCopy
         */
        public <P, Q> Builder<F,T> copy(
                String fromFieldName,
                Class<P> fromFieldType,
                String toFieldName,
                Class<Q> toFieldType,
                Function<P,Q> transform) {
            return copy(
                    getDescriptorFor(fromFieldName, fromPrototype),
                    fromFieldType,
                    getDescriptorFor(toFieldName, toPrototype),
                    toFieldType,
                    transform);
        }

        private <P, Q> Builder<F, T> copy(
                FieldDescriptor fromDescriptor,
                Class<P> fromFieldType,
                FieldDescriptor toDescriptor,
                Class<Q> toFieldType,
                Function<P,Q> transform) {
            // The repeated-to-singular check runs in the CopyRecipe constructor, so an unsupported
            // mapping fails here at configuration time rather than during a copy.
            recipesBuilder.add(
                    new CopyRecipe(fromDescriptor, toDescriptor, transform));
            return this;
        }

        /**
         * Copy enums into a new set of enums, according to the provided mapping, using the enum numbers.
         * The from and to fields are assumed to be enums.
         *
         * The mapping from the source enum type to the destination enum type needs to be provided.
         * This mapping must be complete - no enum value can be unmapped. Conversely, the target enum type can be
         * of a larger cardinality.
         */
        public <P extends ProtocolMessageEnum, Q extends ProtocolMessageEnum> Builder<F,T> copy(
            String fromFieldName, String toFieldName, Map<P,Q> mapping) {
            // Any entry serves to find the enum types, since every key shares one enum class and
            // so does every value.
            Entry<P, Q> sampleEntry = Iterables.getFirst(mapping.entrySet(), null /* default */);
            Preconditions.checkArgument(sampleEntry != null, "Mapping needs to have at least one entry");

            EnumDescriptor fromDescriptor = sampleEntry.getKey().getDescriptorForType();
            EnumDescriptor toDescriptor = sampleEntry.getValue().getDescriptorForType();

            checkEnumType(fromFieldName, fromPrototype, fromDescriptor);
            checkEnumType(toFieldName, toPrototype, toDescriptor);
            
            // Keys are enum numbers, not enum objects, because at copy time the source value
            // arrives as an EnumValueDescriptor rather than as P.
            Map<Integer, EnumValueDescriptor> valueMap = new HashMap<Integer, EnumValueDescriptor>();
            for (Entry<P, Q> entry : mapping.entrySet()) {
                // Each target is resolved to its descriptor now, so a number unknown to the
                // destination descriptor fails at build time instead of during a copy.
                EnumValueDescriptor value = toDescriptor.findValueByNumber(entry.getValue().getNumber());
                Preconditions.checkArgument(value != null, "Could not find value of number %s in the proto.",
                                entry.getValue().getNumber());
                valueMap.put(entry.getKey().getNumber(), value);
            }
            
            // Check that the mapping is complete.
            for (EnumValueDescriptor key : fromDescriptor.getValues()) {
                Preconditions.checkArgument(
                        valueMap.containsKey(key.getNumber()),
                        "Mapping does not contain a mapping for value %s.",
                        key.getName());
            }

            // Copy using number mapping
            return copy(
                fromFieldName,
                EnumValueDescriptor.class,
                toFieldName,
                EnumValueDescriptor.class,
                new EnumMappingFunction(valueMap));
        }

        /**
         * A many-to-one copy,  the transform function takes one or more fields of the same types
         * to generate one field.
         *
         * E.g.,
         * f.name = f2.first_name + " " + f2.last_name
         *
         * @param transform computes the field t based on these fields
         */
        public <Q> Builder<F,T> copyManyToOne(
                String toFieldName,
                Class<Q> toFieldType,
                Function<F,Q> transform) {
            // No source field is recorded, so remaining() never treats any source field as
            // consumed by a many-to-one recipe.
            FieldDescriptor descriptor = getDescriptorFor(toFieldName, toPrototype);
            // The message is formatted eagerly even when the check passes.
            Preconditions.checkArgument(
                    !descriptor.isRepeated(),
                    String.format("Field %s is repeated, only non-repeated are supported for many-to-one", toFieldName));
            recipesBuilder.add(new CopyRecipe(descriptor, transform));
            return this;
        }

        /**
         * Returns the unmapped fields from the from-prototype
         */
        public ImmutableSet<FieldDescriptor> remaining() {
            // Each call builds the recipe list from scratch, so the result reflects every recipe
            // added up to now.
            Set<FieldDescriptor> remaining = Sets.newHashSet(fromPrototype.getDescriptorForType().getFields());
            for (CopyRecipe builder : recipesBuilder.build()) {
                remaining.remove(builder.fromField);
            }
            return ImmutableSet.copyOf(remaining);
        }

        /**
         * Returns the unset fields from the to-prototype
         */
        public ImmutableSet<FieldDescriptor> unset() {
            Set<FieldDescriptor> unset = Sets.newHashSet(toPrototype.getDescriptorForType().getFields());
            for (CopyRecipe builder : recipesBuilder.build()) {
                unset.remove(builder.toField);
            }
            return ImmutableSet.copyOf(unset);
        }

        /**
         * Copies fields in the from-proto that aren't copied yet,
         * into fields with the same name in the to-proto that
         * aren't copied yet.
         */
        public Builder<F, T> copyRemaining() {
            // Only destination names still unset are collected, so a field that already has a
            // recipe is never written twice.
            Set<String> destinationNames = Sets.newHashSet();
            for (FieldDescriptor unset : unset()) {
                destinationNames.add(unset.getName());
            }

            for (FieldDescriptor remaining : remaining()) {
                if(destinationNames.contains(remaining.getName())) {
                    // Goes through copy(String), so enum or message fields with matching names but
                    // different types throw IllegalArgumentException instead of being skipped.
                    copy(remaining.getName());
                }
            }

            return this;
        }

        /**
         * Factory method to build a {@link ProtoCopy}
         * @return an instance of {@link ProtoCopy} that implements the field copy logic amongst two protos as
         * defined in this {@link Builder}.
         */
        public ProtoCopy<F, T> build() {
            // Later calls on this builder do not change an already built ProtoCopy, since
            // recipesBuilder.build() returns an immutable list.
            return new ProtoCopy<F, T>(recipesBuilder.build(), toPrototype);
        }

        private FieldDescriptor getDescriptorFor(final int number, Message prototype) {
            Descriptor descriptor = prototype.getDescriptorForType();
            // An unknown number gives a NullPointerException carrying this message, not
            // IllegalArgumentException.
            return Preconditions.checkNotNull(
                    descriptor.findFieldByNumber(number),
                    String.format("Not in proto: number=%d", number));
        }

        private FieldDescriptor getDescriptorFor(final String name, Message prototype) {
            Descriptor descriptor = prototype.getDescriptorForType();
            // The message lists every field of the prototype to help spot a misspelled name.
            return Preconditions.checkNotNull(
                    descriptor.findFieldByName(name),
                    String.format("Not in proto: name='%s', field='%s'", name, getFieldNames(descriptor.getFields())));
        }

        private Iterable<String> getFieldNames(Iterable<FieldDescriptor> fields) {
            return Iterables.transform(fields,
                new Function<FieldDescriptor, String>() {
                    @Override public String apply(FieldDescriptor input) {
                        return input.toString();
                    }
                });
        }

        private void checkEnumType(String fieldName, Message prototype, EnumDescriptor expected) {
            FieldDescriptor descriptor = getDescriptorFor(fieldName, prototype);
            Type type = descriptor.getType();
            Preconditions.checkArgument(
                        type == Type.ENUM,
                        "Expected enum type for field %s, got %s.",
                        fieldName,
                        type);

            EnumDescriptor found = descriptor.getEnumType();
            Preconditions.checkArgument(
                        expected.equals(found),
                        "Expected enum type %s for field %s, got %s.",
                        expected.getName(),
                        fieldName,
                        found.getName());
        }

        private static class EnumMappingFunction implements Function<EnumValueDescriptor, EnumValueDescriptor> {

            private final Map<Integer, EnumValueDescriptor> valueMap;

            public EnumMappingFunction(Map<Integer, EnumValueDescriptor> valueMap) {
                this.valueMap = Preconditions.checkNotNull(valueMap);
            }

            @Override
            public EnumValueDescriptor apply(EnumValueDescriptor input) {
                EnumValueDescriptor result = valueMap.get(input.getNumber());
                // The completeness check in copy(..., Map) should make this unreachable for values
                // in the source descriptor; it guards numbers outside that set.
                Preconditions.checkState(
                        result != null,
                        "Do not know how to map input enum value with number %s.", input.getNumber());
                return result;
            }
        }
    }


    private final Iterable<CopyRecipe> recipes;
    private final T prototype;

    private ProtoCopy(Iterable<CopyRecipe> recipes, T prototype) {
        this.recipes = recipes;
        this.prototype = prototype;
    }

    public static <T extends GeneratedMessage> Builder<T, T> newBuilder(T prototype) {
        return new Builder<T, T>(prototype, prototype);
    }

    public static <F extends GeneratedMessage, T extends GeneratedMessage> Builder<F, T> newBuilder(F fromPrototype, T toPrototype) {
        return new Builder<F, T>(fromPrototype, toPrototype);
    }

    public static <F extends GeneratedMessage, T extends GeneratedMessage> Builder<F, T> newBuilder(
            F fromPrototype,
            T toPrototype,
            String... fieldNames) {
        Builder<F, T> builder = newBuilder(fromPrototype, toPrototype);
        for (String fieldName : fieldNames) {
            builder.copy(fieldName);
        }
        return builder;
    }

    /**
     * Constructs a new instance of T by merging an instance of F.
     * See the documentation in {@link ProtoCopy} on field copy semantics.
     */
    public T copyFrom(F source) {
        // Starts from the destination prototype's own contents, so any fields it sets survive
        // unless a recipe overwrites them.
        Message.Builder builder = ((Message) prototype).toBuilder();
        mergeFrom(builder, source);
        // Safe in practice because the builder was created from prototype, which has type T.
        T value = (T) builder.build();
        return value;
    }

    /**
     * Merges the fields from an instance of F into the to-builder.
     * See the documentation in {@link ProtoCopy} on field copy semantics.
     */
    public void mergeFrom(Message.Builder builder, F source) {
        Descriptor givenType = builder.getDescriptorForType();
        Descriptor expectedType = prototype.getDescriptorForType();
        // Descriptors are compared by identity; a builder for a different message type would
        // otherwise fail midway with partial writes.
        Preconditions.checkState(
                givenType == expectedType,
                String.format("Builder type given: %s, builder type expected: %s", givenType.getFullName(), expectedType.getFullName()));

        for (CopyRecipe recipe : recipes) {
            recipe.addToBuilder(builder, source);
        }
    }

    private static class CopyRecipe {
        final Function<?,?> transform;
        final FieldDescriptor fromField;
        final FieldDescriptor toField;

        CopyRecipe(FieldDescriptor fromField, FieldDescriptor toField, Function<?,?> transform) {
            this.transform = transform;
            this.fromField = fromField;
            this.toField = toField;
            // Repeated-to-singular is refused because it cannot be expressed without picking or
            // combining elements; copyManyToOne covers that case.
            if (fromField.isRepeated() && !toField.isRepeated()) {
                throw new IllegalStateException(String.format(
                        "Cannot copy from repeated field %s to non-repeated field %s",
                        fromField,
                        toField));
            }
        }

        CopyRecipe(FieldDescriptor toField, Function<?,?> transform) {
            this.transform = transform;
            this.fromField = null;
            this.toField = toField;
        }

        void addToBuilder(Message.Builder builder, Message source) {
            if (fromField != null) {
                addFieldToBuilder(builder, source);
            } else {
                addMultiToBuilder(builder, source);
            }
        }

        @SuppressWarnings({"unchecked"})
        private void addMultiToBuilder(Message.Builder builder, Message source) {
            Object transformed = transformValue(source);
            // A null result from the transform leaves the destination field untouched instead of
            // clearing it.
            if (transformed != null) {
                builder.setField(toField, transformed);
            }
        }

        private void addFieldToBuilder(Message.Builder builder, Message source) {
            if (fromField.isRepeated()) {
                // An empty source list adds nothing, so existing destination elements are kept;
                // non-empty lists are appended, not replaced.
                if (source.getRepeatedFieldCount(fromField) > 0) {
                    // Get the repeated field
                    List<?> values = (List<?>) source.getField(fromField);
                    // Add each value, transformed and packed up
                    for (Object value : values) {
                        Object transformed = transformValue(value);
                        builder.addRepeatedField(toField, transformed);
                    }
                }
            } else if (toField.isRepeated()) {
                // Add the single value as a repeated field (File descriptor enforces this is OK as long as it's the right
                // type)
                if (source.hasField(fromField)) {
                    Object transformed = transformValue(source.getField(fromField));
                    builder.addRepeatedField(toField, transformed);
                }
            } else if (source.hasField(fromField)){
                Object transformed = transformValue(source.getField(fromField));
                builder.setField(toField, transformed);
            } else {
                // no-op
            }
        }
        
        @SuppressWarnings({"unchecked", "rawtypes"})
        Object transformValue(Object value) {
            return ((Function)transform).apply(value);
        }
    }
}
