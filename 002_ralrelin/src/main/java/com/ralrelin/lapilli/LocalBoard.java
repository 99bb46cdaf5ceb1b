/*
 * Holds one player's grid of blocks and moves it, frame by frame, through a cycle: find matches,
 * highlight them, remove them, then let the blocks above settle. The cycle repeats while falls
 * form new matches, and each repeat raises the score multiplier. When a cascade ends, its combo
 * total becomes punishment sent to the next opponent still in play. Punishment received raises
 * this board by rows of gray blocks, but only once the board is idle. The game manager writes
 * landed pieces into board and sets the waiting and check flags, and update raises
 * readyForNextPiece when the board is quiet. After a loss, update instead animates the blocks
 * leaving the board.
 */
package com.ralrelin.lapilli;

import java.util.ArrayList;

import org.newdawn.slick.Color;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;

public class LocalBoard {
	
	private MatchLogic ml;
	/**
	 * Edge length of one cell in unscaled pixels; width and height are this times the column and
	 * row counts, so 600 by 1500 for the default 6 by 15 grid.
	 */
	public float localBlockSize;
		
	public int rows;
	public int columns;
		
	/**
	 * Indexed [column][row] with row 0 at the top; null marks an empty cell.
	 */
	public Block[][] board;
	
	
	public float width, height;
	
	public float scale;
	public float xLoc, yLoc;
	
	private ArrayList<Player> players;
	private Player player;
	/**
	 * Set by markMatches when any cell matched and cleared only when a later scan finds none, so
	 * it stays true across the highlight, destroy and settle phases of a whole cascade.
	 */
	private boolean resolvingMatches;
	/**
	 * Requests a match scan on the next update; set after a piece lands and after each settle,
	 * cleared by markMatches.
	 */
	private boolean needCheckForMatches;
	private boolean settlingBlocks;
	private boolean highlightingMatches;
	private boolean destroyingMatches;
	private boolean waitingForPiece;//true when no pieces are falling around
	private boolean punishingSelf = false;
	/**
	 * Cascade depth: starts at 1, rises by one after each settle and returns to 1 when a scan
	 * finds no matches; each destroyed block counts this many times.
	 */
	private int multiplier;
	/**
	 * Sum of multipliers for blocks destroyed in the current cascade; divided by ten into toPunish
	 * when the cascade ends.
	 */
	private int comboCount;
	private int toPunish;
	/**
	 * Punish level already applied as gray rows; the gap to the player's punish level is how many
	 * rows the next upward shift adds.
	 */
	private int currentPunishLevel;
	/**
	 * Board number of the opponent that receives the next punishment.
	 */
	private int punishBoardNumber;
	private Image avatarImage;
	private Color avatarColor;
	/**
	 * Blocks sent off the board after a loss; once this passes 90, boardExited is set.
	 */
	private int exitCount = 0;
	private boolean boardExited = false;
	
	/**
	 * Milliseconds until the next block starts exiting after a loss; 1500 at first, then a random
	 * 50 to 99.
	 */
	private int loseTimer = 1500;
	
	/**
	 * Phase lengths in milliseconds; each matching current time sums update deltas and is reset to
	 * 0, and a value of 0 marks the first frame of its phase, when that phase's per-block setup
	 * runs.
	 */
	private final int highlightDuration = 1000;
	private int currentHighlightTime = 0;
	
	private final int settleDuration = 300;
	private int currentSettleTime = 0;
	
	private int currentUpwardShiftTime = 0;
	private final int upwardShiftDuration = 300;
	
	private boolean readyForNextPiece = false;
	
	////-----------------------------------------------------------------------------------------------
	
