/*
 * Plays a playlist of raw audio resources as an Android service. A start command carries the
 * resource ids and a starting index. PlayStreamOfSound builds a MediaPlayer for that entry, and
 * the prepared listener starts it once audio focus is granted. The player sits in the static
 * AlbumActivity.MediaPlayerOfSound field and the screen in MusicList's static views, so the
 * service writes both directly. Next, previous and play or pause come as intents from the
 * notification's buttons or as calls through MyBinder, and play and repeat state go out as local
 * broadcasts, while a self-posting handler task moves the seek bar and time labels.
 */
package com.pelnotra.cybex.cybexmusicplayer.SongStreamingContent;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pelnotra.cybex.cybexmusicplayer.AlbumContent.AlbumActivity;
import com.pelnotra.cybex.cybexmusicplayer.DeclarationMusic.DeclarationMusicPlayer;
import com.pelnotra.cybex.cybexmusicplayer.R;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Keeps the current playlist, an index into it and the repeat and shuffle flags as instance state,
 * while the player itself is shared through a static field, so any class that reads
 * AlbumActivity.MediaPlayerOfSound sees the track this service last created.
 */
public class PlayerStreamingService extends Service{

    /**
     * Runs when the system instantiates the service and puts a new, unprepared MediaPlayer into
     * the shared static field. The first PlayStreamOfSound call stops and releases that player and
     * replaces it with one built from a resource id.
     */
    public PlayerStreamingService()
    {
        AlbumActivity.MediaPlayerOfSound= new MediaPlayer();
    }
    /**
     * Single binder handed to every bound client; its getService returns this instance, so all
     * clients act on the same playback state.
     */
    private final IBinder myBinder = new MyBinder();
    /**
     * Index of the current track in UrlsOfSounds. In shuffle mode it still holds a track index
     * between calls, and NextSound and PreviousSound turn it into a position in the shuffled list
     * only while they step.
     */
    private int NumberOfSound=0;
    /**
     * Raw resource ids of the current playlist, replaced only when a start command carries the
     * UrlOfSound extra. It is null until then, so NextSound, PreviousSound, ShuffleSound and the
     * repeat path all need such a start command first.
     */
    private int [] UrlsOfSounds=null;
    /**
     * Last notification built on API 26 and above; below that NotificationForPlayerSystem holds it
     * instead. Both are static and overwritten on every ShowNotification call.
     */
    public static Notification notification;
    /**
     * Large notification image, decoded from an album drawable in ShowNotification. It keeps the
     * previous bitmap when AlbumNumber is outside 0 to 6.
     */
    Bitmap icon;
    public static Notification NotificationForPlayerSystem;
    /**
     * Made in a field initializer, so it binds to the looper of the thread that constructs the
     * service, which for an Android service is the main thread; the seek bar task therefore runs
     * on the thread that may touch views.
     */
    private Handler MainHandlerOfSeekBar = new Handler();
    private Runnable RunnableOfSeekBar=null;
    /**
     * Set once playback is first seen running and never cleared in this class; until then the seek
     * bar listener ignores drags made by the user.
     */
    private Boolean CheckForSeekBarEntry=false;
    /**
     * Duration in milliseconds of the last prepared track, cached so ChangeSeekBar can work out
     * the time left on every tick.
     */
    private int totalTime=0;
    /**
     * One-shot repeat flag: when a track completes with it set, the same track plays once more and
     * the flag is cleared.
     */
    private Boolean CheckingRepeatSong=false;
    /**
     * Shuffle flag; while it is true NextSound and PreviousSound step through PositionOfUrlSound
     * instead of the plain index order.
     */
    private Boolean CheckingShufflingSong=false;
    /**
     * Track indices from 0 to length minus 1 in shuffled order, built when shuffle is turned on. A
     * position in this list maps to a track index through get, and a track index maps back to its
     * position through indexOf.
     */
    private ArrayList<Integer> PositionOfUrlSound=null;
    /**
     * Kept so onDestroy can give up the focus requested in getAudioFocusAndPlay; it stays null if
     * playback was never started.
     */
    private AudioManager am;

    @Override
    public IBinder onBind(Intent intent) {
        return myBinder;
    }

    /**
     * Handles both the first start from the list screen and the notification buttons. The playlist
     * extra is handled first and the three action tests after it, each as its own if rather than
     * an else chain.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // An intent without the extra, such as one from a notification button, keeps the current
        // playlist and index.
        if(intent.getIntArrayExtra("UrlOfSound")!=null)
        {
            UrlsOfSounds=intent.getIntArrayExtra("UrlOfSound");
            // The starting index defaults to 0 when the extra is absent, so a playlist of 5 ids
            // sent with no index starts at its first entry.
            NumberOfSound=intent.getIntExtra("NumberOfChoosingCurrentSound",0);

           // Playback of the chosen entry begins at once, also when a new playlist replaces one
           // already playing, since PlayStreamOfSound stops the current player first.
           PlayStreamOfSound(UrlsOfSounds[NumberOfSound]);

        }
       // Play toggles only while PlayPauseButton is enabled. PlayStreamOfSound disables it and the
       // prepared listener enables it again, so a tap while a track is loading only shows the
       // toast.
       if(intent.getAction().equals(Constants.ACTION.PLAY_ACTION))
        {
            if(MusicList.PlayPauseButton.isEnabled())
            {
                // The seek bar is switched off before toggling; PlayOfSoundPlayer turns it back on
                // when the player is running, and a pause leaves it off.
                MusicList.seekBar.setEnabled(false);
                ToggleOfSoundPlayer();
            }
            else {
                Toast.makeText(this, "Waiting we are fetching your music", Toast.LENGTH_SHORT).show();
            }


        }

        // NextSound already rebuilds the notification through PlayStreamOfSound; the call after it
        // rebuilds it once more with the state left after the switch.
        if(intent.getAction().equals(Constants.ACTION.NEXT_ACTION))
        {
            NextSound();
           ShowNotification();

        }

        if(intent.getAction().equals(Constants.ACTION.PREV_ACTION))
        {
            // Previous goes the same way as next, but wraps from the first track to the SizeItem
            // value of the current album.
            PreviousSound();
            ShowNotification();
        }

        // The service plays into MusicList's views, which a killed process no longer has, so it is
        // not restarted.
        return Service.START_NOT_STICKY;


    }
    /**
     * Handed out by onBind. getService has package access, so only classes in this package can
     * reach the service's public methods through the binder.
     */
    public class MyBinder extends Binder
    {
        PlayerStreamingService getService()
        {
            return PlayerStreamingService.this;
        }
    }

