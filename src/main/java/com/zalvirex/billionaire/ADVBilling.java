/*
 * Runs in-app billing for the game's activity and reports each outcome to native code through the
 * Iap* methods. setupBilling creates an IabHelper and queries the product SKUs.
 * mGotInventoryListener then fills the static product map, marks loading done, and collects
 * purchases still owned. iapBuy launches the purchase flow for a product.
 * mPurchaseFinishedListener consumes the purchase, and mConsumeFinishedListener reports
 * IapBuySuccess only after consumption succeeds. onActivityResult also sends a receipt event to
 * Swrve. The static methods reach the activity through sADVBilling, so onCreate must have run
 * before any of them is called.
 */
package com.zalvirex.billionaire;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.zalvirex.billionaire.manager.ADVDatabaseManager;
import com.zalvirex.billionaire.util.ADVLog;
import com.zalvirex.billionaire.util.ADVUtil;
import com.zalvirex.billionaire.util.IabHelper;
import com.zalvirex.billionaire.util.IabResult;
import com.zalvirex.billionaire.util.Inventory;
import com.zalvirex.billionaire.util.Purchase;
import com.swrve.sdk.SwrveIAPRewards;
import com.swrve.sdk.SwrveInstance;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The product list and map are static and shared by every instance, while the helper and
 * current-purchase fields belong to the activity that sADVBilling points to.
 */
public class ADVBilling extends ADVAds {
	static final String TAG = "ADVBilling";
	// IAP in App Billing
	static ArrayList<ADVInAppProduct> listInAppProduct = new ArrayList<ADVInAppProduct>();
	/**
	 * onCreate first fills this map with null values to fix the iteration order. Because
	 * re-putting an existing key into a LinkedHashMap keeps its position, loaded products keep
	 * that order, and iapDataInsert writes rows in it. A key that still holds null means the store
	 * returned no details for that SKU.
	 */
	static LinkedHashMap<String, ADVInAppProduct> orderMapInAppProduct = new LinkedHashMap<String, ADVInAppProduct>();
	IabHelper mHelper;
	final ArrayList<String> additionalSkuList = new ArrayList<String>();
	String currentIAppProduct;
	ADVInAppProduct currentIAppProductObject;
	IapType currentIAppProductType;
	/**
	 * Purchases the inventory query found still owned. They are consumed ten seconds later and
	 * then reported as bought.
	 */
	public List<Purchase> pendingPurchase = new ArrayList<Purchase>();
	/**
	 * Set only after a successful inventory query. iapBuy and iapDataInsert do nothing useful
	 * until it is true.
	 */
	boolean alreadyGetIAP;
	/**
	 * Set only by iapDataReload. It makes the setup and query callbacks report IapLoadSuccess or
	 * IapLoadFailed, which the first load at startup never does.
	 */
	boolean loadIAPFromRestart;
	public static ADVBilling sADVBilling;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Assigned before setupBilling so that the async callbacks and static entry points can
		// reach this instance.
		sADVBilling = this;
		setupBilling();
		alreadyGetIAP = false;
		loadIAPFromRestart = false;

		// Since product do not load yet, we add that product name to order
		// mapping
		orderMapInAppProduct.put("cash_1m", null);
		orderMapInAppProduct.put("cash_10m", null);
		orderMapInAppProduct.put("cash_25m", null);
		orderMapInAppProduct.put("cash_50m", null);
		orderMapInAppProduct.put("gem_100", null);
		orderMapInAppProduct.put("gem_520", null);
		orderMapInAppProduct.put("gem_1080", null);
		orderMapInAppProduct.put("gem_2400", null);
		orderMapInAppProduct.put("gem_6500", null);
		orderMapInAppProduct.put("jail", null);
		orderMapInAppProduct.put("future", null);

