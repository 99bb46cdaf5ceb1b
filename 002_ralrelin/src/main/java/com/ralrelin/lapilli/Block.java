/*
 * Holds one block's grid cell (column, row) and its drawn y and x in unscaled board units, and
 * animates it. A settle slides it down by the rows counted in settleCounter, and stopSettle then
 * moves it to its new cell in localBoard.board. An upward shift slides it by shiftRows, and an
 * exit fades it out. update advances these timers each frame and render draws the result scaled
 * and offset by its LocalBoard. The Block and the board array share ownership of position: when a
 * block moves, both its own column and row and the array cell have to change together.
 */
package com.ralrelin.lapilli;

import org.newdawn.slick.Color;
import org.newdawn.slick.Graphics;

import com.ralrelin.tools.Tween;

/**
 * One block of a board or piece: its grid place, its drawn position in board units and the
 * settle, upward shift and exit animations.
 */
public class Block {
	
	/**
	 * Indexed by BlockType.ordinal(): there are eight colours for the eight constants, so a new
	 * constant needs a new colour here or render goes out of bounds; bomb uses the seventh entry.
	 */
	private static final Color[] colors = {new Color(0.2f, 0.4f, 1.0f), new Color(1.0f, 0.9f, 0.2f),
			new Color(0.9f, 0.15f, 0.15f), new Color(1.0f, 0.55f, 0.1f), new Color(0.6f, 0.25f, 0.85f),
			new Color(0.2f, 0.8f, 0.3f), new Color(1.0f, 0.4f, 0.8f), new Color(0.5f, 0.5f, 0.5f)};
	
	private BlockType blockType;
	private LocalBoard localBoard;
	private int column;
	private int row;
	//drawn position in board units
	private float x;
	/**
	 * x and y hold the animated position; column and row change only through the setters that snap
	 * to the grid.
	 */
	private float y;
	
	private boolean matching = false;
	private boolean highlighting = false;
	
	//settle vars
	private int settleCounter = 0;
	private boolean needsSettling = false;
	private boolean settling = false;
	private int settleTime;
	private int settleDuration;
	
	//upward shift vars
	private boolean upwardShifting = false;
	private int shiftRows;
	private int shiftTime;
	private int shiftDuration;
	
	//exit vars
	private boolean exiting = false;
	private int exitTime = 0;
	/**
	 * Render divides by this, so at an exitTime of 250 the block is drawn at half opacity.
	 */
	private final int exitDuration = 500;
	
	public Block(BlockType blockType, LocalBoard localBoard){
		this.blockType = blockType;
		this.localBoard = localBoard;
	}
	
	public BlockType getBlockType(){
		return blockType;
	}
	
	/**
	 * Until this is called, column, row, x and y are all 0, so a new block sits in the top-left
	 * cell.
	 */
	public void setLocationByGrid(int column, int row){
		setXLocationByGrid(column);
		setYLocationByGrid(row);
	}
	
	public void setXLocationByGrid(int column){
		this.column = column;
		// Keeps x in step with the grid; for example, with a localBlockSize of 40, column 3 gives
		// x 120, and render later scales it.
		x = column * localBoard.localBlockSize;
	}
	
	public void setYLocationByGrid(int row){
		this.row = row;
		y = row * localBoard.localBlockSize;
	}
	
	public int getColumn(){
		return column;
	}
	
	public int getRow(){
		return row;
	}
	
	public void setXTweenLocation(float x){
		this.x = x;
	}
	
	public void setYTweenLocation(float y){
		this.y = y;
	}
	
	public boolean isMatching(){
		return matching;
	}
	
	public void setMatching(boolean matching){
		this.matching = matching;
	}
	
	public void setIsHighlighting(boolean highlighting){
		this.highlighting = highlighting;
	}
	
	//one more row to fall once the destroyed blocks below are gone
	public void addSettleCounter(){
		settleCounter++;
		needsSettling = true;
	}
	
	public boolean needsSettling(){
		return needsSettling;
	}
	
	public void setNeedsSettling(boolean needsSettling){
		this.needsSettling = needsSettling;
	}
	
	public void startSettle(int duration){
		settling = true;
		settleTime = 0;
		settleDuration = duration;
	}
	
	public boolean isSettling(){
		return settling;
	}
	
	//moves the block down by its counter in the board; the board walks rows bottom-up, so the cells below are free
	public void stopSettle(){
		// The old cell is cleared before the new one is written; in the reverse order a counter of
		// 0 would leave the cell empty and lose the block.
		localBoard.board[column][row] = null;
		// row is still the pre-settle row here, so this lands on row plus settleCounter; for
		// example, row 5 with a counter of 2 moves to row 7.
		setYLocationByGrid(row + settleCounter);
		localBoard.board[column][row] = this;
		// needsSettling is not cleared here; that flag is changed only through setNeedsSettling.
		settleCounter = 0;
		settling = false;
	}
	
	//rows is negative for up
	public void startUpwardShift(int rows, int duration){
		// row is not changed here, so the tween in update runs from the current row by shiftRows
		// rows; for example, shiftRows -1 from row 14 ends one block size higher.
		upwardShifting = true;
		shiftRows = rows;
		shiftTime = 0;
		shiftDuration = duration;
	}
	
	public void setUpwardShifting(boolean upwardShifting){
		this.upwardShifting = upwardShifting;
	}
	
	public boolean isExiting(){
		return exiting;
	}
	
	public void setExiting(boolean exiting){
		this.exiting = exiting;
	}
	
	public int getExitTime(){
		return exitTime;
	}
	
	public int getExitDuration(){
		return exitDuration;
	}
	
	public void update(int delta){
		float size = localBoard.localBlockSize;
		if (settling){
			// Clamping settleTime makes the final frame use exactly settleDuration, where
			// easeInOutQuad returns b plus c: with row 5, a counter of 2 and a size of 40, y ends
			// at 280, not beyond.
			settleTime = Math.min(settleTime + delta, settleDuration);
			y = Tween.easeInOutQuad(settleTime, row * size, settleCounter * size, settleDuration);
		}
		if (upwardShifting){
			shiftTime = Math.min(shiftTime + delta, shiftDuration);
			// This runs after the settle tween, so when both flags are set the shift decides y for
			// that frame.
			y = Tween.easeInOutQuad(shiftTime, row * size, shiftRows * size, shiftDuration);
		}
		if (exiting){
			// exitTime is not clamped and keeps growing; render caps the fade with Math.min, so
			// the alpha never drops below 0.
			exitTime += delta;
		}
	}
	
	public void render(){
		Graphics g = LocalGameManager.g;
		// Highlighting replaces the type colour with white, and the exit fade below then applies
		// to the white.
		Color color = highlighting ? Color.white : colors[blockType.ordinal()];
		if (exiting){
			//fade out while leaving
			color = new Color(color.r, color.g, color.b, 1.0f - Math.min(1.0f, (float)exitTime / exitDuration));
		}
		g.setColor(color);
		// x and y are in board units, so only here are they multiplied by scale and offset by the
		// board's screen location; the side length is scaled the same way.
		float size = localBoard.localBlockSize * localBoard.scale;
		g.fillRect(localBoard.xLoc + x * localBoard.scale, localBoard.yLoc + y * localBoard.scale, size, size);
	}
}