    /**
     * Builds the foreground notification from the current player state and MusicList's songname3
     * and singername3, then calls startForeground with the same id each time, so the shown
     * notification is replaced rather than added. It runs after each change of state: a new track,
     * play, pause, completion and the notification buttons.
     */
    private void ShowNotification(){

        //Tapping the notification brings the MusicList screen back to the front

        Intent notificationIntent = new Intent(this, MusicList.class);
        notificationIntent.setAction(Constants.ACTION.STARTFOREGROUND_ACTION);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // All four PendingIntents use request code 0. The three service intents still stay
        // distinct because their actions differ, and intents with different actions do not match
        // when the system looks up an existing PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);


        // Each button intent targets this service, so a tap comes back through onStartCommand
        // carrying one of the three actions.
        Intent previousIntent = new Intent(this, PlayerStreamingService.class);
        previousIntent.setAction(Constants.ACTION.PREV_ACTION);

        PendingIntent ppreviousIntent = PendingIntent.getService(this, 0,
                previousIntent, 0);

        //here we are binding it in case of toggling so that we can change the state of button
        Intent playIntent = new Intent(this, PlayerStreamingService.class);
        playIntent.setAction(Constants.ACTION.PLAY_ACTION);

        PendingIntent pplayIntent = PendingIntent.getService(this, 0,
                playIntent, 0);

        //here we are binding next case so that we can go to next song

        Intent nextIntent = new Intent(this, PlayerStreamingService.class);
        nextIntent.setAction(Constants.ACTION.NEXT_ACTION);

        PendingIntent pnextIntent = PendingIntent.getService(this, 0,
                nextIntent, 0);

        // The middle button shows the action a tap will take: Pause with the pause drawable while
        // the player runs, otherwise Play.
        String title = "Play";
        // This local int shadows the Bitmap field of the same name; the builders use this.icon for
        // the large image and the bare icon for the drawable of the play action.
        int icon = R.drawable.play;
        if (AlbumActivity.MediaPlayerOfSound.isPlaying()) {
            title = "Pause";
            icon = R.drawable.pause;
        }
        // Chooses the large image from AlbumNumber 0 to 6, where albums 1, 3 and 5 share one
        // drawable. Any other value leaves the bitmap from the previous call, or null on the
        // first.
        if(MusicList.AlbumNumber==0)
        {
            this.icon = BitmapFactory.decodeResource(getResources(),R.drawable.one);
        }
        else if(MusicList.AlbumNumber==1)
        {
            this.icon = BitmapFactory.decodeResource(getResources(),R.drawable.three);
        }
        else if(MusicList.AlbumNumber==2)
        {
            this.icon = BitmapFactory.decodeResource(getResources(),R.drawable.two);
        }
        else if(MusicList.AlbumNumber==3)
        {
            this.icon = BitmapFactory.decodeResource(getResources(),R.drawable.three);
        }
        else if(MusicList.AlbumNumber==4)
        {
            this.icon = BitmapFactory.decodeResource(getResources(),R.drawable.five);
        }
        else if(MusicList.AlbumNumber==5)
        {
            this.icon = BitmapFactory.decodeResource(getResources(),R.drawable.three);
        }
        else if(MusicList.AlbumNumber==6)
        {
            this.icon = BitmapFactory.decodeResource(getResources(),R.drawable.four);
        }


       String ChannelForNotification= "com.pelnotra.cybex.cybexmusicplayer.SongStreamingContent";
       // Notification channels exist from API 26, and on those versions a channel must exist
       // before a notification is posted to it. Creating a channel whose id already exists does
       // not add a second one, so running this on every call is allowed.
       if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
           NotificationChannel NotificationChannelOfService=new NotificationChannel(ChannelForNotification,"My Background Service",NotificationManager.IMPORTANCE_NONE);
           NotificationChannelOfService.setLightColor(Color.BLUE);
           // Public lock screen visibility lets the song and singer show on the lock screen.
           NotificationChannelOfService.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
           ((NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(NotificationChannelOfService);

           // This branch marks the notification ongoing and uses the shadowed int icon for the
           // play action, so that drawable follows the play or pause state.
           notification=new NotificationCompat.Builder(this, ChannelForNotification).setOngoing(true).setContentTitle(MusicList.songname3).setTicker("playing music").setContentText(MusicList.singername3).setSmallIcon(R.drawable.ic_launcher_background).setContentIntent(pendingIntent).setGroupAlertBehavior(Notification.GROUP_ALERT_SUMMARY).setGroup("My group").setLargeIcon(this.icon).addAction(R.drawable.back, "Previous", ppreviousIntent).addAction(icon, title, pplayIntent).addAction(R.drawable.next,"NEXT",pnextIntent).build();
           // startForeground promotes the service and shows the notification under a fixed id;
           // repeated calls with the same id update it in place.
           startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE,notification);
       }
       else {
       String ServiceChannelIdForNotification="ServiceChannelIdForNotification";
       // Below API 26 the channel id given to the builder is not used by the system. This branch
       // does not call setOngoing and always uses the play drawable for the middle button, though
       // its title still switches between Play and Pause.
       NotificationForPlayerSystem = new NotificationCompat.Builder(this,ServiceChannelIdForNotification).setContentTitle(MusicList.songname3).setTicker("playing music").setContentText(MusicList.singername3).setGroupAlertBehavior(Notification.GROUP_ALERT_SUMMARY).setGroup("My group").setSmallIcon(R.drawable.ic_launcher_background).setContentIntent(pendingIntent).setLargeIcon(this.icon).addAction(R.drawable.back, "Previous", ppreviousIntent).addAction(R.drawable.play, title, pplayIntent).addAction(R.drawable.next,"NEXT",pnextIntent).build();
       startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE, NotificationForPlayerSystem);
       }

    }
    // Audio focus changes are not acted upon
    AudioManager.OnAudioFocusChangeListener afChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        public void onAudioFocusChange(int focusChange) {
        }
    };
    /**
     * Loads the given raw resource into a new player and leaves starting it to the prepared
     * listener. Controls are locked first so no toggle or seek reaches the player while it is
     * replaced. The notification is rebuilt before the swap because ShowNotification calls
     * isPlaying, which needs the old player still live and the field not yet null.
     */
    private void PlayStreamOfSound(int UrlOfSound){


        MusicList.seekBar.setEnabled(false);

        MusicList.PlayPauseButton.setEnabled(false);
       ShowNotification();
        // For a new playlist from onStartCommand and for next, previous and repeat alike, the old
        // player is stopped and released. The field is null until create() below replaces it.
        if(AlbumActivity.MediaPlayerOfSound!=null) {

            AlbumActivity.MediaPlayerOfSound.stop();
            AlbumActivity.MediaPlayerOfSound.release();
            AlbumActivity.MediaPlayerOfSound = null;
        }

        // The int argument is a raw resource id taken from UrlsOfSounds; create returns null if
        // the player cannot be built.
        AlbumActivity.MediaPlayerOfSound = MediaPlayer.create(this.getApplicationContext(), UrlOfSound);

        try {
            // When the player is prepared, the play button is unlocked and playback starts; the
            // button stays disabled until this listener runs.
            AlbumActivity.MediaPlayerOfSound.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    MusicList.PlayPauseButton.setEnabled(true);
                    PlayOfSoundPlayer();

                }
            });
            // When a track ends, the notification is rebuilt first so it shows Play for the
            // stopped player, then the same track is replayed or the playlist advances.
            AlbumActivity.MediaPlayerOfSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    ShowNotification();
                    // Example: repeat is on when track 2 ends. Track 2 is loaded again, the repeat
                    // button is told to show off and the flag is cleared, so when track 2 ends a
                    // second time playback moves on to track 3.
                    if(CheckingRepeatSong){
                        // The play state is shown as stopped while the replay loads;
                        // PlayOfSoundPlayer sends true again once it starts.
                        flipPlayPauseButton(false);
                        PlayStreamOfSound(UrlsOfSounds[NumberOfSound]);
                        flipRepeatButton(false);
                        CheckingRepeatSong=false;
                    }
                    else {
                        // Without repeat, NextSound wraps to the first track after the last, so
                        // playback keeps looping round the playlist.
                        NextSound();
                    }
                }
            });
            AlbumActivity.MediaPlayerOfSound.prepareAsync();
        }
        catch (IllegalArgumentException | IllegalStateException e)
        {
            // A failed setup is only printed, and the play button then stays disabled as set at
            // the top of this method.
            e.printStackTrace();
        }


    }

    /**
     * Tells any receiver registered with LocalBroadcastManager for ChangingOfPlayButton whether
     * playback is on; the broadcast stays inside this app's process.
     */
    private void flipPlayPauseButton(Boolean IsPlaying)
    {
        Intent ChangeImagePlay = new Intent("ChangingOfPlayButton");
        ChangeImagePlay.putExtra("isPlaying",IsPlaying);
        LocalBroadcastManager.getInstance(this).sendBroadcast(ChangeImagePlay);
    }


    /**
     * Starts or resumes the shared player and brings the UI in line with it. It is reached from
     * the prepared listener and from the toggle, so the player is either freshly prepared or
     * paused.
     */
    private void PlayOfSoundPlayer(){
        if(AlbumActivity.MediaPlayerOfSound!=null)
        {

            // Both the cached total and the seek bar maximum are in milliseconds, so seek bar
            // progress maps straight to seekTo positions.
            totalTime = AlbumActivity.MediaPlayerOfSound.getDuration();
            MusicList.seekBar.setMax(AlbumActivity.MediaPlayerOfSound.getDuration());

            // Starting goes through audio focus, so the player starts only if focus is granted;
            // the notification after it reflects whichever happened.
            getAudioFocusAndPlay();
            ShowNotification();
            // Seeking is enabled only when start actually took effect; if focus was refused the
            // bar stays disabled and CheckForSeekBarEntry keeps its old value.
            if(AlbumActivity.MediaPlayerOfSound.isPlaying())
            {
               CheckForSeekBarEntry=true;
               MusicList.seekBar.setEnabled(true);
            }
            // A new listener replaces the old one on each play. It seeks only on changes made by
            // the user, so the setProgress calls from ChangeSeekBar do not feed back into seekTo.
            MusicList.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener(){
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser){
                 if(fromUser&&CheckForSeekBarEntry){
                     AlbumActivity.MediaPlayerOfSound.seekTo(progress);
                 }
                }
                public void onStartTrackingTouch(SeekBar seekBar) {}
                public void onStopTrackingTouch(SeekBar seekBar){}
            });
            // Starts the self-repeating progress update, which ends by itself once the player
            // stops playing.
            ChangeSeekBar();
            flipPlayPauseButton(true);

        }
    }
    /**
     * Pauses without releasing, so a later toggle resumes from the same position through
     * PlayOfSoundPlayer. The progress task sees isPlaying false on its next run and stops
     * rescheduling.
     */
    private void PauseOfSoundPlayer(){
        if(AlbumActivity.MediaPlayerOfSound!=null) {

            AlbumActivity.MediaPlayerOfSound.pause();
            ShowNotification();
            flipPlayPauseButton(false);
        }
    }
    /**
     * Called for the notification's play action and open to bound clients; a null shared player
     * makes it do nothing.
     */
    public void ToggleOfSoundPlayer(){
        //We are checking here if Sound Player is Playing then we need to Pause it or else we have to Play it.
        if(AlbumActivity.MediaPlayerOfSound!=null)
        {
            // isPlaying picks the direction: a player that is paused, or prepared but not started,
            // is started.
            if(AlbumActivity.MediaPlayerOfSound.isPlaying())
            {
                PauseOfSoundPlayer();
            }
            else {
               PlayOfSoundPlayer();
            }
        }


    }
    /**
     * Sets progress from the player's position, then, while playing, posts itself again after 10
     * ms, so the bar and labels move about a hundred times a second. Once the player stops,
     * progress is set one last time and the chain ends.
     */
    public void ChangeSeekBar(){
        //We are changing TimeLabelText as well
        MusicList.seekBar.setProgress(AlbumActivity.MediaPlayerOfSound.getCurrentPosition());

        if(AlbumActivity.MediaPlayerOfSound.isPlaying())
        {
            //Here we are changing time label
            int currentPosition = AlbumActivity.MediaPlayerOfSound.getCurrentPosition();
            // Example: with totalTime 200000 and position 125000, the labels read 2:05 and -1:15.
            String currentTime = createTimeLabel(currentPosition);
            MusicList.elapsedTimeLabel.setText(currentTime);

            String remainingTime = createTimeLabel(totalTime-currentPosition);
            MusicList.remainingTimeLabel.setText("-" + remainingTime);


            // A new Runnable is made each round, and only the latest one is kept in
            // RunnableOfSeekBar.
            RunnableOfSeekBar = new Runnable(){
                @Override
                public void run()
                {
                    ChangeSeekBar();
                }
            };
            MainHandlerOfSeekBar.postDelayed(RunnableOfSeekBar, 10);
        }
    }
    /**
     * Formats milliseconds as minutes and seconds using integer division. Example: 125000 gives
     * 125 s, so min is 2 and sec is 5, giving 2:05; 59999 gives 0:59 because the partial second is
     * dropped. Minutes do not roll into hours, so 3725000 gives 62:05.
     */
    public String createTimeLabel(int time){
        String TimeLabel="";
        int min = time/1000/60;
        int sec= time/1000%60;

        TimeLabel=min+":";
        // Seconds below 10 get a leading zero, so 5 s shows as 0:05 rather than 0:5.
        if(sec<10) TimeLabel+="0";
        TimeLabel+=sec;

        return TimeLabel;

    }
    /**
     * Sends the repeat state on ChangingOfRepeatButton; in this class it is sent only with false,
     * after a one-shot repeat has been used.
     */
    private void flipRepeatButton(Boolean CheckingForRepeating)
    {
        Intent RepeatingSong=new Intent("ChangingOfRepeatButton");
        RepeatingSong.putExtra("CheckingForRepeating",CheckingForRepeating);
        LocalBroadcastManager.getInstance(this).sendBroadcast(RepeatingSong);
    }
    /**
     * Flips the one-shot repeat flag without any broadcast; only the completion listener resets
     * the button's state, through flipRepeatButton.
     */
    public void RepeatSound(){
        if(CheckingRepeatSong)
        {
            CheckingRepeatSong=false;
        }
        else
        {
            CheckingRepeatSong=true;
        }

    }
    /**
     * Turning shuffle on builds a fresh random order of all track positions; turning it off keeps
     * the old list but stops using it. Example with 4 tracks: 0, 1, 2, 3 might become 2, 0, 3, 1,
     * and switching on again later gives a new order.
     */
    public void ShuffleSound(){
        if(CheckingShufflingSong)
        {
            CheckingShufflingSong=false;
        }
        else {
            PositionOfUrlSound= new ArrayList<Integer>();
            // UrlsOfSounds.length fixes the list size, so the playlist must already have been
            // loaded by a start command.
            for(int i=0;i<UrlsOfSounds.length;i++)
            {
                PositionOfUrlSound.add(i);
            }
            Collections.shuffle(PositionOfUrlSound);
            CheckingShufflingSong=true;

        }
    }
    /**
     * Moves to the following track, writes its title and singer into MusicList's labels and
     * notification strings, then loads it. The labels come before PlayStreamOfSound because that
     * method rebuilds the notification from songname3 and singername3.
     */
    public void NextSound()
    {
        // Advance with wrap-around. With 5 tracks, index 3 goes to 4 and index 4 goes back to 0.
        // UrlsOfSounds must already be set by a start command. In shuffle mode the step is taken
        // from the current track's position in the shuffled list.
        if(CheckingShufflingSong)
            NumberOfSound=PositionOfUrlSound.indexOf(NumberOfSound);
        // Worked example with shuffled order 2, 0, 3, 1 and track 3 playing: indexOf gives
        // position 2, the step gives 3, and get(3) picks track 1. On the next call indexOf(1) is
        // 3, which wraps to 0, and get(0) picks track 2.
        if((NumberOfSound+1)<UrlsOfSounds.length)
        {
            NumberOfSound+=1;

        }
        else {
            NumberOfSound=0;
        }
        // The play state is shown as stopped while the next track loads; PlayOfSoundPlayer sends
        // true once it starts.
        flipPlayPauseButton(false);
        if(CheckingShufflingSong)
        {

            // In shuffle mode the wrapped position is looked up in the shuffled index list, and the
            // track index found there is written back into NumberOfSound. The next call turns it
            // back into its position, so the whole shuffled list is played in order.
            NumberOfSound=PositionOfUrlSound.get(NumberOfSound);

            // Labels change only when AlbumNumber matches and the index is at most SizeItem1;
            // otherwise the old text stays but the track is still loaded. Both arms of the inner
            // equality test write the same six values.
            if((MusicList.AlbumNumber==0)&&( NumberOfSound<=DeclarationMusicPlayer.SizeItem1))
            {
                if(NumberOfSound==DeclarationMusicPlayer.SizeItem1)
                {
                    MusicList.songname.setText(DeclarationMusicPlayer.Songs1[NumberOfSound]);
                    MusicList.singername.setText(DeclarationMusicPlayer.NameOfArtist1);
                    MusicList.songname2.setText(DeclarationMusicPlayer.Songs1[NumberOfSound]);
                    MusicList.singername2.setText(DeclarationMusicPlayer.NameOfArtist1);
                    MusicList.songname3= DeclarationMusicPlayer.Songs1[NumberOfSound];
                    MusicList.singername3=DeclarationMusicPlayer.NameOfArtist1;
                }
                else {
                    MusicList.songname.setText(DeclarationMusicPlayer.Songs1[NumberOfSound]);
                    MusicList.singername.setText(DeclarationMusicPlayer.NameOfArtist1);
                    MusicList.songname2.setText(DeclarationMusicPlayer.Songs1[NumberOfSound]);
                    MusicList.singername2.setText(DeclarationMusicPlayer.NameOfArtist1);
                    MusicList.songname3= DeclarationMusicPlayer.Songs1[NumberOfSound];
                    MusicList.singername3=DeclarationMusicPlayer.NameOfArtist1;
                }

            }
            // The same label update repeats for albums 1 to 6, each with its own Songs array,
            // artist name and SizeItem bound.
            if((MusicList.AlbumNumber==1)&&( NumberOfSound<=DeclarationMusicPlayer.SizeItem2))
            {
                if(NumberOfSound==DeclarationMusicPlayer.SizeItem2)
                {
                    MusicList.songname.setText(DeclarationMusicPlayer.Songs2[NumberOfSound]);
                    MusicList.singername.setText(DeclarationMusicPlayer.NameOfArtist2);
                    MusicList.songname2.setText(DeclarationMusicPlayer.Songs2[NumberOfSound]);
                    MusicList.singername2.setText(DeclarationMusicPlayer.NameOfArtist2);
                    MusicList.songname3= DeclarationMusicPlayer.Songs2[NumberOfSound];
                    MusicList.singername3=DeclarationMusicPlayer.NameOfArtist2;
                }
                else {
                    MusicList.songname.setText(DeclarationMusicPlayer.Songs2[NumberOfSound]);
                    MusicList.singername.setText(DeclarationMusicPlayer.NameOfArtist2);
                    MusicList.songname2.setText(DeclarationMusicPlayer.Songs2[NumberOfSound]);
                    MusicList.singername2.setText(DeclarationMusicPlayer.NameOfArtist2);
                    MusicList.songname3= DeclarationMusicPlayer.Songs2[NumberOfSound];
                    MusicList.singername3=DeclarationMusicPlayer.NameOfArtist2;
                }

            }
            if((MusicList.AlbumNumber==2)&&( NumberOfSound<=DeclarationMusicPlayer.SizeItem3))
            {
                if(NumberOfSound==DeclarationMusicPlayer.SizeItem3)
                {
                    MusicList.songname.setText(DeclarationMusicPlayer.Songs3[NumberOfSound]);
                    MusicList.singername.setText(DeclarationMusicPlayer.NameOfArtist3);
                    MusicList.songname2.setText(DeclarationMusicPlayer.Songs3[NumberOfSound]);
                    MusicList.singername2.setText(DeclarationMusicPlayer.NameOfArtist3);
                    MusicList.songname3= DeclarationMusicPlayer.Songs3[NumberOfSound];
                    MusicList.singername3=DeclarationMusicPlayer.NameOfArtist3;
                }
                else {
                    MusicList.songname.setText(DeclarationMusicPlayer.Songs3[NumberOfSound]);
                    MusicList.singername.setText(DeclarationMusicPlayer.NameOfArtist3);
                    MusicList.songname2.setText(DeclarationMusicPlayer.Songs3[NumberOfSound]);
                    MusicList.singername2.setText(DeclarationMusicPlayer.NameOfArtist3);
                    MusicList.songname3= DeclarationMusicPlayer.Songs3[NumberOfSound];
                    MusicList.singername3=DeclarationMusicPlayer.NameOfArtist3;
                }

            }
            if((MusicList.AlbumNumber==3)&&( NumberOfSound<=DeclarationMusicPlayer.SizeItem4))
            {
                if(NumberOfSound==DeclarationMusicPlayer.SizeItem4)
                {
                    MusicList.songname.setText(DeclarationMusicPlayer.Songs4[NumberOfSound]);
                    MusicList.singername.setText(DeclarationMusicPlayer.NameOfArtist4);
                    MusicList.songname2.setText(DeclarationMusicPlayer.Songs4[NumberOfSound]);
                    MusicList.singername2.setText(DeclarationMusicPlayer.NameOfArtist4);
                    MusicList.songname3= DeclarationMusicPlayer.Songs4[NumberOfSound];
                    MusicList.singername3=DeclarationMusicPlayer.NameOfArtist4;
                }
                else {
                    MusicList.songname.setText(DeclarationMusicPlayer.Songs4[NumberOfSound]);
                    MusicList.singername.setText(DeclarationMusicPlayer.NameOfArtist4);
                    MusicList.songname2.setText(DeclarationMusicPlayer.Songs4[NumberOfSound]);
                    MusicList.singername2.setText(DeclarationMusicPlayer.NameOfArtist4);
                    MusicList.songname3= DeclarationMusicPlayer.Songs4[NumberOfSound];
                    MusicList.singername3=DeclarationMusicPlayer.NameOfArtist4;
                }

            }
            if((MusicList.AlbumNumber==4)&&( NumberOfSound<=DeclarationMusicPlayer.SizeItem5))
            {
                if(NumberOfSound==DeclarationMusicPlayer.SizeItem5)
                {
                    MusicList.songname.setText(DeclarationMusicPlayer.Songs5[NumberOfSound]);
                    MusicList.singername.setText(DeclarationMusicPlayer.NameOfArtist5);
                    MusicList.songname2.setText(DeclarationMusicPlayer.Songs5[NumberOfSound]);
                    MusicList.singername2.setText(DeclarationMusicPlayer.NameOfArtist5);
                    MusicList.songname3= DeclarationMusicPlayer.Songs5[NumberOfSound];
                    MusicList.singername3=DeclarationMusicPlayer.NameOfArtist5;
                }
                else {
                    MusicList.songname.setText(DeclarationMusicPlayer.Songs5[NumberOfSound]);
                    MusicList.singername.setText(DeclarationMusicPlayer.NameOfArtist5);
                    MusicList.songname2.setText(DeclarationMusicPlayer.Songs5[NumberOfSound]);
                    MusicList.singername2.setText(DeclarationMusicPlayer.NameOfArtist5);
                    MusicList.songname3= DeclarationMusicPlayer.Songs5[NumberOfSound];
                    MusicList.singername3=DeclarationMusicPlayer.NameOfArtist5;
                }

            }
            if((MusicList.AlbumNumber==5)&&( NumberOfSound<=DeclarationMusicPlayer.SizeItem6))
            {
                if(NumberOfSound==DeclarationMusicPlayer.SizeItem6)
                {
                    MusicList.songname.setText(DeclarationMusicPlayer.Songs6[NumberOfSound]);
                    MusicList.singername.setText(DeclarationMusicPlayer.NameOfArtist6);
                    MusicList.songname2.setText(DeclarationMusicPlayer.Songs6[NumberOfSound]);
                    MusicList.singername2.setText(DeclarationMusicPlayer.NameOfArtist6);
                    MusicList.songname3= DeclarationMusicPlayer.Songs6[NumberOfSound];
                    MusicList.singername3=DeclarationMusicPlayer.NameOfArtist6;
                }
                else {
                    MusicList.songname.setText(DeclarationMusicPlayer.Songs6[NumberOfSound]);
                    MusicList.singername.setText(DeclarationMusicPlayer.NameOfArtist6);
                    MusicList.songname2.setText(DeclarationMusicPlayer.Songs6[NumberOfSound]);
                    MusicList.singername2.setText(DeclarationMusicPlayer.NameOfArtist6);
                    MusicList.songname3= DeclarationMusicPlayer.Songs6[NumberOfSound];
                    MusicList.singername3=DeclarationMusicPlayer.NameOfArtist6;
                }

            }
            if((MusicList.AlbumNumber==6)&&( NumberOfSound<=DeclarationMusicPlayer.SizeItem7))
            {
                if(NumberOfSound==DeclarationMusicPlayer.SizeItem7)
                {
                    MusicList.songname.setText(DeclarationMusicPlayer.Songs7[NumberOfSound]);
                    MusicList.singername.setText(DeclarationMusicPlayer.NameOfArtist7);
                    MusicList.songname2.setText(DeclarationMusicPlayer.Songs7[NumberOfSound]);
                    MusicList.singername2.setText(DeclarationMusicPlayer.NameOfArtist7);
                    MusicList.songname3= DeclarationMusicPlayer.Songs7[NumberOfSound];
                    MusicList.singername3=DeclarationMusicPlayer.NameOfArtist7;
                }
                else {
                    MusicList.songname.setText(DeclarationMusicPlayer.Songs7[NumberOfSound]);
                    MusicList.singername.setText(DeclarationMusicPlayer.NameOfArtist7);
                    MusicList.songname2.setText(DeclarationMusicPlayer.Songs7[NumberOfSound]);
                    MusicList.singername2.setText(DeclarationMusicPlayer.NameOfArtist7);
                    MusicList.songname3= DeclarationMusicPlayer.Songs7[NumberOfSound];
                    MusicList.singername3=DeclarationMusicPlayer.NameOfArtist7;
                }

            }
            // Playback starts after the labels are set, using the track index now held in
            // NumberOfSound.
            PlayStreamOfSound(UrlsOfSounds[NumberOfSound]);
        }
        else {

            // Without shuffle, the wrapped index goes straight to the same per-album label update.
            if((MusicList.AlbumNumber==0)&&( NumberOfSound<=DeclarationMusicPlayer.SizeItem1))
            {
                if(NumberOfSound==DeclarationMusicPlayer.SizeItem1)
                {
                    MusicList.songname.setText(DeclarationMusicPlayer.Songs1[NumberOfSound]);
                    MusicList.singername.setText(DeclarationMusicPlayer.NameOfArtist1);
                    MusicList.songname2.setText(DeclarationMusicPlayer.Songs1[NumberOfSound]);
                    MusicList.singername2.setText(DeclarationMusicPlayer.NameOfArtist1);
                    MusicList.songname3= DeclarationMusicPlayer.Songs1[NumberOfSound];
                    MusicList.singername3=DeclarationMusicPlayer.NameOfArtist1;
                }
                else {
                    MusicList.songname.setText(DeclarationMusicPlayer.Songs1[NumberOfSound]);
                    MusicList.singername.setText(DeclarationMusicPlayer.NameOfArtist1);
                    MusicList.songname2.setText(DeclarationMusicPlayer.Songs1[NumberOfSound]);
                    MusicList.singername2.setText(DeclarationMusicPlayer.NameOfArtist1);
                    MusicList.songname3= DeclarationMusicPlayer.Songs1[NumberOfSound];
                    MusicList.singername3=DeclarationMusicPlayer.NameOfArtist1;
                }

            }
            if((MusicList.AlbumNumber==1)&&( NumberOfSound<=DeclarationMusicPlayer.SizeItem2))
            {
                if(NumberOfSound==DeclarationMusicPlayer.SizeItem2)
                {
                    MusicList.songname.setText(DeclarationMusicPlayer.Songs2[NumberOfSound]);
                    MusicList.singername.setText(DeclarationMusicPlayer.NameOfArtist2);
                    MusicList.songname2.setText(DeclarationMusicPlayer.Songs2[NumberOfSound]);
                    MusicList.singername2.setText(DeclarationMusicPlayer.NameOfArtist2);
                    MusicList.songname3= DeclarationMusicPlayer.Songs2[NumberOfSound];
                    MusicList.singername3=DeclarationMusicPlayer.NameOfArtist2;
                }
                else {
                    MusicList.songname.setText(DeclarationMusicPlayer.Songs2[NumberOfSound]);
                    MusicList.singername.setText(DeclarationMusicPlayer.NameOfArtist2);
                    MusicList.songname2.setText(DeclarationMusicPlayer.Songs2[NumberOfSound]);
                    MusicList.singername2.setText(DeclarationMusicPlayer.NameOfArtist2);
                    MusicList.songname3= DeclarationMusicPlayer.Songs2[NumberOfSound];
                    MusicList.singername3=DeclarationMusicPlayer.NameOfArtist2;
                }

            }
            if((MusicList.AlbumNumber==2)&&( NumberOfSound<=DeclarationMusicPlayer.SizeItem3))
            {
                if(NumberOfSound==DeclarationMusicPlayer.SizeItem3)
                {
                    MusicList.songname.setText(DeclarationMusicPlayer.Songs3[NumberOfSound]);
                    MusicList.singername.setText(DeclarationMusicPlayer.NameOfArtist3);
                    MusicList.songname2.setText(DeclarationMusicPlayer.Songs3[NumberOfSound]);
                    MusicList.singername2.setText(DeclarationMusicPlayer.NameOfArtist3);
                    MusicList.songname3= DeclarationMusicPlayer.Songs3[NumberOfSound];
                    MusicList.singername3=DeclarationMusicPlayer.NameOfArtist3;
                }
                else {
                    MusicList.songname.setText(DeclarationMusicPlayer.Songs3[NumberOfSound]);
                    MusicList.singername.setText(DeclarationMusicPlayer.NameOfArtist3);
                    MusicList.songname2.setText(DeclarationMusicPlayer.Songs3[NumberOfSound]);
                    MusicList.singername2.setText(DeclarationMusicPlayer.NameOfArtist3);
                    MusicList.songname3= DeclarationMusicPlayer.Songs3[NumberOfSound];
                    MusicList.singername3=DeclarationMusicPlayer.NameOfArtist3;
                }

            }
            if((MusicList.AlbumNumber==3)&&( NumberOfSound<=DeclarationMusicPlayer.SizeItem4))
            {
                if(NumberOfSound==DeclarationMusicPlayer.SizeItem4)
                {
                    MusicList.songname.setText(DeclarationMusicPlayer.Songs4[NumberOfSound]);
                    MusicList.singername.setText(DeclarationMusicPlayer.NameOfArtist4);
                    MusicList.songname2.setText(DeclarationMusicPlayer.Songs4[NumberOfSound]);
                    MusicList.singername2.setText(DeclarationMusicPlayer.NameOfArtist4);
                    MusicList.songname3= DeclarationMusicPlayer.Songs4[NumberOfSound];
                    MusicList.singername3=DeclarationMusicPlayer.NameOfArtist4;
                }
                else {
                    MusicList.songname.setText(DeclarationMusicPlayer.Songs4[NumberOfSound]);
                    MusicList.singername.setText(DeclarationMusicPlayer.NameOfArtist4);
                    MusicList.songname2.setText(DeclarationMusicPlayer.Songs4[NumberOfSound]);
                    MusicList.singername2.setText(DeclarationMusicPlayer.NameOfArtist4);
                    MusicList.songname3= DeclarationMusicPlayer.Songs4[NumberOfSound];
                    MusicList.singername3=DeclarationMusicPlayer.NameOfArtist4;
                }

            }
            if((MusicList.AlbumNumber==4)&&( NumberOfSound<=DeclarationMusicPlayer.SizeItem5))
            {
                if(NumberOfSound==DeclarationMusicPlayer.SizeItem5)
                {
                    MusicList.songname.setText(DeclarationMusicPlayer.Songs5[NumberOfSound]);
                    MusicList.singername.setText(DeclarationMusicPlayer.NameOfArtist5);
                    MusicList.songname2.setText(DeclarationMusicPlayer.Songs5[NumberOfSound]);
                    MusicList.singername2.setText(DeclarationMusicPlayer.NameOfArtist5);
                    MusicList.songname3= DeclarationMusicPlayer.Songs5[NumberOfSound];
                    MusicList.singername3=DeclarationMusicPlayer.NameOfArtist5;
                }
                else {
                    MusicList.songname.setText(DeclarationMusicPlayer.Songs5[NumberOfSound]);
                    MusicList.singername.setText(DeclarationMusicPlayer.NameOfArtist5);
                    MusicList.songname2.setText(DeclarationMusicPlayer.Songs5[NumberOfSound]);
                    MusicList.singername2.setText(DeclarationMusicPlayer.NameOfArtist5);
                    MusicList.songname3= DeclarationMusicPlayer.Songs5[NumberOfSound];
                    MusicList.singername3=DeclarationMusicPlayer.NameOfArtist5;
                }

            }
            if((MusicList.AlbumNumber==5)&&( NumberOfSound<=DeclarationMusicPlayer.SizeItem6))
            {
                if(NumberOfSound==DeclarationMusicPlayer.SizeItem6)
                {
                    MusicList.songname.setText(DeclarationMusicPlayer.Songs6[NumberOfSound]);
                    MusicList.singername.setText(DeclarationMusicPlayer.NameOfArtist6);
                    MusicList.songname2.setText(DeclarationMusicPlayer.Songs6[NumberOfSound]);
                    MusicList.singername2.setText(DeclarationMusicPlayer.NameOfArtist6);
                    MusicList.songname3= DeclarationMusicPlayer.Songs6[NumberOfSound];
                    MusicList.singername3=DeclarationMusicPlayer.NameOfArtist6;
                }
                else {
                    MusicList.songname.setText(DeclarationMusicPlayer.Songs6[NumberOfSound]);
                    MusicList.singername.setText(DeclarationMusicPlayer.NameOfArtist6);
                    MusicList.songname2.setText(DeclarationMusicPlayer.Songs6[NumberOfSound]);
                    MusicList.singername2.setText(DeclarationMusicPlayer.NameOfArtist6);
                    MusicList.songname3= DeclarationMusicPlayer.Songs6[NumberOfSound];
                    MusicList.singername3=DeclarationMusicPlayer.NameOfArtist6;
                }

            }
            if((MusicList.AlbumNumber==6)&&( NumberOfSound<=DeclarationMusicPlayer.SizeItem7))
            {
                if(NumberOfSound==DeclarationMusicPlayer.SizeItem7)
                {
                    MusicList.songname.setText(DeclarationMusicPlayer.Songs7[NumberOfSound]);
                    MusicList.singername.setText(DeclarationMusicPlayer.NameOfArtist7);
                    MusicList.songname2.setText(DeclarationMusicPlayer.Songs7[NumberOfSound]);
                    MusicList.singername2.setText(DeclarationMusicPlayer.NameOfArtist7);
                    MusicList.songname3= DeclarationMusicPlayer.Songs7[NumberOfSound];
                    MusicList.singername3=DeclarationMusicPlayer.NameOfArtist7;
                }
                else {
                    MusicList.songname.setText(DeclarationMusicPlayer.Songs7[NumberOfSound]);
                    MusicList.singername.setText(DeclarationMusicPlayer.NameOfArtist7);
                    MusicList.songname2.setText(DeclarationMusicPlayer.Songs7[NumberOfSound]);
                    MusicList.singername2.setText(DeclarationMusicPlayer.NameOfArtist7);
                    MusicList.songname3= DeclarationMusicPlayer.Songs7[NumberOfSound];
                    MusicList.singername3=DeclarationMusicPlayer.NameOfArtist7;
                }

            }
            PlayStreamOfSound(UrlsOfSounds[NumberOfSound]);
        }
    }
    /**
     * Steps back one track, wrapping from the first to the SizeItem value of the current
     * AlbumNumber, then updates the labels and loads the track as NextSound does. Unlike
     * NextSound, the wrap target comes from DeclarationMusicPlayer rather than from
     * UrlsOfSounds.length.
     */
    public void PreviousSound()
    {
        // As in NextSound, a shuffled track steps back from its position in the shuffled list.
        if(CheckingShufflingSong)
            NumberOfSound=PositionOfUrlSound.indexOf(NumberOfSound);
        if(NumberOfSound>=0){
            // Example for album 0: index 0 becomes SizeItem1 and index 3 becomes 2. If AlbumNumber
            // is outside 0 to 6, the index stays 0.
            if(NumberOfSound==0)
            {
                if(MusicList.AlbumNumber==0)
                {
                    NumberOfSound=DeclarationMusicPlayer.SizeItem1;
                }
                if(MusicList.AlbumNumber==1)
                {
                    NumberOfSound=DeclarationMusicPlayer.SizeItem2;
                }
                if(MusicList.AlbumNumber==2)
                {
                    NumberOfSound=DeclarationMusicPlayer.SizeItem3;
                }
                if(MusicList.AlbumNumber==3)
                {
                    NumberOfSound=DeclarationMusicPlayer.SizeItem4;
                }
                if(MusicList.AlbumNumber==4)
                {
                    NumberOfSound=DeclarationMusicPlayer.SizeItem5;
                }
                if(MusicList.AlbumNumber==5)
                {
                   NumberOfSound=DeclarationMusicPlayer.SizeItem6;
                }
                if(MusicList.AlbumNumber==6)
                {
                    NumberOfSound=DeclarationMusicPlayer.SizeItem7;
                }

            }
            else
                NumberOfSound-=1;
        }
        // As in NextSound, the play state shows stopped until the new track starts.
        flipPlayPauseButton(false);
        if(CheckingShufflingSong)
        {
            // As in NextSound, the stepped position is mapped through the shuffled list and the
            // track index is stored back. It must be a valid position in that list.
            NumberOfSound=PositionOfUrlSound.get(NumberOfSound);
            // Labels change only for the matching album with an index from 0 up to that album's
            // SizeItem; the track is loaded either way.
            if((MusicList.AlbumNumber==0)&&( NumberOfSound<=DeclarationMusicPlayer.SizeItem1)&&(NumberOfSound>=0))
            {
                MusicList.songname.setText(DeclarationMusicPlayer.Songs1[NumberOfSound]);
                MusicList.singername.setText(DeclarationMusicPlayer.NameOfArtist1);
                MusicList.songname2.setText(DeclarationMusicPlayer.Songs1[NumberOfSound]);
                MusicList.singername2.setText(DeclarationMusicPlayer.NameOfArtist1);
                MusicList.songname3= DeclarationMusicPlayer.Songs1[NumberOfSound];
                MusicList.singername3=DeclarationMusicPlayer.NameOfArtist1;
            }
            if((MusicList.AlbumNumber==1)&&( NumberOfSound<=DeclarationMusicPlayer.SizeItem2)&&(NumberOfSound>=0))
            {
                MusicList.songname.setText(DeclarationMusicPlayer.Songs2[NumberOfSound]);
                MusicList.singername.setText(DeclarationMusicPlayer.NameOfArtist2);
                MusicList.songname2.setText(DeclarationMusicPlayer.Songs2[NumberOfSound]);
                MusicList.singername2.setText(DeclarationMusicPlayer.NameOfArtist2);
                MusicList.songname3= DeclarationMusicPlayer.Songs2[NumberOfSound];
                MusicList.singername3=DeclarationMusicPlayer.NameOfArtist2;
            }
            if((MusicList.AlbumNumber==2)&&( NumberOfSound<=DeclarationMusicPlayer.SizeItem3)&&(NumberOfSound>=0))
            {
                MusicList.songname.setText(DeclarationMusicPlayer.Songs3[NumberOfSound]);
                MusicList.singername.setText(DeclarationMusicPlayer.NameOfArtist3);
                MusicList.songname2.setText(DeclarationMusicPlayer.Songs3[NumberOfSound]);
                MusicList.singername2.setText(DeclarationMusicPlayer.NameOfArtist3);
                MusicList.songname3= DeclarationMusicPlayer.Songs3[NumberOfSound];
                MusicList.singername3=DeclarationMusicPlayer.NameOfArtist3;
            }
            if((MusicList.AlbumNumber==3)&&( NumberOfSound<=DeclarationMusicPlayer.SizeItem4)&&(NumberOfSound>=0))
            {
                MusicList.songname.setText(DeclarationMusicPlayer.Songs4[NumberOfSound]);
                MusicList.singername.setText(DeclarationMusicPlayer.NameOfArtist4);
                MusicList.songname2.setText(DeclarationMusicPlayer.Songs4[NumberOfSound]);
                MusicList.singername2.setText(DeclarationMusicPlayer.NameOfArtist4);
                MusicList.songname3= DeclarationMusicPlayer.Songs4[NumberOfSound];
                MusicList.singername3=DeclarationMusicPlayer.NameOfArtist4;
            }
            if((MusicList.AlbumNumber==4)&&( NumberOfSound<=DeclarationMusicPlayer.SizeItem5)&&(NumberOfSound>=0))
            {
                MusicList.songname.setText(DeclarationMusicPlayer.Songs5[NumberOfSound]);
                MusicList.singername.setText(DeclarationMusicPlayer.NameOfArtist5);
                MusicList.songname2.setText(DeclarationMusicPlayer.Songs5[NumberOfSound]);
                MusicList.singername2.setText(DeclarationMusicPlayer.NameOfArtist5);
                MusicList.songname3= DeclarationMusicPlayer.Songs5[NumberOfSound];
                MusicList.singername3=DeclarationMusicPlayer.NameOfArtist5;
            }
            if((MusicList.AlbumNumber==5)&&( NumberOfSound<=DeclarationMusicPlayer.SizeItem6)&&(NumberOfSound>=0))
            {
                MusicList.songname.setText(DeclarationMusicPlayer.Songs6[NumberOfSound]);
                MusicList.singername.setText(DeclarationMusicPlayer.NameOfArtist6);
                MusicList.songname2.setText(DeclarationMusicPlayer.Songs6[NumberOfSound]);
                MusicList.singername2.setText(DeclarationMusicPlayer.NameOfArtist6);
                MusicList.songname3= DeclarationMusicPlayer.Songs6[NumberOfSound];
                MusicList.singername3=DeclarationMusicPlayer.NameOfArtist6;
            }
            if((MusicList.AlbumNumber==6)&&( NumberOfSound<=DeclarationMusicPlayer.SizeItem7)&&(NumberOfSound>=0))
            {
                MusicList.songname.setText(DeclarationMusicPlayer.Songs7[NumberOfSound]);
                MusicList.singername.setText(DeclarationMusicPlayer.NameOfArtist7);
                MusicList.songname2.setText(DeclarationMusicPlayer.Songs7[NumberOfSound]);
                MusicList.singername2.setText(DeclarationMusicPlayer.NameOfArtist7);
                MusicList.songname3= DeclarationMusicPlayer.Songs7[NumberOfSound];
                MusicList.singername3=DeclarationMusicPlayer.NameOfArtist7;
            }

            PlayStreamOfSound(UrlsOfSounds[NumberOfSound]);
        }
        else {

            // Without shuffle, the stepped index goes straight to the labels and to UrlsOfSounds.
            if((MusicList.AlbumNumber==0)&&( NumberOfSound<=DeclarationMusicPlayer.SizeItem1)&&(NumberOfSound>=0))
            {
                MusicList.songname.setText(DeclarationMusicPlayer.Songs1[NumberOfSound]);
                MusicList.singername.setText(DeclarationMusicPlayer.NameOfArtist1);
                MusicList.songname2.setText(DeclarationMusicPlayer.Songs1[NumberOfSound]);
                MusicList.singername2.setText(DeclarationMusicPlayer.NameOfArtist1);
                MusicList.songname3= DeclarationMusicPlayer.Songs1[NumberOfSound];
                MusicList.singername3=DeclarationMusicPlayer.NameOfArtist1;
            }
            if((MusicList.AlbumNumber==1)&&( NumberOfSound<=DeclarationMusicPlayer.SizeItem2)&&(NumberOfSound>=0))
            {
                MusicList.songname.setText(DeclarationMusicPlayer.Songs2[NumberOfSound]);
                MusicList.singername.setText(DeclarationMusicPlayer.NameOfArtist2);
                MusicList.songname2.setText(DeclarationMusicPlayer.Songs2[NumberOfSound]);
                MusicList.singername2.setText(DeclarationMusicPlayer.NameOfArtist2);
                MusicList.songname3= DeclarationMusicPlayer.Songs2[NumberOfSound];
                MusicList.singername3=DeclarationMusicPlayer.NameOfArtist2;
            }
            if((MusicList.AlbumNumber==2)&&( NumberOfSound<=DeclarationMusicPlayer.SizeItem3)&&(NumberOfSound>=0))
            {
                MusicList.songname.setText(DeclarationMusicPlayer.Songs3[NumberOfSound]);
                MusicList.singername.setText(DeclarationMusicPlayer.NameOfArtist3);
                MusicList.songname2.setText(DeclarationMusicPlayer.Songs3[NumberOfSound]);
                MusicList.singername2.setText(DeclarationMusicPlayer.NameOfArtist3);
                MusicList.songname3= DeclarationMusicPlayer.Songs3[NumberOfSound];
                MusicList.singername3=DeclarationMusicPlayer.NameOfArtist3;
            }
            if((MusicList.AlbumNumber==3)&&( NumberOfSound<=DeclarationMusicPlayer.SizeItem4)&&(NumberOfSound>=0))
            {
                MusicList.songname.setText(DeclarationMusicPlayer.Songs4[NumberOfSound]);
                MusicList.singername.setText(DeclarationMusicPlayer.NameOfArtist4);
                MusicList.songname2.setText(DeclarationMusicPlayer.Songs4[NumberOfSound]);
                MusicList.singername2.setText(DeclarationMusicPlayer.NameOfArtist4);
                MusicList.songname3= DeclarationMusicPlayer.Songs4[NumberOfSound];
                MusicList.singername3=DeclarationMusicPlayer.NameOfArtist4;
            }
            if((MusicList.AlbumNumber==4)&&( NumberOfSound<=DeclarationMusicPlayer.SizeItem5)&&(NumberOfSound>=0))
            {
                MusicList.songname.setText(DeclarationMusicPlayer.Songs5[NumberOfSound]);
                MusicList.singername.setText(DeclarationMusicPlayer.NameOfArtist5);
                MusicList.songname2.setText(DeclarationMusicPlayer.Songs5[NumberOfSound]);
                MusicList.singername2.setText(DeclarationMusicPlayer.NameOfArtist5);
                MusicList.songname3= DeclarationMusicPlayer.Songs5[NumberOfSound];
                MusicList.singername3=DeclarationMusicPlayer.NameOfArtist5;
            }
            if((MusicList.AlbumNumber==5)&&( NumberOfSound<=DeclarationMusicPlayer.SizeItem6)&&(NumberOfSound>=0))
            {
                MusicList.songname.setText(DeclarationMusicPlayer.Songs6[NumberOfSound]);
                MusicList.singername.setText(DeclarationMusicPlayer.NameOfArtist6);
                MusicList.songname2.setText(DeclarationMusicPlayer.Songs6[NumberOfSound]);
                MusicList.singername2.setText(DeclarationMusicPlayer.NameOfArtist6);
                MusicList.songname3= DeclarationMusicPlayer.Songs6[NumberOfSound];
                MusicList.singername3=DeclarationMusicPlayer.NameOfArtist6;
            }
            if((MusicList.AlbumNumber==6)&&( NumberOfSound<=DeclarationMusicPlayer.SizeItem7)&&(NumberOfSound>=0))
            {
                MusicList.songname.setText(DeclarationMusicPlayer.Songs7[NumberOfSound]);
                MusicList.singername.setText(DeclarationMusicPlayer.NameOfArtist7);
                MusicList.songname2.setText(DeclarationMusicPlayer.Songs7[NumberOfSound]);
                MusicList.singername2.setText(DeclarationMusicPlayer.NameOfArtist7);
                MusicList.songname3= DeclarationMusicPlayer.Songs7[NumberOfSound];
                MusicList.singername3=DeclarationMusicPlayer.NameOfArtist7;
            }

            // UrlsOfSounds needs an entry at the stepped index; after a wrap that index is the
            // SizeItem value of the current album.
            PlayStreamOfSound(UrlsOfSounds[NumberOfSound]);
        }
    }
    public void ResetAll(){
        // pause then reset puts the player back in the Idle state. It needs a new data source and
        // prepare before it can play again, and PlayStreamOfSound does that by creating a new
        // player.
        AlbumActivity.MediaPlayerOfSound.pause();
        AlbumActivity.MediaPlayerOfSound.reset();
    }

    /**
     * Asks for lasting focus on the music stream and starts the shared player only when it is
     * granted; on refusal nothing starts and no error is raised. The AudioManager is stored so
     * onDestroy can abandon the request made with the same listener.
     */
    public void getAudioFocusAndPlay() {

        am = (AudioManager) getBaseContext().getSystemService(Context.AUDIO_SERVICE);
        int result = am.requestAudioFocus(afChangeListener,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            AlbumActivity.MediaPlayerOfSound.start();
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // MusicList stops this service when the screen is left, and the track ends with it. The
        // audio focus that playback took is given back.
        if(AlbumActivity.MediaPlayerOfSound!=null)
            AlbumActivity.MediaPlayerOfSound.stop();
        if(am!=null)
            am.abandonAudioFocus(afChangeListener);
    }
}
