/*
 * Runs the title screen as a Slick state: init loads the font, the title image and a two-entry
 * menu, render draws them with the selected entry in white, and controller events move or activate
 * the selection. A shared countdown is reset to 100 ms after each menu move and reduced by delta
 * in update, and it limits how often moves and activations are accepted.
 */
package com.ralrelin.lapilli;

import com.ralrelin.tools.SimpleMenuHandler;

import java.util.ArrayList;

import org.newdawn.slick.AngelCodeFont;
import org.newdawn.slick.Color;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.BasicGameState;
import org.newdawn.slick.state.StateBasedGame;
import org.newdawn.slick.state.transition.EmptyTransition;

public class MainMenuState extends BasicGameState{

	/**
	 * getID returns this value, and the StateBasedGame uses it to tell this state apart from the
	 * others.
	 */
	public static int ID = 1;
	public static int stateTime = 0;
	public Input input;

	/**
	 * Static and assigned in init, so it holds no font until init has run.
	 */
	public static AngelCodeFont gudeaFont;
	private StateBasedGame game;
	private Image title;
	private SimpleMenuHandler menu;
	private final int menuRepeatDelay = 100;
	/**
	 * Starts at 0, so the first move is accepted at once; after a move it is 100 and drops below
	 * zero again once the frame deltas add up to 100 ms.
	 */
	private int menuRepeatTimer;
	/**
	 * Stays false until render has drawn one frame, and until then controller up and down are
	 * ignored.
	 */
	private boolean delayedForControllerBug = false;

	
	@Override
	public void init(GameContainer container, StateBasedGame game)
			throws SlickException {
		//making things easier to access
		this.game = game;
		//get the fonts
		gudeaFont = new AngelCodeFont("media/fonts/gudea_bold.fnt", "media/fonts/gudea_bold_0.png");
		//get image
		title = new Image("media/gfx/title.png");
		//setup the menu items
		ArrayList<String> menuItems = new ArrayList<String>();
		// The order sets the indices that controllerButtonPressed checks: index 0 starts the game
		// and index 1 exits.
		menuItems.add("Start Game");
		menuItems.add("Exit Game");
		//initialize menu
		menu = new SimpleMenuHandler(menuItems, true);
	}


	@Override
	public void enter(GameContainer container, StateBasedGame game)
			throws SlickException {
	}

	@Override
	public void render(GameContainer container, StateBasedGame game, Graphics g)
			throws SlickException {
		//draw title
		g.drawImage(title, 100.0f, 80.0f);
		//draw main menu items
		float y = 250.0f;
		int i = 0;
		// i counts the entries so each can be compared with the current selection, and each entry
		// is drawn 90 px lower, at y 250, then 340.
		for (String m : menu.getMenuItems()){
			if (i==menu.getCurrentItem()){
				gudeaFont.drawString(800, y, m, Color.white);
			} else {
				gudeaFont.drawString(800, y, m, new Color(0.5f, 0.5f, 0.5f, 1.0f));
			}
			y += 90;
			i++;
		}
		//draw the attribution notice
		gudeaFont.drawString(430, 680, "©2013 / Example Studio / Sample Author", new Color(0.3f, 0.3f, 0.3f, 1.0f));
		//remove the delay
		delayedForControllerBug = true;
	}

	@Override
	public void update(GameContainer container, StateBasedGame game, int delta)
			throws SlickException {
		//old input mechanism
		input = container.getInput();
		//iterate state timer
		stateTime += delta;
		//test for fullscreen
		if (input.isKeyPressed(Input.KEY_ENTER) && (input.isKeyPressed(Input.KEY_RALT) || input.isKeyPressed(Input.KEY_LALT))){
			container.setFullscreen(!container.isFullscreen());
		}
		//iterate menu-repeat delay-timer
		menuRepeatTimer -= delta;
	}


	//key events
	@Override
	public void keyPressed(int key, char c) {
		if (key == Input.KEY_ESCAPE){
			System.exit(0);
		}
	}

	//controller events
	@Override
	public void controllerUpPressed(int controller) {
		// A move needs both the expired repeat timer and at least one rendered frame, and it
		// restarts the timer.
		if (menuRepeatTimer <= 0 && delayedForControllerBug){
			menu.previous();
			menuRepeatTimer = this.menuRepeatDelay;
		}
	}


	@Override
	public void controllerRightPressed(int controller) {
	}


	@Override
	public void controllerDownPressed(int controller) {
		if (menuRepeatTimer <= 0 && delayedForControllerBug){
			menu.next();
			menuRepeatTimer = this.menuRepeatDelay;
		}
	}


	@Override
	public void controllerLeftPressed(int controller) {
	}


	@Override
	public void controllerButtonPressed(int controller, int button) {
		// Only the repeat timer gates activation, so a button press within 100 ms of a menu move
		// is ignored.
		if (menuRepeatTimer <= 0){
			if (menu.getCurrentItem() == 0){
				//start game
				exitState();
			}
			if (menu.getCurrentItem() == 1){
				//exit game
				System.exit(0);
			}
		}
	}
	
	private void exitState(){
		// Empty transitions on both sides switch straight to the player setup state with no
		// animated effect.
		game.enterState(PlayerSetupState.ID, new EmptyTransition(), new EmptyTransition());
	}
	
	@Override
	public int getID() {
		return ID;
	}

}
