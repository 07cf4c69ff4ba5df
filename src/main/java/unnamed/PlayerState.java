/*
 * Plain mutable holder of one player's state code, scaling mode and mute lock, starting idle, in
 * fit mode and unmuted.
 */
package unnamed;

/**
 * State of one SsgPlayerView, kept in step with the player by PlayerEventForwarder.
 * currentState: 0 idle or stopped, 1 buffering or starting, 2 ready or ended, 3 playing (set by
 * the view), 4 paused by the user. scaleType is the player's video scaling mode (1 fit, 2 fit with
 * cropping); alwaysMute keeps the sound off whatever the user does.
 */
public class PlayerState {
    private int currentState = 0;
    private int scaleType = 1;
    private boolean alwaysMute = false;

    public int getCurrentState() {
        return currentState;
    }

    /**
     * Any int is stored as given; nothing limits it to the codes 0 to 4.
     */
    public void setCurrentState(int currentState) {
        this.currentState = currentState;
    }

    public int getScaleType() {
        return scaleType;
    }

    /**
     * Also stored unchecked, so values other than 1 and 2 pass through.
     */
    public void setScaleType(int scaleType) {
        this.scaleType = scaleType;
    }

    public boolean isAlwaysMute() {
        return alwaysMute;
    }

    public void setAlwaysMute(boolean alwaysMute) {
        this.alwaysMute = alwaysMute;
    }
}
