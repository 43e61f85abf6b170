/*
 * Shows a menu of eight guide rows plus optional promo cards and animated images, whose visibility
 * comes from string flags in Guide_AppClass.prefs. Every tap runs its real action only inside an
 * AdGate callback's proceed(). Guide rows go through showOnNavigate, store 1–8 in the shared
 * static Topic.selected and start discription. Cards and gifs go through showOnLink and open a
 * stored URL as a Custom Tabs view intent via Links.open. Back passes through showOnBack before
 * finishing, and only the two cards use this activity as listener, so only they pass the tap
 * filter in onClick.
 */
package obveza.playvideogame.wobblyplaygame;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import ads.AdGate;
import base.BaseActivity;
import common.BinderExtra;
import common.Links;
import common.Topic;
import common.TabColors;

import obveza.playvideogame.wobblyplaygame.adutils.Guide_AppClass;

import pl.droidsonroids.gif.GifImageView;

public class GuideMenuActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Both cards register this activity as their listener, so their taps go through onClick's time
     * filter first and are then dispatched by id in pressedOnClick.
     */
    public CardView nativeCard,nativeCard1;
    public GifImageView gifImageView1,gifImageView2;

    /**
     * Each row gets its own anonymous listener, so rows skip the onClick time filter; row N stores
     * N in Topic.selected.
     */
    public RelativeLayout guide1Layout, guide2Layout, guide3Layout, guide4Layout, guide5Layout, guide6Layout, guide7Layout,guide8Layout;

    /**
     * Time of the last accepted card tap on the SystemClock.elapsedRealtime() clock, which counts
     * since boot and is not moved by wall-clock changes.
     */
    public long lastClickTime = 0;

    @Override
    public final void onBackPressed() {
        // finish() sits inside proceed(), so the screen closes only when AdGate calls back, not at
        // the moment back is pressed.
        AdGate.showOnBack(GuideMenuActivity.this, new AdGate.Callback() {
            @Override
            public void proceed() {
                GuideMenuActivity.this.finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // ignore repeated taps within two seconds
        if (SystemClock.elapsedRealtime() - lastClickTime < 2000){
            return;
        }
        // The timestamp is updated only for accepted taps. Example: a tap at 5000 ms is accepted,
        // 6000 ms is dropped (1000 < 2000), and 7100 ms is accepted because 7100 − 5000 = 2100.
        lastClickTime = SystemClock.elapsedRealtime();
        pressedOnClick(v);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.a020101);

        nativeCard = findViewById(R.id.cardNative);
        nativeCard.setOnClickListener(this);

        nativeCard1 = findViewById(R.id.cardNative1);
        nativeCard1.setOnClickListener(this);

        // Three outcomes: an empty or absent isNative (getString falls back to "") hides both
        // cards, "True" in any letter case shows them, and any other value leaves the visibility
        // set in layout a020101.
        if (Guide_AppClass.prefs.getString("isNative", "").equalsIgnoreCase("")) {
            nativeCard.setVisibility(View.GONE);
            nativeCard1.setVisibility(View.GONE);
        } else if (Guide_AppClass.prefs.getString("isNative", "").equalsIgnoreCase("True")) {
            nativeCard.setVisibility(View.VISIBLE);
            nativeCard1.setVisibility(View.VISIBLE);
        }

        gifImageView1 = findViewById(R.id.gifImageView1);
        // gif1 follows the same three-way rule: "True" in any case shows it, empty or absent hides
        // it, and anything else keeps the layout default.
        if (Guide_AppClass.prefs.getString("gif1", "").equalsIgnoreCase("True")) {
            gifImageView1.setVisibility(View.VISIBLE);
        } else if (Guide_AppClass.prefs.getString("gif1", "").equalsIgnoreCase("")) {
            gifImageView1.setVisibility(View.GONE);
        }
        // gifImageView1 opens the URL stored under link2 and gifImageView2 opens link. The cards
        // pair the other way round: cardNative uses link and cardNative1 uses link2.
        gifImageView1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                AdGate.showOnLink(GuideMenuActivity.this,new AdGate.Callback() {
                    @Override
                    public void proceed() {
                        // The intent is built inside proceed(), so the URL and toolbar colour are
                        // read when AdGate lets the tap through, not when the listener was
                        // attached.
                        Intent intent = new Intent("android.intent.action.VIEW");
                        // Browsers that support Custom Tabs treat a view intent as a tab request
                        // when the session extra key is present, which is why it is added even
                        // with a null session.
                        BinderExtra.put("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", TabColors.toolbarColor(GuideMenuActivity.this));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        // The intent is pinned to the Chrome package. Without Chrome, the pin is
                        // dropped and another browser opens the link.
                        intent.setPackage("com.android.chrome");
                        intent.setData(Uri.parse(Guide_AppClass.prefs.getString("link2", "")));
                        Links.open(GuideMenuActivity.this, intent);
                    }
                });
            }
        });


        gifImageView2 = findViewById(R.id.gifImageView2);
        // The comparison uses lowercase "true", but equalsIgnoreCase makes it the same test as
        // gif1's "True".
        if (Guide_AppClass.prefs.getString("gif2", "").equalsIgnoreCase("true")) {
            gifImageView2.setVisibility(View.VISIBLE);
        } else if (Guide_AppClass.prefs.getString("gif2", "").equalsIgnoreCase("")) {
            gifImageView2.setVisibility(View.GONE);
        }
        gifImageView2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AdGate.showOnLink(GuideMenuActivity.this,new AdGate.Callback() {
                    @Override
                    public void proceed() {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        BinderExtra.put("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", TabColors.toolbarColor(GuideMenuActivity.this));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");
                        intent.setData(Uri.parse(Guide_AppClass.prefs.getString("link", "")));
                        Links.open(GuideMenuActivity.this, intent);
                    }
                });

            }
        });

         /*CARD MENUS*/
        guide1Layout = findViewById(R.id.guide1);
        guide2Layout = findViewById(R.id.guide2);
        guide3Layout = findViewById(R.id.guide3);
        guide4Layout = findViewById(R.id.guide4);
        guide5Layout = findViewById(R.id.guide5);
        guide6Layout = findViewById(R.id.guide6);
        guide7Layout = findViewById(R.id.guide7);
        guide8Layout = findViewById(R.id.guide8);

        // Every row listener keeps the same order: call AdGate first, then inside proceed() store
        // the topic number and start discription.
        guide1Layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AdGate.showOnNavigate(GuideMenuActivity.this, new AdGate.Callback() {
                    @Override
                    public void proceed() {
                        // The topic travels in the static Topic.selected rather than as an intent
                        // extra, so it must be written before startActivity. It keeps its value
                        // until another row overwrites it.
                        Topic.selected = 1;
                        startActivity(new Intent(GuideMenuActivity.this, discription.class));
                    }
                });

            }
        });


        guide2Layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AdGate.showOnNavigate(GuideMenuActivity.this, new AdGate.Callback() {
                    @Override
                    public void proceed() {
                        Topic.selected = 2;
                        startActivity(new Intent(GuideMenuActivity.this, discription.class));
                    }
                });


            }
        });
        guide3Layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AdGate.showOnNavigate(GuideMenuActivity.this, new AdGate.Callback() {
                    @Override
                    public void proceed() {
                        Topic.selected = 3;
                        startActivity(new Intent(GuideMenuActivity.this, discription.class));
                    }
                });


            }
        });
        guide4Layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AdGate.showOnNavigate(GuideMenuActivity.this, new AdGate.Callback() {
                    @Override
                    public void proceed() {
                        Topic.selected = 4;
                        startActivity(new Intent(GuideMenuActivity.this, discription.class));
                    }
                });


            }
        });
        guide5Layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AdGate.showOnNavigate(GuideMenuActivity.this, new AdGate.Callback() {
                    @Override
                    public void proceed() {
                        Topic.selected = 5;
                        startActivity(new Intent(GuideMenuActivity.this, discription.class));
                    }
                });


            }
        });
        guide6Layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AdGate.showOnNavigate(GuideMenuActivity.this, new AdGate.Callback() {
                    @Override
                    public void proceed() {
                        Topic.selected = 6;
                        startActivity(new Intent(GuideMenuActivity.this, discription.class));
                    }
                });


            }
        });

        guide7Layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AdGate.showOnNavigate(GuideMenuActivity.this, new AdGate.Callback() {
                    @Override
                    public void proceed() {
                        Topic.selected = 7;
                        startActivity(new Intent(GuideMenuActivity.this, discription.class));
                    }
                });


            }
        });
        guide8Layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AdGate.showOnNavigate(GuideMenuActivity.this, new AdGate.Callback() {
                    @Override
                    public void proceed() {
                        Topic.selected = 8;
                        startActivity(new Intent(GuideMenuActivity.this, discription.class));
                    }
                });


            }
        });

    }

    /**
     * Receives only taps that passed the time filter. Only the two card ids do anything; any other
     * id falls through the switch with no effect.
     */
    public void pressedOnClick(View v){
        switch (v.getId()) {
            case R.id.cardNative:
                AdGate.showOnLink(this,new AdGate.Callback() {
                    @Override
                    public void proceed() {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        BinderExtra.put("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", TabColors.toolbarColor(GuideMenuActivity.this));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");
                        // cardNative opens the same URL, link, as gifImageView2.
                        intent.setData(Uri.parse(Guide_AppClass.prefs.getString("link", "")));
                        Links.open(GuideMenuActivity.this, intent);
                    }
                });

                break;

            case R.id.cardNative1:
                AdGate.showOnLink(this,new AdGate.Callback() {
                    @Override
                    public void proceed() {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        BinderExtra.put("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", TabColors.toolbarColor(GuideMenuActivity.this));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");
                        intent.setData(Uri.parse(Guide_AppClass.prefs.getString("link2", "")));
                        Links.open(GuideMenuActivity.this, intent);
                    }
                });

                break;

        }
    }
}
