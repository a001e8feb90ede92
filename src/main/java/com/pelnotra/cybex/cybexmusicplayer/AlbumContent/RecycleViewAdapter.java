/*
 * Binds a list of album items to grid cards, each showing a title in a font from assets and a
 * drawable thumbnail. Clicking any card opens the MusicList screen with that card's list index as
 * the "PositionAlbum" extra. One click counter, shared by every card in this adapter, spaces out
 * an interstitial ad: the first click of a cycle starts loading it, and the third shows it if
 * loaded and opens the album after it closes.
 */
package com.pelnotra.cybex.cybexmusicplayer.AlbumContent;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.pelnotra.cybex.cybexmusicplayer.R;
import com.pelnotra.cybex.cybexmusicplayer.SongStreamingContent.MusicList;

import java.util.List;

public class RecycleViewAdapter extends RecyclerView.Adapter<RecycleViewAdapter.MyViewHolder>{

    private Context mContext;
    private List<AlbumItem> mAlbum;
    private InterstitialAd interstitialAd;
    /**
     * Clicks counted across all cards since the last ad cycle, from 0 to 2; 0 means a new
     * interstitial is created on the next click.
     */
    int count =0;

    public RecycleViewAdapter(Context mContext, List<AlbumItem> mAlbum) {
        this.mContext = mContext;
        this.mAlbum = mAlbum;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        v = mInflater.inflate(R.layout.album_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.Album_title.setText(mAlbum.get(position).getTitle());
        //Custom Font
        Typeface myType = Typeface.createFromAsset(mContext.getAssets(), "Comfortaa-Bold.ttf");
        holder.Album_title.setTypeface(myType);
        holder.Album_thumbnail.setImageResource(mAlbum.get(position).getThumbnail());

        //open the activity when user click on Album
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Start of a cycle: a fresh InterstitialAd replaces any earlier one and begins
                // loading, giving it two more clicks to finish.
                if(count == 0){
                    //initialize the Mobile Ads SDK and load an interstitial ad
                    MobileAds.initialize(mContext, new OnInitializationCompleteListener() {
                        @Override
                        public void onInitializationComplete(InitializationStatus initializationStatus) {
                        }
                    });
                    interstitialAd = new InterstitialAd(mContext);
                    interstitialAd.setAdUnitId("YOUR_ALBUM_INTERSTITIAL_AD_UNIT_ID");
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                }
                //every third click shows the ad before opening the album
                if(count == 2) {
                    // Reached on the third click: counts 0→1 and 1→2 on the first two clicks open
                    // the album directly, then count 2 lands here. If the ad shows, count stays 2
                    // and navigation waits for the listener below.
                    if(interstitialAd.isLoaded()){
                        interstitialAd.show();
                    }
                    else{
                        // Ad not ready yet, so the cycle resets and the album opens at once
                        // instead of waiting.
                        count =0;
                        Intent intent = new Intent(mContext, MusicList.class);
                        intent.putExtra("PositionAlbum",position);
                        mContext.startActivity(intent);
                    }
                    // Set in both branches; onAdClosed resets the cycle and opens the album for
                    // the position captured by this click's listener.
                    interstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            count =0;
                            Intent intent = new Intent(mContext, MusicList.class);
                            intent.putExtra("PositionAlbum",position);
                            mContext.startActivity(intent);
                        }
                    });
                }
                else {
                    // Clicks 1 and 2 of a cycle only advance the counter and navigate, while the
                    // interstitial created at count 0 keeps loading.
                    count ++;
                    Intent intent = new Intent(mContext, MusicList.class);
                    intent.putExtra("PositionAlbum",position);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Grid size follows the list passed to the constructor, which is held by reference, not
        // copied.
        return mAlbum.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView Album_title;
        ImageView Album_thumbnail;
        CardView cardView;
        public MyViewHolder(View itemView) {
            super(itemView);

            Album_title = itemView.findViewById(R.id.album_title_id);
            Album_thumbnail = itemView.findViewById(R.id.album_img_id);
            cardView = itemView.findViewById(R.id.cardview_id);
        }

    }
}
