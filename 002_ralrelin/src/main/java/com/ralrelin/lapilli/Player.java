/*
 * Holds one player's setup and match state: name, avatar, controller and board assignment,
 * check-in and lock flags, win and loss flags, cleared-block count and punish level. It is
 * Serializable, so these values can be written and read with Java object serialization. Every
 * field is private and changes only through the methods below.
 */
package com.ralrelin.lapilli;

import java.io.Serializable;

public class Player implements Serializable{

	/**
	 * Fixed version id for Java serialization; changing it makes data serialized earlier fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -5135167596488229003L;

	private String name;
	private int avatar = 0;
	private int controllerNumber;
	private boolean playerCheckedIn;
	private int boardNumber;
	private boolean boardLocked = false;
	private int controllerButtonCount;
	private boolean lostGame = false;
	private int blocksCleared = 0;
	private boolean wonGame = false;
	private int currentPunishLevel = 0;
	//is this a local or non-local player?
	private boolean isLocal;
	
	
	/**
	 * A new player starts with an empty name, board 0, avatar 0 and not checked in; only the local
	 * flag comes from the caller.
	 */
	public Player(boolean isLocal){
		//constructor
		this.name = "";
		this.boardNumber = 0;
		this.isLocal = isLocal;
		this.setPlayerCheckedIn(false);
	}
	
	public int getAvatar() {
		return avatar;
	}

	public void setAvatar(int avatar) {
		this.avatar = avatar;
	}

	public boolean isLocal(){
		return isLocal;
	}
	
	public void setLocal(boolean isLocal){
		this.isLocal = isLocal;
	}
	
	public int getControllerNumber(){
		return controllerNumber;
	}
	
	public void setControllerNumber(int controllerNumber){
		this.controllerNumber = controllerNumber;
	}
	
	public int getBoardNumber(){
		return boardNumber;
	}
	
	public void setBoardNumber(int boardNumber){
		this.boardNumber = boardNumber;
	}
	
	public boolean isBoardLocked(){
		return boardLocked;
	}
	
	public void setBoardLocked(boolean locked){
		this.boardLocked = locked;
	}
	public boolean isPlayerCheckedIn() {
		return playerCheckedIn;
	}
	public void setPlayerCheckedIn(boolean playerCheckedIn) {
		this.playerCheckedIn = playerCheckedIn;
	}
	public int getControllerButtonCount() {
		return controllerButtonCount;
	}
	public void setControllerButtonCount(int controllerButtonCount) {
		this.controllerButtonCount = controllerButtonCount;
	}
	public boolean isLostGame() {
		return lostGame;
	}
	/**
	 * Once set, the lost and won flags can only be read here, since no method clears them.
	 */
	public void loseGame(){
		this.lostGame = true;
	}
	public void winGame(){
		this.wonGame = true;
	}
	public boolean isWonGame(){
		return wonGame;
	}

	public int getBlocksCleared() {
		return blocksCleared;
	}

	public void setBlocksCleared(int blocksCleared) {
		this.blocksCleared = blocksCleared;
	}
	/**
	 * Adds to the running total, while setBlocksCleared replaces it.
	 */
	public void addBlocksCleared(int blocksCleared){
		this.blocksCleared += blocksCleared;
	}
	public int getPunishLevel(){
		return currentPunishLevel;
	}
	public void addPunish(int addPunishment){
		this.currentPunishLevel += addPunishment;
	}
	/**
	 * Clamps at zero: with level 2, subtracting 5 gives -3, which is reset to 0. addPunish has no
	 * such bound.
	 */
	public void subtractPunish(int subtractPunishment){
		this.currentPunishLevel -= subtractPunishment;
		if (this.currentPunishLevel < 0){
			this.currentPunishLevel = 0;
		}
	}
	
}
