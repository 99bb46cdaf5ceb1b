/*
 * Plays a whole match through BlocksGame without a window: two pads join and pick avatars in
 * player setup, both lock in, the game runs until one board fills, and a button press then returns
 * to the main menu. Controller events go straight to the game. Held-down input is faked by the
 * Input stub, which reads the shared held set on every query.
 */
package com.ralrelin.lapilli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.lwjgl.input.Cursor;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Image;
import org.newdawn.slick.Input;
import org.newdawn.slick.opengl.ImageData;

public class MatchFlowTest {

	//controls held down, as "pad:control"
	private final Set<String> held = new HashSet<String>();
	
	/**
	 * Answers each direction and button query from held; the button number is ignored, so any
	 * button of a pad counts as held.
	 */
	private final Input pads = new Input(720){
		public boolean isControllerLeft(int c){ return held.contains(c + ":left"); }
		public boolean isControllerRight(int c){ return held.contains(c + ":right"); }
		public boolean isControllerUp(int c){ return held.contains(c + ":up"); }
		public boolean isControllerDown(int c){ return held.contains(c + ":down"); }
		public boolean isButtonPressed(int button, int c){ return held.contains(c + ":button"); }
	};
	
	//a container with no window
	private final GameContainer container = new GameContainer(null){
		// Time stays at 0 and the window calls do nothing, so states can update against a fixed
		// 1280x720 screen.
		public long getTime(){ return 0; }
		public Input getInput(){ return pads; }
		public int getScreenWidth(){ return 1280; }
		public int getScreenHeight(){ return 720; }
		public void setIcon(String ref){}
		public void setIcons(String[] refs){}
		public void setMouseCursor(String ref, int x, int y){}
		public void setMouseCursor(ImageData data, int x, int y){}
		public void setMouseCursor(Image image, int x, int y){}
		public void setMouseCursor(Cursor cursor, int x, int y){}
		public void setDefaultMouseCursor(){}
		public void setMouseGrabbed(boolean grabbed){}
		public boolean isMouseGrabbed(){ return false; }
		public boolean hasFocus(){ return true; }
	};

	@Test
	public void playersJoinPickAndLockThenPlayUntilTheLastOneStandingWins() throws Exception {
		BoardTest.players(0);
		BlocksGame game = new BlocksGame();
		PlayerSetupState setup = new PlayerSetupState();
		game.addState(new MainMenuState());
		game.addState(setup);
		game.addState(new GameState());
		setup.init(container, game);
		game.enterState(PlayerSetupState.ID);
		game.update(container, 16);
		
		// Pad 1 joins before pad 0, so it lands at index 0 of players and is held in second. Pad 1
		// then moves left and pad 0 moves right before the avatars are checked.
		game.controllerButtonPressed(1, 1);
		game.controllerButtonPressed(0, 2);
		game.controllerLeftPressed(1);
		game.controllerRightPressed(0);
		ArrayList<Player> players = PlayerSetupState.players;
		assertEquals(2, players.size());
		Player second = players.get(0);
		Player first = players.get(1);
		assertEquals(1, second.getControllerNumber());
		assertEquals(1, first.getBoardNumber());
		assertEquals(3, second.getAvatar());
		assertEquals(2, first.getAvatar());
		
		// A second button press from pad 1 locks its choice, so the left move after it leaves the
		// avatar at 3. With only one player locked, setup stays open.
		game.controllerButtonPressed(1, 1);
		game.controllerLeftPressed(1);
		assertEquals(3, second.getAvatar());
		game.update(container, 16);
		assertEquals(PlayerSetupState.ID, game.getCurrentStateID());
		game.controllerButtonPressed(0, 1);
		game.update(container, 16);
		assertEquals(GameState.ID, game.getCurrentStateID());
		
		//pad 1 keeps dropping its pieces until its board is full
		held.add("1:button");
		// The 20000 frame cap ends the loop even if pad 1 never loses.
		for (int frame = 0; frame < 20000 && !second.isLostGame(); frame++){
			game.update(container, 16);
		}
		assertTrue(second.isLostGame());
		// The win is asserted only after one more update past the loss.
		game.update(container, 16);
		assertTrue(first.isWonGame());
		assertFalse(first.isLostGame());
		game.controllerButtonPressed(0, 1);
		game.update(container, 16);
		assertEquals(MainMenuState.ID, game.getCurrentStateID());
	}
}
