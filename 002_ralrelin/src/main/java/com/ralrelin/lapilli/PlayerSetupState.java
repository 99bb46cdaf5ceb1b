/*
 * Lets up to four controllers join, each of which picks an avatar, and then starts the match. A
 * button from a new controller adds a Player whose board number and avatar equal its join order,
 * and left and right step that player's avatar until it locks. A button from a joined controller
 * locks that player, and once every joined player is locked the game moves to GameState, which
 * reads the static players list.
 */
package com.ralrelin.lapilli;

import java.util.ArrayList;

import org.newdawn.slick.Color;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.BasicGameState;
import org.newdawn.slick.state.StateBasedGame;
import org.newdawn.slick.state.transition.EmptyTransition;

/**
 * Player setup: a controller button joins, left/right picks an avatar, a second button locks; the
 * match starts once every joined player is locked.
 */
public class PlayerSetupState extends BasicGameState{

	/**
	 * Used by the other states to enter this one, so it must stay distinct from their IDs.
	 */
	public static int ID = 2;
	//the joined players, board number = index; GameState plays with this list
	public static ArrayList<Player> players = new ArrayList<Player>();
	/**
	 * Matches the four avatar colours, so the avatar index a player gets on joining, which is its
	 * join order, always has a colour and image.
	 */
	private final int maxPlayers = 4;
	private StateBasedGame game;
	
	@Override
	public void init(GameContainer container, StateBasedGame game)
			throws SlickException {
		this.game = game;
	}
	
	@Override
	public void enter(GameContainer container, StateBasedGame game)
			throws SlickException {
		// A new list on each entry, so players from an earlier match are dropped; GameState reads
		// whichever list is current when it enters.
		players = new ArrayList<Player>();
	}

	@Override
	public void render(GameContainer container, StateBasedGame game, Graphics g)
			throws SlickException {
		float x = 100.0f;
		for (Player p : players){
			Color color = Avatars.avatarColors.get(p.getAvatar());
			Avatars.avatarImages.get(p.getAvatar()).draw(x, 200.0f, color);
			// Board numbers start at 0, so the label is shifted to start at 1.
			MainMenuState.gudeaFont.drawString(x, 360.0f, "Player " + (p.getBoardNumber() + 1), color);
			if (p.isBoardLocked()){
				MainMenuState.gudeaFont.drawString(x, 410.0f, "Ready", Color.white);
			}
			x += 280.0f;
		}
		MainMenuState.gudeaFont.drawString(100.0f, 600.0f, "Press a controller button to join", Color.white);
	}

	@Override
	public void update(GameContainer container, StateBasedGame game, int delta)
			throws SlickException {
	}
	
	private Player getPlayer(int controller){
		for (Player p : players){
			if (p.getControllerNumber() == controller){
				return p;
			}
		}
		return null;
	}
	
	//left/right on a joined, unlocked player's controller steps its avatar
	private void changeAvatar(int controller, int step){
		Player p = getPlayer(controller);
		if (p != null && !p.isBoardLocked()){
			int count = Avatars.avatarColors.size();
			// Adding count keeps the result from going negative: avatar 0 with a step of -1 and a
			// count of 4 gives (0 - 1 + 4) % 4 = 3, the last avatar. Players can land on the same
			// avatar, since nothing here checks.
			p.setAvatar((p.getAvatar() + step + count) % count);
		}
	}

	@Override
	public void controllerLeftPressed(int controller) {
		changeAvatar(controller, -1);
	}

	@Override
	public void controllerRightPressed(int controller) {
		changeAvatar(controller, 1);
	}

	@Override
	public void controllerButtonPressed(int controller, int button) {
		Player p = getPlayer(controller);
		if (p == null){
			// A fifth controller's press is ignored once four players have joined.
			if (players.size() < maxPlayers){
				//join
				p = new Player(true);
				p.setControllerNumber(controller);
				// Both use the list size before the add, so the first player gets board 0 and
				// avatar 0.
				p.setBoardNumber(players.size());
				p.setAvatar(players.size());
				p.setPlayerCheckedIn(true);
				players.add(p);
			}
			// Returning here means the press that joins does not also lock; locking takes a second
			// press.
			return;
		}
		// Locking cannot be undone here, and a locked player's avatar stops changing.
		p.setBoardLocked(true);
		for (Player other : players){
			if (!other.isBoardLocked()){
				return;
			}
		}
		//everyone who joined is locked
		game.enterState(GameState.ID, new EmptyTransition(), new EmptyTransition());
	}

	@Override
	public int getID() {
		return ID;
	}
}
