/*
 * Declares piece-control actions with empty bodies, so each call does nothing.
 */
package com.ralrelin.lapilli;

public class LocalInputController{
	
	public void shuffleUp(){
		
	}
	
	public void shuffleDown(){
		
	}
	
	public void moveDown(){
		
	}
	
	public void moveLeft(){
		
	}
	
	public void moveRight(){
		
	}
	
	public void drop(){
		
	}
}
