/*
 * Finds lines of three or more equal cells in an int grid indexed [x][y]. It returns a grid of the
 * same size with 1 on each cell of such a line and 0 elsewhere. findMatches stores the grid in a
 * field before calling checkDirection, which reads that field. Each nonzero cell below 8 is tested
 * in all eight directions, so a line is found from both of its ends and its cells are simply
 * marked again.
 */
package com.ralrelin.lapilli;

public class MatchLogic {
	
	//class references and variables
	private int[][] board;
	
	
	//match Finding method
	public int[][] findMatches(int[][] board){
		// checkDirection reads this field, so it must be set before any direction is checked. The
		// grid is taken as rectangular with at least one column, since the inner sizes come from
		// board[0].
		this.board = board;
		int[][] matches = new int[board.length][board[0].length];
		//set all matches points to zero
		for (int x=0; x<board.length; x++){
			for (int y=0; y<board[0].length; y++){
				matches[x][y] = 0;
			}
		}
		//start checking for matches
		int x = 0;
		int y = 0;
		// x is the index of the current column array and y the index within it; y goes back to 0
		// for each column.
		for (int[] column : board){
			y = 0;
			for (int block : column){
				// Zero cells and values of 8 or more never start a line, though a run that starts
				// elsewhere only stops at a different value.
				if (block != 0 && block < 8){
					int checkRight = checkDirection(x,y,"right");
					int checkDown = checkDirection(x,y,"down");
					int checkLeft = checkDirection(x,y,"left");
					int checkUp = checkDirection(x,y,"up");
					int checkUpRight = checkDirection(x,y,"upRight");
					int checkDownRight = checkDirection(x,y,"downRight");
					int checkDownLeft = checkDirection(x,y,"downLeft");
					int checkUpLeft = checkDirection(x,y,"upLeft");
					//check for matches
					if (checkRight >= 3){
						// Marks the run cell by cell: with equal values at x=2,3,4 on row y=5,
						// checkRight from (2,5) returns 3, and i=3,2,1 marks x=4,3,2. The other
						// seven directions use the same offsets with their own signs.
						for (int i=checkRight; i>0; i--){
							matches[x+i-1][y] = 1;
						}
					}
					if (checkDown >= 3){
						for (int i=checkDown; i>0; i--){
							matches[x][y+i-1] = 1;
						}
					}
					if (checkLeft >= 3){
						for (int i=checkLeft; i>0; i--){
							matches[x-i+1][y] = 1;
						}
					}
					if (checkUp >= 3){
						for (int i=checkUp; i>0; i--){
							matches[x][y-i+1] = 1;
						}
					}
					if (checkUpRight >= 3){
						for (int i=checkUpRight; i>0; i--){
							matches[x+i-1][y-i+1] = 1;
						}
					}
					if (checkDownRight >= 3){
						for (int i=checkDownRight; i>0; i--){
							matches[x+i-1][y+i-1] = 1;
						}
					}
					if (checkDownLeft >= 3){
						for (int i=checkDownLeft; i>0; i--){
							matches[x-i+1][y+i-1] = 1;
						}
					}
					if (checkUpLeft >= 3){
						for (int i=checkUpLeft; i>0; i--){
							matches[x-i+1][y-i+1] = 1;
						}
					}
				}
				//increment y
				y++;
			}
			//increment x
			x++;
		}
		return matches;
	}
	//returns the length of the run of equal blocks starting at (x,y) in the given direction, or 1 if shorter than 3
	private int checkDirection(int x, int y, String direction){
		// The counter includes the starting cell. Each case steps outward while still inside the
		// grid and stops at the first different value, so two equal cells give 2, which is
		// returned as 1, the same as a lone cell.
		int counter = 1;
		switch (direction){
			case "right":
				for (int i=1; i+x < board.length; i++){
					if (board[x+i][y] == board[x][y]){
						counter++;
					} else {
						break;
					}
				}
				if (counter >= 3){
					return counter;
				} else {
					return 1;
				}
			case "down":
				for (int i=1; y+i < board[0].length; i++){
					if (board[x][y+i] == board[x][y]){
						counter++;
					} else {
						break;
					}
				}
				if (counter >= 3){
					return counter;
				} else {
					return 1;
				}
			case "left":
				for (int i=1; x-i >= 0; i++){
					if (board[x-i][y] == board[x][y]){
						counter++;
					} else {
						break;
					}
				}
				if (counter >= 3){
					return counter;
				} else {
					return 1;
				}
			case "up":
				for (int i=1; y-i >= 0; i++){
					if (board[x][y-i] == board[x][y]){
						counter++;
					} else {
						break;
					}
				}
				if (counter >= 3){
					return counter;
				} else {
					return 1;
				}
			case "upRight":
				for (int i=1; y-i >= 0 && x+i < board.length; i++){
					if (board[x+i][y-i] == board[x][y]){
						counter++;
					} else {
						break;
					}
				}
				if (counter >= 3){
					return counter;
				} else {
					return 1;
				}
			case "downRight":
				for (int i=1; x+i < board.length && y+i < board[0].length; i++){
					if (board[x+i][y+i] == board[x][y]){
						counter++;
					} else {
						break;
					}
				}
				if (counter >= 3){
					return counter;
				} else {
					return 1;
				}
			case "downLeft":
				for (int i=1; x-i >= 0 && y+i < board[0].length; i++){
					if (board[x-i][y+i] == board[x][y]){
						counter++;
					} else {
						break;
					}
				}
				if (counter >= 3){
					return counter;
				} else {
					return 1;
				}
			case "upLeft":
				for (int i=1; x-i >= 0 && y-i >= 0; i++){
					if (board[x-i][y-i] == board[x][y]){
						counter++;
					} else {
						break;
					}
				}
				if (counter >= 3){
					return counter;
				} else {
					return 1;
				}
		}
		// Reached only when the direction string matches no case.
		return 1;
	}
	
}
