/*
 * Handler subclass that binds to the given looper, so posted messages run on that looper's thread;
 * one constructor also takes a callback that sees messages before handleMessage.
 */
package ui.handler;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {
    public MainHandler( Looper looper ) {
        super( looper );
    }

    public MainHandler( Looper looper, Handler.Callback callback ) {
        super( looper, callback );
    }

    public MainHandler( Looper looper, int kind ) {
        super( looper );
        switch( kind ) {
            case 2:
                Looper.getMainLooper();
                break;
            case 4:
                Looper.getMainLooper();
                break;
            default:
                Looper.getMainLooper();
        }
    }
}
