/*
 * Ten callbacks for a video player's states, progress, touches and start clicks;
 * VideoStateListenerAdapter supplies empty defaults.
 */
package com.evbelia.www.listener;

public interface VideoStateListener {

    void onTouch();
    void onStart();
    void onPause();
    void onPlaying();

    void onProgressChanged(int progress);
    void onComplete();
    void onStartDismissControlViewTimer();
    void onPreparing();
    void onStateNormal();

    void onStartClick();
}
