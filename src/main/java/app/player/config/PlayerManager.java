/*
 * Keeps one shared PlayerManager that hands out a lazily created PlayerConfig and whatever
 * PlayerControls a caller stored in the public field.
 */
package app.player.config;

import app.player.controls.PlayerControls;

public class PlayerManager {

    public static PlayerManager instance;

    public PlayerConfig config;
    public PlayerControls controls;

    public static PlayerManager getInstance(){
        if(instance == null){
            instance = new PlayerManager();
        }
        return instance;
    }

    /**
     * Returns null until a caller assigns controls, since nothing here creates them.
     */
    public PlayerControls getControls() {
        return controls;
    }

    public PlayerConfig getConfig() {
        if(config == null){
            config = new PlayerConfig();
        }
        return config;
    }

}
