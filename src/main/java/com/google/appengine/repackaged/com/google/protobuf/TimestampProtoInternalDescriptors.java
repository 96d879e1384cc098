package com.google.appengine.repackaged.com.google.protobuf;

public final class TimestampProtoInternalDescriptors {
	public static Descriptors.FileDescriptor descriptor;

	static {
		String[] descriptorData = { "\n\u001fgoogle/protobuf/timestamp.proto\u0012\u000fgoogle.protobuf\"+\n\tTimestamp\u0012\u000f\n\u0007seconds\u0018\u0001 \u0001(\u0003\u0012\r\n\u0005nanos\u0018\u0002 \u0001(\u0005B6\n\u0013com.google.protobufB\u000eTimestampProtoP\u0001\u00a0\u0001\u0001\u00f8\u0001\u0001\u00a2\u0002\u0003GPB\u00b0\u0002\u0001b\u0006proto3" };
		Class<?> typeClass = TimestampProtoInternalDescriptors.class;
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
				TimestampProtoInternalDescriptors.descriptor = root;
				return null;
			}
		};
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
				typeClass, new String[0], new String[0], assigner);
	}
}
