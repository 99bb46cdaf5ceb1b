/*
 * Runs one player's falling pieces on a LocalBoard. Pieces come from a random sequence seeded with
 * GameState.gameSeed, and each frame the current piece and the board are advanced. A landed
 * piece's three blocks are written into the board grid, which sets the board's waiting and
 * match-check flags. When the board reports ready, the upcoming piece becomes current and a new
 * preview is drawn; a piece that cannot be placed loses the game. Input methods pass moves to the
 * current piece, most of them held back by a per-action minimum delay.
 */
package com.ralrelin.lapilli;

import java.util.ArrayList;
import java.util.Random;

import org.newdawn.slick.Graphics;

public class LocalGameManager{
//---------------------------------------------------------------------------------------------
	//only one instance of a graphics object to draw things;
	public static Graphics g;
	
	/**
	 * Chance per piece that all three blocks are bombs: 3 percent.
	 */
	private final float bombRate = 0.03f;
	/**
	 * Seeded from GameState.gameSeed, so managers with the same seed making the same calls get the
	 * same pieces.
	 */
	private Random rgen;

	//repeater logic here
	private ArrayList<Integer> lastActionTimes;
	/**
	 * Indexed by action group (0 shuffle up, 1 shuffle down, 3 left, 4 right, 5 drop): times hold
	 * the level time of the last accepted action, delays the minimum gap in milliseconds.
	 */
	private ArrayList<Integer> repeatDelays;

	
	//private variables
	private Player player;
	
	//public variables-------------------------------------------------------
	public LocalBoard localBoard; 
	
	public Piece upcomingPiece;
	public Piece currentPiece;
	public float xLoc;
	public float yLoc;
	private int lastPieceLocByBlock;
	
	//constructor------------------------------------------------------------------------------------
	public LocalGameManager(LocalBoard loc, Player p){
		player = p;
		
		//for repeat button logic
		lastActionTimes = new ArrayList<Integer>();
		repeatDelays = new ArrayList<Integer>();
		
		localBoard = loc;
		
		//by index in array
		repeatDelays.add(0, 300); //up
		repeatDelays.add(1, 300); //down
		repeatDelays.add(2, 300); //null
		repeatDelays.add(3, 200); //left
		repeatDelays.add(4, 200); //right
		repeatDelays.add(5, 500); //drop
		
		lastActionTimes.add(0, 0);
		lastActionTimes.add(1, 0);
		lastActionTimes.add(2, 0);
		lastActionTimes.add(3, 0);
		lastActionTimes.add(4, 0);
		lastActionTimes.add(5, 0);
		
		//default start in middle
		lastPieceLocByBlock = localBoard.columns / 2;
		
		rgen = new Random(GameState.gameSeed);
	}
//---------------------------------------------------------------------------------------------
	public void moveLocalBoard(float newXLoc, float newYLoc){
		xLoc = newXLoc;
		yLoc = newYLoc;
	}
	
//---------------------------------------------------------------------------------------------	
	
	private BlockType convertIntToBlockType(int blockTypeByInt){
	 // Inverse of LocalBoard's block codes for 1 to 6; any other value, including 7, becomes a
	 // bomb.
	 switch(blockTypeByInt){
	 	case 1: return BlockType.blue;
	 	case 2: return BlockType.yellow;			
	 	case 3: return BlockType.red;
	 	case 4: return BlockType.orange;
	 	case 5: return BlockType.purple;
	 	case 6: return BlockType.green;
		default: return BlockType.bomb;
	 }
	}
	
	public Piece getNextPiece(){
		int[] pieceMap = new int[3];
		
		// One draw decides a bomb piece; otherwise three more draws each give (int)(f * 6) + 1, so
		// 0.5 gives 4 and colors span 1 to 6.
		if(rgen.nextFloat() < bombRate){
			//send bomb piece
			pieceMap[0] = 7;
			pieceMap[1] = 7;
			pieceMap[2] = 7;
		}
		else{
			//random color from 1 to 6
			pieceMap[0] =  (int)(rgen.nextFloat() * 6) + 1;		
			pieceMap[1] =  (int)(rgen.nextFloat() * 6) + 1;		
			pieceMap[2] =  (int)(rgen.nextFloat() * 6) + 1;
		}
		
		return new Piece(
				convertIntToBlockType(pieceMap[0]),
				convertIntToBlockType(pieceMap[1]),
				convertIntToBlockType(pieceMap[2]), 
				localBoard);
	}
	
