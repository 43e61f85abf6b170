/*
 * Shows a screen with live-stream and highlights entries, an optional promo card, a bottom bar
 * image and two animated images, their visibility driven by string flags in Guide_AppClass.prefs.
 * Each tap's action runs only inside an AdGate callback. The two entries use showOnNavigate to
 * start a020201 or a020202, while the card, bar and gifs use showOnLink to open a stored URL as a
 * Custom Tabs view intent via Links.open. The card and bar use this activity as listener, so their
 * taps pass the two-second filter in onClick before pressedOnClick dispatches them by id. Back
 * closes the screen after showOnBack.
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

import ads.AdGate;
import base.BaseActivity;
import common.BinderExtra;
import common.Links;
import common.TabColors;

import obveza.playvideogame.wobblyplaygame.adutils.Guide_AppClass;

import pl.droidsonroids.gif.GifImageView;

public class LiveHighlightsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The two entries have their own anonymous listeners, so they are not subject to the time
     * filter in onClick.
     */
    public LinearLayout livestreamLayout, highlightsLayout;
    public GifImageView gifImageView1,gifImageView2;
    public CardView nativeCard;
    public ImageView bottomBarImage;

    /**
     * Last accepted tap time for the card and bottom bar, updated only on an accepted tap. A tap
     * 1500 ms after the last accepted one is dropped; a tap 2000 ms after it passes, because 2000
     * is not below 2000.
     */
    public long lastClickTime = 0;

    @Override
    public final void onBackPressed() {
        // The screen finishes only when AdGate invokes proceed(), not directly on the back press.
        AdGate.showOnBack(LiveHighlightsActivity.this,new AdGate.Callback() {
            @Override
            public void proceed() {
                LiveHighlightsActivity.this.finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // ignore repeated taps within two seconds
        if (SystemClock.elapsedRealtime() - lastClickTime < 2000){
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        pressedOnClick(v);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.a0202);

        livestreamLayout = findViewById(R.id.livestream);
        highlightsLayout = findViewById(R.id.highlights);

        nativeCard = findViewById(R.id.cardNative);
        nativeCard.setOnClickListener(this);

        bottomBarImage = findViewById(R.id.imgBottombar);
        bottomBarImage.setOnClickListener(this);

        // Empty or absent hides the card, "True" in any case shows it, and any other value keeps
        // the visibility from layout a0202.
        if (Guide_AppClass.prefs.getString("isNative", "").equalsIgnoreCase("")) {
            nativeCard.setVisibility(View.GONE);
        } else if (Guide_AppClass.prefs.getString("isNative", "").equalsIgnoreCase("True")) {
            nativeCard.setVisibility(View.VISIBLE);
        }

        // isBanner is read independently of isNative, so the bottom bar can be visible while the
        // native card is hidden, or the other way round.
        if(Guide_AppClass.prefs.getString("isBanner", "").equalsIgnoreCase("True")){
            bottomBarImage.setVisibility(View.VISIBLE);
        }
        else if (Guide_AppClass.prefs.getString("isBanner", "").equalsIgnoreCase("")){
            bottomBarImage.setVisibility(View.GONE);
        }

        gifImageView1 = findViewById(R.id.gifImageView1);
        if (Guide_AppClass.prefs.getString("gif1", "").equalsIgnoreCase("True")) {
            gifImageView1.setVisibility(View.VISIBLE);
        } else if (Guide_AppClass.prefs.getString("gif1", "").equalsIgnoreCase("")) {
            gifImageView1.setVisibility(View.GONE);
        }

        gifImageView2 = findViewById(R.id.gifImageView2);
        if (Guide_AppClass.prefs.getString("gif2", "").equalsIgnoreCase("True")) {
            gifImageView2.setVisibility(View.VISIBLE);
        } else if (Guide_AppClass.prefs.getString("gif2", "").equalsIgnoreCase("")) {
            gifImageView2.setVisibility(View.GONE);
        }

        // As in the guide menu, gifImageView1 opens link2 and gifImageView2 opens link.
        gifImageView1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AdGate.showOnLink(LiveHighlightsActivity.this,new AdGate.Callback() {
                    @Override
                    public void proceed() {
                        // The intent is assembled only once AdGate calls proceed(), so the stored
                        // URL is read at that moment rather than at setup.
                        Intent intent = new Intent("android.intent.action.VIEW");
                        BinderExtra.put("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", TabColors.toolbarColor(LiveHighlightsActivity.this));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        // Pinned to the Chrome package, or to any browser when Chrome is missing.
                        intent.setPackage("com.android.chrome");
                        intent.setData(Uri.parse(Guide_AppClass.prefs.getString("link2", "")));
                        Links.open(LiveHighlightsActivity.this, intent);
                    }
                });

            }
        });

        gifImageView2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AdGate.showOnLink(LiveHighlightsActivity.this,new AdGate.Callback() {
                    @Override
                    public void proceed() {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        BinderExtra.put("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", TabColors.toolbarColor(LiveHighlightsActivity.this));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");
                        intent.setData(Uri.parse(Guide_AppClass.prefs.getString("link", "")));
                        Links.open(LiveHighlightsActivity.this, intent);
                    }
                });
            }
        });

        livestreamLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation to a020201 also waits for AdGate's proceed(), not only the
                // link taps.
                AdGate.showOnNavigate(LiveHighlightsActivity.this, new AdGate.Callback() {
                    @Override
                    public void proceed() {
                        startActivity(new Intent(LiveHighlightsActivity.this, a020201.class));
                    }
                });

            }
        });

        highlightsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdGate.showOnNavigate(LiveHighlightsActivity.this, new AdGate.Callback() {
                    @Override
                    public void proceed() {
                        startActivity(new Intent(LiveHighlightsActivity.this, a020202.class));
                    }
                });

            }
        });

    }

    /**
     * Only the native card and bottom bar ids act here; other ids fall through the switch with no
     * effect.
     */
    public void pressedOnClick(View v){
        switch (v.getId()) {
            case R.id.cardNative:
                AdGate.showOnLink(this,new AdGate.Callback() {
                    @Override
                    public void proceed() {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        BinderExtra.put("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", TabColors.toolbarColor(LiveHighlightsActivity.this));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");
                        intent.setData(Uri.parse(Guide_AppClass.prefs.getString("link", "")));
                        Links.open(LiveHighlightsActivity.this, intent);
                    }
                });

                break;
            // The bottom bar opens link2, the same URL as gifImageView1, while the native card
            // above opens link.
            case R.id.imgBottombar:

                AdGate.showOnLink(this,new AdGate.Callback() {
                    @Override
                    public void proceed() {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        BinderExtra.put("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", TabColors.toolbarColor(LiveHighlightsActivity.this));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");
                        intent.setData(Uri.parse(Guide_AppClass.prefs.getString("link2", "")));
                        Links.open(LiveHighlightsActivity.this, intent);
                    }
                });

                break;
        }
    }
}
