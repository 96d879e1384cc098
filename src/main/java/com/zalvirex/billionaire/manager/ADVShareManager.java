/*
 * Builds Android share intents that send a game image plus text to one fixed app package or to the
 * default SMS app, and can also open a Facebook share dialog. Every share method except
 * postTwitter first calls saveImageToSDCard, which decodes the image at the given path and
 * re-encodes it as a JPEG in a Billionaire folder on external storage. Most methods then attach
 * that copy as a file Uri. createFacebookIntent instead decodes the copy into a bitmap and shows
 * it through ADVFacebookManager's shareDialog. Intents are started from the static
 * AppActivity.sAppActivity, so that activity must already be set before any share call.
 * postInstagram picks a random caption and image and hands them to createInstagramIntent, while
 * postTwitter opens a tweet web link.
 */
package com.zalvirex.billionaire.manager;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Telephony;
import android.util.Log;

import com.zalvirex.billionaire.ADVApplication;
import com.zalvirex.billionaire.AppActivity;
import com.zalvirex.billionaire.R;
import com.zalvirex.billionaire.util.ADVLog;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Random;

public class ADVShareManager {
    /**
     * Log tag passed to ADVLog in createEmailIntent and postTwitter.
     */
    static final String TAG = "ADVShareManager";
    private static AppActivity mainActivity = null;
    /**
     * Created on the first call to getInstance and kept for the life of the process.
     */
    private static ADVShareManager instance = null;

    protected ADVShareManager() {}

    /**
     * Copies the image at path, attaches the copy with a fixed subject and messageBody as text,
     * restricts the intent to the com.google.android.gm package, and launches it through a
     * chooser.
     */
    public static void createEmailIntent(String fileType, String path, String messageBody)
    {
        ADVLog.d(TAG, "createEmailIntent....." + messageBody);

        String screenshotURI = path;

        //保存图片到SDCard
        File file = saveImageToSDCard(screenshotURI);
        //转换成uri
        Uri uri = Uri.fromFile(file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(fileType);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // 邮件标题
        intent.putExtra(Intent.EXTRA_SUBJECT, "Let's play Billionaire!");
        intent.putExtra(Intent.EXTRA_TEXT, messageBody);
        // setPackage limits which app can handle the intent to this one package.
        intent.setPackage("com.google.android.gm");
        AppActivity.sAppActivity.startActivity(Intent.createChooser(intent, "Share to"));
    }

    public static void createFacebookIntent(String fileType, String path, String messageBody)
    {
        String screenshotURI = path;

        // Facebook gets the image as an in-memory bitmap decoded from the JPEG copy, not as a file
        // Uri.
        File file = saveImageToSDCard(screenshotURI);
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());

        SharePhoto photo = new SharePhoto.Builder()
                .setBitmap(bitmap)
                .build();
        SharePhotoContent content = new SharePhotoContent.Builder()
                .addPhoto(photo)
                .build();

        // Depends on the ADVFacebookManager singleton having a ready shareDialog.
        ADVFacebookManager.getInstance().shareDialog.show(content);
    }

    public static void createInstagramIntent(String type, String file, String caption) {
        final Intent instagramIntent = new Intent();
        instagramIntent.setAction(Intent.ACTION_SEND);
        instagramIntent.setType(type);

        // The JPEG copy is shared, not the file the caller passed.
        File mediaFile = saveImageToSDCard(file);
        final Uri instagramUri = Uri.fromFile(mediaFile);
        instagramIntent.putExtra(Intent.EXTRA_STREAM, instagramUri);
        instagramIntent.putExtra(Intent.EXTRA_TEXT, caption);
        instagramIntent.setPackage("com.instagram.android");
        AppActivity.sAppActivity.startActivity(Intent.createChooser(instagramIntent, "Share to"));
    }

