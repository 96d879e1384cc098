/*
 * Lists the game's achievements in a fixed order. Only the constants are declared here, so any
 * numeric use of an achievement depends on where it is declared.
 */
package com.zalvirex.billionaire.config;

public enum EAchievementType {
    eAchievementTypeFirstPenny,
    eAchievementTypeSuitAndTie,
    eAchievementTypeTheSixMillionDollarMan,
    eAchievementTypeEntrepreneurProdigy,
    eAchievementTypeCorporateWolf,
    eAchievementTypeBusinessAdvocate,
    eAchievementTypeMoneyMachine,
    eAchievementTypeLiterallyBillionare,
    eAchievementTypeSupremeEconomist,
    eAchievementTypeMidasTouch,
    eAchievementTypeTheRichestManOnEarth
}
