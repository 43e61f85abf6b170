/*
 * Screen with eleven labels in a two-column grid, plus a card, a bottom bar and two GIF views
 * whose visibility and links come from Guide_AppClass.prefs. onCreate reads the flags, wires the
 * clicks and hands the label list to TipsAdapter, whose rows open topics through TipClickListener.
 * Card and bottom bar clicks go through this activity's onClick, which drops repeats within two
 * seconds before pressedOnClick builds a Chrome custom-tab Intent. The GIF views build the same
 * Intent in their own listeners and skip that check. Opening a link and closing on back are each
 * wrapped in an AdHelper callback.
 */
package obveza.playvideogame.wobblyplaygame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdHelper;
import common.BinderExtra;
import common.Colors;
import common.Links;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import obveza.playvideogame.wobblyplaygame.adutils.Guide_AppClass;

import pl.droidsonroids.gif.GifImageView;

public class a020201 extends AppCompatActivity implements View.OnClickListener {
    public RecyclerView recyclerView;
    public ArrayList<String> items;
    public GifImageView gifImageView1, gifImageView2;

    public CardView cardView;
    public ImageView imgBottombar;

    /**
     * Minimum gap, in milliseconds of SystemClock.elapsedRealtime, between two handled card or
     * bottom bar clicks.
     */
    private static final int CLICK_TIME_INTERVAL = 2000;
    /**
     * Starts at 0, so the first click passes once the device has been up for at least 2000 ms.
     */
    public long mPreviousTime = 0;

    /**
     * Worked example: if the last handled click was at 10000 ms, a click at 11500 gives 1500 and
     * is dropped without moving mPreviousTime. A click at 12000 gives 2000, which is not below the
     * interval, so it is handled.
     */
    @Override
    public void onClick(View v) {
        // Ignore clicks that come less than CLICK_TIME_INTERVAL ms after the last handled one
        long now = SystemClock.elapsedRealtime();
        long timeElapsed = now - mPreviousTime;
        if (timeElapsed < CLICK_TIME_INTERVAL) {
            return;
        }
        mPreviousTime = SystemClock.elapsedRealtime();
        pressedOnClick(v);
    }

