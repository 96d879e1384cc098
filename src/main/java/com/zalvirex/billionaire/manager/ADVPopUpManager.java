/*
 * Shows the game's modal Android dialogs and its mail, browser and store intents, and reports each
 * user choice back through the native methods declared at the end of the class. A static entry
 * point posts a Runnable to the stored activity's UI thread, builds an AlertDialog there, and in
 * its button or cancel listeners calls the matching native callback on the singleton. Most entry
 * points check and set the shared onAndroid flag first, so a second request is dropped while a
 * dialog is open, and the listeners clear it again. getInstance and initWithActivity have to run
 * before the entry points, because nearly all of them dereference the static instance and
 * mainActivity.
 */
package com.zalvirex.billionaire.manager;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.zalvirex.billionaire.ADVApplication;
import com.zalvirex.billionaire.AppActivity;
import com.zalvirex.billionaire.R;
import com.zalvirex.billionaire.gcm.GcmData;
import com.zalvirex.billionaire.util.ADVLog;
import com.zalvirex.billionaire.util.ADVUtil;

/**
 * Holds no per-dialog state: each dialog lives only in the listeners created for it, and the only
 * state shared across dialogs is the singleton's onAndroid and exitFlag fields plus the static
 * activity.
 */
public class ADVPopUpManager {
	/**
	 * Static, so the activity given to initWithActivity is seen by every static entry point; a
	 * later call to initWithActivity replaces it for all of them.
	 */
	private static AppActivity mainActivity;
	/**
	 * Set lazily by getInstance; the static entry points read it directly and use it as the
	 * receiver for every native callback.
	 */
	private static ADVPopUpManager instance = null;
	/**
	 * Busy flag shared by the guarded entry points: true from the moment one of them accepts a
	 * request until a button or cancel listener of its dialog sets it back to false.
	 */
	boolean onAndroid = false;
	/**
	 * Starts at 0; showPopUpConfirmationExit sets it to 1, and only that dialog's NO button and
	 * cancel listener put it back to 0.
	 */
	int exitFlag;
	final static String TAG = "ADVPopUpManager";
	
