package app.player.controls;

/**
 * 播放控制（PlayerManager 持有，尚无成员被调用）
 */
public interface PlayerControls {
}