    /**
     * super.onBackPressed is never called, so the activity closes only when AdHelper.onBack runs
     * the callback that calls finish.
     */
    @Override
    public final void onBackPressed() {
        AdHelper.onBack(this, new AdHelper.Callback() {
            @Override
            public final void proceed() {
                a020201.this.finish();
            }
        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a020201);

        cardView = findViewById(R.id.cardNative);
        cardView.setOnClickListener(this);
        imgBottombar = findViewById(R.id.imgBottombar);
        imgBottombar.setOnClickListener(this);
        // A missing isNative key returns the default "" and hides the card, and "True" in any
        // letter case shows it. Any other value, such as "false", matches neither branch and keeps
        // the visibility from the layout; isBanner follows the same rule for the bottom bar.
        if (Guide_AppClass.prefs.getString("isNative", "").equalsIgnoreCase("")) {
            cardView.setVisibility(View.GONE);
        } else {
            if (Guide_AppClass.prefs.getString("isNative", "").equalsIgnoreCase("True")) {
                cardView.setVisibility(View.VISIBLE);
            }
        }
        if (Guide_AppClass.prefs.getString("isBanner", "").equalsIgnoreCase("")) {
            imgBottombar.setVisibility(View.GONE);
        } else {
            if (Guide_AppClass.prefs.getString("isBanner", "").equalsIgnoreCase("True")) {
                imgBottombar.setVisibility(View.VISIBLE);
            }
        }
        gifImageView1 = findViewById(R.id.gifImageView1);
        // Same three-way rule for the first GIF, tested in the other order: "True" shows it, empty
        // hides it, and anything else leaves it as inflated.
        if (Guide_AppClass.prefs.getString("gif1", "").equalsIgnoreCase("True")) {
            gifImageView1.setVisibility(View.VISIBLE);
        } else if (Guide_AppClass.prefs.getString("gif1", "").equalsIgnoreCase("")) {
            gifImageView1.setVisibility(View.GONE);
        }

        // This GIF opens the URL under link2. gifImageView2 and the card open link, and the bottom
        // bar opens link2.
        gifImageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdHelper.onLinkClick(a020201.this, new AdHelper.Callback() {
                    @Override
                    public void proceed() {
                        // Open the stored link in Chrome as a custom tab
                        Intent p_intent = new Intent(Intent.ACTION_VIEW);
                        // The Custom Tabs session key goes to BinderExtra.put with a null binder.
                        // In the Custom Tabs protocol, the presence of this extra marks a VIEW
                        // Intent as a custom-tab request, which the toolbar colour and
                        // instant-apps extras rely on.
                        BinderExtra.put("android.support.customtabs.extra.SESSION", null, p_intent);

                        p_intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", Colors.toolbarColor(a020201.this));
                        p_intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        // setPackage limits resolution to Chrome, so no other browser is offered
                        // for this Intent.
                        p_intent.setPackage("com.android.chrome");
                        p_intent.setData(Uri.parse(Guide_AppClass.prefs.getString("link2", "")));
                        Links.open(a020201.this, p_intent);
                    }
                });

            }
        });


        gifImageView2 = findViewById(R.id.gifImageView2);
        if (Guide_AppClass.prefs.getString("gif2", "").equalsIgnoreCase("True")) {
            gifImageView2.setVisibility(View.VISIBLE);
        } else if (Guide_AppClass.prefs.getString("gif2", "").equalsIgnoreCase("")) {
            gifImageView2.setVisibility(View.GONE);
        }
        gifImageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdHelper.onLinkClick(a020201.this, new AdHelper.Callback() {
                    @Override
                    public void proceed() {
                        Intent p_intent = new Intent(Intent.ACTION_VIEW);
                        BinderExtra.put("android.support.customtabs.extra.SESSION", null, p_intent);

                        p_intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", Colors.toolbarColor(a020201.this));
                        p_intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        p_intent.setPackage("com.android.chrome");
                        p_intent.setData(Uri.parse(Guide_AppClass.prefs.getString("link", "")));
                        Links.open(a020201.this, p_intent);
                    }
                });
            }
        });

        // Positions 0 to 10 here become topics 10 to 20 in TipClickListener; a twelfth label would
        // give a row whose click matches no branch there.
        items = new ArrayList<>();
        items.add("Tips");
        items.add("Help");
        items.add("Notes");
        items.add("Facts");
        items.add("FAQ");
        items.add("Info");
        items.add("About");
        items.add("New updates");
        items.add("Guide for pack");
        items.add("Advice");
        items.add("Moreinfo");


        recyclerView = findViewById(R.id.recyclerview);
        TipsAdapter adapters = new TipsAdapter(this, items);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapters);

    }

    /**
     * Inner adapter. TipClickListener reads its activity field, and items refers to the same list
     * object onCreate built, not a copy.
     */
    public final class TipsAdapter extends RecyclerView.Adapter {
        public Activity activity;
        public ArrayList<String> items;


        /**
         * Rows from R.layout.btnbg must hold a RelativeLayout with id btn and a TextView with id
         * text, or these lookups throw ClassCastException.
         */
        public final class ItemHolder extends RecyclerView.ViewHolder {
            public RelativeLayout button;
            public TextView label;

            public ItemHolder(View itemView) {
                super(itemView);
                button = itemView.findViewById(R.id.btn);
                label = itemView.findViewById(R.id.text);
            }
        }

        public TipsAdapter(Activity a, ArrayList<String> arrayList) {
            this.activity = a;
            this.items = arrayList;
        }


        @Override
        public final int getItemCount() {
            return this.items.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint({"RecyclerView"}) int adapterPosition) {
            // The cast holds because onCreateViewHolder only returns ItemHolder. A new listener is
            // attached on every bind, so a recycled row always carries the position it now shows.
            a020201.TipsAdapter.ItemHolder holder = (a020201.TipsAdapter.ItemHolder) viewHolder;
            holder.button.setOnClickListener(new TipClickListener(this, adapterPosition));
            holder.label.setText(this.items.get(adapterPosition));
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // With a null parent, the root layout_width and layout_height in btnbg are not
            // applied, and RecyclerView gives the row default layout params.
            return new a020201.TipsAdapter.ItemHolder(LayoutInflater.from(this.activity).inflate(R.layout.btnbg, null));
        }

    }

    /**
     * Reached only from onClick after the two-second check. The card opens link and the bottom bar
     * opens link2; any other id leaves ads null and returns before AdHelper is called.
     */
    public void pressedOnClick(View view) {
        int id = view.getId();
        AdHelper.Callback ads = null;
        switch (id) {
            case R.id.cardNative:
                ads = new AdHelper.Callback() {
                    @Override
                    public void proceed() {
                        Intent p_intent = new Intent(Intent.ACTION_VIEW);
                        BinderExtra.put("android.support.customtabs.extra.SESSION", null, p_intent);

                        p_intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", Colors.toolbarColor(a020201.this));
                        p_intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        p_intent.setPackage("com.android.chrome");
                        p_intent.setData(Uri.parse(Guide_AppClass.prefs.getString("link", "")));
                        Links.open(a020201.this, p_intent);
                    }
                };

                break;

            case R.id.imgBottombar:
                ads = new AdHelper.Callback() {
                    @Override
                    public void proceed() {
                        Intent p_intent = new Intent(Intent.ACTION_VIEW);
                        BinderExtra.put("android.support.customtabs.extra.SESSION", null, p_intent);

                        p_intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", Colors.toolbarColor(a020201.this));
                        p_intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        p_intent.setPackage("com.android.chrome");
                        p_intent.setData(Uri.parse(Guide_AppClass.prefs.getString("link2", "")));
                        Links.open(a020201.this, p_intent);
                    }
                };


                break;

        }
        if (ads == null) {
            return;
        }
        AdHelper.onLinkClick(this, ads);
    }

}
