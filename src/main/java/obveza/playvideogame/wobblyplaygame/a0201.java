/*
 * Drives the guide menu screen that a02 opens. Only the native card and the bottom bar go through
 * this activity's onClick guard and pressedOnClick. The two gif views and the guidelines and
 * subscriptions rows get anonymous listeners in onCreate that skip that guard. The guidelines row
 * gives ScreenFlow.openScreen an action that starts GuideMenuActivity, and the subscriptions row
 * gives it one that sets Topic.selected and then starts discription. Link views build a Custom
 * Tabs intent inside an action for ScreenFlow.openLink, and back passes a finish action to
 * ScreenFlow.back.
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
import common.Topic;

import obveza.playvideogame.wobblyplaygame.adutils.Guide_AppClass;

import pl.droidsonroids.gif.GifImageView;

/**
 * This activity is the listener only for cardNative and imgBottombar, so pressedOnClick needs
 * cases for just those two ids.
 */
public class a0201 extends AppCompatActivity implements View.OnClickListener {

    public CardView nativeCard;
    public GifImageView gifButton1;
    public GifImageView gifButton2;
    public ImageView bottomBarImage;
    /**
     * Guards only clicks that reach onClick, which are the card and the bottom bar; the gif and
     * row listeners never read or update it.
     */
    public long lastClickTime = 0;
    public LinearLayout guidelinesLayout;
    public LinearLayout subscriptionsLayout;


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.a0201);

        nativeCard = findViewById(R.id.cardNative);
        nativeCard.setOnClickListener(this);
        bottomBarImage = findViewById(R.id.imgBottombar);
        bottomBarImage.setOnClickListener(this);

        // A missing or empty isNative hides the card and a case-insensitive True shows it, while
        // any other value keeps the layout default; isBanner follows the same rule for the bottom
        // bar.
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

        gifButton1 = findViewById(R.id.gifImageView1);

        if (Guide_AppClass.preferences.getString("gif1", "").equalsIgnoreCase("True")) {
            gifButton1.setVisibility(View.VISIBLE);
        } else if (Guide_AppClass.preferences.getString("gif1", "").equalsIgnoreCase("")) {
            gifButton1.setVisibility(View.GONE);
        }
        // This anonymous listener calls ScreenFlow.openLink itself and bypasses onClick, so its
        // taps are not throttled. Its action reads link2, while gifButton2's reads link.
        gifButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ScreenFlow.openLink(a0201.this, new ScreenFlow.Action() {
                    @Override
                    public final void run() {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        BinderExtra.put("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ToolbarColor.get(a0201.this));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");
                        intent.setData(Uri.parse(Guide_AppClass.preferences.getString("link2", "")));
                        Links.open(a0201.this, intent);
                    }
                });
            }
        });
        gifButton2 = findViewById(R.id.gifImageView2);
        // Because equalsIgnoreCase is used, lowercase true matches exactly the values that True
        // matches in the other checks.
        if (Guide_AppClass.preferences.getString("gif2", "").equalsIgnoreCase("true")) {
            gifButton2.setVisibility(View.VISIBLE);
        } else if (Guide_AppClass.preferences.getString("gif2", "").equalsIgnoreCase("")) {
            gifButton2.setVisibility(View.GONE);
        }
        gifButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ScreenFlow.openLink(a0201.this, new ScreenFlow.Action() {
                    @Override
                    public final void run() {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        BinderExtra.put("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ToolbarColor.get(a0201.this));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");
                        intent.setData(Uri.parse(Guide_AppClass.preferences.getString("link", "")));
                        Links.open(a0201.this, intent);
                    }
                });
            }
        });

        // Both rows must exist in layout a0201, because a null from findViewById would throw at
        // setOnClickListener.
        guidelinesLayout = findViewById(R.id.guidelines);
        subscriptionsLayout = findViewById(R.id.subscriptions);
        guidelinesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                ScreenFlow.openScreen(a0201.this, new ScreenFlow.Action() {
                    @Override
                    public final void run() {
                        a0201.this.startActivity(new Intent(a0201.this, GuideMenuActivity.class));
                    }
                });
            }
        });

        subscriptionsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                ScreenFlow.openScreen(a0201.this, new ScreenFlow.Action() {
                    @Override
                    public final void run() {
                        // Topic.selected is static, so 9 stays set for any later reader until
                        // another write. It is assigned before startActivity, so it is already in
                        // place when discription is created.
                        Topic.selected = 9;
                        a0201.this.startActivity(new Intent(a0201.this, discription.class));
                    }
                });
            }
        });

    }


    /**
     * Back alone never finishes this screen, because the finish call lives in an action handed to
     * ScreenFlow.back.
     */
    @Override
    public final void onBackPressed() {
        ScreenFlow.back(this, new ScreenFlow.Action() {
            @Override
            public final void run() {
                a0201.this.finish();
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Ignores clicks that come within two seconds of the previous one.
        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
            return;
        }
        // Set only on an accepted click; a click at 3000 ms after one accepted at 1500 ms is
        // dropped because 1500 < 2000.
        lastClickTime = SystemClock.elapsedRealtime();
        pressedOnClick(v);
    }


    /**
     * Only the card and the bottom bar reach this method. Default returns, so openLink never
     * receives the initial null action.
     */
    public void pressedOnClick(View view) {
        ScreenFlow.Action action = null;
        switch (view.getId()) {
            case R.id.cardNative:
                action = new ScreenFlow.Action() {
                    @Override
                    public final void run() {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        // A null-binder session extra makes this VIEW intent a Custom Tabs request
                        // with no bound session, and the link is read when run() executes.
                        BinderExtra.put("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ToolbarColor.get(a0201.this));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");
                        intent.setData(Uri.parse(Guide_AppClass.preferences.getString("link", "")));
                        Links.open(a0201.this, intent);
                    }
                };
                break;
            // Builds the same intent as the card case but from link2.
            case R.id.imgBottombar:
                action = new ScreenFlow.Action() {
                    @Override
                    public final void run() {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        BinderExtra.put("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ToolbarColor.get(a0201.this));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");
                        intent.setData(Uri.parse(Guide_AppClass.preferences.getString("link2", "")));
                        Links.open(a0201.this, intent);
                    }
                };
                break;
            default:
                return;
        }

        // Runs for both link cases, after each has assigned a non-null action.
        ScreenFlow.openLink(this, action);
    }
}