	public Block getRandomBlock(){
		return new Block(convertIntToBlockType((int)(rgen.nextFloat() * 6 + 1)), localBoard);
	}
	//----------------------------------------------------------------------------------------------
	private void fillBottomRows(int depthInRows){
		// Fills the bottom two rows with random colored blocks, each placed at its grid cell.
		for(int j = localBoard.rows - 2; j < localBoard.rows; j++){
			for(int i = 0; i < localBoard.columns; i++){
				localBoard.board[i][j] = getRandomBlock();
				localBoard.board[i][j].setLocationByGrid(i, j);
			}
		}
	}
	
	/**
	 * The first piece is placed at once and a second kept as the preview.
	 */
	public void startGame(){
		currentPiece = getNextPiece();
		currentPiece.placePiece();
		upcomingPiece = getNextPiece();
	}
//-----------------------------------------------------------------------------------------------
	public void update(int delta) {
		//if player has won, kill current piece.
		if(currentPiece != null){
			if(player.isWonGame()){
				currentPiece.kill();
			}
			currentPiece.update(delta);
		}
		localBoard.update(delta);
		// Once the piece finishes dropping, its blocks go into its column at rows row to row+2,
		// piece[0] on top, unless the game is lost; the flags set here take effect in the board's
		// next update.
		if(currentPiece != null && currentPiece.isFinishedDropping()){
			if(!player.isLostGame()){
				localBoard.board[currentPiece.column][currentPiece.row] = currentPiece.piece[0];
				localBoard.board[currentPiece.column][currentPiece.row + 1] = currentPiece.piece[1];
				localBoard.board[currentPiece.column][currentPiece.row + 2] = currentPiece.piece[2];
			}
			currentPiece = null;
			if(!player.isLostGame()){
				localBoard.setWaitingForPiece(true);
				localBoard.setCheckForMatches(true);
			}
		}
		
		// When the board is idle, the preview becomes current; if placePiece fails the game is
		// lost, otherwise the ready and waiting flags are reset so the next piece waits for this
		// one to land.
		if(localBoard.readyForNextPiece() && !player.isLostGame() && !player.isWonGame()){
			currentPiece = upcomingPiece;
			upcomingPiece = getNextPiece();
			if(!currentPiece.placePiece()){
				player.loseGame();
				currentPiece = null;
			}
			if(!player.isLostGame()){
				localBoard.setReadyForNextPiece(false);
				localBoard.setWaitingForPiece(false);
			}
		}
		
		
	}
//----------------------------------------------------------------------------------------------
	public void render(Graphics g) {
		// The first Graphics passed in is kept in the static field, and antialiasing is turned on
		// once.
		if(LocalGameManager.g == null){
			LocalGameManager.g = g;
			g.setAntiAlias(true);
		}
				
		//keep this order
		localBoard.render(g);
		// Drawing the board first lets the falling piece and preview appear over it.
		if(currentPiece != null){
			currentPiece.render();
		}
		
		if(upcomingPiece != null) upcomingPiece.renderUpcoming();
	}
//----------------------------------------------------------------------------------------------	
	
	private boolean repeaterAllowed(int levelTime, int actionGroup){
		//check private repeat delay values, 
		if(levelTime - lastActionTimes.get(actionGroup) > repeatDelays.get(actionGroup)){
			// An action passes only when more than its delay has passed since the last accepted
			// one: with left at 200, a move at 1150 after 1000 is refused and one at 1201 passes.
			lastActionTimes.set(actionGroup, levelTime);
			//legal click
			return true;
		}else return false;			
	}
	
	/**
	 * repeaterAllowed runs before the null check, so a press with no current piece still uses up
	 * the delay.
	 */
	public void shuffleUp(int levelTime){
		//delay code
		if(repeaterAllowed(levelTime, 0) && currentPiece != null){
			currentPiece.shuffleUp();
		}
	}
	
	public void shuffleDown(int levelTime){
		//delay code
		if(repeaterAllowed(levelTime, 1) && currentPiece != null){
			currentPiece.shuffleDown();
		}
	}
	
	/**
	 * Moving down has no delay and reaches the piece on every call.
	 */
	public void moveDown(int levelTime){
		if(currentPiece != null){
			currentPiece.startMove(levelTime, "down");
		}
	}
	
	public void moveLeft(int levelTime){
		if(repeaterAllowed(levelTime, 3) && currentPiece != null){
			currentPiece.startMove(levelTime, "left");
		}
	}
	
	public void moveRight(int levelTime){	
		if(repeaterAllowed(levelTime, 4) && currentPiece != null){
			currentPiece.startMove(levelTime, "right");
		}
	}
	
	public void drop(int levelTime){
		if(repeaterAllowed(levelTime, 5) && currentPiece != null){
			currentPiece.startMove(levelTime, "drop");
		}
	}
	
	public Player getPlayer(){
		return player;
	}
//-----------------------------------------------------------------------------------------------
}
