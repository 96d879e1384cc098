/*
 * Pairs an EIapType with the string in swrveIapDiscountKey; both fields are package-private and
 * have no accessors.
 */
package com.zalvirex.billionaire.manager;

import com.zalvirex.billionaire.config.EIapType;

public class ADVMappingIapSwrve {

    String swrveIapDiscountKey;
    EIapType iapType;
}
