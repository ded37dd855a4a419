package app.client;

import app.player.AudioPlayer;

/**
 * A user of the audio player that gets it from the singleton component.
 */
public class PlayerClient {
    public AudioPlayer audioPlayer;
}
