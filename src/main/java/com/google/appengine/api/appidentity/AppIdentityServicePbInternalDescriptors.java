/*
 * Builds the protobuf file descriptor for a set of message and service definitions from a
 * serialized descriptor embedded in the class, then exposes it through a public static field. The
 * static initializer hands the string chunks to the protobuf runtime, which parses them and calls
 * back into an assigner that stores the resulting root descriptor. The field is filled in only
 * when this class is initialized, and touching any of its members triggers that initialization.
 */
package com.google.appengine.api.appidentity;

import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry;

/**
 * Has no instance members; all of its work happens in the static initializer below.
 */
public final class AppIdentityServicePbInternalDescriptors {
    /**
     * Assigned only from inside the assigner callback during static initialization, and stays null
     * until then; being public and non-final, it can be reassigned by other code afterward.
     */
    public static Descriptors.FileDescriptor descriptor;
    static {
        // Each element is one chunk of a single serialized descriptor; the runtime joins the
        // chunks in order and maps each char to one byte before parsing, so splitting, merging or
        // reordering them changes the bytes that get parsed.
        String[] descriptorData = {
                "\n6apphosting/api/app_identity/app_identity_service.proto\022\napph" +
                        "osting\"\346\001\n\027AppIdentityServiceError\"\312\001\n\tErrorCo" +
                        "de\022\013\n\007SUCCESS\020\000\022\021\n\rUNKNOWN_SCOPE\020\t\022\023\n\016BLO" +
                        "B_TOO_LARGE\020\350\007\022\026\n\021DEADLINE_EXCEEDED\020\351\007\022\024" +
                        "\n\017NOT_A_VALID_APP\020\352\007\022\022\n\rUNKNOWN_ERROR\020\353\007" +
                        "\022\036\n\031GAIAMINT_NOT_INITIAILIZED\020\354\007\022\020\n\013NOT_A" +
                        "LLOWED\020\355\007\022\024\n\017NOT_IMPLEMENTED\020\356\007\"*\n\021SignF" +
                        "orAppRequest\022\025\n\rbytes_to_sign\030\001 \001(\014\"?\n\022S" +
                        "ignForAppResponse\022\020\n\010key_name\030\001 \001(\t\022\027\n\017s" +
                        "ignature_bytes\030\002 \001(\014\"#\n!GetPublicCertific" +
                        "ateForAppRequest\"C\n\021PublicCertificate\022\020\n" +
                        "\010key_name\030\001 \001(\t\022\034\n\024x509_certificate_pem\030" +
                        "\002 \001(\t\"\215\001\n\"GetPublicCertificateForAppRespo" +
                        "nse\022>\n\027public_certificate_list\030\001 \003(\0132\035.ap" +
                        "phosting.PublicCertificate\022\'\n\037max_client" +
                        "_cache_time_in_second\030\002 \001(\003\"\036\n\034GetService" +
                        "AccountNameRequest\"=\n\035GetServiceAccountNa" +
                        "meResponse\022\034\n\024service_account_name\030\001 \001(\t\"" +
                        "`\n\025GetAccessTokenRequest\022\r\n\005scope\030\001 \003(\t\022\032" +
                        "\n\022service_account_id\030\002 \001(\003\022\034\n\024service_ac" +
                        "count_name\030\003 \001(\t\"G\n\026GetAccessTokenRespons" +
                        "e\022\024\n\faccess_token\030\001 \001(\t\022\027\n\017expiration_tim" +
                        "e\030\002 \001(\003\" \n\036GetDefaultGcsBucketNameRequest" +
                        "\"B\n\037GetDefaultGcsBucketNameResponse\022\037\n\027def" +
                        "ault_gcs_bucket_name\030\001 \001(\t2\240\004\n\016SigningSer" +
                        "vice\022M\n\nSignForApp\022\035.apphosting.SignForAp" +
                        "pRequest\032\036.apphosting.SignForAppResponse\"" +
                        "\000\022~\n\033GetPublicCertificatesForApp\022-.apphost" +
                        "ing.GetPublicCertificateForAppRequest\032..a" +
                        "pphosting.GetPublicCertificateForAppResp" +
                        "onse\"\000\022n\n\025GetServiceAccountName\022(.apphosti" +
                        "ng.GetServiceAccountNameRequest\032).apphost" +
                        "ing.GetServiceAccountNameResponse\"\000\022Y\n\016Ge" +
                        "tAccessToken\022!.apphosting.GetAccessTokenR" +
                        "equest\032\".apphosting.GetAccessTokenRespons" +
                        "e\"\000\022t\n\027GetDefaultGcsBucketName\022*.apphostin" +
                        "g.GetDefaultGcsBucketNameRequest\032+.apphos" +
                        "ting.GetDefaultGcsBucketNameResponse\"\000B@\n" +
                        "$com.google.appengine.api.appidentity \001(\002",
                "B\024AppIdentityServicePb"
        };
        // The runtime calls this once, after it has built the descriptor, so that the root can be
        // captured into the static field.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                        // This is the only place the descriptor reaches the field; without this
                        // assignment the field stays null.
                        descriptor = root;
                        // Returning null means no extension registry is supplied, so the runtime
                        // does not reparse the descriptor with extensions and keeps it as first
                        // parsed.
                        return null;
                    }
                };
        // The class argument supplies the class loader used to find dependencies, and the two
        // empty arrays list none, so the descriptor may only refer to its own types; if parsing or
        // building fails, the error surfaces from class initialization.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, AppIdentityServicePbInternalDescriptors.class,
                new String[] {}, new String[] {}, assigner);
    }
}
