/*
 * Screen with eight help labels in a two-column grid, plus a card, a bottom bar and two GIF views
 * driven by flags and links in Guide_AppClass.prefs. onCreate looks up all four views first, sets
 * their visibility, attaches click handlers, and then fills HelpAdapter, whose rows open topics
 * through HelpClickListener. Card and bottom bar taps go through this activity's onClick, which
 * ignores taps within two seconds of the last handled one and then lets pressedOnClick pick a
 * link. The GIF listeners open their links directly. Every link open and the back action run
 * inside an AdHelper callback.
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

public class a020202 extends AppCompatActivity implements View.OnClickListener {
    public CardView cardView;
    public ImageView imgBottombar;
    public RecyclerView recyclerView;
    public ArrayList<String> items;
    public GifImageView gifImageView1, gifImageView2;


    /**
     * Milliseconds that must pass, on SystemClock.elapsedRealtime, between two handled card or
     * bottom bar taps.
     */
    private static final int CLICK_TIME_INTERVAL = 2000;
    /**
     * At 0 initially, so the first tap is accepted as long as elapsedRealtime is already 2000 or
     * more.
     */
    public long mPreviousTime = 0;

    /**
     * Worked example: after a handled tap at 50000 ms, a tap at 51999 gives 1999 and is ignored,
     * leaving mPreviousTime at 50000. A tap at 52000 gives exactly 2000 and goes through.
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
     * This override does not call super, so back only closes the screen if AdHelper.onBack calls
     * proceed, which runs finish.
     */
    @Override
    public final void onBackPressed() {
        AdHelper.onBack(this, new AdHelper.Callback() {
            @Override
            public final void proceed() {
                a020202.this.finish();
            }
        });
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a020202);


        cardView = findViewById(R.id.cardNative);
        cardView.setOnClickListener(this);
        imgBottombar = findViewById(R.id.imgBottombar);
        imgBottombar.setOnClickListener(this);
        gifImageView1 = findViewById(R.id.gifImageView1);
        gifImageView2 = findViewById(R.id.gifImageView2);
        // A missing isNative key yields "" and hides the card, and "True" (any case) shows it.
        // Other values such as "no" hit neither branch and keep the layout's visibility; isBanner
        // is handled the same way for the bottom bar.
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
        // gif1 and gif2 use the same rule with the tests reversed: "True" shows, empty hides, and
        // any other value changes nothing.
        if (Guide_AppClass.prefs.getString("gif1", "").equalsIgnoreCase("True")) {
            gifImageView1.setVisibility(View.VISIBLE);
        } else if (Guide_AppClass.prefs.getString("gif1", "").equalsIgnoreCase("")) {
            gifImageView1.setVisibility(View.GONE);
        }
        if (Guide_AppClass.prefs.getString("gif2", "").equalsIgnoreCase("True")) {
            gifImageView2.setVisibility(View.VISIBLE);
        } else if (Guide_AppClass.prefs.getString("gif2", "").equalsIgnoreCase("")) {
            gifImageView2.setVisibility(View.GONE);
        }

        // The first GIF opens link2 and the second opens link, the reverse of the card (link) and
        // bottom bar (link2) in pressedOnClick.
        gifImageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdHelper.onLinkClick(a020202.this, new AdHelper.Callback() {
                    @Override
                    public void proceed() {
                        // Open the stored link in Chrome as a custom tab
                        Intent p_intent = new Intent(Intent.ACTION_VIEW);
                        // The Custom Tabs session extra is supplied through BinderExtra.put with a
                        // null binder. Under the Custom Tabs protocol that extra makes the VIEW
                        // Intent a custom-tab request, so the toolbar colour extra can apply.
                        BinderExtra.put("android.support.customtabs.extra.SESSION", null, p_intent);

                        p_intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", Colors.toolbarColor(a020202.this));
                        p_intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        // Restricting the Intent to the Chrome package keeps the system from
                        // resolving it to any other app.
                        p_intent.setPackage("com.android.chrome");
                        p_intent.setData(Uri.parse(Guide_AppClass.prefs.getString("link2", "")));
                        Links.open(a020202.this, p_intent);
                    }
                });

            }
        });

        gifImageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdHelper.onLinkClick(a020202.this, new AdHelper.Callback() {
                    @Override
                    public void proceed() {
                        Intent p_intent = new Intent(Intent.ACTION_VIEW);
                        BinderExtra.put("android.support.customtabs.extra.SESSION", null, p_intent);

                        p_intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", Colors.toolbarColor(a020202.this));
                        p_intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        p_intent.setPackage("com.android.chrome");
                        p_intent.setData(Uri.parse(Guide_AppClass.prefs.getString("link", "")));
                        Links.open(a020202.this, p_intent);
                    }
                });
            }
        });


        // Eight labels at positions 0 to 7, which HelpClickListener turns into topics 21 to 28. A
        // ninth entry would produce a row whose click matches no branch there.
        items = new ArrayList<>();
        items.add("Helpline");
        items.add("Information");
        items.add("Full Tips");
        items.add("All Modes");
        items.add("Lattest Tips");
        items.add("About app");
        items.add("Play More");
        items.add("Start Tips");

        recyclerView = findViewById(R.id.recyclerview);
        HelpAdapter adapters = new HelpAdapter(this, items);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapters);

    }


    /**
     * Inner adapter. HelpClickListener uses its activity both for AdHelper and to start the next
     * screen, and items is the list built in onCreate, shared rather than copied.
     */
    public final class HelpAdapter extends RecyclerView.Adapter {
        public Activity activity;
        public ArrayList<String> items;


        /**
         * R.layout.btnbg must provide a RelativeLayout with id btn and a TextView with id text, or
         * these lookups throw ClassCastException.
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

        public HelpAdapter(Activity a, ArrayList<String> arrayList) {
            this.activity = a;
            this.items = arrayList;
        }


        @Override
        public final int getItemCount() {
            return this.items.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint({"RecyclerView"}) int adapterPosition) {

            // Safe to cast only because onCreateViewHolder never returns anything but ItemHolder.
            // A listener bound to the current position replaces the old one on every bind.
            a020202.HelpAdapter.ItemHolder holder = (a020202.HelpAdapter.ItemHolder) viewHolder;
            holder.button.setOnClickListener(new HelpClickListener(this, adapterPosition));
            holder.label.setText(this.items.get(adapterPosition));
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Passing a null parent drops the root layout_* attributes of btnbg, so RecyclerView
            // assigns default layout params to each row.
            return new a020202.HelpAdapter.ItemHolder(LayoutInflater.from(this.activity).inflate(R.layout.btnbg, null));
        }


    }

    /**
     * Called by onClick only after the debounce passes. The card maps to link and the bottom bar
     * to link2; for any other id, ads stays null and the method returns without touching AdHelper.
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

                        p_intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", Colors.toolbarColor(a020202.this));
                        p_intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        p_intent.setPackage("com.android.chrome");
                        p_intent.setData(Uri.parse(Guide_AppClass.prefs.getString("link", "")));
                        Links.open(a020202.this, p_intent);
                    }
                };

                break;

            case R.id.imgBottombar:
                ads = new AdHelper.Callback() {
                    @Override
                    public void proceed() {
                        Intent p_intent = new Intent(Intent.ACTION_VIEW);
                        BinderExtra.put("android.support.customtabs.extra.SESSION", null, p_intent);

                        p_intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", Colors.toolbarColor(a020202.this));
                        p_intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        p_intent.setPackage("com.android.chrome");
                        p_intent.setData(Uri.parse(Guide_AppClass.prefs.getString("link2", "")));
                        Links.open(a020202.this, p_intent);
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