	public LocalBoard(float startScale, float xLoc, float yLoc, Player p, ArrayList<Player> playersList){
		
		this.localBlockSize = 100;
		this.rows = 15;
		this.columns = 6;
		
		this.ml = new MatchLogic();
		
		multiplier = 1;
		comboCount = 0;
		toPunish = 0;
		currentPunishLevel = 0;
		
		board = new Block[columns][rows];
				
		player = p;
		players = playersList;
		
		this.scale = startScale;
		this.xLoc = xLoc;
		this.yLoc = yLoc;
		width = localBlockSize * columns;
		height = localBlockSize * rows;
		
		// Chooses the first opponent to punish, starting the search after this player's own board
		// number.
		punishBoardNumber = getNextPunishableBoard(p.getBoardNumber());
		
		avatarImage = Avatars.avatarImages.get(p.getAvatar());
		avatarColor = Avatars.avatarColors.get(p.getAvatar());
	}
	
	////-----------------------------------------------------------------------------------------------
	
	private int getNextBoard(int startBoard){
		// Wraps around: with four players, board 3 leads back to board 0.
		if(startBoard >= players.size() - 1){
			return 0;
		}
		else{
			return startBoard + 1;
		}
	}
	
	/**
	 * A board is punishable only if a player holds it, has not lost and is not this board's own
	 * player; a number no player holds gives false.
	 */
	private boolean isPunishable(int boardToCheck){
		for(Player p : players){
			if(p.getBoardNumber() == boardToCheck){
				if(!p.isLostGame() && p != player) return true;
				else return false;
			}
		}
		return false;
	}
	
	/**
	 * Steps through boards in wrap-around order for at most nine steps until a punishable one
	 * turns up; if the loop took eight or more steps the start board is returned, which is also
	 * the result when no opponent is left.
	 */
	private int getNextPunishableBoard(int startBoard){
		int b = startBoard;
		int counter = 0;
		do{
			b = getNextBoard(b);
			counter++;
		}while(!isPunishable(b) && counter <= 8);
		
		if(counter >= 8){
			return startBoard;
		}
		else
			return b;
	}
	
	public boolean hasMatches(){
		return resolvingMatches;
	}
	
	public void setHasMatches(boolean hasMatches){
		resolvingMatches = hasMatches;
	}
	
	/**
	 * The result keeps the [column][row] layout of board, and codes 1 to 7 line up with the ones
	 * LocalGameManager decodes into block types.
	 */
	public int[][] getServerBoard(){
		//return board converted to block type codes, 0 for empty cells.
		int[][] serverBoard = new int[board.length][board[0].length];
		int x = 0;
		int y = 0;
		for(Block[] row : board){
			y = 0;
			for(Block b : row){
				if(b != null){
					serverBoard[x][y] = convertBlockToInt(b);
				}
				else{
					serverBoard[x][y] = 0;
				}
				y++;
			}
			x++;
		}
		return serverBoard;
	}
	
	/**
	 * The player stays alive only while the top three rows, the strip above the background drawn
	 * in render, hold no block.
	 */
	public boolean checkAlive(){
		for(int x = 0; x < 3; x++){
			for(int c = 0; c < columns; c++){
				if(board[c][x] != null){
					return false;
				}
			}
		}
		return true;
	}
	
	
	private int convertBlockToInt(Block block){
		switch(block.getBlockType()){
		case blue: 
			return 1;
		case yellow:
			return 2;
		case red:
			return 3;
		case orange:
			return 4;
		case purple:
			return 5;
		case green:
			return 6;
		case bomb:
			return 7;
		default: return 8;
		}
	}
	
	////-----------------------------------------------------------------------------------------------
	
	public void adjustBoardView(float newScale, float newX, float newY){
		
		scale = newScale;
		xLoc = newX;
		yLoc = newY;
		
	}
	
	////-----------------------------------------------------------------------------------------------
	
	private void markMatches(int[][] matchMap){
		resolvingMatches = false; //must start false to be possibly altered by the for loop
		needCheckForMatches = false;
		// Each nonzero entry in the map from MatchLogic marks the block at the same [column][row],
		// so that cell must hold a block; the match sound plays once per matched cell with the
		// current multiplier.
		for(int i = 0; i < matchMap.length; i++){
			for(int j = 0; j < matchMap[0].length; j++){
				if(matchMap[i][j] != 0){
					board[i][j].setMatching(true);
					resolvingMatches = true;
					highlightingMatches = true;
					Sfx.playMatch(multiplier);
				}
			}
		}
	}
	////-----------------------------------------------------------------------------------------------
	
