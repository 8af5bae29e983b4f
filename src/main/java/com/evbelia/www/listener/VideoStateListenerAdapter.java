/*
 * Implements every video state callback with an empty body, so a listener can subclass it and
 * override only the events it needs. Any callback left alone does nothing.
 */
package com.evbelia.www.listener;

public class VideoStateListenerAdapter implements VideoStateListener{
    @Override
    public void onTouch() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onPlaying() {

    }

    @Override
    public void onProgressChanged(int progress) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onStartDismissControlViewTimer() {

    }

    @Override
    public void onPreparing() {

    }

    @Override
    public void onStateNormal() {

    }

    @Override
    public void onStartClick() {

    }
}