		// Query Inventory Using SKUID
		additionalSkuList.add("gem_100");
		additionalSkuList.add("gem_520");
		additionalSkuList.add("gem_1080");
		additionalSkuList.add("gem_2400");
		additionalSkuList.add("gem_6500");
		additionalSkuList.add("cash_1m");
		additionalSkuList.add("cash_10m");
		additionalSkuList.add("cash_25m");
		additionalSkuList.add("cash_50m");
		additionalSkuList.add("jail");
		additionalSkuList.add("future");
	}
	
	// -------------------------------------------------------- //
	/* Native Function */
	public native void IapLoadSuccess();

	public native void IapLoadFailed();

	public native void IapBuySuccess(int iapType);

	public native void IapBuyCancel();

	public native void IapBuyFailed();

	/* End Native Function */
	// -------------------------------------------------------- //

	public static ADVBilling getInstance() {
		return sADVBilling;
	}

	// Purchases granted through the game's server (comma separated SKUs) are handed to the game
	// as bought.
	public void sendIapFromParse(String skus) {
		// Each comma-separated SKU is trimmed and mapped to its type. A SKU whose type is negative
		// is skipped, so only recognised SKUs reach IapBuySuccess.
		for (String sku : skus.split(",")) {
			int type = IapType.stringToSkuIdInt(sku.trim());
			if (type >= 0) {
				IapBuySuccess(type);
			}
		}
	}

	/**
	 * The argument is a decimal product type number, not a SKU. It is converted to a SKU and
	 * looked up in the order map, and the purchase is launched only if that product's details were
	 * loaded.
	 */
	public static void iapBuy(String inAppProduct) {
		// Check Internet
		if (ADVUtil.checkInternet() == false) {
			sADVBilling.IapBuyFailed();
		} else if (sADVBilling.alreadyGetIAP) {
			// Throws NumberFormatException if inAppProduct is not a decimal integer.
			String currentProduct = IapType.getSkuId(Integer.parseInt(inAppProduct));
			// Test Product Name
			ADVLog.d(TAG, "Buy " + inAppProduct + " " + currentProduct);
			Iterator<String> iterator = orderMapInAppProduct.keySet().iterator();
			String key = "";
			ADVInAppProduct value;

			// Get product by product name
			while (iterator.hasNext()) {
				key = iterator.next();
				if (currentProduct.compareTo(key) == 0) {
					value = orderMapInAppProduct.get(key);
					if (value != null) {
						ADVLog.d(TAG,
								"<-----------" + key + " " + value.getSkuId() + " " + value.getPrice());
						sADVBilling.currentIAppProduct = value.getSkuId();
						sADVBilling.currentIAppProductObject = value;
						sADVBilling.currentIAppProductType = IapType
								.fromInteger(Integer.parseInt(inAppProduct));
						// 1000 is the request code. handleActivityResult later uses it to
						// recognise this flow's result in onActivityResult.
						sADVBilling.mHelper.launchPurchaseFlow(sADVBilling, value.getSkuId(), 1000,
								sADVBilling.mPurchaseFinishedListener);

					} else {
						ADVLog.d(TAG, key + " null");
						sADVBilling.IapBuyFailed();
					}
					break;
				}
			}
		} else {
			ADVLog.d(TAG, "iap buy return");
			// Reports failure right away while starting a fresh load in the background. The game
			// learns that loading finished through IapLoadSuccess and must call iapBuy again.
			iapDataReload();
			sADVBilling.IapBuyFailed();
		}
	}

	/**
	 * Rebuilds the iap table from the loaded products. It writes one row per non-null map entry,
	 * holding the SKU, a TYPE of 0 and the price from getPrice(). It only signals IapLoadSuccess
	 * when running as part of a reload.
	 */
	public static void iapDataInsert() {
		if (sADVBilling.alreadyGetIAP == true) {
			ADVLog.d(TAG, "<------- iapDataInsert");
			ADVDatabaseManager.getInstance().openDatabase();
			// Clears all existing rows before inserting, so the table always mirrors the latest
			// query and never holds duplicates.
			ADVDatabaseManager.getInstance().getMydatabase().delete("iap", "", null);
			Iterator<String> iterator = orderMapInAppProduct.keySet().iterator();
			String key = "";
			ADVInAppProduct value;
			while (iterator.hasNext()) {
				key = iterator.next();
				value = orderMapInAppProduct.get(key);
				if (value != null) {
					ADVLog.d(TAG, "<-----------" + key + " " + value.getSkuId() + " " + value.getPrice());
					ContentValues values = new ContentValues();
					values.put("NAME", value.getSkuId());
					values.put("TYPE", 0);
					values.put("VALUE", value.getPrice());
					ADVDatabaseManager.getInstance().getMydatabase().insert("iap", null, values);
				} else {
					ADVLog.d(TAG, key + " null");
				}
			}
			ADVDatabaseManager.getInstance().closeDatabase();
			if (sADVBilling.loadIAPFromRestart) {
				// reload success
				sADVBilling.IapLoadSuccess();
			}
		}
	}

	public static boolean iapAlreadyLoad() {
		return sADVBilling.alreadyGetIAP;
	}

	/**
	 * Drops the old helper and sets up a new one. Because loadIAPFromRestart is now true, the
	 * callbacks will report the load result and store products in the database.
	 */
	public static void iapDataReload() {
		sADVBilling.mHelper = null;
		sADVBilling.loadIAPFromRestart = true;
		sADVBilling.setupBilling();
	}

	// To Setup all Billing and Load an item
	public void setupBilling() {
		/*
		 * base64EncodedPublicKey should be YOUR APPLICATION'S PUBLIC KEY (that
		 * you got from the Google Play developer console).
		 */
		String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

		// Create the helper, passing it our context and the public key to
		// verify signatures with
		ADVLog.d(TAG, "Creating IAB helper.");
		// A new helper is created on every call. The listeners below use the mHelper field, so
		// they always act on the newest helper.
		mHelper = new IabHelper(this, base64EncodedPublicKey);
		// enable debug logging (for a production application, you should set
		// this to false).
		mHelper.enableDebugLogging(true);

		ADVLog.d(TAG, "Starting setup.");
		// Setup runs asynchronously. On success it queries inventory with full details for
		// additionalSkuList, and the result arrives in mGotInventoryListener.
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			public void onIabSetupFinished(IabResult result) {
				ADVLog.d(TAG, "Setup finished.");

				if (!result.isSuccess()) {
					// Oh noes, there was a problem.
					ADVLog.d(TAG, "Problem setting up in-app billing: " + result);
					if (loadIAPFromRestart) {
						sADVBilling.IapLoadFailed();
					}
					return;
				}

				// Have we been disposed of in the meantime? If so, quit.
				if (mHelper == null)
					return;

				// IAB is fully set up. Now, let's get an inventory of stuff we
				// own.
				ADVLog.d(TAG, "Setup successful. Querying inventory.");

				// Query Inventory Using SKUID
				mHelper.queryInventoryAsync(true, additionalSkuList, mGotInventoryListener);
			}
		});
	}

	// Listener that's called when we finish querying the items and
	// subscriptions we own
	IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
		// Builds an ADVInAppProduct for every SKU in the inventory's SKU map. It stores each
		// product in both the list and the order map, and queues any owned purchase for
		// consumption.
		public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
			ADVLog.d(TAG, "Query inventory finished.");

			// Have we been disposed of in the meantime? If so, quit.
			if (mHelper == null)
				return;

			// Is it a failure?
			if (result.isFailure()) {
				ADVLog.d(TAG, "Failed to query inventory: " + result);
				if (loadIAPFromRestart) {
					sADVBilling.IapLoadFailed();
				}
				return;
			}

			if (result.isSuccess()) {
				// Both collections are cleared first, so a reload replaces the earlier results
				// instead of appending to them.
				listInAppProduct.clear();
				pendingPurchase.clear();
				// Check All Product
				for (String skuList : inventory.mSkuMap.keySet()) {
					ADVLog.d(TAG, "----> " + skuList);
					// takes the sku details by sending the skuList for an item

					ADVInAppProduct product = new ADVInAppProduct();
					product.setSkuId(skuList);
					product.setName(inventory.getSkuDetails(skuList).getTitle());
					product.setDescription(inventory.getSkuDetails(skuList).getDescription());
					product.setPrice(inventory.getSkuDetails(skuList).getPrice());
					product.setPriceAmountMicros(inventory.getSkuDetails(skuList).getPriceAmountMicros());
					product.setPriceCurrencyCode(inventory.getSkuDetails(skuList).getPriceCurrencyCode());

					listInAppProduct.add(product);
					// Overwrites the null placeholder for a known SKU in place. An unexpected SKU
					// would be appended after the fixed order.
					orderMapInAppProduct.put(skuList, product);

					// check pending purchase for consume
					Purchase tempPurchase = inventory.getPurchase(skuList);
					if (tempPurchase != null) {
						ADVLog.d(TAG, "<-- pending purchase " + skuList);
						pendingPurchase.add(tempPurchase);
					}
				}
				// Must be set before iapDataInsert, which returns without writing unless this flag
				// is true.
				alreadyGetIAP = true;
				if (loadIAPFromRestart) {
					iapDataInsert();
				}
				// if already have the product, consume te product
				if (pendingPurchase.size() > 0) {
					// Waits 10000 ms with empty 1000 ms ticks, then consumes every queued
					// purchase. Each successful consume goes through mConsumeFinishedListener and
					// is reported as a purchase.
					new CountDownTimer(10000, 1000) {
						public void onTick(long millisUntilFinished) {
						}

						public void onFinish() {
							// consume
							for (int i = 0; i < pendingPurchase.size(); i++) {
								mHelper.consumeAsync(pendingPurchase.get(i), mConsumeFinishedListener);
							}
						}
					}.start();
				}
			}
			ADVLog.d(TAG, "Initial inventory query finished; enabling main UI.");
		}
	};

	// Payment Verify Purchase
	boolean verifyDeveloperPayload(Purchase p) {
		p.getDeveloperPayload();

		/*
		 * TODO: verify that the developer payload of the purchase is correct.
		 * It will be the same one that you sent when initiating the purchase.
		 * 
		 * WARNING: Locally generating a random string when starting a purchase
		 * and verifying it here might seem like a good approach, but this will
		 * fail in the case where the user purchases an item on one device and
		 * then uses your app on a different device, because on the other device
		 * you will not have access to the random string you originally
		 * generated.
		 * 
		 * So a good developer payload has these characteristics:
		 * 
		 * 1. If two different users purchase an item, the payload is different
		 * between them, so that one user's purchase can't be replayed to
		 * another user.
		 * 
		 * 2. The payload must be such that you can verify it even when the app
		 * wasn't the one who initiated the purchase flow (so that items
		 * purchased by the user on one device work on other devices owned by
		 * the user).
		 * 
		 * Using your own server to store and verify developer payloads across
		 * app installations is recommended.
		 */
		return true;
	}

	// Called when consumption is complete
	IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
		// Matches the consumed SKU against the loaded products, ignoring case, and reports
		// IapBuySuccess with the current product type. Failed consumption reports IapBuyFailed.
		public void onConsumeFinished(Purchase purchase, IabResult result) {
			ADVLog.d(TAG, "Consumption finished. Purchase: " + purchase + ", result: " + result);

			// if we were disposed of in the meantime, quit.
			if (mHelper == null)
				return;

			if (result.isSuccess()) {
				ADVLog.d(TAG, "Consumption successful. Provisioning. " + purchase.getSku());

				int i = 0;
				Iterator<String> iterator = orderMapInAppProduct.keySet().iterator();
				String key = "";
				ADVInAppProduct value;
				while (iterator.hasNext()) {
					key = iterator.next();
					value = orderMapInAppProduct.get(key);
					if (value != null) {
						if (value.getSkuId().compareToIgnoreCase(purchase.getSku()) == 0) {
							ADVLog.d(TAG, value.getSkuId() + " = " + purchase.getSku() + " " + Integer.toString(i));
							// currentIAppProductType is null when no purchase was started in this
							// session, for example for a pending purchase found at startup. In
							// that case the type is derived from the product's SKU. Otherwise the
							// type from the last iapBuy call is used.
							if(sADVBilling.currentIAppProductType == null)
								sADVBilling.currentIAppProductType = IapType.fromInteger(IapType.stringToSkuIdInt(value.getSkuId()));
							sADVBilling.IapBuySuccess(IapType.toInteger(sADVBilling.currentIAppProductType));
							break;
						}
						// only loaded products are counted
						i++;
					} else {
						ADVLog.d(TAG, key + " null");
					}
				}

			} else {
				ADVLog.d(TAG, "Error while consuming: " + result);
				sADVBilling.IapBuyFailed();
			}
			ADVLog.d(TAG, "End consumption flow.");

		}
	};

	// On Purchase Listener
	IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
		// On success the game is not told yet. It learns of the purchase only after consumption
		// finishes.
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
			ADVLog.d(TAG, "Purchase finished: " + result + ", purchase: " + purchase);

			// if we were disposed of in the meantime, quit.
			if (mHelper == null)
				return;

			if (result.isFailure()) {
				ADVLog.d(TAG, "Error purchasing: " + result);

				// cancel
				switch (result.getResponse()) {
				case -1005:
					sADVBilling.IapBuyCancel();
					break;
				case 6:
					sADVBilling.IapBuyFailed();
					break;
				// The reload queries inventory again, finds the owned item as pending, and
				// consumes it. That path ends in IapBuySuccess.
				case 7:
					// item already owned
					iapDataReload();
					break;
				default:
					sADVBilling.IapBuyFailed();
					break;
				}

			} else if (!verifyDeveloperPayload(purchase)) {

			} else {

				// Only a purchase whose SKU equals the one iapBuy launched is consumed. A mismatch
				// is logged and nothing is reported.
				if (purchase.getSku().equals(sADVBilling.currentIAppProduct)) {
					ADVLog.d(TAG, "Purchase " + sADVBilling.currentIAppProduct);
					mHelper.consumeAsync(purchase, mConsumeFinishedListener);
				} else {
					ADVLog.d(TAG, "Payment no match " + sADVBilling.currentIAppProduct);
				}

				ADVLog.d(TAG, "Purchase successful.");

			}
		}
	};

	// Remove IAB helper when done, since we're going to destroy our activity
	@Override
	public void onDestroy() {
		// The helper is disposed and set to null. Each listener checks for null, so callbacks that
		// arrive after destruction return early.
		super.onDestroy();
		ADVLog.d(TAG, "Destroying helper.");
		if (mHelper != null) {
			mHelper.dispose();
			mHelper = null;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		ADVLog.d(TAG, "onActivityResult(" + requestCode + "," + resultCode + "," + data);
		// With no helper, results for other requests are also dropped, because
		// super.onActivityResult is never reached.
		if (mHelper == null)
			return;

		// Pass on the activity result to the helper for handling
		if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
			// not handled, so handle it ourselves (here's where you'd
			// perform any handling of activity results not related to in-app
			// billing...
			super.onActivityResult(requestCode, resultCode, data);
		} else {
			ADVLog.d(TAG, "onActivityResult handled by IABUtil.");

			// Parse receipt
			if(data != null) {
				// The response code defaults to 0 when the extra is absent.
				int responseCode = data.getIntExtra("RESPONSE_CODE", 0);
				String receipt = data.getStringExtra("INAPP_PURCHASE_DATA");
				String receiptSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");
				
				ADVLog.d(TAG, "Response Code : " + responseCode + " Receipt : " + receipt + " Receipt Signature : " + receiptSignature);

				// Converts micro-units to a currency amount, for example 990000 micros becomes
				// 0.99. This value, not purchasePrice, is the price sent to Swrve.
				Double PurchasePrice = Double.valueOf((double)(currentIAppProductObject.getPriceAmountMicros()) / 1000000.0);

				if (resultCode == RESULT_OK && responseCode == 0) {

					double purchasePrice = 0.0;
					String purchaseCurrency = "";
					// purchasePrice here is the amount of in-game currency granted, for example
					// 520 Crystal for eIAPTypeGem2_Piggy. Types without a case leave it at 0.0.
					switch (currentIAppProductType) {
					case eIAPTypeGem1_Basic: {
						purchasePrice = 100.0;
						purchaseCurrency = "Crystal";
						break;
					}
					case eIAPTypeGem2_Piggy: {
						purchasePrice = 520.0;
						purchaseCurrency = "Crystal";
						break;
					}
					case eIAPTypeGem3_Sack: {
						purchasePrice = 1080.0;
						purchaseCurrency = "Crystal";
						break;
					}
					case eIAPTypeGem4_Vault: {
						purchasePrice = 2400.0;
						purchaseCurrency = "Crystal";
						break;
					}
					case eIAPTypeGem5_Leprechaun: {
						purchasePrice = 6500.0;
						purchaseCurrency = "Crystal";
						break;
					}
					case eIAPTypeMoney1_CashBoost: {
						purchasePrice = 1000000.0;
						purchaseCurrency = "Cash";
						break;
					}
					case eIAPTypeMoney10_StudentLoan: {
						purchasePrice = 10000000.0;
						purchaseCurrency = "Cash";
						break;
					}
					case eIAPTypeMoney25_MoneyTrain: {
						purchasePrice = 25000000.0;
						purchaseCurrency = "Cash";
						break;
					}
					case eIAPTypeMoney50_IronBank: {
						purchasePrice = 50000000.0;
						purchaseCurrency = "Cash";
						break;
					}
					}

					// Only types with a currency reward produce an iapPlay event.
					if (purchasePrice > 0) {
						SwrveIAPRewards purchaseRewards = new SwrveIAPRewards();
						// The reward amount is cast to int, for example 50000000.0 becomes
						// 50000000, which fits in an int.
						purchaseRewards.addCurrency(purchaseCurrency, (int)purchasePrice);
						purchaseRewards.addItem(currentIAppProduct, 1);
						// Sends the SKU, the real price and its currency code, plus the raw
						// receipt and signature from the result intent.
						SwrveInstance.getInstance().iapPlay(currentIAppProduct, PurchasePrice, 
								currentIAppProductObject.getPriceCurrencyCode(), purchaseRewards, receipt, receiptSignature);
						
		                 //Log
		                 ADVLog.d(TAG, "Send iapPlay: " + currentIAppProduct + " PurchasePrice: " + PurchasePrice + " PurchaseCurrency: " + currentIAppProductObject.getPriceCurrencyCode());
					}
				} else {
					//Log For Test Event
		            ADVLog.d(TAG, "PurchasePrice: " + PurchasePrice + " PurchaseCurrency: " + currentIAppProductObject.getPriceCurrencyCode());
				}
			}
		}
		
	}
}
