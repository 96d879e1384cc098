/*
 * Keeps a read-only registry of protocol descriptors, RPC service descriptors and proto2 extension
 * locations, and answers lookups by proto name, type id, file name, service name and extendee
 * message. A mutable Builder gathers descriptors through add, addAll, addRecursively and the
 * service methods. As each descriptor is added, the Builder parses its embedded proto2 extension
 * bytes and file-scope bytes into an extendee -> (extension number -> file name) table. build
 * passes the Builder to the private constructor, which copies the builder's top-level maps into
 * immutable maps and derives the file-name and type-id indexes from the descriptor map, so that
 * the built object only answers lookups.
 */
package com.google.appengine.repackaged.com.google.io.protocol;

import static com.google.appengine.repackaged.com.google.common.base.Preconditions.checkNotNull;

import com.google.appengine.repackaged.com.google.common.base.MoreObjects;
import com.google.appengine.repackaged.com.google.common.collect.ImmutableMap;
import com.google.appengine.repackaged.com.google.common.collect.ImmutableSet;
import com.google.appengine.repackaged.com.google.common.collect.ImmutableSetMultimap;
import com.google.appengine.repackaged.com.google.common.collect.SetMultimap;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolType.FieldBaseType;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolType.FieldType;
import com.google.appengine.repackaged.com.google.io.protocol.proto.ProtocolDescriptor;
import com.google.appengine.repackaged.com.google.io.protocol.proto.ProtocolDescriptor.EnumType;
import com.google.appengine.repackaged.com.google.io.protocol.proto.ProtocolDescriptor.EnumTypeTag;
import com.google.appengine.repackaged.com.google.io.protocol.proto.RPC_ServiceDescriptor;
import com.google.appengine.repackaged.com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.appengine.repackaged.com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.appengine.repackaged.com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class SimpleProtocolDB extends ProtocolDB {

    /**
     * Each call returns a new, empty Builder; nothing is shared between builders.
     */
    public static Builder builder() {
        return new Builder();
    }

    /** The descriptors of all registered protocol buffer classes. */
    private final Map<String, ProtocolDescriptor> descriptorByName;

    /** The descriptors of all registered service (RPC) classes. */
    private final Map<String, RPC_ServiceDescriptor> serviceByName;

    /**
     * Stores the names of protos defined in proto2 files whose root message or file scope proto2
     * extensions target some message.
     *
     * The map structure is
     * proto2 message type name -> (extension number -> file name of protocol descriptor).
     */
    private final Map<String, Map<Integer, String>> extensionByName;

    /** Maps precompiled proto2 file names to proto descriptor names of types in that file. */
    private final SetMultimap<String, String> fileContent;

    /** Map of type IDs to descriptor objects. */
    private final Map<Integer, ProtocolDescriptor> descriptorByTypeId;

    /**
     * The two derived indexes are computed from the copied descriptorByName, so they must be built
     * after it is assigned.
     */
    private SimpleProtocolDB(Builder b) {
        descriptorByName = ImmutableMap.copyOf(b.descriptorByName);
        serviceByName = ImmutableMap.copyOf(b.serviceByName);
        extensionByName = ImmutableMap.copyOf(b.extensionByName);
        fileContent = createFileContent(descriptorByName);
        // Guava's ImmutableMap builder throws IllegalArgumentException on duplicate keys, so two
        // descriptors declaring the same MESSAGE_TYPE_ID make construction fail.
        descriptorByTypeId = createTypeIdMap(descriptorByName.values());
    }

    @Override
    public ProtocolDescriptor find(String protoName) {
        // Returns null for names that were never registered.
        return descriptorByName.get(protoName);
    }

    @Override
    public ProtocolDescriptor findByTypeId(int typeId) {
        // Only descriptors that declare a TypeId enum with a MESSAGE_TYPE_ID tag are indexed, so
        // other types give null here even when find knows them.
        return descriptorByTypeId.get(typeId);
    }

    /** {@inheritDoc} */
    @Override
    public Set<String> findByFileName(String fileName) {
        // Every key comes from a descriptor's getFilename, so a file holding descriptors A and B
        // maps to {A, B}, and an unknown file name yields an empty set.
        Set<String> rval = fileContent.get(fileName);
        if (rval == null) {
            rval = ImmutableSet.of();
        }
        return rval;
    }

    @Override
    public RPC_ServiceDescriptor findService(String protoName) {
        return serviceByName.get(protoName);
    }

    @Override
    public String findFileNameContainingExtension(String message, int extensionTag) {
        // Two-level lookup that yields null when either the extendee or the tag is unknown; for
        // example, with "pkg.Msg" -> {100 -> "a.proto"}, tag 100 gives "a.proto" and tag 101 gives
        // null.
        Map<Integer, String> lookup = extensionByName.get(message);
        if (lookup == null) {
            return null;
        }
        return lookup.get(Integer.valueOf(extensionTag));
    }

    @Override
    public Set<Integer> findAllExtensionNumbers(String message) {
        // An extendee with no recorded extensions gives an empty set instead of null.
        Map<Integer, String> lookup = extensionByName.get(message);
        if (lookup == null) {
            return ImmutableSet.of();
        }
        return lookup.keySet();
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("types", descriptorByName.keySet())
                .add("files", fileContent.keySet())
                .toString();
    }

    /** @return a fileContent map cross-referencing the file names and protocol descriptor types. */
    private static SetMultimap<String, String> createFileContent(
            Map<String, ProtocolDescriptor> descriptorByName) {
        // Groups proto names by the file that declares them, inverting the name -> descriptor map.
        ImmutableSetMultimap.Builder<String, String> result = ImmutableSetMultimap.builder();
        for (Map.Entry<String, ProtocolDescriptor> entry : descriptorByName.entrySet()) {
            String protoName = entry.getKey();
            String fileName = entry.getValue().getFilename();
            result.put(fileName, protoName);
        }
        return result.build();
    }

    /**
     * @param descriptors protocol descriptors
     * @return map from type ids to protocol descriptors
     */
    private static Map<Integer, ProtocolDescriptor> createTypeIdMap(
            Iterable<ProtocolDescriptor> descriptors) {
        ImmutableMap.Builder<Integer, ProtocolDescriptor> result = ImmutableMap.builder();
        for (ProtocolDescriptor pd : descriptors) {
            // Descriptors without a type id are skipped and left out of the index.
            Integer typeId = extractTypeId(pd);
            if (typeId != null) {
                result.put(typeId, pd);
            }
        }

        return result.build();
    }

    /**
     * @param pd protocol descriptor to extract type id from
     * @return type id of this protocol descriptor or {@code null} if it doesn't have one
     */
    private static Integer extractTypeId(ProtocolDescriptor pd) {
        // Scans every enum for one named TypeId and returns the value of its first MESSAGE_TYPE_ID
        // tag, autoboxed; if no such enum and tag exist, the result is null.
        for (EnumType t : pd.enumTypes()) {
            if ("TypeId".equals(t.getName())) {
                for (EnumTypeTag tt : t.tags()) {
                    if ("MESSAGE_TYPE_ID".equals(tt.getName())) {
                        return tt.getValue();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Accumulates descriptors and extension mappings in mutable maps that build copies from; the
     * builder can keep being used after build.
     */
    public static final class Builder {

        private final Map<String, ProtocolDescriptor> descriptorByName = new HashMap<>();
        private final Map<String, RPC_ServiceDescriptor> serviceByName = new HashMap<>();
        private final Map<String, Map<Integer, String>> extensionByName = new HashMap<>();
        /**
         * Names of types whose field graph addRecursively has already walked, which stops repeat
         * walks and cycles.
         */
        private final Set<String> completeTypes = new HashSet<>();

        public SimpleProtocolDB build() {
            return new SimpleProtocolDB(this);
        }

        public Builder add(ProtocolDescriptor pd) {
            checkNotNull(pd, "descriptor");

            // A later descriptor with the same proto name replaces the earlier one, but the
            // extension mappings added for the earlier one stay in place.
            descriptorByName.put(extractProtoName(pd), pd);
            addEmbeddedExtensions(pd);
            return this;
        }

        public Builder addAll(Iterable<ProtocolDescriptor> descriptors) {
            checkNotNull(descriptors, "descriptors");

            for (ProtocolDescriptor d : descriptors) {
                add(d);
            }
            return this;
        }

        public Builder addService(RPC_ServiceDescriptor sd) {
            // Keyed by full name when present, else by the plain name; a repeated key replaces the
            // earlier service.
            serviceByName.put(extractFullName(sd), sd);
            return this;
        }

        public Builder addAllService(Iterable<RPC_ServiceDescriptor> services) {
            checkNotNull(services, "services");

            for (RPC_ServiceDescriptor s : services) {
                addService(s);
            }
            return this;
        }

        /**
         * Adds all the recursive dependencies of the protocol buffer classes. This is a convenience
         * function that relieves us from enumerating the dependencies between all the proto classes.
         */
        public Builder addRecursively(ProtocolType type) {
            checkNotNull(type, "type");

            // The instance is needed later to enumerate the message's field tags via
            // ProtocolType.getTags.
            ProtocolMessage<?> instance = ProtocolSupport.newInstance(type.getProtocolMessageClass());
            ProtocolDescriptor pd;
            try {
                pd = type.getProtocolDescriptor();
            } catch (IllegalStateException e) {
                String typeClassName = String.valueOf(type.getProtocolMessageClass());
                throw new IllegalArgumentException(new StringBuilder(
                        typeClassName.length() + 95)
                        .append(typeClassName)
                        .append(" has no ProtocolDescriptor. If it is a group,")
                        .append(" please add the top-level protocol buffer instead.").toString(), e);
            }
            String protoName = extractProtoName(pd);
            // The type is marked complete before its fields are visited, so a message that refers
            // to itself, or a cycle A -> B -> A, stops at the second visit instead of recursing
            // forever.
            if (!completeTypes.contains(protoName)) {
                // Unlike add, this keeps any descriptor already registered under the same name.
                if (!descriptorByName.containsKey(protoName)) {
                    descriptorByName.put(protoName, pd);
                }
                completeTypes.add(protoName);
                addEmbeddedExtensions(pd);
                for (FieldType field : ProtocolType.getTags(instance)) {
                    // Only FOREIGN fields refer to other message classes, so only those are
                    // followed; scalar fields end the walk.
                    if (field.getBaseType() == FieldBaseType.FOREIGN) {
                        Class<? extends ProtocolMessage> protocolMessageClass = field.getSubclass();

                        addRecursively(
                                ProtocolSupport.newInstance(protocolMessageClass)
                                        .getProtocolType());
                    }
                }
            }
            return this;
        }

        private String extractProtoName(ProtocolDescriptor pd) {
            // TODO: For Java, maybe we ignore proto name and use pb class name?
            return pd.hasProtoName() ? pd.getProtoName() : pd.getName();
        }

        private String extractFullName(RPC_ServiceDescriptor sd) {
            return sd.hasFullName() ? sd.getFullName() : sd.getName();
        }

        /**
         * Adds proto2 extension type mappings embedded in the protocol descriptor to the
         * mapping from proto2 message types to extension numbers. Extensions are added by adding
         * mappings as follows:
         *
         * ExtendeeMessageName -> (ExtensionNumber -> ProtocolDescriptorFileName)
         *
         * The code below looks for extensions nested in root messages, so all the extensions nested
         * as messages are effectively added.
         *
         * @param descriptor The protocol descriptor of the extension to process.
         */
        private void addEmbeddedExtensions(ProtocolDescriptor descriptor) {
            String fileName = descriptor.getFilename();
            // A descriptor may carry message-nested extension info, file-scope info, both or
            // neither, and each present kind is processed independently.
            if (descriptor.hasProto2ExtensionInfo()) {
                addEmbeddedProto2ExtensionInfo(descriptor, fileName);
            }
            if (descriptor.hasProto2FileScopeInfo()) {
                addEmbeddedProto2FileScopeInfo(descriptor, fileName);
            }
        }

        private void addEmbeddedProto2ExtensionInfo(
                ProtocolDescriptor descriptor, String fileName) {
            byte[] descriptorBytes = descriptor.getProto2ExtensionInfoAsBytes();
            DescriptorProto root;
            try {
                // Malformed embedded bytes abort the add with IllegalArgumentException, and the
                // type is still left in descriptorByName because the put ran first.
                root = DescriptorProto.parseFrom(descriptorBytes);
            } catch (InvalidProtocolBufferException e) {
                throw new IllegalArgumentException(
                        "Descriptor has an ill-formed embedded proto2 descriptor.");
            }
            // Starts a depth-first walk so that extensions declared inside nested messages at any
            // depth are recorded.
            addNestedExtensions(root, fileName);
        }

        private void addEmbeddedProto2FileScopeInfo(ProtocolDescriptor descriptor, String fileName) {
            byte[] fileDescriptorBytes = descriptor.getProto2FileScopeInfoAsBytes();
            FileDescriptorProto root;
            try {
                root = FileDescriptorProto.parseFrom(fileDescriptorBytes);
            } catch (InvalidProtocolBufferException e) {
                throw new IllegalArgumentException(
                        "Descriptor has an ill-formed embedded proto2 file descriptor.");
            }
            // Only the file's top-level extensions are read here; extensions nested in messages
            // come from the extension-info bytes instead.
            for (FieldDescriptorProto extension : root.getExtensionList()) {
                addExtension(extension, fileName);
            }
        }

        private void addNestedExtensions(DescriptorProto message, String fileName) {
            for (FieldDescriptorProto extension : message.getExtensionList()) {
                addExtension(extension, fileName);
            }
            for (DescriptorProto nestedMessage : message.getNestedTypeList()) {
                // The recursion depth follows the nesting depth of the message types.
                addNestedExtensions(nestedMessage, fileName);
            }
        }

        private void addExtension(FieldDescriptorProto extension, String fileName) {
            // The extendee is taken as the stored string, with no normalisation, so lookups must
            // use that exact form.
            String extendee = extension.getExtendee();
            int extensionTag = extension.getNumber();
            addExtensionMapping(extendee, extensionTag, fileName);
        }

        private void addExtensionMapping(String extendee, int extensionTag, String fileName) {
            // Fields with an empty extendee are not extensions of any message and are ignored.
            if (!extendee.isEmpty()) {
                Map<Integer, String> messageLookup = extensionByName.get(extendee);
                if (messageLookup == null) {
                    // Creates the per-extendee table on first use.
                    messageLookup = new HashMap<Integer, String>();
                    extensionByName.put(extendee, messageLookup);
                }
                // A repeated (extendee, number) pair is overwritten, so if a.proto and then
                // b.proto both extend pkg.Msg with 100, the lookup reports "b.proto".
                messageLookup.put(extensionTag, fileName);
            }
        }
    }

}
