/*
 * Replaces every native method ADVPopUpManager calls from its pop-ups with a recorder, so a test
 * drives a dialog, drains NativeCalls and sees which of these calls the pop-up code made, with its
 * arguments. None of them changes state or returns a value, so nothing the engine would do after a
 * choice happens, and a test must follow up itself.
 */
package com.zalvirex.billionaire.engine;

import com.zalvirex.billionaire.manager.ADVPopUpManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The engine's side of ADVPopUpManager's native methods (see NativeCalls). */
@Implements(ADVPopUpManager.class)
public class ShadowADVPopUpManager {
    @Implementation
    protected void PopUpConfirmationBuyBusiness(boolean isYes, String businessId) {
        // A yes for business "b7" is recorded as
        // ADVPopUpManager.PopUpConfirmationBuyBusiness(true, b7); the id prints unquoted, and a
        // null one prints as null.
        NativeCalls.record("ADVPopUpManager", "PopUpConfirmationBuyBusiness", isYes, businessId);
    }

    @Implementation
    protected void PopUpConfirmationExit() {
        // Takes no arguments, so its entry ends in empty parentheses and repeated calls yield
        // identical lines; count them to tell one call from two.
        NativeCalls.record("ADVPopUpManager", "PopUpConfirmationExit");
    }

    @Implementation
    protected void PopUpConfirmationInviteFriend(boolean isYes) {
        // A no answer is recorded with false rather than skipped, so an entry exists for either
        // answer.
        NativeCalls.record("ADVPopUpManager", "PopUpConfirmationInviteFriend", isYes);
    }

    @Implementation
    protected void PopUpConfirmationUseGemBackFromFuture(boolean isYes) {
        NativeCalls.record("ADVPopUpManager", "PopUpConfirmationUseGemBackFromFuture", isYes);
    }

    @Implementation
    protected void PopUpConfirmationUseGemGameLayer(boolean isYes) {
        // Each pop-up has its own method, recorded under its own name, so a test can assert on the
        // exact dialog that answered rather than on a shared callback.
        NativeCalls.record("ADVPopUpManager", "PopUpConfirmationUseGemGameLayer", isYes);
    }

    @Implementation
    protected void PopUpConfirmationUseGemUpgrade(boolean isYes) {
        NativeCalls.record("ADVPopUpManager", "PopUpConfirmationUseGemUpgrade", isYes);
    }

    @Implementation
    protected void PopupInsufficientGemOpenStore() {
        NativeCalls.record("ADVPopUpManager", "PopupInsufficientGemOpenStore");
    }

    @Implementation
    protected void PopUpInsufficientCashOpenStore() {
        NativeCalls.record("ADVPopUpManager", "PopUpInsufficientCashOpenStore");
    }

    @Implementation
    protected void PopUpSorceryInvisibleHand(boolean isYes) {
        NativeCalls.record("ADVPopUpManager", "PopUpSorceryInvisibleHand", isYes);
    }

    @Implementation
    protected void PopUpSorcerySecureInvestment(boolean isYes) {
        NativeCalls.record("ADVPopUpManager", "PopUpSorcerySecureInvestment", isYes);
    }

    /**
     * These names are copied letter for letter from the native declarations, since Robolectric
     * binds an implementation by exact name and parameter types.
     */
    @Implementation
    protected void PopUpeAlertTypeCallLawyercButtonFacebook() {
        NativeCalls.record("ADVPopUpManager", "PopUpeAlertTypeCallLawyercButtonFacebook");
    }

    @Implementation
    protected void PopUpeAlertTypeCallLawyercButtonInstagram() {
        NativeCalls.record("ADVPopUpManager", "PopUpeAlertTypeCallLawyercButtonInstagram");
    }

    /**
     * Each button of these alerts has its own no-argument method, so the button is known only from
     * which name is recorded.
     */
    @Implementation
    protected void PopUpeAlertTypeFeedbackcButtonCancel() {
        NativeCalls.record("ADVPopUpManager", "PopUpeAlertTypeFeedbackcButtonCancel");
    }

    @Implementation
    protected void PopUpeAlertTypeFeedbackcButtonConfused() {
        NativeCalls.record("ADVPopUpManager", "PopUpeAlertTypeFeedbackcButtonConfused");
    }

    @Implementation
    protected void PopUpeAlertTypeFeedbackcButtonUnhappy() {
        NativeCalls.record("ADVPopUpManager", "PopUpeAlertTypeFeedbackcButtonUnhappy");
    }

