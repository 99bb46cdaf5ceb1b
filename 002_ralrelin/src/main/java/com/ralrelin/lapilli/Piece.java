package com.ralrelin.lapilli;

import com.ralrelin.tools.Tween;

/**
 * A falling column of three blocks; piece[0] is the top and sits at (column, row), with the other
 * two at row+1 and row+2.
 */
public class Piece {
	
	//Basics
	public Block[] piece;
	public float xLoc;
	public float yLoc;
	public int row;
	public int column;
	private LocalBoard localBoard;
	
	//Timing variables
	private final float moveDuration = 0; //currently blocks move instantly
	private final float downDuration = 300; //milliseconds for gravity down motion
	private final float dropDuration = 150; //milliseconds for a forced drop
	
	//Bomb variables
	private BlockType bombedType;
	
	//Left local vars
	private boolean finalizeLeft = false;
	private boolean lefting = false;
	private int leftingTime;
	private float leftingStartX;
	
	//Right local vars
	private boolean finalizeRight = false;
	private boolean righting = false;
	private int rightingTime;
	private float rightingStartX;

	//Down local vars
	private boolean finalizeDown = false;
	private boolean downing = false;
	private int downingTime;
	private float downingStartY;
	
	//Drop Local Vars
	private int dropDistance;
	private boolean dropping = false;
	private int droppingTime;
	private float droppingStartY;
	private boolean finishedDropping = false;
	
	//Grace timer
	private int graceTimer = 0;
	

	
	//Constructor
	public Piece(BlockType top, BlockType middle, BlockType bottom, LocalBoard localBoard){
		// Block order is top, middle, bottom.
		this.piece = new Block[] {new Block(top, localBoard), new Block(middle, localBoard), new Block(bottom, localBoard)};
		this.localBoard = localBoard;
	}
	
	//Methods
	public void shuffleUp(){
		//keep a copy of the original order
		Block[] tempPiece = piece.clone();
		//now, alter the real piece
		piece[0] = tempPiece[1];
		piece[1] = tempPiece[2];
		piece[2] = tempPiece[0];
		//now, re-locate all parts of the block at one position up in rotation ("up")
		column = piece[0].getColumn();
		// The block now on top was in the middle, one row below the piece's row, so row is taken
		// as its row minus one.
		row = piece[0].getRow()-1;
		piece[0].setLocationByGrid(column, row);
		piece[1].setLocationByGrid(column, row+1);
		piece[2].setLocationByGrid(column, row+2);
	}
	public void shuffleDown(){
		//keep a copy of the original order
		Block[] tempPiece = piece.clone();
		//now, alter the real piece
		piece[0] = tempPiece[2];
		piece[1] = tempPiece[0];
		piece[2] = tempPiece[1];
		//now, re-locate all parts of the block at one position in rotation ("down")
		column = piece[0].getColumn();
		// After rotating down, the new top was the bottom block, two rows under the piece's row.
		row = piece[0].getRow()-2;
		piece[0].setLocationByGrid(column, row);
		piece[1].setLocationByGrid(column, row+1);
		piece[2].setLocationByGrid(column, row+2);
	}
	public boolean placePiece(){
		// The default start column is the middle one by integer division; for example 7 columns
		// gives column 3.
		column = localBoard.columns/2;
		return placePiece(column);
	}
	public boolean placePiece(int startColumn){
		column = startColumn;
		//is there a collision?
		if (localBoard.checkAlive() == false){
			return false;
		} else {
			piece[0].setLocationByGrid(column, row);
			piece[1].setLocationByGrid(column, row+1);
			piece[2].setLocationByGrid(column, row+2);
			xLoc = column*localBoard.localBlockSize;
			yLoc = 0;
			return true;
		}
	}
	
