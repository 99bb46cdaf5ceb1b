package com.ralrelin.lapilli;

import org.newdawn.slick.AppGameContainer;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.StateBasedGame;

/**
 * Starts the game in a 1280x720 window on the main menu.
 */
public class BlocksGame extends StateBasedGame{

	public BlocksGame(){
		super("Falling Blocks");
	}

	@Override
	public void initStatesList(GameContainer container) throws SlickException {
		// Avatar images must be loaded before the setup screen draws them.
		Avatars.load();
		Sfx.load();
		//the first state added is shown first
		addState(new MainMenuState());
		addState(new PlayerSetupState());
		addState(new GameState());
	}

	public static void main(String[] args) throws SlickException {
		// The last argument false selects a window rather than fullscreen.
		AppGameContainer container = new AppGameContainer(new BlocksGame(), 1280, 720, false);
		// At 60 frames per second, updates arrive about every 16 ms.
		container.setTargetFrameRate(60);
		container.setShowFPS(false);
		container.start();
	}
}
