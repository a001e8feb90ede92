/*
 * Supplies the rows of a track list for one album, chosen at construction. The list asks getCount
 * for the number of rows and then calls getView for each visible position. getView inflates the
 * row layout only when no view is offered for reuse, caches its four child views in a ViewHolder
 * stored as the view's tag, and fills them from the DeclarationMusicPlayer arrays for that album
 * index. The row number, title and artist all use one font loaded from the app assets.
 */
package com.pelnotra.cybex.cybexmusicplayer.SongStreamingContent;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.pelnotra.cybex.cybexmusicplayer.DeclarationMusic.DeclarationMusicPlayer;
import com.pelnotra.cybex.cybexmusicplayer.R;

public class MusicListItems extends BaseAdapter {

    private Context mContext;
    /**
     * Resource id of the row layout. It needs views with the ids txt_number, txt_songname,
     * txt_singer and img_id; otherwise a holder field is null and binding it throws.
     */
    private int layout;
    /**
     * Row count returned by getCount. getView indexes the chosen Songs array with every position
     * below this value, so it must not exceed that array's length. Passing the matching SizeItem
     * value keeps the trailing empty title out of the list.
     */
    private int KnowingSizing;
    /**
     * Album index from 0 to 6, which getView maps to Songs1 through Songs7.
     */
    private int KnowingAlbum;


    private int count;

    public MusicListItems(Context mContext, int layout,int KnowingSizing,int KnowingAlbum,int count) {
        this.mContext = mContext;
        this.layout = layout;
        this.KnowingSizing=KnowingSizing;
        this.KnowingAlbum=KnowingAlbum;
        this.count=count;
    }


    @Override
    public int getCount() {
        // For example, a count of 21 makes the list request positions 0 to 20 only.
        return KnowingSizing;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so a row's id changes if the rows are reordered.
        return position;
    }