    public static void createMessageIntent(String fileType, String path, String messageBody) {
        // Telephony.Sms.getDefaultSmsPackage exists only from API 19 (KITKAT), so older devices
        // take the else branch.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            String defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(AppActivity.sAppActivity);
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType(fileType);

            File file = saveImageToSDCard(path);
            Uri screenUri = Uri.fromFile(file);

            sendIntent.putExtra(Intent.EXTRA_TEXT, messageBody);
            sendIntent.putExtra(Intent.EXTRA_STREAM, screenUri);

            // getDefaultSmsPackage returns null when no default SMS app is set. The package is
            // then left open, and the system resolves among all ACTION_SEND handlers.
            if (defaultSmsPackage != null) {
                sendIntent.setPackage(defaultSmsPackage);
            }
            // Unlike the other share methods, this one starts the intent directly without a
            // chooser.
            AppActivity.sAppActivity.startActivity(sendIntent);
        } else {
            // Before API 19, only the text goes out through the mms-sms view intent and its
            // sms_body extra. No image is attached, and neither path nor fileType is used.
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            sendIntent.setType("vnd.android-dir/mms-sms");
            sendIntent.putExtra("sms_body", messageBody);
            AppActivity.sAppActivity.startActivity(sendIntent);
        }
    }

    public static void createTwitterIntent(String type, String file, String message) {
        final Intent twitterIntent = new Intent();
        twitterIntent.setAction(Intent.ACTION_SEND);
        twitterIntent.setType(type);

        File file_content = saveImageToSDCard(file);
        final Uri fileUri = Uri.fromFile(file_content);
        twitterIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        twitterIntent.putExtra(Intent.EXTRA_TEXT, message);
        // Restricted to the com.twitter.android package, in contrast to postTwitter, which goes
        // through a web URL.
        twitterIntent.setPackage("com.twitter.android");
        AppActivity.sAppActivity.startActivity(Intent.createChooser(twitterIntent, "Share to"));
    }

    public static void createWhatsappIntent(String type ,String file, String caption)
    {
        //保存图片到SDCard
        File pictureFile = saveImageToSDCard(file);
        Uri uri = Uri.fromFile(pictureFile);

        Intent whatsAppIntent = new Intent(Intent.ACTION_SEND);
        whatsAppIntent.setType(type);
        whatsAppIntent.putExtra(Intent.EXTRA_STREAM, uri);
        whatsAppIntent.putExtra(Intent.EXTRA_TEXT, caption);
        // Restricted to the com.whatsapp package.
        whatsAppIntent.setPackage("com.whatsapp");
        AppActivity.sAppActivity.startActivity(Intent.createChooser(whatsAppIntent, "Share to"));
    }

    /**
     * Lazy singleton accessor; the instance is built on the first call only.
     */
    public static ADVShareManager getInstance() {
        if (instance == null) {
            instance = new ADVShareManager();
        }
        return instance;
    }

    public static void postInstagram() {
        String caption = "";
        Bitmap bitmap = BitmapFactory.decodeResource(ADVApplication.getContext().getResources(), R.drawable.leg1);
        Random random = new Random();
        // nextInt(8) gives 0 to 7, so each value matches one case in both switches below.
        int n = random.nextInt(8);
        String value = "";
        // Cases 4 to 7 repeat the texts of cases 0 to 3, so four distinct captions are paired with
        // eight images.
        switch (n) {
            case 0:
                value = "The curse of making to much money #LOL\nHow did I get here? Check out #Billionaire by @zalvirex bit.ly/billi0naire #richkid #fabuluxe #photooftheday #fun #instagood #instadaily #love #me #follow";
                break;
            case 1:
                value = "What is it like to have too much money #LOL\nHow did I get here? Check out #Billionaire by @zalvirex bit.ly/billi0naire #richkid #fabuluxe #photooftheday #fun #instagood #instadaily #love #me #follow";
                break;
            case 2:
                value = "What to do with billions of money #LOL\nHow did I get here? Check out #Billionaire by @zalvirex bit.ly/billi0naire #richkid #fabuluxe #photooftheday #fun #instagood #instadaily #love #me #follow";
                break;
            case 3:
                value = "Life goal achieved!\nHow did I get here? Check out #Billionaire by @zalvirex bit.ly/billi0naire #richkid #fabuluxe #photooftheday #fun #instagood #instadaily #love #me #follow";
                break;
            case 4:
                value = "The curse of making to much money #LOL\nHow did I get here? Check out #Billionaire by @zalvirex bit.ly/billi0naire #richkid #fabuluxe #photooftheday #fun #instagood #instadaily #love #me #follow";
                break;
            case 5:
                value = "What is it like to have too much money #LOL\nHow did I get here? Check out #Billionaire by @zalvirex bit.ly/billi0naire #richkid #fabuluxe #photooftheday #fun #instagood #instadaily #love #me #follow";
                break;
            case 6:
                value = "What to do with billions of money #LOL\nHow did I get here? Check out #Billionaire by @zalvirex bit.ly/billi0naire #richkid #fabuluxe #photooftheday #fun #instagood #instadaily #love #me #follow";
                break;
            case 7:
                value = "Life goal achieved!\nHow did I get here? Check out #Billionaire by @zalvirex bit.ly/billi0naire #richkid #fabuluxe #photooftheday #fun #instagood #instadaily #love #me #follow";
                break;
        }

        // Pairs the chosen caption with drawable legN+1. For example, n = 5 gives the "too much
        // money" caption with leg6.
        switch(n){
            case 0:
                caption = value;
                bitmap = BitmapFactory.decodeResource(ADVApplication.getContext().getResources(), R.drawable.leg1);
                break;
            case 1:
                caption = value;
                bitmap = BitmapFactory.decodeResource(ADVApplication.getContext().getResources(), R.drawable.leg2);
                break;
            case 2:
                caption = value;
                bitmap = BitmapFactory.decodeResource(ADVApplication.getContext().getResources(), R.drawable.leg3);
                break;
            case 3:
                caption = value;
                bitmap = BitmapFactory.decodeResource(ADVApplication.getContext().getResources(), R.drawable.leg4);
                break;
            case 4:
                caption = value;
                bitmap = BitmapFactory.decodeResource(ADVApplication.getContext().getResources(), R.drawable.leg5);
                break;
            case 5:
                caption = value;
                bitmap = BitmapFactory.decodeResource(ADVApplication.getContext().getResources(), R.drawable.leg6);
                break;
            case 6:
                caption = value;
                bitmap = BitmapFactory.decodeResource(ADVApplication.getContext().getResources(), R.drawable.leg7);
                break;
            case 7:
                caption = value;
                bitmap = BitmapFactory.decodeResource(ADVApplication.getContext().getResources(), R.drawable.leg8);
                break;
        }
        // Written to one fixed name at the external storage root, so each call overwrites the
        // previous image.
        String file =Environment.getExternalStorageDirectory()+"/"+"myPhoto.jpg";
        final File photo=new File(file);
        FileOutputStream fOut;
        try {
            fOut = new FileOutputStream(photo);
            // Quality 90 here. createInstagramIntent then re-encodes this file at quality 100 into
            // Billionaire/myPhoto.jpg and shares that second copy.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fOut);
            fOut.flush();
            fOut.close();
            createInstagramIntent("image/*", file, caption);
        } catch (FileNotFoundException e) {
            Log.e("GREC", e.getMessage(), e);
        } catch (IOException e) {
            Log.e("GREC", e.getMessage(), e);
        }
    }

    /**
     * Opens a tweet web intent in whatever app handles the http URL. No image is sent, only the
     * message as the text query value.
     */
    public static void postTwitter(String message) {
        // Replaces & and # before building the URL, because a raw & would end the text parameter
        // and a raw # would start a fragment. For example, "Win & #rich" becomes "Win %26
        // %23rich". Other characters are left as they are.
        message = message.replace("&", "%26");
        message = message.replace("#", "%23");
        ADVLog.d(TAG, message);
        String url = "http://www.twitter.com/intent/tweet?text=" + message;
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        AppActivity.sAppActivity.startActivity(i);
    }

    /**
     * Takes the last "/" segment of path as the file name. For example, "/a/b/shot.png" becomes
     * <external storage>/Billionaire/shot.png. The content is written as JPEG at quality 100
     * whatever the extension.
     */
    public static File saveImageToSDCard(String path) {
        String[] split = path.split("/");
        String imageFile = split[split.length - 1];

        File file = new File(path);
        String absolutePath = file.getAbsolutePath();

        // decodeFile gives null for a missing or undecodable file. compress then throws, the catch
        // prints the stack trace, and the method still returns pictureFile, which may be empty or
        // absent.
        Bitmap bitmap = BitmapFactory.decodeFile(absolutePath);
        //创建文件路径
        File externalStorage = Environment.getExternalStorageDirectory();
        File externalStorageDir = new File(externalStorage.getAbsolutePath() + "/Billionaire/");
        // The return value is not checked, and the call has no effect if the folder already
        // exists.
        externalStorageDir.mkdirs();
        // A source file with the same name overwrites the earlier copy.
        File pictureFile = new File(externalStorageDir, imageFile);
        try {
            OutputStream fileOutputStream = new FileOutputStream(pictureFile);
            // 保存图片文件
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return pictureFile;
    }

    /**
     * Stores the activity in the static mainActivity field, shared by all callers.
     */
    public void initWithActivity(AppActivity _activity) {
        mainActivity = _activity;
    }

}
