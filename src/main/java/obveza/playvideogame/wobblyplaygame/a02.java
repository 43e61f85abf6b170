/*
 * Drives the second menu screen, which a01's start row opens. onCreate registers the livetips and
 * guide rows and four link views with this activity as their listener, and it sets the link views'
 * visibility from string flags in Guide_AppClass.preferences by the same rules as a01. Clicks pass
 * the two-second guard in onClick. Then pressedOnClick either gives ScreenFlow.openScreen an
 * action that starts LiveHighlightsActivity or a0201, or builds a Custom Tabs action for a link
 * view and gives it to ScreenFlow.openLink. Back hands ScreenFlow.back an action that finishes
 * this activity.
 */
package obveza.playvideogame.wobblyplaygame;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import ads.ScreenFlow;
import common.BinderExtra;
import common.Links;
import common.ToolbarColor;

import obveza.playvideogame.wobblyplaygame.adutils.Guide_AppClass;

import pl.droidsonroids.gif.GifImageView;

/**
 * Serves as the one OnClickListener for its views, so any id registered in onCreate needs a case
 * in pressedOnClick or the click does nothing.
 */
public class a02 extends AppCompatActivity implements View.OnClickListener {

    public CardView nativeCard;
    public GifImageView gifButton1;
    public GifImageView gifButton2;
    public ImageView bottomBarImage;
    /**
     * Holds elapsed-realtime milliseconds of the last accepted click and is shared by every view
     * this activity listens to.
     */
    public long lastClickTime = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.a02);


        // Layout a02 must contain each id looked up here, because a null result would make the
        // following setOnClickListener throw.
        LinearLayout livetips_btn = findViewById(R.id.livetips);
        livetips_btn.setOnClickListener(a02.this);

        LinearLayout guide_btn = findViewById(R.id.guide);
        guide_btn.setOnClickListener(a02.this);

        nativeCard = findViewById(R.id.cardNative);
        nativeCard.setOnClickListener(a02.this);

        bottomBarImage = findViewById(R.id.imgBottombar);
        bottomBarImage.setOnClickListener(a02.this);

        gifButton1 = findViewById(R.id.gifImageView1);
        gifButton1.setOnClickListener(this);

        gifButton2 = findViewById(R.id.gifImageView2);
        gifButton2.setOnClickListener(this);


        // An absent flag reads as the empty default and hides the view, and a case-insensitive
        // True shows it; any other value leaves the layout's visibility in place.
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


        // The gif flags check True first and then empty, and the order does not change the result
        // because a value matches at most one branch.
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
    }


    /**
     * Back does not finish directly. It passes a finish action to ScreenFlow.back, so the activity
     * closes only if that action is invoked.
     */
    @Override
    public final void onBackPressed() {
        ScreenFlow.back(this, new ScreenFlow.Action() {
            @Override
            public final void run() {
                a02.this.finish();
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Ignores clicks that come within two seconds of the previous one.
        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
            return;
        }
        // Updated only on an accepted click. With the last accepted click at 5000 ms, a click at
        // 6999 is ignored and 5000 stays stored, and a click at 7000 passes.
        lastClickTime = SystemClock.elapsedRealtime();
        pressedOnClick(v);
    }


    /**
     * The two screen cases call ScreenFlow.openScreen and return inside the switch, and the four
     * link cases assign action and break to the shared openLink call. Default returns, so that
     * call never sees the initial null.
     */
    public void pressedOnClick(View view) {
        ScreenFlow.Action action = null;
        switch (view.getId()) {
            case R.id.livetips:
                action = new ScreenFlow.Action() {
                    @Override
                    public final void run() {
                        a02.this.startActivity(new Intent(a02.this, LiveHighlightsActivity.class));
                    }
                };
                ScreenFlow.openScreen(this, action);
                return;
            case R.id.guide:
                action = new ScreenFlow.Action() {
                    @Override
                    public final void run() {
                        a02.this.startActivity(new Intent(a02.this, a0201.class));
                    }
                };
                ScreenFlow.openScreen(this, action);
                return;
            case R.id.cardNative:
                // The link preference is read inside run(), so the target is whatever is stored
                // when the action is invoked, not when the card was tapped.
                action = new ScreenFlow.Action() {
                    @Override
                    public final void run() {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        // A null-binder session extra makes this a Custom Tabs request with no
                        // bound session.
                        BinderExtra.put("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ToolbarColor.get(a02.this));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        // The package is pinned to Chrome. Without that app installed, no activity
                        // matches this intent, and the pin is dropped for another browser.
                        intent.setPackage("com.android.chrome");
                        intent.setData(Uri.parse(Guide_AppClass.preferences.getString("link", "")));
                        Links.open(a02.this, intent);
                    }
                };
                break;
            // Builds the same intent as the card case but from link2; the gif cases below repeat
            // the pair, with gifImageView1 using link and gifImageView2 using link2.
            case R.id.imgBottombar:
                action = new ScreenFlow.Action() {
                    @Override
                    public final void run() {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        BinderExtra.put("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ToolbarColor.get(a02.this));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");
                        intent.setData(Uri.parse(Guide_AppClass.preferences.getString("link2", "")));
                        Links.open(a02.this, intent);
                    }
                };

                break;
            case R.id.gifImageView1:
                action = new ScreenFlow.Action() {
                    @Override
                    public final void run() {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        BinderExtra.put("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ToolbarColor.get(a02.this));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");
                        intent.setData(Uri.parse(Guide_AppClass.preferences.getString("link", "")));
                        Links.open(a02.this, intent);
                    }
                };
                break;
            case R.id.gifImageView2:
                action = new ScreenFlow.Action() {
                    @Override
                    public final void run() {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        BinderExtra.put("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ToolbarColor.get(a02.this));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");
                        intent.setData(Uri.parse(Guide_AppClass.preferences.getString("link2", "")));
                        Links.open(a02.this, intent);
                    }
                };
                break;
            default:
                return;
        }
        // Runs only for the link cases, each of which assigns a non-null action before break.
        ScreenFlow.openLink(this, action);
    }
}