    /**
     * Holds a row's child views so that a reused row skips the findViewById lookups done when it
     * was inflated.
     */
    public class ViewHolder{
        TextView txt_number,txt_songname,txt_singername;
        CircularImageView imageView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // A null convertView means no row is available for reuse, so a new one is inflated.
        // attachToRoot is false because the list attaches the row itself.
        if (convertView == null){
            holder = new ViewHolder();
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(layout,parent,false);

            holder.txt_number = convertView.findViewById(R.id.txt_number);
            holder.txt_songname = convertView.findViewById(R.id.txt_songname);
            holder.txt_singername = convertView.findViewById(R.id.txt_singer);
            holder.imageView = convertView.findViewById(R.id.img_id);

            // Storing the holder as the tag is what lets the else branch get it back by casting.
            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The checks are independent, but KnowingAlbum never changes after construction, so
        // exactly one matches when it is in 0 to 6. Any other value binds nothing, and rows show
        // only what the inflated layout contains.
        if(KnowingAlbum==0) {
            // Numbers are one-based with a leading space: position 0 shows " 1" and position 20
            // shows " 21".
            holder.txt_number.setText(" "+ (position+1));
            // The font is read from the app assets by file name each time a row is bound.
            Typeface myCoolFont17 = Typeface.createFromAsset(mContext.getAssets(), "Comfortaa-Bold.ttf");
            holder.txt_number.setTypeface(myCoolFont17);

            holder.txt_songname.setText(DeclarationMusicPlayer.Songs1[position]);
            holder.txt_songname.setTypeface(myCoolFont17);

            holder.txt_singername.setText(DeclarationMusicPlayer.NameOfArtist1);
            holder.txt_singername.setTypeface(myCoolFont17);

            // Each album uses a fixed drawable here instead of an AlbumPic field. Indexes 1, 3 and
            // 5 use three, 2 uses two, 4 uses five and 6 uses four.
            holder.imageView.setImageResource(R.drawable.one);
        }

        if(KnowingAlbum==1) {
            holder.txt_number.setText(" "+ (position+1));
            Typeface myCoolFont171 = Typeface.createFromAsset(mContext.getAssets(), "Comfortaa-Bold.ttf");
            holder.txt_number.setTypeface(myCoolFont171);

            holder.txt_songname.setText(DeclarationMusicPlayer.Songs2[position]);
            holder.txt_songname.setTypeface(myCoolFont171);

            holder.txt_singername.setText(DeclarationMusicPlayer.NameOfArtist2);
            holder.txt_singername.setTypeface(myCoolFont171);

            holder.imageView.setImageResource(R.drawable.three);
        }

        if(KnowingAlbum==2) {
            holder.txt_number.setText(" "+ (position+1));
            Typeface myCoolFont171 = Typeface.createFromAsset(mContext.getAssets(), "Comfortaa-Bold.ttf");
            holder.txt_number.setTypeface(myCoolFont171);

            holder.txt_songname.setText(DeclarationMusicPlayer.Songs3[position]);
            holder.txt_songname.setTypeface(myCoolFont171);

            holder.txt_singername.setText(DeclarationMusicPlayer.NameOfArtist3);
            holder.txt_singername.setTypeface(myCoolFont171);

            holder.imageView.setImageResource(R.drawable.two);
        }

        if(KnowingAlbum==3) {

            holder.txt_number.setText(" "+ (position+1));
            Typeface myCoolFont171 = Typeface.createFromAsset(mContext.getAssets(), "Comfortaa-Bold.ttf");
            holder.txt_number.setTypeface(myCoolFont171);

            holder.txt_songname.setText(DeclarationMusicPlayer.Songs4[position]);
            holder.txt_songname.setTypeface(myCoolFont171);

            holder.txt_singername.setText(DeclarationMusicPlayer.NameOfArtist4);
            holder.txt_singername.setTypeface(myCoolFont171);

            holder.imageView.setImageResource(R.drawable.three);
        }

        if(KnowingAlbum==4) {
            holder.txt_number.setText(" "+ (position+1));
            Typeface myCoolFont171 = Typeface.createFromAsset(mContext.getAssets(), "Comfortaa-Bold.ttf");
            holder.txt_number.setTypeface(myCoolFont171);

            holder.txt_songname.setText(DeclarationMusicPlayer.Songs5[position]);
            holder.txt_songname.setTypeface(myCoolFont171);

            holder.txt_singername.setText(DeclarationMusicPlayer.NameOfArtist5);
            holder.txt_singername.setTypeface(myCoolFont171);

            holder.imageView.setImageResource(R.drawable.five);
        }

        if(KnowingAlbum==5) {
            holder.txt_number.setText(" "+ (position+1));
            Typeface myCoolFont171 = Typeface.createFromAsset(mContext.getAssets(), "Comfortaa-Bold.ttf");
            holder.txt_number.setTypeface(myCoolFont171);

            holder.txt_songname.setText(DeclarationMusicPlayer.Songs6[position]);
            holder.txt_songname.setTypeface(myCoolFont171);

            holder.txt_singername.setText(DeclarationMusicPlayer.NameOfArtist6);
            holder.txt_singername.setTypeface(myCoolFont171);

            holder.imageView.setImageResource(R.drawable.three);
        }

        if(KnowingAlbum==6) {
            holder.txt_number.setText(" "+ (position+1));
            Typeface myCoolFont171 = Typeface.createFromAsset(mContext.getAssets(), "Comfortaa-Bold.ttf");
            holder.txt_number.setTypeface(myCoolFont171);

            // Songs7 has 18 titles before its empty entry, so positions 0 to 17 show titles and
            // position 18 would show a blank row.
            holder.txt_songname.setText(DeclarationMusicPlayer.Songs7[position]);
            holder.txt_songname.setTypeface(myCoolFont171);

            holder.txt_singername.setText(DeclarationMusicPlayer.NameOfArtist7);
            holder.txt_singername.setTypeface(myCoolFont171);

            holder.imageView.setImageResource(R.drawable.four);
        }
        // The same view is returned, now bound, whether it was inflated here or reused.
        return convertView;
    }
}