	private void resetComboCount(){
		// Turns a finished cascade into punishment rows: a combo of 25 gives 2, and anything under
		// 10 gives none.
		toPunish = comboCount / 10;
		comboCount = 0;
	}
	
	////-----------------------------------------------------------------------------------------------
	
	public void update(int delta) {
		//check for player death here
		if(!checkAlive()){
			player.loseGame();
		}
		
		if(!player.isLostGame()){
		//if player is alive, normal update
			//check if current punish player lost
			if(!isPunishable(punishBoardNumber)){
				//adjust punishBoardNumber
				punishBoardNumber = getNextPunishableBoard(punishBoardNumber);
			}
			
			// A scan that finds nothing ends the cascade: the multiplier goes back to 1 and the
			// combo is turned into punishment.
			if(needCheckForMatches){
				//check for matches
				markMatches(ml.findMatches(getServerBoard()));
				if(resolvingMatches == false){
					multiplier = 1;
					resetComboCount();
				}
			}
			
			if(resolvingMatches){
				if(highlightingMatches){
					// On the first highlighting frame every matched block starts highlighting;
					// once 1000 ms of deltas have summed, the highlight is cleared and destruction
					// runs in the same frame.
					if(currentHighlightTime == 0){
						for(Block[] row : board){
							for(Block b : row){
								if(b != null && b.isMatching()){
									b.setIsHighlighting(true);
								}
							}
						}
					}
					currentHighlightTime += delta;
					if(currentHighlightTime >= highlightDuration){
						
						for(Block[] row : board){
							for(Block b : row){
								if(b != null && b.isMatching()){
									b.setIsHighlighting(false);
								}
							}
						}
						highlightingMatches = false;
						destroyingMatches = true;
						currentHighlightTime = 0;
					}
				}
				
				//if there are matches, destroy them, 
				if(destroyingMatches){
					// destroyBlock also raises the settle counter of the blocks above each cleared
					// cell.
					for(int x = 0; x < board.length; x++){
						for(int y = 0; y < board[0].length; y++){
							if(board[x][y] != null && board[x][y].isMatching()){
								destroyBlock(x, y);
							}
						}
					}
										
					destroyingMatches = false;
					settlingBlocks = true;
				}
				
				if(settlingBlocks){
					// On its first frame, settling starts each block flagged as needing it; after
					// settleDuration all are stopped and another scan is requested, so falls that
					// form new lines continue the cascade at a higher multiplier.
					if(currentSettleTime == 0){
						for(int x = 0; x < board.length; x++){
							for(int y = board[0].length - 1; y > 0; y--){
								if(board[x][y] != null && board[x][y].needsSettling()){
									board[x][y].startSettle(settleDuration);
									board[x][y].setNeedsSettling(false);
								}
							}
						}
					}
					
					currentSettleTime += delta;
					
					if(currentSettleTime >= settleDuration){
					
						for(int x = 0; x < board.length; x++){
							for(int y = board[0].length - 1; y > 0; y--){
								if(board[x][y] != null && board[x][y].isSettling()){
									board[x][y].stopSettle();
									Sfx.playDrop();
								}
							}
						}
						settlingBlocks = false;
						needCheckForMatches = true;
						multiplier++;
						currentSettleTime = 0;
					}
				}
			}
			
			// Punishment is only exchanged with more than one player. The loop body runs once
			// because it zeroes toPunish: the player's own pending level is reduced first, then
			// the full amount goes to the target, and the target moves on to the next opponent.
			if(players.size() > 1){
				while(toPunish > 0){
					//send punishment to the target board
					if(player.getPunishLevel() > 0){
						player.subtractPunish(toPunish);
					}
					getPlayerByBoard(punishBoardNumber).addPunish(toPunish);
					punishBoardNumber = getNextPunishableBoard(punishBoardNumber);
					toPunish = 0;
				}
				// Incoming punishment is applied only while the board is idle between pieces, so
				// rows never shift during a cascade or before a landed piece has been checked.
				if(player.getPunishLevel() != currentPunishLevel 
						&& !resolvingMatches
						&& !settlingBlocks
						&& !needCheckForMatches
						&& waitingForPiece
						&& !player.isLostGame()
						&& players.size() > 1){
					
					punishingSelf = true;
				}

				if(punishingSelf){
					// All blocks animate upward by the gap in punish levels; level 3 with 1
					// already applied moves them 2 cells.
					int moveDistanceInBlocks = player.getPunishLevel() - currentPunishLevel;
					if(currentUpwardShiftTime == 0){
						Sfx.playPunish();
						for(int x = 0; x < board.length; x++){
							for(int y = 0; y < board[0].length; y++){
								if(board[x][y] != null){
									board[x][y].startUpwardShift(0 - moveDistanceInBlocks, upwardShiftDuration);
								}
							}
						}
					}
					currentUpwardShiftTime += delta;
					// After the animation, blocks are copied into a new grid deltaPunish rows
					// higher: with 2, a block at row 5 moves to row 3, and any block whose new row
					// would be 0 or less makes the player lose.
					if(currentUpwardShiftTime >= upwardShiftDuration){
					
					//re-index board for move
						int deltaPunish = player.getPunishLevel() - currentPunishLevel;
						//create clone board
						Block[][] cloneBoard = new Block[columns][rows];
						
						//clone all blocks that aren't off screen
						for(int x = 0; x < columns; x++){
							for(int y = 0; y < rows; y++){
								if(board[x][y] != null && !(y - deltaPunish >= rows)){
									board[x][y].setUpwardShifting(false);
									if(y - deltaPunish > 0){
										cloneBoard[x][y - deltaPunish] = board[x][y];
									}
									else{//player dies if a block gets pushed off the top
										player.loseGame();
									}
								}
							}
						}
						for(int x = 0; x < columns; x++){
							for(int y = 0; y < rows; y++){
								if(cloneBoard[x][y] != null){
									cloneBoard[x][y].setLocationByGrid(x, y);
								}
							}
						}
						// The bottom deltaPunish rows are replaced with fresh gray blocks placed
						// at their grid cells.
						for(int x = 0; x < columns; x++){
							for(int y = 0; y < rows; y++){
								board[x][y] = cloneBoard[x][y];
								if(y >= rows - deltaPunish){
									board[x][y] = new Block(BlockType.gray, this);
									board[x][y].setLocationByGrid(x, y);
								}
							}
						}
						
						// Recording the applied level ends the shift, so a later rise in the
						// player's punish level adds only the extra rows.
						currentPunishLevel = player.getPunishLevel();
						punishingSelf = false;
						currentUpwardShiftTime = 0;
					}
				}
			}
			
			// Blocks are updated bottom-up, from the last row to row 1.
			for(int x = 0; x < board.length; x++){
				for(int y = board[0].length - 1; y > 0; y--){
					if(board[x][y] != null){
						board[x][y].update(delta);
					}
				}
			}
						
			// Requests the next piece only when no scan or cascade is pending, the last piece has
			// landed and no shift is running; LocalGameManager resets the flag after placing one.
			if(!resolvingMatches && !needCheckForMatches && waitingForPiece && !player.isLostGame() && !punishingSelf){
				//all conditions are met for getting new piece.
				readyForNextPiece = true;
			}
		}
		else{
			// After a loss, each column is scanned bottom to top; whenever loseTimer has run out,
			// the next block not yet exiting starts to exit and the timer restarts, so blocks
			// leave one by one. Blocks whose exit time passes their exit duration are removed.
			if(exitCount <= 90){
				loseTimer -= delta;
				for(int x = 0; x < board.length; x++){
					for(int y = rows - 1; y >= 0; y--){
						if(board[x][y] != null && !board[x][y].isExiting() && loseTimer <= 0){
							board[x][y].setExiting(true);
							loseTimer = 50 + (int)(50.0 * Math.random());
							exitCount++;
						}
						if(board[x][y] != null){
							board[x][y].update(delta);
							if(board[x][y].getExitTime() > board[x][y].getExitDuration()){
								board[x][y] = null;
							}
						}
					}
				}
			}else{
				boardExited = true;
			}	

		}
	}
	
