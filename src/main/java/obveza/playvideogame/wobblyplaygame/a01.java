/*
 * Drives the first menu screen. onCreate registers the share, rate and start rows and four link
 * views with this activity as their click listener. It sets each optional view's visibility from
 * string flags in Guide_AppClass.preferences and builds an exit dialog and a thank-you dialog up
 * front. Every click passes the two-second guard in onClick, which shares one lastClickTime across
 * all these views, and then pressedOnClick picks the action by view id. Share and rate start
 * system intents directly, and start wraps the launch of a02 in an action for
 * ScreenFlow.openScreen. The link views build a Custom Tabs intent inside an action handed to
 * ScreenFlow.openLink, and back shows the exit dialog.
 */
package obveza.playvideogame.wobblyplaygame;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import ads.ScreenFlow;
import common.BinderExtra;
import common.Links;
import common.ToolbarColor;

import obveza.playvideogame.wobblyplaygame.adutils.Guide_AppClass;

import pl.droidsonroids.gif.GifImageView;

/**
 * Serves as the one OnClickListener for its own views, so a view registered in onCreate without a
 * matching case in pressedOnClick falls to default and does nothing.
 */
public class a01 extends AppCompatActivity implements View.OnClickListener {

    public CardView nativeCard;
    public GifImageView gifButton1;
    public GifImageView gifButton2;
    public ImageView bottomBarImage;
    /**
     * Holds SystemClock.elapsedRealtime milliseconds of the last accepted click and starts at 0;
     * ignored clicks leave it unchanged.
     */
    public long lastClickTime = 0;
    /**
     * Built once in onCreate and shown by onBackPressed; its buttons are wired to ExitNoClick,
     * ExitYesClick, ExitRateClick and ExitNativeClick, each given this activity.
     */
    public Dialog exitDialog;
    public Dialog thankYouDialog;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.a01);

        // Layout a01 must contain every id looked up here, because a null from findViewById would
        // make the next setOnClickListener throw.
        LinearLayout sharebtn = findViewById(R.id.share);
        sharebtn.setOnClickListener(a01.this);

        LinearLayout rate_btn = findViewById(R.id.rate);
        rate_btn.setOnClickListener(a01.this);

        LinearLayout start_btn = findViewById(R.id.start);
        start_btn.setOnClickListener(a01.this);

        nativeCard = findViewById(R.id.cardNative);
        nativeCard.setOnClickListener(a01.this);

        bottomBarImage = findViewById(R.id.imgBottombar);
        bottomBarImage.setOnClickListener(a01.this);

        gifButton1 = findViewById(R.id.gifImageView1);
        gifButton1.setOnClickListener(this);

        gifButton2 = findViewById(R.id.gifImageView2);
        gifButton2.setOnClickListener(this);


        // Flags are read with an empty default, so a missing key counts as empty and hides the
        // view, and a case-insensitive True shows it; any other value keeps the visibility the
        // layout gives it.
        if (Guide_AppClass.preferences.getString("isNative", "").equalsIgnoreCase("")) {
            nativeCard.setVisibility(View.GONE);
        } else if (Guide_AppClass.preferences.getString("isNative", "").equalsIgnoreCase("True")) {
            nativeCard.setVisibility(View.VISIBLE);
        }


        if (Guide_AppClass.preferences.getString("isBanner", "").equalsIgnoreCase("")) {
            bottomBarImage.setVisibility(View.GONE);
        } else if (Guide_AppClass.preferences.getString("isBanner", "").equalsIgnoreCase("True")) {
            bottomBarImage.setVisibility(View.VISIBLE);
        }

        if (Guide_AppClass.preferences.getString("gif1", "").equalsIgnoreCase("True")) {
            gifButton1.setVisibility(View.VISIBLE);
        } else if (Guide_AppClass.preferences.getString("gif1", "").equalsIgnoreCase("")) {
            gifButton1.setVisibility(View.GONE);
        }
        if (Guide_AppClass.preferences.getString("gif2", "").equalsIgnoreCase("True")) {
            gifButton2.setVisibility(View.VISIBLE);
        } else if (Guide_AppClass.preferences.getString("gif2", "").equalsIgnoreCase("")) {
            gifButton2.setVisibility(View.GONE);
        }



        // The dialog is inflated once here rather than on each back press, so every later show()
        // reuses the same views and listeners.
        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.exit);
        // A transparent window background lets the exit layout's own shape show instead of the
        // default dialog frame.
        exitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // This lookup searches the dialog's layout, so this cardNative is a separate view from the
        // activity's nativeCard, and it follows the same isNative rule.
        CardView nativeCardexit = exitDialog.findViewById(R.id.cardNative);
        if (Guide_AppClass.preferences.getString("isNative", "").equalsIgnoreCase("")) {
            nativeCardexit.setVisibility(View.GONE);
        } else if (Guide_AppClass.preferences.getString("isNative", "").equalsIgnoreCase("True")) {
            nativeCardexit.setVisibility(View.VISIBLE);
        }

        // The dialog views get their own listener objects instead of this activity, so they do not
        // pass through the two-second guard in onClick.
        nativeCardexit.setOnClickListener(new ExitNativeClick(this));
        TextView tv_yesh = exitDialog.findViewById(R.id.tv_yesh);
        TextView tv_rate = exitDialog.findViewById(R.id.tv_rate);
        TextView tv_no = exitDialog.findViewById(R.id.tv_no);


        tv_no.setOnClickListener(new ExitNoClick(this));


        tv_yesh.setOnClickListener(new ExitYesClick(this));


        tv_rate.setOnClickListener(new ExitRateClick(this));

        // Built the same way as the exit dialog, and its own cardNative view also follows the
        // isNative rule.
        thankYouDialog = new Dialog(this);
        thankYouDialog.setContentView(R.layout.thankyou);
        thankYouDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        CardView nativeCardhank = thankYouDialog.findViewById(R.id.cardNative);

        if (Guide_AppClass.preferences.getString("isNative", "").equalsIgnoreCase("")) {
            nativeCardhank.setVisibility(View.GONE);
        } else if (Guide_AppClass.preferences.getString("isNative", "").equalsIgnoreCase("True")) {
            nativeCardhank.setVisibility(View.VISIBLE);
        }

        nativeCardhank.setOnClickListener(new ThankYouNativeClick(this));

        TextView tv_yes = thankYouDialog.findViewById(R.id.tv_yesh);

        tv_yes.setOnClickListener(new ThankYouYesClick(this));


    }


    /**
     * Overrides back without calling super, so back alone never finishes this activity; leaving
     * depends on the exit dialog's listeners.
     */
    @Override
    public final void onBackPressed() {
        exitDialog.show();
    }


    @Override
    public void onClick(View v) {
        // Ignores clicks that come within two seconds of the previous one.
        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
            return;
        }
        // Set only on an accepted click. With the last accepted click at 10000 ms, a click at
        // 11500 is dropped because 1500 < 2000, and a click at 12000 passes because 2000 is not <
        // 2000.
        lastClickTime = SystemClock.elapsedRealtime();
        pressedOnClick(v);
    }
    /**
     * Cases that act at once return inside the switch, while the link cases only assign action and
     * break to the single openLink call. Default returns, so that call never receives the initial
     * null.
     */
    public void pressedOnClick(View view) {
        ScreenFlow.Action action = null;
        switch (view.getId()) {
            case R.id.share:
                try {
                    Intent sharing = new Intent("android.intent.action.SEND");
                    sharing.setType("text/plain");
                    sharing.putExtra("android.intent.extra.SUBJECT", getString(R.string.app_name));
                    sharing.putExtra("android.intent.extra.TEXT", "\nLet me recommend you this application\n\n" + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n");
                    startActivity(Intent.createChooser(sharing, "choose one"));
                    return;
                } catch (Exception e) {
                    return;
                }
            case R.id.rate:
                final String appPackageName = getPackageName();
                try {
                    // The market: scheme is tried first; if no installed app handles it,
                    // ActivityNotFoundException leads to the same package id on the web Play Store
                    // URL.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    return;
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    return;
                }
            case R.id.start:
                // The launch of a02 is wrapped in an action handed to ScreenFlow.openScreen rather
                // than started here.
                ScreenFlow.openScreen(this, new ScreenFlow.Action() {
                    @Override
                    public final void run() {
                        a01.this.startActivity(new Intent(a01.this, a02.class));
                    }
                });
                return;
            case R.id.cardNative:
                // The preference is read inside run(), so the link used is whatever is stored when
                // the action is invoked, not when the card was tapped.
                action = new ScreenFlow.Action() {
                    @Override
                    public final void run() {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        // A session extra with a null binder marks this VIEW intent as a Custom
                        // Tabs request with no bound session, and the toolbar color and
                        // instant-apps extras belong to that request.
                        BinderExtra.put("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ToolbarColor.get(a01.this));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");
                        intent.setData(Uri.parse(Guide_AppClass.preferences.getString("link", "")));
                        Links.open(a01.this, intent);
                    }
                };
                break;
            // Builds the same intent as the card case but from link2; the gif cases repeat this
            // pair, with gifImageView1 using link and gifImageView2 using link2.
            case R.id.imgBottombar:
                action = new ScreenFlow.Action() {
                    @Override
                    public final void run() {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        BinderExtra.put("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ToolbarColor.get(a01.this));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");
                        intent.setData(Uri.parse(Guide_AppClass.preferences.getString("link2", "")));
                        Links.open(a01.this, intent);
                    }
                };

                break;
            case R.id.gifImageView1:
                action = new ScreenFlow.Action() {
                    @Override
                    public final void run() {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        BinderExtra.put("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ToolbarColor.get(a01.this));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");
                        intent.setData(Uri.parse(Guide_AppClass.preferences.getString("link", "")));
                        Links.open(a01.this, intent);
                    }
                };
                break;
            case R.id.gifImageView2:
                action = new ScreenFlow.Action() {
                    @Override
                    public final void run() {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        BinderExtra.put("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ToolbarColor.get(a01.this));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");
                        intent.setData(Uri.parse(Guide_AppClass.preferences.getString("link2", "")));
                        Links.open(a01.this, intent);
                    }
                };
                break;
            default:
                return;
        }
        // Reached only by the four link cases, each of which assigns a non-null action before
        // break.
        ScreenFlow.openLink(this, action);
    }
}