	private boolean clearRight(){
		if (localBoard.board[column+1][row] == null
				&& localBoard.board[column+1][row+1] == null && localBoard.board[column+1][row+2] == null){
			// While moving down the piece also covers the next row, so a sideways move
			// additionally needs row+3 free beside it.
			if (downing && (localBoard.board[column+1][row+1] != null || localBoard.board[column+1][row+2] != null || localBoard.board[column+1][row+3] != null)){
				return false;
			}
			return true;
		} else {
			return false;
		}
	}
	private boolean clearLeft(){
		if (localBoard.board[column-1][row] == null
				&& localBoard.board[column-1][row+1]==null && localBoard.board[column-1][row+2]==null){
			if (downing && (localBoard.board[column-1][row+1] != null || localBoard.board[column-1][row+2] != null || localBoard.board[column-1][row+3] != null)){
				return false;
			}
			return true;
		} else {
			return false;
		}
	}
	private boolean clearDown(){
		// The cell below the bottom block is row+3; the piece cannot go down once that is outside
		// the board or occupied.
		if (row+3 > localBoard.board[0].length-1 || localBoard.board[column][row+3] != null){
			return false;
		} else {
			return true;
		}
	}
	
	public void startMove(int time, String dir){
		// A new move is refused while a sideways move or a drop is running, but not while only a
		// down step is running.
		if (lefting || righting || dropping){
			return;
		}
		switch(dir){
			case "left":
				if (column > 0 && clearLeft()){
					this.lefting = true;
					leftingTime = 0;
					leftingStartX = xLoc;
				}
				break;
			case "right":
				if (column < localBoard.columns-1 && clearRight()){
					this.righting = true;
					rightingTime = 0;
					rightingStartX = xLoc;
				}
				break;
			case "down":
				if (clearDown()){
					if (row < localBoard.rows){
						this.downing = true;
						downingTime = 0;
						downingStartY = yLoc;
						
					}
					// Each step down resets the one-second grace; a down request on a blocked
					// piece forces a drop only after that grace has run out.
					graceTimer = 1000;
				} else if (graceTimer <= 0){
					graceTimer = 1000;
					startMove(time, "drop");
				} 
					break;
			case "drop":
				int distance = 0;
				for (int i=row; i<localBoard.rows; i++){
					if (localBoard.board[column][i] == null){
						distance++;
					} else {
						//grab the color of the touching block if we are a bomb
						if (piece[0].getBlockType() == BlockType.bomb){
							// A bomb remembers the type of the block it lands on so every block of
							// that type can be marked after the drop.
							bombedType = localBoard.board[column][i].getBlockType();
						}
						break;
					}
				}
				// Empty cells are counted from the top block's row, which include the piece's own
				// three cells, so three is taken off to get the rows to fall.
				dropDistance = distance-3;
				// The drop replaces a running down step, which would otherwise add a row after it.
				this.downing = false;
				this.dropping = true;
				droppingTime = 0;
				droppingStartY = yLoc;
		}
	}
	
