package com.ralrelin.lapilli;

/**
 * The kinds of block; gray blocks are the rows pushed up by punishment.
 */
public enum BlockType {
	/**
	 * The order matters, because Block indexes its colour table by ordinal.
	 */
	blue, yellow, red, orange, purple, green, bomb, gray
}
