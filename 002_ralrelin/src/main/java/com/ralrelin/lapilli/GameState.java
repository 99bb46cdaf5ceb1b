/*
 * Runs one match between the players in PlayerSetupState.players. enter builds a LocalBoard and
 * LocalGameManager per player and starts each manager. Each update adds the frame time to a match
 * clock and a gravity timer, turns controller input into manager moves for players still in play,
 * updates every manager and counts who has not lost. Once the match is decided, any controller
 * button returns to the main menu.
 */
package com.ralrelin.lapilli;

import java.util.ArrayList;

import org.newdawn.slick.AngelCodeFont;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.BasicGameState;
import org.newdawn.slick.state.StateBasedGame;
import org.newdawn.slick.state.transition.EmptyTransition;

/**
 * A match: one board and manager per player, fed from each player's controller, with gravity once
 * a second; the last player standing wins.
 */
public class GameState extends BasicGameState{

	/**
	 * Must differ from the IDs of the other states, because enterState picks the state by this
	 * number.
	 */
	public static int ID = 3;
	public static long gameSeed;
	public static AngelCodeFont gudeaFont;
	public static AngelCodeFont announceFont;
	
	private StateBasedGame game;
	private ArrayList<LocalGameManager> managers = new ArrayList<LocalGameManager>();
	private int matchTime;
	private int gravityTimer;
	private boolean matchOver;
	
	@Override
	public void init(GameContainer container, StateBasedGame game)
			throws SlickException {
		gudeaFont = new AngelCodeFont("media/fonts/gudea_bold.fnt", "media/fonts/gudea_bold_0.png");
		announceFont = gudeaFont;
	}
	
	@Override
	public void enter(GameContainer container, StateBasedGame game)
			throws SlickException {
		this.game = game;
		ArrayList<Player> players = PlayerSetupState.players;
		//a new seed before the managers are made
		gameSeed = System.nanoTime();
		managers.clear();
		matchTime = 0;
		gravityTimer = 0;
		matchOver = false;
		for (int i = 0; i < players.size(); i++){
			// Boards sit side by side at a 0.45 scale, 320 pixels apart, so the third player's
			// board starts at x 660.
			LocalBoard board = new LocalBoard(0.45f, 20 + 320 * i, 20, players.get(i), players);
			LocalGameManager manager = new LocalGameManager(board, players.get(i));
			manager.startGame();
			managers.add(manager);
		}
	}

	@Override
	public void render(GameContainer container, StateBasedGame game, Graphics g)
			throws SlickException {
		for (LocalGameManager manager : managers){
			manager.render(g);
		}
	}

	@Override
	public void update(GameContainer container, StateBasedGame game, int delta)
			throws SlickException {
		Input input = container.getInput();
		matchTime += delta;
		gravityTimer += delta;
		// Only one gravity step happens per frame: after a 2500 ms stall the timer drops to 1500,
		// so the next frame steps again instead of taking both steps at once.
		boolean gravity = gravityTimer >= 1000;
		if (gravity){
			// Subtracting keeps the leftover time, so a frame that reaches 1016 carries 16 ms into
			// the next second rather than dropping it.
			gravityTimer -= 1000;
		}
		int standing = 0;
		for (LocalGameManager manager : managers){
			Player p = manager.getPlayer();
			// Players who have finished get no input or gravity, but their manager is still
			// updated below so its animations run.
			if (!p.isLostGame() && !p.isWonGame()){
				//the manager's repeat delays space out held input
				int c = p.getControllerNumber();
				if (input.isControllerLeft(c)){
					manager.moveLeft(matchTime);
				}
				if (input.isControllerRight(c)){
					manager.moveRight(matchTime);
				}
				if (input.isControllerUp(c)){
					manager.shuffleUp(matchTime);
				}
				if (input.isControllerDown(c)){
					manager.shuffleDown(matchTime);
				}
				if (input.isButton1Pressed(c) || input.isButton2Pressed(c) || input.isButton3Pressed(c)){
					manager.drop(matchTime);
				}
				if (gravity){
					manager.moveDown(matchTime);
				}
			}
			manager.update(delta);
			// Winners count as standing too; only a loss removes a player from the count.
			if (!p.isLostGame()){
				standing++;
			}
		}
		//with two or more players, the last one standing wins
		for (LocalGameManager manager : managers){
			// A single-player match never gets a winner here, since it needs more than one
			// manager; this runs every frame after the decision, so winGame is called again each
			// frame.
			if (standing == 1 && managers.size() > 1 && !manager.getPlayer().isLostGame()){
				manager.getPlayer().winGame();
				matchOver = true;
			}
		}
		// Covers a solo player losing, and every player losing in the same frame, which ends the
		// match with no winner.
		if (standing == 0){
			matchOver = true;
		}
	}
	
	@Override
	public void controllerButtonPressed(int controller, int button) {
		// game is set only in enter, but matchOver starts false, so a button press before the
		// first match has no effect.
		if (matchOver){
			game.enterState(MainMenuState.ID, new EmptyTransition(), new EmptyTransition());
		}
	}

	@Override
	public int getID() {
		return ID;
	}
}