	private void moveLeft(int delta){
		leftingTime += delta;
		float currentLeftLoc = Tween.easeInOutQuad(leftingTime, leftingStartX, -localBoard.localBlockSize, moveDuration);
		//check if we have completed move
		if (leftingTime >= moveDuration){
			currentLeftLoc = leftingStartX - localBoard.localBlockSize;
			column--;
			for (Block b : piece){
				b.setXLocationByGrid(column);
			}
			lefting = false;
		} else {
			for (Block b : piece){
				b.setXTweenLocation(currentLeftLoc);
			}
		}
		//common code for left and right
		xLoc = currentLeftLoc;
	}
	private void moveRight(int delta){
		rightingTime += delta;
		float currentRightLoc = Tween.easeInOutQuad(rightingTime, rightingStartX, localBoard.localBlockSize, moveDuration);
		//check if we have completed move
		if (rightingTime >= moveDuration){
			currentRightLoc = rightingStartX + localBoard.localBlockSize;
			column++;
			for (Block b : piece){
				b.setXLocationByGrid(column);
			}
			righting = false;
		} else {
			for (Block b : piece){
				b.setXTweenLocation(currentRightLoc);
			}
		}
		//common code for left and right
		xLoc = currentRightLoc;
	}
	private void moveDown(int delta){
		downingTime += delta;
		float currentDownLoc = Tween.easeInOutQuad(downingTime, downingStartY, localBoard.localBlockSize, downDuration);
		//check if we have completed the move
		if (downingTime >= downDuration){
			currentDownLoc = downingStartY + localBoard.localBlockSize;
			row++;
			piece[0].setYLocationByGrid(row);
			piece[1].setYLocationByGrid(row+1);
			piece[2].setYLocationByGrid(row+2);
			downing = false;
		} else {
			piece[0].setYTweenLocation(currentDownLoc);
			piece[1].setYTweenLocation(currentDownLoc + localBoard.localBlockSize);
			piece[2].setYTweenLocation(currentDownLoc + 2*localBoard.localBlockSize);
		}
		yLoc = currentDownLoc;
	}
	private void moveDrop(int delta){
		droppingTime += delta;
		float currentDropLoc = Tween.easeInCubic(droppingTime, droppingStartY, dropDistance*localBoard.localBlockSize, dropDuration);
		//check if we have completed the move
		if (droppingTime >= dropDuration){
			// Position is snapped to the exact target at the end so tween rounding never leaves
			// the piece between cells.
			currentDropLoc = droppingStartY + dropDistance*localBoard.localBlockSize;
			
			//play the drop sound
			Sfx.playDrop();
			
			//update other positions
			row += dropDistance;
			piece[0].setYLocationByGrid(row);
			piece[1].setYLocationByGrid(row+1);
			piece[2].setYLocationByGrid(row+2);
			if (piece[0].getBlockType() == BlockType.bomb){
				//mark every block of the bombed type as matching
				for (Block[] column : localBoard.board){
					for (Block b : column){
						if (b != null && bombedType != null){
							if (b.getBlockType()==bombedType){
								b.setMatching(true);
							}
						}
					}
				}
				bombedType = null;
			}
			dropping = false;
			// Stays true from here on; no code here sets it back.
			finishedDropping = true;
			
			//set the drop grace period
			graceTimer = 1000;
		} else {
			piece[0].setYTweenLocation(currentDropLoc);
			piece[1].setYTweenLocation(currentDropLoc + localBoard.localBlockSize);
			piece[2].setYTweenLocation(currentDropLoc + 2*localBoard.localBlockSize);
		}
		yLoc = currentDropLoc;
	}
	public boolean isFinishedDropping(){
		if (finishedDropping){
			return true;
		} else {
			return false;
		}
	}
	
	
	public void render(){
		for (Block b : piece){
			if (b != null){
				b.render();
			}
		}
	}
	public void renderUpcoming(){
		//draw the piece at the fixed preview position
		float x = 610.0f;
		float y = 310.0f;
		for (Block b : piece){
			b.setYTweenLocation(y);
			b.setXTweenLocation(x);
			y += 100.0f;
			b.render();
		}
	}
	
	public void update(int delta){
		//Grace timer
		graceTimer -= delta;
		
		//left
		if (lefting){
			//progress the lefting variables/timers
			moveLeft(delta);
		}
		
		//right
		if (righting){
			//progress the right moving
			moveRight(delta);
		}
		
		//down
		if (downing){
			//progress the down moving
			moveDown(delta);
		}
		
		//drop
		if (dropping){
			//progress the dropping of the piece
			moveDrop(delta);
		}
		
	}
	
	public void kill(){
		//empty the piece's cells and stop its moves, so update can't touch a removed block
		for (int i = 0; i < piece.length; i++){
			piece[i] = null;
		}
		lefting = false;
		righting = false;
		downing = false;
		dropping = false;
	}
}
