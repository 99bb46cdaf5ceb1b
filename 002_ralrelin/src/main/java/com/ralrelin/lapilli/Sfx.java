package com.ralrelin.lapilli;

import org.newdawn.slick.SlickException;
import org.newdawn.slick.Sound;

/**
 * The game's sound effects; until load() has run the play calls do nothing.
 */
public class Sfx {

	private static Sound drop;
	private static Sound match;
	private static Sound punish;
	
	public static void load() throws SlickException {
		drop = new Sound("media/sfx/drop.wav");
		match = new Sound("media/sfx/match.wav");
		punish = new Sound("media/sfx/punish.wav");
	}
	
	public static void playDrop(){
		if (drop != null){
			drop.play();
		}
	}
	
	public static void playMatch(int multiplier){
		if (match != null){
			//pitch rises with each chain step
			match.play(1.0f + 0.1f * (multiplier - 1), 1.0f);
		}
	}
	
	public static void playPunish(){
		if (punish != null){
			punish.play();
		}
	}
}
