/*
 * Declares string action names and a notification id, grouped in two nested interfaces. Interface
 * fields are implicitly public, static and final, so none of these can be reassigned even without
 * the keyword.
 */
package com.pelnotra.cybex.cybexmusicplayer.SongStreamingContent;

public class Constants {
    public interface ACTION {
        public static String STARTFOREGROUND_ACTION  = "com.pelnotra.cybex.cybexmusicplayer.action.startforeground";
        public static String PLAY_ACTION = "com.pelnotra.cybex.cybexmusicplayer.action.play";
        public static String PREV_ACTION = "com.pelnotra.cybex.cybexmusicplayer.action.prev";
        public static String NEXT_ACTION = "com.pelnotra.cybex.cybexmusicplayer.action.next";

    }

    public interface NOTIFICATION_ID {
        public static int FOREGROUND_SERVICE = 101;
    }
}