	////-----------------------------------------------------------------------------------------------
	
	public void destroyBlock(int blockX, int blockY){
		
		// Each cleared block adds the multiplier to the player's total and to the combo, so at
		// multiplier 3 one block counts 3; each block above it in the column, up to row 1, gets
		// its settle counter raised.
		board[blockX][blockY] = null;
		player.addBlocksCleared(1*multiplier);
		comboCount += 1*multiplier;
		//player combo increase

		for(int y = blockY - 1; y > 0; y--){
			if(board[blockX][y] != null){
				board[blockX][y].addSettleCounter();
			}
		}
	}
	
	
	/**
	 * Returns null when no player holds that board number.
	 */
	private Player getPlayerByBoard(int board){
		for(Player p : players){
			if(p.getBoardNumber() == board){
				return p;
			}
		}
		return null;
	}

	////-----------------------------------------------------------------------------------------------
	
	public void render(Graphics g) {
		
		//draw background below the lose line
		float lineYLoc = yLoc + (3 * localBlockSize * scale);
		// The dark background covers only the rows below the top three, leaving the strip that
		// checkAlive watches uncovered.
		g.setColor(new Color(0.1F, 0.1F, 0.1F, 1.0F));
		g.fillRect(xLoc, lineYLoc, width * scale, 
				(height - 3 * localBlockSize) * scale);
		g.setColor(new Color(0.4F, 0.2F, 0.2F, 1.0F));
		
		for(Block[] row : board){
			for(Block b : row){
				if(b != null) b.render();
			}
		}
		
		//blocks cleared and combo count
		GameState.gudeaFont.drawString(xLoc, yLoc + 50f, 
				player.getBlocksCleared() + "", new Color(1F, 1F, 1F, 0.6F));
		GameState.gudeaFont.drawString(xLoc, yLoc + 80f, 
				comboCount + "  x" + multiplier, new Color(0.95F, 1F, 0.95F, 0.8F));
		
		//avatar
		avatarImage.draw(xLoc, yLoc, 0.4f, avatarColor);
		g.setColor(avatarColor);
		g.drawRect(xLoc, yLoc, 51, 51);
		
		//next punish image
		Image punishImage = Avatars.avatarImages.get(getPlayerByBoard(punishBoardNumber).getAvatar());
		// Shows the avatar of the board that receives the next punishment, boxed in red.
		float punishX = xLoc + 275f;
		float punishY = yLoc + 450f;
		g.setColor(Color.red);
		g.drawRect(punishX,  punishY, 40, 40);
		punishImage.draw(punishX, punishY, 0.3f, Avatars.avatarColors.get(getPlayerByBoard(punishBoardNumber).getAvatar()));
		
		if(player.isLostGame()){
			GameState.announceFont.drawString(xLoc + 35f, yLoc + 300f, "LOSE!", 
					Color.red);
		}
		if(player.isWonGame()){
			GameState.announceFont.drawString(xLoc + 60f, yLoc + 300f, "WIN!", 
					Color.green);
		}
	}

	/**
	 * Polled by LocalGameManager each frame, which must reset it once a piece is placed.
	 */
	public boolean readyForNextPiece() {
		return readyForNextPiece;
	}

	public void setReadyForNextPiece(boolean newVal){
		readyForNextPiece = newVal;
	}
	
	public void setCheckForMatches(boolean newVal) {
		needCheckForMatches = newVal;
	}
	
	public boolean getCheckForMatches(){
		return needCheckForMatches;
	}
	
	public void setWaitingForPiece(boolean newVal){
		waitingForPiece = newVal;
	}
}