	/**
	 * Maps a download check result to a dialog: 0 offers to create a cloud save, 1 asks to confirm
	 * overwriting local progress, 2 reports data from a newer version, and 3 reports failure; any
	 * other value shows nothing. Each reply is passed to
	 * showPopupCheckSaveDataDownloadConfirmation with the same code.
	 */
	public static void cloudSaveCheckSaveDataDownload(int returnCode) {
		// Code 0 goes through showPopupSaveToCloud1, which applies the onAndroid guard, so the
		// request is dropped if another guarded dialog is still open.
		if(returnCode == 0)
			showPopupSaveToCloud1();
		else if(returnCode == 2) {
			// The dialog is built inside runOnUiThread because Android views may only be created
			// and shown on the UI thread, and this method may be called from another thread.
			mainActivity.runOnUiThread(new Runnable() {
		         public void run() {
		        	AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
		      		builder.setMessage("Save data from newer version can't be loaded in this version. Please update Billionaire to continue.")
		      		.setTitle("Load Failed")
		      		.setCancelable(false)
		      		.setPositiveButton("Overwrite", new DialogInterface.OnClickListener() {
		      	    	// Overwrite reports (2, true); the native side decides what happens next,
		      	    	// and the flag is cleared only after that call returns.
		      	    	public void onClick(DialogInterface dialog, int id) {
		      	    			instance.showPopupCheckSaveDataDownloadConfirmation(2,true);
		      	    			instance.onAndroid = false;
		      	    		}
		      	    	})
		      	    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
		      	    	public void onClick(DialogInterface dialog, int id) {
		      	    		instance.showPopupCheckSaveDataDownloadConfirmation(2, false);
		      	    		instance.onAndroid = false;
		      	    	}
		      	    })
		      	    .setOnCancelListener(new DialogInterface.OnCancelListener() {
		      	    	// With setCancelable(false), back presses and outside touches do not
		      	    	// cancel the dialog, so this listener runs only if cancel() is called on
		      	    	// the dialog itself.
		      	    	public void onCancel(DialogInterface dialog) {
		      	    		instance.showPopupCheckSaveDataDownloadConfirmation(2, false);
		      	    		instance.onAndroid = false;
		      	    	}
		      	    });
		      		AlertDialog alert = builder.create();
		      		alert.show();
		         }
		      });
		}
		else if(returnCode == 1) {
			mainActivity.runOnUiThread(new Runnable() {
		         public void run() {
		        	AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
		      		// Code 1 is the plain confirmation before local progress is replaced by the
		      		// cloud copy; YES reports (1, true) and NO reports (1, false).
		      		builder.setMessage("Are you sure you want to load data from cloud? Your current progress will be overwritten.")
		      		.setTitle("Load From Cloud")
		      		.setCancelable(false)
		      		.setPositiveButton("YES", new DialogInterface.OnClickListener() {
		      	    	public void onClick(DialogInterface dialog, int id) {
		      	    		instance.showPopupCheckSaveDataDownloadConfirmation(1,true);
		      	    		instance.onAndroid = false;
		      	    	}
		      	    })
		      	    .setNegativeButton("NO", new DialogInterface.OnClickListener() {
		      	    	public void onClick(DialogInterface dialog, int id) {
		      	    		instance.showPopupCheckSaveDataDownloadConfirmation(1, false);
		      	    		instance.onAndroid = false; 
		      	    	}
		      	    })
		      	    .setOnCancelListener(new DialogInterface.OnCancelListener() {
		      	    	public void onCancel(DialogInterface dialog) {
		      	    		instance.showPopupCheckSaveDataDownloadConfirmation(1, false); 
		      	    		instance.onAndroid = false;
		      	    	}
		      	    });
		      		AlertDialog alert = builder.create();
		      		alert.show();
		         }
		      });
		}
		else if (returnCode == 3) {
			mainActivity.runOnUiThread(new Runnable() {
		         public void run() {
		        	AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
		      		// Code 3 has a single OK button, which reports (3, true), while the cancel
		      		// path reports (3, false).
		      		builder.setMessage("Load data failed, try again later")
		      		.setTitle("Load Failed")
		      		.setCancelable(false)
		      		.setPositiveButton("OK", new DialogInterface.OnClickListener() {
		      	    	public void onClick(DialogInterface dialog, int id) {
		      	    		instance.showPopupCheckSaveDataDownloadConfirmation(3, true);
		      	    		instance.onAndroid = false;
		      	    	}
		      	    })
		      	    .setOnCancelListener(new DialogInterface.OnCancelListener() {
		      	    	public void onCancel(DialogInterface dialog) {
		      	    		instance.showPopupCheckSaveDataDownloadConfirmation(3, false); 
		      	    		instance.onAndroid = false;
		      	    	}
		      	    });
		      		AlertDialog alert = builder.create();
		      		alert.show();
		         }
		      });
		}
	}
	
	/**
	 * Same dispatch as the download check, but for an upload: 0 offers to create a save, 1
	 * confirms overwriting the cloud save, 2 warns that the cloud save is from a newer version,
	 * and 3 reports failure. Answers go to showPopupCheckSaveDataUploadConfirmation with the same
	 * code.
	 */
	public static void cloudSaveCheckSaveDataUpload(int returnCode) {
		if(returnCode == 0) {
			showPopupSaveToCloud1();
	    }
		else if(returnCode == 2) {
			mainActivity.runOnUiThread(new Runnable() {
		         public void run() {
		        	AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
		      		// For code 2, choosing Overwrite reports (2, true), so the native side may
		      		// replace the newer cloud save with this one.
		      		builder.setMessage("Your previous save data is from the newer version of Billionaire. Are you sure you want to overwrite?")
		      		.setTitle("WARNING")
		      		.setCancelable(false)
		      		.setPositiveButton("Overwrite", new DialogInterface.OnClickListener() {
		      	    	public void onClick(DialogInterface dialog, int id) {
		      	    		instance.showPopupCheckSaveDataUploadConfirmation(2,true);
		      	    		instance.onAndroid = false;
		      	    	}
		      	    })
		      	    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
		      	    	public void onClick(DialogInterface dialog, int id) {
		      	    		instance.showPopupCheckSaveDataUploadConfirmation(2, false);
		      	    		instance.onAndroid = false;
		      	    	}
		      	    })
		      	    .setOnCancelListener(new DialogInterface.OnCancelListener() {
		      	    	public void onCancel(DialogInterface dialog) {
		      	    		instance.showPopupCheckSaveDataUploadConfirmation(2, false);
		      	    		instance.onAndroid = false;
		      	    	}
		      	    });
		      		AlertDialog alert = builder.create();
		      		alert.show();
		         }
		      });
		}
		else if(returnCode == 1) {
			mainActivity.runOnUiThread(new Runnable() {
		         public void run() {
		        	AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
		      		// For code 1, the text warns that the previous cloud save cannot be recovered
		      		// once YES is reported as (1, true).
		      		builder.setMessage("Are you sure you want to overwrite your current cloud save? You will not be able to recover previous save data.")
		      		.setTitle("Save To Cloud")
		      		.setCancelable(false)
		      		.setPositiveButton("YES", new DialogInterface.OnClickListener() {
		      	    	public void onClick(DialogInterface dialog, int id) {
		      	    		instance.showPopupCheckSaveDataUploadConfirmation(1, true);
		      	    		instance.onAndroid = false;
		      	    	}
		      	    })
		      	    .setNegativeButton("NO", new DialogInterface.OnClickListener() {
		      	    	public void onClick(DialogInterface dialog, int id) {
		      	    		instance.showPopupCheckSaveDataUploadConfirmation(1, false);
		      	    		instance.onAndroid = false;
		      	    	}
		      	    })
		      	    .setOnCancelListener(new DialogInterface.OnCancelListener() {
		      	    	public void onCancel(DialogInterface dialog) {
		      	    		instance.showPopupCheckSaveDataUploadConfirmation(1, false);
		      	    		instance.onAndroid = false;
		      	    	}
		      	    });
		      		AlertDialog alert = builder.create();
		      		alert.show();
		         }
		      });
		}
		else if(returnCode == 3) {
			mainActivity.runOnUiThread(new Runnable() {
		         public void run() {
		        	AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
		      		// For code 3, OK reports (3, true) and the cancel path reports (3, false),
		      		// matching the download variant.
		      		builder.setMessage("Save data failed, try again later.")
		      		.setTitle("Save Failed")
		      		.setCancelable(false)
		      		.setPositiveButton("OK", new DialogInterface.OnClickListener() {
		      	    	public void onClick(DialogInterface dialog, int id) {
		      	    		instance.showPopupCheckSaveDataUploadConfirmation(3, true);
		      	    		instance.onAndroid = false;
		      	    	}
		      	    })
		      	    .setOnCancelListener(new DialogInterface.OnCancelListener() {
		      	    	public void onCancel(DialogInterface dialog) {
		      	    		instance.showPopupCheckSaveDataUploadConfirmation(3, false);
		      	    		instance.onAndroid = false;
		      	    	}
		      	    });
		      		AlertDialog alert = builder.create();
		      		alert.show();
		         }
		      });
		}
	}
	
	/**
	 * On success the native callback is called right away with true, on the caller's thread, with
	 * no dialog and without touching onAndroid; only failure shows a dialog.
	 */
	public static void cloudSavePopupLoadCloudSaveDataFinish(boolean success) {
		if(success) {
			instance.showPopupLoadSaveDataFinishConfirmation(true);
		}
		else {
			// The failure is logged before the dialog is posted, so the log line appears even if
			// the dialog is never shown.
			ADVLog.d("CloudSave", "Load Cloud Save Data Fail");
			mainActivity.runOnUiThread(new Runnable() {
		         public void run() {
		        	AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
		      		builder.setMessage("Load data failed, try again later")
		      		.setTitle("Load Failed")
		      		.setCancelable(false)
		      		.setPositiveButton("OK", new DialogInterface.OnClickListener() {
		      	    	public void onClick(DialogInterface dialog, int id) {
		      	    		// Both OK and cancel report false here, since the load has already
		      	    		// failed whatever the user presses.
		      	    		instance.showPopupLoadSaveDataFinishConfirmation(false);
		      	    		instance.onAndroid = false;
		      	    	}
		      	    })
		      	    .setOnCancelListener(new DialogInterface.OnCancelListener() {
		      	    	public void onCancel(DialogInterface dialog) {
		      	    		instance.showPopupLoadSaveDataFinishConfirmation(false);
		      	    		instance.onAndroid = false;
		      	    	}
		      	    });
		      		AlertDialog alert = builder.create();
		      		alert.show();
		         }
		      });
		}
	}
	
	/**
	 * Both outcomes show a dialog; on success OK reports true, but the cancel path reports false
	 * even though the upload succeeded.
	 */
	public static void cloudSavePopupUploadSaveDataFinish(boolean success) {
		if(success) {
			ADVLog.d("CloudSave", "Upload Cloud Save Data Finish Success");
			mainActivity.runOnUiThread(new Runnable() {
		         public void run() {		        	
		        	AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
		      		builder.setMessage("Successfully saved to cloud!")
		      		.setTitle("Save Success")
		      		.setCancelable(false)
		      		.setPositiveButton("OK", new DialogInterface.OnClickListener() {
		      	    	public void onClick(DialogInterface dialog, int id) {
		      	    		instance.showPopupUploadSaveDataFinishConfirmation(true);
		      	    		instance.onAndroid = false;
		      	    	}
		      	    })
		      	    .setOnCancelListener(new DialogInterface.OnCancelListener() {
		      	    	public void onCancel(DialogInterface dialog) {
		      	    		instance.showPopupUploadSaveDataFinishConfirmation(false);	
		      	    		instance.onAndroid = false;
		      	    	}
		      	    });
		      		AlertDialog alert = builder.create();
		      		alert.show();
		         }
		      });
		}
		else {
			ADVLog.d("CloudSave", "Upload Cloud Save Data Finish Fail");
			mainActivity.runOnUiThread(new Runnable() {
		         public void run() {
		        	AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
		      		// On failure every path reports false to
		      		// showPopupUploadSaveDataFinishConfirmation.
		      		builder.setMessage("Save data failed, try again later.")
		      		.setTitle("Save Failed")
		      		.setCancelable(false)
		      		.setPositiveButton("OK", new DialogInterface.OnClickListener() {
		      	    	public void onClick(DialogInterface dialog, int id) {
		      	    		instance.showPopupUploadSaveDataFinishConfirmation(false);
		      	    		instance.onAndroid = false;
		      	    	}
		      	    })
		      	    .setOnCancelListener(new DialogInterface.OnCancelListener() {
		      	    	public void onCancel(DialogInterface dialog) {
		      	    		instance.showPopupUploadSaveDataFinishConfirmation(false);
		      	    		instance.onAndroid = false;
		      	    	}
		      	    });
		      		AlertDialog alert = builder.create();
		      		alert.show();
		         }
		      });
		}
	}

	/********************************************************************************************
	 * Constructor
	 ********************************************************************************************/
	protected ADVPopUpManager()	{
	}
	/*************************************************************
	 * Return the Instance of ADVPopUpManager
	 *************************************************************/
	public static ADVPopUpManager getInstance()	{
		// Created on the first call; later calls return the same object.
		if( ADVPopUpManager.instance == null )	{
			ADVPopUpManager.instance = new ADVPopUpManager();
			instance.onAndroid = false;
		}
		return ADVPopUpManager.instance;    
	}
	/*************************************************************
	 * Initialize instance object with the activity.
	 * @param activity The activity that will be used to show the popup dialog.
	 * @see AppActivity
	 *************************************************************/
	public void initWithActivity(AppActivity activity)	{
		// Stores the activity statically, so this must be called on the singleton before any entry
		// point that posts to the UI thread or starts an intent.
		mainActivity = activity;
	}
	/*************************************************************
	 * Start sending the game data through mail
	 * @param emailManager Email to set destination email.
	 * @param description Description to set body message.
	 *************************************************************/
	public static void sendNetworthViaMail(String emailManager, String description) 
	{
		// Builds a plain-text send intent with subject, recipient and body; it is started directly
		// on the calling thread, without runOnUiThread.
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
	    // The chooser lists apps that accept the resulting intent.
	    sendIntent.setType("text/plain");
	    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Game data");
	    // EXTRA_EMAIL takes an array of addresses, so the single recipient is wrapped in a
	    // one-element array.
	    sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {emailManager});
	    sendIntent.putExtra(Intent.EXTRA_TEXT, description);
	    // createChooser makes Android always show the app picker with the given title instead of
	    // using a default mail app.
	    mainActivity.startActivity(Intent.createChooser(sendIntent, "Share us via Email"));
	}
	
	/***********************************************************************************************
	 * Send a business suggestion by email
	 * @param email
	 ***********************************************************************************************/
	public static void sendSuggestBusiness(String email) 
	{
		// Same send intent as sendNetworthViaMail but with no EXTRA_TEXT, so the message body
		// starts empty.
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.setType("text/plain");
		sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Suggestion for 1000000000");
		sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {email});
		mainActivity.startActivity(Intent.createChooser(sendIntent, "Share us via Email"));
	}
	/*************************************************************
	 * Show popup dialog when no internet connection.
	 *************************************************************/
	public static void showFailedConnectionPopup()	{
		// Guarded: if any guarded dialog is open, the request is dropped rather than queued.
		if(instance.onAndroid)	
			return;
		instance.onAndroid = true;
		// The flag is set before posting, so a second call arriving before the Runnable runs is
		// already rejected.
		mainActivity.runOnUiThread(new Runnable() {
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
				builder.setMessage("Failed to connect with the network. Check your connection and try again")	
				.setTitle("Something's Wrong..")
				.setCancelable(true)
				.setPositiveButton("Okay", new DialogInterface.OnClickListener() {
					// Okay and cancel do nothing except clear the flag; no native callback follows
					// this dialog.
					public void onClick(DialogInterface dialog, int id) {
						instance.onAndroid = false;
					}
				})
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface dialog) {
						instance.onAndroid = false;
					}
				});
				AlertDialog alert = builder.create();
				alert.show();
			}
		});
	}
	/*************************************************************
	 * Show popup dialog to ask what type of opinion the user have
	 *************************************************************/
	public static void showFeedbackPopup()	{
		// Uses the custom R.layout.dialog with three buttons whose labels are set here to Happy,
		// Confused and Unhappy.
		if(instance.onAndroid)	return;
		instance.onAndroid = true;
		mainActivity.runOnUiThread(new Runnable() {
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
				builder.setMessage("How do you feel about Billionaire.?")
				.setTitle("Feedback")
				.setCancelable(false);
				// The dialog is created before its buttons are wired so each click listener can
				// capture the final reference and close it.
				final AlertDialog dialog = builder.create();
				// Inflated with no parent; the view is attached later by setView before show.
				View dialogLayout = dialog.getLayoutInflater().inflate(R.layout.dialog, null);

				Button button = (Button) dialogLayout.findViewById(R.id.button);
				button.setText("Happy");
				button.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Happy reports nothing to native code; it posts the rating popup, which
						// does not check onAndroid, so it opens even though the flag is still true
						// at this point.
						ADVPopUpManager.showRatePopup();
						// The builder has no cancel listener here, so cancel() only closes the
						// dialog and the flag is cleared by the next line.
						dialog.cancel();
						instance.onAndroid = false;
					}
				});

				Button button2 = (Button) dialogLayout.findViewById(R.id.button2);
				button2.setText("Confused");
				button2.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// The native callback runs before the mail chooser starts, so the native
						// side records the answer even if the user backs out of the chooser.
						instance.PopUpeAlertTypeFeedbackcButtonConfused();
						ADVPopUpManager.showMailFormConfused("feedback@mail.example");
						dialog.cancel();
						instance.onAndroid = false;
					}
				});

				Button button3 = (Button) dialogLayout.findViewById(R.id.button3);
				button3.setText("Unhappy");
				button3.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Unhappy follows the same order as Confused: native callback, then the
						// mail chooser, then closing the dialog and clearing the flag.
						instance.PopUpeAlertTypeFeedbackcButtonUnhappy();
						showMailFormUnhappy("feedback@mail.example");
						dialog.cancel();
						instance.onAndroid = false;
					}
				});
				// setView on the created AlertDialog takes effect because it is called before
				// show.
				dialog.setView(dialogLayout);
				dialog.show();
			}
		});
	}
	/*************************************************************
	 * Shows mail form for confused customers
	 *************************************************************/
	public static void showMailFormConfused(String email) 
	{
		// The chooser title is the same one the other mail helpers pass to createChooser.
		String chooserTitle = "Share us via Email"; // Title for Intent chooser
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.setType("text/plain");
		sendIntent.putExtra(Intent.EXTRA_SUBJECT, "I am confused");
		sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {email});
		mainActivity.startActivity(Intent.createChooser(sendIntent, chooserTitle));
	}
	/*************************************************************
	 * Shows mail form for unhappy customers
	 *************************************************************/
	public static void showMailFormUnhappy(String email) 
	{
		String chooserTitle = "Share us via Email"; // Title for Intent chooser
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.setType("text/plain");
		sendIntent.putExtra(Intent.EXTRA_SUBJECT, "I am unhappy");
		sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {email});
		mainActivity.startActivity(Intent.createChooser(sendIntent, chooserTitle));
	}
	/*************************************************************
	 * Shows popup when Instagram is not installed.
	 *************************************************************/
	public static void showNoInstagramInstalled() 
	{
		// Shows without checking or setting onAndroid, yet both of its listeners clear the flag,
		// which releases any guarded dialog's hold on it.
		mainActivity.runOnUiThread(new Runnable() {
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
				builder.setMessage("No Instagram Installed")
				.setTitle("No Instagram")
				.setCancelable(true)
				.setPositiveButton("Okay", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						instance.onAndroid = false;	
					}
				})
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface dialog) {
						instance.onAndroid = false;
					}
				});
				AlertDialog alert = builder.create();
				alert.show();
			}
		});
	}
	// BUY BUSINESS
	/**********************************************************************************************************************
	 * Popup Confirmation Buy Business Type
	 **********************************************************************************************************************/
	public static void showPopUpConfirmationBuyBusiness(final String Id, final String businessId) 
	{
		// The same onAndroid guard as the other confirmation dialogs.
		if(instance.onAndroid)	return;
		instance.onAndroid = true;
		mainActivity.runOnUiThread(new Runnable() {
			public void run() {
				// This debug log runs on the UI thread just before the dialog is built.
				ADVLog.d("debug", "juju show alert buy");
				AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
				// Id is shown to the user in both message and title, while businessId is what goes
				// back to native code; for example Id "Shop" gives "Buy Shop ?".
				builder.setMessage( "Buy " + Id + " ?")
				.setTitle("Buy " + Id + " ?")
				.setCancelable(true)
				.setNegativeButton("NO", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id)	{
						// NO and cancel both report (false, businessId), so the native side sees
						// only two outcomes.
						instance.PopUpConfirmationBuyBusiness(false, businessId);	
						instance.onAndroid = false;
					}
				})
				.setPositiveButton("YES", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id)	{
						instance.PopUpConfirmationBuyBusiness(true, businessId);
						instance.onAndroid = false;
					}
				})
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface dialog) {
						instance.PopUpConfirmationBuyBusiness(false, businessId);
						instance.onAndroid = false;
					}
				});
				AlertDialog alert = builder.create();
				alert.show();
			}
		});
	}
	// EXIT
	/********************************************************************************************
	 * Show Confirmation Exit
	 ********************************************************************************************/
	public static void showPopUpConfirmationExit()
	{
		// Two guards: the shared busy flag and exitFlag, which also blocks a new exit dialog after
		// YES was chosen.
		if(instance.onAndroid)	return;
		if(instance.exitFlag == 1) return;
		instance.onAndroid = true;
		// Both flags are set before posting so repeated back presses before the Runnable runs open
		// only one dialog.
		instance.exitFlag = 1;
		mainActivity.runOnUiThread(new Runnable() {
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
				builder.setMessage("Do you want to quit Billionaire. ?")
				.setTitle("")
				.setCancelable(true)
				.setNegativeButton("NO", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// Declining resets exitFlag to 0 so the exit dialog can be shown again
						// later.
						instance.exitFlag = 0;
						instance.onAndroid = false;
					}
				})
				.setPositiveButton("YES", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// YES calls the native exit handler and leaves exitFlag at 1, so no
						// further exit dialog can open in this process.
						instance.PopUpConfirmationExit();
						instance.onAndroid = false;
					}
				})
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface dialog) {
						instance.exitFlag = 0;
						instance.onAndroid = false;
					}
				});
				AlertDialog alert = builder.create();
				alert.show();
			}
		});
	}
	// INVITE FRIEND
	/********************************************************************************************
	 * Show Confirmation Invite Friend
	 ********************************************************************************************/
	public static void showPopUpConfirmationInviteFriend(final int friendNeeded)
	{
		// friendNeeded is only formatted into the text, e.g. 3 gives "Invite 3 friends to unlock
		// this business".
		if(instance.onAndroid)	return;
		instance.onAndroid = true;
		mainActivity.runOnUiThread(new Runnable() {
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
				builder.setMessage("Invite " + friendNeeded + " friends to unlock this business")
				.setTitle("")
				.setCancelable(true)
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// Cancel and dismissal both report false; only Invite reports true.
						instance.PopUpConfirmationInviteFriend(false);
						instance.onAndroid = false;
					}
				})
				.setPositiveButton("Invite", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						instance.PopUpConfirmationInviteFriend(true);
						instance.onAndroid = false;
					}
				})
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface dialog) {
						instance.PopUpConfirmationInviteFriend(false);
						instance.onAndroid = false;
					}
				});
				AlertDialog alert = builder.create();
				alert.show();
			}
		});
	}

	// USE GEM BACK FROM FUTURE
	/*****************************************************
	 * POPUP ALERT yes/no Use GEM Back From Future
	 *****************************************************/
	public static void showPopUpConfirmationUseGemBackFromFuture()
	{
		// Same "Are you sure ?" dialog as the other two gem confirmations; only the native
		// callback differs.
		if(instance.onAndroid)	return;
		instance.onAndroid = true;
		mainActivity.runOnUiThread(new Runnable() {
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
				builder.setMessage("Are you sure ?")
				.setTitle("")
				.setCancelable(true)
				.setNegativeButton("NO", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						instance.PopUpConfirmationUseGemBackFromFuture(false);
						instance.onAndroid = false;
					}
				})
				.setPositiveButton("YES", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						instance.PopUpConfirmationUseGemBackFromFuture(true);
						instance.onAndroid = false;
					}
				})
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface dialog) {
						instance.PopUpConfirmationUseGemBackFromFuture(false);
						instance.onAndroid = false;	
					}
				});
				AlertDialog alert = builder.create();
				alert.show();
			}
		});
	}

	// USE GEM GAMELAYER
	/*****************************************************
	 * POPUP ALERT yes/no Use GEM GameLayer
	 *****************************************************/
	public static void showPopUpConfirmationUseGemGameLayer()
	{
		// The text matches the back-from-future variant, so the caller's context is the only thing
		// that tells the user what the gems are spent on.
		if(instance.onAndroid)	return;
		instance.onAndroid = true;
		mainActivity.runOnUiThread(new Runnable() {
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
				builder.setMessage("Are you sure ?")
				.setTitle("")
				.setCancelable(true)
				.setNegativeButton("NO", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						instance.PopUpConfirmationUseGemGameLayer(false);
						instance.onAndroid = false;	
					}
				})
				.setPositiveButton("YES", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						instance.PopUpConfirmationUseGemGameLayer(true);
						instance.onAndroid = false;	
					}
				})
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface dialog) {
						instance.PopUpConfirmationUseGemGameLayer(false);
						instance.onAndroid = false;	
					}
				});
				AlertDialog alert = builder.create();
				alert.show();
			}
		});
	}

	// USE GEM UPGRADE
	/********************************************************************************************
	 * POPUP ALERT yes/no Use GEM Upgrade
	 ********************************************************************************************/
	public static void showPopUpConfirmationUseGemUpgrade()
	{
		// The third gem confirmation; NO and cancel report false, YES reports true, to
		// PopUpConfirmationUseGemUpgrade.
		if(instance.onAndroid)	return;
		instance.onAndroid = true;
		mainActivity.runOnUiThread(new Runnable() {
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
				builder.setMessage("Are you sure ?")
				.setTitle("")
				.setCancelable(true)
				.setNegativeButton("NO", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						instance.PopUpConfirmationUseGemUpgrade(false);
						instance.onAndroid = false;
					}
				})
				.setPositiveButton("YES", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						instance.PopUpConfirmationUseGemUpgrade(true);
						instance.onAndroid = false;
					}
				})
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface dialog) {
						instance.PopUpConfirmationUseGemUpgrade(false);
						instance.onAndroid = false;
					}
				});
				AlertDialog alert = builder.create();
				alert.show();
			}
		});
	}

	/*****************************************************
	 * POPUP ALERT FB LOGIN FAILED
	 *****************************************************/
	public static void showPopUpFacebookLoginFailed()
	{
		// An information-only dialog; both listeners just clear the flag.
		if(instance.onAndroid)	return;
		instance.onAndroid = true;
		mainActivity.runOnUiThread(new Runnable() {
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
				builder.setMessage("Facebook Login Failed")
				.setTitle("Something's Wrong..")
				.setCancelable(true)
				.setPositiveButton("Okay", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						instance.onAndroid = false;	
					}
				})
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface dialog) {
						instance.onAndroid = false;	
					}
				});
				AlertDialog alert = builder.create();
				alert.show();
			}
		});
	}


	/*************************************************************
	 * Show popup gcm data.
	 *************************************************************/
	public static void showPopUpGcmData(final GcmData currentGcmData)	{
		// A null message is ignored before the flag is touched; otherwise the flag is taken so no
		// other guarded dialog can open while this message is pending.
		if(currentGcmData == null || instance.onAndroid)	
			return;
		instance.onAndroid = true;
		// If no activity has been stored yet, a five-second CountDownTimer retries; onTick does
		// nothing and onFinish calls this method again, so the retry repeats about every five
		// seconds until an activity is stored.
		if(ADVPopUpManager.mainActivity == null)	{
			// activity not ready yet: retry after a delay
			new CountDownTimer(5000, 1000) {
				@Override
				public void onTick(long millisUntilFinished) {
				}

				@Override
				public void onFinish()	{
					ADVPopUpManager.getInstance();
					// The flag this call set is cleared before the retry; otherwise the guard in
					// the recursive call would reject it.
					instance.onAndroid = false;
					ADVPopUpManager.showPopUpGcmData(currentGcmData);
					ADVLog.d(TAG, "Loop showPopUpGcmData");
				}
			}.start();
		}
		else	{
			ADVPopUpManager.mainActivity.runOnUiThread(new Runnable() {
				public void run() {
					
					// gem is copied into a final local so the button listeners below can capture
					// it.
					String giftId = currentGcmData.giftId;
					final String gem = currentGcmData.gem;
					boolean gemGiftId = false;
					
					SharedPreferences prefs = ADVApplication.getContext().getSharedPreferences("Cocos2dxPrefsFile", 0);
					// Each gift id is tracked under its own key: giftId "42" is stored as "pn42",
					// and the value "1" means it was already received. A null giftId becomes the
					// key "pnnull" through string concatenation.
					String pnDone = prefs.getString("pn" + giftId, "0");
					
					if (pnDone.equals("1")){
						gemGiftId = true;
						ADVLog.d(TAG, "Already Received " + giftId + " " + pnDone);
					}
					else{
						// The first time a gift id is seen it is marked received with commit,
						// which writes synchronously, before any gems are granted.
						SharedPreferences.Editor editor = prefs.edit();
						editor.putString("pn" + giftId,"1");
						editor.commit();
					}
					// gemGiftId is reassigned above, so the anonymous listeners need this final
					// copy to capture it.
					final boolean alreadyReceived = gemGiftId;
					
					if(gem != null)	{
						if(!alreadyReceived)	{
							// Gems are granted only for a new gift id; Integer.parseInt throws
							// NumberFormatException on this UI-thread Runnable if gem is not a
							// decimal integer.
							ADVSwrveManager.getInstance().SwrveAddGemFromGcm(Integer.parseInt(gem));
						}
					}
					
					// A null isPause means a dialog is shown; any other value skips the dialog,
					// clears the flag and opens the URL directly if there is one.
					if(currentGcmData.isPause == null)	{
						AlertDialog.Builder builder = new AlertDialog.Builder(ADVPopUpManager.mainActivity);
						builder.setMessage(currentGcmData.alert)	
						.setTitle("Billionaire.")
						.setCancelable(false)
						.setNegativeButton(currentGcmData.url != null ? "CLOSE" : "Okay", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								// The flag is cleared before showPopUpGcmData2 is called, so that
								// popup's guard lets the gem message through.
								instance.onAndroid = false;
								if(gem != null)	{		
									if(!alreadyReceived)	{	
										getInstance();
										ADVPopUpManager.showPopUpGcmData2(gem);
									}
								}
							}
						});
						// VIEW is added only when the message carries a URL; it opens that URL and
						// then shows the same gem popup as the other button.
						if(currentGcmData.url != null)	{
							builder.setPositiveButton("VIEW", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {
									instance.onAndroid = false;
									Intent intent = new Intent( Intent.ACTION_VIEW );
									intent.setData( Uri.parse(currentGcmData.url) );
									// The browser intent is started on AppActivity.sAppActivity
									// rather than on the stored mainActivity.
									AppActivity.sAppActivity.startActivity( intent );
									if(gem != null)	{
										if(!alreadyReceived)	{
											getInstance();
											ADVPopUpManager.showPopUpGcmData2(gem);
										}
									}
								}
							});
						}
						// Not cancelable and without a cancel listener, so the flag is cleared
						// only through one of the buttons.
						builder.create().show();
					}
					else	{
						instance.onAndroid = false;
						if(currentGcmData.url != null)	{
							Intent intent = new Intent( Intent.ACTION_VIEW );
							intent.setData( Uri.parse(currentGcmData.url) );
							AppActivity.sAppActivity.startActivity( intent );
						}
					}
				}
			});
		}
	}
	
	
	/**********************************************************************************************************************
	 * Show Pop Up Gem
	 *************************************************************************************************************************/
	public static void showPopUpGcmData2(final String gem)	{
		// Guarded like the others; gem is only formatted into the text, e.g. "50" gives "You get
		// 50 FREE crystals! ...".
		if(instance.onAndroid)	return;
		instance.onAndroid = true;
		mainActivity.runOnUiThread(new Runnable() {
			public void run() {	
				AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
				builder.setMessage("You get " + gem + " FREE crystals! Play everyday for more bonus.")	
				.setTitle("Billionaire.")
				.setCancelable(false)
				.setPositiveButton("Okay", new DialogInterface.OnClickListener() {
					// The dialog is not cancelable, so Okay is the only way to clear the flag it
					// set.
					public void onClick(DialogInterface dialog, int id) {
						instance.onAndroid = false;
					}
				});
				AlertDialog alert = builder.create();
				alert.show();
			}
		});
	}

	/*****************************************************
	 * POPUP ALERT yes/no Upgrade Invisible Hand
	 *****************************************************/
	public static void showPopUpSorceryInvisibleHand()
	{
		// Reports the user's answer to PopUpSorceryInvisibleHand; NO and cancel both report false.
		if(instance.onAndroid)	return;
		instance.onAndroid = true;
		mainActivity.runOnUiThread(new Runnable() {
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
				builder.setMessage("Upgrade Invisible Hand?")
				.setTitle("")
				.setCancelable(true)
				.setNegativeButton("NO", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						instance.PopUpSorceryInvisibleHand(false);
						instance.onAndroid = false;
					}
				})
				.setPositiveButton("YES", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						instance.PopUpSorceryInvisibleHand(true);
						instance.onAndroid = false;
					}
				})
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface dialog) {
						instance.PopUpSorceryInvisibleHand(false);
						instance.onAndroid = false;	
					}
				});
				AlertDialog alert = builder.create();
				alert.show();
			}
		});
	}

	/**********************************************************************************************************************
	 * Popup Sorcery Secure Investment
	 **********************************************************************************************************************/
	public static void showPopUpSorcerySecureInvestment()
	{
		// Same shape as the Invisible Hand dialog, reporting to PopUpSorcerySecureInvestment.
		if(instance.onAndroid)	return;
		instance.onAndroid = true;
		mainActivity.runOnUiThread(new Runnable() {
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
				builder.setMessage("Activate Secure Investment?")
				.setTitle("")
				.setCancelable(true)
				.setNegativeButton("NO", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						instance.PopUpSorcerySecureInvestment(false);
						instance.onAndroid = false;							
					}
				})
				.setPositiveButton("YES", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						instance.PopUpSorcerySecureInvestment(true);
						instance.onAndroid = false;
					}
				})
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface dialog) {
						instance.PopUpSorcerySecureInvestment(false);
						instance.onAndroid = false;	
					}
				});
				AlertDialog alert = builder.create();
				alert.show();
			}
		});
	}
	

	/*********************************************************************************************************************
	 * Show "Share To" dialog (Facebook / Instagram / Cancel) for the call lawyer feature
	 ********************************************************************************************************************/
	public static void showPopupCallLawyer()	{
		// Builds a Share To dialog from the three-button custom layout; the labels are not set
		// here, so they come from the layout itself.
		if(instance.onAndroid)	return;
		
		instance.onAndroid = true;
		mainActivity.runOnUiThread(new Runnable() {
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
				builder.setMessage("")
				.setTitle("Share To")
				.setCancelable(true)
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					// dialog.cancel() in the button handlers also fires this listener, so the flag
					// is cleared here as well as in the handlers.
					public void onCancel(DialogInterface dialog) {
						instance.onAndroid = false;
					}
				});
				final AlertDialog dialog = builder.create();
				View dialogLayout = dialog.getLayoutInflater().inflate(R.layout.dialog, null);

				Button button = (Button) dialogLayout.findViewById(R.id.button);
				button.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ADVLog.d(TAG, "Facebook");
						// The native share callback runs before the dialog is closed and the flag
						// cleared.
						instance.PopUpeAlertTypeCallLawyercButtonFacebook();
						dialog.cancel();
						instance.onAndroid = false;
					}
				});

				Button button2 = (Button) dialogLayout.findViewById(R.id.button2);
				button2.setOnClickListener(new OnClickListener() {             
					@Override
					public void onClick(View v) {
						ADVLog.d(TAG, "Instagram");
						instance.PopUpeAlertTypeCallLawyercButtonInstagram();
						dialog.cancel();
						instance.onAndroid = false;
					}
				});

				Button button3 = (Button) dialogLayout.findViewById(R.id.button3);
				button3.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// The third button only closes the dialog; no native callback is made.
						ADVLog.d(TAG, "Cancel");
						dialog.cancel();
						instance.onAndroid = false;
					}
				});
				dialog.setView(dialogLayout);
				dialog.show();
			}
		});
	}


	/*************************************************************
	 * Shows popup for insufficient Cash
	 *************************************************************/
	public static void showPopupInsufficientCash() 
	{
		// Not cancelable: Ok only clears the flag, while Earn Cash first asks native code to open
		// the store.
		if(instance.onAndroid)	return;
		instance.onAndroid = true;
		mainActivity.runOnUiThread(new Runnable() {
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
				builder.setMessage("Earn money to build more business.")
				.setTitle("INSUFFICIENT CASH")
				.setCancelable(false)
				.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						instance.onAndroid = false;				
					}
				})
				.setPositiveButton("Earn Cash", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						instance.PopUpInsufficientCashOpenStore();						
						instance.onAndroid = false;
					}
				});
				AlertDialog alert = builder.create();
				alert.show();
			}
		});
	}
	/*************************************************************
	 * Shows popup for insufficient Gem
	 *************************************************************/
	public static void showPopupInsufficientGem() 
	{
		// Logged before the guard, so this line also appears when the popup is dropped as busy.
		ADVLog.d("juju", "popupgem");
		if(instance.onAndroid)	return;
		instance.onAndroid = true;
		mainActivity.runOnUiThread(new Runnable() {
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
				builder.setMessage("Earn crystal to build special business.")
				.setTitle("INSUFFICIENT CRYSTAL")
				.setCancelable(false)
				.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						instance.onAndroid = false;
					}
				})
				.setPositiveButton("Earn Crystal", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						instance.PopupInsufficientGemOpenStore();
						instance.onAndroid = false;
					}
				});
				AlertDialog alert = builder.create();
				alert.show();
			}
		});
	}
	/***************************************************************************************
	 * Shows popup to confirm loading data from cloud
	 ***************************************************************************************/
	public static void showPopupLoadFromCloud()	{
		// YES and NO report true and false to showPopupLoadFromCloudConfirmation; the dialog
		// cannot be cancelled, so no cancel listener is set.
		if(instance.onAndroid)
			return;
		
		instance.onAndroid = true;
		mainActivity.runOnUiThread(new Runnable() {
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
				builder.setMessage("Are you sure you want to load data from cloud? Your current progress will be overwritten.")
				.setTitle("Load From Cloud")
				.setCancelable(false)
				.setPositiveButton("YES", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						instance.showPopupLoadFromCloudConfirmation(true);
						instance.onAndroid = false;
					}
				})
				.setNegativeButton("NO", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						instance.showPopupLoadFromCloudConfirmation(false);
						instance.onAndroid = false;
					}
				});
				AlertDialog alert = builder.create();
				alert.show();
			}
		});
	}
	/**********************************************************************************************************************
	 * Shows popup with the given message and title
	 **********************************************************************************************************************/
	public static void showPopupOtherWithTitle(final String message, final String title)	{
		// A generic information dialog whose text and title come from the caller; both listeners
		// only clear the flag.
		if(instance.onAndroid)
			return;

		instance.onAndroid = true;
		mainActivity.runOnUiThread(new Runnable() {
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
				builder.setMessage(message)
				.setTitle(title)
				.setCancelable(true)
				.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						instance.onAndroid = false;
					}
				})
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface dialog) {
						instance.onAndroid = false;
					}
				});
				AlertDialog alert = builder.create();
				alert.show();
			}
		});
		

	}
	/********************************************************************************************************************
	 * Shows popup to confirm overwriting the cloud save
	 ********************************************************************************************************************/
	public static void showPopupSaveToCloud()
	{
		// Same text as upload check code 1, but its answer goes to
		// showPopupSaveToCloudConfirmation with no return code.
		if(instance.onAndroid)
			return;
		
		instance.onAndroid = true;

		mainActivity.runOnUiThread(new Runnable() {
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
				builder.setMessage("Are you sure you want to overwrite your current cloud save? You will not be able to recover previous save data.")
				.setTitle("Save To Cloud")
				.setCancelable(false)
				.setPositiveButton("YES", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						instance.showPopupSaveToCloudConfirmation(true);
						instance.onAndroid = false;
					}
				})
				.setNegativeButton("NO", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						instance.showPopupSaveToCloudConfirmation(false);
						instance.onAndroid = false;
					}
				});
				AlertDialog alert = builder.create();
				alert.show();
			}
		});
	  
	}
	/***********************************************************************************************************************
	 * Shows popup offering to create a cloud save when none exists
	 ***********************************************************************************************************************/
	public static void showPopupSaveToCloud1()
	{
		// Reached directly or through return code 0 of either cloud check; its answer goes to
		// showPopupSaveToCloud1Confirmation.
		if(instance.onAndroid)
			return;
		
		instance.onAndroid = true;
		mainActivity.runOnUiThread(new Runnable() {
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
				builder.setMessage("You do not have a save data. Would you like to create one now?")
				.setTitle("Save To Cloud")
				.setCancelable(false)
				.setPositiveButton("YES", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						instance.showPopupSaveToCloud1Confirmation(true);
						instance.onAndroid = false;
					}
				})
				.setNegativeButton("NO", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						instance.showPopupSaveToCloud1Confirmation(false);
						instance.onAndroid = false;
					}
				});
				AlertDialog alert = builder.create();
				alert.show();
			}
		});
	}
	/************************************************************************************************************************************
	 * Shows popup asking to restart the game after loading data
	 ************************************************************************************************************************************/
	public static void showPopupSaveToCloudFinish()
	{
		// Its single OK button reports true, and the dialog cannot be cancelled, so native code
		// receives true on every path that closes it.
		if(instance.onAndroid)
			return;
		
		instance.onAndroid = true;
		mainActivity.runOnUiThread(new Runnable() {
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
				builder.setMessage("You must restart the game to use your load data. Please reopen the game.")
				.setTitle("Load Success")
				.setCancelable(false)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						instance.showPopupSaveToCloudFinishConfirmation(true);
						instance.onAndroid = false;
					}
				});
				AlertDialog alert = builder.create();
				alert.show();
			}
		});
	}
	/*************************************************************
	 * Show popup dialog to ask about user's intension for sharing user's cash 
	 *************************************************************/
	public static void showPopupShareCash() {
		// Connectivity is checked before the busy flag; when offline, the connection popup (itself
		// guarded) is shown and this request is discarded.
		if(!ADVUtil.checkInternet())	{
			ADVPopUpManager.showFailedConnectionPopup();	
			return;
		}
		if(instance.onAndroid)	return;
		instance.onAndroid = true;
		mainActivity.runOnUiThread(new Runnable() {
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
				builder.setMessage("")
				.setTitle("Share To")
				.setCancelable(true)
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface dialog) {
						instance.onAndroid = false;
					}
				});

				final AlertDialog dialog = builder.create();
				View dialogLayout = dialog.getLayoutInflater().inflate(R.layout.dialog, null);

				// Same three-button layout as the call lawyer dialog; the first two buttons report
				// to the share-cash native callbacks.
				Button button = (Button) dialogLayout.findViewById(R.id.button);
				button.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ADVLog.d(TAG, "Facebook");
						instance.PopUpeAlertTypeShareCashcButtonFacebook();
						dialog.cancel();
						instance.onAndroid = false;
					}
				});

				Button button2 = (Button) dialogLayout.findViewById(R.id.button2);
				button2.setOnClickListener(new OnClickListener() {             
					@Override
					public void onClick(View v) {
						ADVLog.d(TAG, "Instagram");
						instance.PopUpeAlertTypeShareCashcButtonInstagram();
						dialog.cancel();
						instance.onAndroid = false;
					}
				});

				Button button3 = (Button) dialogLayout.findViewById(R.id.button3);
				button3.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ADVLog.d(TAG, "Cancel");
						dialog.cancel();
						instance.onAndroid = false;
					}
				});
				dialog.setView(dialogLayout);
				dialog.show();
			}
		});
	}
	/*************************************************************
	 * Show popup dialog to ask about user's intension for sharing user's Gem 
	 *************************************************************/
	public static void showPopupShareGem() {
		// Same offline handling and three-button layout as showPopupShareCash, reporting to the
		// share-gem callbacks instead.
		if(!ADVUtil.checkInternet())	{
			ADVPopUpManager.showFailedConnectionPopup();		
			return;
		}
		if(instance.onAndroid)	return;
		instance.onAndroid = true;
		mainActivity.runOnUiThread(new Runnable() {
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
				builder.setMessage("")
				.setTitle("Share To")
				.setCancelable(true)
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface dialog) {
						instance.onAndroid = false;
					}
				});

				final AlertDialog dialog = builder.create();
				View dialogLayout = dialog.getLayoutInflater().inflate(R.layout.dialog, null);

				Button button = (Button) dialogLayout.findViewById(R.id.button);
				button.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ADVLog.d(TAG, "Facebook");
						instance.PopUpeAlertTypeShareGemcButtonFacebook();
						dialog.cancel();
						instance.onAndroid = false;
					}
				});

				Button button2 = (Button) dialogLayout.findViewById(R.id.button2);
				button2.setOnClickListener(new OnClickListener() {             
					@Override
					public void onClick(View v) {
						ADVLog.d(TAG, "Instagram");
						instance.PopUpeAlertTypeShareGemcButtonInstagram();
						dialog.cancel();
						instance.onAndroid = false;
					}
				});

				Button button3 = (Button) dialogLayout.findViewById(R.id.button3);
				button3.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ADVLog.d(TAG, "Cancel");
						dialog.cancel();
						instance.onAndroid = false;
					}
				});
				dialog.setView(dialogLayout);
				dialog.show();
			}
		});
		
	}
	/************************************************************************************************************************
	 * Show popup dialog to share in order to upgrade business
	 ************************************************************************************************************************/
	public static void showPopupShareUpgrade() {
		// Same offline check and layout, with a fixed message; the first two buttons report to the
		// share-upgrade callbacks.
		if(!ADVUtil.checkInternet())	{
			ADVPopUpManager.showFailedConnectionPopup();		
			return;
		}
		if(instance.onAndroid)	return;
		instance.onAndroid = true;
		mainActivity.runOnUiThread(new Runnable() {
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
				builder.setMessage("Share a story to upgrade Comrade Consortium")
				.setTitle("Upgrade Business")
				.setCancelable(true)
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface dialog) {
						instance.onAndroid = false;
					}
				});

				final AlertDialog dialog = builder.create();
				View dialogLayout = dialog.getLayoutInflater().inflate(R.layout.dialog, null);

				Button button = (Button) dialogLayout.findViewById(R.id.button);
				button.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ADVLog.d(TAG, "Facebook");
						instance.PopUpeAlertTypeShareUpgradecButtonFacebook();
						dialog.cancel();
						instance.onAndroid = false;
					}
				});

				Button button2 = (Button) dialogLayout.findViewById(R.id.button2);
				button2.setOnClickListener(new OnClickListener() {             
					@Override
					public void onClick(View v) {
						ADVLog.d(TAG, "Instagram");
						instance.PopUpeAlertTypeShareUpgradecButtonInstagram();
						dialog.cancel();
						instance.onAndroid = false;
					}
				});

				Button button3 = (Button) dialogLayout.findViewById(R.id.button3);
				button3.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ADVLog.d(TAG, "Cancel");
						dialog.cancel();
						instance.onAndroid = false;
					}
				});
				dialog.setView(dialogLayout);
				dialog.show();
			}
		});
	}
	/*************************************************************************************************************************
	 * Shows popup when the shop is unavailable
	 *************************************************************************************************************************/
	public static void showPopupShopUnavailable()
	{
		// Shows without checking or setting onAndroid; both listeners still clear the flag.
		mainActivity.runOnUiThread(new Runnable() {
			public void run() {
		      	 AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
		      	builder.setMessage("You can't do this right now, please try again later.")
		      	       .setTitle("Shop Unavailable")
		      	       .setCancelable(false)
		      	       .setPositiveButton("OK", new DialogInterface.OnClickListener() {
		      	           public void onClick(DialogInterface dialog, int id) {
		      	        	instance.onAndroid = false;	
		      	           }
		      	       })
		      	       .setOnCancelListener(new DialogInterface.OnCancelListener() {
		      	    	   public void onCancel(DialogInterface dialog) {
		      	    		   instance.onAndroid = false;	
		      	    	   }
		      	       });
		      	    AlertDialog alert = builder.create();
		      	    alert.show();
			}
		});
		
	}

	/*********************************************************************************************************
	 * Shows popup that the Invisible Hand free trial is in progress
	 *********************************************************************************************************/
	public static void showPopupUseFreeTrialInvisibleHand()
	{
		// Informational only: Okay tells native code that the dialog was acknowledged, through a
		// callback with no arguments.
		if(instance.onAndroid)	return;
		instance.onAndroid = true;
		mainActivity.runOnUiThread(new Runnable() {
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
				builder.setMessage("Invisible Hands made your every tap more powerful for 1 hour. Build more, build faster!")
				.setTitle("Invisible Hands in Progress")
				.setCancelable(false)
				.setPositiveButton("Okay", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						instance.showPopupUseFreeTrialInvisibleHandConfirmation();
						instance.onAndroid = false;
					}
				});
				AlertDialog alert = builder.create();
				alert.show();
			}
		});
	}
	
	/**********************************************************************************************************************
	 * Shows popup that the Secure Investment free trial is in progress
	 **********************************************************************************************************************/
	public static void showPopupUseFreeTrialSecureInvestment()
	{
		// Same shape as the Invisible Hand trial dialog, reporting to its own acknowledgement
		// callback.
		if(instance.onAndroid)	return;
		instance.onAndroid = true;
		mainActivity.runOnUiThread(new Runnable() {
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
				builder.setMessage("www.portal.example")
				.setTitle("Secure Investment in Progress")
				.setCancelable(false)
				.setPositiveButton("Okay", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						instance.showPopupUseFreeTrialSecureInvestmentConfirmation();
						instance.onAndroid = false;						
					}
				});
				AlertDialog alert = builder.create();
				alert.show();
			}
		});
	}
		
	/********************************************************************************************
	 * Shows popup when a video is not available
	 ********************************************************************************************/
	public static void showPopupVideoNotAvailable()
	{
		// Cancelable; Close and cancel both only clear the flag.
		if(instance.onAndroid)	return;
		instance.onAndroid = true;
		mainActivity.runOnUiThread(new Runnable() {
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
				builder.setMessage("Video not available.\nPlease try again later.")
				.setTitle("Video not Available")
				.setCancelable(true)
				.setPositiveButton("Close", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						instance.onAndroid = false;
					}
				})
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface dialog) {
						instance.onAndroid = false;	
					}
				});
				AlertDialog alert = builder.create();
				alert.show();
			}
		});
	}

	/*************************************************************
	 * Show popup dialog asking the user to rate the app
	 *************************************************************/
	public static void showRatePopup() {
		// Not guarded, which lets showFeedbackPopup open it while the flag is still set.
		mainActivity.runOnUiThread(new Runnable() {
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
				builder.setMessage("Give us Some lovin.. Rate 5 stars and leave nice comments :")
				.setTitle("Rate our App")
				.setCancelable(true)
				.setPositiveButton("Rate Now", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						instance.PopUpeAlertTypeRateAppcButtonRateNow();
						mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mainActivity.getPackageName())));
						instance.onAndroid = false;
					}
				})
				.setNegativeButton("Close", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						instance.onAndroid = false;	
					}
				})
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface dialog) {
						instance.onAndroid = false;	
					}
				});;
				AlertDialog alert = builder.create();
				alert.show();
			}
		});
		
	}
	

	/*************************************************************
	 * Show popup dialog to ask about user's intension to reset the game
	 *************************************************************/
	public static void showResetGamePopup()	{
		// Guarded like the other dialogs; Cancel and dismissal just clear the flag.
		if(instance.onAndroid)	return;
		instance.onAndroid = true;
		mainActivity.runOnUiThread(new Runnable() {
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
				builder.setMessage("You're about to reset this game. All progress, IAP, and leaderboard will be erased.")
				.setTitle("Reset Game")
				.setCancelable(true)
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						instance.onAndroid = false;
					}
				})
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// Yes notifies native code first, then opens the database, deletes from
						// local_leaderboard and global_leaderboard, and closes it again; the open
						// has to come before the deletes and the close after them.
						instance.PopUpeAlertTypeResetGamecButtonYes();
						ADVDatabaseManager.getInstance().openDatabase();
						ADVDatabaseManager.getInstance().getMydatabase().delete("local_leaderboard", "", null);
						ADVDatabaseManager.getInstance().getMydatabase().delete("global_leaderboard", "", null);
						ADVDatabaseManager.getInstance().closeDatabase();
						instance.onAndroid = false;
					}
				})
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface dialog) {
						instance.onAndroid = false;	
					}
				});
				AlertDialog alert = builder.create();
				alert.show();
			}
		});
	}
	

	/**
	 * Declared native, so these are implemented in native code through JNI; the dialog listeners
	 * above call them on the UI thread with the singleton as receiver. businessId is passed
	 * through unchanged from showPopUpConfirmationBuyBusiness.
	 */
	public native void PopUpConfirmationBuyBusiness(boolean isYes, String businessId);
	public native void PopUpConfirmationExit();
	public native void PopUpConfirmationInviteFriend(boolean isYes);
	public native void PopUpConfirmationUseGemBackFromFuture(boolean isYes);
	public native void PopUpConfirmationUseGemGameLayer(boolean isYes);
	public native void PopUpConfirmationUseGemUpgrade(boolean isYes);
	public native void PopupInsufficientGemOpenStore();
	public native void PopUpInsufficientCashOpenStore();
	public native void PopUpSorceryInvisibleHand(boolean isYes);
	public native void PopUpSorcerySecureInvestment(boolean isYes);
	public native void PopUpeAlertTypeCallLawyercButtonFacebook();
	public native void PopUpeAlertTypeCallLawyercButtonInstagram();
	public native void PopUpeAlertTypeFeedbackcButtonCancel();
	public native void PopUpeAlertTypeFeedbackcButtonConfused();
	public native void PopUpeAlertTypeFeedbackcButtonUnhappy();
	public native void PopUpeAlertTypeRateAppcButtonRateNow();
	public native void PopUpeAlertTypeResetGamecButtonYes();
	public native void PopUpeAlertTypeShareCashcButtonFacebook();
	public native void PopUpeAlertTypeShareCashcButtonInstagram();
	public native void PopUpeAlertTypeShareGemcButtonFacebook();
	public native void PopUpeAlertTypeShareGemcButtonInstagram();
	public native void PopUpeAlertTypeShareUpgradecButtonFacebook();
	public native void PopUpeAlertTypeShareUpgradecButtonInstagram();
	/**
	 * The return code is the same one passed to cloudSaveCheckSaveDataDownload, so native code can
	 * tell which of the four dialogs the answer belongs to.
	 */
	public native void showPopupCheckSaveDataDownloadConfirmation(int returnCode, boolean isYes);
	/**
	 * Receives the upload check's return code with the answer, matching how the download check
	 * reports its result.
	 */
	public native void showPopupCheckSaveDataUploadConfirmation(int returnCode, boolean isYes);
	public native void showPopupLoadFromCloudConfirmation(boolean isYes);
	public native void showPopupLoadSaveDataFinishConfirmation(boolean isYes);
	public native void showPopupSaveToCloud1Confirmation(boolean isYes);
	public native void showPopupSaveToCloudConfirmation(boolean isYes);
	public native void showPopupSaveToCloudFinishConfirmation(boolean isYes);
	public native void showPopupUploadSaveDataFinishConfirmation(boolean isYes);
	/**
	 * Neither free-trial acknowledgement takes arguments, since those dialogs offer only an Okay
	 * button.
	 */
	public native void showPopupUseFreeTrialInvisibleHandConfirmation();
	public native void showPopupUseFreeTrialSecureInvestmentConfirmation();
}