    @Implementation
    protected void PopUpeAlertTypeRateAppcButtonRateNow() {
        NativeCalls.record("ADVPopUpManager", "PopUpeAlertTypeRateAppcButtonRateNow");
    }

    @Implementation
    protected void PopUpeAlertTypeResetGamecButtonYes() {
        NativeCalls.record("ADVPopUpManager", "PopUpeAlertTypeResetGamecButtonYes");
    }

    /**
     * Facebook and Instagram variants are separate methods, so an entry shows which of the two was
     * chosen.
     */
    @Implementation
    protected void PopUpeAlertTypeShareCashcButtonFacebook() {
        NativeCalls.record("ADVPopUpManager", "PopUpeAlertTypeShareCashcButtonFacebook");
    }

    @Implementation
    protected void PopUpeAlertTypeShareCashcButtonInstagram() {
        NativeCalls.record("ADVPopUpManager", "PopUpeAlertTypeShareCashcButtonInstagram");
    }

    @Implementation
    protected void PopUpeAlertTypeShareGemcButtonFacebook() {
        NativeCalls.record("ADVPopUpManager", "PopUpeAlertTypeShareGemcButtonFacebook");
    }

    @Implementation
    protected void PopUpeAlertTypeShareGemcButtonInstagram() {
        NativeCalls.record("ADVPopUpManager", "PopUpeAlertTypeShareGemcButtonInstagram");
    }

    @Implementation
    protected void PopUpeAlertTypeShareUpgradecButtonFacebook() {
        NativeCalls.record("ADVPopUpManager", "PopUpeAlertTypeShareUpgradecButtonFacebook");
    }

    @Implementation
    protected void PopUpeAlertTypeShareUpgradecButtonInstagram() {
        NativeCalls.record("ADVPopUpManager", "PopUpeAlertTypeShareUpgradecButtonInstagram");
    }

    @Implementation
    protected void showPopupCheckSaveDataDownloadConfirmation(int returnCode, boolean isYes) {
        // Both arguments go into the entry as passed: code 2 with a yes gives
        // showPopupCheckSaveDataDownloadConfirmation(2, true).
        NativeCalls.record("ADVPopUpManager", "showPopupCheckSaveDataDownloadConfirmation", returnCode, isYes);
    }

    @Implementation
    protected void showPopupCheckSaveDataUploadConfirmation(int returnCode, boolean isYes) {
        // Has the same shape as the download check, so only the method name in the entry tells
        // upload from download.
        NativeCalls.record("ADVPopUpManager", "showPopupCheckSaveDataUploadConfirmation", returnCode, isYes);
    }

    @Implementation
    protected void showPopupLoadFromCloudConfirmation(boolean isYes) {
        // The remaining cloud-save answers take a single flag, so each entry shows just true or
        // false.
        NativeCalls.record("ADVPopUpManager", "showPopupLoadFromCloudConfirmation", isYes);
    }

    @Implementation
    protected void showPopupLoadSaveDataFinishConfirmation(boolean isYes) {
        NativeCalls.record("ADVPopUpManager", "showPopupLoadSaveDataFinishConfirmation", isYes);
    }

    @Implementation
    protected void showPopupSaveToCloud1Confirmation(boolean isYes) {
        NativeCalls.record("ADVPopUpManager", "showPopupSaveToCloud1Confirmation", isYes);
    }

    @Implementation
    protected void showPopupSaveToCloudConfirmation(boolean isYes) {
        NativeCalls.record("ADVPopUpManager", "showPopupSaveToCloudConfirmation", isYes);
    }

    @Implementation
    protected void showPopupSaveToCloudFinishConfirmation(boolean isYes) {
        // Calls appear in NativeCalls in the order they were made, so a sequence such as a save
        // confirmation followed by its finish confirmation can be checked line by line.
        NativeCalls.record("ADVPopUpManager", "showPopupSaveToCloudFinishConfirmation", isYes);
    }

    @Implementation
    protected void showPopupUploadSaveDataFinishConfirmation(boolean isYes) {
        NativeCalls.record("ADVPopUpManager", "showPopupUploadSaveDataFinishConfirmation", isYes);
    }

    @Implementation
    protected void showPopupUseFreeTrialInvisibleHandConfirmation() {
        // Takes no answer, so the entry records only that the call happened, with no choice
        // attached.
        NativeCalls.record("ADVPopUpManager", "showPopupUseFreeTrialInvisibleHandConfirmation");
    }

    @Implementation
    protected void showPopupUseFreeTrialSecureInvestmentConfirmation() {
        NativeCalls.record("ADVPopUpManager", "showPopupUseFreeTrialSecureInvestmentConfirmation");
    }
}
